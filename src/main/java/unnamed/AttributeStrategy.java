/*
 * Pools bitmaps in a GroupedLinkedMap, grouped by exact width, height and config. get and put each
 * take a reusable Key from KeyPool and fill in all three fields. Lookups therefore depend on
 * Key.equals, which requires all three values to match. A key goes back to its pool through offer,
 * which calls release on the pool that made it.
 */
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.util.Util;

public class AttributeStrategy implements LruPoolStrategy {
    public final KeyPool pool = new KeyPool();
    public final GroupedLinkedMap<Key, Bitmap> groupedMap = new GroupedLinkedMap();

    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        // Keys are recycled rather than allocated for each lookup, and all three fields are
        // overwritten, so values left over from an earlier use never leak into a match.
        Key key = (Key) pool.acquire();
        key.width = width;
        key.height = height;
        key.config = config;
        return groupedMap.get(key);
    }

    @Override
    public void put(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap.Config config = bitmap.getConfig();
        Key key = (Key) pool.acquire();
        key.width = width;
        key.height = height;
        key.config = config;
        groupedMap.put(key, bitmap);
    }

    @Override
    public Bitmap removeLast() {
        return groupedMap.removeLast();
    }

    @Override
    public String logBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap.Config config = bitmap.getConfig();
        return getBitmapString(width, height, config);
    }

    @Override
    public String logBitmapSize(int width, int height, Bitmap.Config config) {
        return getBitmapString(width, height, config);
    }

    @Override
    public String toString() {
        return DialogUtils.createBuilder("AttributeStrategy:\n  ")
                .append(groupedMap)
                .toString();
    }

    @Override
    public int getSize(Bitmap bitmap) {
        // The reported size is the bitmap's byte size from Util, not its pixel count.
        return Util.getBitmapByteSize(bitmap);
    }

    /**
     * For example, width 100, height 50 and ARGB_8888 give "[100x50], ARGB_8888".
     */
    public static String getBitmapString(int width, int height, Bitmap.Config config) {
        return new StringBuilder()
                .append("[")
                .append(width)
                .append("x")
                .append(height)
                .append("], ")
                .append(config)
                .toString();
    }

    /**
     * A mutable lookup key whose equality and hash depend on all three fields, so it must not be
     * changed while it is stored in the map.
     */
    public static class Key implements Poolable {
        public Bitmap.Config config;
        public int height;
        public final KeyPool pool;
        public int width;

        public Key(KeyPool pool) {
            this.pool = pool;
        }

        @Override
        public void offer() {
            pool.release(this);
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Key)) {
                return false;
            }
            Key other = (Key) o;
            if (width != other.width || height != other.height || config != other.config) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int hashCode;
            // Hash is (width*31 + height)*31 plus the config's hash, where a null config counts as
            // 0. For example, width 2 and height 3 give 65*31 = 2015 plus the config hash.
            int result = width * 31 + height;
            int i = result * 31;
            if (config != null) {
                hashCode = config.hashCode();
            } else {
                hashCode = 0;
            }
            return i + hashCode;
        }

        @Override
        public String toString() {
            return AttributeStrategy.getBitmapString(width, height, config);
        }
    }

    /**
     * create binds each new Key to this pool, so offer returns the key here.
     */
    public static class KeyPool extends ObjectPool {

        @Override
        public Poolable create() {
            return new Key(this);
        }
    }
}
