/*
 * Looks up a ConstraintLayout root and seven TextViews by resource id and hands them to the parent
 * binding, without binding any variables. The static block gives each id a slot in the array that
 * mapBindings fills, and the constructor casts those slots in the order the parent constructor
 * takes them. mDirtyFlags records whether a rebind is pending: invalidateAll sets it and requests
 * a rebind, executeBindings clears it, and hasPendingBindings reports it. Since nothing is bound,
 * a rebind does nothing except reset that flag.
 */
package com.alririx.coach.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alririx.coach.R;

public class ItemTrainDetailFreeBindingImpl extends ItemTrainDetailFreeBinding
{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;
    
    public ItemTrainDetailFreeBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The array has 8 slots, with slot 0 for the root and slots 1 to 7 for the ids in the
        // static block. No included layouts are mapped because sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, ItemTrainDetailFreeBindingImpl.sIncludes, ItemTrainDetailFreeBindingImpl.sViewsWithIds));
    }
    
    private ItemTrainDetailFreeBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // Each index must equal the one its id gets in the static block. For example, slot 3 holds
        // the view with id tvDuration and slot 1 the view with tvModelName. Changing either side
        // alone hands the wrong view to the parent.
        super(bindingComponent, root, 0, (TextView)array[3], (TextView)array[2], (TextView)array[4], (TextView)array[5], (TextView)array[1], (TextView)array[6], (TextView)array[7]);
        // All bits start set; the invalidateAll call below narrows the value to 1.
        this.mDirtyFlags = -1L;
        (this.rootLayout = (ConstraintLayout)array[0]).setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because the layout has no variables. The lock pairs with the one
            // in executeBindings, which clears the same field.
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
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.tvModelName, 1);
        ItemTrainDetailFreeBindingImpl.sViewsWithIds.put(R.id.tvDurationLabel, 2);
        ItemTrainDetailFreeBindingImpl.sViewsWithIds.put(R.id.tvDuration, 3);
        ItemTrainDetailFreeBindingImpl.sViewsWithIds.put(R.id.tvMaxStrength, 4);
        ItemTrainDetailFreeBindingImpl.sViewsWithIds.put(R.id.tvMaxStrengthLabel, 5);
        ItemTrainDetailFreeBindingImpl.sViewsWithIds.put(R.id.tvTrainingVolume, 6);
        ItemTrainDetailFreeBindingImpl.sViewsWithIds.put(R.id.tvTrainingVolumeLabel, 7);
    }
}
