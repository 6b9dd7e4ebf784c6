/*
 * Fills ItemTrainingRecordDetailBinding's eight view fields from a root ConstraintLayout and binds
 * no variables. The static block assigns each id a slot number, mapBindings places the matching
 * views in those slots, and the constructor casts them in the parent constructor's order.
 * mDirtyFlags holds whether a rebind is pending. invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reads it, all under this object's lock.
 */
package com.alririx.coach.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alririx.coach.R;

public class ItemTrainingRecordDetailBindingImpl extends ItemTrainingRecordDetailBinding
{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;
    
    public ItemTrainingRecordDetailBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 9 slots: the root at 0 and the eight ids of the static block at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, ItemTrainingRecordDetailBindingImpl.sIncludes, ItemTrainingRecordDetailBindingImpl.sViewsWithIds));
    }
    
    private ItemTrainingRecordDetailBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // Slot order follows ItemTrainingRecordDetailBinding's constructor. Slot 8 is
        // progressBarRecord, then 3 tvDuration, 2 tvDurationLabel, 4 tvMaxStrength, 5
        // tvMaxStrengthLabel, 1 tvTime, 7 tvTotal and 6 tvTotalLabel, each matching the static
        // block.
        super(bindingComponent, root, 0, (ProgressBar)array[8], (TextView)array[3], (TextView)array[2], (TextView)array[4], (TextView)array[5], (TextView)array[1], (TextView)array[7], (TextView)array[6]);
        // Every bit is set first, and invalidateAll reduces the value to 1.
        this.mDirtyFlags = -1L;
        (this.rootLayout = (ConstraintLayout)array[0]).setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The layout has no variables, so one dirty bit is enough. The lock matches
            // executeBindings, which clears it.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        return true;
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    static {
        // No included layouts; each slot number below has to agree with its cast in the
        // constructor.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.tvTime, 1);
        ItemTrainingRecordDetailBindingImpl.sViewsWithIds.put(R.id.tvDurationLabel, 2);
        ItemTrainingRecordDetailBindingImpl.sViewsWithIds.put(R.id.tvDuration, 3);
        ItemTrainingRecordDetailBindingImpl.sViewsWithIds.put(R.id.tvMaxStrength, 4);
        ItemTrainingRecordDetailBindingImpl.sViewsWithIds.put(R.id.tvMaxStrengthLabel, 5);
        ItemTrainingRecordDetailBindingImpl.sViewsWithIds.put(R.id.tvTotalLabel, 6);
        ItemTrainingRecordDetailBindingImpl.sViewsWithIds.put(R.id.tvTotal, 7);
        ItemTrainingRecordDetailBindingImpl.sViewsWithIds.put(R.id.progressBarRecord, 8);
    }
}
