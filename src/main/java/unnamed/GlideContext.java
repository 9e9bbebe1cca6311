/*
 * Context wrapper that bundles the shared parts of an image-loading setup: the byte array pool,
 * component registry, view target factory, default request options, default listeners and
 * transition options, the engine and the logging settings. It wraps the application context and
 * does not keep the context passed in. All fields are final and set once in the constructor.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Registry;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.engine.Engine;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.request.target.ImageViewTargetFactory;

import java.util.List;
import java.util.Map;

/**
 * Global context arguments for the current {@link android.content.Context}, the current set of
 * registered components and the global defaults.
 *
 * <p>Called "GlideContext" to distinguish from {@link android.content.Context}.
 */
public class GlideContext extends ContextWrapper {
    /**
     * One generic transition options instance exposed as a shared public default across all
     * instances.
     */
    public static final TransitionOptions<?, ?> DEFAULT_TRANSITION_OPTIONS = new GenericTransitionOptions<>();

    public final ArrayPool arrayPool;
    public final ChainedOptions requestOptionsFactory;
    public final Registry registry;
    public final ImageViewTargetFactory imageViewTargetFactory;
    public final List<RequestListener<Object>> defaultRequestListeners;
    public final Map<Class<?>, TransitionOptions<?, ?>> defaultTransitionOptions;
    public final Engine engine;
    public final boolean logRequestOrigins;
    public final int logLevel;

    public GlideContext(
            Context context,
            ArrayPool arrayPool,
            Registry registry,
            ImageViewTargetFactory imageViewTargetFactory,
            ChainedOptions requestOptionsFactory,
            Map<Class<?>, TransitionOptions<?, ?>> defaultTransitionOptions,
            List<RequestListener<Object>> defaultRequestListeners,
            Engine engine,
            boolean logRequestOrigins,
            int logLevel) {
        // getApplicationContext is called on the argument, so a null context throws here before
        // any field is set.
        super(context.getApplicationContext());
        this.arrayPool = arrayPool;
        this.registry = registry;
        this.imageViewTargetFactory = imageViewTargetFactory;
        this.requestOptionsFactory = requestOptionsFactory;
        this.defaultRequestListeners = defaultRequestListeners;
        this.defaultTransitionOptions = defaultTransitionOptions;
        this.engine = engine;
        this.logRequestOrigins = logRequestOrigins;
        this.logLevel = logLevel;
    }
}
