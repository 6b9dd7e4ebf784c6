/*
 * Exposes the item_training_record layout as typed fields: one ImageView, one ProgressBar and
 * eight TextViews. Static factories either inflate that layout or wrap a view already built from
 * it. Inflation goes through ViewDataBinding.inflateInternal and wrapping through
 * ViewDataBinding.bind, both keyed by R.layout.item_training_record. The non-deprecated overloads
 * pass DataBindingUtil.getDefaultComponent() as the component, and the deprecated ones take it as
 * a plain Object. A subclass finds the ten views and passes them to the protected constructor,
 * which only stores them.
 */
package com.alririx.coach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alririx.coach.R;

public abstract class ItemTrainingRecordBinding extends ViewDataBinding
{
    @NonNull
    public final ImageView imageArrow;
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
    @NonNull
    public final TextView tvVipName;
    
    /**
     * n is forwarded to ViewDataBinding as the number of local observed fields. The ten views must
     * come in this exact parameter order, because a subclass passes them positionally.
     */
    protected ItemTrainingRecordBinding(final Object o, final View view, final int n, final ImageView imageArrow, final ProgressBar progressBarRecord, final TextView tvDuration, final TextView tvDurationLabel, final TextView tvMaxStrength, final TextView tvMaxStrengthLabel, final TextView tvTime, final TextView tvTotal, final TextView tvTotalLabel, final TextView tvVipName) {
        super(o, view, n);
        this.imageArrow = imageArrow;
        this.progressBarRecord = progressBarRecord;
        this.tvDuration = tvDuration;
        this.tvDurationLabel = tvDurationLabel;
        this.tvMaxStrength = tvMaxStrength;
        this.tvMaxStrengthLabel = tvMaxStrengthLabel;
        this.tvTime = tvTime;
        this.tvTotal = tvTotal;
        this.tvTotalLabel = tvTotalLabel;
        this.tvVipName = tvVipName;
    }
    
    @NonNull
    public static ItemTrainingRecordBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static ItemTrainingRecordBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final Object o) {
        // Every parent-aware inflate call ends here, and the layout id decides which binding
        // implementation is returned.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_training_record, viewGroup, b, o);
    }
    
    @NonNull
    public static ItemTrainingRecordBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static ItemTrainingRecordBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final Object o) {
        // The root is built with no parent and with attachment off, so it stays detached.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_training_record, null, false, o);
    }
    
    /**
     * Binds to a view inflated earlier from item_training_record without inflating again.
     */
    public static ItemTrainingRecordBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ItemTrainingRecordBinding bind(@NonNull final View view, @Nullable final Object o) {
        // The layout id picks the binding class. The cast depends on view having been inflated
        // from this layout.
        return (ItemTrainingRecordBinding)bind(o, view, R.layout.item_training_record);
    }
}
