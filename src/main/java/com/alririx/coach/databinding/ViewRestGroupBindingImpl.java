/*
 * Concrete binding for view_rest_group that finds four views by slot, passes three of them to the
 * parent and keeps the root ConstraintLayout privately. The constructor clears the root tag,
 * registers the binding on the root and calls invalidateAll, which sets the single dirty bit 0x1
 * and requests a rebind. executeBindings only resets that bit, because nothing is bound from data,
 * and hasPendingBindings reports whether it is still set.
 */
package com.alririx.coach.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alririx.coach.R;

public class ViewRestGroupBindingImpl extends ViewRestGroupBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 3 hold restView, tvTime and tvAdd; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.restView, 1);
    sViewsWithIds.put(R.id.tvTime, 2);
    sViewsWithIds.put(R.id.tvAdd, 3);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ViewRestGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: the root plus three id views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ViewRestGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 goes to restView, slot 3 to tvAdd and slot 2 to tvTime, matching the parent's
    // parameter order rather than slot order.
    super(bindingComponent, root, 0
        , (com.alririx.coach.ui.widget.RestView) bindings[1]
        , (com.alririx.coach.ui.widget.CustomTextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag after mapping; the three id views keep theirs.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called last so every field is set before the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      // No variables exist; the value is ignored and true is returned for any id.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the bit is the whole rebind; no view changes.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
