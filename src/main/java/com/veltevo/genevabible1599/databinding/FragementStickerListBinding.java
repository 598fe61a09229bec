/*
 * Declares typed references to the sticker-list layout's views and a sticker-pack variable, plus
 * static factories that inflate or bind that layout. Each factory ends in the library's
 * inflateInternal or bind with R.layout.fragement_sticker_list. The library returns the concrete
 * subclass, which fills these final fields through the protected constructor and implements
 * setStickers. Callers read views from the fields and supply data with setStickers.
 */
package com.veltevo.genevabible1599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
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
import com.veltevo.genevabible1599.entity.StickerPackEntity;
import com.veltevo.genevabible1599.view.CustomTextView;

public abstract class FragementStickerListBinding extends ViewDataBinding {
  /**
   * The ad-prefixed fields reference the parts of the native ad block in this layout. The binding
   * pass in FragementStickerListBindingImpl never writes to them, so other code has to fill them.
   */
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
  public final CustomTextView addButton;

  @NonNull
  public final AppCompatImageView imgAds;

  @NonNull
  public final AppCompatImageView imgBannerFive;

  @NonNull
  public final AppCompatImageView imgBannerFour;

  @NonNull
  public final AppCompatImageView imgBannerOne;

  @NonNull
  public final AppCompatImageView imgBannerThree;

  @NonNull
  public final AppCompatImageView imgBannerTwo;

  @NonNull
  public final RelativeLayout llSelected;

  @NonNull
  public final CustomTextView subtitle;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final AppCompatImageView titleBanner;

  /**
   * Marked bindable so changes can be announced under a property id; the subclass stores the value
   * and sends that notification.
   */
  @Bindable
  protected StickerPackEntity mStickers;

  /**
   * The subclass passes the views in exactly this parameter order after casting them from its
   * bindings array. Reordering these parameters without changing that call would put views in the
   * wrong fields or fail a cast.
   */
  protected FragementStickerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adAdvertiser, ImageView adAppIcon, TextView adBody, Button adCallToAction,
      FrameLayout adFrame, TextView adHeadline, MediaView adMedia, TextView adPrice,
      RatingBar adStars, TextView adStore, NativeAdView adView, CustomTextView addButton,
      AppCompatImageView imgAds, AppCompatImageView imgBannerFive,
      AppCompatImageView imgBannerFour, AppCompatImageView imgBannerOne,
      AppCompatImageView imgBannerThree, AppCompatImageView imgBannerTwo, RelativeLayout llSelected,
      CustomTextView subtitle, CustomTextView title, AppCompatImageView titleBanner) {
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
    this.addButton = addButton;
    this.imgAds = imgAds;
    this.imgBannerFive = imgBannerFive;
    this.imgBannerFour = imgBannerFour;
    this.imgBannerOne = imgBannerOne;
    this.imgBannerThree = imgBannerThree;
    this.imgBannerTwo = imgBannerTwo;
    this.llSelected = llSelected;
    this.subtitle = subtitle;
    this.title = title;
    this.titleBanner = titleBanner;
  }

  /**
   * Null is accepted. In FragementStickerListBindingImpl a null pack clears both texts and hides
   * the icon.
   */
  public abstract void setStickers(@Nullable StickerPackEntity Stickers);

  @Nullable
  public StickerPackEntity getStickers() {
    // Returns the value last given to setStickers, or null before the first call.
    return mStickers;
  }

  @NonNull
  public static FragementStickerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set as the default on DataBindingUtil, which is null unless one was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragementStickerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true the new tree is added to root; when false,
    // root only supplies layout parameters.
    return (FragementStickerListBinding)ViewDataBinding.<FragementStickerListBinding>inflateInternal(inflater, R.layout.fragement_sticker_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragementStickerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragementStickerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return (FragementStickerListBinding)ViewDataBinding.<FragementStickerListBinding>inflateInternal(inflater, R.layout.fragement_sticker_list, null, false, component);
  }

  public static FragementStickerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragementStickerListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated fragement_sticker_list layout.
    return (FragementStickerListBinding)bind(component, view, R.layout.fragement_sticker_list);
  }
}
