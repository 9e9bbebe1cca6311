package unnamed;

import java.util.Map;

/**
 * The operations through which a map-style collection is read and changed by position.
 */
public abstract class MapCollectionBase {
    public abstract Map getMap();

    public abstract int size();

    /**
     * Subclasses turn keys and values into the positions that valueAt, setValue and removeAt take.
     */
    public abstract int indexOfKey(Object key);

    public abstract int indexOfValue(Object value);

    public abstract Object valueAt(int offset, int index);

    public abstract void add(Object key, Object value);

    public abstract Object setValue(int index, Object value);

    public abstract void clear();

    public abstract void removeAt(int index);
}
