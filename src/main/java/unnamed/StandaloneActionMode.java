/*
 * Implements an action mode shown in a given ActionBarContextView. Title, subtitle and
 * title-optional settings are forwarded to that view. The menu is a MenuBuilder whose item clicks
 * and mode changes come back here and are passed to the client's ActionMode.Callback. Finishing
 * sends an accessibility event and calls onDestroyActionMode once.
 */
package unnamed;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public class StandaloneActionMode extends ActionMode implements MenuBuilder.Callback {
    public Context context;
    public ActionBarContextView actionBarView;
    public ActionMode.Callback callback;
    public WeakReference<View> customViewRef;
    /**
     * Set on the first finish, so later finish calls do nothing and the destroy callback runs at
     * most once.
     */
    public boolean finished;
    public MenuBuilder menu;

    public StandaloneActionMode(Context context, ActionBarContextView view, ActionMode.Callback callback, boolean isFocusable) {
        this.context = context;
        actionBarView = view;
        this.callback = callback;
        // The menu uses the view's context, and its items default to show-if-room. Registering
        // this object as the callback routes item selection and mode changes here.
        menu = new MenuBuilder(view.getContext());
        menu.setDefaultShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        menu.setCallback(this);
    }

    @Override
    public void setTitle(CharSequence title) {
        actionBarView.setTitle(title);
    }

    @Override
    public void setTitle(int resId) {
        // Resource ids are resolved through the constructor's context, not the view's.
        actionBarView.setTitle(context.getString(resId));
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        actionBarView.setSubtitle(subtitle);
    }

    @Override
    public void setSubtitle(int resId) {
        actionBarView.setSubtitle(context.getString(resId));
    }

    @Override
    public void setTitleOptionalHint(boolean titleOptional) {
        super.setTitleOptionalHint(titleOptional);
        actionBarView.setTitleOptional(titleOptional);
    }

    @Override
    public void setCustomView(View view) {
        actionBarView.setCustomView(view);
        // The view is held weakly; getCustomView returns null once it is collected or after null
        // is set.
        customViewRef = view != null ? new WeakReference<>(view) : null;
    }

    @Override
    public void invalidate() {
        // Asks the callback to prepare the same menu again.
        callback.onPrepareActionMode(this, menu);
    }

    @Override
    public void finish() {
        if (!finished) {
            finished = true;
            actionBarView.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
            callback.onDestroyActionMode(this);
        }
    }

    @Override
    public Menu getMenu() {
        return menu;
    }

    @Override
    public CharSequence getTitle() {
        return actionBarView.getTitle();
    }

    @Override
    public CharSequence getSubtitle() {
        return actionBarView.getSubtitle();
    }

    @Override
    public View getCustomView() {
        return customViewRef != null ? customViewRef.get() : null;
    }

    @Override
    public MenuInflater getMenuInflater() {
        // Each call builds a new inflater bound to the context view's context.
        return new SupportMenuInflater(actionBarView.getContext());
    }

    @Override
    public boolean isTitleOptional() {
        return actionBarView.isTitleOptional();
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        return callback.onActionItemClicked(this, item);
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        // The menu is prepared again before the overflow menu is shown.
        invalidate();
        actionBarView.showOverflowMenu();
    }
}
