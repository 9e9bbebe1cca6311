package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Starts dragging its row directly from this view's touch events.
 */
public class DragTouchListener implements View.OnTouchListener {
    public final AudioAdapter adapter;
    public final AudioAdapter.SelectedItemViewHolder viewHolder;
    public DragTouchListener(AudioAdapter adapter, AudioAdapter.SelectedItemViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Starts a drag only when the item allows dragging and is attached to the helper's list.
            adapter.dragHelper.startDrag(viewHolder);
        }
        // Returns false so the view still gets the event for its own handling.
        return false;
    }
}
