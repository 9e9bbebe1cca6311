package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ByteBufferRewinder implements Rewinder {
  public final ByteBuffer buffer;

  public static class ByteBufferRewinderFactory implements Rewinder.RewinderFactory<ByteBuffer> {
    @Override
    public Rewinder build(ByteBuffer data) {
      return new ByteBufferRewinder(data);
    }

    @Override
    public Class<ByteBuffer> getDataClass() {
      return ByteBuffer.class;
    }
  }

  @Override
  public Object rewind() {
    ((Buffer) buffer).position(0);
    return buffer;
  }

  @Override
  public void cleanup() {
    // Do nothing.
  }

  public ByteBufferRewinder(ByteBuffer buffer) {
    this.buffer = buffer;
  }
}
