/*
 * Holds typed references to the views of a native-ad layout: headline, body, advertiser, price and
 * store text, app icon, media view, star rating, call-to-action button, the NativeAdView and a
 * FrameLayout. Callers get an instance from an inflate overload, which loads the images_ads_layout
 * resource, or from bind, which wraps a view already inflated from it. Each overload without a
 * component argument passes DataBindingUtil's default component, and every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. No bindable variables are declared, so
 * the class serves only as a view holder.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.veltevo.genevabible1599.R;

public abstract class ImagesAdsLayoutBinding extends ViewDataBinding {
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

  /**
   * Called by the implementing subclass with views it has already located; the local field count
   * goes to ViewDataBinding unchanged.
   */
  protected ImagesAdsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adAdvertiser, ImageView adAppIcon, TextView adBody, Button adCallToAction,
      FrameLayout adFrame, TextView adHeadline, MediaView adMedia, TextView adPrice,
      RatingBar adStars, TextView adStore, NativeAdView adView) {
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
  }

  @NonNull
  public static ImagesAdsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; the layout is added to root
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImagesAdsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImagesAdsLayoutBinding>inflateInternal(inflater, R.layout.images_ads_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ImagesAdsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImagesAdsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is left unattached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ImagesAdsLayoutBinding>inflateInternal(inflater, R.layout.images_ads_layout, null, false, component);
  }

  public static ImagesAdsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImagesAdsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this layout's
    // binding type.
    return (ImagesAdsLayoutBinding)bind(component, view, R.layout.images_ads_layout);
  }
}
