/*
 * Holds the full-screen picture screen's views as typed fields and creates instances from
 * R.layout.fragment_gallery_full_screen, either by inflating it or by binding a view already
 * inflated from that layout. The overloads without a component delegate to the deprecated ones
 * with DataBindingUtil.getDefaultComponent(). Those pass the layout id to ViewDataBinding, which
 * picks the concrete subclass.
 */
package com.fenviza.inrestoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenviza.inrestoc.R;

/**
 * Base binding for fragment_gallery_full_screen: the included app bar and one picture.
 */
public abstract class FragmentGalleryFullScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppBarBinding navBar;

  protected FragmentGalleryFullScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, AppBarBinding navBar) {
    // Superclass set-up comes first; the ImageView and the included app-bar binding are then
    // stored for callers to read after inflation.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.navBar = navBar;
  }

  @NonNull
  public static FragmentGalleryFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGalleryFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false only uses root, if given, to build
    // the layout parameters of the inflated root.
    return ViewDataBinding.<FragmentGalleryFullScreenBinding>inflateInternal(inflater, R.layout.fragment_gallery_full_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGalleryFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGalleryFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGalleryFullScreenBinding>inflateInternal(inflater, R.layout.fragment_gallery_full_screen, null, false, component);
  }

  public static FragmentGalleryFullScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGalleryFullScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a fragment_gallery_full_screen tree; the result is
    // cast to this type.
    return (FragmentGalleryFullScreenBinding)bind(component, view, R.layout.fragment_gallery_full_screen);
  }
}
