/*
 * Concrete binding for view_strength that maps twelve slots, passes eleven of them to the parent
 * and keeps the root ConstraintLayout privately. The constructor clears the root's tag, registers
 * the binding on the root and calls invalidateAll, setting the single dirty bit 0x1 and requesting
 * a rebind. executeBindings only clears that bit, since no values are bound, so hasPendingBindings
 * is true just between an invalidateAll and the next rebind.
 */
package com.alririx.coach.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alririx.coach.R;

public class ViewStrengthBindingImpl extends ViewStrengthBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 11 hold the id views in layout order, starting with wheelStrength at 1; slot 0 is
    // the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.wheelStrength, 1);
    sViewsWithIds.put(R.id.btnReductionBg, 2);
    sViewsWithIds.put(R.id.btnAddBg, 3);
    sViewsWithIds.put(R.id.viewLeftMask, 4);
    sViewsWithIds.put(R.id.viewRightMask, 5);
    sViewsWithIds.put(R.id.viewDefaultBg, 6);
    sViewsWithIds.put(R.id.viewBg, 7);
    sViewsWithIds.put(R.id.viewBg1, 8);
    sViewsWithIds.put(R.id.viewBg2, 9);
    sViewsWithIds.put(R.id.btnReduction, 10);
    sViewsWithIds.put(R.id.btnAdd, 11);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ViewStrengthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 slots: the root plus eleven id views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ViewStrengthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 11 goes to btnAdd and slot 10 to btnReduction; swapping the two would leave both casts
    // valid but exchange the buttons silently.
    super(bindingComponent, root, 0
        , (com.alririx.coach.ui.widget.StrengthWeight) bindings[11]
        , (android.view.View) bindings[3]
        , (com.alririx.coach.ui.widget.StrengthWeight) bindings[10]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Only the root's tag is cleared; the id views keep theirs.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag, and it is cleared again by the next executeBindings.
        mDirtyFlags = 0x1L;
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
      // No variables exist; the value is ignored and true is returned for every id.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The rebind only clears the mask; no view is touched.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
