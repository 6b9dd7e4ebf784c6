/*
 * Keeps the views of a member edit form in step with an EditVipViewModel in both directions.
 * Changes to the view model's ObservableFields, a new view model, or a full invalidation set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes those bits, re-reads only the
 * affected fields and pushes their values into the EditTexts, radio buttons and text views. In the
 * other direction, inverse listeners installed on a full pass copy user edits from those views
 * back into the same fields. The included toolbar binding is nested and receives invalidation, the
 * lifecycle owner and execution from this one.
 */
package com.alririx.coach.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alririx.coach.R;
import com.alririx.coach.ui.viewmodel.EditVipViewModel;

public class FragmentVipInfoEditBindingImpl extends FragmentVipInfoEditBinding {

    /**
     * Slot 0, the root layout, includes include_toolbar, and that binding lands at index 8 of the
     * 26-entry array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {8},
            new int[] {R.layout.include_toolbar});
        // Views found by id take indices 9 to 25. Indices 1 to 7 are the views with binding
        // expressions, whose tags the constructor clears after mapping. Index 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewLine1, 9);
        sViewsWithIds.put(R.id.viewLine2, 10);
        sViewsWithIds.put(R.id.viewLine3, 11);
        sViewsWithIds.put(R.id.viewLine4, 12);
        sViewsWithIds.put(R.id.viewLine5, 13);
        sViewsWithIds.put(R.id.viewLine6, 14);
        sViewsWithIds.put(R.id.tvName, 15);
        sViewsWithIds.put(R.id.tvSex, 16);
        sViewsWithIds.put(R.id.radioSex, 17);
        sViewsWithIds.put(R.id.tvBirthLabel, 18);
        sViewsWithIds.put(R.id.tvHeightLabel, 19);
        sViewsWithIds.put(R.id.tvHeight, 20);
        sViewsWithIds.put(R.id.tvWeightLabel, 21);
        sViewsWithIds.put(R.id.tvWeight, 22);
        sViewsWithIds.put(R.id.tvPhoneLabel, 23);
        sViewsWithIds.put(R.id.tvUnBind, 24);
        sViewsWithIds.put(R.id.btnDelete, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etHeightandroidTextAttrChanged = new InverseBindingListener() {
        // Runs whenever etHeight's text changes once the watcher is attached in executeBindings.
        // mViewModel is read at event time, so a later setViewModel redirects edits without
        // reinstalling the watcher. With no view model or a null heightField the edit is dropped.
        @Override
        public void onChange() {
            // writes etHeight's text back to viewModel.heightField
            java.lang.String text = TextViewBindingAdapter.getTextString(etHeight);
            EditVipViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelHeightField = viewModel.getHeightField();
                if (viewModelHeightField != null) {
                    // Setting the field notifies slot 1, which sets 0x2 and schedules a rebind.
                    // That pass calls setText on etHeight, which leaves the view alone when the
                    // content already matches, so the round trip stops there.
                    viewModelHeightField.set(text);
                }
            }
        }
    };
    /**
     * Same pattern as the height listener, for etNickName and nickNameField, observed in slot 3.
     */
    private InverseBindingListener etNickNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes etNickName's text back to viewModel.nickNameField
            java.lang.String text = TextViewBindingAdapter.getTextString(etNickName);
            EditVipViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelNickNameField = viewModel.getNickNameField();
                if (viewModelNickNameField != null) {
                    viewModelNickNameField.set(text);
                }
            }
        }
    };
    /**
     * Same pattern for etWeight and weightField, observed in slot 7.
     */
    private InverseBindingListener etWeightandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes etWeight's text back to viewModel.weightField
            java.lang.String text = TextViewBindingAdapter.getTextString(etWeight);
            EditVipViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelWeightField = viewModel.getWeightField();
                if (viewModelWeightField != null) {
                    viewModelWeightField.set(text);
                }
            }
        }
    };
    /**
     * Copies rbMan's checked state into sexMaleField (slot 6). The primitive boolean is boxed on
     * set, so this path never stores null.
     */
    private InverseBindingListener rbManandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes rbMan's checked state back to viewModel.sexMaleField
            boolean checked = rbMan.isChecked();
            EditVipViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.Boolean> viewModelSexMaleField = viewModel.getSexMaleField();
                if (viewModelSexMaleField != null) {
                    viewModelSexMaleField.set(checked);
                }
            }
        }
    };
    /**
     * Copies rbWomen's checked state into sexFeMaleFiled (slot 0). Each button writes only its own
     * field, so the view model holds two independent booleans rather than one choice.
     */
    private InverseBindingListener rbWomenandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes rbWomen's checked state back to viewModel.sexFeMaleFiled
            boolean checked = rbWomen.isChecked();
            EditVipViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.Boolean> viewModelSexFeMaleFiled = viewModel.getSexFeMaleFiled();
                if (viewModelSexFeMaleFiled != null) {
                    viewModelSexFeMaleFiled.set(checked);
                }
            }
        }
    };
    /**
     * Same text pattern for tvBirthday and birthdayField, observed in slot 2.
     */
    private InverseBindingListener tvBirthdayandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes tvBirthday's text back to viewModel.birthdayField
            java.lang.String text = TextViewBindingAdapter.getTextString(tvBirthday);
            EditVipViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelBirthdayField = viewModel.getBirthdayField();
                if (viewModelBirthdayField != null) {
                    viewModelBirthdayField.set(text);
                }
            }
        }
    };
    /**
     * Same text pattern for tvPhone and phoneField, observed in slot 5.
     */
    private InverseBindingListener tvPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes tvPhone's text back to viewModel.phoneField
            java.lang.String text = TextViewBindingAdapter.getTextString(tvPhone);
            EditVipViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelPhoneField = viewModel.getPhoneField();
                if (viewModelPhoneField != null) {
                    viewModelPhoneField.set(text);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root once and fills a 26-slot array from the layout tags,
     * sIncludes and sViewsWithIds, then hands that array to the private constructor.
     */
    public FragmentVipInfoEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentVipInfoEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of observable slots, 0 to 7, used by updateRegistration and
        // onFieldChange. Each cast must match the view type at its index, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 8
            , (android.widget.Button) bindings[25]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (com.alririx.coach.databinding.IncludeToolbarBinding) bindings[8]
            , (android.widget.RadioGroup) bindings[17]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            );
        // The views bound by expressions carry the tags mapBindings used to find them; clearing
        // the tags removes those markers now that the views are held in fields.
        this.etHeight.setTag(null);
        this.etNickName.setTag(null);
        this.etWeight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbMan.setTag(null);
        this.rbWomen.setTag(null);
        this.tvBirthday.setTag(null);
        this.tvPhone.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full pass. The flags become 0x200, which every mask in
        // executeBindings contains, and that same bit attaches the inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so pending bits are replaced by 0x200. This loses nothing,
        // because every read mask includes that bit. The toolbar is invalidated too, before
        // requestRebind queues the pass.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the toolbar bit 0x10 that no branch in
        // executeBindings reads. Also true while the nested toolbar binding has work of its own.
        synchronized(this) {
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
        // 6 is the id this binding uses for the view model, and setViewModel passes the same id to
        // notifyPropertyChanged. Any other id returns false and the value is ignored. A value of
        // the wrong type for id 6 throws ClassCastException.
        if (6 == variableId) {
            setViewModel((com.alririx.coach.ui.viewmodel.EditVipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alririx.coach.ui.viewmodel.EditVipViewModel ViewModel) {
        // Bit 0x100 is in every field mask, so the next pass re-reads all seven fields and
        // verifyInput from the new model and moves each slot's registration to its
        // ObservableField. The 0x200 block does not rerun, which is fine because the listeners
        // look up mViewModel when they fire. A null model leaves every field null, clearing the
        // texts and unchecking both buttons.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the nested toolbar binding shares the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, and slot 4 is the nested
        // toolbar binding. Returning true tells the base class to request a rebind; an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSexFeMaleFiled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHeightField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBirthdayField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelNickNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeIncludeToolbar((com.alririx.coach.databinding.IncludeToolbarBinding) object, fieldId);
            case 5 :
                return onChangeViewModelPhoneField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelSexMaleField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelWeightField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object change that ObservableField.set reports; any other property id
     * returns false and causes no rebind. Example: sexFeMaleFiled.set(true) arrives as slot 0 with
     * field 0, sets 0x1 and returns true.
     */
    private boolean onChangeViewModelSexFeMaleFiled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSexFeMaleFiled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same check; 0x2 is picked up by the 0x302 masks that re-read heightField and refresh
     * etHeight.
     */
    private boolean onChangeViewModelHeightField(androidx.databinding.ObservableField<java.lang.String> ViewModelHeightField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same check; 0x4 feeds the 0x304 masks for birthdayField and tvBirthday.
     */
    private boolean onChangeViewModelBirthdayField(androidx.databinding.ObservableField<java.lang.String> ViewModelBirthdayField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same check; 0x8 feeds the 0x308 masks for nickNameField and etNickName.
     */
    private boolean onChangeViewModelNickNameField(androidx.databinding.ObservableField<java.lang.String> ViewModelNickNameField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10, which no mask in executeBindings contains. The toolbar's own pass runs through
     * executeBindingsOn in every case.
     */
    private boolean onChangeIncludeToolbar(com.alririx.coach.databinding.IncludeToolbarBinding IncludeToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same check; 0x20 feeds the 0x320 masks for phoneField and tvPhone.
     */
    private boolean onChangeViewModelPhoneField(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same check; 0x40 feeds the 0x340 masks for sexMaleField and rbMan.
     */
    private boolean onChangeViewModelSexMaleField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSexMaleField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same check; 0x80 feeds the 0x380 masks for weightField and etWeight.
     */
    private boolean onChangeViewModelWeightField(androidx.databinding.ObservableField<java.lang.String> ViewModelWeightField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. Changes that arrive while views are being
        // written then set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or a field is null: null
        // text and false for both buttons.
        java.lang.Boolean viewModelSexFeMaleFiledGet = null;
        boolean safeUnboxViewModelSexFeMaleFiledGet = false;
        java.lang.String viewModelHeightFieldGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSexFeMaleFiled = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWeightField = null;
        java.lang.String viewModelNickNameFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNickNameField = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSexMaleField = null;
        java.lang.String viewModelWeightFieldGet = null;
        com.alririx.coach.ui.viewmodel.EditVipViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeightField = null;
        java.lang.String viewModelBirthdayFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBirthdayField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneField = null;
        kotlin.jvm.functions.Function1<java.lang.String,kotlin.Unit> viewModelVerifyInput = null;
        java.lang.String viewModelPhoneFieldGet = null;
        java.lang.Boolean viewModelSexMaleFieldGet = null;
        boolean safeUnboxViewModelSexMaleFieldGet = false;

        // 0x3ef is every field bit plus 0x100 and 0x200, leaving out only the toolbar bit 0x10. A
        // toolbar-only change skips all reads here.
        if ((dirtyFlags & 0x3efL) != 0) {


            // Mask 0x301 combines this field's bit, the view model bit and the full-invalidate
            // bit. Example: after sexFeMaleFiled.set(true) the flags are 0x1, 0x1 & 0x301 is
            // non-zero, and only this block and the rbWomen update below run.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sexFeMaleFiled
                        viewModelSexFeMaleFiled = viewModel.getSexFeMaleFiled();
                    }
                    // Moves slot 0's observer to the current field object, or drops it when the
                    // field is null. A field from a replaced view model then no longer triggers
                    // rebinds.
                    updateRegistration(0, viewModelSexFeMaleFiled);


                    if (viewModelSexFeMaleFiled != null) {
                        // read viewModel.sexFeMaleFiled.get()
                        viewModelSexFeMaleFiledGet = viewModelSexFeMaleFiled.get();
                    }
                    // safeUnbox turns a null Boolean into false, so a missing value unchecks the
                    // button instead of throwing.
                    safeUnboxViewModelSexFeMaleFiledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSexFeMaleFiledGet);
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.heightField
                        viewModelHeightField = viewModel.getHeightField();
                    }
                    updateRegistration(1, viewModelHeightField);


                    if (viewModelHeightField != null) {
                        // read viewModel.heightField.get()
                        viewModelHeightFieldGet = viewModelHeightField.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.birthdayField
                        viewModelBirthdayField = viewModel.getBirthdayField();
                    }
                    updateRegistration(2, viewModelBirthdayField);


                    if (viewModelBirthdayField != null) {
                        // read viewModel.birthdayField.get()
                        viewModelBirthdayFieldGet = viewModelBirthdayField.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nickNameField
                        viewModelNickNameField = viewModel.getNickNameField();
                    }
                    updateRegistration(3, viewModelNickNameField);


                    if (viewModelNickNameField != null) {
                        // read viewModel.nickNameField.get()
                        viewModelNickNameFieldGet = viewModelNickNameField.get();
                    }
            }
            // verifyInput has no observed slot and is read only when the view model changes or on
            // a full pass. Replacing the function inside the same view model reaches the views
            // only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getVerifyInput()
                        viewModelVerifyInput = viewModel.getVerifyInput();
                    }
            }

            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneField
                        viewModelPhoneField = viewModel.getPhoneField();
                    }
                    updateRegistration(5, viewModelPhoneField);


                    if (viewModelPhoneField != null) {
                        // read viewModel.phoneField.get()
                        viewModelPhoneFieldGet = viewModelPhoneField.get();
                    }
            }

            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sexMaleField
                        viewModelSexMaleField = viewModel.getSexMaleField();
                    }
                    updateRegistration(6, viewModelSexMaleField);


                    if (viewModelSexMaleField != null) {
                        // read viewModel.sexMaleField.get()
                        viewModelSexMaleFieldGet = viewModelSexMaleField.get();
                    }
                    // Same null-to-false unboxing, for rbMan.
                    safeUnboxViewModelSexMaleFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSexMaleFieldGet);
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.weightField
                        viewModelWeightField = viewModel.getWeightField();
                    }
                    updateRegistration(7, viewModelWeightField);


                    if (viewModelWeightField != null) {
                        // read viewModel.weightField.get()
                        viewModelWeightFieldGet = viewModelWeightField.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x302L) != 0) {

            // On a full pass etHeight gets its text here, before its watcher is attached below.
            // etNickName, etWeight, tvBirthday, tvPhone and the radio buttons get their values
            // after the listener block, with their listeners already in place.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etHeight, viewModelHeightFieldGet);
        }
        // Runs only on a full invalidation, so each listener is attached once. setViewModel does
        // not set 0x200, so a new model reuses the listeners already in place.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etHeight, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etHeightandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNickName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNickNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etWeight, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etWeightandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbMan, (android.widget.CompoundButton.OnCheckedChangeListener)null, rbManandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbWomen, (android.widget.CompoundButton.OnCheckedChangeListener)null, rbWomenandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvBirthday, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvBirthdayandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // All three EditTexts share the same verifyInput callback. A null callback is passed
            // through when there is no view model. Added after the two-way text watchers above, so the
            // field is already updated when verifyInput compares it.
            com.alririx.common.binding.CustomBindAdapter.afterTextChanged(this.etHeight, viewModelVerifyInput);
            com.alririx.common.binding.CustomBindAdapter.afterTextChanged(this.etNickName, viewModelVerifyInput);
            com.alririx.common.binding.CustomBindAdapter.afterTextChanged(this.etWeight, viewModelVerifyInput);
        }
        // Mask 0x308 covers the nickname bit, the view model bit or a full invalidation.
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNickName, viewModelNickNameFieldGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etWeight, viewModelWeightFieldGet);
        }
        // rbMan and rbWomen take their states from two separate fields, sexMaleField and
        // sexFeMaleFiled. Each button is refreshed only when its own bit, 0x100 or 0x200 is set.
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbMan, safeUnboxViewModelSexMaleFieldGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbWomen, safeUnboxViewModelSexFeMaleFiledGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBirthday, viewModelBirthdayFieldGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, viewModelPhoneFieldGet);
        }
        // Runs the toolbar's pending bindings in the same pass, after this layout's own views are
        // written.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sexFeMaleFiled
        flag 1 (0x2L): viewModel.heightField
        flag 2 (0x4L): viewModel.birthdayField
        flag 3 (0x8L): viewModel.nickNameField
        flag 4 (0x10L): includeToolbar
        flag 5 (0x20L): viewModel.phoneField
        flag 6 (0x40L): viewModel.sexMaleField
        flag 7 (0x80L): viewModel.weightField
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
