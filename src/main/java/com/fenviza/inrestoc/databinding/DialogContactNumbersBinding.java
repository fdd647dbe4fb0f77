/*
 * Declares the typed holder for the dialog_contact_numbers layout. It exposes the layout's one
 * RecyclerView and offers static factories that either inflate that layout or attach to a view
 * already inflated from it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_contact_numbers, and each bind overload ends in the inherited bind with the same
 * id. Overloads without a component pass DataBindingUtil.getDefaultComponent(). The concrete
 * subclass fills the view reference through the protected constructor.
 */
package com.fenviza.inrestoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenviza.inrestoc.R;

/**
 * Base binding for dialog_contact_numbers: the list of the outlet's contact numbers.
 */
public abstract class DialogContactNumbersBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the mapped view tree; the binding itself never writes to it
   * afterwards.
   */
  @NonNull
  public final RecyclerView rvContactNumbers;

  protected DialogContactNumbersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvContactNumbers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContactNumbers = rvContactNumbers;
  }

  @NonNull
  public static DialogContactNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogContactNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id, following LayoutInflater: with a non-null root and attachToRoot
    // false, the root only supplies layout parameters.
    return ViewDataBinding.<DialogContactNumbersBinding>inflateInternal(inflater, R.layout.dialog_contact_numbers, root, attachToRoot, component);
  }

  @NonNull
  public static DialogContactNumbersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogContactNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the returned root view is unattached and has no layout parameters from
    // a container.
    return ViewDataBinding.<DialogContactNumbersBinding>inflateInternal(inflater, R.layout.dialog_contact_numbers, null, false, component);
  }

  public static DialogContactNumbersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogContactNumbersBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogContactNumbersBinding)bind(component, view, R.layout.dialog_contact_numbers);
  }
}
