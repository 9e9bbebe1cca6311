package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Keeps only the request. Every load and lifecycle callback is empty, so subclasses override just
 * what they need.
 */
@Deprecated
public abstract class DrawableTarget<Z> implements LifecycleTarget<Z> {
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

    @Override // unnamed.LifecycleTarget
    public void onDestroy() {
    }

    @Override // unnamed.LifecycleTarget
    public void onStart() {
    }

    @Override // unnamed.LifecycleTarget
    public void onStop() {
    }
}
