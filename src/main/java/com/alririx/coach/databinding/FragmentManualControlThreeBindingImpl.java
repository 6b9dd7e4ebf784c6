/*
 * Connects the manual control layout to a FreeTrainThreeViewModel and a ProxyClick handler. The
 * constructor maps 22 views, clears their binding tags, builds five click callbacks and then marks
 * everything dirty. Setters and observable callbacks OR bits into mDirtyFlags and request a
 * rebind, and executeBindings later takes a snapshot of those bits and updates only the views
 * whose bits are set. Two ObservableField<Integer> values set the visibility of the second and
 * third strength groups, and three LiveData strings fill paired label texts. Each tap reaches
 * _internalCallbackOnClick, which uses the source id to pick the method to call on the current
 * click handler.
 */
package com.alririx.coach.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alririx.coach.R;
import com.alririx.common.binding.CustomBindAdapter;

/**
 * Implements Listener so that the five generated OnClickListener objects can call back into
 * _internalCallbackOnClick, each with its own fixed source id.
 */
public class FragmentManualControlThreeBindingImpl extends com.alririx.coach.databinding.FragmentManualControlThreeBinding implements com.alririx.coach.generated.callback.OnClickListener.Listener {

    /**
     * sIncludes-includes文件
     * sViewsWithIds-所有的id的view
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array; slots 13 to 21 are views reached by
        // id only, while the lower slots read by the constructor are filled by mapBindings from
        // the layout itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewControl, 13);
        sViewsWithIds.put(R.id.viewBottomLine, 14);
        sViewsWithIds.put(R.id.tvTouch, 15);
        sViewsWithIds.put(R.id.tvControlStrength1, 16);
        sViewsWithIds.put(R.id.viewStrength, 17);
        sViewsWithIds.put(R.id.scaleView, 18);
        sViewsWithIds.put(R.id.tvStrength1, 19);
        sViewsWithIds.put(R.id.tvStrength2, 20);
        sViewsWithIds.put(R.id.tvStrength3, 21);
    }

    /**
     * Each callback carries a fixed source id set in the constructor, from mCallback8 with id 1 up
     * to mCallback12 with id 5, and _internalCallbackOnClick uses that id to choose the ProxyClick
     * method.
     */
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback10;

