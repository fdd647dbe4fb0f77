/*
 * Holds typed references to the views of the fragment_locate_us layout. Callers get an instance
 * from inflate, which builds a new view tree, or from bind, which wraps a tree already inflated.
 * Both paths go through the data binding library, which builds a subclass such as
 * FragmentLocateUsBindingImpl. The protected constructor assigns every final field from its
 * arguments. Two fields, flLoading and navBar, are bindings of included layouts rather than plain
 * views.
 */
package com.fenviza.inrestoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenviza.inrestoc.R;

public abstract class FragmentLocateUsBinding extends ViewDataBinding {
  /**
   * A binding of an included layout, not a View; its own views are reached through its fields.
   */
  @NonNull
  public final ItemMainLoadingBinding flLoading;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivNavigate;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final AppBarBinding navBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvNavigate;

  @NonNull
  public final TextView tvRestaurant;

  /**
   * Views are stored exactly as passed, so the subclass decides which mapped view lands in which
   * field; _localFieldCount goes to the base class for change tracking.
   */
  protected FragmentLocateUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemMainLoadingBinding flLoading, Guideline guideLine, ImageView ivCall, ImageView ivNavigate,
      ImageView ivShare, AppBarBinding navBar, TextView tvAddress, TextView tvCity,
      TextView tvDistance, TextView tvNavigate, TextView tvRestaurant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLoading = flLoading;
    this.guideLine = guideLine;
    this.ivCall = ivCall;
    this.ivNavigate = ivNavigate;
    this.ivShare = ivShare;
    this.navBar = navBar;
    this.tvAddress = tvAddress;
    this.tvCity = tvCity;
    this.tvDistance = tvDistance;
    this.tvNavigate = tvNavigate;
    this.tvRestaurant = tvRestaurant;
  }

  @NonNull
  public static FragmentLocateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; root and attachToRoot keep their LayoutInflater
    // meaning, so root becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLocateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLocateUsBinding>inflateInternal(inflater, R.layout.fragment_locate_us, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocateUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLocateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached
    // anywhere.
    return ViewDataBinding.<FragmentLocateUsBinding>inflateInternal(inflater, R.layout.fragment_locate_us, null, false, component);
  }

  public static FragmentLocateUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocateUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding for R.layout.fragment_locate_us.
    return (FragmentLocateUsBinding)bind(component, view, R.layout.fragment_locate_us);
  }
}
