/*
 * Binds the offers screen by mapping the inflated tree into a fifteen-slot array and handing slots
 * 1 to 14 to the base constructor. It keeps slot 0, the root ConstraintLayout, in a private field.
 * The one included layout, item_main_loading, becomes the child binding flLoading. mDirtyFlags,
 * guarded by synchronized(this), holds pending work: invalidateAll sets it, onChangeFlLoading ORs
 * in 0x1, and executeBindings clears it and runs flLoading. No variables are bound here.
 */
package com.fenviza.inrestoc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenviza.inrestoc.BR;
import com.fenviza.inrestoc.R;

public class FragmentOffersBindingImpl extends FragmentOffersBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are fifteen slots: 0 is the root, 1 is the loading include, and 2 to 14 are the views
    // with ids, the highest, tv_offer_error, at 14.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(0, 
        new String[] {"item_main_loading"},
        new int[] {1},
        new int[] {R.layout.item_main_loading});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar_layout, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.back, 4);
    sViewsWithIds.put(R.id.toolbar_title, 5);
    sViewsWithIds.put(R.id.offer_main, 6);
    sViewsWithIds.put(R.id.spread_main, 7);
    sViewsWithIds.put(R.id.spinner, 8);
    sViewsWithIds.put(R.id.dropdown_menu, 9);
    sViewsWithIds.put(R.id.offer_list, 10);
    sViewsWithIds.put(R.id.cl_no_offer, 11);
    sViewsWithIds.put(R.id.iv_no_offer, 12);
    sViewsWithIds.put(R.id.tv_no, 13);
    sViewsWithIds.put(R.id.tv_offer_error, 14);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentOffersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private FragmentOffersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 counts the single observed local field, flLoading; slot 1 is cast to its binding type
    // and passed fifth, following the base constructor's parameter order.
    super(bindingComponent, root, 1
      , (com.google.android.material.appbar.AppBarLayout) bindings[2]
      , (android.widget.ImageView) bindings[4]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
      , (android.widget.ImageView) bindings[9]
      , (com.fenviza.inrestoc.databinding.ItemMainLoadingBinding) bindings[1]
      , (android.widget.ImageView) bindings[12]
      , (androidx.recyclerview.widget.RecyclerView) bindings[10]
      , (android.widget.LinearLayout) bindings[6]
      , (android.widget.Spinner) bindings[8]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
      , (androidx.appcompat.widget.Toolbar) bindings[3]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[14]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root view's tag once mapping is done.
    this.mboundView0.setTag(null);
    // Makes this binding the container of flLoading, so a rebind flLoading requests goes through
    // this binding.
    setContainedBinding(this.flLoading);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 has no variable behind it and only marks a full rebind; assigning drops bit 0x1.
      mDirtyFlags = 0x2L;
    }
    flLoading.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in flLoading counts as pending for this binding.
    if (flLoading.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    flLoading.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, flLoading, is observed; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeFlLoading((com.fenviza.inrestoc.databinding.ItemMainLoadingBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFlLoading(com.fenviza.inrestoc.databinding.ItemMainLoadingBinding FlLoading, int fieldId) {
    switch (fieldId) {
      // Only BR._all sets bit 0x1; other field ids return false and cause no rebind.
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before flLoading runs, so a change reported meanwhile leaves a bit set.
      mDirtyFlags = 0;
    }
    executeBindingsOn(flLoading);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): flLoading
      flag 1 (0x2L): null
    flag mapping end*/
}
