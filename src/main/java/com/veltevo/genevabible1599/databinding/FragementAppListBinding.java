/*
 * Declares the twelve views of the fragement_app_list layout, plus one bindable StickerPackEntity
 * variable. The views are five numbered banners, a title banner, an ads image, a title, a
 * subtitle, an add button and two containers. The subclass must implement setStickers, while
 * getStickers only returns what is stored in mStickers. Static inflate and bind overloads create
 * the binding or attach it to an existing view. Those without a component use DataBindingUtil's
 * default one, and all of them end in the base class's inflateInternal or bind with the
 * fragement_app_list layout id.
 */
package com.veltevo.genevabible1599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevo.genevabible1599.R;
import com.veltevo.genevabible1599.entity.StickerPackEntity;
import com.veltevo.genevabible1599.view.CustomTextView;

public abstract class FragementAppListBinding extends ViewDataBinding {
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
  public final LinearLayoutCompat llAppView;

  @NonNull
  public final RelativeLayout llSelected;

  @NonNull
  public final CustomTextView subtitle;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final AppCompatImageView titleBanner;

  /**
   * The current sticker pack; it may be null, as getStickers' annotation allows.
   */
  @Bindable
  protected StickerPackEntity mStickers;

  /**
   * Views arrive already located by the subclass, in this parameter order. Seven arguments share
   * the AppCompatImageView or CustomTextView type, so a reordered argument would compile but bind
   * the wrong view.
   */
  protected FragementAppListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView addButton, AppCompatImageView imgAds, AppCompatImageView imgBannerFive,
      AppCompatImageView imgBannerFour, AppCompatImageView imgBannerOne,
      AppCompatImageView imgBannerThree, AppCompatImageView imgBannerTwo,
      LinearLayoutCompat llAppView, RelativeLayout llSelected, CustomTextView subtitle,
      CustomTextView title, AppCompatImageView titleBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.imgAds = imgAds;
    this.imgBannerFive = imgBannerFive;
    this.imgBannerFour = imgBannerFour;
    this.imgBannerOne = imgBannerOne;
    this.imgBannerThree = imgBannerThree;
    this.imgBannerTwo = imgBannerTwo;
    this.llAppView = llAppView;
    this.llSelected = llSelected;
    this.subtitle = subtitle;
    this.title = title;
    this.titleBanner = titleBanner;
  }

  /**
   * This is the only public way to change mStickers, and null is accepted.
   */
  public abstract void setStickers(@Nullable StickerPackEntity stickers);

  @Nullable
  public StickerPackEntity getStickers() {
    return mStickers;
  }

  @NonNull
  public static FragementAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragementAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragementAppListBinding>inflateInternal(inflater, R.layout.fragement_app_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragementAppListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragementAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragementAppListBinding>inflateInternal(inflater, R.layout.fragement_app_list, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragement_app_list, because the result is
   * cast to this type.
   */
  public static FragementAppListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragementAppListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragementAppListBinding)bind(component, view, R.layout.fragement_app_list);
  }
}
