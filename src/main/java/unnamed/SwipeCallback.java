package unnamed;

import android.graphics.Canvas;
import android.os.Build;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SwipeCallback extends ItemTouchHelper.Callback {
  public SwipeListener listener;
  public int fromPos = -1, toPos = -1;

  public SwipeCallback(SwipeListener listener) {
    this.listener = listener;
  }

  /** The list behind the rows: a drag moves an entry, a swipe takes it out. */
  public interface SwipeListener {
    void onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);
  }

  @Override
  public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
    return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.START | ItemTouchHelper.END);
  }

  @Override
  public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
    if (fromPos == -1) fromPos = viewHolder.getAdapterPosition();
    toPos = target.getAdapterPosition();
    listener.onItemMove(viewHolder.getAdapterPosition(), toPos);
    return true;
  }

  @Override
  public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    listener.onItemDismiss(viewHolder.getAdapterPosition());
  }

  @Override
  public void onChildDraw(Canvas c, RecyclerView recyclerView,
      RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState,
      boolean isCurrentlyActive) {
    // Fade the item out while it is being swiped
    if (actionState == 1) {
      // Alpha falls linearly with distance: dX of 540 on a 1080 px list gives 0.5, and full width
      // gives 0.
      final float alpha = 1.0f - Math.abs(dX) / recyclerView.getWidth();
      viewHolder.itemView.setAlpha(alpha);
    }
    View view = viewHolder.itemView;
    if (Build.VERSION.SDK_INT >= 21 && isCurrentlyActive) {
      Object originalElevation = view.getTag(androidx.recyclerview.R.id.item_touch_helper_previous_elevation);
      // Raised only on the first active frame; the tag keeps the original so clearView can restore
      // it and later frames skip the scan.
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
        // One above the highest sibling, so the dragged item draws over all others.
        float newElevation = maxElevation + 1f;
        ViewCompat.setElevation(view, newElevation);
        view.setTag(androidx.recyclerview.R.id.item_touch_helper_previous_elevation, originalElevation);
      }
    }
    view.setTranslationX(dX);
    view.setTranslationY(dY);
  }

  @Override
  public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
    final View view = viewHolder.itemView;
    if (Build.VERSION.SDK_INT >= 21) {
      Object tag = view.getTag(androidx.recyclerview.R.id.item_touch_helper_previous_elevation);
      // Only a Float tag is restored; the tag is then cleared so the next drag saves afresh.
      if (tag instanceof Float) {
        ViewCompat.setElevation(view, (Float) tag);
      }
      view.setTag(androidx.recyclerview.R.id.item_touch_helper_previous_elevation, null);
    }

    view.setTranslationX(0f);
    view.setTranslationY(0f);
    // The adapter is notified only when a move changed position, and the listener must be an
    // AudioAdapter. Both positions reset to -1 afterwards.
    if (fromPos != -1 && toPos != -1 && fromPos != toPos) {
      AudioAdapter adapter = (AudioAdapter) listener;
      adapter.notifyDataSetChanged();
    }
    fromPos = toPos = -1;
  }
}
