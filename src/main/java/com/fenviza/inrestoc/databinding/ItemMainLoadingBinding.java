/*
 * Typed handle for the item_main_loading layout, which, like the other loading rows, exposes a
 * single animation view named lavLoading. The inflate overloads create the tree from
 * R.layout.item_main_loading and bind wraps one that is already inflated. The simpler overloads
 * supply DataBindingUtil's default component and forward to the deprecated overloads, which make
 * the ViewDataBinding call.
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

public abstract class ItemMainLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ClickInterceptLottieAnimationView lavLoading;

  /**
   * The animation view comes from the subclass already found in the tree and is kept in one final
   * field.
   */
  protected ItemMainLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClickInterceptLottieAnimationView lavLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lavLoading = lavLoading;
  }

  @NonNull
  public static ItemMainLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root before this returns; when
    // false, root only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMainLoadingBinding>inflateInternal(inflater, R.layout.item_main_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because no parent is passed, the animation's root layout params from XML are not applied,
    // and the caller must attach the view.
    return ViewDataBinding.<ItemMainLoadingBinding>inflateInternal(inflater, R.layout.item_main_loading, null, false, component);
  }

  public static ItemMainLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.item_main_loading, which lets the result be cast to this
    // type.
    return (ItemMainLoadingBinding)bind(component, view, R.layout.item_main_loading);
  }
}
