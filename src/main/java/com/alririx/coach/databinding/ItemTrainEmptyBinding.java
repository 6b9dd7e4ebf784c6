/*
 * Exposes the item_train_empty layout as three TextViews and three BgViews, held in final fields,
 * together with static factories that either inflate the layout or wrap a view that is already
 * inflated. Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_train_empty. The non-deprecated factories pass
 * DataBindingUtil.getDefaultComponent() as the component. A subclass looks up the views and passes
 * them in through the protected constructor.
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
import com.alririx.coach.ui.widget.BgView;

public abstract class ItemTrainEmptyBinding extends ViewDataBinding
{
    @NonNull
    public final TextView viewAddCustom;
    @NonNull
    public final TextView viewAddFree;
    @NonNull
    public final TextView viewAddRecommend;
    @NonNull
    public final BgView viewCustomTrain;
    @NonNull
    public final BgView viewFreeTrain;
    @NonNull
    public final BgView viewRecommendTrain;
    
    /**
     * n goes straight to ViewDataBinding as its count of local observed fields. The views arrive
     * already looked up and are only stored.
     */
    protected ItemTrainEmptyBinding(final Object o, final View view, final int n, final TextView viewAddCustom, final TextView viewAddFree, final TextView viewAddRecommend, final BgView viewCustomTrain, final BgView viewFreeTrain, final BgView viewRecommendTrain) {
        super(o, view, n);
        this.viewAddCustom = viewAddCustom;
        this.viewAddFree = viewAddFree;
        this.viewAddRecommend = viewAddRecommend;
        this.viewCustomTrain = viewCustomTrain;
        this.viewFreeTrain = viewFreeTrain;
        this.viewRecommendTrain = viewRecommendTrain;
    }
    
    @NonNull
    public static ItemTrainEmptyBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static ItemTrainEmptyBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final Object o) {
        // Both parent-aware inflate paths end here, and R.layout.item_train_empty decides which
        // binding class comes back.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_train_empty, viewGroup, b, o);
    }
    
    @NonNull
    public static ItemTrainEmptyBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static ItemTrainEmptyBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final Object o) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_train_empty, null, false, o);
    }
    
    /**
     * Wraps a view already inflated from item_train_empty instead of inflating a new one.
     */
    public static ItemTrainEmptyBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ItemTrainEmptyBinding bind(@NonNull final View view, @Nullable final Object o) {
        // The layout id selects the binding class to build. The cast holds only if view really
        // came from item_train_empty.
        return (ItemTrainEmptyBinding)bind(o, view, R.layout.item_train_empty);
    }
}
