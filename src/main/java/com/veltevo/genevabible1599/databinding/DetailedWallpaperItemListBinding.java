/*
 * Gives typed handles to the views of the detailed_wallpaper_item_list layout, which hold a native
 * ad block and a wallpaper image, plus two bindable values. Callers get an instance from inflate,
 * which builds the view tree from that layout, or from bind, which wraps a view already inflated
 * from it. Each overload without a component argument supplies DataBindingUtil's default component
 * and forwards to the deprecated overload that takes one. The view fields are set once in the
 * constructor and never change. The getters here read the bindable values, while the setters are
 * left to a subclass that decides what a change redraws.
 */
package com.veltevo.genevabible1599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.veltevo.genevabible1599.R;
import com.veltevo.genevabible1599.entity.WallpaperDetails;

public abstract class DetailedWallpaperItemListBinding extends ViewDataBinding {
  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final TextView adPrice;

  @NonNull
  public final RatingBar adStars;

  @NonNull
  public final TextView adStore;

  @NonNull
  public final NativeAdView adView;

  @NonNull
  public final AppCompatImageView imagesList;

  /**
   * Wallpaper entry whose image URL the subclass loads into imagesList. Null is allowed and
   * results in a null URL being passed on.
   */
  @Bindable
  protected WallpaperDetails mImageList;

  @Bindable
  protected String mImage;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and the subclass passes 0. Each view
   * argument must be the object from the matching slot of the layout's binding array, or the
   * public fields would point at the wrong widgets.
   */
  protected DetailedWallpaperItemListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView adAdvertiser, ImageView adAppIcon, TextView adBody,
      Button adCallToAction, FrameLayout adFrame, TextView adHeadline, MediaView adMedia,
      TextView adPrice, RatingBar adStars, TextView adStore, NativeAdView adView,
      AppCompatImageView imagesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adAdvertiser = adAdvertiser;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adFrame = adFrame;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.adPrice = adPrice;
    this.adStars = adStars;
    this.adStore = adStore;
    this.adView = adView;
    this.imagesList = imagesList;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind, so the image changes on
   * the next binding pass rather than during this call.
   */
  public abstract void setImageList(@Nullable WallpaperDetails ImageList);

  @Nullable
  public WallpaperDetails getImageList() {
    return mImageList;
  }

  public abstract void setImage(@Nullable String Image);

  @Nullable
  public String getImage() {
    return mImage;
  }

  /**
   * Uses the default component. With attachToRoot true the new tree is added to root; with false,
   * root only supplies layout parameters.
   */
  @NonNull
  public static DetailedWallpaperItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailedWallpaperItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates detailed_wallpaper_item_list and returns the binding made for it,
    // so the type argument must match that layout.
    return ViewDataBinding.<DetailedWallpaperItemListBinding>inflateInternal(inflater, R.layout.detailed_wallpaper_item_list, root, attachToRoot, component);
  }

  @NonNull
  public static DetailedWallpaperItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailedWallpaperItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DetailedWallpaperItemListBinding>inflateInternal(inflater, R.layout.detailed_wallpaper_item_list, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from detailed_wallpaper_item_list instead of creating a
   * new tree.
   */
  public static DetailedWallpaperItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailedWallpaperItemListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding to build, and the cast assumes the view came
    // from this layout.
    return (DetailedWallpaperItemListBinding)bind(component, view, R.layout.detailed_wallpaper_item_list);
  }
}
