/*
 * Typed handle for the item_label_value layout, a pair of text views for a label and its value.
 * The inflate overloads create the pair from R.layout.item_label_value and bind wraps a tree that
 * already exists; both return through ViewDataBinding. Each overload without a component argument
 * supplies DataBindingUtil's default component and forwards to the explicit one.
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

public abstract class ItemLabelValueBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvValue;

  /**
   * The label and value views are received separately and kept in final fields, so callers set
   * each text directly.
   */
  protected ItemLabelValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLabel, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ItemLabelValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers that pass a parent with attachToRoot false keep control of when the row is added to
    // that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLabelValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLabelValueBinding>inflateInternal(inflater, R.layout.item_label_value, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLabelValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLabelValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned row is not attached and takes no layout params from
    // a container.
    return ViewDataBinding.<ItemLabelValueBinding>inflateInternal(inflater, R.layout.item_label_value, null, false, component);
  }

  public static ItemLabelValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLabelValueBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id item_label_value mapping to a binding of this type.
    return (ItemLabelValueBinding)bind(component, view, R.layout.item_label_value);
  }
}
