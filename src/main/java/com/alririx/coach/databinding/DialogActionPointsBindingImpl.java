/*
 * Keeps four TextViews of the action-points dialog in step with four ObservableField<String>
 * values read from the attached BaseCourseTrainViewModel. setData and each observable change set
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the lock, re-reads only the values whose bits are set, re-registers listeners on the
 * current observables and pushes the strings into the views. The updateRegistration slots 0 to 3
 * match onFieldChange cases 0 to 3 and flag bits 0x1 to 0x8, so all three must stay aligned when a
 * field is added or reordered.
 */
package com.alririx.coach.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alririx.coach.R;
import com.alririx.coach.ui.viewmodel.BaseCourseTrainViewModel;
import com.facebook.drawee.view.SimpleDraweeView;

public class DialogActionPointsBindingImpl extends DialogActionPointsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views without expressions are found by id and stored at the index given here; indexes 1
        // to 4 are left for the four text views found by their binding tags, and 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnClose, 5);
        sViewsWithIds.put(R.id.viewAction, 6);
        sViewsWithIds.put(R.id.videoView, 7);
        sViewsWithIds.put(R.id.imageCover, 8);
        sViewsWithIds.put(R.id.videoBg, 9);
        sViewsWithIds.put(R.id.tvActionPoints, 10);
        sViewsWithIds.put(R.id.viewLinePoints, 11);
        sViewsWithIds.put(R.id.tvDes, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogActionPointsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root, four tagged views and eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogActionPointsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 reserves one listener slot per observable field watched in executeBindings.
        super(bindingComponent, root, 4
            , (ImageButton) bindings[5]
            , (SimpleDraweeView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[12]
            , (View) bindings[9]
            , (VideoView) bindings[7]
            , (View) bindings[6]
            , (View) bindings[11]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvActionGroupProgress.setTag(null);
        this.tvActionName.setTag(null);
        this.tvActionProgress.setTag(null);
        this.tvCourseProgress.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with just the invalidate bit, so the first
        // rebind fills every text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone hits every text-update mask in executeBindings (0x31, 0x32, 0x34,
                // 0x38), so all four views are refreshed.
                mDirtyFlags = 0x20L;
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
        // Only variable id 2, the id setData reports through notifyPropertyChanged, is accepted,
        // and a value of another type for it fails the cast; any other id returns false and
        // changes nothing.
        if (2 == variableId) {
            setData((BaseCourseTrainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable BaseCourseTrainViewModel Data) {
        // Stores the model first; bit 0x10 then makes the next executeBindings re-read all four
        // observables from it and move the listeners off the old model's fields.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners on this binding that the data property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; returning true
        // tells the base class to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataUiActionProgress((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeDataUiTextCourseProgress((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeDataUiTextActionName((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeDataUiTextActionProgress((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataUiActionProgress(ObservableField<String> DataUiActionProgress, int fieldId) {
        // fieldId 0 is the whole-object id that ObservableField.set reports, so any new value sets
        // bit 0x1 and the slot-0 text is redrawn; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataUiTextCourseProgress(ObservableField<String> DataUiTextCourseProgress, int fieldId) {
        // Same rule as slot 0, setting bit 0x2 for the course progress text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataUiTextActionName(ObservableField<String> DataUiTextActionName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataUiTextActionProgress(ObservableField<String> DataUiTextActionProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String dataUiTextCourseProgressGet = null;
        ObservableField<String> dataUiTextActionName = null;
        String dataUiActionProgressGet = null;
        String dataUiTextActionNameGet = null;
        BaseCourseTrainViewModel data = mData;
        String dataUiTextActionProgressGet = null;
        ObservableField<String> dataUiTextCourseProgress = null;
        ObservableField<String> dataUiTextActionProgress = null;
        ObservableField<String> dataUiActionProgress = null;

        synchronized(this) {
            // Taking and clearing the flags together means a change that arrives while the views
            // are updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3f covers all six flag bits.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 combines bit 0 (this observable changed), bit 4 (new model) and bit 5 (full
            // invalidate). After setData the flags are 0x10, and 0x10 & 0x31 is nonzero, so the
            // value is read again. A change only to uiTextActionName gives 0x4, which misses 0x31,
            // 0x32 and 0x38 and refreshes only tvActionName.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (data != null) {
                        // read data.uiActionProgress
                        dataUiActionProgress = data.getUiActionProgress();
                    }
                    // Moves slot 0's listener to the current observable, or drops it when the
                    // model or field is null, so a replaced field stops triggering rebinds.
                    updateRegistration(0, dataUiActionProgress);


                    // A null model or field leaves the string null, and that null is what the view
                    // receives.
                    if (dataUiActionProgress != null) {
                        // read data.uiActionProgress.get()
                        dataUiActionProgressGet = dataUiActionProgress.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (data != null) {
                        // read data.uiTextCourseProgress
                        dataUiTextCourseProgress = data.getUiTextCourseProgress();
                    }
                    updateRegistration(1, dataUiTextCourseProgress);


                    if (dataUiTextCourseProgress != null) {
                        // read data.uiTextCourseProgress.get()
                        dataUiTextCourseProgressGet = dataUiTextCourseProgress.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (data != null) {
                        // read data.uiTextActionName
                        dataUiTextActionName = data.getUiTextActionName();
                    }
                    updateRegistration(2, dataUiTextActionName);


                    if (dataUiTextActionName != null) {
                        // read data.uiTextActionName.get()
                        dataUiTextActionNameGet = dataUiTextActionName.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (data != null) {
                        // read data.uiTextActionProgress
                        dataUiTextActionProgress = data.getUiTextActionProgress();
                    }
                    updateRegistration(3, dataUiTextActionProgress);


                    if (dataUiTextActionProgress != null) {
                        // read data.uiTextActionProgress.get()
                        dataUiTextActionProgressGet = dataUiTextActionProgress.get();
                    }
            }
        }
        // Uses the same mask as the read above, so a view is written only when its string was just
        // read; otherwise the untouched null local would overwrite its text.
        if ((dirtyFlags & 0x31L) != 0) {

            // uiActionProgress is shown in tvActionGroupProgress, not in tvActionProgress.
            TextViewBindingAdapter.setText(this.tvActionGroupProgress, dataUiActionProgressGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.tvActionName, dataUiTextActionNameGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.tvActionProgress, dataUiTextActionProgressGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.tvCourseProgress, dataUiTextCourseProgressGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.uiActionProgress
        flag 1 (0x2L): data.uiTextCourseProgress
        flag 2 (0x4L): data.uiTextActionName
        flag 3 (0x8L): data.uiTextActionProgress
        flag 4 (0x10L): data
        flag 5 (0x20L): null
    flag mapping end*/
}
