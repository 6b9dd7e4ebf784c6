/*
 * Concrete binding for item_vip_detail_info: it locates the views, copies five string properties
 * of a VipInfo into five text views, and tracks pending work in a two-bit dirty mask. The
 * constructor maps the view tree into a 12-slot array, passes those slots to the parent, clears
 * tags on the bound views and marks everything dirty through invalidateAll. setInfo, or
 * setVariable with id 4, sets bit 0x1 and requests a rebind. executeBindings later takes and
 * clears the mask under the instance lock, then reads the getters and pushes the strings only if
 * either bit was set.
 */
package com.alririx.coach.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alririx.coach.R;

public class ItemVipDetailInfoBindingImpl extends ItemVipDetailInfoBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to slots 6 to 11 for views that carry ids but get no values; slot 0 (the root)
    // and slots 1 to 5 (the five written views) are not in this table.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvView, 6);
    sViewsWithIds.put(R.id.tvSexLabel, 7);
    sViewsWithIds.put(R.id.tvAgeLabel, 8);
    sViewsWithIds.put(R.id.tvHeightLabel, 9);
    sViewsWithIds.put(R.id.viewBmiLabel, 10);
    sViewsWithIds.put(R.id.tvBmiLabel, 11);
  }
  /**
   * Root ConstraintLayout taken from slot 0; it is kept only so its tag can be cleared.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemVipDetailInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the size of the bindings array, covering slots 0 through 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ItemVipDetailInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot indices must line up with the parent's parameter order, for example slot 3 to tvAge and
    // slot 1 to viewBmiStatus; a mismatch puts the wrong view in a field or fails the cast.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[10]
        , (com.alririx.coach.ui.widget.BgTextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags of the root and the five written views once the slots have been resolved.
    this.mboundView0.setTag(null);
    this.tvAge.setTag(null);
    this.tvAgeV.setTag(null);
    this.tvBmi.setTag(null);
    this.tvSex.setTag(null);
    this.viewBmiStatus.setTag(null);
    // Stores this binding on the root view, so a later bind on the same view can find it.
    setRootTag(root);
    // Runs after all fields are assigned, so the first rebind sees every view in place.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns bit 0x2 rather than OR-ing it; because executeBindings tests mask 0x3, this
        // alone forces all five views to be rewritten even if info did not change.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, whether 0x1 from setInfo or 0x2 from invalidateAll, counts as pending work.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 4 is the id of the info variable, the same number later passed to notifyPropertyChanged; any
    // other id leaves the binding untouched and returns false.
    if (4 == variableId) {
      setInfo((com.alririx.coach.data.model.bean.VipInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setInfo(@Nullable com.alririx.coach.data.model.bean.VipInfo Info) {
    // Stores the value, flags bit 0x1, notifies listeners of property 4 and requests a rebind, on
    // every call even when the same object is passed again.
    this.mInfo = Info;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing in this layout is observed, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and clear under the lock, so a setInfo arriving while the rest of this method runs
      // sets a fresh bit and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String infoShowSex = null;
    java.lang.String infoBmiShow = null;
    java.lang.String infoBmiComment = null;
    java.lang.String infoShowHeight = null;
    java.lang.String infoAge = null;
    com.alririx.coach.data.model.bean.VipInfo info = mInfo;

    if ((dirtyFlags & 0x3L) != 0) {



            // When info is null all five locals stay null, and the text views below are set to
            // null.
            if (info != null) {
                // read info.showSex
                infoShowSex = info.getShowSex();
                // read info.bmiShow
                infoBmiShow = info.getBmiShow();
                // read info.bmiComment
                infoBmiComment = info.getBmiComment();
                // read info.showHeight
                infoShowHeight = info.getShowHeight();
                // read info.age
                infoAge = info.getAge();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Mapping is tvAge to age, tvAgeV to showHeight, tvBmi to bmiShow, tvSex to showSex and
        // viewBmiStatus to bmiComment. After construction the mask is 0x2, 0x2 & 0x3 is nonzero,
        // so all five are written.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAge, infoAge);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgeV, infoShowHeight);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBmi, infoBmiShow);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSex, infoShowSex);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewBmiStatus, infoBmiComment);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): info
      flag 1 (0x2L): null
    flag mapping end*/
}
