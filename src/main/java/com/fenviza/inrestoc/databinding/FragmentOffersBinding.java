/*
 * Holds typed references to the views of the fragment_offers layout and to its included loading
 * layout, kept as flLoading. The views include a toolbar, a Spinner, the offer RecyclerView and a
 * no-offer panel. Instances come from inflate, which builds a new tree, or from bind, which wraps
 * an existing one. Both go through the data binding library, which builds a subclass such as
 * FragmentOffersBindingImpl, and the protected constructor assigns every final field.
 */
package com.fenviza.inrestoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.fenviza.inrestoc.R;

public abstract class FragmentOffersBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout clNoOffer;

  @NonNull
  public final ImageView dropdownMenu;

  /**
   * A binding of the included loading layout, not a View.
   */
  @NonNull
  public final ItemMainLoadingBinding flLoading;

  @NonNull
  public final ImageView ivNoOffer;

  @NonNull
  public final RecyclerView offerList;

  @NonNull
  public final LinearLayout offerMain;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final ConstraintLayout spreadMain;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvOfferError;

  /**
   * Views are stored exactly as passed; the caller must give each parameter the view of the
   * matching id, since nothing here checks them against the layout.
   */
  protected FragmentOffersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView back, ConstraintLayout clNoOffer, ImageView dropdownMenu,
      ItemMainLoadingBinding flLoading, ImageView ivNoOffer, RecyclerView offerList,
      LinearLayout offerMain, Spinner spinner, ConstraintLayout spreadMain, Toolbar toolbar,
      TextView toolbarTitle, TextView tvNo, TextView tvOfferError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.clNoOffer = clNoOffer;
    this.dropdownMenu = dropdownMenu;
    this.flLoading = flLoading;
    this.ivNoOffer = ivNoOffer;
    this.offerList = offerList;
    this.offerMain = offerMain;
    this.spinner = spinner;
    this.spreadMain = spreadMain;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvNo = tvNo;
    this.tvOfferError = tvOfferError;
  }

  @NonNull
  public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil; root and attachToRoot keep their
    // LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit component, and R.layout.fragment_offers fixes
    // which layout is inflated.
    return ViewDataBinding.<FragmentOffersBinding>inflateInternal(inflater, R.layout.fragment_offers, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the returned root is not attached anywhere.
    return ViewDataBinding.<FragmentOffersBinding>inflateInternal(inflater, R.layout.fragment_offers, null, false, component);
  }

  public static FragmentOffersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOffersBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps views already inflated from this layout; the cast relies on the library returning a
    // binding for R.layout.fragment_offers.
    return (FragmentOffersBinding)bind(component, view, R.layout.fragment_offers);
  }
}
