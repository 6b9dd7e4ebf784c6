/*
 * Concrete binding for the assessment shape item: the constructor collects seven views by id,
 * hands them to the parent fields and requests a first rebind. setVariable routes only variable id
 * 2 to setData, which stores the ShapeResponse without marking anything dirty. executeBindings
 * writes no view, so the data is only kept for getData.
 */
package com.alririx.coach.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alririx.coach.R;

public class ItemAssessmentShapeBindingImpl extends ItemAssessmentShapeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6; the root ConstraintLayout fills slot 0 and becomes the main field, so
        // mapBindings is sized 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvVipName, 1);
        sViewsWithIds.put(R.id.tvTime, 2);
        sViewsWithIds.put(R.id.tvToMore, 3);
        sViewsWithIds.put(R.id.flow, 4);
        sViewsWithIds.put(R.id.tvLabel1, 5);
        sViewsWithIds.put(R.id.tvLabel2, 6);
    }

    public ItemAssessmentShapeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAssessmentShapeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.helper.widget.Flow) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.alririx.coach.ui.widget.BgTextView) bindings[5]
            , (com.alririx.coach.ui.widget.BgTextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the root's layout tag; setRootTag then attaches this binding to the root view.
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here bit 1 (0x2) is the single flag; any nonzero value keeps hasPendingBindings
                // true.
                mDirtyFlags = 0x2L;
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
        // For example setVariable(2, response) stores response and returns true. Any other id
        // stores nothing and returns false, and a value of another type under id 2 fails the cast
        // with ClassCastException.
        if (2 == variableId) {
            setData((com.alririx.coach.data.model.bean.ShapeResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.alririx.coach.data.model.bean.ShapeResponse Data) {
        // Only assigns the field; no dirty bit is set and no rebind is requested, so no view
        // changes on this call.
        this.mData = Data;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
