/*
 * A bounded cache built on an access-ordered LinkedHashMap, so every get and put moves an entry to
 * the end and trimToSize evicts from the front. size is the sum of sizeOf over stored items, which
 * is one per item unless a subclass overrides sizeOf. entryRemoved is the hook for items that are
 * evicted, replaced or refused.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache<T, Y> {
    public final Map<T, Y> cache = new LinkedHashMap(100, 0.75f, true);
    public long maxSize;
    public long size;

    public void entryRemoved(T key, Y value) {
    }

    public LruCache(long maxSize) {
        this.maxSize = maxSize;
    }


    public synchronized Y put(T key, Y item) {
        Y previous;
        long itemSize = sizeOf(item);
        // An item at least as large as maxSize is never stored. It goes to entryRemoved and null
        // is returned, leaving any earlier value under that key in place. With maxSize 1 and the
        // default sizeOf of 1, every put is refused.
        if (itemSize >= this.maxSize) {
            entryRemoved(key, item);
            return null;
        } else {
            if (item != null) {
                this.size += itemSize;
            }
            previous = this.cache.put(key, item);
            if (previous != null) {
                this.size -= sizeOf(previous);
                // Putting an equal value again does not report the old value as removed.
                if (!previous.equals(item)) {
                    entryRemoved(key, previous);
                }
            }
            trimToSize(this.maxSize);
            return previous;
        }
    }

    public synchronized Y get(T key) {
        return this.cache.get(key);
    }

    public int sizeOf(Y item) {
        return 1;
    }

    public synchronized void trimToSize(long maxSize) {
        // With maxSize 3 and four items of size 1, a single pass removes the eldest entry.
        while (this.size > maxSize) {
            // access order: the first entry is the least recently used one
            Iterator<Map.Entry<T, Y>> iterator = this.cache.entrySet().iterator();
            Map.Entry<T, Y> eldest = iterator.next();
            Y value = eldest.getValue();
            this.size -= sizeOf(value);
            T key = eldest.getKey();
            iterator.remove();
            entryRemoved(key, value);
        }
    }

}
