/*
 * Declares the typed holder for fragment_about_us, exposing five ImageViews, a RecyclerView and
 * three TextViews. It also offers static factories to inflate the layout or attach to an already
 * inflated view. All inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.fragment_about_us, and bind overloads reach the inherited bind with that id. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(). The subclass passes every view
 * reference once through the protected constructor, after which the fields are final.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fenviza.inrestoc.R;

/**
 * Base binding for fragment_about_us: restaurant picture, name, city and address, the back,
 * call, share and navigate icons, and the about-us list.
 */
public abstract class FragmentAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivNavigate;

  @NonNull
  public final ImageView ivRestaurant;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RecyclerView rvAboutUs;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvRestaurant;

  /**
   * Parameters run in field-name order, which differs from the slot order, so the subclass picks
   * each slot to match: bindings[2] for ivBack and bindings[1] for ivRestaurant.
   */
  protected FragmentAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivCall, ImageView ivNavigate, ImageView ivRestaurant,
      ImageView ivShare, RecyclerView rvAboutUs, TextView tvAddress, TextView tvCity,
      TextView tvRestaurant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivCall = ivCall;
    this.ivNavigate = ivNavigate;
    this.ivRestaurant = ivRestaurant;
    this.ivShare = ivShare;
    this.rvAboutUs = rvAboutUs;
    this.tvAddress = tvAddress;
    this.tvCity = tvCity;
    this.tvRestaurant = tvRestaurant;
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentAboutUsBinding>inflateInternal(inflater, R.layout.fragment_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root gets no layout parameters from a container until it is added
    // somewhere.
    return ViewDataBinding.<FragmentAboutUsBinding>inflateInternal(inflater, R.layout.fragment_about_us, null, false, component);
  }

  public static FragmentAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAboutUsBinding)bind(component, view, R.layout.fragment_about_us);
  }
}
