/*
 * Declares the login sheet's views, plus the binding of its included progress layout, as final
 * fields and builds instances from R.layout.fragment_login. The inflate and bind overloads that
 * take no component forward DataBindingUtil.getDefaultComponent() to deprecated overloads. Those
 * ask ViewDataBinding to inflate or bind the layout and return its concrete subclass. No bindable
 * variables are declared here, so callers only read the fields; any input handling is set up by
 * the code that inflates the layout.
 */
package com.fenviza.inrestoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenviza.inrestoc.R;

/**
 * Base binding for the login sheet: mobile number entry, subscription tick, social login
 * buttons, terms links and the included progress layout; the root is loginForm.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final AppCompatImageButton ibFacebook;

  @NonNull
  public final AppCompatImageButton ibGoogle;

  @NonNull
  public final AppCompatImageButton ibMail;

  @NonNull
  public final ConstraintLayout loginForm;

  @NonNull
  public final TextView loginHeader;

  @NonNull
  public final LinearLayout loginOptionLayout;

  @NonNull
  public final EditText mobileNumber;

  @NonNull
  public final TextView orTextview;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final AppCompatButton proceedButton;

  /**
   * The binding of an included layout, not a view; its views and root come from that binding.
   */
  @NonNull
  public final ItemProgressBarBinding progressView;

  @NonNull
  public final LinearLayout subscribeLayout;

  @NonNull
  public final TextView subscribeTextview;

  @NonNull
  public final TextView termsAndCondition;

  @NonNull
  public final RelativeLayout termsAndConditionLayout;

  /**
   * Typed as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View viewSeparator;

  /**
   * Parameters are in the fields' alphabetical order; loginForm, for example, is the eighth view
   * argument. A subclass passing views of the same type in the wrong order would still compile.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appIcon, CheckBox checkbox, ImageView close, TextView countryCode,
      AppCompatImageButton ibFacebook, AppCompatImageButton ibGoogle, AppCompatImageButton ibMail,
      ConstraintLayout loginForm, TextView loginHeader, LinearLayout loginOptionLayout,
      EditText mobileNumber, TextView orTextview, TextView privacyPolicy,
      AppCompatButton proceedButton, ItemProgressBarBinding progressView,
      LinearLayout subscribeLayout, TextView subscribeTextview, TextView termsAndCondition,
      RelativeLayout termsAndConditionLayout, View viewSeparator) {
    // Superclass set-up comes first, then each of the twenty fields is assigned once.
    super(_bindingComponent, _root, _localFieldCount);
    this.appIcon = appIcon;
    this.checkbox = checkbox;
    this.close = close;
    this.countryCode = countryCode;
    this.ibFacebook = ibFacebook;
    this.ibGoogle = ibGoogle;
    this.ibMail = ibMail;
    this.loginForm = loginForm;
    this.loginHeader = loginHeader;
    this.loginOptionLayout = loginOptionLayout;
    this.mobileNumber = mobileNumber;
    this.orTextview = orTextview;
    this.privacyPolicy = privacyPolicy;
    this.proceedButton = proceedButton;
    this.progressView = progressView;
    this.subscribeLayout = subscribeLayout;
    this.subscribeTextview = subscribeTextview;
    this.termsAndCondition = termsAndCondition;
    this.termsAndConditionLayout = termsAndConditionLayout;
    this.viewSeparator = viewSeparator;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root; root may be null, in which case
    // nothing is attached.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same layout, inflated with no parent and not attached.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a fragment_login tree; the result is cast to this type.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
