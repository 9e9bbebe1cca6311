package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds several values per key and gives up values from the least recently used key first. The
 * map keeps the first key put for a group; an equal key handed in later goes back to its pool.
 * Glide keeps its own such map package-private, so AttributeStrategy uses this one.
 */
public class GroupedLinkedMap<K extends Poolable, V> {
    /** Ordered by access, so the first group is the least recently used. */
    public final LinkedHashMap<K, ArrayList<V>> groups = new LinkedHashMap<>(16, 0.75f, true);

    public void put(K key, V value) {
        ArrayList<V> values = groups.get(key);
        if (values == null) {
            values = new ArrayList<>();
            // With access order on, the new group becomes the most recently used one.
            groups.put(key, values);
        } else {
            // A group already exists under an equal key, so this duplicate key goes back to its
            // pool.
            key.offer();
        }
        values.add(value);
    }

    public V get(K key) {
        // An access-ordered get moves the group to the end, even when it is empty.
        ArrayList<V> values = groups.get(key);
        // The lookup key is offered back on every call, whether or not a value is found.
        key.offer();
        return values == null || values.isEmpty() ? null : values.remove(values.size() - 1);
    }

    /** Groups left empty on the way are dropped and their keys go back to their pool. */
    public V removeLast() {
        Iterator<Map.Entry<K, ArrayList<V>>> iterator = groups.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<K, ArrayList<V>> group = iterator.next();
            ArrayList<V> values = group.getValue();
            if (!values.isEmpty()) {
                // Takes from the end of the first non-empty group, which is the least recently
                // used.
                return values.remove(values.size() - 1);
            }
            iterator.remove();
            group.getKey().offer();
        }
        return null;
    }
}
