package com.fenviza.inrestoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenviza.inrestoc.R;

/**
 * Binding for item_progress_bar, holding a frame container and the progress bar inside it.
 */
public abstract class ItemProgressBarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flProgressBar;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Argument order must match what the generated subclass passes from its bindings array.
   */
  protected ItemProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flProgressBar, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flProgressBar = flProgressBar;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ItemProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so registered adapters apply.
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
  public static ItemProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_progress_bar; when attachToRoot is true the view is added to root.
    return ViewDataBinding.<ItemProgressBarBinding>inflateInternal(inflater, R.layout.item_progress_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params from a parent are not applied.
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
  public static ItemProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned view is detached; the caller must add it to a parent itself.
    return ViewDataBinding.<ItemProgressBarBinding>inflateInternal(inflater, R.layout.item_progress_bar, null, false, component);
  }

  @NonNull
  public static ItemProgressBarBinding bind(@NonNull View view) {
    // Binds to an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #bind(View)} if the bindings do not use any binding adapters.
   */
  @Deprecated
  public static ItemProgressBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.item_progress_bar.
    return (ItemProgressBarBinding)bind(component, view, R.layout.item_progress_bar);
  }
}
