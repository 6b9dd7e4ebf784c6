/*
 * Concrete binding for the posture result layout, with no variables and no observable fields. The
 * constructor asks mapBindings for 30 slots, with the ConstraintLayout root in slot 0 and the
 * views listed by id in slots 1 to 29, then passes them to the base class. Its binding pass only
 * clears the pending flag, so its role is limited to holding typed view references.
 */
package com.alririx.coach.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alririx.coach.R;

public class IncludePostureResultBindingImpl extends IncludePostureResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives each view id its slot in the binding array; the constructor reads views back by
        // these slot numbers, so any change here must match the casts below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvNameLabel, 1);
        sViewsWithIds.put(R.id.tvSexLabel, 2);
        sViewsWithIds.put(R.id.tvAgeLabel, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.tvSex, 5);
        sViewsWithIds.put(R.id.tvAge, 6);
        sViewsWithIds.put(R.id.tvLevel1, 7);
        sViewsWithIds.put(R.id.tvLevel2, 8);
        sViewsWithIds.put(R.id.tvLevel3, 9);
        sViewsWithIds.put(R.id.tvLevel4, 10);
        sViewsWithIds.put(R.id.tvTitle1, 11);
        sViewsWithIds.put(R.id.level1, 12);
        sViewsWithIds.put(R.id.tvTitle2, 13);
        sViewsWithIds.put(R.id.level2, 14);
        sViewsWithIds.put(R.id.tvTitle3, 15);
        sViewsWithIds.put(R.id.level3, 16);
        sViewsWithIds.put(R.id.tvTitle4, 17);
        sViewsWithIds.put(R.id.level4, 18);
        sViewsWithIds.put(R.id.tvTitle5, 19);
        sViewsWithIds.put(R.id.level5, 20);
        sViewsWithIds.put(R.id.tvTitle6, 21);
        sViewsWithIds.put(R.id.level6, 22);
        sViewsWithIds.put(R.id.tvTitle7, 23);
        sViewsWithIds.put(R.id.level7, 24);
        sViewsWithIds.put(R.id.viewLine1, 25);
        sViewsWithIds.put(R.id.viewLine2, 26);
        sViewsWithIds.put(R.id.tvDate, 27);
        sViewsWithIds.put(R.id.tvRetry, 28);
        sViewsWithIds.put(R.id.tvCorrect, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Asks for 30 slots: the root in slot 0 plus the 29 ids mapped above.
     */
    public IncludePostureResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private IncludePostureResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.alririx.coach.ui.widget.PostureLevelView) bindings[12]
            , (com.alririx.coach.ui.widget.PostureLevelView) bindings[14]
            , (com.alririx.coach.ui.widget.PostureLevelView) bindings[16]
            , (com.alririx.coach.ui.widget.PostureLevelView) bindings[18]
            , (com.alririx.coach.ui.widget.PostureLevelView) bindings[20]
            , (com.alririx.coach.ui.widget.PostureLevelView) bindings[22]
            , (com.alririx.coach.ui.widget.PostureLevelView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.alririx.coach.ui.widget.BgTextView) bindings[28]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[26]
            );
        // The root has no id entry, so it is taken from slot 0; its tag is cleared after mapping,
        // and setRootTag then marks it as belonging to this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit: any non-zero value makes hasPendingBindings report true until the
                // next pass.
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

    /**
     * No variables are declared, so the argument is ignored and true is returned for every id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * With no expressions to apply, the pass only zeroes the flags, which ends the pending state
     * set by invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
