/*
 * Builds an AppCompatDelegate for a window, using the dialog form when the host is a Dialog. Its
 * callback passes action mode start, finish and creation to the given ActionModeListener. Every
 * DelegateBase call here, from lifecycle events to content views, menus, night mode and the action
 * bar, is forwarded to the matching delegate method. The host must therefore call onCreate,
 * onStart and the rest in its own lifecycle order. It also holds the fields for a popup anchored
 * to anchorView; updatePosition and shouldAnimate read them, so popupWindow and anchorView must be
 * set first.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatCallback;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

/**
 * The delegate of a window that is not an AppCompat activity: it runs the AppCompat window
 * delegate for the window and tells the listener of the action modes it starts and finishes.
 * The action mode popup and its fade are kept here.
 */
public class WindowDelegate extends DelegateBase {
    public final AppCompatDelegate delegate;
    /**
     * Not created here, and it must be set before updatePosition runs.
     */
    public PopupWindow popupWindow;
    public View anchorView;
    public ViewPropertyAnimatorCompat animator;

    public WindowDelegate(Context context, Window window, final ActionModeListener listener, Object host) {
        // The anonymous callback holds a reference to the listener, so the listener lives as long
        // as the delegate does.
        AppCompatCallback callback = new AppCompatCallback() {
            @Override
            public void onSupportActionModeStarted(ActionMode mode) {
                listener.onActionModeStarted(mode);
            }

            @Override
            public void onSupportActionModeFinished(ActionMode mode) {
                listener.onActionModeFinished(mode);
            }

            @Override
            public ActionMode onWindowStartingSupportActionMode(ActionMode.Callback callback) {
                // If the listener returns null, AppCompat builds its own action mode; a non-null
                // mode from the listener is used as it is.
                return listener.createActionMode(callback);
            }
        };
        // A dialog host gets the dialog delegate; any other window is run for its context.
        this.delegate = host instanceof Dialog ? AppCompatDelegate.create((Dialog) host, callback) : AppCompatDelegate.create(context, window, callback);
    }

    public void updatePosition() {
        // Updates the popup from its current settings while it is showing; popupWindow must be
        // non-null.
        popupWindow.update();
    }

    /**
     * The popup fades in only once the view holding it has been laid out.
     */
    public boolean shouldAnimate() {
        // Gives false when the parent is not a View, such as a view root, or when the parent has
        // not yet been laid out.
        return anchorView.getParent() instanceof View && ViewCompat.isLaidOut((View) anchorView.getParent());
    }

    @Override
    public void addContentView(View v, ViewGroup.LayoutParams lp) {
        delegate.addContentView(v, lp);
    }

    @Override
    public Context wrapContext(Context context) {
        // attachBaseContext2 can return a different context that carries AppCompat's
        // configuration, such as night mode, so the caller must use the result in place of its
        // argument.
        return delegate.attachBaseContext2(context);
    }

    @Override
    public <T extends View> T findViewById(int i) {
        return delegate.findViewById(i);
    }

    @Override
    public ActionBarDrawerToggle.Delegate getDrawerToggleDelegate() {
        return delegate.getDrawerToggleDelegate();
    }

    @Override
    public int getLocalNightMode() {
        return delegate.getLocalNightMode();
    }

    @Override
    public MenuInflater getMenuInflater() {
        return delegate.getMenuInflater();
    }

    @Override
    public ActionBar getSupportActionBar() {
        return delegate.getSupportActionBar();
    }

    @Override
    public void installViewFactory() {
        // Must run before the window's content is inflated for AppCompat's widget substitution to
        // take effect.
        delegate.installViewFactory();
    }

    @Override
    public void invalidateOptionsMenu() {
        delegate.invalidateOptionsMenu();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        delegate.onConfigurationChanged(configuration);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // onCreate must come first of the lifecycle calls, because the delegate sets up its window
        // state here.
        delegate.onCreate(bundle);
    }

    @Override
    public void onDestroy() {
        delegate.onDestroy();
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        delegate.onPostCreate(bundle);
    }

    @Override
    public void onPostResume() {
        delegate.onPostResume();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        delegate.onSaveInstanceState(bundle);
    }

    @Override
    public void onStart() {
        delegate.onStart();
    }

    @Override
    public void onStop() {
        delegate.onStop();
    }

    @Override
    public boolean requestWindowFeature(int i) {
        // As with a platform window, features must be requested before setContentView.
        return delegate.requestWindowFeature(i);
    }

    @Override
    public void setContentView(View view) {
        delegate.setContentView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        delegate.setContentView(view, layoutParams);
    }

    @Override
    public void setLocalNightMode(int i) {
        // Applies to this delegate only, not to the app-wide default night mode.
        delegate.setLocalNightMode(i);
    }

    @Override
    public void setSupportActionBar(Toolbar toolbar) {
        // Makes the toolbar act as this window's action bar; getSupportActionBar then returns the
        // bar built over it.
        delegate.setSupportActionBar(toolbar);
    }

    @Override
    public void setTitle(CharSequence charSequence) {
        delegate.setTitle(charSequence);
    }

    @Override
    public ActionMode startActionMode(ActionMode.Callback callback) {
        // Goes through the callback set up in the constructor, so the listener is told when this
        // mode starts and when it finishes.
        return delegate.startSupportActionMode(callback);
    }
}
