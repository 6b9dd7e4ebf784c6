/*
 * Concrete binding for the course item layout. The public constructor walks the inflated view tree
 * with mapBindings into ten slots. It hands the nine id-bearing views to the superclass and keeps
 * slot 0 as the root ConstraintLayout. A single dirty flag drives the rebind cycle: construction
 * and invalidateAll set it, hasPendingBindings reports it, and executeBindings clears it without
 * writing any view value.
 */
package com.alririx.coach.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alririx.coach.R;

public class ItemCourseBindingImpl extends ItemCourseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // ids start at 1, and the size passed to mapBindings is the highest slot plus one (9 + 1 =
        // 10).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvVipName, 1);
        sViewsWithIds.put(R.id.tvDurationLabel, 2);
        sViewsWithIds.put(R.id.tvDuration, 3);
        sViewsWithIds.put(R.id.tvMaxStrengthLabel, 4);
        sViewsWithIds.put(R.id.tvMaxStrength, 5);
        sViewsWithIds.put(R.id.tvCourseTime, 6);
        sViewsWithIds.put(R.id.imageArrow, 7);
        sViewsWithIds.put(R.id.tvTrainingVolume, 8);
        sViewsWithIds.put(R.id.tvTrainingVolumeLabel, 9);
    }
    /**
     * Starts with all bits set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to 0x1; zero means nothing is left to bind.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast and passed in the superclass constructor's parameter order, not slot
        // order: slot 7 (imageArrow) goes first and slot 1 (tvVipName) last. The leading 0 says no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root, then setRootTag records this binding
        // on the root view so it can be looked up again from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag reads and writes happen under the binding's own lock, because invalidation may run
        // on a different thread than executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports success for any variable id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
