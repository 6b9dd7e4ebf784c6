/*
 * Concrete binding for item_viphomepage_train that only locates views: it maps thirteen slots,
 * hands them to the parent constructor, and keeps a one-bit dirty mask that executeBindings simply
 * clears, since no values are bound from data. The constructor clears the root's tag, registers
 * the binding on the root and calls invalidateAll, which sets bit 0x1 and requests a rebind. The
 * first executeBindings resets the mask to 0, after which hasPendingBindings reports false until
 * invalidateAll runs again.
 */
package com.alririx.coach.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alririx.coach.R;

public class ItemViphomepageTrainBindingImpl extends ItemViphomepageTrainBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Maps every id view to slots 1 to 12; slot 0 is the root and is not listed.
    sViewsWithIds.put(R.id.tvTrain, 1);
    sViewsWithIds.put(R.id.tvTrainTime, 2);
    sViewsWithIds.put(R.id.tvToMore, 3);
    sViewsWithIds.put(R.id.tvTrainDurationLabel, 4);
    sViewsWithIds.put(R.id.tvTrainDuration, 5);
    sViewsWithIds.put(R.id.tvMaxStrengthLabel, 6);
    sViewsWithIds.put(R.id.tvMaxStrength, 7);
    sViewsWithIds.put(R.id.tvTotal, 8);
    sViewsWithIds.put(R.id.tvTrainingVolume, 9);
    sViewsWithIds.put(R.id.bgStartTrain, 10);
    sViewsWithIds.put(R.id.lineBg, 11);
    sViewsWithIds.put(R.id.btnStart, 12);
  }

  public ItemViphomepageTrainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 slots: the root at 0 plus the twelve id views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ItemViphomepageTrainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order must match the parent constructor's parameters, for example slot 10 to
    // bgStartTrain, slot 12 to btnStart and slot 0 to main.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[10]
        , (android.widget.Button) bindings[12]
        , (android.view.View) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[9]
        );
    // main is the root from slot 0, so clearing its tag here clears the root's tag.
    this.main.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag; setting it makes hasPendingBindings true until the next
        // executeBindings.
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
      // No variables exist, so the id and value are ignored and the result is true for every id.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so there is never a field change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the mask; no view is written, so rebinding has no visible effect.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
