/*
 * Lets the user reorder rows by dragging up or down and remove them by swiping sideways. The list
 * must be backed by an AudioAdapter, which arrives as a SwipeListener and is cast back. onMove
 * changes the list at once and records where the drag started and where it is now. clearView
 * refreshes the whole list once if the row actually moved, then resets both positions. While a row
 * is active it is raised above its siblings, and its earlier elevation is kept in a view tag for
 * clearView to restore.
 */
package unnamed;

import android.graphics.Canvas;
import android.os.Build;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SwipeCallback extends ItemTouchHelper.Callback {
  public SwipeListener listener;
  /**
   * A value of -1 means no drag is in progress.
   */
  public int fromPos = -1, toPos = -1;

  public SwipeCallback(SwipeListener listener) {
    this.listener = listener;
  }

  public interface SwipeListener {
  }

  @Override
  public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
    return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.START | ItemTouchHelper.END);
  }

  /**
   * Moves the row in the adapter's list; fromPos keeps where the drag began, toPos where it is now.
   */
  @Override
  public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
    AudioAdapter adapter = (AudioAdapter) listener;
    int from = viewHolder.getAdapterPosition(), to = target.getAdapterPosition();
    // Removing and then inserting shifts the rows in between. E.g. moving 1 to 3 in [a,b,c,d]
    // gives [a,c,d,b].
    adapter.items.add(to, adapter.items.remove(from));
    adapter.notifyItemMoved(from, to);
    // Only the first move sets fromPos, so a drag across several rows keeps its start.
    if (fromPos == -1) {
      fromPos = from;
    }
    toPos = to;
    return true;
  }

  /**
   * A swiped row leaves the list; on the select screen the "Next[n]" count follows.
   */
  @Override
  public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    AudioAdapter adapter = (AudioAdapter) listener;
    int position = viewHolder.getAdapterPosition();
    adapter.items.remove(position);
    adapter.notifyItemRemoved(position);
    // Only a select-screen listener is told the new item count.
    if (adapter.listener instanceof AudioSelectListener) ((AudioSelectListener) adapter.listener).onCountChanged(adapter.items.size(), true);
  }

  @Override
  public void onChildDraw(Canvas c, RecyclerView recyclerView,
      RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState,
      boolean isCurrentlyActive) {
    // Fade the item out while it is being swiped
    if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
      // E.g. a swipe of 270 px across a 1080 px list gives alpha 0.75.
      final float alpha = 1.0f - Math.abs(dX) / recyclerView.getWidth();
      viewHolder.itemView.setAlpha(alpha);
    }
    View view = viewHolder.itemView;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && isCurrentlyActive) {
      Object originalElevation = view.getTag(ResourceIds.item_touch_helper_previous_elevation);
      // The tag is missing only on the first active draw, so the elevation is raised once and the
      // true original is what gets saved.
      if (originalElevation == null) {
        originalElevation = ViewCompat.getElevation(view);
        int childCount = recyclerView.getChildCount();
        float maxElevation = 0f;
        for (int i = 0; i < childCount; i++) {
          View child = recyclerView.getChildAt(i);
          if (child != view) {
            float elevation = ViewCompat.getElevation(child);
            if (elevation > maxElevation) {
              maxElevation = elevation;
            }
          }
        }
        // One above the highest sibling draws this row over all the others.
        float newElevation = maxElevation + 1f;
        ViewCompat.setElevation(view, newElevation);
        view.setTag(ResourceIds.item_touch_helper_previous_elevation, originalElevation);
      }
    }
    view.setTranslationX(dX);
    view.setTranslationY(dY);
  }

  @Override
  public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
    final View view = viewHolder.itemView;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      Object tag = view.getTag(ResourceIds.item_touch_helper_previous_elevation);
      if (tag instanceof Float) {
        ViewCompat.setElevation(view, (Float) tag);
      }
      view.setTag(ResourceIds.item_touch_helper_previous_elevation, null);
    }

    view.setTranslationX(0f);
    view.setTranslationY(0f);
    if (fromPos != -1 && toPos != -1 && fromPos != toPos) {
      AudioAdapter adapter = (AudioAdapter) listener;
      // Refreshes once after the drop, and skips it when the row ended where it began.
      adapter.notifyDataSetChanged();
    }
    fromPos = toPos = -1;
  }
}
