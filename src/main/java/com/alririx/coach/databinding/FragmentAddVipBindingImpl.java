/*
 * Binds the add-member form layout to an AddVipViewModel in both directions. The view model's
 * ObservableFields push text and check states into the edit texts, radio buttons and the code
 * TextView, and inverse listeners push user edits back into the same fields. One long bitmask,
 * mDirtyFlags, records what changed: bit 1 << id for local observable ids 0 to 10 (0x1 to 0x400),
 * 0x800 for a new view model and 0x1000 for a full refresh. Change handlers and setViewModel set
 * bits and request a rebind; executeBindings then takes and clears the mask, re-reads and
 * re-registers only the flagged fields, updates the matching views and finally runs the included
 * toolbar's bindings.
 */
package com.alririx.coach.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alririx.coach.generated.callback.OnClickListener;

/**
 * Concrete binding for the add-member layout; it implements the generated click Listener interface
 * so that mCallback22 can route clicks back into _internalCallbackOnClick together with a source
 * id.
 */
public class FragmentAddVipBindingImpl extends FragmentAddVipBinding implements OnClickListener.Listener {

    /**
     * Describes the single included layout. Slot 0 of the 26-slot bindings array, the root,
     * contains include_toolbar, and the toolbar's own binding is stored at slot 10.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the view ids of views that have no binding expression to bindings slots 11 to 25, so
     * mapBindings can place them by id. Slots 1 to 9 hold the bound views, which are found through
     * their layout tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {10},
            new int[] {com.alririx.coach.R.layout.include_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alririx.coach.R.id.viewLine1, 11);
        sViewsWithIds.put(com.alririx.coach.R.id.viewLine2, 12);
        sViewsWithIds.put(com.alririx.coach.R.id.viewLine3, 13);
        sViewsWithIds.put(com.alririx.coach.R.id.viewLine4, 14);
        sViewsWithIds.put(com.alririx.coach.R.id.viewLine5, 15);
        sViewsWithIds.put(com.alririx.coach.R.id.tvName, 16);
        sViewsWithIds.put(com.alririx.coach.R.id.tvSex, 17);
        sViewsWithIds.put(com.alririx.coach.R.id.radioSex, 18);
        sViewsWithIds.put(com.alririx.coach.R.id.tvBirthLabel, 19);
        sViewsWithIds.put(com.alririx.coach.R.id.tvHeightLabel, 20);
        sViewsWithIds.put(com.alririx.coach.R.id.tvHeight, 21);
        sViewsWithIds.put(com.alririx.coach.R.id.tvWeightLabel, 22);
        sViewsWithIds.put(com.alririx.coach.R.id.tvWeight, 23);
        sViewsWithIds.put(com.alririx.coach.R.id.viewBottomBg, 24);
        sViewsWithIds.put(com.alririx.coach.R.id.btnAdd, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback22;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point. mapBindings walks the root view and returns the filled 26-element array:
     * root at 0, bound views 1 to 9, toolbar binding at 10 and id-mapped views 11 to 25. The
     * private constructor then unpacks that array.
     */
    public FragmentAddVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentAddVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of local observables this binding can watch. It matches ids 0 to 10,
        // which are used by onFieldChange and updateRegistration. Each cast takes one view out of
        // its fixed bindings slot, so the slot numbers must stay in step with sIncludes and
        // sViewsWithIds.
        super(bindingComponent, root, 11
            , (android.widget.Button) bindings[25]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (com.alririx.coach.databinding.IncludeToolbarBinding) bindings[10]
            , (android.widget.RadioGroup) bindings[18]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            );
        // Clears the layout tags that mapBindings used to locate these bound views.
        this.editPhone.setTag(null);
        this.etCode.setTag(null);
        this.etHeight.setTag(null);
        this.etNickName.setTag(null);
        this.etWeight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbMan.setTag(null);
        this.rbWomen.setTag(null);
        this.texCode.setTag(null);
        this.tvBirthday.setTag(null);
        // Stores this binding as the root view's tag, so a later lookup of the binding for the
        // same root finds this instance.
        setRootTag(root);
        // listeners
        mCallback22 = new OnClickListener(this, 1);
        // Replaces the all-ones starting mask with 0x1000. Every mask tested in executeBindings
        // includes 0x1000, so the first pass reads every field and also installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The mask is assigned rather than ORed, because 0x1000 on its own already selects every
        // block in executeBindings and so covers any bits that were pending.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // The toolbar binding keeps its own dirty state, so it is invalidated separately before
        // this binding asks for a rebind.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is pending work if any bit is set here or if the included toolbar has pending
            // bindings of its own. The mask is read under the same lock that executeBindings uses
            // to clear it.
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
        // Only variable id 6, the view model, is recognised. Any other id leaves the binding
        // untouched and returns false, so the caller can tell the value was not applied.
        if (6 == variableId) {
            setViewModel((com.alririx.coach.ui.viewmodel.AddVipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and sets bit 0x800. Every field block in executeBindings includes
     * that bit, so the next pass re-reads each field from the new model and moves each
     * registration to its field. A null view model is accepted: its fields are then treated as
     * null and its booleans as false.
     */
    public void setViewModel(@Nullable com.alririx.coach.ui.viewmodel.AddVipViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding that property 6 changed; only after that is the rebind
        // requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding is given the same lifecycle owner, so both bindings observe under
        // one owner.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For example, a change to the weight field, registered as id 9, reaches
        // onChangeViewModelWeightField and sets 0x200, which the 0x1a00 masks in executeBindings
        // then match.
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
                return onChangeViewModelPhoneNumField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeIncludeToolbar((com.alririx.coach.databinding.IncludeToolbarBinding) object, fieldId);
            case 6 :
                return onChangeViewModelSmsStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelSexMaleField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelCodeField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelWeightField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelSmsEnableStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler here reacts only to fieldId 0, the whole-object change that ObservableField.set
     * raises, and ORs in bit 1 << localFieldId, which is 0x1 for id 0. Any other property id
     * returns false and causes no rebind.
     */
    private boolean onChangeViewModelSexFeMaleFiled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSexFeMaleFiled, int fieldId) {
        if (fieldId == 0) {
            // The lock keeps this OR from racing with executeBindings, which reads and clears the
            // mask in one locked step.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeightField(androidx.databinding.ObservableField<java.lang.String> ViewModelHeightField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirthdayField(androidx.databinding.ObservableField<java.lang.String> ViewModelBirthdayField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickNameField(androidx.databinding.ObservableField<java.lang.String> ViewModelNickNameField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumField(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNumField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Toolbar changes set 0x20. No mask in executeBindings tests that bit, because
     * executeBindingsOn runs the toolbar on every pass anyway. The bit therefore only marks
     * pending work and triggers a pass.
     */
    private boolean onChangeIncludeToolbar(com.alririx.coach.databinding.IncludeToolbarBinding IncludeToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmsStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelSmsStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSexMaleField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSexMaleField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeField(androidx.databinding.ObservableField<java.lang.String> ViewModelCodeField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeightField(androidx.databinding.ObservableField<java.lang.String> ViewModelWeightField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives whether texCode is enabled, through the 0x1c00 masks.
     */
    private boolean onChangeViewModelSmsEnableStatus(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSmsEnableStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock. A change that arrives while the views are
        // being updated then sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start as null or false, and a skipped block leaves them that way. Each view
        // update further down tests exactly the same mask as the block that reads its value, so
        // these defaults never reach a view.
        java.lang.String viewModelPhoneNumFieldGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSexFeMaleFiled = null;
        boolean viewModelSexFeMaleFiledGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeightField = null;
        java.lang.String viewModelHeightFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBirthdayField = null;
        java.lang.String viewModelBirthdayFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNickNameField = null;
        java.lang.String viewModelNickNameFieldGet = null;
        java.lang.String viewModelSmsStatusGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSexMaleField = null;
        boolean viewModelSexMaleFieldGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelCodeField = null;
        java.lang.String viewModelCodeFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSmsStatus = null;
        // The view model is read once into a local, so the whole pass works on one instance even
        // if setViewModel runs during it.
        com.alririx.coach.ui.viewmodel.AddVipViewModel viewModel = mViewModel;
        java.lang.String viewModelWeightFieldGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSmsEnableStatus = null;
        boolean viewModelSmsEnableStatusGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelWeightField = null;

        // 0x1801 is full refresh 0x1000 plus new view model 0x800 plus female-field change 0x1.
        // For example, right after setViewModel the mask is 0x800, so this block and every other
        // field block run.
        if ((dirtyFlags & 0x1801L) != 0) {



                if (viewModel != null) {
                    // read viewModel.sexFeMaleFiled
                    viewModelSexFeMaleFiled = viewModel.getSexFeMaleFiled();
                }
                // Registers the current field under local id 0 and replaces any earlier
                // registration. A null field removes it, so a field that has been replaced no
                // longer marks this binding dirty.
                updateRegistration(0, viewModelSexFeMaleFiled);


                // safeUnbox turns a null Boolean into false, so a field with no value leaves
                // rbWomen unchecked.
                if (viewModelSexFeMaleFiled != null) {
                    // read viewModel.sexFeMaleFiled.get()
                    viewModelSexFeMaleFiledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSexFeMaleFiled.get());
                }
        }
        // Same pattern as above for the height field, using bit 0x2 and id 1. The blocks that
        // follow differ only in their bit and id.
        if ((dirtyFlags & 0x1802L) != 0) {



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
        if ((dirtyFlags & 0x1804L) != 0) {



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
        if ((dirtyFlags & 0x1808L) != 0) {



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
        // The phone field uses 0x10 and id 4. Id 5 (0x20) belongs to the toolbar, which is why the
        // sms status block uses 0x40 for id 6.
        if ((dirtyFlags & 0x1810L) != 0) {



                if (viewModel != null) {
                    // read viewModel.phoneNumField
                    viewModelPhoneNumField = viewModel.getPhoneNumField();
                }
                updateRegistration(4, viewModelPhoneNumField);


                if (viewModelPhoneNumField != null) {
                    // read viewModel.phoneNumField.get()
                    viewModelPhoneNumFieldGet = viewModelPhoneNumField.get();
                }
        }
        if ((dirtyFlags & 0x1840L) != 0) {



                if (viewModel != null) {
                    // read viewModel.smsStatus
                    viewModelSmsStatus = viewModel.getSmsStatus();
                }
                updateRegistration(6, viewModelSmsStatus);


                if (viewModelSmsStatus != null) {
                    // read viewModel.smsStatus.get()
                    viewModelSmsStatusGet = viewModelSmsStatus.get();
                }
        }
        // The male field uses 0x80 and id 7. It is kept apart from the female field, and each
        // radio button reads and writes only its own field.
        if ((dirtyFlags & 0x1880L) != 0) {



                if (viewModel != null) {
                    // read viewModel.sexMaleField
                    viewModelSexMaleField = viewModel.getSexMaleField();
                }
                updateRegistration(7, viewModelSexMaleField);


                if (viewModelSexMaleField != null) {
                    // read viewModel.sexMaleField.get()
                    viewModelSexMaleFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSexMaleField.get());
                }
        }
        // 0x1900 is 0x1000 plus 0x800 plus 0x100, the code field's bit for id 8.
        if ((dirtyFlags & 0x1900L) != 0) {



                if (viewModel != null) {
                    // read viewModel.codeField
                    viewModelCodeField = viewModel.getCodeField();
                }
                updateRegistration(8, viewModelCodeField);


                if (viewModelCodeField != null) {
                    // read viewModel.codeField.get()
                    viewModelCodeFieldGet = viewModelCodeField.get();
                }
        }
        if ((dirtyFlags & 0x1a00L) != 0) {



                if (viewModel != null) {
                    // read viewModel.weightField
                    viewModelWeightField = viewModel.getWeightField();
                }
                updateRegistration(9, viewModelWeightField);


                if (viewModelWeightField != null) {
                    // read viewModel.weightField.get()
                    viewModelWeightFieldGet = viewModelWeightField.get();
                }
        }
        // 0x1c00 is 0x1000 plus 0x800 plus 0x400; the view-model bit and the id 10 bit together
        // make the 0xc00 part.
        if ((dirtyFlags & 0x1c00L) != 0) {



                if (viewModel != null) {
                    // read viewModel.smsEnableStatus
                    viewModelSmsEnableStatus = viewModel.getSmsEnableStatus();
                }
                updateRegistration(10, viewModelSmsEnableStatus);


                if (viewModelSmsEnableStatus != null) {
                    // read viewModel.smsEnableStatus.get()
                    viewModelSmsEnableStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSmsEnableStatus.get());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1810L) != 0) {
            // Runs only when the phone field, the view model or a full refresh is flagged. Typing
            // into editPhone updates the field through its inverse listener, so the pass that
            // follows hands the same text back to this adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPhone, viewModelPhoneNumFieldGet);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // Listener setup depends only on 0x1000, so it happens on the first pass and after
            // invalidateAll, never on ordinary field changes. Each text watcher calls its inverse
            // listener after every change, and that listener copies the edit into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etHeight, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etHeightandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNickName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNickNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etWeight, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etWeightandroidTextAttrChanged);
            // The two radio buttons report to separate inverse listeners, so each button's checked
            // state is stored in its own field.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbMan, (android.widget.CompoundButton.OnCheckedChangeListener)null, rbManandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbWomen, (android.widget.CompoundButton.OnCheckedChangeListener)null, rbWomenandroidCheckedAttrChanged);
            // Clicks on texCode go through mCallback22, which ends in _internalCallbackOnClick and
            // sendCode.
            com.alririx.common.binding.CustomBindAdapter.intervalClick(this.texCode, mCallback22);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvBirthday, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvBirthdayandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelCodeFieldGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etHeight, viewModelHeightFieldGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNickName, viewModelNickNameFieldGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etWeight, viewModelWeightFieldGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbMan, viewModelSexMaleFieldGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbWomen, viewModelSexFeMaleFiledGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            // smsEnableStatus decides whether texCode is enabled. A null value unboxes to false,
            // which disables the view, and a disabled view does not deliver clicks to sendCode.
            this.texCode.setEnabled(viewModelSmsEnableStatusGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            // texCode's text comes from smsStatus, a separate field from the one that enables it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.texCode, viewModelSmsStatusGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBirthday, viewModelBirthdayFieldGet);
        }
        // The toolbar's bindings run last and on every pass, whatever bits were set.
        executeBindingsOn(includeToolbar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.alririx.coach.ui.viewmodel.AddVipViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId and the clicked view are not consulted; if there is no view model, the click
        // does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.sendCode();
        }
    }
    // Listeners
    private androidx.databinding.InverseBindingListener editPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by editPhone's text watcher after each edit. It reads the current text and stores
        // it in phoneNumField, and skips the write when the view model or the field is null. That
        // set raises a change, which sets 0x10 and schedules a pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumField.get()
            //         is viewModel.phoneNumField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPhone);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneNumField
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumField = null;
            // viewModel.phoneNumField != null
            boolean viewModelPhoneNumFieldJavaLangObjectNull = false;
            // viewModel
            com.alririx.coach.ui.viewmodel.AddVipViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The field is fetched on every change instead of being cached, so the write
                // always goes to the field of the current view model.
                viewModelPhoneNumField = viewModel.getPhoneNumField();

                viewModelPhoneNumFieldJavaLangObjectNull = (viewModelPhoneNumField) != (null);
                if (viewModelPhoneNumFieldJavaLangObjectNull) {




                    viewModelPhoneNumField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same inverse path for etCode into codeField; the resulting change sets bit 0x100.
        @Override
        public void onChange() {
            // Inverse of viewModel.codeField.get()
            //         is viewModel.codeField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.codeField
            androidx.databinding.ObservableField<java.lang.String> viewModelCodeField = null;
            // viewModel.codeField != null
            boolean viewModelCodeFieldJavaLangObjectNull = false;
            // viewModel
            com.alririx.coach.ui.viewmodel.AddVipViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCodeField = viewModel.getCodeField();

                viewModelCodeFieldJavaLangObjectNull = (viewModelCodeField) != (null);
                if (viewModelCodeFieldJavaLangObjectNull) {




                    viewModelCodeField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etHeightandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same inverse path for etHeight into heightField; the resulting change sets bit 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.heightField.get()
            //         is viewModel.heightField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etHeight);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.heightField
            androidx.databinding.ObservableField<java.lang.String> viewModelHeightField = null;
            // viewModel.heightField != null
            boolean viewModelHeightFieldJavaLangObjectNull = false;
            // viewModel
            com.alririx.coach.ui.viewmodel.AddVipViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelHeightField = viewModel.getHeightField();

                viewModelHeightFieldJavaLangObjectNull = (viewModelHeightField) != (null);
                if (viewModelHeightFieldJavaLangObjectNull) {




                    viewModelHeightField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etNickNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same inverse path for etNickName into nickNameField; the resulting change sets bit 0x8.
        @Override
        public void onChange() {
            // Inverse of viewModel.nickNameField.get()
            //         is viewModel.nickNameField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNickName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.nickNameField
            androidx.databinding.ObservableField<java.lang.String> viewModelNickNameField = null;
            // viewModel.nickNameField != null
            boolean viewModelNickNameFieldJavaLangObjectNull = false;
            // viewModel
            com.alririx.coach.ui.viewmodel.AddVipViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNickNameField = viewModel.getNickNameField();

                viewModelNickNameFieldJavaLangObjectNull = (viewModelNickNameField) != (null);
                if (viewModelNickNameFieldJavaLangObjectNull) {




                    viewModelNickNameField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etWeightandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same inverse path for etWeight into weightField; the resulting change sets bit 0x200.
        @Override
        public void onChange() {
            // Inverse of viewModel.weightField.get()
            //         is viewModel.weightField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etWeight);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.weightField
            androidx.databinding.ObservableField<java.lang.String> viewModelWeightField = null;
            // viewModel.weightField != null
            boolean viewModelWeightFieldJavaLangObjectNull = false;
            // viewModel
            com.alririx.coach.ui.viewmodel.AddVipViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelWeightField = viewModel.getWeightField();

                viewModelWeightFieldJavaLangObjectNull = (viewModelWeightField) != (null);
                if (viewModelWeightFieldJavaLangObjectNull) {




                    viewModelWeightField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener rbManandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads rbMan.isChecked and stores it in sexMaleField. Only this button's state is written
        // here; sexFeMaleFiled is updated by rbWomen's own listener.
        @Override
        public void onChange() {
            // Inverse of viewModel.sexMaleField.get()
            //         is viewModel.sexMaleField.set((boolean) callbackArg_0)
            boolean callbackArg_0 = rbMan.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.sexMaleField
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelSexMaleField = null;
            // viewModel.sexMaleField != null
            boolean viewModelSexMaleFieldJavaLangObjectNull = false;
            // viewModel
            com.alririx.coach.ui.viewmodel.AddVipViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSexMaleField = viewModel.getSexMaleField();

                viewModelSexMaleFieldJavaLangObjectNull = (viewModelSexMaleField) != (null);
                if (viewModelSexMaleFieldJavaLangObjectNull) {




                    // The value is a primitive boolean, so this path never stores null in the
                    // field.
                    viewModelSexMaleField.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener rbWomenandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path for rbWomen into sexFeMaleFiled; the resulting change sets bit 0x1.
        @Override
        public void onChange() {
            // Inverse of viewModel.sexFeMaleFiled.get()
            //         is viewModel.sexFeMaleFiled.set((boolean) callbackArg_0)
            boolean callbackArg_0 = rbWomen.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.sexFeMaleFiled
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelSexFeMaleFiled = null;
            // viewModel.sexFeMaleFiled != null
            boolean viewModelSexFeMaleFiledJavaLangObjectNull = false;
            // viewModel
            com.alririx.coach.ui.viewmodel.AddVipViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSexFeMaleFiled = viewModel.getSexFeMaleFiled();

                viewModelSexFeMaleFiledJavaLangObjectNull = (viewModelSexFeMaleFiled) != (null);
                if (viewModelSexFeMaleFiledJavaLangObjectNull) {




                    viewModelSexFeMaleFiled.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tvBirthdayandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // tvBirthday is a TextView but gets the same text watcher, so any text set on it,
        // including text set by executeBindings, is also written into birthdayField.
        @Override
        public void onChange() {
            // Inverse of viewModel.birthdayField.get()
            //         is viewModel.birthdayField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvBirthday);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.birthdayField
            androidx.databinding.ObservableField<java.lang.String> viewModelBirthdayField = null;
            // viewModel.birthdayField != null
            boolean viewModelBirthdayFieldJavaLangObjectNull = false;
            // viewModel
            com.alririx.coach.ui.viewmodel.AddVipViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBirthdayField = viewModel.getBirthdayField();

                viewModelBirthdayFieldJavaLangObjectNull = (viewModelBirthdayField) != (null);
                if (viewModelBirthdayFieldJavaLangObjectNull) {




                    viewModelBirthdayField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
