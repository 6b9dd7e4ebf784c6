/*
 * Binds the course-detail layout: a ConstraintLayout root with an included toolbar and seven views
 * found by id. The public constructor maps the tree into nine slots, and the private one casts
 * them into the parent's fields and schedules a first rebind. A dirty-flag long records whether
 * the toolbar changed (bit 0) or a full refresh is due (bit 1). No variables are declared, so
 * binding work reduces to clearing flags and executing the nested toolbar binding.
 */
package com.alririx.coach.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alririx.coach.BR;

public class FragmentCourseDetailBindingImpl extends FragmentCourseDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 the toolbar include, and 2 to 8 the seven views listed
        // below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The include under the root gets slot 1 and is inflated from the include_toolbar layout.
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {1},
            new int[] {com.alririx.coach.R.layout.include_toolbar});
        // Each entry maps a view id to its slot; for example, a view with id btnStart ends up in
        // bindings[7].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alririx.coach.R.id.tvCourseContent, 2);
        sViewsWithIds.put(com.alririx.coach.R.id.tvActionEdit, 3);
        sViewsWithIds.put(com.alririx.coach.R.id.imageSort, 4);
        sViewsWithIds.put(com.alririx.coach.R.id.swipeRecyclerView, 5);
        sViewsWithIds.put(com.alririx.coach.R.id.viewBottomBg, 6);
        sViewsWithIds.put(com.alririx.coach.R.id.btnStart, 7);
        sViewsWithIds.put(com.alririx.coach.R.id.groupStart, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCourseDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is built once here; its length must match the slot count used in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCourseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's alphabetical order, not slot order: btnStart comes
        // first from slot 7, and tvCourseContent comes seventh from slot 2.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (com.alririx.coach.databinding.IncludeToolbarBinding) bindings[1]
            , (com.alririx.coach.ui.widget.ActionSwipeRecyclerView) bindings[5]
            , (com.alririx.coach.ui.widget.CustomTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and asks for a rebind now that the fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with bit 1, then cascades to the toolbar so both bindings
                // refresh.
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
        // Reports pending work when either this binding or the toolbar still has flags set.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables in the layout, every id is accepted and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so anything it observes follows this fragment's
        // lifecycle.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding; other ids fall through to false.
                return onChangeIncludeToolbar((com.alririx.coach.databinding.IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.alririx.coach.databinding.IncludeToolbarBinding IncludeToolbar, int fieldId) {
        // Only BR._all sets bit 0; a change to a single field of the toolbar does not dirty this
        // binding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing first lets changes raised while the toolbar executes set new flags for the next
        // pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
