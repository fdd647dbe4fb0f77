/*
 * Declares the view fields and factory methods for the item_notification layout. Each inflate
 * overload ends in inflateInternal with R.layout.item_notification, which inflates the layout and
 * returns its binding. The bind overloads attach a binding to a view that is already inflated.
 * Overloads without a component argument pass the app's default component; those taking one are
 * deprecated. The fields are final and set once in the constructor, so each binding keeps the same
 * view references for its lifetime.
 */
package com.fenviza.inrestoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenviza.inrestoc.R;

/**
 * Base binding for item_notification: a card with an image and the title, description and date
 * texts.
 */
public abstract class ItemNotificationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ivImageCard;

  @NonNull
  public final ImageView ivImageView;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout newMessage;

  @NonNull
  public final CardView notificationView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view arguments come in field-name order, as ItemNotificationBindingImpl passes them.
   */
  protected ItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ivImageCard, ImageView ivImageView, LinearLayout llMessage,
      LinearLayout newMessage, CardView notificationView, TextView tvDate, TextView tvDescription,
      TextView tvTitle) {
    // _localFieldCount sizes the base class's table of observed fields. A count of 0 means none
    // are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImageCard = ivImageCard;
    this.ivImageView = ivImageView;
    this.llMessage = llMessage;
    this.newMessage = newMessage;
    this.notificationView = notificationView;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default binding component; the parent only supplies layout params unless
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false. The returned root gets no layout params from
    // a parent until it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, null, false, component);
  }

  public static ItemNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails when the view was not inflated from item_notification.
    return (ItemNotificationBinding)bind(component, view, R.layout.item_notification);
  }
}
