/*
 * Maps the seven views of the shape-result row and keeps no variables. The constructor builds the
 * views, clears the root's binding tag and marks the single dirty bit. executeBindings only clears
 * that bit, because no view has a binding expression. hasPendingBindings therefore reports true
 * only between construction or invalidateAll and the next pass.
 */
package com.alririx.coach.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alririx.coach.R;

public class ItemShapeResultBindingImpl extends ItemShapeResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // All six child views are found by id in slots 1 to 6. Slot 0 is the root, so the mapping
        // array has 7 slots.
        sViewsWithIds.put(R.id.tvShape, 1);
        sViewsWithIds.put(R.id.tvAssessmentTime, 2);
        sViewsWithIds.put(R.id.tvToMore, 3);
        sViewsWithIds.put(R.id.flow, 4);
        sViewsWithIds.put(R.id.tvLabel1, 5);
        sViewsWithIds.put(R.id.tvLabel2, 6);
    }

    public ItemShapeResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemShapeResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes main. Arguments follow the superclass parameter order, so the
        // slot numbers are out of sequence.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.helper.widget.Flow) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (com.alririx.coach.ui.widget.BgTextView) bindings[5]
            , (com.alririx.coach.ui.widget.BgTextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Only the root carried a binding tag, so only its tag is cleared.
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; it marks that a refresh is due even though the refresh
                // writes nothing.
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
        // Returns true for every id and stores nothing, because this layout declares no variables.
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
            // No view reads data, so the pass only resets the flags, which makes
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
