/*
 * Keeps the resources currently in use in a map from Key to weak references that all report to one
 * shared reference queue. activate stores a new reference and detaches any earlier one under the
 * same key. cleanupResource removes an entry and, if the reference held a strong copy of the inner
 * resource, wraps that copy in a new EngineResource and passes it to the listener. The constructor
 * starts one background thread running QueueWorker with this object. listener must be set before
 * cleanupResource runs, because it is used as a lock.
 */
package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Tracks resources in use through weak references keyed by Key. A single background worker
 * is given the reference queue so collected entries can be handled.
 */
public final class ActiveResources {
    public final Map<Key, ResourceWeakReference> activeResources;
    public final boolean retentionAllowed;
    public final ReferenceQueue<EngineResource<?>> resourceQueue;
    public EngineResource.ResourceListener listener;

    public synchronized void activate(Key key, EngineResource<?> resource) {
        ResourceWeakReference toPut = new ResourceWeakReference(key, resource, resourceQueue, retentionAllowed);
        // Nulling the replaced reference's resource means that if it still reaches
        // cleanupResource, nothing is handed to the listener for it.
        ResourceWeakReference removed = activeResources.put(key, toPut);
        if (removed != null) {
            removed.resource = null;
            removed.clear();
        }
    }

    /**
     * Locks the listener first and then this object; other code taking both locks must keep that
     * order.
     */
    public void cleanupResource(ResourceWeakReference ref) {
        synchronized (listener) {
            synchronized (this) {
                activeResources.remove(ref.key);

                // Only references built with retention allowed and a memory-cacheable referent
                // hold a non-null resource; any other reference is just removed.
                if (ref.isCacheable && ref.resource != null) {
                    EngineResource<?> newResource = new EngineResource(ref.resource, true , false);
                    // The key and listener are set while holding the new resource's own lock,
                    // before it is passed on.
                    synchronized (newResource) {
                        newResource.key = ref.key;
                        newResource.listener = listener;
                    }
                    listener.onResourceReleased(ref.key, newResource);
                }
            }
        }
    }

    public ActiveResources(boolean isActiveResourceRetentionAllowed) {
        ThreadFactory threadFactory = new ThreadFactory() {
            public Thread newThread(final Runnable r) {
                return new Thread(new Runnable() {
                    public void run() {
                        // Each worker thread drops to background priority before it runs the
                        // submitted task.
                        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);

                        r.run();
                    }
                }, "glide-active-resources");
            }
        };
        this.activeResources = new HashMap();
        this.resourceQueue = new ReferenceQueue();
        this.retentionAllowed = isActiveResourceRetentionAllowed;
        // The executor runs a single thread, and the worker is the only task given to it here.
        Executors.newSingleThreadExecutor(threadFactory).execute(new QueueWorker(this));
    }

    /**
     * The weak referent is the EngineResource wrapper. resource keeps a strong copy of its inner
     * resource only when the referent is memory-cacheable and retention is allowed, so that
     * content can outlive the wrapper's collection.
     */
    public static final class ResourceWeakReference extends WeakReference<EngineResource<?>> {

        public final boolean isCacheable;
        public final Key key;
        public Resource<?> resource;

        public ResourceWeakReference(Key key, EngineResource<?> referent, ReferenceQueue<? super EngineResource<?>> queue, boolean isActiveResourceRetentionAllowed ) {
            super(referent, queue);
            // A null key fails here, before the referent is read; a null referent fails at the
            // next check instead.
            if (key == null) {
                throw new NullPointerException("Argument must not be null");
            }
            this.key = key;
            if (referent.isMemoryCacheable && isActiveResourceRetentionAllowed) {
                Preconditions.checkNotNull(referent.resource);
                this.resource = referent.resource;
            } else {
                this.resource = null;
            }
            this.isCacheable = referent.isMemoryCacheable;
        }
    }
}
