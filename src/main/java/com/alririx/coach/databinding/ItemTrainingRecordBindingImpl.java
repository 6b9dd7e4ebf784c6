/*
 * Fills ItemTrainingRecordBinding's ten view fields from a root ConstraintLayout and binds no
 * variables. The static block gives each view id a numbered slot, and mapBindings fills an array
 * of those slots from the view tree. The constructor then casts each slot and passes them in the
 * parent constructor's order. mDirtyFlags marks a pending rebind: it is set by invalidateAll,
 * cleared by executeBindings and read by hasPendingBindings, always while holding this object's
 * lock.
 */
package com.alririx.coach.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alririx.coach.R;

public class ItemTrainingRecordBindingImpl extends ItemTrainingRecordBinding
{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;
    
    public ItemTrainingRecordBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 11 slots: slot 0 for the root and slots 1 to 10 for the ten ids in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, ItemTrainingRecordBindingImpl.sIncludes, ItemTrainingRecordBindingImpl.sViewsWithIds));
    }
    
    private ItemTrainingRecordBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // Slot order follows ItemTrainingRecordBinding's constructor. Slot 3 is imageArrow and
        // slot 10 is progressBarRecord. Then come 5 tvDuration, 4 tvDurationLabel, 6
        // tvMaxStrength, 7 tvMaxStrengthLabel, 2 tvTime, 9 tvTotal, 8 tvTotalLabel and 1
        // tvVipName, all matching the static block.
        super(bindingComponent, root, 0, (ImageView)array[3], (ProgressBar)array[10], (TextView)array[5], (TextView)array[4], (TextView)array[6], (TextView)array[7], (TextView)array[2], (TextView)array[9], (TextView)array[8], (TextView)array[1]);
        // Starts with every bit set; invalidateAll then leaves only bit 1.
        this.mDirtyFlags = -1L;
        (this.rootLayout = (ConstraintLayout)array[0]).setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit suffices because no variables exist, and the lock matches the one in
            // executeBindings.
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
        // No included layouts; the slot numbers below must agree with the casts in the
        // constructor.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.tvVipName, 1);
        ItemTrainingRecordBindingImpl.sViewsWithIds.put(R.id.tvTime, 2);
        ItemTrainingRecordBindingImpl.sViewsWithIds.put(R.id.imageArrow, 3);
        ItemTrainingRecordBindingImpl.sViewsWithIds.put(R.id.tvDurationLabel, 4);
        ItemTrainingRecordBindingImpl.sViewsWithIds.put(R.id.tvDuration, 5);
        ItemTrainingRecordBindingImpl.sViewsWithIds.put(R.id.tvMaxStrength, 6);
        ItemTrainingRecordBindingImpl.sViewsWithIds.put(R.id.tvMaxStrengthLabel, 7);
        ItemTrainingRecordBindingImpl.sViewsWithIds.put(R.id.tvTotalLabel, 8);
        ItemTrainingRecordBindingImpl.sViewsWithIds.put(R.id.tvTotal, 9);
        ItemTrainingRecordBindingImpl.sViewsWithIds.put(R.id.progressBarRecord, 10);
    }
}