    /**
     * Pending-change bits: 0x1 and 0x2 are the two visibility fields, 0x4, 0x8 and 0x10 are the
     * label LiveData for names 2, 3 and 1, 0x20 is the click handler, 0x40 is the view model and
     * 0x80 is a full rebind. Every access in the methods below happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    private final android.view.View.OnClickListener mCallback11;
    // listeners
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback12;

    public FragmentManualControlThreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the root view into a 22-slot array, using sViewsWithIds for the views
        // reached by id; no included layouts are passed because sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private FragmentManualControlThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local slots, matching the ids 0 to 4 that onFieldChange
        // handles; the casts hand the array slots to the base class in its parameter order.
        super(bindingComponent, root, 5
                , (androidx.constraintlayout.widget.Group) bindings[7]
                , (androidx.constraintlayout.widget.Group) bindings[8]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[1]
                , (com.alririx.coach.ui.widget.strength.StrengthScaleGroupWeight) bindings[18]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (com.alririx.coach.ui.widget.CustomControlView) bindings[15]
                , (android.view.View) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (android.widget.FrameLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
        );
        // The tags are only needed by mapBindings above, so they are cleared once the array
        // exists; setRootTag then stores this binding on the root view.
        this.group2.setTag(null);
        this.group3.setTag(null);
        this.imageArrow.setTag(null);
        this.imageFull.setTag(null);
        this.tvControlStrength2.setTag(null);
        this.tvControlStrength3.setTag(null);
        this.tvControlStrengthLabel1.setTag(null);
        this.tvControlStrengthLabel2.setTag(null);
        this.tvControlStrengthLabel3.setTag(null);
        this.tvLabel1.setTag(null);
        this.tvLabel2.setTag(null);
        this.tvLabel3.setTag(null);
        this.viewMain.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.alririx.coach.generated.callback.OnClickListener(this, 4);
        mCallback8 = new com.alririx.coach.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.alririx.coach.generated.callback.OnClickListener(this, 5);
        mCallback10 = new com.alririx.coach.generated.callback.OnClickListener(this, 3);
        mCallback9 = new com.alririx.coach.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, because 0x80 is part of every mask that
            // executeBindings tests, so this bit alone refreshes every view and reattaches the
            // click listeners.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter or observable change until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 selects the click handler and id 6 the view model, the same ids the setters pass to
        // notifyPropertyChanged; any other id changes nothing and returns false.
        if (1 == variableId) {
            setClick((com.alririx.coach.ui.fragment.course.FreeTrainThreeControlFragment.ProxyClick) variable);
        } else if (6 == variableId) {
            setViewModel((com.alririx.coach.ui.viewmodel.FreeTrainThreeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable com.alririx.coach.ui.fragment.course.FreeTrainThreeControlFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized (this) {
            // Only bit 0x20 is set, and no mask in executeBindings includes it (0xdf leaves it
            // out). The callbacks read mClick at tap time, so a new handler needs no view update.
            mDirtyFlags |= 0x20L;
        }
        // Observers of this binding learn that the click variable changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.alririx.coach.ui.viewmodel.FreeTrainThreeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x40 is in every view-model mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0), so a new view
            // model makes executeBindings re-read all five values and move each observer to the
            // new objects.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings: 0 and 1 are the visibility fields and 2 to 4 the label LiveData; any
        // other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelUiGroupVisible2((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1:
                return onChangeViewModelUiGroupVisible3((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2:
                return onChangeViewModelUiLabelName2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelUiLabelName3((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelUiLabelName1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelUiGroupVisible2(androidx.databinding.ObservableField<java.lang.Integer> ViewModelUiGroupVisible2, int fieldId) {
        // Only a BR._all notification sets bit 0x1; any other field id returns false and leaves
        // the flags untouched.
        if (fieldId == com.alririx.coach.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUiGroupVisible3(androidx.databinding.ObservableField<java.lang.Integer> ViewModelUiGroupVisible3, int fieldId) {
        if (fieldId == com.alririx.coach.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUiLabelName2(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUiLabelName2, int fieldId) {
        // Each handler sets the bit that executeBindings tests for its own views, here 0x4 for the
        // second label pair.
        if (fieldId == com.alririx.coach.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUiLabelName3(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUiLabelName3, int fieldId) {
        if (fieldId == com.alririx.coach.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUiLabelName1(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUiLabelName1, int fieldId) {
        if (fieldId == com.alririx.coach.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // These defaults are what the views get when the view model or a field is null: visibility
        // 0 and null text.
        long dirtyFlags = 0;
        int viewModelUiGroupVisible2Get = 0;
        int viewModelUiGroupVisible3Get = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelUiGroupVisible2 = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelUiGroupVisible3 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUiLabelName1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUiLabelName2 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUiLabelName3 = null;
        java.lang.String viewModelUiLabelName1GetValue = null;
        java.lang.String viewModelUiLabelName2GetValue = null;
        java.lang.String viewModelUiLabelName3GetValue = null;

        synchronized (this) {
            // Flags are copied and cleared in one locked step, so a change that arrives while
            // views are being updated sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so every section below works on the same instance even if
        // setViewModel runs during this pass.
        com.alririx.coach.ui.viewmodel.FreeTrainThreeViewModel viewModel = mViewModel;

        // 0xdf is every bit except 0x20, so a change to the click handler alone skips all view
        // model reads.
        if ((dirtyFlags & 0xdfL) != 0) {
            // Example: a change to uiGroupVisible2 sets 0x1, and 0x1 & 0xc1 is nonzero while 0x1
            // fails every other mask, so only this block and the matching visibility block below
            // run.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.uiGroupVisible2
                    viewModelUiGroupVisible2 = viewModel.getUiGroupVisible2();
                }
                // Registering slot 0 with the current field, or with null when there is no view
                // model, replaces any earlier observer, so onFieldChange(0) follows the field the
                // model holds now.
                updateRegistration(0, viewModelUiGroupVisible2);
                // safeUnbox yields 0 for a null field or value, which setVisibility treats as
                // View.VISIBLE.
                viewModelUiGroupVisible2Get = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUiGroupVisible2 != null ? viewModelUiGroupVisible2.get() : null);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.uiGroupVisible3
                    viewModelUiGroupVisible3 = viewModel.getUiGroupVisible3();
                }
                updateRegistration(1, viewModelUiGroupVisible3);
                viewModelUiGroupVisible3Get = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUiGroupVisible3 != null ? viewModelUiGroupVisible3.get() : null);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.uiLabelName2
                    viewModelUiLabelName2 = viewModel.getUiLabelName2();
                }
                // Slot 2 ties this LiveData to onChangeViewModelUiLabelName2; the text stays null
                // when the model or the LiveData is null.
                updateLiveDataRegistration(2, viewModelUiLabelName2);
                if (viewModelUiLabelName2 != null) {
                    // read viewModel.uiLabelName2.getValue()
                    viewModelUiLabelName2GetValue = viewModelUiLabelName2.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.uiLabelName3
                    viewModelUiLabelName3 = viewModel.getUiLabelName3();
                }
                updateLiveDataRegistration(3, viewModelUiLabelName3);
                if (viewModelUiLabelName3 != null) {
                    // read viewModel.uiLabelName3.getValue()
                    viewModelUiLabelName3GetValue = viewModelUiLabelName3.getValue();
                }
            }
            // 0xd0 combines 0x80, 0x40 and 0x10, the bit for uiLabelName1.
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.uiLabelName1
                    viewModelUiLabelName1 = viewModel.getUiLabelName1();
                }
                updateLiveDataRegistration(4, viewModelUiLabelName1);
                if (viewModelUiLabelName1 != null) {
                    // read viewModel.uiLabelName1.getValue()
                    viewModelUiLabelName1GetValue = viewModelUiLabelName1.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // One integer drives the group and both strength texts, so they show and hide
            // together.
            this.group2.setVisibility(viewModelUiGroupVisible2Get);
            this.tvControlStrength2.setVisibility(viewModelUiGroupVisible2Get);
            this.tvControlStrengthLabel2.setVisibility(viewModelUiGroupVisible2Get);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.group3.setVisibility(viewModelUiGroupVisible3Get);
            this.tvControlStrength3.setVisibility(viewModelUiGroupVisible3Get);
            this.tvControlStrengthLabel3.setVisibility(viewModelUiGroupVisible3Get);
        }
        // Listeners are attached only on a full pass (0x80), which runs once from the constructor
        // and again after each invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {
            CustomBindAdapter.intervalClick(this.imageArrow, mCallback12);
            CustomBindAdapter.intervalClick(this.imageFull, mCallback8);
            CustomBindAdapter.intervalClick(this.tvLabel1, mCallback9);
            CustomBindAdapter.intervalClick(this.tvLabel2, mCallback10);
            CustomBindAdapter.intervalClick(this.tvLabel3, mCallback11);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // Each label string fills two text views, the strength label and the matching tvLabel
            // view, so the two always show the same name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvControlStrengthLabel1, viewModelUiLabelName1GetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel1, viewModelUiLabelName1GetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvControlStrengthLabel2, viewModelUiLabelName2GetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel2, viewModelUiLabelName2GetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvControlStrengthLabel3, viewModelUiLabelName3GetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel3, viewModelUiLabelName3GetValue);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 is imageFull, 2
        // to 4 are tvLabel1 to tvLabel3, and 5 is imageArrow.
        switch (sourceId) {
            case 1: {
                // click != null
                // click.onFull()
                com.alririx.coach.ui.fragment.course.FreeTrainThreeControlFragment.ProxyClick click = mClick;
                boolean clickJavaLangObjectNull1 = false;


                // mClick is read at tap time, so a handler set after binding takes effect at once,
                // and a tap while it is null is ignored.
                clickJavaLangObjectNull1 = (click) != (null);
                if (clickJavaLangObjectNull1) {
                    click.onFull();
                }
                break;
            }
            case 2: {
                // click != null
                // click.onClickLabel1()
                com.alririx.coach.ui.fragment.course.FreeTrainThreeControlFragment.ProxyClick click = mClick;
                boolean clickJavaLangObjectNull = false;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onClickLabel1();
                }
                break;
            }
            case 3: {
                // click != null
                // click.onClickLabel2()
                com.alririx.coach.ui.fragment.course.FreeTrainThreeControlFragment.ProxyClick click = mClick;
                boolean clickJavaLangObjectNull2 = false;


                clickJavaLangObjectNull2 = (click) != (null);
                if (clickJavaLangObjectNull2) {
                    click.onClickLabel2();
                }
                break;
            }
            case 4: {
                // click != null
                // click.onClickLabel3()
                com.alririx.coach.ui.fragment.course.FreeTrainThreeControlFragment.ProxyClick click = mClick;
                boolean clickJavaLangObjectNull3 = false;


                clickJavaLangObjectNull3 = (click) != (null);
                if (clickJavaLangObjectNull3) {
                    click.onClickLabel3();
                }
                break;
            }
            // Source 5 comes from imageArrow.
            case 5: {
                // click != null
                // click.onDownOrUp()
                com.alririx.coach.ui.fragment.course.FreeTrainThreeControlFragment.ProxyClick click = mClick;
                boolean clickJavaLangObjectNull4 = false;


                clickJavaLangObjectNull4 = (click) != (null);
                if (clickJavaLangObjectNull4) {
                    click.onDownOrUp();
                }
                break;
            }
        }
    }
}
