/*
 * Binds the locate-us screen by mapping the inflated tree into a twelve-slot array and passing the
 * slots to the base constructor. Apart from that mapping, it only manages the two included
 * bindings, app_bar and item_main_loading. A single long, mDirtyFlags, guarded by
 * synchronized(this), records pending work. invalidateAll sets it and requests a rebind,
 * onFieldChange ORs in a bit when an included binding reports a change, and executeBindings clears
 * it and runs both included bindings. No variables are bound, so no view property is set here.
 */
package com.fenviza.inrestoc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenviza.inrestoc.BR;
import com.fenviza.inrestoc.R;

public class FragmentLocateUsBindingImpl extends FragmentLocateUsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are twelve slots: 0 is the root, 1 and 2 are the included layouts, and 3 to 11 are the
    // views with ids; the same 12 goes to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    // Includes whose parent is slot 0; names, slots and layouts pair by position, so app_bar goes
    // to slot 1 and item_main_loading to slot 2.
    sIncludes.setIncludes(0, 
        new String[] {"app_bar", "item_main_loading"},
        new int[] {1, 2},
        new int[] {R.layout.app_bar, R.layout.item_main_loading});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_call, 3);
    sViewsWithIds.put(R.id.iv_share, 4);
    sViewsWithIds.put(R.id.guide_line, 5);
    sViewsWithIds.put(R.id.tv_city, 6);
    sViewsWithIds.put(R.id.tv_restaurant, 7);
    sViewsWithIds.put(R.id.tv_address, 8);
    sViewsWithIds.put(R.id.tv_navigate, 9);
    sViewsWithIds.put(R.id.iv_navigate, 10);
    sViewsWithIds.put(R.id.tv_distance, 11);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentLocateUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentLocateUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 counts the observed local fields, ids 0 and 1 in onFieldChange; the casts take slots
    // by index, so slot 2 becomes flLoading and slot 1 becomes navBar.
    super(bindingComponent, root, 2
      , (com.fenviza.inrestoc.databinding.ItemMainLoadingBinding) bindings[2]
      , (androidx.constraintlayout.widget.Guideline) bindings[5]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[10]
      , (android.widget.ImageView) bindings[4]
      , (com.fenviza.inrestoc.databinding.AppBarBinding) bindings[1]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[7]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes this binding the container of each included binding, so a rebind a child requests is
    // handled through this one.
    setContainedBinding(this.flLoading);
    setContainedBinding(this.navBar);
    setRootTag(root);
    // Replaces the all-ones initial value of mDirtyFlags and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, dropping bits 0x1 and 0x2; 0x4 has no variable behind it and only
      // marks a full rebind as pending.
      mDirtyFlags = 0x4L;
    }
    navBar.invalidateAll();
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
    if (navBar.hasPendingBindings()) {
      return true;
    }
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
    navBar.setLifecycleOwner(lifecycleOwner);
    flLoading.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is flLoading and 1 is navBar; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeFlLoading((com.fenviza.inrestoc.databinding.ItemMainLoadingBinding) object, fieldId);
      case 1 :
        return onChangeNavBar((com.fenviza.inrestoc.databinding.AppBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFlLoading(com.fenviza.inrestoc.databinding.ItemMainLoadingBinding FlLoading, int fieldId) {
    switch (fieldId) {
      // Only BR._all, a change of the whole included binding, sets a dirty bit; other ids return
      // false and cause no rebind.
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeNavBar(com.fenviza.inrestoc.databinding.AppBarBinding NavBar, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the included bindings run, so a change reported while they run
      // sets a new bit and stays pending.
      mDirtyFlags = 0;
    }
    executeBindingsOn(navBar);
    executeBindingsOn(flLoading);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): flLoading
      flag 1 (0x2L): navBar
      flag 2 (0x4L): null
    flag mapping end*/
}
