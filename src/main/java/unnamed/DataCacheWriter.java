/*
 * Puts off encoding until the disk cache hands over a target file. It then reports whether the
 * encoder wrote the held data to that file.
 */
package unnamed;

import com.bumptech.glide.load.engine.cache.DiskCache;

import java.io.File;

public class DataCacheWriter<DataType> implements DiskCache.Writer {
  public final DataType data;
  public final FileEncoder<DataType> encoder;
  public final Options options;

  public DataCacheWriter(
       FileEncoder<DataType> encoder,
       DataType data,
       Options options) {
    this.encoder=encoder;
    this.data=data;
    this.options=options;
  }

  @Override
  public boolean write(File file) {
    return encoder.encode(data, file, options);
  }

}
