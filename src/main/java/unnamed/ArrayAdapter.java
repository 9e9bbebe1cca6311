package unnamed;

/**
 * Describes one primitive array type for an array pool. Glide keeps its own such type
 * package-private, so ByteArrayPool implements this one.
 */
public interface ArrayAdapter<T> {
    String getTag();

    int getByteSize(T array);

    T newArray(int length);

    /**
     * Bytes per element, so 1 for byte arrays.
     */
    int getElementSize();
}
