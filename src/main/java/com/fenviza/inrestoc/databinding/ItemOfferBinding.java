package com.fenviza.inrestoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.fenviza.inrestoc.R;

/**
 * Binding for the item_offer layout, one final field per view that has an id; the concrete
 * subclass fills them from the mapped bindings array.
 */
public abstract class ItemOfferBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout collapsedView;

  @NonNull
  public final MaterialCardView imageCard;

  @NonNull
  public final ImageView ivImageViewLarge;

  @NonNull
  public final ImageView ivImageViewSmall;

  @NonNull
  public final TextView offerHeader;

  @NonNull
  public final TextView offerSubHeader;

  @NonNull
  public final MaterialCardView offerView;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvTermsConditions;

  /**
   * Field order here must match the argument order used by the subclass, which casts each slot of
   * the bindings array to the type expected at that position.
   */
  protected ItemOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout collapsedView, MaterialCardView imageCard, ImageView ivImageViewLarge,
      ImageView ivImageViewSmall, TextView offerHeader, TextView offerSubHeader,
      MaterialCardView offerView, TextView tvCode, TextView tvDescription, TextView tvExpand,
      TextView tvTermsConditions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsedView = collapsedView;
    this.imageCard = imageCard;
    this.ivImageViewLarge = ivImageViewLarge;
    this.ivImageViewSmall = ivImageViewSmall;
    this.offerHeader = offerHeader;
    this.offerSubHeader = offerSubHeader;
    this.offerView = offerView;
    this.tvCode = tvCode;
    this.tvDescription = tvDescription;
    this.tvExpand = tvExpand;
    this.tvTermsConditions = tvTermsConditions;
  }

  @NonNull
  public static ItemOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default binding component, so binding adapters registered there apply
    // to this layout.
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
  public static ItemOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_offer and returns the binding; when attachToRoot is true the new view
    // is added to root.
    return ViewDataBinding.<ItemOfferBinding>inflateInternal(inflater, R.layout.item_offer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so layout params from a parent are not applied.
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
  public static ItemOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ItemOfferBinding>inflateInternal(inflater, R.layout.item_offer, null, false, component);
  }

  @NonNull
  public static ItemOfferBinding bind(@NonNull View view) {
    // Binds to an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #bind(View)} if the bindings do not use any binding adapters.
   */
  @Deprecated
  public static ItemOfferBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from R.layout.item_offer; the cast assumes that layout's
    // binding class.
    return (ItemOfferBinding)bind(component, view, R.layout.item_offer);
  }
}
