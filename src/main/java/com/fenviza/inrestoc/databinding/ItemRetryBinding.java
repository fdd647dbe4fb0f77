package com.fenviza.inrestoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenviza.inrestoc.R;

/**
 * Binding for item_retry, with a retry button, an error image and two text views.
 */
public abstract class ItemRetryBinding extends ViewDataBinding {
  @NonNull
  public final Button btnTryAgain;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final TextView tvOops;

  @NonNull
  public final TextView tvSomethingWentWrong;

  /**
   * Argument order must match what the generated subclass passes from its bindings array.
   */
  protected ItemRetryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnTryAgain, ImageView ivError, TextView tvOops, TextView tvSomethingWentWrong) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTryAgain = btnTryAgain;
    this.ivError = ivError;
    this.tvOops = tvOops;
    this.tvSomethingWentWrong = tvSomethingWentWrong;
  }

  @NonNull
  public static ItemRetryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component so registered adapters apply during inflation.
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
  public static ItemRetryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_retry; when attachToRoot is true the view is added to root.
    return ViewDataBinding.<ItemRetryBinding>inflateInternal(inflater, R.layout.item_retry, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRetryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so parent layout params are not applied.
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
  public static ItemRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned view is detached; the caller must add it to a hierarchy.
    return ViewDataBinding.<ItemRetryBinding>inflateInternal(inflater, R.layout.item_retry, null, false, component);
  }

  @NonNull
  public static ItemRetryBinding bind(@NonNull View view) {
    // Binds to an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #bind(View)} if the bindings do not use any binding adapters.
   */
  @Deprecated
  public static ItemRetryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.item_retry.
    return (ItemRetryBinding)bind(component, view, R.layout.item_retry);
  }
}
