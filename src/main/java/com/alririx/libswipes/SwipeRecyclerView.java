package com.alririx.libswipes;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alririx.libswipes.touch.OnItemMoveListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView whose adapter is wrapped (see BaseAdapterWrapper) to give rows swipe menus,
 * header and footer views, and that can reorder rows by long-press drag, dismiss them by swiping,
 * and ask for the next page when its end scrolls into view.
 */
public class SwipeRecyclerView extends RecyclerView {

    /** Direction of a menu on the left of a row. */
    public static final int LEFT_DIRECTION = 1;
    /** Direction of a menu on the right of a row. */
    public static final int RIGHT_DIRECTION = -1;

    /** Told when the list wants its next page. */
    public interface LoadMoreListener {
        void onLoadMore();
    }

    /** A footer that shows the load-more state. */
    public interface LoadMoreView {
        /** A page is being loaded. */
        void onLoading();

        /** A page arrived: dataEmpty when the list has no data, hasMore when more pages exist. */
        void onLoadFinish(boolean dataEmpty, boolean hasMore);

        /** The page failed to load. */
        void onLoadError(int errorCode, String errorMessage);
    }

    /** Adapter model 0: rows are wrapped in a swipe layout (AdapterWrapper). */
    private static final int MODEL_WRAP = 0;
    /** Adapter model 1: rows carry their own SwipeMenuLayout, id item_swipe (CustomAdapterWrapper). */
    private static final int MODEL_CUSTOM = 1;

    private int mAdapterModel = MODEL_WRAP;
    private BaseAdapterWrapper mAdapterWrapper;
    private final List<View> mHeaderViews = new ArrayList<>();
    private final List<View> mFooterViews = new ArrayList<>();

    private SwipeMenuCreator mSwipeMenuCreator;
    private OnItemMenuClickListener mOnItemMenuClickListener;
    private OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;

    private OnItemMoveListener mOnItemMoveListener;
    private boolean mLongPressDragEnabled;
    private boolean mItemViewSwipeEnabled;
    private ItemTouchHelper mItemTouchHelper;

    private LoadMoreView mLoadMoreView;
    private LoadMoreListener mLoadMoreListener;
    private boolean mLoadMore;
    private boolean mLoadError;
    private boolean mDataEmpty = true;
    private boolean mHasMore;

    public SwipeRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public SwipeRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 0 (default) wraps every row in a swipe layout when a SwipeMenuCreator is set; 1 uses the
     * SwipeMenuLayout with id item_swipe inside the row's own layout. Takes effect at setAdapter.
     */
    public void setAdapterModel(int model) {
        mAdapterModel = model;
    }

    public void setSwipeMenuCreator(SwipeMenuCreator creator) {
        mSwipeMenuCreator = creator;
        if (mAdapterWrapper != null) {
            mAdapterWrapper.setSwipeMenuCreator(creator);
        }
    }

