/*
 * Declares the binding for fragment_stickers_details. It has eleven view fields set once in the
 * constructor and two bindable variables: a StickersDetailsActivity.ClickHandler and the
 * StickerPackEntity being shown. The setters are abstract, so an implementation both stores the
 * value and schedules a rebind. The getters return the stored field, which is null until its
 * setter runs. Inflate and bind overloads without a component pass DataBindingUtil's default
 * component on to the deprecated ones, which inflate or bind R.layout.fragment_stickers_details.
 */
package com.veltevo.genevabible1599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltevo.genevabible1599.R;
import com.veltevo.genevabible1599.activity.StickersDetailsActivity;
import com.veltevo.genevabible1599.entity.StickerPackEntity;
import com.veltevo.genevabible1599.view.CustomTextView;

public abstract class FragmentStickersDetailsBinding extends ViewDataBinding {

  public final FrameLayout adView;

  public final CustomTextView addWahats;

  public final FrameLayout frameLayout;

  public final ImageView imageView;

  public final AppCompatImageView imgAds;

  public final RelativeLayout llSelected;

  public final CustomTextView pressHere;

  public final RecyclerView recyclerView;

  public final CustomTextView subtitle;

  public final CustomTextView title;

  public final AppCompatImageView titleBanner;

  @Bindable
  protected StickersDetailsActivity.ClickHandler mListener;

  /**
   * The pack whose state drives the view, null until setStickers is called.
   */
  @Bindable
  protected StickerPackEntity mStickers;

  /**
   * Fields are assigned by position, so an implementation must pass the views in exactly this
   * parameter order.
   */
  protected FragmentStickersDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adView, CustomTextView addWahats, FrameLayout frameLayout,
      ImageView imageView, AppCompatImageView imgAds, RelativeLayout llSelected,
      CustomTextView pressHere, RecyclerView recyclerView, CustomTextView subtitle,
      CustomTextView title, AppCompatImageView titleBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.addWahats = addWahats;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.imgAds = imgAds;
    this.llSelected = llSelected;
    this.pressHere = pressHere;
    this.recyclerView = recyclerView;
    this.subtitle = subtitle;
    this.title = title;
    this.titleBanner = titleBanner;
  }

  /**
   * An implementation must store the handler in mListener, since getListener returns that field.
   */
  public abstract void setListener(@Nullable StickersDetailsActivity.ClickHandler Listener);

  @Nullable
  public StickersDetailsActivity.ClickHandler getListener() {
    return mListener;
  }

  /**
   * An implementation must store the pack in mStickers, since getStickers returns that field.
   */
  public abstract void setStickers(@Nullable StickerPackEntity Stickers);

  @Nullable
  public StickerPackEntity getStickers() {
    return mStickers;
  }

  @NonNull
  public static FragmentStickersDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStickersDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this factory to fragment_stickers_details; inflateInternal returns the
    // binding created for that layout.
    return ViewDataBinding.<FragmentStickersDetailsBinding>inflateInternal(inflater, R.layout.fragment_stickers_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStickersDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStickersDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view is inflated detached from any container.
    return ViewDataBinding.<FragmentStickersDetailsBinding>inflateInternal(inflater, R.layout.fragment_stickers_details, null, false, component);
  }

  public static FragmentStickersDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStickersDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout; the cast assumes the binding made for it is
    // of this type.
    return (FragmentStickersDetailsBinding)bind(component, view, R.layout.fragment_stickers_details);
  }
}
