/*
 * Declares activity_web_view's fields, two of which are bindings of included layouts rather than
 * views, and the static inflate and bind entry points that route through ViewDataBinding with
 * R.layout.activity_web_view. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.fenviza.inrestoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenviza.inrestoc.R;

/**
 * Base binding for activity_web_view: the included app bar and loading layouts and the WebView.
 */
public abstract class ActivityWebViewBinding extends ViewDataBinding {
  /**
   * The back, close and title views are reached through this nested binding.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final ItemMainLoadingBinding flLoading;

  @NonNull
  public final WebView webView;

  /**
   * The subclass passes include bindings already built during mapping, so appBar and flLoading are
   * ready to use once this returns.
   */
  protected ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarBinding appBar, ItemMainLoadingBinding flLoading, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.flLoading = flLoading;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root supplies layout parameters; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached.
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, null, false, component);
  }

  public static ActivityWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from activity_web_view.
    return (ActivityWebViewBinding)bind(component, view, R.layout.activity_web_view);
  }
}
