/*
 * Two-way binds a fragment's height, nickname, weight and birthday text fields and two radio
 * buttons to an AssessmentInfoSureViewModel. Values flow from the view model's ObservableFields
 * into the views in executeBindings, and six inverse listeners copy edited text or checked state
 * back into those same fields. Each trigger (the constructor's invalidateAll, setViewModel, or an
 * observed field firing onFieldChange) only ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes a snapshot of the flags, clears them, and touches only the views
 * whose bits are set. The included toolbar binding is invalidated, polled for pending work and
 * executed together with this one.
 */
package com.alririx.coach.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alririx.coach.ui.viewmodel.AssessmentInfoSureViewModel;

public class FragmentEditCommitBindingImpl extends FragmentEditCommitBinding  {

    /**
     * Declares one include under the root (index 0): include_toolbar, placed in bindings slot 7.
     * The 21 is the bindings array length, matching the count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {7},
            new int[] {com.alririx.coach.R.layout.include_toolbar});
        // Maps the ids of views that carry no bound expression to bindings slots 8 through 20 so
        // mapBindings can place them. Slot 0 is the root, slots 1 to 6 are the bound views and
        // slot 7 is the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alririx.coach.R.id.leftLine, 8);
        sViewsWithIds.put(com.alririx.coach.R.id.rightLine, 9);
        sViewsWithIds.put(com.alririx.coach.R.id.tvName, 10);
        sViewsWithIds.put(com.alririx.coach.R.id.tvSex, 11);
        sViewsWithIds.put(com.alririx.coach.R.id.radioSex, 12);
        sViewsWithIds.put(com.alririx.coach.R.id.tvBirthLabel, 13);
        sViewsWithIds.put(com.alririx.coach.R.id.txtHeight, 14);
        sViewsWithIds.put(com.alririx.coach.R.id.viewHeightBg, 15);
        sViewsWithIds.put(com.alririx.coach.R.id.tvHeight, 16);
        sViewsWithIds.put(com.alririx.coach.R.id.viewWeightBg, 17);
        sViewsWithIds.put(com.alririx.coach.R.id.txtWeight, 18);
        sViewsWithIds.put(com.alririx.coach.R.id.tvWeight, 19);
        sViewsWithIds.put(com.alririx.coach.R.id.btnAdd, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etHeightandroidTextAttrChanged = new InverseBindingListener() {
        // Fires when etHeight's text changes and copies the text into viewModel.heightStatus. It
        // reads mViewModel at call time, so replacing the view model needs no new listener. If the
        // view model or its field is null, the edit is dropped. Calling set notifies the field's
        // callback, which sets dirty bit 0x2 and schedules a pass that writes the value back into
        // etHeight.
        @Override
        public void onChange() {
            // Inverse of viewModel.heightStatus.get()
            String callbackArg0 = TextViewBindingAdapter.getTextString(etHeight);
            AssessmentInfoSureViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelHeightStatus = viewModel.getHeightStatus();
                if (viewModelHeightStatus != null) {
                    viewModelHeightStatus.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Same pattern as the height listener: etNickName text goes into viewModel.nickName, and the
     * echo comes back through dirty bit 0x40.
     */
    private InverseBindingListener etNickNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nickName.get()
            String callbackArg0 = TextViewBindingAdapter.getTextString(etNickName);
            AssessmentInfoSureViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelNickName = viewModel.getNickName();
                if (viewModelNickName != null) {
                    viewModelNickName.set(callbackArg0);
                }
            }
        }
    };
    /**
     * etWeight text goes into viewModel.weightStatus, and the echo comes back through dirty bit
     * 0x10.
     */
    private InverseBindingListener etWeightandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.weightStatus.get()
            String callbackArg0 = TextViewBindingAdapter.getTextString(etWeight);
            AssessmentInfoSureViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelWeightStatus = viewModel.getWeightStatus();
                if (viewModelWeightStatus != null) {
                    viewModelWeightStatus.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Copies rbMan's checked state into sexMaleField. Each radio button writes its own field, so
     * the view model gets one update per button whose state changed.
     */
    private InverseBindingListener rbManandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.sexMaleField.get()
            boolean callbackArg0 = rbMan.isChecked();
            AssessmentInfoSureViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<Boolean> viewModelSexMaleField = viewModel.getSexMaleField();
                if (viewModelSexMaleField != null) {
                    viewModelSexMaleField.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Copies rbWomen's checked state into sexFeMaleFiled, and the echo comes back through dirty
     * bit 0x1.
     */
    private InverseBindingListener rbWomenandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.sexFeMaleFiled.get()
            boolean callbackArg0 = rbWomen.isChecked();
            AssessmentInfoSureViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<Boolean> viewModelSexFeMaleFiled = viewModel.getSexFeMaleFiled();
                if (viewModelSexFeMaleFiled != null) {
                    viewModelSexFeMaleFiled.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Copies tvBirthday's text into viewModel.ageStatus, so text set on that view by other code
     * also reaches the view model. The echo comes back through dirty bit 0x4.
     */
    private InverseBindingListener tvBirthdayandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.ageStatus.get()
            String callbackArg0 = TextViewBindingAdapter.getTextString(tvBirthday);
            AssessmentInfoSureViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelAgeStatus = viewModel.getAgeStatus();
                if (viewModelAgeStatus != null) {
                    viewModelAgeStatus.set(callbackArg0);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree under root and fills a 21-slot array using sIncludes and
     * sViewsWithIds, then hands it to the private constructor.
     */
    public FragmentEditCommitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentEditCommitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of locally observed slots, matching the ids 0 to 6 that
        // onFieldChange switches on. The casts must follow the superclass parameter order, so slot
        // indices are not in ascending order.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[20]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (com.alririx.coach.databinding.IncludeToolbarBinding) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            );
        // Clears the tags that marked the bound views during mapping. From here on the views are
        // reached through the fields, not by tag.
        this.etHeight.setTag(null);
        this.etNickName.setTag(null);
        this.etWeight.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.rbMan.setTag(null);
        this.rbWomen.setTag(null);
        this.tvBirthday.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // Starts with flag 0x100 set so the first pass attaches every listener and reads every
        // field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every read mask (0x181 through 0x1c0) and the
                // listener-attachment block include 0x100. The toolbar flag 0x8 is left out; the
                // include is invalidated on the next line instead.
                mDirtyFlags = 0x100L;
        }
        // The toolbar binding keeps its own dirty flags, so it has to be invalidated separately to
        // rebind fully.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x8. No block in executeBindings tests 0x8, so that
            // bit only makes this method report true until the next pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 is viewModel. Any other id returns false, telling the caller this layout
        // has no such variable.
        if (6 == variableId) {
            setViewModel((com.alririx.coach.ui.viewmodel.AssessmentInfoSureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alririx.coach.ui.viewmodel.AssessmentInfoSureViewModel ViewModel) {
        // Only bit 0x80 is set. Every read mask contains 0x80, so a new view model causes all six
        // fields to be re-read and re-registered. updateRegistration drops the observers on the
        // old model's fields. notifyPropertyChanged(6) informs observers of this binding.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar binding follows the same lifecycle.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 sexFeMaleFiled, 1 heightStatus,
        // 2 ageStatus, 4 weightStatus, 5 sexMaleField, 6 nickName, and 3 the toolbar include. A
        // true return tells the base class to schedule a rebind. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSexFeMaleFiled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHeightStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAgeStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeIncludeToolbar((com.alririx.coach.databinding.IncludeToolbarBinding) object, fieldId);
            case 4 :
                return onChangeViewModelWeightStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSexMaleField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSexFeMaleFiled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSexFeMaleFiled, int fieldId) {
        // fieldId 0 is the all-properties id that ObservableField.set notifies with. Other
        // property ids are ignored, so they schedule no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeightStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelHeightStatus, int fieldId) {
        // Bit 0x2 lands in mask 0x182, which re-reads heightStatus and rewrites etHeight only.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgeStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelAgeStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8. The toolbar's own pass runs through executeBindingsOn whether or not this bit is
     * set.
     */
    private boolean onChangeIncludeToolbar(com.alririx.coach.databinding.IncludeToolbarBinding IncludeToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeightStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelWeightStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSexMaleField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSexMaleField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickName(androidx.databinding.ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or a field is null: null
        // text and unchecked buttons.
        java.lang.String viewModelWeightStatusGet = null;
        boolean viewModelSexMaleFieldGet = false;
        com.alririx.coach.ui.viewmodel.AssessmentInfoSureViewModel viewModel = mViewModel;
        java.lang.String viewModelHeightStatusGet = null;
        java.lang.String viewModelNickNameGet = null;
        java.lang.String viewModelAgeStatusGet = null;
        boolean viewModelSexFeMaleFiledGet = false;

        // 0x1f7 is every bit except 0x8. If only the toolbar flag is set (dirty = 0x8), 0x8 &
        // 0x1f7 = 0 and no field is read.
        if ((dirtyFlags & 0x1f7L) != 0) {


            // Each mask combines the field's own bit with 0x80 (view model replaced) and 0x100
            // (full invalidate): 0x181 = 0x100 | 0x80 | 0x1. If only weightStatus fired (dirty =
            // 0x10), only the 0x190 read and write blocks match.
            if ((dirtyFlags & 0x181L) != 0) {
                    // read viewModel.sexFeMaleFiled
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelSexFeMaleFiled = null;
                    if (viewModel != null) {
                        // read viewModel.sexFeMaleFiled
                        viewModelSexFeMaleFiled = viewModel.getSexFeMaleFiled();
                    }
                    // Observes the current field in slot 0 and stops observing whatever was there
                    // before. A null field just clears the slot. Later set calls on this field
                    // reach onFieldChange case 0.
                    updateRegistration(0, viewModelSexFeMaleFiled);


                    if (viewModelSexFeMaleFiled != null) {
                        // read viewModel.sexFeMaleFiled.get()
                        viewModelSexFeMaleFiledGet = ViewDataBinding.safeUnbox(viewModelSexFeMaleFiled.get());
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> heightStatus = null;
                    if (viewModel != null) {
                        // read viewModel.heightStatus
                        heightStatus = viewModel.getHeightStatus();
                    }
                    // Slot 1 must match case 1 in onFieldChange, or height changes would route to
                    // the wrong dirty bit.
                    updateRegistration(1, heightStatus);


                    if (heightStatus != null) {
                        // read viewModel.heightStatus.get()
                        viewModelHeightStatusGet = heightStatus.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> ageStatus = null;
                    if (viewModel != null) {
                        // read viewModel.ageStatus
                        ageStatus = viewModel.getAgeStatus();
                    }
                    updateRegistration(2, ageStatus);


                    if (ageStatus != null) {
                        // read viewModel.ageStatus.get()
                        viewModelAgeStatusGet = ageStatus.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> weightStatus = null;
                    if (viewModel != null) {
                        // read viewModel.weightStatus
                        weightStatus = viewModel.getWeightStatus();
                    }
                    updateRegistration(4, weightStatus);


                    if (weightStatus != null) {
                        // read viewModel.weightStatus.get()
                        viewModelWeightStatusGet = weightStatus.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> sexMaleField = null;
                    if (viewModel != null) {
                        // read viewModel.sexMaleField
                        sexMaleField = viewModel.getSexMaleField();
                    }
                    updateRegistration(5, sexMaleField);


                    if (sexMaleField != null) {
                        // read viewModel.sexMaleField.get()
                        viewModelSexMaleFieldGet = ViewDataBinding.safeUnbox(sexMaleField.get());
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> nickName = null;
                    if (viewModel != null) {
                        // read viewModel.nickName
                        nickName = viewModel.getNickName();
                    }
                    // Slot 6 ties nickName changes to bit 0x40 via onChangeViewModelNickName.
                    updateRegistration(6, nickName);


                    if (nickName != null) {
                        // read viewModel.nickName.get()
                        viewModelNickNameGet = nickName.get();
                    }
            }
        }
        // View writes run after all reads and reuse the read masks, so a view is rewritten only
        // when its value was just read.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etHeight, viewModelHeightStatusGet);
        }
        // Listener attachment runs only when 0x100 is set, which only invalidateAll does here. The
        // listeners read mViewModel when they fire, so they stay valid across setViewModel.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etHeight, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etHeightandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNickName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNickNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etWeight, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etWeightandroidTextAttrChanged);
            // No extra user listener is passed. Checked-state changes reach only the inverse
            // listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbMan, (android.widget.CompoundButton.OnCheckedChangeListener) null, rbManandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbWomen, (android.widget.CompoundButton.OnCheckedChangeListener) null, rbWomenandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvBirthday, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvBirthdayandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNickName, viewModelNickNameGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etWeight, viewModelWeightStatusGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Each radio button is set from its own field. A null view model or field leaves the
            // button unchecked through the false default.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbMan, viewModelSexMaleFieldGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbWomen, viewModelSexFeMaleFiledGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Writes ageStatus into tvBirthday. Its text watcher then feeds the value back through
            // tvBirthdayandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBirthday, viewModelAgeStatusGet);
        }
        // Runs the toolbar's pending bindings on every pass, whatever this binding's flags say.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sexFeMaleFiled
        flag 1 (0x2L): viewModel.heightStatus
        flag 2 (0x4L): viewModel.ageStatus
        flag 3 (0x8L): includeToolbar
        flag 4 (0x10L): viewModel.weightStatus
        flag 5 (0x20L): viewModel.sexMaleField
        flag 6 (0x40L): viewModel.nickName
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
