/*
 * Holds typed references to the fragment_order layout: a WebView plus two included layouts,
 * clRetry and flLoading, kept as their own binding types. inflate builds a new tree and bind wraps
 * an existing one, both through the data binding library. The protected constructor assigns the
 * three final fields from its arguments.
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

public abstract class FragmentOrderBinding extends ViewDataBinding {
  /**
   * A binding of an included layout; its views are reached through its own fields.
   */
  @NonNull
  public final ItemRetryBinding clRetry;

  @NonNull
  public final ItemClocheLoadingBinding flLoading;

  @NonNull
  public final WebView webView;

  /**
   * Fields are set straight from the arguments; _localFieldCount goes to the base class for change
   * tracking.
   */
  protected FragmentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemRetryBinding clRetry, ItemClocheLoadingBinding flLoading, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRetry = clRetry;
    this.flLoading = flLoading;
    this.webView = webView;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads accept an explicit component in place of the default.
    return ViewDataBinding.<FragmentOrderBinding>inflateInternal(inflater, R.layout.fragment_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is left unattached.
    return ViewDataBinding.<FragmentOrderBinding>inflateInternal(inflater, R.layout.fragment_order, null, false, component);
  }

  public static FragmentOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOrderBinding)bind(component, view, R.layout.fragment_order);
  }
}
