/*
 * Forwards toolbar home-button clicks to the controller's window callback as a menu selection of a
 * prebuilt home item.
 */
package unnamed;

import android.view.View;
import android.view.Window;

import androidx.appcompat.view.menu.ActionMenuItem;

public class ToolbarHomeClickListener implements View.OnClickListener {
    public final ActionMenuItem homeItem;
    public final ToolbarController controller;

    public ToolbarHomeClickListener(ToolbarController controller) {
        this.controller = controller;
        // Built once with id android.R.id.home and the controller's title at construction time.
        this.homeItem = new ActionMenuItem(controller.toolbarView.getContext(), 0, android.R.id.home, 0, 0, controller.title);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        Window.Callback callback = controller.windowCallback;
        // Clicks are dropped when no callback is set or the controller has callbacks disabled.
        if (callback != null && controller.callbackEnabled) {
            callback.onMenuItemSelected(0, this.homeItem);
        }
    }
}
