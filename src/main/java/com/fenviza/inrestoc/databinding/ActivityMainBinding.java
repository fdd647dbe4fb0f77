/*
 * Declares the typed fields for activity_main and the static entry points that inflate or bind
 * that layout. Each entry point ends in ViewDataBinding, which resolves the concrete subclass and
 * passes the mapped views to the protected constructor. The overloads without a component argument
 * fill it in from DataBindingUtil.getDefaultComponent().
 */
package com.fenviza.inrestoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenviza.inrestoc.R;

/**
 * Base binding for activity_main: the tab pages, the bottom bar with its three icons, and the
 * included no-network and loading layouts.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottomNavigation;

  /**
   * Included layouts are exposed as their own bindings, not as views, so their inner views are
   * reached through this field.
   */
  @NonNull
  public final ItemNoNetworkBinding clNoNetwork;

  @NonNull
  public final ItemMainLoadingBinding flLoading;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Takes views the subclass has already found, in field-name order rather than layout order;
   * _localFieldCount tells the base class how many observable slots to allocate.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottomNavigation, ItemNoNetworkBinding clNoNetwork,
      ItemMainLoadingBinding flLoading, ImageView ivHome, ImageView ivOrder, ImageView ivProfile,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomNavigation = clBottomNavigation;
    this.clNoNetwork = clNoNetwork;
    this.flLoading = flLoading;
    this.ivHome = ivHome;
    this.ivOrder = ivOrder;
    this.ivProfile = ivProfile;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned root view
    // is not yet added to it.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must add the returned root view to the hierarchy itself.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from activity_main; the layout id decides which binding
    // class is created for it.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
