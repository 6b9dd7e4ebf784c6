/*
 * Binds the login screen's views to a LoginViewModel and a LoginFragment.ProxyClick in both
 * directions. Changes to five observable fields of the view model set bits in mDirtyFlags and
 * request a rebind. executeBindings then copies only the changed values into the views. The phone
 * field, code field and agreement checkbox write user edits back into those same fields through
 * three inverse listeners. Clicks on five views come back through _internalCallbackOnClick with a
 * source id, which routes each one to either the view model or the click handler.
 */
package com.alririx.coach.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alririx.coach.R;

public class FragmentLoginModeBindingImpl extends FragmentLoginModeBinding implements com.alririx.coach.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the four views that have ids but no binding expressions the array slots 9 to 12 that
     * mapBindings fills. Slots 0 to 8 hold the root and the views whose tags the constructor
     * clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgLogo, 9);
        sViewsWithIds.put(R.id.viewBottomBg, 10);
        sViewsWithIds.put(R.id.tetTip, 11);
        sViewsWithIds.put(R.id.txtOther, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * There is one listener per clickable view. Each one carries the source id (1 to 5) that
     * _internalCallbackOnClick switches on, and they are all created once in the constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener cbFollowandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the checkbox toggles and stores its state in viewModel.uiAgreementChecked. If
        // the view model or the field is null, the new state is dropped and nothing is stored. A
        // successful set comes back through onChangeViewModelUiAgreementChecked as bit 0x10, and
        // setChecked then finds the box already matching.
        @Override
        public void onChange() {
            // Inverse of viewModel.uiAgreementChecked.get()
            //         is viewModel.uiAgreementChecked.set((boolean) callbackArg_0)
            boolean callbackArg_0 = cbFollow.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.alririx.coach.ui.viewmodel.LoginViewModel viewModel = mViewModel;
            // viewModel.uiAgreementChecked != null
            boolean viewModelUiAgreementCheckedJavaLangObjectNull = false;
            // viewModel.uiAgreementChecked
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelUiAgreementChecked = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUiAgreementChecked = viewModel.getUiAgreementChecked();

                viewModelUiAgreementCheckedJavaLangObjectNull = (viewModelUiAgreementChecked) != (null);
                if (viewModelUiAgreementCheckedJavaLangObjectNull) {




                    viewModelUiAgreementChecked.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener editCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the code field's current text into viewModel.verificationCode on every edit. The
        // write is skipped when the view model or the field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.verificationCode.get()
            //         is viewModel.verificationCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editCode);
            // localize variables for thread safety
            // viewModel
            com.alririx.coach.ui.viewmodel.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.verificationCode != null
            boolean viewModelVerificationCodeJavaLangObjectNull = false;
            // viewModel.verificationCode
            androidx.databinding.ObservableField<java.lang.String> viewModelVerificationCode = null;




            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelVerificationCode = viewModel.getVerificationCode();

                viewModelVerificationCodeJavaLangObjectNull = (viewModelVerificationCode) != (null);
                if (viewModelVerificationCodeJavaLangObjectNull) {




                    viewModelVerificationCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies editPhone's text into viewModel.userName, not into a field of its own name. The write
     * is skipped when either the view model or userName is null.
     */
    private androidx.databinding.InverseBindingListener editPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userName.get()
            //         is viewModel.userName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPhone);
            // localize variables for thread safety
            // viewModel
            com.alririx.coach.ui.viewmodel.LoginViewModel viewModel = mViewModel;
            // viewModel.userName
            androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userName != null
            boolean viewModelUserNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelUserName = viewModel.getUserName();

                viewModelUserNameJavaLangObjectNull = (viewModelUserName) != (null);
                if (viewModelUserNameJavaLangObjectNull) {




                    viewModelUserName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // bit set of pending rebinds
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree and fills a 13-slot array. Slots 0 to 8 are found
     * through their tags, and slots 9 to 12 are placed by sViewsWithIds.
     */
    public FragmentLoginModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentLoginModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, ids 0 to 4, that updateRegistration and
        // onFieldChange use. The array entries are cast and passed in the order the base class's
        // constructor takes them.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[8]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[10]
            );
        // Clears the lookup tags now that the views are held in fields. setRootTag then ties the
        // root view to this binding.
        this.btnNext.setTag(null);
        this.cbFollow.setTag(null);
        this.editCode.setTag(null);
        this.editPhone.setTag(null);
        this.imageQQ.setTag(null);
        this.imageWeibo.setTag(null);
        this.imageWx.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.texCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.alririx.coach.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.alririx.coach.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.alririx.coach.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.alririx.coach.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.alririx.coach.generated.callback.OnClickListener(this, 1);
        // Replaces the initial -1L with the full-refresh bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is part of every mask that executeBindings tests. Setting it alone
                // therefore re-reads all five fields, sets every view and attaches the listeners.
                mDirtyFlags = 0x80L;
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
        if (1 == variableId) {
            setClick((com.alririx.coach.ui.fragment.user.LoginFragment.ProxyClick) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.alririx.coach.ui.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x20, which none of executeBindings' masks include, so a new handler changes no
     * view. The click callbacks read mClick when a click happens, so the new handler applies from
     * the next click onward.
     */
    public void setClick(@Nullable com.alririx.coach.ui.fragment.user.LoginFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is in each per-field mask (0xc1 to 0xd0). Swapping the view model therefore
     * re-reads all five fields and moves each listener registration to the new model's fields.
     */
    public void setViewModel(@Nullable com.alririx.coach.ui.viewmodel.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSmsStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelVerificationCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSmsEnableStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelUiAgreementChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these five handlers sets its own bit only for fieldId 0, the whole-value change that
     * ObservableField.set reports. Any other id is ignored and returns false.
     */
    private boolean onChangeViewModelSmsStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelSmsStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerificationCode(androidx.databinding.ObservableField<java.lang.String> ViewModelVerificationCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmsEnableStatus(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSmsEnableStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiAgreementChecked(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelUiAgreementChecked, int fieldId) {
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
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.userName.get()
        java.lang.String viewModelUserNameGet = null;
        // viewModel.smsStatus
        androidx.databinding.ObservableField<java.lang.String> viewModelSmsStatus = null;
        // viewModel.verificationCode.get()
        java.lang.String viewModelVerificationCodeGet = null;
        // viewModel
        com.alririx.coach.ui.viewmodel.LoginViewModel viewModel = mViewModel;
        // viewModel.smsStatus.get()
        java.lang.String viewModelSmsStatusGet = null;
        // viewModel.smsEnableStatus.get()
        java.lang.Boolean viewModelSmsEnableStatusGet = null;
        // viewModel.verificationCode
        androidx.databinding.ObservableField<java.lang.String> viewModelVerificationCode = null;
        // viewModel.uiAgreementChecked.get()
        java.lang.Boolean viewModelUiAgreementCheckedGet = null;
        // viewModel.userName
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        // viewModel.smsEnableStatus
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSmsEnableStatus = null;
        // viewModel.uiAgreementChecked
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelUiAgreementChecked = null;
        // viewModel.smsEnableStatus.get()
        boolean viewModelSmsEnableStatusGetJavaLangBooleanUnboxed = false;
        // viewModel.uiAgreementChecked.get()
        boolean viewModelUiAgreementCheckedGetJavaLangBooleanUnboxed = false;
        com.alririx.coach.ui.fragment.user.LoginFragment.ProxyClick click = mClick;

        // 0xdf is every bit except the click bit 0x20, since no view value depends on the click
        // handler.
        if ((dirtyFlags & 0xdfL) != 0) {


            // Each block runs when its own field changed, the view model changed, or a full
            // refresh is pending. For example, a smsStatus update leaves dirtyFlags at 0x1: 0x1 &
            // 0xc1 is nonzero, so this block runs, while 0x1 & 0xc2 is 0, so userName is not read.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.smsStatus
                        viewModelSmsStatus = viewModel.getSmsStatus();
                    }
                    // This runs even when the view model is null, and passing null drops the
                    // listener on the previous field. An old model's field then stops triggering
                    // rebinds.
                    updateRegistration(0, viewModelSmsStatus);


                    if (viewModelSmsStatus != null) {
                        // read viewModel.smsStatus.get()
                        viewModelSmsStatusGet = viewModelSmsStatus.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.getUserName();
                    }
                    updateRegistration(1, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verificationCode
                        viewModelVerificationCode = viewModel.getVerificationCode();
                    }
                    updateRegistration(2, viewModelVerificationCode);


                    if (viewModelVerificationCode != null) {
                        // read viewModel.verificationCode.get()
                        viewModelVerificationCodeGet = viewModelVerificationCode.get();
                    }
            }
            // safeUnbox turns a null Boolean into false. A missing view model, field or value
            // therefore leaves texCode disabled.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.smsEnableStatus
                        viewModelSmsEnableStatus = viewModel.getSmsEnableStatus();
                    }
                    updateRegistration(3, viewModelSmsEnableStatus);


                    if (viewModelSmsEnableStatus != null) {
                        // read viewModel.smsEnableStatus.get()
                        viewModelSmsEnableStatusGet = viewModelSmsEnableStatus.get();
                    }


                    // read safeUnbox(viewModel.smsEnableStatus.get())
                    viewModelSmsEnableStatusGetJavaLangBooleanUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSmsEnableStatusGet);
            }
            // Same as above for the checkbox: any null along viewModel.uiAgreementChecked.get()
            // becomes false and unchecks it.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uiAgreementChecked
                        viewModelUiAgreementChecked = viewModel.getUiAgreementChecked();
                    }
                    updateRegistration(4, viewModelUiAgreementChecked);


                    if (viewModelUiAgreementChecked != null) {
                        // read viewModel.uiAgreementChecked.get()
                        viewModelUiAgreementCheckedGet = viewModelUiAgreementChecked.get();
                    }


                    // read safeUnbox(viewModel.uiAgreementChecked.get())
                    viewModelUiAgreementCheckedGetJavaLangBooleanUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUiAgreementCheckedGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

            // The listeners are attached only on a full refresh, so later partial passes do not
            // re-add them. Each text watcher gets only the inverse listener, with the before, on
            // and after callbacks left null.
            com.alririx.common.binding.CustomBindAdapter.intervalClick(this.btnNext, mCallback5);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbFollow, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbFollowandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPhoneandroidTextAttrChanged);
            com.alririx.common.binding.CustomBindAdapter.intervalClick(this.imageQQ, mCallback2);
            com.alririx.common.binding.CustomBindAdapter.intervalClick(this.imageWeibo, mCallback3);
            com.alririx.common.binding.CustomBindAdapter.intervalClick(this.imageWx, mCallback4);
            com.alririx.common.binding.CustomBindAdapter.intervalClick(this.texCode, mCallback1);
        }
        // setChecked and setText leave the view alone when it already shows the value. So when an
        // inverse listener writes a value back and the rebind sets it on the view again, no second
        // change event fires.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbFollow, viewModelUiAgreementCheckedGetJavaLangBooleanUnboxed);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editCode, viewModelVerificationCodeGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPhone, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // texCode is disabled whenever smsEnableStatus is false or null, so it does not
            // receive clicks then and sendCode is not reached.
            this.texCode.setEnabled(viewModelSmsEnableStatusGetJavaLangBooleanUnboxed);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.texCode, viewModelSmsStatusGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.alririx.coach.ui.viewmodel.LoginViewModel viewModel = mViewModel;
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.alririx.coach.ui.fragment.user.LoginFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull1 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull2 = false;
        // viewModel
        com.alririx.coach.ui.viewmodel.LoginViewModel viewModel1 = mViewModel;
        // click != null
        boolean clickJavaLangObjectNull2 = false;


        // The source ids map as follows: 1 texCode, 2 imageQQ, 3 imageWeibo, 4 imageWx, 5 btnNext.
        // Ids 2 to 4 go to the click handler and ids 1 and 5 go to the view model. A null target
        // makes the click do nothing.
        switch(sourceId) {
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onClickLoginByWX();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull1 = (click) != (null);
                if (clickJavaLangObjectNull1) {


                    click.onClickLoginByQQ();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull2 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull2) {


                    viewModel1.loginByCode();
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull2 = (click) != (null);
                if (clickJavaLangObjectNull2) {


                    click.onClickLoginByWB();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.sendCode();
                }
                break;
            }
        }
    }
}
