/*
 * Fills in the posture-result binding: it maps twelve views, keeps the PostureResponse and writes
 * only its lastTime into tvAssessmentTime. The constructor maps the views, clears their binding
 * tags and marks everything dirty. setData records the new response in the dirty bits and
 * schedules a rebind. executeBindings then reads and clears the bits under the lock and updates
 * the one bound view. The Flow, the labels, tvPosture and tvToMore are exposed but never written
 * here.
 */
package com.alririx.coach.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alririx.coach.R;

public class ItemPostureResultBindingImpl extends ItemPostureResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids fill slots 2 to 11. Slot 0 is the root and slot 1 is tvAssessmentTime, the only
        // bound view, which accounts for the 12 slots passed to mapBindings.
        sViewsWithIds.put(R.id.tvPosture, 2);
        sViewsWithIds.put(R.id.tvToMore, 3);
        sViewsWithIds.put(R.id.flow, 4);
        sViewsWithIds.put(R.id.tvLabel1, 5);
        sViewsWithIds.put(R.id.tvLabel2, 6);
        sViewsWithIds.put(R.id.tvLabel3, 7);
        sViewsWithIds.put(R.id.tvLabel4, 8);
        sViewsWithIds.put(R.id.tvLabel5, 9);
        sViewsWithIds.put(R.id.tvLabel6, 10);
        sViewsWithIds.put(R.id.tvLabel7, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemPostureResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemPostureResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the order of the superclass constructor, not slot order; for example,
        // flow is slot 4 but is passed first. A local field count of 0 means no observable fields
        // are watched.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.helper.widget.Flow) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.alririx.coach.ui.widget.BgTextView) bindings[5]
            , (com.alririx.coach.ui.widget.BgTextView) bindings[6]
            , (com.alririx.coach.ui.widget.BgTextView) bindings[7]
            , (com.alririx.coach.ui.widget.BgTextView) bindings[8]
            , (com.alririx.coach.ui.widget.BgTextView) bindings[9]
            , (com.alririx.coach.ui.widget.BgTextView) bindings[10]
            , (com.alririx.coach.ui.widget.BgTextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and tvAssessmentTime carried binding tags, so only their tags are cleared.
        this.tvAssessmentTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, the whole-refresh bit, which the 0x3 mask in executeBindings
                // always includes.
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
        // Any id other than 2 returns false and leaves mData unchanged. A value that is not a
        // PostureResponse throws at the cast.
        if (2 == variableId) {
            setData((com.alririx.coach.data.model.bean.PostureResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.alririx.coach.data.model.bean.PostureResponse Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 2 before scheduling the rebind, so observers of this
        // binding learn about the new data.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and resetting the flags together under the lock means an update made during
            // this pass sets a fresh bit and causes another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data
        com.alririx.coach.data.model.bean.PostureResponse data = mData;
        // data.lastTime
        java.lang.String dataLastTime = null;

        // Worked case: setData(null) leaves the flags at 0x1, and 0x1 & 0x3 = 1. dataLastTime
        // stays null, so the time text is cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.lastTime
                    dataLastTime = data.getLastTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The text is rewritten on every pass with any dirty bit, whether or not lastTime
            // actually changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAssessmentTime, dataLastTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
