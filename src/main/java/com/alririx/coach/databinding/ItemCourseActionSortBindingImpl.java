/*
 * Concrete binding for the course action sort item. The constructor collects the root and 43 child
 * views by id, casts each bindings slot to its view type, passes the views to the parent fields in
 * the parent's parameter order, and marks the binding dirty. No variable or observable field feeds
 * any view, so a rebind only clears the dirty flag and the views keep whatever callers set on
 * them.
 */
package com.alririx.coach.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alririx.coach.R;

public class ItemCourseActionSortBindingImpl extends ItemCourseActionSortBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to a slot from 1 to 43; slot 0 is the root, so mapBindings is asked
        // for 44 slots. Adding a view to the layout means adding an id here, raising that count,
        // and passing the new slot to the parent constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.itemContent, 1);
        sViewsWithIds.put(R.id.imageAdd, 2);
        sViewsWithIds.put(R.id.imageSub, 3);
        sViewsWithIds.put(R.id.imageCover, 4);
        sViewsWithIds.put(R.id.tvActionName, 5);
        sViewsWithIds.put(R.id.level, 6);
        sViewsWithIds.put(R.id.tvPulseModel, 7);
        sViewsWithIds.put(R.id.viewLine1, 8);
        sViewsWithIds.put(R.id.tvDurationLabel, 9);
        sViewsWithIds.put(R.id.tvDuration, 10);
        sViewsWithIds.put(R.id.viewLine2, 11);
        sViewsWithIds.put(R.id.tvIntervalLabel, 12);
        sViewsWithIds.put(R.id.tvInterval, 13);
        sViewsWithIds.put(R.id.tvParams, 14);
        sViewsWithIds.put(R.id.chipGroup, 15);
        sViewsWithIds.put(R.id.viewLeftBg, 16);
        sViewsWithIds.put(R.id.viewRightBg, 17);
        sViewsWithIds.put(R.id.tvPulseDurationLabel, 18);
        sViewsWithIds.put(R.id.tvPulseDuration, 19);
        sViewsWithIds.put(R.id.tvUnit1, 20);
        sViewsWithIds.put(R.id.viewAddDuration, 21);
        sViewsWithIds.put(R.id.viewSubDuration, 22);
        sViewsWithIds.put(R.id.tvPulseIntervalLabel, 23);
        sViewsWithIds.put(R.id.tvPulseInterval, 24);
        sViewsWithIds.put(R.id.tvUnit2, 25);
        sViewsWithIds.put(R.id.viewAddInterval, 26);
        sViewsWithIds.put(R.id.viewSubInterval, 27);
        sViewsWithIds.put(R.id.tvTrainMomentLabel, 28);
        sViewsWithIds.put(R.id.tvTrainMoment, 29);
        sViewsWithIds.put(R.id.tvUnit3, 30);
        sViewsWithIds.put(R.id.viewAddTrainMoment, 31);
        sViewsWithIds.put(R.id.viewSubTrainMoment, 32);
        sViewsWithIds.put(R.id.tvTrainGroupLabel, 33);
        sViewsWithIds.put(R.id.tvGroup, 34);
        sViewsWithIds.put(R.id.tvUnit4, 35);
        sViewsWithIds.put(R.id.viewAddGroup, 36);
        sViewsWithIds.put(R.id.viewSubGroup, 37);
        sViewsWithIds.put(R.id.groupEdit, 38);
        sViewsWithIds.put(R.id.tvRest, 39);
        sViewsWithIds.put(R.id.viewSubRest, 40);
        sViewsWithIds.put(R.id.tvRestTime, 41);
        sViewsWithIds.put(R.id.tvUnit5, 42);
        sViewsWithIds.put(R.id.viewAddRest, 43);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCourseActionSortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills the array by the slot numbers in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ItemCourseActionSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, not slot order: chipGroup is
        // the first argument and comes from slot 15, groupEdit comes from slot 38, and so on. Each
        // cast must match the view type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.ChipGroup) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[38]
            , (android.widget.ImageButton) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[42]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[31]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[32]
            );
        // Slot 0 is the root ConstraintLayout, kept here because no parent field holds it;
        // itemContent is the separate layout in slot 1.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag; setRootTag then attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, and narrows it to the
        // single bit 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 (0x1) is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change: the local field count passed to the parent is 0, so
        // nothing is watched.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags; no view is written, so after this hasPendingBindings returns
        // false until invalidateAll runs again.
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
