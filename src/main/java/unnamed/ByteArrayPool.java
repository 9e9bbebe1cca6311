/*
 * Gives the array pool its byte-array case: each element is one byte, so the byte size equals the
 * length.
 */
package unnamed;

public final class ByteArrayPool implements ArrayAdapter<byte[]> {

  @Override
  public int getByteSize(byte[] array) {
    return array.length;
  }

  @Override
  public byte[] newArray(int length) {
    return new byte[length];
  }

  @Override
  public int getElementSize() {
    return 1;
  }

  @Override
  public String getTag() {
    return "ByteArrayPool";
  }
}
