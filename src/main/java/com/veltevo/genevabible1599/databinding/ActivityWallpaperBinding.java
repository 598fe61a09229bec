/*
 * Declares the public view fields and static entry points for the activity_wallpaper layout, and
 * leaves setListener abstract for a subclass to implement. The inflate and bind overloads chain
 * down to the deprecated forms that take a component; the short forms supply DataBindingUtil's
 * default one. The field set matches the activity_videos binding, but the handler type is
 * WallpaperActivity.ClickHandler.
 */
package com.veltevo.genevabible1599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.veltevo.genevabible1599.R;
import com.veltevo.genevabible1599.activity.WallpaperActivity;

/**
 * Typed holder for the views of the activity_wallpaper layout that have ids, plus the `listener`
 * variable; its clicks go to the handler methods onBack, onFavorites, onTryNowClicked.
 */
public abstract class ActivityWallpaperBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayoutCompat imagesLayout;

  @NonNull
  public final TabLayout imagesTitleTab;

  @NonNull
  public final ViewPager imagesViewPager;

  @NonNull
  public final LinearLayoutCompat noInternetLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * May be null until setListener runs; getListener returns it as stored.
   */
  @Bindable
  protected WallpaperActivity.ClickHandler mListener;

  /**
   * A subclass must pass the views in this parameter order; _localFieldCount is the number of
   * observable fields it watches.
   */
  protected ActivityWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, LinearLayoutCompat imagesLayout, TabLayout imagesTitleTab,
      ViewPager imagesViewPager, LinearLayoutCompat noInternetLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.imagesLayout = imagesLayout;
    this.imagesTitleTab = imagesTitleTab;
    this.imagesViewPager = imagesViewPager;
    this.noInternetLayout = noInternetLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setListener(@Nullable WallpaperActivity.ClickHandler Listener);

  @Nullable
  public WallpaperActivity.ClickHandler getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, as the other shortcut overloads do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the tree is returned
    // unattached.
    return ViewDataBinding.<ActivityWallpaperBinding>inflateInternal(inflater, R.layout.activity_wallpaper, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the tree comes back detached with unresolved root layout
    // parameters.
    return ViewDataBinding.<ActivityWallpaperBinding>inflateInternal(inflater, R.layout.activity_wallpaper, null, false, component);
  }

  @NonNull
  public static ActivityWallpaperBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWallpaperBinding bind(@NonNull View view, @Nullable Object component) {
    // Only meant for a view inflated from activity_wallpaper, since the result is cast to this
    // type.
    return (ActivityWallpaperBinding)bind(component, view, R.layout.activity_wallpaper);
  }
}
