/*
 * Fills the fields of FragmentMovementEditBinding from a root view. Static tables map the root,
 * the include and six id'd children to slots 0 to 7, mapBindings walks the tree once to fill an
 * array, and the constructor casts each slot into its field. A 64-bit dirty mask, shared under the
 * object lock, records a toolbar change (0x1) or a full refresh (0x2). Each entry point also
 * forwards to the toolbar binding, so the two stay in step.
 */
package com.alririx.coach.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alririx.coach.R;

public class FragmentMovementEditBindingImpl extends FragmentMovementEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 8 to match the binding array. setIncludes(0, ...) says the root in slot 0 holds
        // one include, tagged include_toolbar, whose binding goes in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {1},
            new int[] {R.layout.include_toolbar});
        // Ids map only to slots 2 to 7, because slot 0 is the root and slot 1 is the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCourseContent, 2);
        sViewsWithIds.put(R.id.imageSort, 3);
        sViewsWithIds.put(R.id.swipeRecyclerView, 4);
        sViewsWithIds.put(R.id.viewBottomBg, 5);
        sViewsWithIds.put(R.id.btnStart, 6);
        sViewsWithIds.put(R.id.groupStart, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMovementEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMovementEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which matches the single case in
        // onFieldChange. The casts read slots out of order to follow the base class's parameter
        // list: btnStart comes from slot 6, imageSort from slot 3 and tvCourseContent from slot 2.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (com.alririx.coach.databinding.IncludeToolbarBinding) bindings[1]
            , (com.alririx.coach.ui.widget.ActionSwipeRecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the first pending-binding pass calls executeBindings even though nothing
        // has changed yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so 0x2 alone is the full-refresh mark and
                // overrides any earlier 0x1.
                mDirtyFlags = 0x2L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work when its own mask is nonzero, or failing that when the toolbar
            // has any.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes with the same lifecycle as this layout.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar binding, is handled. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar(((com.alririx.coach.databinding.IncludeToolbarBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.alririx.coach.databinding.IncludeToolbarBinding IncludeToolbar, int fieldId) {
        // fieldId 0 stands for all properties at once and sets bit 0x1. Any single-property id
        // returns false and leaves the mask alone.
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
            // The mask is cleared before the work starts, so a change reported during this pass
            // sets bits again and causes another pass.
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so the only work is the toolbar's pending
        // bindings.
        executeBindingsOn(includeToolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps no value.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): null
        flag mapping end*/
}
