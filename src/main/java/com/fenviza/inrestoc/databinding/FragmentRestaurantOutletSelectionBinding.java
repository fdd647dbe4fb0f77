/*
 * Abstract binding for the restaurant outlet selection layout that holds an included loading
 * binding, a close icon, three lists for brands, cities and outlets, and two labels, all set once
 * by the subclass constructor. It also carries one bindable variable, a BrandChooserAdapter, whose
 * setter is left to the subclass while the getter reads the shared protected field. The static
 * inflate and bind overloads work as in the other layouts, adding the default component when none
 * is given and using R.layout.fragment_restaurant_outlet_selection.
 */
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
import androidx.recyclerview.widget.RecyclerView;

import com.fenviza.inrestoc.R;
import com.fenviza.inrestoc.adapter.BrandChooserAdapter;

public abstract class FragmentRestaurantOutletSelectionBinding extends ViewDataBinding {

  @NonNull
  public final ItemMainLoadingBinding flLoading;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvBrands;

  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final RecyclerView rvRestaurantOutlets;

  @NonNull
  public final TextView tvSelectCity;

  @NonNull
  public final TextView tvSelectOutlet;

  @Bindable
  protected BrandChooserAdapter mBrandAdapter;

  protected FragmentRestaurantOutletSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemMainLoadingBinding flLoading, ImageView ivClose,
      RecyclerView rvBrands, RecyclerView rvCity, RecyclerView rvRestaurantOutlets,
      TextView tvSelectCity, TextView tvSelectOutlet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLoading = flLoading;
    this.ivClose = ivClose;
    this.rvBrands = rvBrands;
    this.rvCity = rvCity;
    this.rvRestaurantOutlets = rvRestaurantOutlets;
    this.tvSelectCity = tvSelectCity;
    this.tvSelectOutlet = tvSelectOutlet;
  }

  /**
   * Left abstract so the concrete binding decides how the adapter is stored and marked for
   * rebinding.
   */
  public abstract void setBrandAdapter(@Nullable BrandChooserAdapter brandAdapter);

  @Nullable
  public BrandChooserAdapter getBrandAdapter() {
    // This reads the protected field directly, so it returns null when no adapter has been set.
    return mBrandAdapter;
  }

  @NonNull
  public static FragmentRestaurantOutletSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched on each call and passed to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRestaurantOutletSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added.
    return ViewDataBinding.<FragmentRestaurantOutletSelectionBinding>inflateInternal(inflater, R.layout.fragment_restaurant_outlet_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRestaurantOutletSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRestaurantOutletSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent yields a detached view that the caller must attach.
    return ViewDataBinding.<FragmentRestaurantOutletSelectionBinding>inflateInternal(inflater, R.layout.fragment_restaurant_outlet_selection, null, false, component);
  }

  public static FragmentRestaurantOutletSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRestaurantOutletSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires view to be the root of a fragment_restaurant_outlet_selection layout.
    return (FragmentRestaurantOutletSelectionBinding)bind(component, view, R.layout.fragment_restaurant_outlet_selection);
  }
}
