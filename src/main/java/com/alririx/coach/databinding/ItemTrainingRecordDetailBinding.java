/*
 * Exposes the item_training_record_detail layout as one ProgressBar and seven TextViews in final
 * fields. Static factories either inflate that layout or wrap a view already inflated from it. All
 * of them reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_training_record_detail. The overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent(). A subclass finds the views by id and passes them to the
 * protected constructor, which does nothing but store them.
 */
package com.alririx.coach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alririx.coach.R;

public abstract class ItemTrainingRecordDetailBinding extends ViewDataBinding
{
    @NonNull
    public final ProgressBar progressBarRecord;
    @NonNull
    public final TextView tvDuration;
    @NonNull
    public final TextView tvDurationLabel;
    @NonNull
    public final TextView tvMaxStrength;
    @NonNull
    public final TextView tvMaxStrengthLabel;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTotal;
    @NonNull
    public final TextView tvTotalLabel;
    
    /**
     * n is passed on as ViewDataBinding's count of local observed fields. The eight views are
     * positional, so a caller must keep this parameter order.
     */
    protected ItemTrainingRecordDetailBinding(final Object o, final View view, final int n, final ProgressBar progressBarRecord, final TextView tvDuration, final TextView tvDurationLabel, final TextView tvMaxStrength, final TextView tvMaxStrengthLabel, final TextView tvTime, final TextView tvTotal, final TextView tvTotalLabel) {
        super(o, view, n);
        this.progressBarRecord = progressBarRecord;
        this.tvDuration = tvDuration;
        this.tvDurationLabel = tvDurationLabel;
        this.tvMaxStrength = tvMaxStrength;
        this.tvMaxStrengthLabel = tvMaxStrengthLabel;
        this.tvTime = tvTime;
        this.tvTotal = tvTotal;
        this.tvTotalLabel = tvTotalLabel;
    }
    
    @NonNull
    public static ItemTrainingRecordDetailBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static ItemTrainingRecordDetailBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final Object o) {
        // The layout id passed here decides which binding implementation inflateInternal returns.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_training_record_detail, viewGroup, b, o);
    }
    
    @NonNull
    public static ItemTrainingRecordDetailBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static ItemTrainingRecordDetailBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final Object o) {
        // Passes no parent and no attachment, so the root stays detached.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_training_record_detail, null, false, o);
    }
    
    /**
     * Reuses a view that was already inflated from item_training_record_detail.
     */
    public static ItemTrainingRecordDetailBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ItemTrainingRecordDetailBinding bind(@NonNull final View view, @Nullable final Object o) {
        // The cast holds only when view was inflated from item_training_record_detail, since the
        // layout id selects the binding class.
        return (ItemTrainingRecordDetailBinding)bind(o, view, R.layout.item_training_record_detail);
    }
}
