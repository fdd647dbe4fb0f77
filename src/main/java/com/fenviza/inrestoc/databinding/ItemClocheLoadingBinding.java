/*
 * Typed handle for the item_cloche_loading layout, whose only exposed child is the loading
 * animation view lavLoading. The inflate overloads create the tree from
 * R.layout.item_cloche_loading and bind wraps an existing one; both return this type through
 * ViewDataBinding. The simpler overloads supply DataBindingUtil's default component and forward to
 * the deprecated ones that take an explicit component.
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
import com.fenviza.inrestoc.view.custom.ClickInterceptLottieAnimationView;

public abstract class ItemClocheLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ClickInterceptLottieAnimationView lavLoading;

  /**
   * The animation view is handed in already found and stored once, so every caller of a given
   * binding sees the same instance.
   */
  protected ItemClocheLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClickInterceptLottieAnimationView lavLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lavLoading = lavLoading;
  }

  @NonNull
  public static ItemClocheLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClocheLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is created from R.layout.item_cloche_loading, and the parent and attachToRoot
    // arguments are passed to inflateInternal unchanged.
    return ViewDataBinding.<ItemClocheLoadingBinding>inflateInternal(inflater, R.layout.item_cloche_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClocheLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClocheLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must attach the returned
    // root itself.
    return ViewDataBinding.<ItemClocheLoadingBinding>inflateInternal(inflater, R.layout.item_cloche_loading, null, false, component);
  }

  public static ItemClocheLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClocheLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an item_cloche_loading tree, because bind looks the binding
    // up against that layout id before the cast.
    return (ItemClocheLoadingBinding)bind(component, view, R.layout.item_cloche_loading);
  }
}
