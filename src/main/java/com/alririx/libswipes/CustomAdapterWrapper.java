/*
 * Wraps a RecyclerView adapter like AdapterWrapper, serving header and footer views by view type
 * and attaching click and long-click listeners to each item. It does not wrap item views in a
 * swipe layout. Instead, the wrapped adapter's own item layout must contain a SwipeMenuLayout with
 * id item_swipe, which getSwipeMenuLayout finds by searching the item view.
 */
package com.alririx.libswipes;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class CustomAdapterWrapper extends BaseAdapterWrapper {
    public CustomAdapterWrapper(Context context, RecyclerView.Adapter adapter) {
        super(context, adapter);
    }

    @Override
    protected SwipeMenuLayout getSwipeMenuLayout(View itemView) {
        // findViewById gives null when the item layout has no view with this id, so such items
        // have no swipe menu.
        return itemView.findViewById(R.id.item_swipe);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Header and footer views are matched by view type before the wrapped adapter is asked, so
        // they receive no click listeners.
        View headerView = mHeaderViews.get(viewType);
        if (headerView != null) {
            return new ViewHolder(headerView);
        }

        View footView = mFootViews.get(viewType);
        if (footView != null) {
            return new ViewHolder(footView);
        }
        final RecyclerView.ViewHolder holders = mAdapter.onCreateViewHolder(parent, viewType);
        if (mOnItemClickListener != null) {
            holders.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The adapter position is read at click time, so a rebound, recycled holder
                    // reports its current item.
                    mOnItemClickListener.onItemClick(v, holders.getAdapterPosition());
                }
            });
        }
        if (mOnItemLongClickListener != null) {
            holders.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    mOnItemLongClickListener.onItemLongClick(v, holders.getAdapterPosition());
                    return true;
                }
            });
        }
        // The holder is returned unchanged, because the swipe layout is expected to be part of the
        // item's own layout already.
        return holders;
    }
}
