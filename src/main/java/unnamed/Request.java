package unnamed;

/**
 * A load that ThumbnailRequestCoordinator runs, in the shape its coordinator expects (with run and
 * isFailed, which Glide's own request type no longer has).
 */
public interface Request {
    void begin();

    void run();

    void clear();

    boolean isRunning();

    boolean isComplete();

    /**
     * Lets the coordinator tell a failed load apart from one that has not finished.
     */
    boolean isFailed();

    boolean isAnyResourceSet();

    boolean isEquivalentTo(Request other);
}
