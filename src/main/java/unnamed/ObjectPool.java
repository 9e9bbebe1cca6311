/*
 * Recycles Poolable objects. acquire() takes a queued instance, or calls create() when the queue
 * is empty. release() keeps at most 20 instances and drops the rest, so they are left for garbage
 * collection.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;

public abstract class ObjectPool<T extends Poolable> {
    public final Queue<T> pool;

    public ObjectPool() {
        pool = new ArrayDeque<>(20);
    }

    public abstract T create();

    public T acquire() {
        T result = pool.poll();
        return result == null ? create() : result;
    }

    public void release(T poolable) {
        if (pool.size() < 20) {
            pool.offer(poolable);
        }
    }
}
