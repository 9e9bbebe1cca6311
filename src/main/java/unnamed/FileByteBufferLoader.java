/*
 * A Glide model loader that turns a File into a ByteBuffer of its contents. buildLoadData keys the
 * load by the file and supplies a fetcher that reads the file when Glide calls loadData, and the
 * nested factory builds a new loader for Glide's registry. handles accepts every File, so a bad
 * path shows up only when the read fails.
 */
package unnamed;

import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public class FileByteBufferLoader implements ModelLoader<File, ByteBuffer> {

  public LoadData<ByteBuffer> buildLoadData(File file, int width, int height, Options options) {
    // ObjectKey relies on File's equals and hashCode, which compare pathnames, so two File objects
    // with the same path share one key.
    return new LoadData<>(new ObjectKey(file), new ByteBufferFetcher(file));
  }

  public boolean handles(File file) {
    return true;
  }

  public static final class ByteBufferFetcher implements DataFetcher<ByteBuffer> {
      public final File file;

      public ByteBufferFetcher(File file) {
        this.file = file;
      }

      public Class<ByteBuffer> getDataClass() {
        return ByteBuffer.class;
      }

      public void cleanup() {
      }

      public DataSource getDataSource() {
        return DataSource.LOCAL;
      }

      public void cancel() {
      }

      /**
       * Reports through one callback only: onLoadFailed with the IOException followed by a return,
       * or onDataReady with the buffer.
       */
      public void loadData(Priority priority, DataCallback<? super ByteBuffer> callback) {
        ByteBuffer buffer;
        try {
          buffer = ByteBufferUtil.fromFile(this.file);
        } catch (IOException e) {
          Log.isLoggable("ByteBufferFileLoader", Log.DEBUG);
          callback.onLoadFailed(e);
          return;
        }

        callback.onDataReady(buffer);
      }
    }

  public static class FileByteBufferLoaderFactory implements ModelLoaderFactory<File, ByteBuffer> {

      public ModelLoader<File, ByteBuffer> build(MultiModelLoaderFactory registry) {
        return new FileByteBufferLoader();
      }

      public void teardown() {
      }
    }
}
