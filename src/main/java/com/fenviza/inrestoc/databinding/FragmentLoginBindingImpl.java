/*
 * Binds the login screen by mapping the inflated tree into a twenty-slot array and passing all
 * twenty slots, the root at slot 0 included, to the base constructor. Slot 1, the
 * item_progress_bar include, becomes the child binding progressView. mDirtyFlags, guarded by
 * synchronized(this), tracks pending work: invalidateAll sets it, onChangeProgressView ORs in 0x1,
 * and executeBindings clears it and runs progressView. No variables are bound, so no view property
 * is set here.
 */
package com.fenviza.inrestoc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenviza.inrestoc.BR;
import com.fenviza.inrestoc.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are twenty slots: 0 is the root, 1 is the progress bar include, and 2 to 19 are the
    // views with ids, each put below with its slot.
    sIncludes = new ViewDataBinding.IncludedLayouts(20);
    sIncludes.setIncludes(0, 
        new String[] {"item_progress_bar"},
        new int[] {1},
        new int[] {R.layout.item_progress_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close, 2);
    sViewsWithIds.put(R.id.app_icon, 3);
    sViewsWithIds.put(R.id.login_header, 4);
    sViewsWithIds.put(R.id.country_code, 5);
    sViewsWithIds.put(R.id.mobile_number, 6);
    sViewsWithIds.put(R.id.subscribe_layout, 7);
    sViewsWithIds.put(R.id.checkbox, 8);
    sViewsWithIds.put(R.id.subscribe_textview, 9);
    sViewsWithIds.put(R.id.or_textview, 10);
    sViewsWithIds.put(R.id.login_option_layout, 11);
    sViewsWithIds.put(R.id.ib_facebook, 12);
    sViewsWithIds.put(R.id.ib_google, 13);
    sViewsWithIds.put(R.id.ib_mail, 14);
    sViewsWithIds.put(R.id.proceed_button, 15);
    sViewsWithIds.put(R.id.terms_And_condition_layout, 16);
    sViewsWithIds.put(R.id.terms_And_condition, 17);
    sViewsWithIds.put(R.id.view_separator, 18);
    sViewsWithIds.put(R.id.privacy_policy, 19);
  }

  public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 counts the single observed local field, progressView. Arguments follow the base
    // constructor's parameter order, not slot order, so slot 3 is passed first and slot 0 eighth.
    super(bindingComponent, root, 1
      , (android.widget.ImageView) bindings[3]
      , (android.widget.CheckBox) bindings[8]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.TextView) bindings[5]
      , (androidx.appcompat.widget.AppCompatImageButton) bindings[12]
      , (androidx.appcompat.widget.AppCompatImageButton) bindings[13]
      , (androidx.appcompat.widget.AppCompatImageButton) bindings[14]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.TextView) bindings[4]
      , (android.widget.LinearLayout) bindings[11]
      , (android.widget.EditText) bindings[6]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[19]
      , (androidx.appcompat.widget.AppCompatButton) bindings[15]
      , (com.fenviza.inrestoc.databinding.ItemProgressBarBinding) bindings[1]
      , (android.widget.LinearLayout) bindings[7]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[17]
      , (android.widget.RelativeLayout) bindings[16]
      , (android.view.View) bindings[18]
      );
    // Clears the view tag on loginForm, as the other screens do for their root view after mapping.
    this.loginForm.setTag(null);
    // Makes this binding the container of progressView, so a rebind progressView requests is
    // routed through this binding.
    setContainedBinding(this.progressView);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 has no variable behind it and only marks a full rebind as pending; assigning
      // clears bit 0x1.
      mDirtyFlags = 0x2L;
    }
    progressView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The result is true while progressView still has work, even if this binding's own flags are
    // clear.
    if (progressView.hasPendingBindings()) {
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
    progressView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, progressView, exists; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeProgressView((com.fenviza.inrestoc.databinding.ItemProgressBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeProgressView(com.fenviza.inrestoc.databinding.ItemProgressBarBinding ProgressView, int fieldId) {
    // Only BR._all sets bit 0x1; other field ids return false and cause no rebind.
    switch (fieldId) {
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
      // Flags are cleared before progressView runs, so a change reported during the run leaves a
      // bit set and stays pending.
      mDirtyFlags = 0;
    }
    executeBindingsOn(progressView);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): progressView
      flag 1 (0x2L): null
    flag mapping end*/
}
