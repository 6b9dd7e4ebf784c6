/*
 * Keeps the views of a course-training layout in step with a BaseCourseTrainViewModel and sends
 * six clickable views back to that view model. A single long, mDirtyFlags, records what has
 * changed. Bits 0x1 to 0x2000 stand for the fourteen observable fields watched at local slots 0 to
 * 13, 0x4000 for a new view model from setData, and 0x8000 for invalidateAll. setData,
 * invalidateAll and the field-change handlers only set bits and ask for a rebind. executeBindings
 * later takes and clears the bits, re-reads only the fields whose masks match, re-registers their
 * observers and writes the values into the views, while clicks return through
 * _internalCallbackOnClick, which picks a view-model method by source id.
 */
package com.alririx.coach.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Serves as the listener for every click listener built in the constructor, so all six clicks
 * reach one method keyed by source id.
 */
public class IncludeCourseTrainBindingImpl extends IncludeCourseTrainBinding implements com.alririx.coach.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings gets no table of included layouts and no table of id-only
     * views.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Built once in the constructor and attached only on a pass with bit 0x8000 set. The number in
     * each field name does not match its source id: mCallback13 carries id 1 (add) and mCallback18
     * carries id 6 (next).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    // dirty flag
    private  long mDirtyFlags = -1L;
    /**
     * Maps the root views into a 24-slot array, one slot per bound view, then hands that array to
     * the private constructor.
     */
    public IncludeCourseTrainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings index is cast to the view type the superclass expects at that position, so a
     * wrong index throws ClassCastException during construction. The 14 is the number of
     * observable slots, 0 to 13, that updateRegistration and onFieldChange use.
     */
    private IncludeCourseTrainBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , 14
            , (android.widget.ImageView) bindings[10]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.VideoView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            );
        // Tags are reset on all 24 mapped views, including imageCover, progressBar, videoBg,
        // videoView, viewAction and the three line views, which executeBindings never writes to.
        this.imageAdd.setTag(null);
        this.imageCover.setTag(null);
        this.imagePause.setTag(null);
        this.imageStop.setTag(null);
        this.imageSub.setTag(null);
        this.progressBar.setTag(null);
        this.tvActionGroupProgress.setTag(null);
        this.tvActionName.setTag(null);
        this.tvActionProgress.setTag(null);
        this.tvCourseProgress.setTag(null);
        this.tvLast.setTag(null);
        this.tvNext.setTag(null);
        this.tvPulseDuration.setTag(null);
        this.tvPulseDurationLabel.setTag(null);
        this.tvPulseInterval.setTag(null);
        this.tvPulseIntervalLabel.setTag(null);
        this.tvTime.setTag(null);
        this.txtEnd.setTag(null);
        this.videoBg.setTag(null);
        this.videoView.setTag(null);
        this.viewAction.setTag(null);
        this.viewLine1.setTag(null);
        this.viewLine2.setTag(null);
        this.viewLine3.setTag(null);
        // Marks the root views with this binding.
        setRootTag(roots);
        // listeners
        mCallback15 = new com.alririx.coach.generated.callback.OnClickListener(this, 3);
        mCallback16 = new com.alririx.coach.generated.callback.OnClickListener(this, 4);
        mCallback17 = new com.alririx.coach.generated.callback.OnClickListener(this, 5);
        mCallback13 = new com.alririx.coach.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.alririx.coach.generated.callback.OnClickListener(this, 2);
        mCallback18 = new com.alririx.coach.generated.callback.OnClickListener(this, 6);
        // Replaces the starting value -1L with 0x8000. Every mask in executeBindings includes
        // 0x8000, so the first pass reads every field and attaches the click listeners.
        invalidateAll();
    }

    /**
     * Overwrites the flags rather than ORing into them, so pending field bits are dropped. Nothing
     * is lost, because 0x8000 alone selects every block in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, including the -1L start value that holds until
     * invalidateAll runs in the constructor.
     */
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
     * Accepts only variable id 2, the same id setData passes to notifyPropertyChanged. Any other
     * id returns false and changes nothing. A non-null object of another type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setData((com.alririx.coach.ui.viewmodel.BaseCourseTrainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * mData is assigned before the bit is set, so a pass that sees 0x4000 reads the new object.
     * 0x4000 is in every per-field mask, so a new view model, or null, makes the next pass re-read
     * and re-register all fourteen fields. The click block needs 0x8000 and does not run again.
     */
    @Override
    public void setData(@Nullable com.alririx.coach.ui.viewmodel.BaseCourseTrainViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot a field was registered under in executeBindings. For example, slot
     * 5 is uiVisibleNext and sets bit 0x20. Returning true requests a rebind, and an unknown slot
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataUiSubEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDataUiActionProgress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataUiStopVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeDataUiRunTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDataUiTextLast((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDataUiVisibleNext((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeDataUiTextCourseProgress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeDataUiTextActionName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeDataUiAddEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeDataUiTextPulseInterval((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeDataUiTextActionProgress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeDataUiTextPulsePause((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeDataUiVisibleLast((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeDataUiTextNext((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for a change reported with BR._all. Any other field id is ignored and
     * returns false, so no rebind follows. The thirteen handlers below apply the same rule, each
     * to its own bit.
     */
    private boolean onChangeDataUiSubEnable(androidx.databinding.ObservableField<java.lang.Boolean> DataUiSubEnable, int fieldId) {
        if (fieldId == com.alririx.coach.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataUiActionProgress(androidx.databinding.ObservableField<java.lang.String> DataUiActionProgress, int fieldId) {
        if (fieldId == com.alririx.coach.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataUiStopVisible(androidx.databinding.ObservableField<java.lang.Integer> DataUiStopVisible, int fieldId) {
        if (fieldId == com.alririx.coach.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataUiRunTimeText(androidx.databinding.ObservableField<java.lang.String> DataUiRunTimeText, int fieldId) {
        if (fieldId == com.alririx.coach.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataUiTextLast(androidx.databinding.ObservableField<java.lang.String> DataUiTextLast, int fieldId) {
        if (fieldId == com.alririx.coach.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataUiVisibleNext(androidx.databinding.ObservableField<java.lang.Integer> DataUiVisibleNext, int fieldId) {
        if (fieldId == com.alririx.coach.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataUiTextCourseProgress(androidx.databinding.ObservableField<java.lang.String> DataUiTextCourseProgress, int fieldId) {
        if (fieldId == com.alririx.coach.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataUiTextActionName(androidx.databinding.ObservableField<java.lang.String> DataUiTextActionName, int fieldId) {
        if (fieldId == com.alririx.coach.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataUiAddEnable(androidx.databinding.ObservableField<java.lang.Boolean> DataUiAddEnable, int fieldId) {
        if (fieldId == com.alririx.coach.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataUiTextPulseInterval(androidx.databinding.ObservableField<java.lang.String> DataUiTextPulseInterval, int fieldId) {
        if (fieldId == com.alririx.coach.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataUiTextActionProgress(androidx.databinding.ObservableField<java.lang.String> DataUiTextActionProgress, int fieldId) {
        if (fieldId == com.alririx.coach.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataUiTextPulsePause(androidx.databinding.ObservableField<java.lang.String> DataUiTextPulsePause, int fieldId) {
        if (fieldId == com.alririx.coach.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataUiVisibleLast(androidx.databinding.ObservableField<java.lang.Integer> DataUiVisibleLast, int fieldId) {
        if (fieldId == com.alririx.coach.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2000 is the highest field bit. The next two bits, 0x4000 and 0x8000, already belong to
     * setData and invalidateAll.
     */
    private boolean onChangeDataUiTextNext(androidx.databinding.ObservableField<java.lang.String> DataUiTextNext, int fieldId) {
        if (fieldId == com.alririx.coach.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock before any view is touched. A change that
     * arrives during the pass therefore sets a fresh bit and triggers another pass instead of
     * being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views when data or a field is null: false for the booleans, 0
        // for the ints and null for the strings.
        boolean dataUiSubEnableGet = false;
        java.lang.String dataUiActionProgressGet = null;
        int dataUiStopVisibleGet = 0;
        java.lang.String dataUiRunTimeTextGet = null;
        java.lang.String dataUiTextLastGet = null;
        int dataUiVisibleNextGet = 0;
        java.lang.String dataUiTextCourseProgressGet = null;
        java.lang.String dataUiTextActionNameGet = null;
        boolean dataUiAddEnableGet = false;
        java.lang.String dataUiTextPulseIntervalGet = null;
        java.lang.String dataUiTextActionProgressGet = null;
        java.lang.String dataUiTextPulsePauseGet = null;
        int dataUiVisibleLastGet = 0;
        // Reading mData once into a local makes the whole pass use a single view model, even if
        // setData runs meanwhile.
        com.alririx.coach.ui.viewmodel.BaseCourseTrainViewModel data = mData;
        java.lang.String dataUiTextNextGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> dataUiSubEnable = null;
        androidx.databinding.ObservableField<java.lang.String> dataUiActionProgress = null;
        androidx.databinding.ObservableField<java.lang.Integer> dataUiStopVisible = null;
        androidx.databinding.ObservableField<java.lang.String> dataUiRunTimeText = null;
        androidx.databinding.ObservableField<java.lang.String> dataUiTextLast = null;
        androidx.databinding.ObservableField<java.lang.Integer> dataUiVisibleNext = null;
        androidx.databinding.ObservableField<java.lang.String> dataUiTextCourseProgress = null;
        androidx.databinding.ObservableField<java.lang.String> dataUiTextActionName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> dataUiAddEnable = null;
        androidx.databinding.ObservableField<java.lang.String> dataUiTextPulseInterval = null;
        androidx.databinding.ObservableField<java.lang.String> dataUiTextActionProgress = null;
        androidx.databinding.ObservableField<java.lang.String> dataUiTextPulsePause = null;
        androidx.databinding.ObservableField<java.lang.Integer> dataUiVisibleLast = null;
        androidx.databinding.ObservableField<java.lang.String> dataUiTextNext = null;

        // 0xffff covers all sixteen bits in use. With none set, no field is read.
        if ((dirtyFlags & 0xffffL) != 0) {


            // Each block's mask is 0x8000 | 0x4000 | that field's own bit. For example, a change
            // to uiSubEnable alone gives dirtyFlags 0x1, and 0x1 & 0xc001 is nonzero, so only this
            // block and the imageSub writes run.
            if ((dirtyFlags & 0xc001L) != 0) {
                    if (data != null) {
                        // read Data.uiSubEnable
                        dataUiSubEnable = data.getUiSubEnable();
                    }
                    // Runs even when data is null and passes null, which drops the observer on
                    // slot 0. If the view model returns a different ObservableField, the observer
                    // moves to the new one.
                    updateRegistration(0, dataUiSubEnable);


                    // read Data.uiSubEnable.get()
                    dataUiSubEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(dataUiSubEnable != null ? dataUiSubEnable.get() : null);
            }
            if ((dirtyFlags & 0xc002L) != 0) {


                    if (data != null) {
                        // read Data.uiActionProgress
                        dataUiActionProgress = data.getUiActionProgress();
                    }
                    updateRegistration(1, dataUiActionProgress);


                    // The string stays null when either the field or its value is null, and that
                    // null is what setText receives below.
                    if (dataUiActionProgress != null) {
                        // read Data.uiActionProgress.get()
                        dataUiActionProgressGet = dataUiActionProgress.get();
                    }
            }
            if ((dirtyFlags & 0xc004L) != 0) {


                    if (data != null) {
                        // read Data.uiStopVisible
                        dataUiStopVisible = data.getUiStopVisible();
                    }
                    // Visibility travels as an int. A null field unboxes to 0, which is
                    // View.VISIBLE, so with no view model imageStop is shown. tvLast and tvNext
                    // behave the same way below.
                    updateRegistration(2, dataUiStopVisible);


                    // read Data.uiStopVisible.get()
                    dataUiStopVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(dataUiStopVisible != null ? dataUiStopVisible.get() : null);
            }
            if ((dirtyFlags & 0xc008L) != 0) {


                    if (data != null) {
                        // read Data.uiRunTimeText
                        dataUiRunTimeText = data.getUiRunTimeText();
                    }
                    updateRegistration(3, dataUiRunTimeText);


                    if (dataUiRunTimeText != null) {
                        // read Data.uiRunTimeText.get()
                        dataUiRunTimeTextGet = dataUiRunTimeText.get();
                    }
            }
            if ((dirtyFlags & 0xc010L) != 0) {


                    if (data != null) {
                        // read Data.uiTextLast
                        dataUiTextLast = data.getUiTextLast();
                    }
                    updateRegistration(4, dataUiTextLast);


                    if (dataUiTextLast != null) {
                        // read Data.uiTextLast.get()
                        dataUiTextLastGet = dataUiTextLast.get();
                    }
            }
            if ((dirtyFlags & 0xc020L) != 0) {


                    if (data != null) {
                        // read Data.uiVisibleNext
                        dataUiVisibleNext = data.getUiVisibleNext();
                    }
                    updateRegistration(5, dataUiVisibleNext);


                    // read Data.uiVisibleNext.get()
                    dataUiVisibleNextGet = androidx.databinding.ViewDataBinding.safeUnbox(dataUiVisibleNext != null ? dataUiVisibleNext.get() : null);
            }
            if ((dirtyFlags & 0xc040L) != 0) {


                    if (data != null) {
                        // read Data.uiTextCourseProgress
                        dataUiTextCourseProgress = data.getUiTextCourseProgress();
                    }
                    updateRegistration(6, dataUiTextCourseProgress);


                    if (dataUiTextCourseProgress != null) {
                        // read Data.uiTextCourseProgress.get()
                        dataUiTextCourseProgressGet = dataUiTextCourseProgress.get();
                    }
            }
            if ((dirtyFlags & 0xc080L) != 0) {


                    if (data != null) {
                        // read Data.uiTextActionName
                        dataUiTextActionName = data.getUiTextActionName();
                    }
                    updateRegistration(7, dataUiTextActionName);


                    if (dataUiTextActionName != null) {
                        // read Data.uiTextActionName.get()
                        dataUiTextActionNameGet = dataUiTextActionName.get();
                    }
            }
            if ((dirtyFlags & 0xc100L) != 0) {


                    if (data != null) {
                        // read Data.uiAddEnable
                        dataUiAddEnable = data.getUiAddEnable();
                    }
                    updateRegistration(8, dataUiAddEnable);


                    // read Data.uiAddEnable.get()
                    dataUiAddEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(dataUiAddEnable != null ? dataUiAddEnable.get() : null);
            }
            if ((dirtyFlags & 0xc200L) != 0) {


                    if (data != null) {
                        // read Data.uiTextPulseInterval
                        dataUiTextPulseInterval = data.getUiTextPulseInterval();
                    }
                    updateRegistration(9, dataUiTextPulseInterval);


                    if (dataUiTextPulseInterval != null) {
                        // read Data.uiTextPulseInterval.get()
                        dataUiTextPulseIntervalGet = dataUiTextPulseInterval.get();
                    }
            }
            if ((dirtyFlags & 0xc400L) != 0) {


                    if (data != null) {
                        // read Data.uiTextActionProgress
                        dataUiTextActionProgress = data.getUiTextActionProgress();
                    }
                    updateRegistration(10, dataUiTextActionProgress);


                    if (dataUiTextActionProgress != null) {
                        // read Data.uiTextActionProgress.get()
                        dataUiTextActionProgressGet = dataUiTextActionProgress.get();
                    }
            }
            if ((dirtyFlags & 0xc800L) != 0) {


                    if (data != null) {
                        // read Data.uiTextPulsePause
                        dataUiTextPulsePause = data.getUiTextPulsePause();
                    }
                    updateRegistration(11, dataUiTextPulsePause);


                    if (dataUiTextPulsePause != null) {
                        // read Data.uiTextPulsePause.get()
                        dataUiTextPulsePauseGet = dataUiTextPulsePause.get();
                    }
            }
            // 0xd000 is 0x8000 | 0x4000 | 0x1000, the same mask pattern as the other blocks.
            if ((dirtyFlags & 0xd000L) != 0) {


                    if (data != null) {
                        // read Data.uiVisibleLast
                        dataUiVisibleLast = data.getUiVisibleLast();
                    }
                    updateRegistration(12, dataUiVisibleLast);


                    // read Data.uiVisibleLast.get()
                    dataUiVisibleLastGet = androidx.databinding.ViewDataBinding.safeUnbox(dataUiVisibleLast != null ? dataUiVisibleLast.get() : null);
            }
            if ((dirtyFlags & 0xe000L) != 0) {


                    if (data != null) {
                        // read Data.uiTextNext
                        dataUiTextNext = data.getUiTextNext();
                    }
                    updateRegistration(13, dataUiTextNext);


                    if (dataUiTextNext != null) {
                        // read Data.uiTextNext.get()
                        dataUiTextNextGet = dataUiTextNext.get();
                    }
            }
        }
        // Listeners are attached only after invalidateAll, never on setData or a field change.
        // This is enough because the callbacks read mData when clicked rather than holding a view
        // model.
        if ((dirtyFlags & 0x8000L) != 0) {

            com.alririx.common.binding.CustomBindAdapter.intervalClick(this.imageAdd, (android.view.View.OnClickListener)mCallback13);
            com.alririx.common.binding.CustomBindAdapter.intervalClick(this.imagePause, (android.view.View.OnClickListener)mCallback15);
            com.alririx.common.binding.CustomBindAdapter.intervalClick(this.imageStop, (android.view.View.OnClickListener)mCallback17);
            com.alririx.common.binding.CustomBindAdapter.intervalClick(this.imageSub, (android.view.View.OnClickListener)mCallback14);
            com.alririx.common.binding.CustomBindAdapter.intervalClick(this.tvLast, (android.view.View.OnClickListener)mCallback16);
            com.alririx.common.binding.CustomBindAdapter.intervalClick(this.tvNext, (android.view.View.OnClickListener)mCallback18);
        }
        // imageAdd gets only a selected state from uiAddEnable, while imageSub below gets both its
        // enabled and its selected state from uiSubEnable.
        if ((dirtyFlags & 0xc100L) != 0) {

            com.alririx.common.binding.CustomBindAdapter.isSelected(this.imageAdd, dataUiAddEnableGet);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            this.imageStop.setVisibility(dataUiStopVisibleGet);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            com.alririx.common.binding.CustomBindAdapter.isEnabled(this.imageSub, dataUiSubEnableGet);
            com.alririx.common.binding.CustomBindAdapter.isSelected(this.imageSub, dataUiSubEnableGet);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActionGroupProgress, dataUiActionProgressGet);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActionName, dataUiTextActionNameGet);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActionProgress, dataUiTextActionProgressGet);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseProgress, dataUiTextCourseProgressGet);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLast, dataUiTextLastGet);
        }
        // tvLast takes its text and its visibility from two fields with separate bits, so a change
        // to one leaves the other alone. tvNext is handled the same way with bits 0x2000 and 0x20.
        if ((dirtyFlags & 0xd000L) != 0) {

            this.tvLast.setVisibility(dataUiVisibleLastGet);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNext, dataUiTextNextGet);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            this.tvNext.setVisibility(dataUiVisibleNextGet);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            // tvPulseDuration shows uiTextPulseInterval, and further down tvPulseInterval shows
            // uiTextPulsePause.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPulseDuration, dataUiTextPulseIntervalGet);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPulseInterval, dataUiTextPulsePauseGet);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, dataUiRunTimeTextGet);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId ,
            @Nullable
            android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor: 1 add (imageAdd), 2 sub
        // (imageSub), 3 control (imagePause), 4 last (tvLast), 5 quit (imageStop) and 6 next
        // (tvNext). The clicked view argument is not used.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.alririx.coach.ui.viewmodel.BaseCourseTrainViewModel data = mData;
                // With no view model set, the click is ignored rather than throwing. Every case
                // below does the same.
                if (data != null) {
                    data.onClickAddTimes();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.alririx.coach.ui.viewmodel.BaseCourseTrainViewModel data = mData;
                if (data != null) {
                    data.onClickSubTimes();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.alririx.coach.ui.viewmodel.BaseCourseTrainViewModel data = mData;
                if (data != null) {
                    data.onClickControl();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.alririx.coach.ui.viewmodel.BaseCourseTrainViewModel data = mData;
                if (data != null) {
                    data.quitTrain();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.alririx.coach.ui.viewmodel.BaseCourseTrainViewModel data = mData;
                if (data != null) {
                    data.onClickLast();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.alririx.coach.ui.viewmodel.BaseCourseTrainViewModel data = mData;
                if (data != null) {
                    data.onClickNext();
                }
                break;
            }
        }
    }
}
