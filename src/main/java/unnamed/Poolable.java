package unnamed;

/**
 * A pooled key that goes back to the pool it came from. Glide keeps its own such type
 * package-private, so AttributeStrategy, ObjectPool and GroupedLinkedMap use this one.
 */
public interface Poolable {
    /**
     * Hands this key back to the pool it came from so that it can be reused.
     */
    void offer();
}
