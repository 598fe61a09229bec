/*
 * Declares the binding for an image list row: a banner FrameLayout plus two bindable values, an
 * image string and an ImagesDetails entry. Subclasses implement the two setters and decide whether
 * a change queues a rebind; the getters here only return the stored fields. The static inflate and
 * bind overloads load or wrap the images_item_list layout, filling in DataBindingUtil's default
 * component when none is given.
 */
package com.veltevo.genevabible1599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevo.genevabible1599.R;
import com.veltevo.genevabible1599.entity.ImagesDetails;

public abstract class ImagesItemListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout llBanner;

  /**
   * Written by setImage in the implementing class and read back through getImage.
   */
  @Bindable
  protected String mImage;

  /**
   * Supplies the image URL that the implementing class loads into the row's image view.
   */
  @Bindable
  protected ImagesDetails mImageList;

  protected ImagesItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout llBanner) {
    // The local field count is passed straight through; the banner view is kept in a final field
    // for callers.
    super(_bindingComponent, _root, _localFieldCount);
    this.llBanner = llBanner;
  }

  public abstract void setImage(@Nullable String Image);

  @Nullable
  public String getImage() {
    return mImage;
  }

  public abstract void setImageList(@Nullable ImagesDetails ImageList);

  @Nullable
  public ImagesDetails getImageList() {
    return mImageList;
  }

  @NonNull
  public static ImagesItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImagesItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImagesItemListBinding>inflateInternal(inflater, R.layout.images_item_list, root, attachToRoot, component);
  }

  @NonNull
  public static ImagesItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImagesItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<ImagesItemListBinding>inflateInternal(inflater, R.layout.images_item_list, null, false, component);
  }

  public static ImagesItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImagesItemListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImagesItemListBinding)bind(component, view, R.layout.images_item_list);
  }
}
