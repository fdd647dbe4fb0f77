package com.fenviza.inrestoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenviza.inrestoc.R;
import com.fenviza.inrestoc.network.retrofit.model.Brand;

/**
 * Binding for item_select_brand; unlike the other item bindings it carries a Brand variable bound
 * into the layout.
 */
public abstract class ItemSelectBrandBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBrandLogo;

  @NonNull
  public final AppCompatImageView ivSelected;

  @NonNull
  public final CardView mcvBrandLogo;

  @NonNull
  public final AppCompatTextView tvBrandName;

  /**
   * Held here for getBrand; the subclass stores it through setBrand, and it may be null.
   */
  @Bindable
  protected Brand mBrand;

  protected ItemSelectBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBrandLogo, AppCompatImageView ivSelected, CardView mcvBrandLogo,
      AppCompatTextView tvBrandName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBrandLogo = ivBrandLogo;
    this.ivSelected = ivSelected;
    this.mcvBrandLogo = mcvBrandLogo;
    this.tvBrandName = tvBrandName;
  }

  /**
   * The subclass implements this to store the brand and schedule a rebind of the views that use
   * it.
   */
  public abstract void setBrand(@Nullable Brand brand);

  @Nullable
  public Brand getBrand() {
    // Returns null until a brand has been set.
    return mBrand;
  }

  @NonNull
  public static ItemSelectBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so registered adapters apply to the brand expressions.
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
  public static ItemSelectBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_select_brand; when attachToRoot is true the view is added to root.
    return ViewDataBinding.<ItemSelectBrandBinding>inflateInternal(inflater, R.layout.item_select_brand, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, parent layout params are not applied.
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
  public static ItemSelectBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root view is detached; the caller attaches it.
    return ViewDataBinding.<ItemSelectBrandBinding>inflateInternal(inflater, R.layout.item_select_brand, null, false, component);
  }

  @NonNull
  public static ItemSelectBrandBinding bind(@NonNull View view) {
    // Binds to an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #bind(View)} if the bindings do not use any binding adapters.
   */
  @Deprecated
  public static ItemSelectBrandBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.item_select_brand for the cast to hold.
    return (ItemSelectBrandBinding)bind(component, view, R.layout.item_select_brand);
  }
}
