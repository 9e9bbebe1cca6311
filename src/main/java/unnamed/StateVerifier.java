package unnamed;

/**
 * Pooled state of a FactoryPools.Poolable. Glide keeps the state of its own verifier private, so
 * FactoryPools uses this one.
 */
public abstract class StateVerifier {
    public static final class DefaultStateVerifier extends StateVerifier {
        /**
         * volatile so a release on one thread is seen by a check on another.
         */
        public volatile boolean isReleased;
    }
}
