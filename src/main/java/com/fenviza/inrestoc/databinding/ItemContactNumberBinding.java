/*
 * Typed handle for the item_contact_number layout, exposing a single text view for a contact
 * number. New trees come from the inflate overloads, which inflate R.layout.item_contact_number,
 * and existing trees are wrapped by bind. The overloads without a component argument fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads that accept one
 * explicitly.
 */
package com.fenviza.inrestoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenviza.inrestoc.R;

public abstract class ItemContactNumberBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContactNumber;

  /**
   * The subclass passes in the text view it located, and this constructor keeps that reference in
   * a final field.
   */
  protected ItemContactNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContactNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContactNumber = tvContactNumber;
  }

  @NonNull
  public static ItemContactNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is the one set globally through DataBindingUtil and can be null when
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContactNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContactNumberBinding>inflateInternal(inflater, R.layout.item_contact_number, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContactNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContactNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is inflated unattached and its root layout params are not taken from
    // any container.
    return ViewDataBinding.<ItemContactNumberBinding>inflateInternal(inflater, R.layout.item_contact_number, null, false, component);
  }

  public static ItemContactNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContactNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because this layout id resolves to a binding of this type.
    return (ItemContactNumberBinding)bind(component, view, R.layout.item_contact_number);
  }
}
