/*
 * Fills FragmentOperationTipsBinding from a root view. mapBindings fills a 5-slot array with the
 * root, the toolbar include and three id'd views, and the constructor casts each slot into its
 * field. A dirty mask guarded by the object lock marks a toolbar change (0x1) or a full refresh
 * (0x2). Each rebind, pending check and lifecycle call also goes to the toolbar binding.
 */
package com.alririx.coach.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alririx.coach.R;

public class FragmentOperationTipsBindingImpl extends FragmentOperationTipsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 5 slots: root in 0, the include_toolbar binding in 1, and the three id'd views in 2 to
        // 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {1},
            new int[] {R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        // banner goes in slot 2, tvTip in slot 3 and tvSkip in slot 4. The constructor's casts
        // rely on this order.
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.tvTip, 3);
        sViewsWithIds.put(R.id.tvSkip, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOperationTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentOperationTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base class parameter order, so slot 4 (tvSkip) is read before slot 3
        // (tvTip). The 1 is the single observed field, the toolbar.
        super(bindingComponent, root, 1
            , (com.youth.banner.Banner) bindings[2]
            , (com.alririx.coach.databinding.IncludeToolbarBinding) bindings[1]
            , (com.alririx.coach.ui.widget.CustomTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queued last, so an initial executeBindings happens even with no change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, overwriting any earlier 0x1.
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
        // Reports pending when the toolbar has work, even if this mask is 0.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar follows the same lifecycle owner as this layout.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the toolbar binding, is handled. Other ids return false.
                return onChangeIncludeToolbar(((com.alririx.coach.databinding.IncludeToolbarBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.alririx.coach.databinding.IncludeToolbarBinding IncludeToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // fieldId 0 means all properties changed and sets 0x1. Other ids are ignored.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset first, so a change reported while the toolbar rebinds dirties the mask again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id returns true and its value is dropped.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): null
        flag mapping end*/
}
