/*
 * Abstract binding for the OTP screen layout that holds final references to a mobile number field,
 * a subscribe checkbox and its label and container, a resend button, a text view, and four pin
 * inputs inside a pin container, with otpForm as the form's ConstraintLayout. The subclass
 * constructor fills every field exactly once. The static inflate and bind methods are the ways in:
 * the plain overloads add DataBindingUtil's default component and delegate to the deprecated ones,
 * which use R.layout.fragment_otp_screen.
 */
package com.fenviza.inrestoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenviza.inrestoc.R;

public abstract class FragmentOtpScreenBinding extends ViewDataBinding {

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText mobileNumber;

  /**
   * The implementation takes otpForm from slot 0, so it is also the layout's root view.
   */
  @NonNull
  public final ConstraintLayout otpForm;

  /**
   * Each pin input is a separate field, so code that reads or moves focus between them must
   * address pin1 to pin4 one by one.
   */
  @NonNull
  public final AppCompatEditText pin1;

  @NonNull
  public final AppCompatEditText pin2;

  @NonNull
  public final AppCompatEditText pin3;

  @NonNull
  public final AppCompatEditText pin4;

  @NonNull
  public final ConstraintLayout pinContainer;

  @NonNull
  public final AppCompatButton resendButton;

  @NonNull
  public final LinearLayout subscribeLayout;

  @NonNull
  public final TextView subscribeTextview;

  @NonNull
  public final TextView whatsapptextview;

  /**
   * _localFieldCount is the number of observed fields, and the implementation passes 0 because
   * this layout has no includes or variables.
   */
  protected FragmentOtpScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, EditText mobileNumber, ConstraintLayout otpForm, AppCompatEditText pin1,
      AppCompatEditText pin2, AppCompatEditText pin3, AppCompatEditText pin4,
      ConstraintLayout pinContainer, AppCompatButton resendButton, LinearLayout subscribeLayout,
      TextView subscribeTextview, TextView whatsapptextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.mobileNumber = mobileNumber;
    this.otpForm = otpForm;
    this.pin1 = pin1;
    this.pin2 = pin2;
    this.pin3 = pin3;
    this.pin4 = pin4;
    this.pinContainer = pinContainer;
    this.resendButton = resendButton;
    this.subscribeLayout = subscribeLayout;
    this.subscribeTextview = subscribeTextview;
    this.whatsapptextview = whatsapptextview;
  }

  @NonNull
  public static FragmentOtpScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on each call and handed to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtpScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is also added to root.
    return ViewDataBinding.<FragmentOtpScreenBinding>inflateInternal(inflater, R.layout.fragment_otp_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOtpScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtpScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and without parent layout parameters.
    return ViewDataBinding.<FragmentOtpScreenBinding>inflateInternal(inflater, R.layout.fragment_otp_screen, null, false, component);
  }

  public static FragmentOtpScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOtpScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_otp_screen layout.
    return (FragmentOtpScreenBinding)bind(component, view, R.layout.fragment_otp_screen);
  }
}
