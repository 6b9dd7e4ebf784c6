/*
 * Wraps a RecyclerView adapter so that registered header and footer views are served by view type,
 * and click and long-click listeners are attached to the wrapped adapter's items. When a swipe
 * menu creator is set, each item view is placed inside an inflated swipe layout. The holder's
 * final itemView field is then replaced by reflection, so getSwipeMenuLayout can find the
 * SwipeMenuLayout at the holder's root.
 */
package com.alririx.libswipes;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;

public class AdapterWrapper extends BaseAdapterWrapper {
    public AdapterWrapper(Context context, RecyclerView.Adapter adapter) {
        super(context, adapter);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Header and footer views are looked up by view type first, so they bypass the wrapped
        // adapter and get no listeners.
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
                    // The position is read when the click happens, because a recycled holder may
                    // be bound to a different item than when the listener was attached.
                    mOnItemClickListener.onItemClick(v, holders.getAdapterPosition());
                }
            });
        }
        if (mOnItemLongClickListener != null) {
            holders.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    mOnItemLongClickListener.onItemLongClick(v, holders.getAdapterPosition());
                    // Returning true consumes the long press, so the ordinary click listener does
                    // not fire after it.
                    return true;
                }
            });
        }

        if (mSwipeMenuCreator == null) {
            return holders;
        }

        //创建菜单布局
        View swipeLayout = mInflater.inflate(R.layout.x_recycler_view_item, parent, false);
        ViewGroup contentView = swipeLayout.findViewById(R.id.swipe_content);
        contentView.addView(holders.itemView);//添加内容布局
        try {
            // itemView 是 final 字段，通过反射替换为菜单布局
            Class<?> clazz = holders.getClass();
            // itemView is declared on RecyclerView.ViewHolder, the topmost class below Object, so
            // the search walks up to it from any subclass.
            Class<?> splClazz = getSupperClass(clazz);
            Field field = splClazz.getDeclaredField("itemView");
            //不是可访问属性
            if (!field.isAccessible()) {
                field.setAccessible(true);
            }
            field.set(holders, swipeLayout);
        } catch (Exception e) {

        }
        return holders;
    }

    /**
     * This recurses while the superclass is not Object. For example, a holder class extending
     * RecyclerView.ViewHolder returns RecyclerView.ViewHolder.
     */
    private Class<?> getSupperClass(Class<?> clazz) {
        Class splcls = clazz.getSuperclass();
        if (splcls != null && !splcls.equals(Object.class)) {
            return getSupperClass(splcls);
        } else {
            return clazz;
        }
    }

    @Override
    protected SwipeMenuLayout getSwipeMenuLayout(View itemView) {
        // This is null for holders whose itemView was not replaced, such as headers, footers, or
        // items created without a swipe menu creator.
        if (itemView instanceof SwipeMenuLayout) {
            return (SwipeMenuLayout) itemView;
        }
        return null;
    }
}
