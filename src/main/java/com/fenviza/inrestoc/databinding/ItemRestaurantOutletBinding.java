package com.fenviza.inrestoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenviza.inrestoc.R;

/**
 * Binding for item_restaurant_outlet, with the root layout, three text views and a separator.
 */
public abstract class ItemRestaurantOutletBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvRestaurantName;

  @NonNull
  public final View viewSeparator;

  /**
   * Field order must match the subclass, which fills these from fixed slots of the bindings array.
   */
  protected ItemRestaurantOutletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, TextView tvCity, TextView tvDistance, TextView tvRestaurantName,
      View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.tvCity = tvCity;
    this.tvDistance = tvDistance;
    this.tvRestaurantName = tvRestaurantName;
    this.viewSeparator = viewSeparator;
  }

  @NonNull
  public static ItemRestaurantOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so registered adapters take part.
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
  public static ItemRestaurantOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_restaurant_outlet; when attachToRoot is true the view is added to
    // root.
    return ViewDataBinding.<ItemRestaurantOutletBinding>inflateInternal(inflater, R.layout.item_restaurant_outlet, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRestaurantOutletBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so parent layout params are not applied.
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
  public static ItemRestaurantOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller is responsible for attaching the returned root view.
    return ViewDataBinding.<ItemRestaurantOutletBinding>inflateInternal(inflater, R.layout.item_restaurant_outlet, null, false, component);
  }

  @NonNull
  public static ItemRestaurantOutletBinding bind(@NonNull View view) {
    // Binds to an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #bind(View)} if the bindings do not use any binding adapters.
   */
  @Deprecated
  public static ItemRestaurantOutletBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.item_restaurant_outlet for the cast to hold.
    return (ItemRestaurantOutletBinding)bind(component, view, R.layout.item_restaurant_outlet);
  }
}
