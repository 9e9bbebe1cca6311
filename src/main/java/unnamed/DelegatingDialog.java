/*
 * Dialog that hands its content views, view lookups, titles, menu invalidation and lifecycle to a
 * DelegateBase. The DelegateBase is created lazily as a WindowDelegate over this dialog's context
 * and window. The constructor resolves a zero theme id to the context's dialogTheme attribute and
 * gives the result to both the Dialog and the delegate. It then starts the delegate with a null
 * bundle, and onCreate later runs the delegate again with the real bundle. Key events pass through
 * KeyEventDispatcher, which reaches Dialog's own dispatch through keyCallback. Action mode
 * callbacks do nothing.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.view.ActionMode;
import androidx.core.view.KeyEventDispatcher;

public class DelegatingDialog extends Dialog implements ActionModeListener {
    /**
     * Null until the first getDelegate call fills it, so read it through getDelegate.
     */
    public DelegateBase delegate;
    /**
     * KeyEventDispatcher calls back here to reach Dialog's own dispatch. Calling this class's
     * dispatchKeyEvent instead would loop.
     */
    public final KeyEventDispatcher.Component keyCallback = new KeyEventDispatcher.Component() {
        @Override
        public boolean superDispatchKeyEvent(KeyEvent event) {
            return DelegatingDialog.this.superDispatchKeyEvent(event);
        }
    };

    public DelegatingDialog(Context context, int themeResId) {
        // The theme has to be settled inside the super call itself, so the static helper resolves
        // it before the instance exists.
        super(context, resolveThemeId(context, themeResId));
        DelegateBase dialogDelegate = getDelegate();
        // Repeats the zero-id lookup so the delegate gets the same theme the Dialog was built
        // with.
        if (themeResId == 0) {
            TypedValue value = new TypedValue();
            context.getTheme().resolveAttribute(ThemeAttr.dialogTheme, value, true);
            themeResId = value.resourceId;
        }
        dialogDelegate.setTheme(themeResId);
        // The delegate is started here with no saved state. onCreate later calls it again with the
        // real bundle.
        dialogDelegate.onCreate(null);
    }

    // A zero theme id falls back to the dialogTheme attribute of the context's theme
    private static int resolveThemeId(Context context, int themeResId) {
        int i;
        TypedValue value;
        if (themeResId == 0) {
            value = new TypedValue();
            context.getTheme().resolveAttribute(ThemeAttr.dialogTheme, value, true);
            i = value.resourceId;
        } else {
            i = themeResId;
        }
        return i;
    }

    public DelegateBase getDelegate() {
        // The constructor makes the first call, so every later call returns the same
        // WindowDelegate. This dialog is passed as both of the last two arguments.
        if (this.delegate == null) {
            Context context = this.getContext();
            Window window = this.getWindow();

            this.delegate = new WindowDelegate(context, window, this, this);
        }

        return this.delegate;
    }

    public void addContentView(View view, ViewGroup.LayoutParams layoutParams) {
        // Added views go into the delegate's view tree rather than straight into the Dialog's
        // window.
        this.getDelegate().addContentView(view, layoutParams);
    }

    /**
     * Bypasses this class's override to avoid recursing into KeyEventDispatcher.
     */
    public boolean superDispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    public boolean requestDelegateFeature(int featureId) {
        return this.getDelegate().requestWindowFeature(featureId);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Stops the delegate as soon as the dialog is dismissed.
        this.getDelegate().onStop();
    }

    public boolean dispatchKeyEvent(KeyEvent event) {
        // KeyEventDispatcher gets the decor view and keyCallback. For normal handling it calls
        // keyCallback, which leads to superDispatchKeyEvent and Dialog's dispatch, not back into
        // this override.
        View decorView = this.getWindow().getDecorView();
        KeyEventDispatcher.Component callback = this.keyCallback;

        return KeyEventDispatcher.dispatchKeyEvent(callback, decorView, this, event);
    }

    public <T extends View> T findViewById(int id) {
        // Lookups go to the delegate, which holds the views set through setContentView.
        return this.getDelegate().findViewById(id);
    }

    @Override
    public void onActionModeStarted(ActionMode mode) {
    }

    @Override
    public void invalidateOptionsMenu() {
        getDelegate().invalidateOptionsMenu();
    }

    @Override
    public ActionMode createActionMode(ActionMode.Callback callback) {
        // Returns null, so this dialog supplies no action mode of its own.
        return null;
    }

    @Override
    public void onActionModeFinished(ActionMode mode) {
    }

    public void onCreate(Bundle bundle) {
        DelegateBase dialogDelegate = getDelegate();
        // The view factory is installed before super.onCreate so it is already in place when
        // Dialog's own creation runs.
        dialogDelegate.installViewFactory();
        super.onCreate(bundle);
        dialogDelegate.onCreate(bundle);
    }

    public void onStop() {
        super.onStop();
        DelegateBase dialogDelegate = getDelegate();
        dialogDelegate.onStop();
    }

    public void setContentView(int layoutResId) {
        DelegateBase dialogDelegate = getDelegate();
        ViewGroup content = dialogDelegate.findViewById(android.R.id.content);
        // The layout is inflated against the delegate's content view so its root layout params fit
        // that parent. Because attachToRoot is false, the delegate's setContentView does the
        // attaching.
        dialogDelegate.setContentView(LayoutInflater.from(getContext()).inflate(layoutResId, content, false));
    }

    public void setContentView(View view) {
        this.getDelegate().setContentView(view);
    }

    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        this.getDelegate().setContentView(view, layoutParams);
    }

    public void setTitle(int titleId) {
        super.setTitle(titleId);
        // Gives the resolved string to the delegate so both the Dialog and the delegate hold the
        // same title text.
        this.getDelegate().setTitle(this.getContext().getString(titleId));
    }

    public void setTitle(CharSequence charsequence) {
        super.setTitle(charsequence);
        this.getDelegate().setTitle(charsequence);
    }
}
