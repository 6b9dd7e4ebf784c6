/*
 * Fills the fragment_me binding from a 30-slot view array and keeps the nested toolbar binding in
 * step with it. The static tables tell mapBindings where the toolbar include sits and which views
 * are found by id, and the constructor hands those slots to FragmentMeBinding in its parameter
 * order. No view here is bound to data, so executeBindings only clears the dirty flags and runs
 * the toolbar's own bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each forward
 * to that child as well.
 */
package com.alririx.coach.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alririx.coach.R;

public class FragmentMeBindingImpl extends FragmentMeBinding {

    /**
     * sIncludes-includes文件
     * sViewsWithIds-所有的id的view
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 30 is the slot count also passed to mapBindings; setIncludes says the root at slot 0
        // holds one include_toolbar layout, whose binding lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0
                , new String[]{"include_toolbar"}
                , new int[]{1}
                , new int[]{R.layout.include_toolbar});
        // Slots 2 to 29 are views reached by id only.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgPortrait, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvBindNum, 4);
        sViewsWithIds.put(R.id.viewAddressBg, 5);
        sViewsWithIds.put(R.id.tvBrandLabel, 6);
        sViewsWithIds.put(R.id.tvBrand, 7);
        sViewsWithIds.put(R.id.tvAddress, 8);
        sViewsWithIds.put(R.id.line1, 9);
        sViewsWithIds.put(R.id.line2, 10);
        sViewsWithIds.put(R.id.line3, 11);
        sViewsWithIds.put(R.id.line4, 12);
        sViewsWithIds.put(R.id.line5, 13);
        sViewsWithIds.put(R.id.line6, 14);
        sViewsWithIds.put(R.id.line7, 15);
        sViewsWithIds.put(R.id.txtSexLabel, 16);
        sViewsWithIds.put(R.id.txtSex, 17);
        sViewsWithIds.put(R.id.tvBirthLabel, 18);
        sViewsWithIds.put(R.id.tvBirthday, 19);
        sViewsWithIds.put(R.id.tvPhone, 20);
        sViewsWithIds.put(R.id.tvNumber, 21);
        sViewsWithIds.put(R.id.viewAppVersion, 22);
        sViewsWithIds.put(R.id.tvVersionLabel, 23);
        sViewsWithIds.put(R.id.tvVersion, 24);
        sViewsWithIds.put(R.id.tvEmsLabel, 25);
        sViewsWithIds.put(R.id.tvEmsVersion, 26);
        sViewsWithIds.put(R.id.tvPrivacyPolicy, 27);
        sViewsWithIds.put(R.id.tvUserAgreement, 28);
        sViewsWithIds.put(R.id.tvOutLogin, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit 0x1 means the toolbar binding changed and 0x2 a full rebind; the -1L start value is
     * replaced by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;


    public FragmentMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private FragmentMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the single observed slot, the toolbar binding handled by
        // onFieldChange case 0.
        super(bindingComponent, root, 1
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
                , (com.alririx.coach.databinding.IncludeToolbarBinding) bindings[1]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[14]
                , (android.view.View) bindings[15]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[16]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[22]
        );
        // Slot 0 is the root ConstraintLayout, which has no field in the base class, so it is kept
        // here and its binding tag is cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so a full rebind also refreshes the toolbar's views.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here even when this binding's own flags
        // are zero.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for any id and keeps neither argument.
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the toolbar binding observe with the same lifecycle as this
        // one.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludeToolbar((com.alririx.coach.databinding.IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeToolbar(com.alririx.coach.databinding.IncludeToolbarBinding IncludeToolbar, int fieldId) {
        // Only a BR._all change of the toolbar sets 0x1; other field ids return false.
        if (fieldId == com.alririx.coach.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared without being read because no view in this layout depends on them.
            mDirtyFlags = 0;
        }
        // Runs the toolbar binding's pending work as part of this pass.
        executeBindingsOn(includeToolbar);
    }
}
