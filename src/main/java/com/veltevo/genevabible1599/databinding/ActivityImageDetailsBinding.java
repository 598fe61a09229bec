/*
 * Gives typed access to the activity_image_details views that have ids: the category text, the
 * frame, the ViewPager, the footer and four icon images. It also holds the
 * ImagesDetailsActivity.ClickHandler variable. Each inflate and bind overload ends in
 * ViewDataBinding with R.layout.activity_image_details. A concrete subclass supplies the views and
 * implements setListener.
 */
package com.veltevo.genevabible1599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.veltevo.genevabible1599.R;
import com.veltevo.genevabible1599.activity.ImagesDetailsActivity;

/**
 * Views of activity_image_details that have ids, plus the click handler variable.
 */
public abstract class ActivityImageDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView categoryName;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * The ViewPager, which the subclass finds by id. No click callback is attached to it.
   */
  @NonNull
  public final ViewPager imageDetailsViewPager;

  /**
   * imageDownload, imageFavorites, imgBack and info are each given a click callback by the
   * subclass.
   */
  @NonNull
  public final AppCompatImageView imageDownload;

  @NonNull
  public final AppCompatImageView imageFavorites;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView info;

  /**
   * A LinearLayoutCompat found by id. The subclass takes it from slot 9.
   */
  @NonNull
  public final LinearLayoutCompat linearFooter;

  /**
   * The subclass reads this field on every icon click, so a new handler takes effect without
   * rebinding.
   */
  @Bindable
  protected ImagesDetailsActivity.ClickHandler mListener;

  /**
   * The views arrive in declaration order. The subclass reads imgBack, info, imageFavorites and
   * imageDownload from slots 1 to 4, in that order.
   */
  protected ActivityImageDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView categoryName,
      FrameLayout frameLayout,
      ViewPager imageDetailsViewPager,
      AppCompatImageView imageDownload,
      AppCompatImageView imageFavorites,
      AppCompatImageView imgBack,
      AppCompatImageView info,
      LinearLayoutCompat linearFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryName = categoryName;
    this.frameLayout = frameLayout;
    this.imageDetailsViewPager = imageDetailsViewPager;
    this.imageDownload = imageDownload;
    this.imageFavorites = imageFavorites;
    this.imgBack = imgBack;
    this.info = info;
    this.linearFooter = linearFooter;
  }

  /**
   * The subclass implementation sets a dirty bit, notifies observers and schedules a rebind.
   */
  public abstract void setListener(@Nullable ImagesDetailsActivity.ClickHandler listener);

  @Nullable
  public ImagesDetailsActivity.ClickHandler getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityImageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, the result is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit component, and the others fill it in with the
    // default.
    return ViewDataBinding.<ActivityImageDetailsBinding>inflateInternal(inflater, R.layout.activity_image_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImageDetailsBinding>inflateInternal(inflater, R.layout.activity_image_details, null, false, component);
  }

  @NonNull
  public static ActivityImageDetailsBinding bind(@NonNull View view) {
    // For a view already inflated from activity_image_details.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityImageDetailsBinding)bind(component, view, R.layout.activity_image_details);
  }
}
