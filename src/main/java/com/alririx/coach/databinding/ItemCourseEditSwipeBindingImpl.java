/*
 * Concrete binding for the swipeable course-edit row. mapBindings walks the root view tree into a
 * fifty-slot array; slots 1 to 49 are cast to their widget types and passed to the superclass, and
 * slot 0 is kept as the root ConstraintLayout. One dirty flag drives the rebind cycle:
 * construction and invalidateAll set it, hasPendingBindings reports it, and executeBindings clears
 * it without writing any view.
 */
package com.alririx.coach.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alririx.coach.R;

public class ItemCourseEditSwipeBindingImpl extends ItemCourseEditSwipeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 49 follow the order the ids appear here, which keeps related views adjacent.
        // For example, tvPulseDurationLabel is 24, tvPulseDuration 25, tvUnit1 26, viewAddDuration
        // 27 and viewSubDuration 28.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_swipe, 1);
        sViewsWithIds.put(R.id.swipe_left, 2);
        sViewsWithIds.put(R.id.swipe_content, 3);
        sViewsWithIds.put(R.id.viewBaseInfo, 4);
        sViewsWithIds.put(R.id.imageCover, 5);
        sViewsWithIds.put(R.id.tvActionName, 6);
        sViewsWithIds.put(R.id.level, 7);
        sViewsWithIds.put(R.id.tvPulseModel, 8);
        sViewsWithIds.put(R.id.viewLine1, 9);
        sViewsWithIds.put(R.id.tvDurationLabel, 10);
        sViewsWithIds.put(R.id.tvDuration, 11);
        sViewsWithIds.put(R.id.viewLine2, 12);
        sViewsWithIds.put(R.id.tvIntervalLabel, 13);
        sViewsWithIds.put(R.id.tvInterval, 14);
        sViewsWithIds.put(R.id.tvActionDuration, 15);
        sViewsWithIds.put(R.id.tvGroupNum, 16);
        sViewsWithIds.put(R.id.imageArrow, 17);
        sViewsWithIds.put(R.id.imageMore, 18);
        sViewsWithIds.put(R.id.viewMoreInfo, 19);
        sViewsWithIds.put(R.id.tvParams, 20);
        sViewsWithIds.put(R.id.chipGroup, 21);
        sViewsWithIds.put(R.id.viewLeftBg, 22);
        sViewsWithIds.put(R.id.viewRightBg, 23);
        sViewsWithIds.put(R.id.tvPulseDurationLabel, 24);
        sViewsWithIds.put(R.id.tvPulseDuration, 25);
        sViewsWithIds.put(R.id.tvUnit1, 26);
        sViewsWithIds.put(R.id.viewAddDuration, 27);
        sViewsWithIds.put(R.id.viewSubDuration, 28);
        sViewsWithIds.put(R.id.tvPulseIntervalLabel, 29);
        sViewsWithIds.put(R.id.tvPulseInterval, 30);
        sViewsWithIds.put(R.id.tvUnit2, 31);
        sViewsWithIds.put(R.id.viewAddInterval, 32);
        sViewsWithIds.put(R.id.viewSubInterval, 33);
        sViewsWithIds.put(R.id.tvTrainMomentLabel, 34);
        sViewsWithIds.put(R.id.tvTrainMoment, 35);
        sViewsWithIds.put(R.id.tvUnit3, 36);
        sViewsWithIds.put(R.id.viewAddTrainMoment, 37);
        sViewsWithIds.put(R.id.viewSubTrainMoment, 38);
        sViewsWithIds.put(R.id.tvTrainGroupLabel, 39);
        sViewsWithIds.put(R.id.tvGroup, 40);
        sViewsWithIds.put(R.id.tvUnit4, 41);
        sViewsWithIds.put(R.id.viewAddGroup, 42);
        sViewsWithIds.put(R.id.viewSubGroup, 43);
        // swipe_right takes slot 44, after content slots 3 to 43 and before the rest controls in
        // slots 45 to 49.
        sViewsWithIds.put(R.id.swipe_right, 44);
        sViewsWithIds.put(R.id.tvRest, 45);
        sViewsWithIds.put(R.id.viewSubRest, 46);
        sViewsWithIds.put(R.id.tvRestTime, 47);
        sViewsWithIds.put(R.id.tvUnit5, 48);
        sViewsWithIds.put(R.id.viewAddRest, 49);
    }
    /**
     * All bits set at first, so the binding is pending until the first binding pass; invalidateAll
     * then narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCourseEditSwipeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 50 covers slot 0 for the root plus the highest id slot, 49.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private ItemCourseEditSwipeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameter order, not slot order:
        // chipGroup (slot 21) comes first and viewSubTrainMoment (slot 38) last. A wrong index
        // hands a view to the wrong field, or throws ClassCastException if the types differ.
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.ChipGroup) bindings[21]
            , (android.widget.ImageView) bindings[17]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (android.widget.ImageView) bindings[18]
            , (com.alririx.libswipes.SwipeMenuLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (com.alririx.libswipes.SwipeMenuView) bindings[2]
            , (com.alririx.libswipes.SwipeMenuView) bindings[44]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[48]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.view.View) bindings[23]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[38]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings relied on to find the root, then setRootTag stores this
        // binding on the root so it can be retrieved from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty and asks the base class to schedule a binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by this object's lock, because invalidation can come from a thread other than
        // the one running executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps no variable and reports success for every id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered (the superclass got 0), and this always declines to
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag; no view is written during a binding pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
