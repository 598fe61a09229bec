/*
 * Declares the typed binding with a public imagesList field and an ImagesDetails variable, stored
 * in mImageList, that the subclass's setImageList writes and getImageList reads. It also offers
 * static factories, which forward to the overloads taking a component and default that component
 * to DataBindingUtil.getDefaultComponent().
 */
package com.veltevo.genevabible1599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevo.genevabible1599.R;
import com.veltevo.genevabible1599.entity.ImagesDetails;

/**
 * Binds the detailed_images_item_list layout: one quote image view, loaded from mImageList.
 */
public abstract class DetailedImagesItemListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imagesList;

  @Bindable
  protected ImagesDetails mImageList;

  protected DetailedImagesItemListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imagesList) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here from the view the subclass takes out of slot 1.
    this.imagesList = imagesList;
  }

  /**
   * The subclass implements this by storing the value, setting bit 0x1 and requesting a rebind.
   */
  public abstract void setImageList(@Nullable ImagesDetails imageList);

  @Nullable
  public ImagesDetails getImageList() {
    return mImageList;
  }

  @NonNull
  public static DetailedImagesItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailedImagesItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return ViewDataBinding.<DetailedImagesItemListBinding>inflateInternal(inflater, R.layout.detailed_images_item_list, root, attachToRoot, component);
  }

  @NonNull
  public static DetailedImagesItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailedImagesItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<DetailedImagesItemListBinding>inflateInternal(inflater, R.layout.detailed_images_item_list, null, false, component);
  }

  @NonNull
  public static DetailedImagesItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailedImagesItemListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view, and the cast expects it to come from
    // detailed_images_item_list.
    return (DetailedImagesItemListBinding)bind(component, view, R.layout.detailed_images_item_list);
  }
}
