/*
 * Binds the free-training screen's views to a BaseFreeControlViewModel and sends their clicks to a
 * ControlModelProxyClick. Setters and observable-field callbacks only set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits, re-reads just the
 * observable fields whose bits are set, and re-registers listeners on them. It then writes the
 * values to three TextViews and to the end button's enabled state. Eight click listeners, each
 * with its own source id, all lead into _internalCallbackOnClick, which reads the current click
 * handler at the moment of the click.
 */
package com.alririx.coach.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alririx.coach.R;

/**
 * Implements the callback Listener so that each OnClickListener built in the constructor can call
 * back into _internalCallbackOnClick with its source id.
 */
public class FragmentFreeTrainBindingImpl extends FragmentFreeTrainBinding implements com.alririx.coach.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null here.
        sIncludes = null;
        // These views are found by id and fill slots 10-22 of the bindings array. Slots 0-9 hold
        // the root and the views whose tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.txtTitle, 11);
        sViewsWithIds.put(R.id.tvPow, 12);
        sViewsWithIds.put(R.id.imageWear, 13);
        sViewsWithIds.put(R.id.frameRecycle, 14);
        sViewsWithIds.put(R.id.recyclerView, 15);
        sViewsWithIds.put(R.id.groupPulse, 16);
        sViewsWithIds.put(R.id.viewLine1, 17);
        sViewsWithIds.put(R.id.viewLine2, 18);
        sViewsWithIds.put(R.id.viewLine3, 19);
        sViewsWithIds.put(R.id.viewModelBg, 20);
        sViewsWithIds.put(R.id.imagePulse, 21);
        sViewsWithIds.put(R.id.viewpager, 22);
    }
    // bits 0-3: observed fields, 0x10: detailClick, 0x20: parentData, 0x40: rebind all
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each listener is created once in the constructor and attached only on a full rebind. The
     * number in the field name is not the source id: mCallback23 carries id 1 and mCallback30
     * carries id 8.
     */
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback24;

    /**
     * mapBindings walks the inflated view tree and fills a 23-slot array, one slot per view index,
     * before the private constructor casts each slot.
     */
    public FragmentFreeTrainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentFreeTrainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding can track, matching the local ids
        // 0-3 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (androidx.viewpager2.widget.ViewPager2) bindings[22]
            );
        // Clears the tags these views carried in the inflated layout; mapBindings used those tags
        // to find them.
        this.main.setTag(null);
        this.tvAdjust.setTag(null);
        this.tvContinued.setTag(null);
        this.tvManual.setTag(null);
        this.tvPulseDuration.setTag(null);
        this.tvPulseDurationLabel.setTag(null);
        this.tvPulseInterval.setTag(null);
        this.tvPulseIntervalLabel.setTag(null);
        this.tvTime.setTag(null);
        this.txtEnd.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can later look it up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback27 = new com.alririx.coach.generated.callback.OnClickListener(this, 5);
        mCallback25 = new com.alririx.coach.generated.callback.OnClickListener(this, 3);
        mCallback23 = new com.alririx.coach.generated.callback.OnClickListener(this, 1);
        mCallback29 = new com.alririx.coach.generated.callback.OnClickListener(this, 7);
        mCallback30 = new com.alririx.coach.generated.callback.OnClickListener(this, 8);
        mCallback28 = new com.alririx.coach.generated.callback.OnClickListener(this, 6);
        mCallback26 = new com.alririx.coach.generated.callback.OnClickListener(this, 4);
        mCallback24 = new com.alririx.coach.generated.callback.OnClickListener(this, 2);
        // Until this call the flags hold -1, which already counts as pending. The call replaces
        // them with the full-rebind bit so the first pass attaches the listeners and reads the
        // view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x40 alone selects every branch of
                // executeBindings. Each mask tested there (0x6f, 0x61, 0x62, 0x64, 0x68) includes
                // 0x40.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings instead of running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work: an observed field, a variable or a full rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than 3 and 5 return false, telling the caller this layout has no such
        // variable. A value of the wrong type makes the cast throw ClassCastException.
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

    @Override
    public void setDetailClick(@Nullable com.alririx.coach.ui.activity.course.ControlModelProxyClick DetailClick) {
        // A new handler works without any view update, because _internalCallbackOnClick reads
        // mDetailClick at click time. Bit 0x10 appears in none of the masks executeBindings tests,
        // so this setter alone changes no view.
        this.mDetailClick = DetailClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Uses the same id 3 that setVariable routes here, so observers of this binding learn the
        // handler changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setParentData(@Nullable com.alririx.coach.ui.viewmodel.BaseFreeControlViewModel ParentData) {
        // Bit 0x20 lies in all four field masks (for example 0x61 = 0x40 | 0x20 | 0x01). The next
        // pass therefore re-reads every observable field from the new model and moves the listener
        // registrations onto it.
        this.mParentData = ParentData;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 endEnabled,
        // 1 runTimeText, 2 pulseInterval, 3 pulsePause.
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
        // Unknown slots report no change, so no rebind is requested.
        return false;
    }
    private boolean onChangeParentDataUiEndEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ParentDataUiEndEnabled, int fieldId) {
        // Only fieldId 0, the whole-value change that ObservableField.set sends, marks the field
        // dirty. Returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParentDataUiRunTimeText(androidx.databinding.ObservableField<java.lang.String> ParentDataUiRunTimeText, int fieldId) {
        // Same rule as endEnabled, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParentDataUiPulseInterval(androidx.databinding.ObservableField<java.lang.String> ParentDataUiPulseInterval, int fieldId) {
        // Same rule, using bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParentDataUiPulsePause(androidx.databinding.ObservableField<java.lang.String> ParentDataUiPulsePause, int fieldId) {
        // Same rule, using bit 0x8.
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
        // Reads and clears the flags in one locked step. A change that arrives while views are
        // being written then sets fresh bits and is applied on a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once, so every branch below works on the same instances even if a
        // setter runs meanwhile.
        com.alririx.coach.ui.activity.course.ControlModelProxyClick detailClick = mDetailClick;
        com.alririx.coach.ui.viewmodel.BaseFreeControlViewModel parentData = mParentData;
        java.lang.Boolean uiEndEnabledGet = null;
        java.lang.String uiRunTimeTextGet = null;
        java.lang.String uiPulseIntervalGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxParentDataUiEndEnabledGet = false;
        java.lang.String uiPulsePauseGet = null;
        androidx.databinding.ObservableField<java.lang.String> parentDataUiRunTimeText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> parentDataUiEndEnabled = null;
        androidx.databinding.ObservableField<java.lang.String> parentDataUiPulseInterval = null;
        androidx.databinding.ObservableField<java.lang.String> parentDataUiPulsePause = null;

        // 0x6f covers bits 0-3 plus 0x20 and 0x40, so a change of detailClick alone (0x10) skips
        // every read.
        if ((dirtyFlags & 0x6fL) != 0) {


                // If parentData is null, null is registered in slot 0, which drops the listener on
                // the previous field, and the value stays null.
                if ((dirtyFlags & 0x61L) != 0) {
                        if (parentData != null) {
                            // read parentData.ui.endEnabled
                            parentDataUiEndEnabled = parentData.getUiEndEnabled();
                        }
                    // Registering before reading means later set calls on this field reach
                    // onChangeParentDataUiEndEnabled.
                    updateRegistration(0, parentDataUiEndEnabled);


                    if (parentDataUiEndEnabled != null) {
                        // read parentData.ui.endEnabled.get()
                        uiEndEnabledGet = parentDataUiEndEnabled.get();
                    }
                // safeUnbox turns a null Boolean into false, so txtEnd is disabled whenever the
                // model, the field or its value is null.
                androidxDatabindingViewDataBindingSafeUnboxParentDataUiEndEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(uiEndEnabledGet);
                }
                // Runs when runTimeText changed (0x2), the model was replaced (0x20) or a full
                // rebind is due (0x40).
                if ((dirtyFlags & 0x62L) != 0) {
                        if (parentData != null) {
                            // read parentData.ui.runTimeText
                            parentDataUiRunTimeText = parentData.getUiRunTimeText();
                        }
                    updateRegistration(1, parentDataUiRunTimeText);


                    if (parentDataUiRunTimeText != null) {
                        // read parentData.ui.runTimeText.get()
                        uiRunTimeTextGet = parentDataUiRunTimeText.get();
                    }
                }
                // The pulseInterval value read here is shown on tvPulseDuration below, and the
                // pulsePause value on tvPulseInterval.
                if ((dirtyFlags & 0x64L) != 0) {
                        if (parentData != null) {
                            // read parentData.ui.pulseInterval
                            parentDataUiPulseInterval = parentData.getUiPulseInterval();
                        }
                    updateRegistration(2, parentDataUiPulseInterval);


                    if (parentDataUiPulseInterval != null) {
                        // read parentData.ui.pulseInterval.get()
                        uiPulseIntervalGet = parentDataUiPulseInterval.get();
                    }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        if (parentData != null) {
                            // read parentData.ui.pulsePause
                            parentDataUiPulsePause = parentData.getUiPulsePause();
                        }
                    updateRegistration(3, parentDataUiPulsePause);


                    if (parentDataUiPulsePause != null) {
                        // read parentData.ui.pulsePause.get()
                        uiPulsePauseGet = parentDataUiPulsePause.get();
                    }
                }
        }
        // Listeners are attached only on a full rebind, after construction or invalidateAll,
        // because the listener objects never change. Each view gets its listener through
        // CustomBindAdapter.intervalClick.
        if ((dirtyFlags & 0x40L) != 0) {

            com.alririx.common.binding.CustomBindAdapter.intervalClick(this.tvAdjust, mCallback28);
            com.alririx.common.binding.CustomBindAdapter.intervalClick(this.tvContinued, mCallback29);
            com.alririx.common.binding.CustomBindAdapter.intervalClick(this.tvManual, mCallback30);
            com.alririx.common.binding.CustomBindAdapter.intervalClick(this.tvPulseDuration, mCallback24);
            com.alririx.common.binding.CustomBindAdapter.intervalClick(this.tvPulseDurationLabel, mCallback25);
            com.alririx.common.binding.CustomBindAdapter.intervalClick(this.tvPulseInterval, mCallback26);
            com.alririx.common.binding.CustomBindAdapter.intervalClick(this.tvPulseIntervalLabel, mCallback27);
            com.alririx.common.binding.CustomBindAdapter.intervalClick(this.txtEnd, mCallback23);
        }
        // Uses the same mask as the matching read above, so a view is written only when its value
        // was just re-read.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPulseDuration, uiPulseIntervalGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPulseInterval, uiPulsePauseGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, uiRunTimeTextGet);
        }
        // Applies the unboxed flag, which is false when nothing was read.
        if ((dirtyFlags & 0x61L) != 0) {

            this.txtEnd.setEnabled(androidxDatabindingViewDataBindingSafeUnboxParentDataUiEndEnabledGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // detailClick != null
        boolean detailClickJavaLangObjectNull = false;
        // detailClick
        com.alririx.coach.ui.activity.course.ControlModelProxyClick detailClick = mDetailClick;



        // Source ids 2 through 5 all call onPulse, so both pulse values and both labels act the
        // same way. Id 1 ends training, and 6, 7 and 8 call onAdjust, onContinued and onManual. If
        // detailClick is null, every click does nothing.
        switch(sourceId) {
            // Click on tvPulseIntervalLabel (mCallback27).
            case 5: {

                detailClickJavaLangObjectNull = (detailClick) != (null);
                if (detailClickJavaLangObjectNull) {




                    detailClick.onPulse();
                }
                break;
            }
            // Click on tvPulseDurationLabel (mCallback25).
            case 3: {

                detailClickJavaLangObjectNull = (detailClick) != (null);
                if (detailClickJavaLangObjectNull) {




                    detailClick.onPulse();
                }
                break;
            }
            // Click on txtEnd (mCallback23). It only reaches here while txtEnd is enabled by
            // endEnabled.
            case 1: {

                detailClickJavaLangObjectNull = (detailClick) != (null);
                if (detailClickJavaLangObjectNull) {




                    detailClick.onEndTraining();
                }
                break;
            }
            // Click on tvContinued (mCallback29).
            case 7: {

                detailClickJavaLangObjectNull = (detailClick) != (null);
                if (detailClickJavaLangObjectNull) {




                    detailClick.onContinued();
                }
                break;
            }
            // Click on tvManual (mCallback30).
            case 8: {

                detailClickJavaLangObjectNull = (detailClick) != (null);
                if (detailClickJavaLangObjectNull) {




                    detailClick.onManual();
                }
                break;
            }
            // Click on tvAdjust (mCallback28).
            case 6: {

                detailClickJavaLangObjectNull = (detailClick) != (null);
                if (detailClickJavaLangObjectNull) {




                    detailClick.onAdjust();
                }
                break;
            }
            // Click on tvPulseInterval (mCallback26).
            case 4: {

                detailClickJavaLangObjectNull = (detailClick) != (null);
                if (detailClickJavaLangObjectNull) {




                    detailClick.onPulse();
                }
                break;
            }
            // Click on tvPulseDuration (mCallback24).
            case 2: {

                detailClickJavaLangObjectNull = (detailClick) != (null);
                if (detailClickJavaLangObjectNull) {




                    detailClick.onPulse();
                }
                break;
            }
        }
    }
}
