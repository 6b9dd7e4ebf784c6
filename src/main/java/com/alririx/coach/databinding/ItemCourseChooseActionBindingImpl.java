/*
 * Concrete binding for the choose-action item. mapBindings fills a six-slot array from the root
 * view tree; slots 1 to 5 are cast to a ModelView, two image views and two TextViews and passed
 * up, while slot 0 stays here as the root ConstraintLayout. The dirty flag is set on construction
 * and by invalidateAll, reported by hasPendingBindings, and cleared by executeBindings, which
 * writes no view values.
 */
package com.alririx.coach.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alririx.coach.R;

public class ItemCourseChooseActionBindingImpl extends ItemCourseChooseActionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot number per id. The 6 used in the constructor is the highest slot (5, chipGroup)
        // plus the root's slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageChoose, 1);
        sViewsWithIds.put(R.id.imageCover, 2);
        sViewsWithIds.put(R.id.tvActionName, 3);
        sViewsWithIds.put(R.id.levelName, 4);
        sViewsWithIds.put(R.id.chipGroup, 5);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCourseChooseActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCourseChooseActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so chipGroup's slot 5 is passed first
        // and tvActionName's slot 3 last. Casting a slot to the wrong type here throws
        // ClassCastException at construction.
        super(bindingComponent, root, 0
            , (com.alririx.coach.ui.widget.ModelView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so a field change reported here never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag. A binding pass sets no view value, so hasPendingBindings turns
            // false right after it.
            mDirtyFlags = 0;
        }
    }
}
