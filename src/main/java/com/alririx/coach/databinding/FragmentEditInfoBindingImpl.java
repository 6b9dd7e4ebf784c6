/*
 * Keeps an edit-profile form in step with an EditInfoViewModel and routes its taps to a
 * PerfectInfoFragment.ProxyClick. The constructor finds the views, builds seven click wrappers and
 * marks everything dirty. Setters and observable field changes set bits in mDirtyFlags and request
 * a rebind. executeBindings takes and clears those bits under the lock, re-reads only the view
 * model fields whose bits are set, re-registers those fields for observation and pushes their
 * values into the views. In the other direction, four InverseBindingListener fields copy edited
 * text and checked states back into the view model, and _internalCallbackOnClick turns a wrapper
 * id into a ProxyClick call.
 */
package com.alririx.coach.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.alririx.coach.R;

/**
 * Implements the callback Listener so that each click wrapper built in the constructor can call
 * back into _internalCallbackOnClick with its own id.
 */
public class FragmentEditInfoBindingImpl extends FragmentEditInfoBinding implements com.alririx.coach.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout nests no other binding layouts, so mapBindings has nothing to
     * include.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 14 to 27 of the bindings array, for views that have an id but no
     * binding expression. Slots 0 to 13 are filled from tagged views instead, so these numbers
     * must not overlap them or exceed the 28 slots passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 14);
        sViewsWithIds.put(R.id.imgBack, 15);
        sViewsWithIds.put(R.id.txtTitle, 16);
        sViewsWithIds.put(R.id.line1, 17);
        sViewsWithIds.put(R.id.line2, 18);
        sViewsWithIds.put(R.id.line3, 19);
        sViewsWithIds.put(R.id.line4, 20);
        sViewsWithIds.put(R.id.line5, 21);
        sViewsWithIds.put(R.id.line6, 22);
        sViewsWithIds.put(R.id.tvName, 23);
        sViewsWithIds.put(R.id.tvPhone, 24);
        sViewsWithIds.put(R.id.txtSex, 25);
        sViewsWithIds.put(R.id.radioSex, 26);
        sViewsWithIds.put(R.id.tvBrand, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    /**
     * Each mCallback field is a click wrapper that carries an id from 1 to 7, and that id selects
     * the case in _internalCallbackOnClick. The number in the field name is not the id: for
     * example, mCallback43 carries 3 and mCallback47 carries 7.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    // Inverse Binding Event Handlers
    private InverseBindingListener etBrandandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of etBrand once setTextWatcher attaches this listener in the
        // full pass of executeBindings. It reads the current text and stores it into the view
        // model's brandField.
        @Override
        public void onChange() {
            // Inverse of viewModel.brandField.get()
            //         is viewModel.brandField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBrand);
            // localize variables for thread safety
            // viewModel
            com.alririx.coach.ui.viewmodel.EditInfoViewModel viewModel = mViewModel;
            // viewModel.brandField != null
            boolean viewModelBrandFieldJavaLangObjectNull = false;
            // viewModel.brandField
            androidx.databinding.ObservableField<java.lang.String> viewModelBrandField = null;



            // When mViewModel or its brandField is null, the typed text stays in the view but is
            // not stored anywhere.
            if (viewModel != null) {

                viewModelBrandField = viewModel.getBrandField();

                viewModelBrandFieldJavaLangObjectNull = (viewModelBrandField) != (null);
                if (viewModelBrandFieldJavaLangObjectNull) {




                    // Setting the field fires its change notification, which sets bit 0x10 and
                    // schedules a rebind. executeBindings then calls setText on etBrand with the
                    // same string. TextViewBindingAdapter.setText leaves the view alone when the
                    // contents are equal, so the round trip does not loop.
                    viewModelBrandField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip as the brand listener, but for etName and nameFiled, which uses dirty bit
     * 0x8.
     */
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nameFiled.get()
            //         is viewModel.nameFiled.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // viewModel
            com.alririx.coach.ui.viewmodel.EditInfoViewModel viewModel = mViewModel;
            // viewModel.nameFiled
            androidx.databinding.ObservableField<java.lang.String> viewModelNameFiled = null;
            // viewModel.nameFiled != null
            boolean viewModelNameFiledJavaLangObjectNull = false;



            if (viewModel != null) {

                viewModelNameFiled = viewModel.getNameFiled();

                viewModelNameFiledJavaLangObjectNull = (viewModelNameFiled) != (null);
                if (viewModelNameFiledJavaLangObjectNull) {




                    viewModelNameFiled.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies rbMan's checked state into sexMaleField on every checked change. The primitive from
     * isChecked is boxed to Boolean by set.
     */
    private InverseBindingListener rbManandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.sexMaleField.get()
            //         is viewModel.sexMaleField.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = rbMan.isChecked();
            // localize variables for thread safety
            // viewModel
            com.alririx.coach.ui.viewmodel.EditInfoViewModel viewModel = mViewModel;
            // viewModel.sexMaleField != null
            boolean viewModelSexMaleFieldJavaLangObjectNull = false;
            // viewModel.sexMaleField
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelSexMaleField = null;



            if (viewModel != null) {

                viewModelSexMaleField = viewModel.getSexMaleField();

                viewModelSexMaleFieldJavaLangObjectNull = (viewModelSexMaleField) != (null);
                // Each radio button writes only its own field, so sexMaleField and sexFeMaleFiled
                // are updated by separate listener calls, one per checked change.
                if (viewModelSexMaleFieldJavaLangObjectNull) {




                    viewModelSexMaleField.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies rbWomen's checked state into sexFeMaleFiled. A change there sets dirty bit 0x1, and
     * the next pass sets the same value back through setChecked.
     */
    private InverseBindingListener rbWomenandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.sexFeMaleFiled.get()
            //         is viewModel.sexFeMaleFiled.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = rbWomen.isChecked();
            // localize variables for thread safety
            // viewModel
            com.alririx.coach.ui.viewmodel.EditInfoViewModel viewModel = mViewModel;
            // viewModel.sexFeMaleFiled != null
            boolean viewModelSexFeMaleFiledJavaLangObjectNull = false;
            // viewModel.sexFeMaleFiled
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelSexFeMaleFiled = null;



            if (viewModel != null) {

                viewModelSexFeMaleFiled = viewModel.getSexFeMaleFiled();

                viewModelSexFeMaleFiledJavaLangObjectNull = (viewModelSexFeMaleFiled) != (null);
                if (viewModelSexFeMaleFiledJavaLangObjectNull) {




                    viewModelSexFeMaleFiled.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public FragmentEditInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view into a 28-slot array. Slot 0 is the root, slots 1 to 13
        // are the views found by their binding tags, and slots 14 to 27 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled bindings array and hands each slot, cast to its view type, to the base
     * class.
     */
    private FragmentEditInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local observable fields, matching registration ids 0 to 6 in
        // updateRegistration and onFieldChange. The view arguments must follow the base
        // constructor's parameter order, because the slot numbers alone decide which view lands in
        // which field.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[13]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (android.widget.RadioGroup) bindings[26]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            );
        // Binding tags served only to locate the views during mapBindings, so they are cleared
        // here. setRootTag then stores this binding on the root so it can be looked up from the
        // view later.
        this.btnLogin.setTag(null);
        this.etBrand.setTag(null);
        this.etName.setTag(null);
        this.imgPortrait.setTag(null);
        this.imgSet.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbMan.setTag(null);
        this.rbWomen.setTag(null);
        this.tvAddress.setTag(null);
        this.tvAddressLabel.setTag(null);
        this.tvBirthLabel.setTag(null);
        this.tvBirthday.setTag(null);
        this.tvChangeImg.setTag(null);
        this.tvNumber.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.alririx.coach.generated.callback.OnClickListener(this, 7);
        // Ids 1 to 7 given to these wrappers are exactly the cases handled in
        // _internalCallbackOnClick, so a new clickable view needs both a wrapper id and a matching
        // case.
        mCallback43 = new com.alririx.coach.generated.callback.OnClickListener(this, 3);
        mCallback42 = new com.alririx.coach.generated.callback.OnClickListener(this, 2);
        mCallback44 = new com.alririx.coach.generated.callback.OnClickListener(this, 4);
        mCallback45 = new com.alririx.coach.generated.callback.OnClickListener(this, 5);
        mCallback46 = new com.alririx.coach.generated.callback.OnClickListener(this, 6);
        mCallback41 = new com.alririx.coach.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x200 and schedules the first
        // executeBindings. That pass both attaches every listener and reads every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is bit 9, which only a full invalidate sets. Every mask in executeBindings
                // includes it, so a full pass re-reads all seven fields and re-attaches all
                // listeners.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means an executeBindings pass is still owed. There are no child
            // bindings, so only this binding's own flags are checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 6 are the same ids that setClick and setViewModel pass to
        // notifyPropertyChanged. An unknown id returns false so the caller can tell that this
        // layout has no such variable. A value of the wrong type fails the cast with
        // ClassCastException.
        if (1 == variableId) {
            setClick((com.alririx.coach.ui.fragment.user.PerfectInfoFragment.ProxyClick) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.alririx.coach.ui.viewmodel.EditInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable com.alririx.coach.ui.fragment.user.PerfectInfoFragment.ProxyClick Click) {
        // Sets bit 0x80. The outer mask 0x37f excludes that bit and no branch tests it, so a new
        // click object causes no view work. The click wrappers read mClick at tap time, so the new
        // value takes effect on the next tap.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.alririx.coach.ui.viewmodel.EditInfoViewModel ViewModel) {
        // Sets bit 0x100. Every per-field mask from 0x301 to 0x340 includes 0x100, so the next
        // pass re-reads all seven fields from the new model. Its updateRegistration calls also
        // move observation off the old model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was passed to updateRegistration: for example, 3 is
        // nameFiled and 6 is phoneFiled. An unknown id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSexFeMaleFiled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAddressFiled((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBirthdayField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelNameFiled((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelBrandField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSexMaleField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelPhoneFiled((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSexFeMaleFiled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSexFeMaleFiled, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set sends, and other ids are
        // ignored. Returning true lets the base class schedule a rebind, which will see bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Address changes set bit 0x2, so only the 0x302 read and the tvAddress setter run for them.
     */
    private boolean onChangeViewModelAddressFiled(androidx.databinding.ObservableField<java.lang.String> ViewModelAddressFiled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Birthday changes set bit 0x4, which refreshes only tvBirthday.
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
    private boolean onChangeViewModelNameFiled(androidx.databinding.ObservableField<java.lang.String> ViewModelNameFiled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBrandField(androidx.databinding.ObservableField<java.lang.String> ViewModelBrandField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Male flag changes set bit 0x20, which refreshes only rbMan's checked state.
     */
    private boolean onChangeViewModelSexMaleField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSexMaleField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Phone changes set bit 0x40, which refreshes only tvNumber.
     */
    private boolean onChangeViewModelPhoneFiled(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneFiled, int fieldId) {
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
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A change that arrives during this
        // pass sets fresh bits and gets its own pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // click
        com.alririx.coach.ui.fragment.user.PerfectInfoFragment.ProxyClick click = mClick;
        // viewModel
        com.alririx.coach.ui.viewmodel.EditInfoViewModel viewModel = mViewModel;
        // viewModel.sexFeMaleFiled.get()
        java.lang.Boolean viewModelSexFeMaleFiledGet = null;
        // viewModel.sexFeMaleFiled != null
        boolean viewModelSexFeMaleFiledJavaLangObjectNull = false;
        // safeUnbox(viewModel.sexFeMaleFiled.get())
        boolean safeUnboxViewModelSexFeMaleFiledGet = false;
        // viewModel.addressFiled.get()
        java.lang.String viewModelAddressFiledGet = null;
        // viewModel.birthdayField.get()
        java.lang.String viewModelBirthdayFieldGet = null;
        // viewModel.nameFiled.get()
        java.lang.String viewModelNameFiledGet = null;
        // viewModel.brandField.get()
        java.lang.String viewModelBrandFieldGet = null;
        // viewModel.sexMaleField.get()
        java.lang.Boolean viewModelSexMaleFieldGet = null;
        // viewModel.sexMaleField != null
        boolean viewModelSexMaleFieldJavaLangObjectNull = false;
        // safeUnbox(viewModel.sexMaleField.get())
        boolean safeUnboxViewModelSexMaleFieldGet = false;
        // viewModel.phoneFiled != null
        boolean viewModelPhoneFiledJavaLangObjectNull = false;
        // viewModel.sexFeMaleFiled
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSexFeMaleFiled = null;
        // viewModel.addressFiled != null
        boolean viewModelAddressFiledJavaLangObjectNull = false;
        // viewModel.addressFiled
        androidx.databinding.ObservableField<java.lang.String> viewModelAddressFiled = null;
        // viewModel.birthdayField != null
        boolean viewModelBirthdayFieldJavaLangObjectNull = false;
        // viewModel.birthdayField
        androidx.databinding.ObservableField<java.lang.String> viewModelBirthdayField = null;
        // viewModel.nameFiled
        androidx.databinding.ObservableField<java.lang.String> viewModelNameFiled = null;
        // viewModel.nameFiled != null
        boolean viewModelNameFiledJavaLangObjectNull = false;
        // viewModel.brandField != null
        boolean viewModelBrandFieldJavaLangObjectNull = false;
        // viewModel.brandField
        androidx.databinding.ObservableField<java.lang.String> viewModelBrandField = null;
        // viewModel.sexMaleField
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSexMaleField = null;
        // viewModel.phoneFiled.get()
        java.lang.String viewModelPhoneFiledGet = null;
        // viewModel.phoneFiled
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneFiled = null;

        // 0x37f covers bits 0 to 6, 8 and 9 but not the click bit 0x80, so a pass caused only by
        // setClick skips every read below.
        if ((dirtyFlags & 0x37fL) != 0) {



                // Worked case: after nameFiled changes, dirtyFlags is 0x8. Then 0x8 & 0x301 is 0,
                // so this block is skipped, while 0x8 & 0x308 is 0x8, so only the name block runs
                // and only etName is updated.
                if ((dirtyFlags & 0x301L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sexFeMaleFiled
                        viewModelSexFeMaleFiled = viewModel.getSexFeMaleFiled();
                    }
                    // Called even when the field is null, so that slot 0 stops observing any field
                    // left over from a previous view model.
                    updateRegistration(0, viewModelSexFeMaleFiled);


                        // read viewModel.sexFeMaleFiled != null
                        viewModelSexFeMaleFiledJavaLangObjectNull = (viewModelSexFeMaleFiled) != (null);
                    // A null field leaves the value at null, and the matching view setter below
                    // then clears the view rather than keeping stale data.
                    if (viewModelSexFeMaleFiledJavaLangObjectNull) {
                        // read viewModel.sexFeMaleFiled.get()
                        viewModelSexFeMaleFiledGet = viewModelSexFeMaleFiled.get();
                    }
                        // read safeUnbox(viewModel.sexFeMaleFiled.get())
                        safeUnboxViewModelSexFeMaleFiledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSexFeMaleFiledGet);
                }
                if ((dirtyFlags & 0x302L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.addressFiled
                        viewModelAddressFiled = viewModel.getAddressFiled();
                    }
                    // Slot 1 tracks addressFiled, matching case 1 in onFieldChange.
                    updateRegistration(1, viewModelAddressFiled);


                        // read viewModel.addressFiled != null
                        viewModelAddressFiledJavaLangObjectNull = (viewModelAddressFiled) != (null);
                    if (viewModelAddressFiledJavaLangObjectNull) {
                        // read viewModel.addressFiled.get()
                        viewModelAddressFiledGet = viewModelAddressFiled.get();
                    }
                }
                if ((dirtyFlags & 0x304L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.birthdayField
                        viewModelBirthdayField = viewModel.getBirthdayField();
                    }
                    // Slot 2 tracks birthdayField, matching case 2 in onFieldChange.
                    updateRegistration(2, viewModelBirthdayField);


                        // read viewModel.birthdayField != null
                        viewModelBirthdayFieldJavaLangObjectNull = (viewModelBirthdayField) != (null);
                    if (viewModelBirthdayFieldJavaLangObjectNull) {
                        // read viewModel.birthdayField.get()
                        viewModelBirthdayFieldGet = viewModelBirthdayField.get();
                    }
                }
                if ((dirtyFlags & 0x308L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.nameFiled
                        viewModelNameFiled = viewModel.getNameFiled();
                    }
                    // Slot 3 tracks nameFiled, matching case 3 in onFieldChange.
                    updateRegistration(3, viewModelNameFiled);


                        // read viewModel.nameFiled != null
                        viewModelNameFiledJavaLangObjectNull = (viewModelNameFiled) != (null);
                    if (viewModelNameFiledJavaLangObjectNull) {
                        // read viewModel.nameFiled.get()
                        viewModelNameFiledGet = viewModelNameFiled.get();
                    }
                }
                if ((dirtyFlags & 0x310L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.brandField
                        viewModelBrandField = viewModel.getBrandField();
                    }
                    // Slot 4 tracks brandField, matching case 4 in onFieldChange.
                    updateRegistration(4, viewModelBrandField);


                        // read viewModel.brandField != null
                        viewModelBrandFieldJavaLangObjectNull = (viewModelBrandField) != (null);
                    if (viewModelBrandFieldJavaLangObjectNull) {
                        // read viewModel.brandField.get()
                        viewModelBrandFieldGet = viewModelBrandField.get();
                    }
                }
                if ((dirtyFlags & 0x320L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sexMaleField
                        viewModelSexMaleField = viewModel.getSexMaleField();
                    }
                    // Slot 5 tracks sexMaleField, matching case 5 in onFieldChange.
                    updateRegistration(5, viewModelSexMaleField);


                        // read viewModel.sexMaleField != null
                        viewModelSexMaleFieldJavaLangObjectNull = (viewModelSexMaleField) != (null);
                    if (viewModelSexMaleFieldJavaLangObjectNull) {
                        // read viewModel.sexMaleField.get()
                        viewModelSexMaleFieldGet = viewModelSexMaleField.get();
                    }
                        // read safeUnbox(viewModel.sexMaleField.get())
                        safeUnboxViewModelSexMaleFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSexMaleFieldGet);
                }
                if ((dirtyFlags & 0x340L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.phoneFiled
                        viewModelPhoneFiled = viewModel.getPhoneFiled();
                    }
                    // Slot 6 tracks phoneFiled, matching case 6 in onFieldChange.
                    updateRegistration(6, viewModelPhoneFiled);


                        // read viewModel.phoneFiled != null
                        viewModelPhoneFiledJavaLangObjectNull = (viewModelPhoneFiled) != (null);
                    if (viewModelPhoneFiledJavaLangObjectNull) {
                        // read viewModel.phoneFiled.get()
                        viewModelPhoneFiledGet = viewModelPhoneFiled.get();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {

            // Listeners are attached only in a full pass. They hold no view model values, and the
            // click wrappers read mClick at tap time, so later passes have no reason to re-attach
            // them.
            com.alririx.common.binding.CustomBindAdapter.intervalClick(this.btnLogin, (android.view.View.OnClickListener) mCallback47);
            // Attaches the inverse listener as the only hook; the before, on and after text hooks
            // are null, so etBrand reports nothing else.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBrand, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBrandandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            // imgPortrait with id 3 and tvChangeImg with id 2 both lead to onChangePortrait.
            // tvAddress with id 6 and tvAddressLabel with id 5 both lead to onAddress.
            com.alririx.common.binding.CustomBindAdapter.intervalClick(this.imgPortrait, (android.view.View.OnClickListener) mCallback43);
            // imgSet gets a plain setOnClickListener, whereas every other clickable view goes
            // through CustomBindAdapter.intervalClick.
            this.imgSet.setOnClickListener(mCallback41);
            // Wires only the inverse listener; no separate checked-change listener is attached to
            // rbMan or rbWomen.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbMan, (android.widget.CompoundButton.OnCheckedChangeListener)null, rbManandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbWomen, (android.widget.CompoundButton.OnCheckedChangeListener)null, rbWomenandroidCheckedAttrChanged);
            com.alririx.common.binding.CustomBindAdapter.intervalClick(this.tvAddress, (android.view.View.OnClickListener) mCallback46);
            com.alririx.common.binding.CustomBindAdapter.intervalClick(this.tvAddressLabel, (android.view.View.OnClickListener) mCallback45);
            com.alririx.common.binding.CustomBindAdapter.intervalClick(this.tvBirthLabel, (android.view.View.OnClickListener) mCallback44);
            com.alririx.common.binding.CustomBindAdapter.intervalClick(this.tvChangeImg, (android.view.View.OnClickListener) mCallback42);
        }
        // Each view setter runs under the same mask as its read above, so it uses the value just
        // read. When the view model is null, that value is null or false, which clears the view.
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBrand, viewModelBrandFieldGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelNameFiledGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbMan, safeUnboxViewModelSexMaleFieldGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbWomen, safeUnboxViewModelSexFeMaleFiledGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, viewModelAddressFiledGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBirthday, viewModelBirthdayFieldGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // tvAddress, tvBirthday and tvNumber have no inverse listener, so their text only ever
            // flows from the view model to the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, viewModelPhoneFiledGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mClick once into a local and does nothing when it is null, so taps
        // before setClick are ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.alririx.coach.ui.fragment.user.PerfectInfoFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Id 1, wired to imgSet.
                    click.onNext();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.alririx.coach.ui.fragment.user.PerfectInfoFragment.ProxyClick click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Id 2, wired to tvChangeImg.
                    click.onChangePortrait();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.alririx.coach.ui.fragment.user.PerfectInfoFragment.ProxyClick click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Id 3, wired to imgPortrait.
                    click.onChangePortrait();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.alririx.coach.ui.fragment.user.PerfectInfoFragment.ProxyClick click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Id 4, wired only to tvBirthLabel; tvBirthday itself has no click wrapper.
                    click.onBirthday();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.alririx.coach.ui.fragment.user.PerfectInfoFragment.ProxyClick click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Id 5, wired to tvAddressLabel.
                    click.onAddress();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.alririx.coach.ui.fragment.user.PerfectInfoFragment.ProxyClick click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Id 6, wired to tvAddress.
                    click.onAddress();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.alririx.coach.ui.fragment.user.PerfectInfoFragment.ProxyClick click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Id 7, wired to btnLogin, which triggers onSave.
                    click.onSave();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sexFeMaleFiled
        flag 1 (0x2L): viewModel.addressFiled
        flag 2 (0x4L): viewModel.birthdayField
        flag 3 (0x8L): viewModel.nameFiled
        flag 4 (0x10L): viewModel.brandField
        flag 5 (0x20L): viewModel.sexMaleField
        flag 6 (0x40L): viewModel.phoneFiled
        flag 7 (0x80L): click
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
