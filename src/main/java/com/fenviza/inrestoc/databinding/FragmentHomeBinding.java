/*
 * Declares the home screen's views and included bindings as final fields, holds the bindable brand
 * adapter, and offers static factories for R.layout.fragment_home. The subclass creates the
 * concrete binding: it passes the views found in the layout to the constructor and implements
 * setBrandAdapter, while getBrandAdapter reads back the stored value. The factories without a
 * component argument forward to deprecated overloads with DataBindingUtil.getDefaultComponent(),
 * which defer to ViewDataBinding to inflate or bind the layout.
 */
package com.fenviza.inrestoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.fenviza.inrestoc.R;
import com.fenviza.inrestoc.adapter.BrandAdapter;

/**
 * Base binding for the home screen: header, banner slider, module grid, social links, other
 * brands (a list, or the included single brand item), the included loading layout and the
 * container VideoFragment is put into.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final PagerIndicator bannerPagerIndicator;

  @NonNull
  public final SliderLayout bannerSlider;

  @NonNull
  public final ConstraintLayout clHome;

  @NonNull
  public final ConstraintLayout clOtherBrands;

  @NonNull
  public final ConstraintLayout clSocialMedia;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CardView cvBanners;

  /**
   * The binding of an included layout rather than a view; its root view is reached through that
   * binding's getRoot().
   */
  @NonNull
  public final ItemLoadingBinding flLoading;

  @NonNull
  public final GridLayout gridLayout;

  /**
   * Also an included layout's binding, with its own views, not a plain View.
   */
  @NonNull
  public final ItemBrandBinding itemBrand;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivInstagram;

  @NonNull
  public final ImageView ivNotificationRed;

  @NonNull
  public final ImageView ivNotifications;

  @NonNull
  public final ImageView ivTwitter;

  @NonNull
  public final ImageView ivYoutube;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvBrands;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvRestaurantName;

  @NonNull
  public final TextView tvSelectedArea;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWelcome;

  @Bindable
  protected BrandAdapter mBrandAdapter;

  /**
   * Parameters follow the fields' alphabetical order, not the layout's. For example, clHome is the
   * third argument, yet in the subclass it comes from slot 0, the layout root. Swapping two
   * arguments of the same type compiles but stores the wrong views.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PagerIndicator bannerPagerIndicator, SliderLayout bannerSlider, ConstraintLayout clHome,
      ConstraintLayout clOtherBrands, ConstraintLayout clSocialMedia, FrameLayout container,
      CardView cvBanners, ItemLoadingBinding flLoading, GridLayout gridLayout,
      ItemBrandBinding itemBrand, ImageView ivBrand, ImageView ivFacebook, ImageView ivInstagram,
      ImageView ivNotificationRed, ImageView ivNotifications, ImageView ivTwitter,
      ImageView ivYoutube, NestedScrollView nestedScrollView, RecyclerView rvBrands,
      TextView tvBrandName, TextView tvRestaurantName, TextView tvSelectedArea, TextView tvUserName,
      TextView tvWelcome) {
    // The subclass sets the local field count to 2, one for each included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerPagerIndicator = bannerPagerIndicator;
    this.bannerSlider = bannerSlider;
    this.clHome = clHome;
    this.clOtherBrands = clOtherBrands;
    this.clSocialMedia = clSocialMedia;
    this.container = container;
    this.cvBanners = cvBanners;
    this.flLoading = flLoading;
    this.gridLayout = gridLayout;
    this.itemBrand = itemBrand;
    this.ivBrand = ivBrand;
    this.ivFacebook = ivFacebook;
    this.ivInstagram = ivInstagram;
    this.ivNotificationRed = ivNotificationRed;
    this.ivNotifications = ivNotifications;
    this.ivTwitter = ivTwitter;
    this.ivYoutube = ivYoutube;
    this.nestedScrollView = nestedScrollView;
    this.rvBrands = rvBrands;
    this.tvBrandName = tvBrandName;
    this.tvRestaurantName = tvRestaurantName;
    this.tvSelectedArea = tvSelectedArea;
    this.tvUserName = tvUserName;
    this.tvWelcome = tvWelcome;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind, which then makes it
   * rvBrands' adapter.
   */
  public abstract void setBrandAdapter(@Nullable BrandAdapter brandAdapter);

  @Nullable
  public BrandAdapter getBrandAdapter() {
    // Returns the last value set, possibly null; the adapter is not read back from the
    // RecyclerView.
    return mBrandAdapter;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root to a container
    // itself.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_home tree; the cast narrows the result to this type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
