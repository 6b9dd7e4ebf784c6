/*
 * Fills FragmentMovementHostBinding from a root view using a 3-slot array: root in slot 0, the
 * toolbar include in slot 1 and fragment_content in slot 2. A dirty mask guarded by the object
 * lock marks a toolbar change (0x1) or a full refresh (0x2). invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on the toolbar binding, so the two stay in
 * step.
 */
package com.alririx.coach.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alririx.coach.R;

public class FragmentMovementHostBindingImpl extends FragmentMovementHostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 3 entries: the root, the include placed in slot 1 via setIncludes(0, ...), and one id'd
        // view.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {1},
            new int[] {R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        // fragment_content is the only child found by id. The constructor casts it to FrameLayout.
        sViewsWithIds.put(R.id.fragment_content, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMovementHostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the 3-entry array the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMovementHostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.alririx.coach.databinding.IncludeToolbarBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass, so executeBindings runs once before any change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-refresh bit, replacing any earlier toolbar-change bit.
                mDirtyFlags = 0x2L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's own pending work counts as pending here too.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar's lifecycle the same as this layout's.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding, the only one registered by the count of 1
                // passed to super.
                return onChangeIncludeToolbar(((com.alririx.coach.databinding.IncludeToolbarBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.alririx.coach.databinding.IncludeToolbarBinding IncludeToolbar, int fieldId) {
        // Only fieldId 0, meaning all properties, marks bit 0x1. Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared first, so changes during the pass are not lost and schedule a new pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any id.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): null
        flag mapping end*/
}
