/*
 * Exposes the item_vip layout as two TextViews, tvName and tvPhone. Static factories either
 * inflate the layout or wrap a view already built from it. They all reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_vip, and overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.alririx.coach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alririx.coach.R;

public abstract class ItemVipBinding extends ViewDataBinding
{
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;
    
    /**
     * n is forwarded as the local observed field count, and both views are only stored.
     */
    protected ItemVipBinding(final Object o, final View view, final int n, final TextView tvName, final TextView tvPhone) {
        super(o, view, n);
        this.tvName = tvName;
        this.tvPhone = tvPhone;
    }
    
    @NonNull
    public static ItemVipBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static ItemVipBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final Object o) {
        // The item_vip layout id decides which binding implementation comes back.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_vip, viewGroup, b, o);
    }
    
    @NonNull
    public static ItemVipBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static ItemVipBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final Object o) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_vip, null, false, o);
    }
    
    /**
     * Wraps a view already inflated from item_vip.
     */
    public static ItemVipBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ItemVipBinding bind(@NonNull final View view, @Nullable final Object o) {
        // The layout id selects the binding class, so view must come from item_vip for the cast to
        // hold.
        return (ItemVipBinding)bind(o, view, R.layout.item_vip);
    }
}
