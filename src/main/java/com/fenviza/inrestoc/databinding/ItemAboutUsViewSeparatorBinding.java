/*
 * Abstract binding for the item_about_us_view_separator layout, which exposes no views or
 * variables, so callers work with the root view. Each inflate overload ends in inflateInternal
 * with the layout id, and each bind overload ends in ViewDataBinding.bind. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(). ItemAboutUsViewSeparatorBindingImpl is
 * a subclass that holds the binding logic.
 */
package com.fenviza.inrestoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenviza.inrestoc.R;

/**
 * Base binding for item_about_us_view_separator; it has no view fields, callers use the root.
 */
public abstract class ItemAboutUsViewSeparatorBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 for _localFieldCount, as it observes no fields.
   */
  protected ItemAboutUsViewSeparatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemAboutUsViewSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default binding component; the parent only supplies layout params unless
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAboutUsViewSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAboutUsViewSeparatorBinding>inflateInternal(inflater, R.layout.item_about_us_view_separator, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets no layout params from one and is never attached.
   */
  @NonNull
  public static ItemAboutUsViewSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAboutUsViewSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root to a parent
    // itself.
    return ViewDataBinding.<ItemAboutUsViewSeparatorBinding>inflateInternal(inflater, R.layout.item_about_us_view_separator, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ItemAboutUsViewSeparatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAboutUsViewSeparatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails when the view was not inflated from item_about_us_view_separator.
    return (ItemAboutUsViewSeparatorBinding)bind(component, view, R.layout.item_about_us_view_separator);
  }
}
