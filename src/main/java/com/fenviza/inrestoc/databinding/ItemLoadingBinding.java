/*
 * Typed handle for the item_loading layout, which exposes only the animation view lavLoading. The
 * inflate overloads build the tree from R.layout.item_loading and bind wraps an existing tree;
 * both delegate to ViewDataBinding with that layout id. The overloads that omit a component use
 * DataBindingUtil's default component and call the explicit versions.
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

public abstract class ItemLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ClickInterceptLottieAnimationView lavLoading;

  /**
   * The single animation view is passed in already located and stored once in a final field.
   */
  protected ItemLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClickInterceptLottieAnimationView lavLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lavLoading = lavLoading;
  }

  @NonNull
  public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is used for layout params, and it receives the view only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLoadingBinding>inflateInternal(inflater, R.layout.item_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the caller must add the returned animation row to
    // a container itself.
    return ViewDataBinding.<ItemLoadingBinding>inflateInternal(inflater, R.layout.item_loading, null, false, component);
  }

  public static ItemLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an item_loading tree for the cast to this type to hold.
    return (ItemLoadingBinding)bind(component, view, R.layout.item_loading);
  }
}
