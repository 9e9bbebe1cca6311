package unnamed;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Starts dragging its row directly from this view's touch events.
 */
public class DragTouchListener implements View.OnTouchListener {
    public final AudioAdapter helper;
    public final AudioAdapter.SelectedItemViewHolder viewHolder;
    public DragTouchListener(AudioAdapter helper, AudioAdapter.SelectedItemViewHolder viewHolder) {
        this.helper = helper;
        this.viewHolder = viewHolder;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getActionMasked() == 0) {
            ItemTouchHelper itemTouchHelper = helper.dragHelper;
            RecyclerView.ViewHolder actionStateChangeListener = this.viewHolder;
            // Start a drag only when the item allows dragging and is attached to the helper's list
            if ((itemTouchHelper.callback.getMovementFlags(itemTouchHelper.recyclerView, actionStateChangeListener) & 16711680) != 0
                    && actionStateChangeListener.itemView.getParent() == itemTouchHelper.recyclerView) {
                // Any earlier tracker is recycled before a new one is obtained, so none is left
                // over between drags.
                VelocityTracker vTracker = itemTouchHelper.velocityTracker;
                if (vTracker != null) {
                    vTracker.recycle();
                }
                itemTouchHelper.velocityTracker = VelocityTracker.obtain();
                // Offsets are reset so the drag starts from the item's current position.
                itemTouchHelper.dX = 0.0f;
                itemTouchHelper.dY = 0.0f;
                itemTouchHelper.select(actionStateChangeListener, 2);
            }
        }
        // Returns false so the view still gets the event for its own handling.
        return false;
    }
}
