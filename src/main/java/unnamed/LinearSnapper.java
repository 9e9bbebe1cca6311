/*
 * Snaps a RecyclerView so the child nearest the middle of the padded area ends up centered, and
 * turns a fling into a jump of whole items. findSnapView picks the child whose center is closest
 * to the container center, and calculateDistanceToFinalSnap measures the pixel offset needed to
 * center it. findTargetSnapPosition estimates how many items a fling covers from the average child
 * size and moves the current position by that count. Both orientation helpers are cached in
 * fields.
 */
package unnamed;

import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

public class LinearSnapper extends SnapHelper {

    public OrientationHelper verticalHelper;
    public OrientationHelper horizontalHelper;

    /**
     * Converts fling velocity into an item count. calculateScrollDistance gives the pixels the
     * fling would travel, and this is divided by the average decorated size of the attached
     * children. Example: attached positions 3 to 7 spanning 500 px give 100 px per child, so a 350
     * px fling returns round(3.5) = 4. Children without an adapter position are ignored.
     */
    public final int distanceToFling(RecyclerView.LayoutManager layoutManager, OrientationHelper helper, int velocityX, int velocityY) {
        final int[] distances = calculateScrollDistance(velocityX, velocityY);

        // Stays at 1 px per child when nothing is attached or the span is zero; the pixel distance
        // is then returned as the count.
        float distancePerChild = 1.0f;
        final int childCount = layoutManager.getChildCount();
        if (childCount != 0) {
            View minPosView = null;
            View maxPosView = null;
            int minPos = Integer.MAX_VALUE;
            View view;

            int maxPos = Integer.MIN_VALUE;
            for (int i = 0; i < childCount; i++) {
                view = layoutManager.getChildAt(i);
                final int currentPosition = layoutManager.getPosition(view);
                if (currentPosition == RecyclerView.NO_POSITION) {
                    continue;
                }
                if (currentPosition < minPos) {
                    minPos = currentPosition;
                    minPosView = view;
                }
                if (currentPosition > maxPos) {
                    maxPos = currentPosition;
                    maxPosView = view;
                }
            }

            if (minPosView != null && maxPosView != null) {
                final int start = Math.min(helper.getDecoratedStart(minPosView),
                        helper.getDecoratedStart(maxPosView));
                final int end = Math.max(helper.getDecoratedEnd(minPosView),
                        helper.getDecoratedEnd(maxPosView));
                final int distance = end - start;
                if (distance != 0) {
                    // Divides by the position range, not the child count, so any gaps in positions
                    // spread the span over more items.
                    distancePerChild = 1f * distance / (maxPos - minPos + 1);
                }
            }
        }

        if (distancePerChild <= 0) {
            return 0;
        }

        // Takes whichever axis component is larger in magnitude; callers pass zero for the other
        // axis, so only one counts.
        final int distance =
                Math.abs(distances[0]) > Math.abs(distances[1]) ? distances[0] : distances[1];
        return Math.round(distance / distancePerChild);
    }

    // Orientation helpers are lazily created per LayoutManager.
    public final OrientationHelper getHorizontalHelper(
            RecyclerView.LayoutManager layoutManager) {
        // The stored helper is compared to the layout manager by identity, so passing a different
        // manager builds a new helper instead of measuring against the old one.
        if (horizontalHelper == null || horizontalHelper.getLayoutManager() != layoutManager) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }

