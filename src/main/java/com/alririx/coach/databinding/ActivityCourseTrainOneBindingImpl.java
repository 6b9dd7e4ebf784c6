/*
 * Maps the inflated activity_course_train_one tree into the base fields and forwards the view
 * model to the course-train include. The setter and the change callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears that mask under the
 * object lock, calls setData on the include when needed, and then runs both includes' own pending
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner all cascade to both includes,
 * which keeps the nested layouts in step with this one.
 */
package com.alririx.coach.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCourseTrainOneBindingImpl extends ActivityCourseTrainOneBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Six slots: 0 is the root ConstraintLayout, 1 and 2 are the toolbar and course-train
    // includes, and 3 to 5 are the views found by id. The private constructor casts each slot to
    // its field type.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"include_train_toolbar", "include_course_train"},
        new int[] {1, 2},
        new int[] {com.alririx.coach.R.layout.include_train_toolbar, com.alririx.coach.R.layout.include_course_train});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.alririx.coach.R.id.viewBgStrength, 3);
    sViewsWithIds.put(com.alririx.coach.R.id.viewGroupStrength, 4);
    sViewsWithIds.put(com.alririx.coach.R.id.tvStrengthLabel, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityCourseTrainOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root once and fills the six-slot array described by sIncludes and
    // sViewsWithIds before the private constructor hands the slots out.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityCourseTrainOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields are observed: id 0 is the toolbar include and id 1 is the course-train
    // include, matching the cases in onFieldChange.
    super(bindingComponent, root, 2
      , (com.alririx.coach.databinding.IncludeCourseTrainBinding) bindings[2]
      , (com.alririx.coach.databinding.IncludeTrainToolbarBinding) bindings[1]
      , (android.widget.TextView) bindings[5]
      , (android.view.View) bindings[3]
      , (com.alririx.coach.ui.widget.strength.StrengthGroupWeight) bindings[4]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starting from a full invalidation means the first pass pushes mData, even while it is null,
    // into the include if setData is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 means rebind everything. It overwrites rather than ORs, which replaces the
        // all-ones starting value of the field.
        mDirtyFlags = 0x8L;
    }
    includeToolbar.invalidateAll();
    includeCourseTrain.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reports work if this mask or either include has any, so a pending nested change counts
        // as pending here too.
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
    // Only variable id 2 is handled. Any other id leaves state unchanged and returns false.
    if (2 == variableId) {
      setData((com.alririx.coach.ui.viewmodel.CourseTrainOneViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.alririx.coach.ui.viewmodel.CourseTrainOneViewModel Data) {
    this.mData = Data;
    synchronized(this) {
      // Bit 0x4 marks a new view model. With only this bit set, executeBindings computes 0x4 & 0xc
      // = 0x4, which is nonzero, so it calls includeCourseTrain.setData.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeToolbar.setLifecycleOwner(lifecycleOwner);
    includeCourseTrain.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeToolbar((com.alririx.coach.databinding.IncludeTrainToolbarBinding) object, fieldId);
      case 1 :
        return onChangeIncludeCourseTrain((com.alririx.coach.databinding.IncludeCourseTrainBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeToolbar(com.alririx.coach.databinding.IncludeTrainToolbarBinding includeToolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x1 records a toolbar change. It is in no mask tested by executeBindings and only
          // keeps hasPendingBindings true until the next pass clears it.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeCourseTrain(com.alririx.coach.databinding.IncludeCourseTrainBinding includeCourseTrain, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x2 does the same for the course-train include.
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is read and zeroed inside the lock, so a bit set while the views are being
      // written lands in the fresh mask and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.alririx.coach.ui.viewmodel.CourseTrainOneViewModel data = mData;
    // 0xc covers the view-model bit and the full-invalidation bit. A mask holding only 0x1 or 0x2,
    // from an include change, gives 0 here, so setData is skipped while the includes below still
    // execute.
    if ((dirtyFlags & 0xcL) != 0) {

      this.includeCourseTrain.setData(data);
    }
    // Runs after setData, so the course-train include binds the view model it was just handed in
    // this same pass.
    executeBindingsOn(includeToolbar);
    executeBindingsOn(includeCourseTrain);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
