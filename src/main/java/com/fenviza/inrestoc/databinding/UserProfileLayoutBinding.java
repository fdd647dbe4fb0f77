/*
 * Holds five final view references for user_profile_layout, set once in the constructor in name
 * order, plus the static ways to inflate or bind the layout. The inflate overloads reach
 * inflateInternal with R.layout.user_profile_layout, and the bind overloads reach the inherited
 * bind with the same id. Those without a component argument use the app's default component; those
 * taking one are deprecated.
 */
package com.fenviza.inrestoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenviza.inrestoc.R;

/**
 * Base binding for user_profile_layout: name and mobile number fields, the proceed button and
 * the done tick; the root is userProfileLAyout.
 */
public abstract class UserProfileLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final EditText mobileNumber;

  @NonNull
  public final AppCompatButton proceedButton;

  @NonNull
  public final EditText userName;

  @NonNull
  public final LinearLayout userProfileLAyout;

  protected UserProfileLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkbox, EditText mobileNumber, AppCompatButton proceedButton, EditText userName,
      LinearLayout userProfileLAyout) {
    // The base class keeps the component, the root and the local field count. The count sizes its
    // table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.mobileNumber = mobileNumber;
    this.proceedButton = proceedButton;
    this.userName = userName;
    this.userProfileLAyout = userProfileLAyout;
  }

  @NonNull
  public static UserProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent lets the root's layout params come from it. With attachToRoot true, the
    // root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserProfileLayoutBinding>inflateInternal(inflater, R.layout.user_profile_layout, root, attachToRoot, component);
  }

  @NonNull
  public static UserProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserProfileLayoutBinding>inflateInternal(inflater, R.layout.user_profile_layout, null, false, component);
  }

  public static UserProfileLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserProfileLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails when the view was not inflated from user_profile_layout.
    return (UserProfileLayoutBinding)bind(component, view, R.layout.user_profile_layout);
  }
}