    public final OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        if (verticalHelper == null || verticalHelper.getLayoutManager() != layoutManager) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return verticalHelper;
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        int[] out = new int[2];
        // Each offset is zero on an axis the manager cannot scroll, so the snap moves only along
        // scrollable axes.
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToCenter(targetView, getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }

        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToCenter(targetView, getVerticalHelper(layoutManager));
        } else {
            out[1] = 0;
        }

        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // Vertical wins when both axes scroll, which matches findTargetSnapPosition choosing
        // vDeltaJump in that case.
        if (layoutManager.canScrollVertically()) {
            return findCenterView(layoutManager, getVerticalHelper(layoutManager));
        } else if (layoutManager.canScrollHorizontally()) {
            return findCenterView(layoutManager, getHorizontalHelper(layoutManager));
        }
        return null;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        // The scroll vector is needed below to learn which way the last item lies; managers that
        // cannot supply one get NO_POSITION.
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return RecyclerView.NO_POSITION;
        }

        final int itemCount = layoutManager.getItemCount();
        if (itemCount == 0) {
            return RecyclerView.NO_POSITION;
        }

        final View currentView = findSnapView(layoutManager);
        if (currentView == null) {
            return RecyclerView.NO_POSITION;
        }

        final int currentPosition = layoutManager.getPosition(currentView);
        if (currentPosition == RecyclerView.NO_POSITION) {
            return RecyclerView.NO_POSITION;
        }

        final RecyclerView.SmoothScroller.ScrollVectorProvider vectorProvider =
                (RecyclerView.SmoothScroller.ScrollVectorProvider) layoutManager;
        // deltaJumps sign comes from the velocity which may not match the order of children in
        // the LayoutManager. To overcome this, we ask for a vector from the LayoutManager to
        // get the direction.

        final PointF vectorForEnd = vectorProvider.computeScrollVectorForPosition(itemCount - 1);
        if (vectorForEnd == null) {
            // cannot get a vector for the given position.
            return RecyclerView.NO_POSITION;
        }

        int vDeltaJump, hDeltaJump;
        if (layoutManager.canScrollHorizontally()) {
            hDeltaJump = distanceToFling(layoutManager,
                    getHorizontalHelper(layoutManager), velocityX, 0);
            // A negative x toward the last item means positions grow leftward, as in a reversed
            // layout, so the jump is negated to move positions the right way.
            if (vectorForEnd.x < 0) {
                hDeltaJump = -hDeltaJump;
            }
        } else {
            hDeltaJump = 0;
        }
        if (layoutManager.canScrollVertically()) {
            vDeltaJump = distanceToFling(layoutManager,
                    getVerticalHelper(layoutManager), 0, velocityY);
            if (vectorForEnd.y < 0) {
                vDeltaJump = -vDeltaJump;
            }
        } else {
            vDeltaJump = 0;
        }

        int deltaJump = layoutManager.canScrollVertically() ? vDeltaJump : hDeltaJump;
        if (deltaJump == 0) {
            return RecyclerView.NO_POSITION;
        }

        // Clamped to the adapter range: from position 2 with a jump of -5 the target is 0, and
        // with 10 items, from 8 with +4, it is 9.
        int targetPos = currentPosition + deltaJump;
        if (targetPos < 0) {
            targetPos = 0;
        }
        if (targetPos >= itemCount) {
            targetPos = itemCount - 1;
        }
        return targetPos;
    }

    /**
     * Positive when the child's center lies past the center of the padded area, so scrolling by
     * this amount centers it. Example: start 100, size 200, padding start 0 and total space 600
     * give 200 - 300 = -100.
     */
    public final int distanceToCenter(View targetView, OrientationHelper helper) {
        final int childCenter = helper.getDecoratedStart(targetView)
                + (helper.getDecoratedMeasurement(targetView) / 2);
        final int containerCenter = helper.getStartAfterPadding()
                + helper.getTotalSpace() / 2;

        return childCenter - containerCenter;
    }

    /*
     * Return the child view that is currently closest to the center of this parent.
     */
    public final View findCenterView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return null;
        }

        View closestChild = null;
        // Uses the same center formula as distanceToCenter, so the chosen child is the one that
        // needs the smallest snap.
        final int center = helper.getStartAfterPadding() + helper.getTotalSpace() / 2;
        int absClosest = Integer.MAX_VALUE;

        for (int i = 0; i < childCount; i++) {
            final View child = layoutManager.getChildAt(i);
            int childCenter = helper.getDecoratedStart(child)
                    + (helper.getDecoratedMeasurement(child) / 2);
            int absDistance = Math.abs(childCenter - center);

            /** if child center is closer than previous closest, set it as closest  **/
            if (absDistance < absClosest) {
                absClosest = absDistance;
                closestChild = child;
            }
        }
        return closestChild;
    }
}
