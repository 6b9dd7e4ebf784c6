/*
 * Places one anchor item at the middle of the list and fills its neighbours outward on both sides
 * until the padded area is covered. On each scroll it adds items ahead of the motion, clamps the
 * motion at either end, shifts every child and recycles those that left the area. After each
 * layout and scroll, the transformer sees every child's distance from the middle. The child
 * nearest the middle goes to the listener whenever its position differs from the last one
 * reported. A position asked for through scrollToPosition waits until the next layout uses it.
 */
package com.alririx.coach.ui.widget.strength.recyclerWheelView;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gallery layout: items in one row (or column), the selected item in the middle of the list. A
 * scroll always comes to rest with an item centred (snapping), the first and last items can reach
 * the middle but not pass it, and the centred item is reported as selected whenever it changes.
 */
public class GalleryLayoutManager extends RecyclerView.LayoutManager implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    /**
     * Fixed at construction; it decides both which axis scrolls and which OrientationHelper
     * measures.
     */
    private final int mOrientation;
    private final OrientationHelper mOrientationHelper;
    private final LinearSnapHelper mSnapHelper = new LinearSnapHelper();
    private RecyclerView mRecyclerView;
    /**
     * Centred on the first layout, and after the adapter changes.
     */
    private int mInitialPosition = 0;
    /**
     * Set by scrollToPosition and cleared by the next onLayoutChildren, which centres that item
     * instead of the current one.
     */
    private int mPendingScrollPosition = RecyclerView.NO_POSITION;
    /**
     * The last position sent to the listener, compared so each centred item is reported once; it
     * is reset to NO_POSITION so the next centred item is reported again after an empty list or an
     * adapter change.
     */
    private int mCurSelectedPosition = RecyclerView.NO_POSITION;
    private OnItemSelectedListener mOnItemSelectedListener;
    private ItemTransformer mItemTransformer;

    /**
     * @param orientation HORIZONTAL (0) or VERTICAL (1)
     */
    public GalleryLayoutManager(int orientation) {
        mOrientation = orientation;
        // Only VERTICAL picks the vertical helper; any other value measures along the horizontal
        // axis.
        mOrientationHelper = orientation == VERTICAL
                ? OrientationHelper.createVerticalHelper(this)
                : OrientationHelper.createHorizontalHelper(this);
    }

    /**
     * Makes this the layout manager of the list, with the first item centred.
     */
    public void attach(RecyclerView recyclerView) {
        attach(recyclerView, 0);
    }

    /**
     * Makes this the layout manager of the list, with the item at selectedPosition centred.
     */
    public void attach(RecyclerView recyclerView, int selectedPosition) {
        if (null == recyclerView) {
            throw new IllegalArgumentException("The RecyclerView to attach to must not be null");
        }
        mRecyclerView = recyclerView;
        // Negative positions become 0; a position past the end is clamped to the last item at
        // layout time.
        mInitialPosition = Math.max(0, selectedPosition);
        recyclerView.setLayoutManager(this);
        // The snap helper centres the nearest item whenever a fling or drag settles.
        mSnapHelper.attachToRecyclerView(recyclerView);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        mOnItemSelectedListener = onItemSelectedListener;
    }

    public void setItemTransformer(ItemTransformer itemTransformer) {
        mItemTransformer = itemTransformer;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public boolean canScrollHorizontally() {
        return mOrientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return mOrientation == VERTICAL;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // Keeps the list reference for listener callbacks even when this manager was installed
        // without attach.
        mRecyclerView = view;
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        // Dropping all views leaves no centred child, so the next layout anchors on
        // mInitialPosition rather than on a position from the old adapter.
        removeAllViews();
        mCurSelectedPosition = RecyclerView.NO_POSITION;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int itemCount = state.getItemCount();
        if (itemCount == 0) {
            removeAndRecycleAllViews(recycler);
            mCurSelectedPosition = RecyclerView.NO_POSITION;
            return;
        }
        // Pre-layout passes are skipped, so no predictive item animations are laid out.
        if (state.isPreLayout()) return;

        // Keeps the centred item where it is unless a position was asked for.
        int anchor = mInitialPosition;
        int anchorOffset = 0;
        if (mPendingScrollPosition != RecyclerView.NO_POSITION) {
            anchor = mPendingScrollPosition;
            mPendingScrollPosition = RecyclerView.NO_POSITION;
        } else {
            View center = findCenterView();
            if (null != center) {
                anchor = getPosition(center);
                // The offset keeps a partly scrolled item where it is: a centred child whose
                // centre sits 30 px past the middle stays 30 px past it after relayout.
                anchorOffset = getChildCenter(center) - getParentCenter();
            }
        }
        // Clamps to the current range, since items may have been removed since the last layout;
        // for example, anchor 9 with 5 items becomes 4.
        anchor = Math.max(0, Math.min(anchor, itemCount - 1));

        detachAndScrapAttachedViews(recycler);
        View anchorView = recycler.getViewForPosition(anchor);
        addView(anchorView);
        measureChildWithMargins(anchorView, 0, 0);
        int size = mOrientationHelper.getDecoratedMeasurement(anchorView);
        // Puts the anchor's centre at the middle plus the kept offset: middle 540, size 180 and
        // offset 0 give start 450 and end 630.
        int start = getParentCenter() + anchorOffset - size / 2;
        layoutChild(anchorView, start, size);
        // Fills before the anchor down to position 0 or the start edge, then after it up to the
        // last item or the end edge.
        fillToStart(recycler, anchor - 1, start, mOrientationHelper.getStartAfterPadding());
        fillToEnd(recycler, anchor + 1, start + size, mOrientationHelper.getEndAfterPadding(), itemCount);
        transformItems();
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        dispatchItemSelected();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler, state);
    }

    /**
     * Positive delta moves the content toward the start, bringing later items in.
     */
    private int scrollBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0 || delta == 0) return 0;
        int itemCount = state.getItemCount();
        int parentCenter = getParentCenter();
        if (delta > 0) {
            View last = getChildAt(getChildCount() - 1);
            // Lays out items past the current last one up to delta beyond the end edge, so the
            // check below can see whether the adapter's last item is present.
            fillToEnd(recycler, getPosition(last) + 1, mOrientationHelper.getDecoratedEnd(last),
                    mOrientationHelper.getEndAfterPadding() + delta, itemCount);
            last = getChildAt(getChildCount() - 1);
            // Once the adapter's last item is present, delta is cut to the distance its centre
            // still lies past the middle: centre 600, middle 540 and delta 100 give 60, and a
            // centre at or before the middle gives 0.
            if (getPosition(last) == itemCount - 1) {
                // The last item stops in the middle.
                delta = Math.min(delta, Math.max(0, getChildCenter(last) - parentCenter));
            }
        } else {
            View first = getChildAt(0);
            fillToStart(recycler, getPosition(first) - 1, mOrientationHelper.getDecoratedStart(first),
                    mOrientationHelper.getStartAfterPadding() + delta);
            first = getChildAt(0);
            // Mirror case at the start: first centre 480, middle 540 and delta -100 give -60.
            if (getPosition(first) == 0) {
                // The first item stops in the middle.
                delta = Math.max(delta, Math.min(0, getChildCenter(first) - parentCenter));
            }
        }
        if (delta != 0) {
            // Children move opposite to delta; the clamped delta is returned as the amount
            // consumed, so a fling reaching either end stops there.
            mOrientationHelper.offsetChildren(-delta);
        }
        recycleOutOfBounds(recycler);
        transformItems();
        // Reports the new centred item while the scroll is still moving, not only when it settles.
        dispatchItemSelected();
        return delta;
    }

    @Override
    public void scrollToPosition(int position) {
        // Out-of-range positions are ignored; the jump happens in the next layout pass, which
        // centres the item with no offset.
        if (position < 0 || position >= getItemCount()) return;
        mPendingScrollPosition = position;
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        if (position < 0 || position >= state.getItemCount()) return;
        LinearSmoothScroller scroller = new CenterSmoothScroller(recyclerView.getContext());
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        if (getChildCount() == 0) return null;
        // The direction is backward only when the target lies before the first laid-out child;
        // otherwise it is forward.
        int direction = targetPosition < getPosition(getChildAt(0)) ? -1 : 1;
        return mOrientation == HORIZONTAL ? new PointF(direction, 0) : new PointF(0, direction);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            dispatchItemSelected();
        }
    }

    private void fillToStart(RecyclerView.Recycler recycler, int position, int end, int limit) {
        // Children are inserted at index 0 so child order stays in adapter order; end is the start
        // edge of the child just placed.
        while (position >= 0 && end > limit) {
            View view = recycler.getViewForPosition(position);
            addView(view, 0);
            measureChildWithMargins(view, 0, 0);
            int size = mOrientationHelper.getDecoratedMeasurement(view);
            layoutChild(view, end - size, size);
            end -= size;
            position--;
        }
    }

    private void fillToEnd(RecyclerView.Recycler recycler, int position, int start, int limit, int itemCount) {
        while (position < itemCount && start < limit) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int size = mOrientationHelper.getDecoratedMeasurement(view);
            layoutChild(view, start, size);
            start += size;
            position++;
        }
    }

    /**
     * Lays the child out from start along the scroll axis, centred across it.
     */
    private void layoutChild(View view, int start, int size) {
        int other = mOrientationHelper.getDecoratedMeasurementInOther(view);
        if (mOrientation == HORIZONTAL) {
            // Centres across the axis within the padding: height 200, no padding and an item 100
            // tall give top 50.
            int top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - other) / 2;
            layoutDecoratedWithMargins(view, start, top, start + size, top + other);
        } else {
            int left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - other) / 2;
            layoutDecoratedWithMargins(view, left, start, left + other, start + size);
        }
    }

    private void recycleOutOfBounds(RecyclerView.Recycler recycler) {
        int start = mOrientationHelper.getStartAfterPadding();
        int end = mOrientationHelper.getEndAfterPadding();
        // Walks from the last index down, so removing a child does not shift the indexes still to
        // be visited.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            // A child is dropped only when it lies wholly outside the padded area; one touching an
            // edge stays.
            if (mOrientationHelper.getDecoratedEnd(child) < start || mOrientationHelper.getDecoratedStart(child) > end) {
                removeAndRecycleView(child, recycler);
            }
        }
    }

    private void transformItems() {
        if (null == mItemTransformer) return;
        int parentCenter = getParentCenter();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int size = mOrientationHelper.getDecoratedMeasurement(child);
            // Distance from the middle in item sizes: 0 centred, ±1 one item away.
            float fraction = size == 0 ? 0f : (getChildCenter(child) - parentCenter) / (float) size;
            // For example, centre 720, middle 540 and size 180 give fraction 1.0, and a zero size
            // gives 0 instead of dividing by zero.
            mItemTransformer.transformItem(this, child, fraction);
        }
    }

    private void dispatchItemSelected() {
        View center = findCenterView();
        if (null == center) return;
        int position = getPosition(center);
        if (position != mCurSelectedPosition) {
            mCurSelectedPosition = position;
            if (null != mOnItemSelectedListener) {
                mOnItemSelectedListener.onItemSelected(mRecyclerView, center, position);
            }
        }
    }

    private View findCenterView() {
        int parentCenter = getParentCenter();
        View closest = null;
        int closestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int distance = Math.abs(getChildCenter(child) - parentCenter);
            // The strict comparison keeps the earlier child when two are equally near the middle.
            if (distance < closestDistance) {
                closestDistance = distance;
                closest = child;
            }
        }
        return closest;
    }

    private int getParentCenter() {
        // Uses integer halving: a 1081 px padded area starting at 0 has its middle at 540.
        return mOrientationHelper.getStartAfterPadding() + mOrientationHelper.getTotalSpace() / 2;
    }

    private int getChildCenter(View child) {
        return mOrientationHelper.getDecoratedStart(child) + mOrientationHelper.getDecoratedMeasurement(child) / 2;
    }

    /**
     * Scrolls until the target item is centred.
     */
    private static class CenterSmoothScroller extends LinearSmoothScroller {
        CenterSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Returns the shift that puts the view's centre on the box's centre, ignoring
            // snapPreference: a box from 0 to 1080 and a view from 700 to 880 give 540 minus 790,
            // that is -250.
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }
    }

    public interface OnItemSelectedListener {
        /**
         * @param recyclerView the list
         * @param item         the centred item's view
         * @param position     its adapter position
         */
        void onItemSelected(RecyclerView recyclerView, View item, int position);
    }

    public interface ItemTransformer {
        /**
         * Called for every laid-out item after each layout and scroll.
         *
         * @param fraction the item's distance from the middle in item sizes: 0 when centred,
         *                 negative before the middle, positive after it
         */
        void transformItem(GalleryLayoutManager layoutManager, View item, float fraction);
    }
}
