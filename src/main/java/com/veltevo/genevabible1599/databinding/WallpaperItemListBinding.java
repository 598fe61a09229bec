/*
 * Typed view holder for the wallpaper_item_list layout with two bindable inputs, a String and a
 * WallpaperDetails record, and one exposed view, the llBanner FrameLayout. The inflate overloads
 * build the layout through ViewDataBinding.inflateInternal, with or without a parent. The bind
 * overloads wrap an already inflated view. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart, and the concrete subclass
 * implements both setters.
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
import com.veltevo.genevabible1599.entity.WallpaperDetails;

public abstract class WallpaperItemListBinding extends ViewDataBinding {
  @Bindable
  protected String mImage;

  @Bindable
  protected WallpaperDetails mImageList;

  /**
   * Maps to the view with id ll_banner; the subclass supplies it from slot 2 of its bindings
   * array.
   */
  @NonNull
  public final FrameLayout llBanner;

  /**
   * The subclass finds the FrameLayout in the inflated layout before calling this constructor.
   */
  protected WallpaperItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout llBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBanner = llBanner;
  }

  public abstract void setImage(@Nullable String Image);

  @Nullable
  public String getImage() {
    return mImage;
  }

  /**
   * The concrete binding implements this; setVariable also calls it for id 6.
   */
  public abstract void setImageList(@Nullable WallpaperDetails ImageList);

  @Nullable
  public WallpaperDetails getImageList() {
    return mImageList;
  }

  @NonNull
  public static WallpaperItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WallpaperItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<WallpaperItemListBinding>inflateInternal(inflater, R.layout.wallpaper_item_list, root, attachToRoot, component);
  }

  @NonNull
  public static WallpaperItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WallpaperItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root view has no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<WallpaperItemListBinding>inflateInternal(inflater, R.layout.wallpaper_item_list, null, false, component);
  }

  public static WallpaperItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WallpaperItemListBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id to the base bind and casts the binding it returns to this type.
    return (WallpaperItemListBinding)bind(component, view, R.layout.wallpaper_item_list);
  }
}
