/*
 * Adapts an androidx ArraySet to the MapCollectionBase hooks, treating each element as its own key
 * and value. Operations that need a real map, or that replace a value, throw
 * UnsupportedOperationException.
 */
package unnamed;

import androidx.collection.ArraySet;

import java.util.Map;

/**
 * Presents an ArraySet through the map-style collection base. Each element serves as both
 * key and value.
 */
public class CollectionWrapper extends MapCollectionBase {
    public final ArraySet backing;

    public CollectionWrapper(ArraySet backing) {
        this.backing = backing;
    }

    @Override
    public Map getMap() {
        throw new UnsupportedOperationException("not a map");
    }

    @Override
    public int size() {
        return this.backing.size();
    }

    @Override
    public int indexOfKey(Object object) {
        return this.backing.indexOf(object);
    }

    @Override
    public int indexOfValue(Object value) {
        return this.backing.indexOf(value);
    }

    @Override
    public Object valueAt(int offset, int index) {
        // The index argument is ignored; the element at offset is returned whether a key or a
        // value is asked for.
        return this.backing.valueAt(offset);
    }

    @Override
    public void add(Object key, Object value) {
        // Only the key is stored and the value argument is dropped. Adding an element that is
        // already present leaves the set unchanged.
        this.backing.add(key);
    }

    @Override
    public Object setValue(int index, Object previous) {
        throw new UnsupportedOperationException("not a map");
    }

    @Override
    public void clear() {
        this.backing.clear();
    }

    @Override
    public void removeAt(int index) {
        this.backing.removeAt(index);
    }
}
