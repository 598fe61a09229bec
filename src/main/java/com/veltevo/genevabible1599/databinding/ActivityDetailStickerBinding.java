/*
 * Exposes the sticker detail layout's views as typed final fields, together with a nullable
 * handler of the ClickHandler type from DetailsStickersDialogFragment. Callers get an instance
 * from inflate, which builds the tree from activity_detail_sticker, or from bind, which wraps a
 * view already inflated from that layout. Either way the view fields are assigned once in the
 * protected constructor. The overloads without a component pass DataBindingUtil's default one to
 * their deprecated counterparts, and the handler stays null until a subclass's setListener stores
 * one.
 */
package com.veltevo.genevabible1599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.veltevo.genevabible1599.R;
import com.veltevo.genevabible1599.fragment.DetailsStickersDialogFragment;
import com.veltevo.genevabible1599.view.CustomTextView;

public abstract class ActivityDetailStickerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final AppCompatImageView imgAds;

  @NonNull
  public final AppCompatImageView imgDownload;

  @NonNull
  public final AppCompatImageView imgNext;

  @NonNull
  public final AppCompatImageView imgPrevious;

  @NonNull
  public final AppCompatImageView imgShare;

  @NonNull
  public final LinearLayoutCompat linearFooter;

  @NonNull
  public final CustomTextView txtTittle;

  @NonNull
  public final CustomTextView txtTittleDesc;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Handler for the back, previous, download, share and next taps. It is protected so a subclass
   * writes it directly and the click dispatch reads it on each tap.
   */
  @Bindable
  protected DetailsStickersDialogFragment.ClickHandler mListener;

  /**
   * Each view argument is stored as given; the base keeps the root and the count of observable
   * fields the subclass passes.
   */
  protected ActivityDetailStickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adView, AppCompatImageView imgAds, AppCompatImageView imgDownload,
      AppCompatImageView imgNext, AppCompatImageView imgPrevious, AppCompatImageView imgShare,
      LinearLayoutCompat linearFooter, CustomTextView txtTittle, CustomTextView txtTittleDesc,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.imgAds = imgAds;
    this.imgDownload = imgDownload;
    this.imgNext = imgNext;
    this.imgPrevious = imgPrevious;
    this.imgShare = imgShare;
    this.linearFooter = linearFooter;
    this.txtTittle = txtTittle;
    this.txtTittleDesc = txtTittleDesc;
    this.viewPager = viewPager;
  }

  @Nullable
  public DetailsStickersDialogFragment.ClickHandler getListener() {
    // Null until a handler has been set.
    return mListener;
  }

  /**
   * getListener reads mListener, so implementations have to store the handler there for it to be
   * visible.
   */
  public abstract void setListener(@Nullable DetailsStickersDialogFragment.ClickHandler listener);

  @NonNull
  public static ActivityDetailStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, reaching the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters and the caller adds
    // the root view itself.
    return ViewDataBinding.<ActivityDetailStickerBinding>inflateInternal(inflater, R.layout.activity_detail_sticker, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so getRoot() is not attached to anything yet.
    return ViewDataBinding.<ActivityDetailStickerBinding>inflateInternal(inflater, R.layout.activity_detail_sticker, null, false, component);
  }

  public static ActivityDetailStickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailStickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_detail_sticker.
    return (ActivityDetailStickerBinding)bind(component, view, R.layout.activity_detail_sticker);
  }
}
