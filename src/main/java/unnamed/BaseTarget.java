/*
 * Deprecated Glide Target base: it keeps the request Glide assigns and makes each load and
 * lifecycle callback an empty method. A subclass overrides only what it needs, but must still
 * supply the remaining Target methods such as onResourceReady and getSize.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.Target;

@Deprecated
public abstract class BaseTarget<Z> implements Target<Z> {
    /**
     * Holds whatever setRequest last received; null until then.
     */
    public Request request;

    @Override
    public void onLoadStarted(Drawable drawable) {
    }

    @Override
    public void onLoadFailed(Drawable drawable) {
    }

    @Override
    public Request getRequest() {
        return this.request;
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
    }

    @Override
    public void setRequest(Request request) {
        this.request = request;
    }

    @Override // com.bumptech.glide.manager.LifecycleListener
    public void onDestroy() {
    }

    @Override // com.bumptech.glide.manager.LifecycleListener
    public void onStart() {
    }

    @Override // com.bumptech.glide.manager.LifecycleListener
    public void onStop() {
    }
}
