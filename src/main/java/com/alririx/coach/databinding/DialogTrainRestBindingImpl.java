/*
 * Implements the rest-dialog binding for a layout that declares no binding variables, so rebinding
 * has nothing to write into views. The constructor finds views through a static id-to-slot table
 * and then marks the binding dirty. requestRebind schedules executeBindings, which only clears the
 * dirty flags. Each method that reads or writes mDirtyFlags synchronizes on this.
 */
package com.alririx.coach.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alririx.coach.R;

public class DialogTrainRestBindingImpl extends DialogTrainRestBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills. Slot 0 is
        // kept for the root view, which has no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.restView, 1);
        sViewsWithIds.put(R.id.tvQuitTrain, 2);
        sViewsWithIds.put(R.id.tvPause, 3);
        sViewsWithIds.put(R.id.tvSkip, 4);
        sViewsWithIds.put(R.id.viewBgNext, 5);
        sViewsWithIds.put(R.id.imageNexCover, 6);
        sViewsWithIds.put(R.id.tvNext, 7);
        sViewsWithIds.put(R.id.tvNextName, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogTrainRestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots in all: the root at index 0, plus the eight views listed in sViewsWithIds at
        // indices 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogTrainRestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which matches onFieldChange always returning false. Each
        // cast depends on the slot numbers above; for example, imageNexCover comes from
        // bindings[6] because R.id.imageNexCover was put at 6.
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[6]
            , (com.alririx.coach.ui.widget.RestGroupView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.alririx.coach.ui.widget.BgTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.alririx.coach.ui.widget.BgTextView) bindings[4]
            , (com.alririx.coach.ui.widget.BgView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag removes the layout marker that mapBindings read. setRootTag then
        // tags root with this binding, so later lookups from that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one dirty bit is used, 0x1, and setting it records that a full rebind is
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value of the
            // field.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, executing bindings only resets the dirty bits, so
        // hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
