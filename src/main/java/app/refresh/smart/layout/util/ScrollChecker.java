/*
 * Answers whether a view can scroll up or down. It also follows a touch point down through nested
 * ViewGroups to decide whether the view under that point is at its top or at an edge. From API 14
 * the scroll checks use canScrollVertically; below that they use AbsListView child geometry or
 * scrollY. isAtTop and isAtEdge recurse into the child found by isPointInChild, shifting the point
 * into that child's coordinates for the call and back afterward, so the caller's PointF holds its
 * old value on return.
 */
package app.refresh.smart.layout.util;

import android.graphics.PointF;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.NonNull;

public class ScrollChecker {
    /**
     * 检测是否可以向下滚动
     *
     * @param view View
     * @return 是否可以向下滚动
     */
    public static boolean canScrollDown(@NonNull View view) {
        boolean canScroll;
        if (Build.VERSION.SDK_INT < 14) {
            if (view instanceof AbsListView) {
                final AbsListView absListView = (AbsListView) view;
                final int childCount = absListView.getChildCount();
                canScroll = childCount > 0
                        && (absListView.getLastVisiblePosition() < childCount - 1
                        || absListView.getChildAt(childCount - 1).getBottom() > view.getPaddingBottom());
            } else {
                canScroll = view.getScrollY() < 0;
            }
        } else {
            // Direction 1 asks whether the content can move to show more below.
            canScroll = view.canScrollVertically(1);
        }
        return canScroll;
    }
    /**
     * 检测是否在最上面
     *
     * @param view View
     * @return 是否在最上面
     */
    public static boolean isAtTop(@NonNull View view, PointF ptLastMove) {
        // A view that cannot scroll up, or is not visible, counts as at top unless a child under
        // the touch point answers otherwise.
        if (!canScrollUp(view) || view.getVisibility() != View.VISIBLE) {
            if (view instanceof ViewGroup && ptLastMove != null) {
                ViewGroup viewGroup = (ViewGroup) view;
                PointF ptTransformed = new PointF();
                // Children are tested from last to first, so the topmost drawn child containing
                // the point decides, and no other child is checked.
                for (int i = viewGroup.getChildCount(); i > 0; i--) {
                    View child = viewGroup.getChildAt(i - 1);
                    if (isPointInChild(viewGroup, child, ptLastMove.x, ptLastMove.y, ptTransformed)) {
                        // ptTransformed holds the shift into the child's space. It is added before
                        // the recursion and subtracted after, so ptLastMove comes back unchanged.
                        ptLastMove.offset(ptTransformed.x, ptTransformed.y);
                        boolean isTop = isAtTop(child, ptLastMove);
                        ptLastMove.offset(-ptTransformed.x, -ptTransformed.y);
                        return isTop;
                    }
                }
            }
            // Reached when the point is null, the view is not a ViewGroup, or no visible child
            // contains the point.
            return true;
        }
        return false;
    }
    public static boolean isAtEdge(@NonNull View view, PointF ptLastMove, boolean top) {
        // A view that can still scroll down and is visible is never at an edge.
        if (!canScrollDown(view) || view.getVisibility() != View.VISIBLE) {
            // Views for which ScrollUtils.isScrollable returns true are not searched further.
            if (view instanceof ViewGroup && ptLastMove != null && !ScrollUtils.isScrollable(view)) {
                ViewGroup viewGroup = (ViewGroup) view;
                int childCount = viewGroup.getChildCount();
                PointF ptTransformed = new PointF();
                // Unlike isAtTop, children are tested first to last, so the lowest-index child
                // containing the point decides.
                for (int i = 0; i < childCount; i++) {
                    View child = viewGroup.getChildAt(i);
                    if (isPointInChild(viewGroup, child, ptLastMove.x, ptLastMove.y, ptTransformed)) {
                        ptLastMove.offset(ptTransformed.x, ptTransformed.y);
                        boolean isEdge = isAtEdge(child, ptLastMove, top);
                        ptLastMove.offset(-ptTransformed.x, -ptTransformed.y);
                        return isEdge;
                    }
                }
            }
            // With top true any view reaching here returns true. With top false it returns true
            // only if it can still scroll up, so a view that can scroll neither way returns false.
            return top || canScrollUp(view);
        }
        return false;
    }
    /**
     * Determine if the pointer is in the bounds of the given view.
     *
     * @param parent               parent
     * @param child                The child view to test against
     * @param x                    x
     * @param y                    y
     * @param cachedPt             Cached coordinates to run the hit test as
     * @return true if the pointer is in bounds.
     */
    public static boolean isPointInChild(@NonNull View parent, @NonNull View child, float x, float y, PointF cachedPt) {
        // Hidden children never match, and cachedPt is left untouched.
        if (child.getVisibility() != View.VISIBLE) {
            return false;
        }
        final float[] localXY = new float[]{x, y};
        // Converts parent coordinates to child-local ones: with parent scrollY 100 and child top
        // 300, y 250 becomes 250 + 100 - 300 = 50.
        localXY[0] += parent.getScrollX() - child.getLeft();
        localXY[1] += parent.getScrollY() - child.getTop();
        // Bounds are half-open, so a point exactly at the width or height is outside.
        final boolean isInBounds = localXY[0] >= 0 && localXY[1] >= 0
                && localXY[0] < child.getWidth() && localXY[1] < child.getHeight();
        if (isInBounds && cachedPt != null) {
            // cachedPt receives only the shift from parent to child space, not the local point
            // itself, and only on a hit.
            cachedPt.set(localXY[0] - x, localXY[1] - y);
        }
        return isInBounds;
    }

    /**
     * 检测是否可以向上滚动
     *
     * @param view View
     * @return 是否可以向上滚动
     */
    public static boolean canScrollUp(@NonNull View view) {
        boolean canScroll = true;
        if (Build.VERSION.SDK_INT < 14) {
            if (view instanceof AbsListView) {
                final AbsListView absListView = (AbsListView) view;
                final int childCount = absListView.getChildCount();
                // Below API 14 a list can scroll up unless it is empty, or its first visible
                // position is 0 and its first child's top is at or below the top padding.
                canScroll = !(childCount <= 0
                        || (absListView.getFirstVisiblePosition() <= 0
                        && absListView.getChildAt(0).getTop() >= view.getPaddingTop()));
            } else {
                canScroll = view.getScrollY() > 0;
            }
        } else {
            // Direction -1 asks whether the content can move to show more above.
            canScroll = view.canScrollVertically(-1);
        }
        return canScroll;
    }
}
