/*
 * Connects a screen of three tappable labels and two groups to a view model and a click handler.
 * Setters and change callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * then takes and clears those bits under the lock, re-reads only the sources whose bits are set
 * (the view-model and full-refresh bits cover all of them), and writes the results to the views.
 * Two Integer visibility fields drive the groups and three String LiveData values drive the
 * labels. Taps on the labels reach _internalCallbackOnClick through three callback objects, which
 * look up the current click handler only when a tap arrives.
 */
package com.alririx.coach.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alririx.coach.R;

/**
 * Implementing the Listener interface lets each callback object created in the constructor report
 * its source id back to _internalCallbackOnClick.
 */
public class FragmentStrengthThreeBindingImpl extends FragmentStrengthThreeBinding implements com.alririx.coach.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. sViewsWithIds puts the five id-only views in slots 6 to
        // 10 of the bindings array, slot 0 is the root, and slots 1 to 5 hold the labels and
        // groups whose tags are cleared in the constructor.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewBgStrength, 6);
        sViewsWithIds.put(R.id.scaleView, 7);
        sViewsWithIds.put(R.id.tvStrength1, 8);
        sViewsWithIds.put(R.id.tvStrength2, 9);
        sViewsWithIds.put(R.id.tvStrength3, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the inflated tree into an 11-slot array, slots 0 to 10, which the private
     * constructor casts into the typed fields.
     */
    public FragmentStrengthThreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentStrengthThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 5 reserves one observer slot for each of the five sources registered in
        // executeBindings (ids 0 to 4). The casts must follow the superclass parameter order, so
        // changing a slot index here without changing the map breaks the field assignment.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (com.alririx.coach.ui.widget.strength.StrengthScaleGroupWeight) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[6]
            );
        // The groups, root and labels were found through their tags during mapping. Clearing those
        // tags afterwards leaves them free for other use.
        this.group2.setTag(null);
        this.group3.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvLabel1.setTag(null);
        this.tvLabel2.setTag(null);
        this.tvLabel3.setTag(null);
        // setRootTag stores this binding on the root view so later lookups from that view return
        // the same object.
        setRootTag(root);
        // listeners
        mCallback1 = new com.alririx.coach.generated.callback.OnClickListener(this, 2);
        // The callback names do not follow the labels: mCallback1 carries id 2, mCallback2 id 3
        // and mCallback3 id 1. executeBindings gives mCallback3 to tvLabel1, so a tap there
        // arrives as id 1 and calls onClickLabel1.
        mCallback2 = new com.alririx.coach.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.alririx.coach.generated.callback.OnClickListener(this, 1);
        // This call must come after the callbacks are built, because the first executeBindings
        // pass attaches them to the labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit, and every mask tested in executeBindings includes
                // it. Assigning it rather than OR-ing it drops finer bits that it already covers.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the click-only bit 0x20, counts as pending even though that
            // bit causes no view writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 1 is the click handler and id 6 the view model, matching the ids passed to
        // notifyPropertyChanged. Any other id returns false, and a value of the wrong type fails
        // its cast with ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((com.alririx.coach.ui.fragment.course.FreeTrainThreeStrengthFragment.ProxyClick) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.alririx.coach.ui.viewmodel.FreeTrainThreeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.alririx.coach.ui.fragment.course.FreeTrainThreeStrengthFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask in executeBindings tests 0x20, since 0xdf and 0x80 both leave it out. A new
            // handler therefore changes no views; the callbacks read mClick at tap time instead.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.alririx.coach.ui.viewmodel.FreeTrainThreeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 appears in all five source masks, so a new or null view model re-reads
            // every source and moves every observer to the new objects.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration.
        // Slots 0 and 1 are the visibility fields, slots 2 and 3 are labels 2 and 3, and label 1
        // is slot 4. An unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiGroupVisible2((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelUiGroupVisible3((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelUiLabelName2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUiLabelName3((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelUiLabelName1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUiGroupVisible2(androidx.databinding.ObservableField<java.lang.Integer> ViewModelUiGroupVisible2, int fieldId) {
        // Only fieldId 0 marks the source dirty, and returning true tells the caller that a rebind
        // is needed. Any other field id returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each handler below sets only its own bit: 0x2 for uiGroupVisible3, 0x4 for label 2, 0x8 for
     * label 3 and 0x10 for label 1.
     */
    private boolean onChangeViewModelUiGroupVisible3(androidx.databinding.ObservableField<java.lang.Integer> ViewModelUiGroupVisible3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiLabelName2(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUiLabelName2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiLabelName3(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUiLabelName3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiLabelName1(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUiLabelName1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one locked step means a change that arrives while the
        // views are being written sets fresh bits for another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start as null or 0. A missing view model or source therefore reaches the
        // views as null text or visibility 0.
        java.lang.Integer viewModelUiGroupVisible2 = null;
        com.alririx.coach.ui.viewmodel.FreeTrainThreeViewModel viewModel = mViewModel;
        java.lang.String viewModelUiLabelName2 = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelUiGroupVisible2AndroidxDatabindingObservableFieldOfInteger = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUiLabelName2AndroidxLifecycleMutableLiveDataOfString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUiLabelName3AndroidxLifecycleMutableLiveDataOfString = null;
        int viewModelUiGroupVisible2Int0 = 0;
        java.lang.Integer viewModelUiGroupVisible3 = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelUiGroupVisible3AndroidxDatabindingObservableFieldOfInteger = null;
        int viewModelUiGroupVisible3Int0 = 0;
        java.lang.String viewModelUiLabelName3AndroidxLifecycleMutableLiveDataOfStringGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUiLabelName1 = null;
        java.lang.String viewModelUiLabelName1AndroidxLifecycleMutableLiveDataOfStringGetValue = null;
        com.alririx.coach.ui.fragment.course.FreeTrainThreeStrengthFragment.ProxyClick click = mClick;

        // 0xdf is every bit except 0x20, so a click-only change skips all view-model reads.
        if ((dirtyFlags & 0xdfL) != 0) {

            // 0xc1 is full refresh (0x80), view model (0x40) and uiGroupVisible2 (0x1). For
            // example, after setViewModel the flags hold 0x40, 0x40 & 0xc1 is nonzero, and this
            // block runs.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uiGroupVisible2
                        viewModelUiGroupVisible2AndroidxDatabindingObservableFieldOfInteger = viewModel.getUiGroupVisible2();
                    }
                    // Registering null (no view model) drops the observer on slot 0. A non-null
                    // field is observed, so later changes reach onFieldChange case 0.
                    updateRegistration(0, viewModelUiGroupVisible2AndroidxDatabindingObservableFieldOfInteger);

                    // safeUnbox turns a null field or null value into 0. As a visibility, 0 is
                    // View.VISIBLE, so group2 shows when no value is set.
                    if (viewModelUiGroupVisible2AndroidxDatabindingObservableFieldOfInteger != null) {
                        // read viewModel.uiGroupVisible2.get()
                        viewModelUiGroupVisible2 = viewModelUiGroupVisible2AndroidxDatabindingObservableFieldOfInteger.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.uiGroupVisible2.get())
                    viewModelUiGroupVisible2Int0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUiGroupVisible2);
            }
            // 0xc2 adds uiGroupVisible3's bit 0x2 to the full-refresh and view-model bits. The
            // same null-to-0, visible, rule applies through slot 1.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uiGroupVisible3
                        viewModelUiGroupVisible3AndroidxDatabindingObservableFieldOfInteger = viewModel.getUiGroupVisible3();
                    }
                    updateRegistration(1, viewModelUiGroupVisible3AndroidxDatabindingObservableFieldOfInteger);

                    if (viewModelUiGroupVisible3AndroidxDatabindingObservableFieldOfInteger != null) {
                        // read viewModel.uiGroupVisible3.get()
                        viewModelUiGroupVisible3 = viewModelUiGroupVisible3AndroidxDatabindingObservableFieldOfInteger.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.uiGroupVisible3.get())
                    viewModelUiGroupVisible3Int0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUiGroupVisible3);
            }
            // LiveData sources are observed through updateLiveDataRegistration, which needs a
            // lifecycle owner on the binding before updates arrive.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uiLabelName2
                        viewModelUiLabelName2AndroidxLifecycleMutableLiveDataOfString = viewModel.getUiLabelName2();
                    }
                    updateLiveDataRegistration(2, viewModelUiLabelName2AndroidxLifecycleMutableLiveDataOfString);

                    if (viewModelUiLabelName2AndroidxLifecycleMutableLiveDataOfString != null) {
                        // read viewModel.uiLabelName2.getValue()
                        viewModelUiLabelName2 = viewModelUiLabelName2AndroidxLifecycleMutableLiveDataOfString.getValue();
                    }
            }
            // 0xc8 adds label 3's bit 0x8 and re-observes slot 3.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uiLabelName3
                        viewModelUiLabelName3AndroidxLifecycleMutableLiveDataOfString = viewModel.getUiLabelName3();
                    }
                    updateLiveDataRegistration(3, viewModelUiLabelName3AndroidxLifecycleMutableLiveDataOfString);

                    if (viewModelUiLabelName3AndroidxLifecycleMutableLiveDataOfString != null) {
                        // read viewModel.uiLabelName3.getValue()
                        viewModelUiLabelName3AndroidxLifecycleMutableLiveDataOfStringGetValue = viewModelUiLabelName3AndroidxLifecycleMutableLiveDataOfString.getValue();
                    }
            }
            // 0xd0 adds label 1's bit 0x10 and observes slot 4.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uiLabelName1
                        viewModelUiLabelName1 = viewModel.getUiLabelName1();
                    }
                    updateLiveDataRegistration(4, viewModelUiLabelName1);

                    if (viewModelUiLabelName1 != null) {
                        // read viewModel.uiLabelName1.getValue()
                        viewModelUiLabelName1AndroidxLifecycleMutableLiveDataOfStringGetValue = viewModelUiLabelName1.getValue();
                    }
            }
        }
        // View writes happen only after all reads are done. Each one uses the same mask as its
        // read, so a view is touched only when its source was re-read.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.group2.setVisibility(viewModelUiGroupVisible2Int0);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.group3.setVisibility(viewModelUiGroupVisible3Int0);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel1, viewModelUiLabelName1AndroidxLifecycleMutableLiveDataOfStringGetValue);
        }
        // Listeners are attached only on a full refresh, because the callback objects never change
        // and resolve the handler when tapped.
        if ((dirtyFlags & 0x80L) != 0) {

            com.alririx.common.binding.CustomBindAdapter.intervalClick(this.tvLabel1, mCallback3);
            com.alririx.common.binding.CustomBindAdapter.intervalClick(this.tvLabel2, mCallback1);
            com.alririx.common.binding.CustomBindAdapter.intervalClick(this.tvLabel3, mCallback2);
        }
        // tvLabel2 gets uiLabelName2 and tvLabel3 gets uiLabelName3. A null value passes through
        // to setText unchanged.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel2, viewModelUiLabelName2);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel3, viewModelUiLabelName3AndroidxLifecycleMutableLiveDataOfStringGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {


        // sourceId is the id given to each callback object in the constructor: 1, 2 and 3 map to
        // onClickLabel1, onClickLabel2 and onClickLabel3.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.alririx.coach.ui.fragment.course.FreeTrainThreeStrengthFragment.ProxyClick click = mClick;



                // mClick is copied into a local first, so the null check and the call use the same
                // reference even if setClick runs in between. With no handler set, the tap is
                // ignored.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClickLabel1();
                }
                break;
            }
            // Id 2 comes from mCallback1, which is attached to tvLabel2.
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.alririx.coach.ui.fragment.course.FreeTrainThreeStrengthFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClickLabel2();
                }
                break;
            }
            // Id 3 comes from mCallback2, which is attached to tvLabel3.
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.alririx.coach.ui.fragment.course.FreeTrainThreeStrengthFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClickLabel3();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.uiGroupVisible2
        flag 1 (0x2L): viewModel.uiGroupVisible3
        flag 2 (0x4L): viewModel.uiLabelName2
        flag 3 (0x8L): viewModel.uiLabelName3
        flag 4 (0x10L): viewModel.uiLabelName1
        flag 5 (0x20L): click
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
