/*
 * Declares the two public views of the item_toast layout, the icon and the message text, and the
 * ways to obtain a binding for it. Each inflate overload ends in inflateInternal with
 * R.layout.item_toast, and both bind overloads end in the inherited bind with the same layout id.
 * The overloads without a component pass the app's default one. The fields are final and set once
 * in the constructor.
 */
package com.fenviza.inrestoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenviza.inrestoc.R;

/**
 * Base binding for item_toast: the status icon and the message of the custom toast.
 */
public abstract class ItemToastBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivToastIcon;

  @NonNull
  public final TextView tvToastMessage;

  protected ItemToastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivToastIcon, TextView tvToastMessage) {
    // The local field count goes to the base class, which sizes its table of observed fields from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivToastIcon = ivToastIcon;
    this.tvToastMessage = tvToastMessage;
  }

  @NonNull
  public static ItemToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default binding component; the parent only supplies layout params unless
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemToastBinding>inflateInternal(inflater, R.layout.item_toast, root, attachToRoot, component);
  }

  @NonNull
  public static ItemToastBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the toast's root is returned detached, with no layout
    // params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemToastBinding>inflateInternal(inflater, R.layout.item_toast, null, false, component);
  }

  public static ItemToastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemToastBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails when the view was not inflated from item_toast.
    return (ItemToastBinding)bind(component, view, R.layout.item_toast);
  }
}
