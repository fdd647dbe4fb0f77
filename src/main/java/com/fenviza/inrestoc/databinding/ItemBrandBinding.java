package com.fenviza.inrestoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenviza.inrestoc.R;
import com.fenviza.inrestoc.network.retrofit.model.Brand;

/**
 * Base binding for item_brand: a brand logo and name, both bound from the brand variable.
 */
public abstract class ItemBrandBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBrandLogo;

  @NonNull
  public final TextView tvBrandName;

  /**
   * Held for getBrand; the Impl stores it through setBrand, and it may be null.
   */
  @Bindable
  protected Brand mBrand;

  /**
   * Views arrive already mapped from the layout; the subclass casts slot 1 to ivBrandLogo and slot
   * 2 to tvBrandName.
   */
  protected ItemBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBrandLogo, TextView tvBrandName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBrandLogo = ivBrandLogo;
    this.tvBrandName = tvBrandName;
  }

  /**
   * Stores the brand and schedules a rebind; call executePendingBindings to bind at once.
   */
  public abstract void setBrand(@Nullable Brand brand);

  /**
   * Returns the last value passed to setBrand, directly or through setVariable; null until one is
   * set.
   */
  @Nullable
  public Brand getBrand() {
    return mBrand;
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default binding component; the parent only supplies layout params unless
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is added to root only when root is non-null and attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBrandBinding>inflateInternal(inflater, R.layout.item_brand, root, attachToRoot, component);
  }

  /**
   * Same as inflating with a null parent and the default component.
   */
  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root view gets no layout params from a container.
    return ViewDataBinding.<ItemBrandBinding>inflateInternal(inflater, R.layout.item_brand, null, false, component);
  }

  /**
   * Returns a binding for an existing item_brand view using the default component; it sets no
   * brand.
   */
  public static ItemBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBrandBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails when the view was not inflated from item_brand.
    return (ItemBrandBinding)bind(component, view, R.layout.item_brand);
  }
}
