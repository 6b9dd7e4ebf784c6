package com.alririx.libswipes;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * Wraps the app's adapter for SwipeRecyclerView: header views first, then the wrapped adapter's
 * items, then footer views. Items whose row holds a SwipeMenuLayout get the menus of the
 * SwipeMenuCreator at every bind. Changes the wrapped adapter announces are passed on with the
 * header count added to their positions.
 */
public abstract class BaseAdapterWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int BASE_ITEM_TYPE_HEADER = 100000;
    private static final int BASE_ITEM_TYPE_FOOTER = 200000;

    /** View type to header view. */
    protected final SparseArray<View> mHeaderViews = new SparseArray<>();
    /** View type to footer view. */
    protected final SparseArray<View> mFootViews = new SparseArray<>();

    protected final RecyclerView.Adapter mAdapter;
    protected final LayoutInflater mInflater;

    protected SwipeMenuCreator mSwipeMenuCreator;
    protected OnItemMenuClickListener mOnItemMenuClickListener;
    protected OnItemClickListener mOnItemClickListener;
    protected OnItemLongClickListener mOnItemLongClickListener;

    private final RecyclerView.AdapterDataObserver mObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            notifyItemRangeChanged(positionStart + getHeaderCount(), itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            notifyItemRangeChanged(positionStart + getHeaderCount(), itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyItemRangeInserted(positionStart + getHeaderCount(), itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyItemRangeRemoved(positionStart + getHeaderCount(), itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            notifyItemMoved(fromPosition + getHeaderCount(), toPosition + getHeaderCount());
        }
    };

    public BaseAdapterWrapper(Context context, RecyclerView.Adapter adapter) {
        mInflater = LayoutInflater.from(context);
        mAdapter = adapter;
    }

    /** The row's SwipeMenuLayout, or null when the row has none. */
    protected abstract SwipeMenuLayout getSwipeMenuLayout(View itemView);

    public RecyclerView.Adapter getOriginAdapter() {
        return mAdapter;
    }

    void setSwipeMenuCreator(SwipeMenuCreator creator) {
        mSwipeMenuCreator = creator;
    }

    void setOnItemMenuClickListener(OnItemMenuClickListener listener) {
        mOnItemMenuClickListener = listener;
    }

    void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    void setOnItemLongClickListener(OnItemLongClickListener listener) {
        mOnItemLongClickListener = listener;
    }

    void addHeaderView(View view) {
        int position = getHeaderCount();
        mHeaderViews.put(BASE_ITEM_TYPE_HEADER + position, view);
        notifyItemInserted(position);
    }

    void addFooterView(View view) {
        mFootViews.put(BASE_ITEM_TYPE_FOOTER + mFootViews.size(), view);
        notifyItemInserted(getItemCount() - 1);
    }

    public int getHeaderCount() {
        return mHeaderViews.size();
    }

    public int getFooterCount() {
        return mFootViews.size();
    }

    private int getContentCount() {
        return mAdapter.getItemCount();
    }

    public boolean isHeader(int position) {
        return position >= 0 && position < getHeaderCount();
    }

    public boolean isFooter(int position) {
        return position >= getHeaderCount() + getContentCount();
    }

    /** Position of the holder's item in the wrapped adapter, or NO_POSITION. */
    public int getRealPosition(RecyclerView.ViewHolder holder) {
        int position = holder.getAdapterPosition();
        return position == RecyclerView.NO_POSITION ? position : position - getHeaderCount();
    }

    private boolean isFixedViewType(int viewType) {
        return mHeaderViews.get(viewType) != null || mFootViews.get(viewType) != null;
    }

    @Override
    public int getItemCount() {
        return getHeaderCount() + getContentCount() + getFooterCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeader(position)) {
            return mHeaderViews.keyAt(position);
        }
        if (isFooter(position)) {
            return mFootViews.keyAt(position - getHeaderCount() - getContentCount());
        }
        return mAdapter.getItemViewType(position - getHeaderCount());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (isHeader(position) || isFooter(position)) {
            return;
        }
        int realPosition = position - getHeaderCount();
        mAdapter.onBindViewHolder(holder, realPosition, payloads);
        if (mSwipeMenuCreator == null) {
            return;
        }
        SwipeMenuLayout layout = getSwipeMenuLayout(holder.itemView);
        if (layout == null) {
            return;
        }
        SwipeMenu leftMenu = new SwipeMenu();
        SwipeMenu rightMenu = new SwipeMenu();
        mSwipeMenuCreator.onCreateMenu(leftMenu, rightMenu, realPosition);
        layout.getLeftMenuView().bindMenu(layout, leftMenu, SwipeRecyclerView.LEFT_DIRECTION,
                mOnItemMenuClickListener, holder, this);
        layout.getRightMenuView().bindMenu(layout, rightMenu, SwipeRecyclerView.RIGHT_DIRECTION,
                mOnItemMenuClickListener, holder, this);
        // A recycled row must not show the menu left open on its previous item.
        layout.closeMenuImmediately();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        mAdapter.registerAdapterDataObserver(mObserver);
        mAdapter.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        mAdapter.unregisterAdapterDataObserver(mObserver);
        mAdapter.onDetachedFromRecyclerView(recyclerView);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (!isFixedViewType(holder.getItemViewType())) {
            mAdapter.onViewAttachedToWindow(holder);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (!isFixedViewType(holder.getItemViewType())) {
            mAdapter.onViewDetachedFromWindow(holder);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        if (!isFixedViewType(holder.getItemViewType())) {
            mAdapter.onViewRecycled(holder);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean onFailedToRecycleView(@NonNull RecyclerView.ViewHolder holder) {
        if (!isFixedViewType(holder.getItemViewType())) {
            return mAdapter.onFailedToRecycleView(holder);
        }
        return false;
    }

    /** Holder of a header or footer view. */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