    public void setOnItemMenuClickListener(OnItemMenuClickListener listener) {
        mOnItemMenuClickListener = listener;
        if (mAdapterWrapper != null) {
            mAdapterWrapper.setOnItemMenuClickListener(listener);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
        if (mAdapterWrapper != null) {
            mAdapterWrapper.setOnItemClickListener(listener);
        }
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        mOnItemLongClickListener = listener;
        if (mAdapterWrapper != null) {
            mAdapterWrapper.setOnItemLongClickListener(listener);
        }
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        if (adapter == null) {
            mAdapterWrapper = null;
            super.setAdapter(null);
            return;
        }
        mAdapterWrapper = mAdapterModel == MODEL_CUSTOM
                ? new CustomAdapterWrapper(getContext(), adapter)
                : new AdapterWrapper(getContext(), adapter);
        mAdapterWrapper.setSwipeMenuCreator(mSwipeMenuCreator);
        mAdapterWrapper.setOnItemMenuClickListener(mOnItemMenuClickListener);
        mAdapterWrapper.setOnItemClickListener(mOnItemClickListener);
        mAdapterWrapper.setOnItemLongClickListener(mOnItemLongClickListener);
        for (View view : mHeaderViews) {
            mAdapterWrapper.addHeaderView(view);
        }
        for (View view : mFooterViews) {
            mAdapterWrapper.addFooterView(view);
        }
        super.setAdapter(mAdapterWrapper);
    }

    public void addHeaderView(View view) {
        mHeaderViews.add(view);
        if (mAdapterWrapper != null) {
            mAdapterWrapper.addHeaderView(view);
        }
    }

    public void addFooterView(View view) {
        mFooterViews.add(view);
        if (mAdapterWrapper != null) {
            mAdapterWrapper.addFooterView(view);
        }
    }

    // ---- drag and swipe ----

    public void setOnItemMoveListener(OnItemMoveListener listener) {
        mOnItemMoveListener = listener;
        ensureItemTouchHelper();
    }

    /** Whether a long press on a row starts dragging it. */
    public void setLongPressDragEnabled(boolean enabled) {
        mLongPressDragEnabled = enabled;
        ensureItemTouchHelper();
    }

    /** Whether swiping a row sideways dismisses it (OnItemMoveListener.onItemDismiss). */
    public void setItemViewSwipeEnabled(boolean enabled) {
        mItemViewSwipeEnabled = enabled;
        ensureItemTouchHelper();
    }

    public boolean isItemViewSwipeEnabled() {
        return mItemViewSwipeEnabled;
    }

    private void ensureItemTouchHelper() {
        if (mItemTouchHelper == null) {
            mItemTouchHelper = new ItemTouchHelper(new ItemMoveCallback());
            mItemTouchHelper.attachToRecyclerView(this);
        }
    }

    private boolean isHeaderOrFooter(ViewHolder holder) {
        if (mAdapterWrapper == null) {
            return false;
        }
        int position = holder.getAdapterPosition();
        return mAdapterWrapper.isHeader(position) || mAdapterWrapper.isFooter(position);
    }

    private class ItemMoveCallback extends ItemTouchHelper.Callback {

        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull ViewHolder viewHolder) {
            if (isHeaderOrFooter(viewHolder)) {
                return 0;
            }
            LayoutManager layoutManager = recyclerView.getLayoutManager();
            int dragFlags;
            int swipeFlags;
            if (layoutManager instanceof GridLayoutManager) {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                swipeFlags = 0;
            } else if (layoutManager instanceof LinearLayoutManager
                    && ((LinearLayoutManager) layoutManager).getOrientation() == HORIZONTAL) {
                dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                swipeFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            } else {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                swipeFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            }
            return makeMovementFlags(dragFlags, swipeFlags);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull ViewHolder viewHolder,
                              @NonNull ViewHolder target) {
            if (mOnItemMoveListener == null || isHeaderOrFooter(target)) {
                return false;
            }
            return mOnItemMoveListener.onItemMove(viewHolder, target);
        }

        @Override
        public void onSwiped(@NonNull ViewHolder viewHolder, int direction) {
            if (mOnItemMoveListener != null) {
                mOnItemMoveListener.onItemDismiss(viewHolder);
            }
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return mLongPressDragEnabled;
        }

        @Override
        public boolean isItemViewSwipeEnabled() {
            return mItemViewSwipeEnabled;
        }
    }

    // ---- load more ----

    public void setLoadMoreView(LoadMoreView view) {
        mLoadMoreView = view;
    }

    public void setLoadMoreListener(LoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    /**
     * A page arrived. dataEmpty: the list holds no data; hasMore: another page can be asked for,
     * which happens when the end of the list next scrolls into view.
     */
    public void loadMoreFinish(boolean dataEmpty, boolean hasMore) {
        mLoadMore = false;
        mLoadError = false;
        mDataEmpty = dataEmpty;
        mHasMore = hasMore;
        if (mLoadMoreView != null) {
            mLoadMoreView.onLoadFinish(dataEmpty, hasMore);
        }
    }

    /** The page asked for failed; scrolling does not ask again until the next loadMoreFinish. */
    public void loadMoreError(int errorCode, String errorMessage) {
        mLoadMore = false;
        mLoadError = true;
        if (mLoadMoreView != null) {
            mLoadMoreView.onLoadError(errorCode, errorMessage);
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            int last = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            if (last != NO_POSITION && last >= layoutManager.getItemCount() - 1) {
                dispatchLoadMore();
            }
        } else if (!canScrollVertically(1)) {
            dispatchLoadMore();
        }
    }

    private void dispatchLoadMore() {
        if (mLoadMore || mLoadError || mDataEmpty || !mHasMore || mLoadMoreListener == null) {
            return;
        }
        mLoadMore = true;
        if (mLoadMoreView != null) {
            mLoadMoreView.onLoading();
        }
        mLoadMoreListener.onLoadMore();
    }
}
