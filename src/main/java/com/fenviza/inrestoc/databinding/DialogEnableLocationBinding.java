/*
 * Declares the typed holder for the dialog_enable_location layout, exposing its Button and
 * TextView. It also offers static factories to inflate the layout or attach to an already inflated
 * view. Inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.dialog_enable_location, and bind overloads end in the inherited bind with that id.
 * Those without a component use DataBindingUtil.getDefaultComponent(). The two view references
 * arrive from the concrete subclass through the protected constructor.
 */
package com.fenviza.inrestoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenviza.inrestoc.R;

/**
 * Base binding for dialog_enable_location: the button that opens the location settings and the
 * text that dismisses the dialog.
 */
public abstract class DialogEnableLocationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnTurnOnLocation;

  @NonNull
  public final TextView tvSelectManually;

  /**
   * Parameters follow the field order, button then text; the subclass passes mapped slots 1 and 2
   * in that order.
   */
  protected DialogEnableLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnTurnOnLocation, TextView tvSelectManually) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTurnOnLocation = btnTurnOnLocation;
    this.tvSelectManually = tvSelectManually;
  }

  @NonNull
  public static DialogEnableLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEnableLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEnableLocationBinding>inflateInternal(inflater, R.layout.dialog_enable_location, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEnableLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEnableLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root is detached and the caller decides where to
    // place it.
    return ViewDataBinding.<DialogEnableLocationBinding>inflateInternal(inflater, R.layout.dialog_enable_location, null, false, component);
  }

  public static DialogEnableLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEnableLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind looks up the binding class for the layout id, so this cast holds only for
    // views inflated from dialog_enable_location.
    return (DialogEnableLocationBinding)bind(component, view, R.layout.dialog_enable_location);
  }
}
