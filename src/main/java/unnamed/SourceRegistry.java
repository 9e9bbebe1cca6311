package unnamed;

/**
 * Holds SourceListener instances; create builds one from a SourceListener.Builder.
 */
public interface SourceRegistry {
    void addListener(SourceListener listener);
    SourceListener create(SourceListener.Builder builder);
    void removeListener(SourceListener listener);
}
