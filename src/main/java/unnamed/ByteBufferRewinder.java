/*
 * Lets Glide read a ByteBuffer again from its start. The nested factory wraps each buffer it is
 * given, and rewindAndGet sets the position back to zero before returning that same buffer.
 */
package unnamed;

import com.bumptech.glide.load.data.DataRewinder;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ByteBufferRewinder implements DataRewinder {
  public final ByteBuffer buffer;

  public static class ByteBufferRewinderFactory implements DataRewinder.Factory<ByteBuffer> {
    @Override
    public DataRewinder build(ByteBuffer data) {
      return new ByteBufferRewinder(data);
    }

    @Override
    public Class<ByteBuffer> getDataClass() {
      return ByteBuffer.class;
    }
  }

  @Override
  public Object rewindAndGet() {
    ((Buffer) buffer).position(0);
    return buffer;
  }

  /**
   * The rewinder holds only the buffer, so there is nothing to release.
   */
  @Override
  public void cleanup() {
    // Do nothing.
  }

  public ByteBufferRewinder(ByteBuffer buffer) {
    this.buffer = buffer;
  }
}
