/*
 * Binds the include_shape_result layout to its view references. A static table gives each view
 * that has an id a slot. mapBindings fills a 23-entry array from the inflated tree, and the
 * private constructor hands those slots to the parent as typed views. The layout has no variables
 * or observed fields, so the only state is a one-bit dirty flag. invalidateAll sets that flag and
 * executeBindings clears it, both under this object's lock.
 */
package com.alririx.coach.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alririx.coach.R;

public class IncludeShapeResultBindingImpl extends IncludeShapeResultBinding  {

    /**
     * Null because the layout embeds no other binding layouts, so mapBindings fills only plain
     * views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so ids
     * start at 1, and the highest slot, 22, is why the array needs 23 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvNameLabel, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvSexLabel, 3);
        sViewsWithIds.put(R.id.tvSex, 4);
        sViewsWithIds.put(R.id.tvAgeLabel, 5);
        sViewsWithIds.put(R.id.tvAge, 6);
        sViewsWithIds.put(R.id.tvDate, 7);
        sViewsWithIds.put(R.id.tvLabel1, 8);
        sViewsWithIds.put(R.id.tvLabel2, 9);
        sViewsWithIds.put(R.id.tvValueLabel1, 10);
        sViewsWithIds.put(R.id.tvValue1, 11);
        sViewsWithIds.put(R.id.tvValueLabel2, 12);
        sViewsWithIds.put(R.id.tvValue2, 13);
        sViewsWithIds.put(R.id.tvValueLabel3, 14);
        sViewsWithIds.put(R.id.tvValue3, 15);
        sViewsWithIds.put(R.id.tvValueLabel4, 16);
        sViewsWithIds.put(R.id.tvValue4, 17);
        sViewsWithIds.put(R.id.tvValueLabel5, 18);
        sViewsWithIds.put(R.id.tvValue5, 19);
        sViewsWithIds.put(R.id.tvValueLabel6, 20);
        sViewsWithIds.put(R.id.tvValue6, 21);
        sViewsWithIds.put(R.id.tvRetry, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludeShapeResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: the root at 0 and one per view with an id or include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private IncludeShapeResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: tvAge sits at
        // slot 6 but is passed first, and tvNameLabel at slot 1 comes seventh. Each cast throws
        // ClassCastException if the layout gives that id a different view type. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.alririx.coach.ui.widget.BgTextView) bindings[8]
            , (com.alririx.coach.ui.widget.BgTextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.alririx.coach.ui.widget.BgTextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            );
        // The layout's root must be a ConstraintLayout, or this cast throws.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding on that view can
        // return it later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind, so hasPendingBindings is true
        // until that rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag this layout uses. Because the constructor calls this
                // method, it also replaces the all-ones start value of mDirtyFlags before any
                // read.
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
        // The layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false: with a local field count of 0, no observable is registered, so data
        // changes never trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting under the lock pairs with invalidateAll and hasPendingBindings, which
            // write and read the same flag and may run on other threads.
            mDirtyFlags = 0;
        }
        // No expressions are bound in this layout, so a rebind only clears the flags.
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
