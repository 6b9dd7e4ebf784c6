/*
 * Shows or hides two groups, fills three label texts from the view model, and routes taps on those
 * labels to the ProxyClick handler. Each observed source has a local field id and a dirty bit: ids
 * 0 and 1 are the includes, 2 and 3 the two visibility ObservableFields, and 4 to 6 the three
 * label LiveData, on bits 0x1 to 0x40. Click, view model and full invalidation use 0x80, 0x100 and
 * 0x200. Setters and onFieldChange only OR bits in and request a rebind; executeBindings snapshots
 * the mask, re-reads and re-registers only the dirty sources, writes the views and then runs the
 * includes. Taps arrive through _internalCallbackOnClick, which reads mClick at tap time.
 */
package com.alririx.coach.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alririx.coach.ui.activity.course.CourseTrainThreeAct;
import com.alririx.coach.ui.viewmodel.CourseTrainThreeViewModel;

public class ActivityCourseTrainThreeBindingImpl extends ActivityCourseTrainThreeBinding implements com.alririx.coach.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Thirteen slots: 0 is the root, 1 to 3 the three labels, 4 and 5 the two groups, 6 and 7 the
    // includes, and 8 to 12 the views located by id.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0, 
        new String[] {"include_train_toolbar", "include_course_train"},
        new int[] {6, 7},
        new int[] {com.alririx.coach.R.layout.include_train_toolbar, com.alririx.coach.R.layout.include_course_train});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.alririx.coach.R.id.viewBgStrength, 8);
    sViewsWithIds.put(com.alririx.coach.R.id.scaleView, 9);
    sViewsWithIds.put(com.alririx.coach.R.id.tvStrength1, 10);
    sViewsWithIds.put(com.alririx.coach.R.id.tvStrength2, 11);
    sViewsWithIds.put(com.alririx.coach.R.id.tvStrength3, 12);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * mCallback19, mCallback20 and mCallback21 carry source ids 1, 2 and 3 and are attached to
   * tvLabel1, tvLabel2 and tvLabel3. They are built once in the constructor and reused on every
   * full pass.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback21;
  @Nullable
  private final android.view.View.OnClickListener mCallback19;
  @Nullable
  private final android.view.View.OnClickListener mCallback20;

  public ActivityCourseTrainThreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityCourseTrainThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Seven local fields can be observed. Their ids are the cases of onFieldChange and the first
    // argument of each registration call in executeBindings.
    super(bindingComponent, root, 7
      , (androidx.constraintlayout.widget.Group) bindings[4]
      , (androidx.constraintlayout.widget.Group) bindings[5]
      , (com.alririx.coach.databinding.IncludeCourseTrainBinding) bindings[7]
      , (com.alririx.coach.databinding.IncludeTrainToolbarBinding) bindings[6]
      , (com.alririx.coach.ui.widget.strength.StrengthScaleGroupWeight) bindings[9]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[12]
      , (android.view.View) bindings[8]
      );
    this.group2.setTag(null);
    this.group3.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvLabel1.setTag(null);
    this.tvLabel2.setTag(null);
    this.tvLabel3.setTag(null);
    setRootTag(root);
    // listeners
    mCallback21 = new com.alririx.coach.generated.callback.OnClickListener(this, 3);
    mCallback19 = new com.alririx.coach.generated.callback.OnClickListener(this, 1);
    mCallback20 = new com.alririx.coach.generated.callback.OnClickListener(this, 2);
    // The listeners are created before this call, so they already exist when the first full pass,
    // with bit 0x200 set, attaches them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x200 is the full-invalidation bit. Every mask tested in executeBindings includes it,
        // and the 0x200 mask alone attaches the click listeners.
        mDirtyFlags = 0x200L;
    }
    includeToolbar.invalidateAll();
    includeCourseTrain.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Also true while either include has work, so a pending nested change is reported here too.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includeToolbar.hasPendingBindings()) {
        return true;
    }
    if (includeCourseTrain.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 1 is the click proxy and id 6 is the view model. Any other id returns false and
    // changes nothing.
    if (1 == variableId) {
      setClick((com.alririx.coach.ui.activity.course.CourseTrainThreeAct.ProxyClick) variable);
    }
    else if (6 == variableId) {
      setViewModel((com.alririx.coach.ui.viewmodel.CourseTrainThreeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClick(@Nullable CourseTrainThreeAct.ProxyClick Click) {
    this.mClick = Click;
    synchronized(this) {
      // 0x80 is tested by no mask in executeBindings, so a new handler causes no view writes; each
      // click path reads mClick directly instead.
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable CourseTrainThreeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x100 is in every view-model mask, so replacing the view model re-reads all five
      // observables and moves the listeners onto the new ones.
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeToolbar.setLifecycleOwner(lifecycleOwner);
    // Handing the same owner to both includes ties their observation to the lifecycle that also
    // governs this binding's label LiveData.
    includeCourseTrain.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id given at registration. A true result tells the base class a dirty bit
    // was set so it schedules a rebind; an unknown id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeToolbar((com.alririx.coach.databinding.IncludeTrainToolbarBinding) object, fieldId);
      case 1 :
        return onChangeIncludeCourseTrain((com.alririx.coach.databinding.IncludeCourseTrainBinding) object, fieldId);
      case 2 :
        return onChangeViewModelUiGroupVisible2((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 3 :
        return onChangeViewModelUiGroupVisible3((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 4 :
        return onChangeViewModelUiLabelName2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeViewModelUiLabelName3((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 6 :
        return onChangeViewModelUiLabelName1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeToolbar(com.alririx.coach.databinding.IncludeTrainToolbarBinding includeToolbar, int fieldId) {
    // fieldId 0 is the catch-all property id; any other id is ignored. The include bits 0x1 and
    // 0x2 appear in no mask in executeBindings and only keep hasPendingBindings true until the
    // pass clears them.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeCourseTrain(com.alririx.coach.databinding.IncludeCourseTrainBinding includeCourseTrain, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelUiGroupVisible2(androidx.databinding.ObservableField<java.lang.Integer> ViewModelUiGroupVisible2, int fieldId) {
    // A change of uiGroupVisible2 sets 0x4, which selects only the group2 visibility block,
    // through mask 0x304.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelUiGroupVisible3(androidx.databinding.ObservableField<java.lang.Integer> ViewModelUiGroupVisible3, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelUiLabelName2(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUiLabelName2, int fieldId) {
    // A value change of uiLabelName2 arrives with fieldId 0 and sets 0x10, which selects only the
    // tvLabel2 text update, through mask 0x310.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelUiLabelName3(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUiLabelName3, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelUiLabelName1(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUiLabelName1, int fieldId) {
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The mask is zeroed under the lock before anything is read, so a change arriving mid-pass
      // sets a fresh bit and schedules another pass.
      mDirtyFlags = 0;
    }
    // These defaults, 0 for visibility and null for text, survive only when their block is
    // skipped. Each view is written under the same mask its value was computed under, so a default
    // never overwrites a view whose source did not change.
    int androidxDatabindingViewDataBindingSafeUnboxViewModelUiGroupVisible2 = 0;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelUiGroupVisible3 = 0;
    com.alririx.coach.ui.viewmodel.CourseTrainThreeViewModel viewModel = mViewModel;
    java.lang.String viewModelUiLabelName2GetValue = null;
    androidx.databinding.ObservableField<java.lang.Integer> viewModelUiGroupVisible2 = null;
    java.lang.Integer viewModelUiGroupVisible2Get = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUiLabelName2 = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUiLabelName3 = null;
    androidx.databinding.ObservableField<java.lang.Integer> viewModelUiGroupVisible3 = null;
    java.lang.Integer viewModelUiGroupVisible3Get = null;
    java.lang.String viewModelUiLabelName3GetValue = null;
    java.lang.String viewModelUiLabelName1GetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUiLabelName1 = null;

    // 0x37c is the union of every view-model mask below. When only the includes (0x1, 0x2) or the
    // click bit (0x80) changed, the view model is not read at all.
    if ((dirtyFlags & 0x37cL) != 0) {


      // Example: if only uiGroupVisible2 changed, the mask is 0x4, and 0x4 & 0x304 is nonzero, so
      // this block runs while the 0x308 to 0x340 blocks do not.
      if ((dirtyFlags & 0x304L) != 0) {

        if (viewModel != null) {
          // read viewModel.uiGroupVisible2
          viewModelUiGroupVisible2 = viewModel.getUiGroupVisible2();
        }
        // This call runs even when the field is null, so the listener on an observable from an
        // earlier view model is dropped. The new observable, if any, is watched under id 2.
        updateRegistration(2, viewModelUiGroupVisible2);


        // If the view model or its field is null, the Integer stays null and safeUnbox turns it
        // into 0, which is View.VISIBLE. A missing source therefore shows the group.
        if (viewModelUiGroupVisible2 != null) {
          // read viewModel.uiGroupVisible2.get()
          viewModelUiGroupVisible2Get = viewModelUiGroupVisible2.get();
        }


        // read safeUnbox(viewModel.uiGroupVisible2.get())
        androidxDatabindingViewDataBindingSafeUnboxViewModelUiGroupVisible2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUiGroupVisible2Get);
      }
      if ((dirtyFlags & 0x308L) != 0) {

        if (viewModel != null) {
          // read viewModel.uiGroupVisible3
          viewModelUiGroupVisible3 = viewModel.getUiGroupVisible3();
        }
        // The same re-registration under id 3 for the group3 visibility field.
        updateRegistration(3, viewModelUiGroupVisible3);


        if (viewModelUiGroupVisible3 != null) {
          // read viewModel.uiGroupVisible3.get()
          viewModelUiGroupVisible3Get = viewModelUiGroupVisible3.get();
        }


        // read safeUnbox(viewModel.uiGroupVisible3.get())
        androidxDatabindingViewDataBindingSafeUnboxViewModelUiGroupVisible3 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUiGroupVisible3Get);
      }
      if ((dirtyFlags & 0x310L) != 0) {

        if (viewModel != null) {
          // read viewModel.uiLabelName2
          viewModelUiLabelName2 = viewModel.getUiLabelName2();
        }
        // LiveData is observed only while a lifecycle owner has been set through
        // setLifecycleOwner. Without one, label changes do not reach onFieldChange.
        updateLiveDataRegistration(4, viewModelUiLabelName2);


        // A missing view model, LiveData or value leaves the text null, and that null is then
        // passed to setText for tvLabel2.
        if (viewModelUiLabelName2 != null) {
          // read viewModel.uiLabelName2.getValue()
          viewModelUiLabelName2GetValue = viewModelUiLabelName2.getValue();
        }
      }
      if ((dirtyFlags & 0x320L) != 0) {

        if (viewModel != null) {
          // read viewModel.uiLabelName3
          viewModelUiLabelName3 = viewModel.getUiLabelName3();
        }
        updateLiveDataRegistration(5, viewModelUiLabelName3);


        if (viewModelUiLabelName3 != null) {
          // read viewModel.uiLabelName3.getValue()
          viewModelUiLabelName3GetValue = viewModelUiLabelName3.getValue();
        }
      }
      if ((dirtyFlags & 0x340L) != 0) {

        if (viewModel != null) {
          // read viewModel.uiLabelName1
          viewModelUiLabelName1 = viewModel.getUiLabelName1();
        }
        updateLiveDataRegistration(6, viewModelUiLabelName1);


        if (viewModelUiLabelName1 != null) {
          // read viewModel.uiLabelName1.getValue()
          viewModelUiLabelName1GetValue = viewModelUiLabelName1.getValue();
        }
      }
    }
    if ((dirtyFlags & 0x304L) != 0) {

      // A Group applies this visibility to every view it references in the ConstraintLayout.
      this.group2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelUiGroupVisible2);
    }
    if ((dirtyFlags & 0x308L) != 0) {

      this.group3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelUiGroupVisible3);
    }
    // 0x300 is view model or full invalidation, so the include receives the same view model, or
    // null, whenever it is replaced.
    if ((dirtyFlags & 0x300L) != 0) {

      this.includeCourseTrain.setData(viewModel);
    }
    if ((dirtyFlags & 0x340L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel1, viewModelUiLabelName1GetValue);
    }
    // Only a full invalidation attaches the listeners, since the callback objects never change and
    // each tap looks up mClick afresh.
    if ((dirtyFlags & 0x200L) != 0) {

      com.alririx.common.binding.CustomBindAdapter.intervalClick(this.tvLabel1, mCallback19);
      com.alririx.common.binding.CustomBindAdapter.intervalClick(this.tvLabel2, mCallback20);
      com.alririx.common.binding.CustomBindAdapter.intervalClick(this.tvLabel3, mCallback21);
    }
    if ((dirtyFlags & 0x310L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel2, viewModelUiLabelName2GetValue);
    }
    if ((dirtyFlags & 0x320L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel3, viewModelUiLabelName3GetValue);
    }
    // The includes run last, after includeCourseTrain.setData, so they bind the view model
    // delivered in this same pass.
    executeBindingsOn(includeToolbar);
    executeBindingsOn(includeCourseTrain);
  }
  // Listener Stub Implementations
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId is the id each callback was built with: 1 from tvLabel1, 2 from tvLabel2 and 3 from
    // tvLabel3. Any other id does nothing.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.alririx.coach.ui.activity.course.CourseTrainThreeAct.ProxyClick click1 = mClick;



        clickJavaLangObjectNull = (click1) != (null);
        // A null handler silently drops the tap. Because setClick triggers no rebind, whichever
        // handler is current at this moment receives it.
        if (clickJavaLangObjectNull) {




          click1.onClickLabel1();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull1 = false;
        // click
        com.alririx.coach.ui.activity.course.CourseTrainThreeAct.ProxyClick click3 = mClick;



        clickJavaLangObjectNull1 = (click3) != (null);
        // The same guard for tvLabel2, ending in onClickLabel2.
        if (clickJavaLangObjectNull1) {




          click3.onClickLabel2();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull2 = false;
        // click
        com.alririx.coach.ui.activity.course.CourseTrainThreeAct.ProxyClick click5 = mClick;



        clickJavaLangObjectNull2 = (click5) != (null);
        // The same guard for tvLabel3, ending in onClickLabel3.
        if (clickJavaLangObjectNull2) {




          click5.onClickLabel3();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
