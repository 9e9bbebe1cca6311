package unnamed;

import android.util.Log;

import androidx.core.util.Pools.Pool;
import androidx.core.util.Pools.SimplePool;

/** Provides factory methods for pools of commonly used types. */
public final class FactoryPools {
  private static final String TAG = "FactoryPools";

  public static <T extends FactoryPools.Poolable> Pool<T> create(int size,
      Factory<T> factory) {
    Resetter resetter = FactoryPools.NO_OP_RESETTER;
    // Released objects keep their state, since the no-op resetter changes nothing.
    return new FactoryPools.FactoryPool<>(new SimplePool<T>(size), factory,
        resetter);
  }

  /** Pool that creates new instances when empty and resets instances on release. */
  public static final class FactoryPool<T> implements Pool<T> {
    public final Factory<T> factory;
    public final Resetter<T> resetter;
    public final Pool<T> pool;

    public FactoryPool(
        Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
      this.pool = pool;
      this.factory = factory;
      this.resetter = resetter;
    }

    @Override
    public T acquire() {
      T result = pool.acquire();
      // An empty pool falls back to the factory, so a new instance is made instead of returning
      // null.
      if (result == null) {
        result = factory.create();
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
          DialogUtils.createBuilder("Created new ").append(result.getClass()).toString();
        }
      }
      if (result instanceof Poolable) {
        ((StateVerifier.DefaultStateVerifier) ((Poolable) result).getVerifier()).isReleased = false;
      }
      return result;
    }

    @Override
    public boolean release(T instance) {
      if (instance instanceof Poolable) {
        ((StateVerifier.DefaultStateVerifier) ((Poolable) instance).getVerifier()).isReleased = true;
      }
      resetter.reset(instance);
      return pool.release(instance);
    }
  }

  /** Objects implementing this interface can verify and update their pooled state. */
  public interface Poolable {
    StateVerifier getVerifier();
  }

  /** Resets an instance to allow it to be re-used. */
  public interface Resetter<T> {
    void reset(T object);
  }

  /** Allocates new instances of type T. */
  public interface Factory<T> {
    T create();
  }

  public static final Resetter<Object> NO_OP_RESETTER =
      new Resetter<Object>() {
        @Override
        public void reset(Object object) {
          // Do nothing.
        }
      };
}
