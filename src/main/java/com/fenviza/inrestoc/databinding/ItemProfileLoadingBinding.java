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

/**
 * Binding for item_profile_loading, which exposes a single loading animation view.
 */
public abstract class ItemProfileLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ClickInterceptLottieAnimationView lavLoading;

  /**
   * The animation view arrives already cast by the generated subclass, in constructor order.
   */
  protected ItemProfileLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClickInterceptLottieAnimationView lavLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lavLoading = lavLoading;
  }

  @NonNull
  public static ItemProfileLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component so registered binding adapters are used during
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} if the bindings do not use any binding
   * adapters.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} for dataBinding
   */
  @NonNull
  @Deprecated
  public static ItemProfileLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_profile_loading; when attachToRoot is true the view is added to root.
    return ViewDataBinding.<ItemProfileLoadingBinding>inflateInternal(inflater, R.layout.item_profile_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfileLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so parent layout params are not applied to the inflated root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater)} if the bindings do not use any binding
   * adapters.
   * @deprecated Use {@link #inflate(LayoutInflater)} for dataBinding
   */
  @NonNull
  @Deprecated
  public static ItemProfileLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root view is not attached; the caller adds it to a hierarchy.
    return ViewDataBinding.<ItemProfileLoadingBinding>inflateInternal(inflater, R.layout.item_profile_loading, null, false, component);
  }

  @NonNull
  public static ItemProfileLoadingBinding bind(@NonNull View view) {
    // Binds to an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #bind(View)} if the bindings do not use any binding adapters.
   */
  @Deprecated
  public static ItemProfileLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from R.layout.item_profile_loading for the cast to hold.
    return (ItemProfileLoadingBinding)bind(component, view, R.layout.item_profile_loading);
  }
}
