/*
 * Typed handle for the item_gallery_image layout, which exposes a card view and the image view it
 * holds. The inflate overloads create a tree from R.layout.item_gallery_image and bind attaches a
 * binding to a tree inflated earlier; all of them end in ViewDataBinding calls keyed by that
 * layout id. The overloads without a component use DataBindingUtil's default one and forward to
 * the explicit overloads.
 */
package com.fenviza.inrestoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenviza.inrestoc.R;

public abstract class ItemGalleryImageBinding extends ViewDataBinding {
  @NonNull
  public final CardView galleryView;

  @NonNull
  public final ImageView ivGallery;

  /**
   * The card and the image are received as separate references, so callers can style the card and
   * load pictures into the image without searching the tree.
   */
  protected ItemGalleryImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView galleryView, ImageView ivGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.galleryView = galleryView;
    this.ivGallery = ivGallery;
  }

  @NonNull
  public static ItemGalleryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated card is added to root at once; with false, callers
    // such as list adapters add it later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGalleryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGalleryImageBinding>inflateInternal(inflater, R.layout.item_gallery_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGalleryImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGalleryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both the parent and attachment are fixed to null and false here, so the returned card is
    // detached from any container.
    return ViewDataBinding.<ItemGalleryImageBinding>inflateInternal(inflater, R.layout.item_gallery_image, null, false, component);
  }

  public static ItemGalleryImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGalleryImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing a view that is not the root of item_gallery_image would not yield this binding type.
    return (ItemGalleryImageBinding)bind(component, view, R.layout.item_gallery_image);
  }
}
