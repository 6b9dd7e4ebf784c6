/*
 * Fills FragmentMovementSortBinding from a root view. mapBindings fills a 3-slot array with the
 * root, the toolbar include and the recycler view, and the constructor casts the slots into
 * fields. A dirty mask under the object lock tracks a toolbar change (0x1) or a full refresh
 * (0x2). Every lifecycle and rebind call is mirrored onto the toolbar binding.
 */
package com.alririx.coach.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alririx.coach.R;

public class FragmentMovementSortBindingImpl extends FragmentMovementSortBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 3 slots in all. setIncludes(0, ...) places the include_toolbar binding, found under the
        // root, in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {1},
            new int[] {R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Slot 2 must hold a com.alririx.libswipes.SwipeRecyclerView, because the constructor casts
        // it to that type.
        sViewsWithIds.put(R.id.swipeRecyclerView, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMovementSortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One tree walk produces the array that the private constructor below unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMovementSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field, the toolbar, matching case 0 in onFieldChange. Slot 1 is the
        // toolbar and slot 2 the recycler view.
        super(bindingComponent, root, 1
            , (com.alririx.coach.databinding.IncludeToolbarBinding) bindings[1]
            , (com.alririx.libswipes.SwipeRecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures the first binding pass runs even though nothing has changed yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, the full-refresh bit, discarding any lone 0x1.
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
        // Pending work in the toolbar makes this binding report pending too.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the toolbar observes with this layout's lifecycle.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any local field id other than 0 is ignored and returns false.
                return onChangeIncludeToolbar(((com.alririx.coach.databinding.IncludeToolbarBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.alririx.coach.databinding.IncludeToolbarBinding IncludeToolbar, int fieldId) {
        // Only fieldId 0, all properties at once, sets 0x1. Single-property ids do nothing and
        // return false.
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
            // Cleared before the toolbar runs, so anything it reports during the pass dirties this
            // binding again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing, since the layout has no variables.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): null
        flag mapping end*/
}
