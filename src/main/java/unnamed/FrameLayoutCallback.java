package unnamed;

import androidx.appcompat.widget.ContentFrameLayout;

public class FrameLayoutCallback implements ContentFrameLayout.OnAttachListener {

    /**
     * Holds the owner for as long as this listener lives.
     */
    public final WindowDelegate owner;

    public FrameLayoutCallback(WindowDelegate owner) {
        this.owner = owner;
    }

    @Override
    public void onAttachedFromWindow() {
    }

    /**
     * The action mode popup goes when the content frame leaves the window.
     */
    @Override
    public void onDetachedFromWindow() {
        if (owner.popupWindow != null) {
            owner.popupWindow.dismiss();
        }
    }
}
