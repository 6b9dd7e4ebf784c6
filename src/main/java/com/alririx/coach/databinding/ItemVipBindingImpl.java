/*
 * Fills ItemVipBinding's two TextViews from a root ConstraintLayout found by resource id, and
 * binds no variables. The static block maps each id to an array slot, mapBindings fills the slots,
 * and the constructor passes them to the parent in order. mDirtyFlags, guarded by this object's
 * lock, is set by invalidateAll, cleared by executeBindings and read by hasPendingBindings.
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

public class ItemVipBindingImpl extends ItemVipBinding
{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;
    
    public ItemVipBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 3 slots: slot 0 for the root, slot 1 for tvName and slot 2 for tvPhone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, ItemVipBindingImpl.sIncludes, ItemVipBindingImpl.sViewsWithIds));
    }
    
    private ItemVipBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // Slot 1 goes to tvName and slot 2 to tvPhone, matching the static block.
        super(bindingComponent, root, 0, (TextView)array[1], (TextView)array[2]);
        // Starts with all bits set; invalidateAll below narrows the value to 1.
        this.mDirtyFlags = -1L;
        (this.rootLayout = (ConstraintLayout)array[0]).setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // No variables exist, so one dirty bit stands for the whole binding.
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
        // No included layouts; the slot numbers below must match the casts in the constructor.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.tvName, 1);
        ItemVipBindingImpl.sViewsWithIds.put(R.id.tvPhone, 2);
    }
}
