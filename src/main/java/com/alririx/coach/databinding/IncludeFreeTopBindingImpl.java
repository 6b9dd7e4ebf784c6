/*
 * Binds a multi-root top panel to a BaseFreeControlViewModel and sends its clicks to a
 * ControlModelProxyClick. Setting either variable, or a change in one of four observable fields
 * read from the view model, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes those bits and clears them in one step, then refreshes only the views tied to them. The
 * four fields are read again and registered again whenever the view model itself is replaced.
 * Eight click listeners are built once in the constructor and attached on the full-invalidate
 * pass, and they look up the click handler only when a click arrives.
 */
package com.alririx.coach.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alririx.coach.R;

public class IncludeFreeTopBindingImpl extends IncludeFreeTopBinding implements com.alririx.coach.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the RecyclerView is located by id, at slot 16; the constructor reads the other
        // views by position from slots 0 to 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 16);
    }
    // listeners
    private final View.OnClickListener mCallback37;
    /**
     * Each listener carries a fixed source id from 1 to 8 and forwards its clicks to
     * _internalCallbackOnClick, so the id, not the field name, decides which handler runs.
     */
    private final View.OnClickListener mCallback35;
    private final View.OnClickListener mCallback33;
    private final View.OnClickListener mCallback38;
    private final View.OnClickListener mCallback36;
    private final View.OnClickListener mCallback34;
    private final View.OnClickListener mCallback32;
    private final View.OnClickListener mCallback31;

    /**
     * Collects the 17 binding slots from the given root views and hands them to the private
     * constructor.
     */
    public IncludeFreeTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        this(bindingComponent, views, mapBindings(bindingComponent, views, 17, sIncludes, sViewsWithIds));
    }
    private IncludeFreeTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // A local field count of 4 reserves one observable slot for each watched view-model field,
        // matching slots 0 to 3 in onFieldChange; each cast pairs a binding slot with a view
        // parameter of the base class.
        super(bindingComponent, views[0], 4
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[11]
            );
        // mapBindings locates these views through their layout tags, and the tags are cleared once
        // the references are held.
        this.frameRecycle.setTag(null);
        this.groupPulse.setTag(null);
        this.imagePulse.setTag(null);
        this.tvAdjust.setTag(null);
        this.tvContinued.setTag(null);
        this.tvManual.setTag(null);
        this.tvPulseDuration.setTag(null);
        this.tvPulseDurationLabel.setTag(null);
        this.tvPulseInterval.setTag(null);
        this.tvPulseIntervalLabel.setTag(null);
        this.tvTime.setTag(null);
        this.txtEnd.setTag(null);
        this.viewLine1.setTag(null);
        this.viewLine2.setTag(null);
        this.viewLine3.setTag(null);
        this.viewModelBg.setTag(null);
        // Marks the root views as belonging to this binding.
        setRootTag(views);
        // listeners
        mCallback37 = new com.alririx.coach.generated.callback.OnClickListener(this, 7);
        mCallback35 = new com.alririx.coach.generated.callback.OnClickListener(this, 5);
        mCallback33 = new com.alririx.coach.generated.callback.OnClickListener(this, 3);
        mCallback38 = new com.alririx.coach.generated.callback.OnClickListener(this, 8);
        mCallback36 = new com.alririx.coach.generated.callback.OnClickListener(this, 6);
        mCallback34 = new com.alririx.coach.generated.callback.OnClickListener(this, 4);
        mCallback32 = new com.alririx.coach.generated.callback.OnClickListener(this, 2);
        mCallback31 = new com.alririx.coach.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass with the full-invalidate bit, so the listeners are attached
        // even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because bit 0x40 alone already matches every mask in
                // executeBindings (0x6f, 0x61, 0x62, 0x64, 0x68 and 0x40).
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set after the last snapshot in executeBindings, means a
            // binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 3 takes the click handler and id 5 the view model, and any other id returns false. An
     * object of the wrong type for id 3 or 5 throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setDetailClick((com.alririx.coach.ui.activity.course.ControlModelProxyClick) variable);
        }
        else if (5 == variableId) {
            setParentData((com.alririx.coach.ui.viewmodel.BaseFreeControlViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetailClick(@Nullable com.alririx.coach.ui.activity.course.ControlModelProxyClick DetailClick) {
        this.mDetailClick = DetailClick;
        synchronized(this) {
            // Bit 0x10 lies outside every mask in executeBindings, so this rebind changes no view.
            // Clicks read mDetailClick when they happen, so the new handler takes effect at once.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setParentData(@Nullable com.alririx.coach.ui.viewmodel.BaseFreeControlViewModel ParentData) {
        this.mParentData = ParentData;
        synchronized(this) {
            // Bit 0x20 is in all four field masks, so a new view model makes executeBindings read,
            // register and display all four observable fields again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration: 0
        // uiEndEnabled, 1 uiRunTimeText, 2 uiPulseInterval, 3 uiPulsePause. Returning true asks
        // the base class for a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeParentDataUiEndEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeParentDataUiRunTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeParentDataUiPulseInterval((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeParentDataUiPulsePause((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeParentDataUiEndEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ParentDataUiEndEnabled, int fieldId) {
        // Only fieldId 0 sets a bit; any other id leaves the flags alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParentDataUiRunTimeText(androidx.databinding.ObservableField<java.lang.String> ParentDataUiRunTimeText, int fieldId) {
        // Bit 0x2 leads executeBindings to refresh tvTime alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParentDataUiPulseInterval(androidx.databinding.ObservableField<java.lang.String> ParentDataUiPulseInterval, int fieldId) {
        // Bit 0x4 refreshes tvPulseDuration, the view that shows uiPulseInterval.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParentDataUiPulsePause(androidx.databinding.ObservableField<java.lang.String> ParentDataUiPulsePause, int fieldId) {
        // Bit 0x8 refreshes tvPulseInterval, the view that shows uiPulsePause.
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
        // Taking and clearing the flags under the lock means a change that arrives during the pass
        // sets fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringGetParentDataUiPulseInterval = null;
        java.lang.String javaLangStringGetParentDataUiRunTimeText = null;
        // Both variables are read once into locals, so the whole pass works with one handler and
        // one view model even if a setter runs meanwhile.
        com.alririx.coach.ui.activity.course.ControlModelProxyClick detailClick = mDetailClick;
        java.lang.String javaLangStringGetParentDataUiPulsePause = null;
        boolean parentDataUiEndEnabled = false;
        com.alririx.coach.ui.viewmodel.BaseFreeControlViewModel parentData = mParentData;
        java.lang.String parentDataUiRunTimeTextJavaLangObjectNull = null;
        java.lang.Boolean parentDataUiEndEnabledJavaLangObjectNull = null;
        androidx.databinding.ObservableField<java.lang.String> runTimeTextParentDataUiRunTimeTextAndroidDatabindingObservableField1 = null;
        androidx.databinding.ObservableField<java.lang.String> pauseParentDataUiPulsePauseAndroidDatabindingObservableField1 = null;
        java.lang.String parentDataUiPulseIntervalJavaLangObjectNull = null;
        androidx.databinding.ObservableField<java.lang.String> intervalParentDataUiPulseIntervalAndroidDatabindingObservableField1 = null;
        java.lang.String parentDataUiPulsePauseJavaLangObjectNull = null;
        androidx.databinding.ObservableField<java.lang.Boolean> parentDataUiEndEnabledParentDataUiEndEnabledAndroidDatabindingObservableField = null;

        // 0x6f covers every bit except 0x10, so a new click handler alone triggers no value reads.
        if ((dirtyFlags & 0x6fL) != 0) {


            // For example, setting uiEndEnabled gives dirtyFlags 0x1, so only this block and the
            // setEnabled step run.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (parentData != null) {
                        // read ParentData.uiEndEnabled
                        parentDataUiEndEnabledParentDataUiEndEnabledAndroidDatabindingObservableField = parentData.getUiEndEnabled();
                    }
                    // Registers the observable in slot 0 so its changes reach onFieldChange; when
                    // the view model is null, null is passed and any earlier registration for the
                    // slot is dropped.
                    updateRegistration(0, parentDataUiEndEnabledParentDataUiEndEnabledAndroidDatabindingObservableField);


                    // A missing field or a null value leaves the Boolean null, which safeUnbox
                    // turns into false, so txtEnd ends up disabled.
                    if (parentDataUiEndEnabledParentDataUiEndEnabledAndroidDatabindingObservableField != null) {
                        // read ParentData.uiEndEnabled.get()
                        parentDataUiEndEnabledJavaLangObjectNull = parentDataUiEndEnabledParentDataUiEndEnabledAndroidDatabindingObservableField.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ParentData.uiEndEnabled.get())
                    parentDataUiEndEnabled = androidx.databinding.ViewDataBinding.safeUnbox(parentDataUiEndEnabledJavaLangObjectNull);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (parentData != null) {
                        // read ParentData.uiRunTimeText
                        runTimeTextParentDataUiRunTimeTextAndroidDatabindingObservableField1 = parentData.getUiRunTimeText();
                    }
                    updateRegistration(1, runTimeTextParentDataUiRunTimeTextAndroidDatabindingObservableField1);


                    if (runTimeTextParentDataUiRunTimeTextAndroidDatabindingObservableField1 != null) {
                        // read ParentData.uiRunTimeText.get()
                        parentDataUiRunTimeTextJavaLangObjectNull = runTimeTextParentDataUiRunTimeTextAndroidDatabindingObservableField1.get();
                    }


                    // A null value stays null here instead of becoming the text "null".
                    javaLangStringGetParentDataUiRunTimeText = ((parentDataUiRunTimeTextJavaLangObjectNull) != (null)) ? (((parentDataUiRunTimeTextJavaLangObjectNull)).toString()) : (null);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (parentData != null) {
                        // read ParentData.uiPulseInterval
                        intervalParentDataUiPulseIntervalAndroidDatabindingObservableField1 = parentData.getUiPulseInterval();
                    }
                    updateRegistration(2, intervalParentDataUiPulseIntervalAndroidDatabindingObservableField1);


                    if (intervalParentDataUiPulseIntervalAndroidDatabindingObservableField1 != null) {
                        // read ParentData.uiPulseInterval.get()
                        parentDataUiPulseIntervalJavaLangObjectNull = intervalParentDataUiPulseIntervalAndroidDatabindingObservableField1.get();
                    }


                    // The uiPulseInterval text, later shown in tvPulseDuration.
                    javaLangStringGetParentDataUiPulseInterval = ((parentDataUiPulseIntervalJavaLangObjectNull) != (null)) ? (((parentDataUiPulseIntervalJavaLangObjectNull)).toString()) : (null);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (parentData != null) {
                        // read ParentData.uiPulsePause
                        pauseParentDataUiPulsePauseAndroidDatabindingObservableField1 = parentData.getUiPulsePause();
                    }
                    updateRegistration(3, pauseParentDataUiPulsePauseAndroidDatabindingObservableField1);


                    if (pauseParentDataUiPulsePauseAndroidDatabindingObservableField1 != null) {
                        // read ParentData.uiPulsePause.get()
                        parentDataUiPulsePauseJavaLangObjectNull = pauseParentDataUiPulsePauseAndroidDatabindingObservableField1.get();
                    }


                    // The uiPulsePause text, later shown in tvPulseInterval.
                    javaLangStringGetParentDataUiPulsePause = ((parentDataUiPulsePauseJavaLangObjectNull) != (null)) ? (((parentDataUiPulsePauseJavaLangObjectNull)).toString()) : (null);
            }
        }
        // The listeners never change, so they are attached only when bit 0x40 is set, which
        // happens at construction or on an explicit invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

                com.alririx.common.binding.CustomBindAdapter.intervalClick(this.tvAdjust, this.mCallback36);
                com.alririx.common.binding.CustomBindAdapter.intervalClick(this.tvContinued, this.mCallback37);
                com.alririx.common.binding.CustomBindAdapter.intervalClick(this.tvManual, this.mCallback38);
                com.alririx.common.binding.CustomBindAdapter.intervalClick(this.tvPulseDuration, this.mCallback32);
                com.alririx.common.binding.CustomBindAdapter.intervalClick(this.tvPulseDurationLabel, this.mCallback33);
                com.alririx.common.binding.CustomBindAdapter.intervalClick(this.tvPulseInterval, this.mCallback34);
                com.alririx.common.binding.CustomBindAdapter.intervalClick(this.tvPulseIntervalLabel, this.mCallback35);
                com.alririx.common.binding.CustomBindAdapter.intervalClick(this.txtEnd, this.mCallback31);
        }
        // Each text is written only when its own field, the view model or the full-invalidate bit
        // changed, so an update to one field leaves the other views untouched.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPulseDuration, javaLangStringGetParentDataUiPulseInterval);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPulseInterval, javaLangStringGetParentDataUiPulsePause);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, javaLangStringGetParentDataUiRunTimeText);
        }
        // This runs under the same mask that recomputed parentDataUiEndEnabled, so it always uses
        // the value from this pass.
        if ((dirtyFlags & 0x61L) != 0) {

            this.txtEnd.setEnabled(parentDataUiEndEnabled);
        }
    }
    /**
     * Dispatches on the listener's source id and reads the handler at click time; a click with no
     * handler set does nothing. Ids 2 to 5 all call onPulse, so the two pulse values and their two
     * labels lead to the same action.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // detailClick != null
        boolean detailClickJavaLangObjectNull = false;
        // detailClick
        com.alririx.coach.ui.activity.course.ControlModelProxyClick detailClick = mDetailClick;



        switch(sourceId) {
            case 1: {
                detailClickJavaLangObjectNull = (detailClick) != (null);
                if (detailClickJavaLangObjectNull) {




                    detailClick.onEndTraining();
                }
                break;
            }
            case 2: {
                detailClickJavaLangObjectNull = (detailClick) != (null);
                if (detailClickJavaLangObjectNull) {




                    detailClick.onPulse();
                }
                break;
            }
            case 3: {
                detailClickJavaLangObjectNull = (detailClick) != (null);
                if (detailClickJavaLangObjectNull) {




                    detailClick.onPulse();
                }
                break;
            }
            case 4: {
                detailClickJavaLangObjectNull = (detailClick) != (null);
                if (detailClickJavaLangObjectNull) {




                    detailClick.onPulse();
                }
                break;
            }
            case 5: {
                detailClickJavaLangObjectNull = (detailClick) != (null);
                if (detailClickJavaLangObjectNull) {




                    detailClick.onPulse();
                }
                break;
            }
            case 6: {
                detailClickJavaLangObjectNull = (detailClick) != (null);
                if (detailClickJavaLangObjectNull) {




                    detailClick.onAdjust();
                }
                break;
            }
            case 7: {
                detailClickJavaLangObjectNull = (detailClick) != (null);
                if (detailClickJavaLangObjectNull) {




                    detailClick.onContinued();
                }
                break;
            }
            case 8: {
                detailClickJavaLangObjectNull = (detailClick) != (null);
                if (detailClickJavaLangObjectNull) {




                    detailClick.onManual();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): parentData.uiEndEnabled
        flag 1 (0x2L): parentData.uiRunTimeText
        flag 2 (0x4L): parentData.uiPulseInterval
        flag 3 (0x8L): parentData.uiPulsePause
        flag 4 (0x10L): DetailClick
        flag 5 (0x20L): ParentData
        flag 6 (0x40L): null
    flag mapping end*/
}
