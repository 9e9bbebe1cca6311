package unnamed;

import com.bumptech.glide.load.Key;

/**
 * A resource in use, with its key, whether it may be kept in memory, and the listener told when
 * it is released. Glide keeps its own such type package-private, so ActiveResources uses this one.
 */
public class EngineResource<Z> {
    public final Resource<Z> resource;
    public final boolean isMemoryCacheable;
    public final boolean isRecyclable;
    /**
     * The key and the listener are set after construction. The listener is told of the release
     * along with this key.
     */
    public Key key;
    public ResourceListener listener;

    public EngineResource(Resource<Z> resource, boolean isMemoryCacheable, boolean isRecyclable) {
        this.resource = resource;
        this.isMemoryCacheable = isMemoryCacheable;
        this.isRecyclable = isRecyclable;
    }

    public interface ResourceListener {
        void onResourceReleased(Key key, EngineResource<?> resource);
    }
}
