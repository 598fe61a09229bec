/*
 * Holds typed references to the views of the wallpaper details layout and a bindable click
 * handler, and offers static inflate and bind factories for that layout. The overloads without a
 * component argument fetch DataBindingUtil's default component and delegate to the overloads that
 * take one. Those overloads either inflate R.layout.activity_wallpaper_details or wrap an existing
 * view tree of that layout. The concrete subclass supplies setListener and wires the handler to
 * the image views. The view fields are assigned once in the constructor and never change
 * afterwards.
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
import com.veltevo.genevabible1599.activity.WallpaperDetailsActivity;

public abstract class ActivityWallpaperDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView categoryName;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ViewPager imageDetailsViewPager;

  @NonNull
  public final AppCompatImageView imageDownload;

  @NonNull
  public final AppCompatImageView imageFavorites;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgShare;

  @NonNull
  public final AppCompatImageView info;

  @NonNull
  public final LinearLayoutCompat linearFooter;

  /**
   * Current click handler, stored by the subclass's setListener; it may be null, and getListener
   * then returns null.
   */
  @Bindable
  protected WallpaperDetailsActivity.ClickHandler mListener;

  protected ActivityWallpaperDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView categoryName, FrameLayout frameLayout,
      ViewPager imageDetailsViewPager, AppCompatImageView imageDownload,
      AppCompatImageView imageFavorites, AppCompatImageView imgBack, AppCompatImageView imgShare,
      AppCompatImageView info, LinearLayoutCompat linearFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryName = categoryName;
    this.frameLayout = frameLayout;
    this.imageDetailsViewPager = imageDetailsViewPager;
    this.imageDownload = imageDownload;
    this.imageFavorites = imageFavorites;
    this.imgBack = imgBack;
    this.imgShare = imgShare;
    this.info = info;
    this.linearFooter = linearFooter;
  }

  /**
   * Abstract so the implementation can both store the handler and mark its binding dirty; with a
   * null handler, taps on the image views call nothing.
   */
  public abstract void setListener(@Nullable WallpaperDetailsActivity.ClickHandler listener);

  @Nullable
  public WallpaperDetailsActivity.ClickHandler getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityWallpaperDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWallpaperDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout into root, attaching it only when attachToRoot is
    // true, and returns the binding created for it; a null component is allowed.
    return ViewDataBinding.<ActivityWallpaperDetailsBinding>inflateInternal(inflater, R.layout.activity_wallpaper_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWallpaperDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWallpaperDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the inflated tree comes back detached, so the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<ActivityWallpaperDetailsBinding>inflateInternal(inflater, R.layout.activity_wallpaper_details, null, false, component);
  }

  public static ActivityWallpaperDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWallpaperDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Does not inflate: view must already be the root of an activity_wallpaper_details tree, and
    // the looked-up binding is cast to this type.
    return (ActivityWallpaperDetailsBinding)bind(component, view, R.layout.activity_wallpaper_details);
  }
}
