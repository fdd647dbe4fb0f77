/*
 * Declares the typed holder for fragment_banner, exposing an AppBarLayout, a back ImageView, a
 * WebView and the nested binding of an included loading layout. It also offers static factories to
 * inflate the layout or attach to an already inflated view. Inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.fragment_banner, and bind overloads reach the
 * inherited bind with that id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The subclass supplies the four references through the
 * protected constructor.
 */
package com.fenviza.inrestoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenviza.inrestoc.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Base binding for fragment_banner: an app bar with a back icon, the WebView and an included
 * loading layout.
 */
public abstract class FragmentBannerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView back;

  /**
   * This is a child binding rather than a View; the included views are reached through it, for
   * example flLoading.getRoot() for its root.
   */
  @NonNull
  public final ItemMainLoadingBinding flLoading;

  @NonNull
  public final WebView webView;

  /**
   * The subclass passes a local field count of 1 so that the included binding can be observed as
   * local field 0.
   */
  protected FragmentBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView back, ItemMainLoadingBinding flLoading,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.flLoading = flLoading;
    this.webView = webView;
  }

  @NonNull
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBannerBinding>inflateInternal(inflater, R.layout.fragment_banner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBannerBinding>inflateInternal(inflater, R.layout.fragment_banner, null, false, component);
  }

  public static FragmentBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBannerBinding)bind(component, view, R.layout.fragment_banner);
  }
}
