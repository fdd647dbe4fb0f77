/*
 * Typed handle for the item_no_network layout, a screen piece with an image, a title and a
 * subtitle. The static inflate methods build it from R.layout.item_no_network, and bind wraps a
 * tree created earlier; both return this type through ViewDataBinding. The overloads without a
 * component pass DataBindingUtil's default component to the overloads that take one explicitly.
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

public abstract class ItemNoNetworkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNoNetwork;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The image, subtitle and title arrive in that order, already located, and each is kept in its
   * own final field.
   */
  protected ItemNoNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNoNetwork, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoNetwork = ivNoNetwork;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when the app has not registered one, and it is forwarded
    // either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNoNetworkBinding>inflateInternal(inflater, R.layout.item_no_network, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, so the returned tree stands alone until a caller
    // adds it somewhere.
    return ViewDataBinding.<ItemNoNetworkBinding>inflateInternal(inflater, R.layout.item_no_network, null, false, component);
  }

  public static ItemNoNetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoNetworkBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding fails to give this type unless the view is the root of an item_no_network tree.
    return (ItemNoNetworkBinding)bind(component, view, R.layout.item_no_network);
  }
}
