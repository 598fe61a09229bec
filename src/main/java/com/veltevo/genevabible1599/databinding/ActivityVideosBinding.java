/*
 * Declares the public view fields and static entry points for the activity_videos layout, and
 * leaves setListener to ActivityVideosBindingImpl. The inflate and bind overloads chain down to
 * the deprecated forms that take a component; the short forms supply DataBindingUtil's default
 * one. After inflating or binding, a caller sets the listener, and until then clicks on the
 * layout's clickable text views do nothing.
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
import com.veltevo.genevabible1599.activity.VideosActivity;

/**
 * Typed holder for the views of the activity_videos layout that have ids, plus the `listener`
 * variable; its clicks go to the handler methods onBack, onFavorites, onTryNowClicked.
 */
public abstract class ActivityVideosBinding extends ViewDataBinding {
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
   * May be null; the subclass reads it on every click, so replacing it needs no rebind of the
   * views.
   */
  @Bindable
  protected VideosActivity.ClickHandler mListener;

  /**
   * The subclass passes views in this parameter order, taking them from slots 4, 6, 7, 8, 9 and 5
   * of its binding array; _localFieldCount is 0 there.
   */
  protected ActivityVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setListener(@Nullable VideosActivity.ClickHandler Listener);

  @Nullable
  public VideosActivity.ClickHandler getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, as the other shortcut overloads do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned tree is
    // unattached.
    return ViewDataBinding.<ActivityVideosBinding>inflateInternal(inflater, R.layout.activity_videos, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the tree comes back detached with
    // unresolved root layout parameters.
    return ViewDataBinding.<ActivityVideosBinding>inflateInternal(inflater, R.layout.activity_videos, null, false, component);
  }

  @NonNull
  public static ActivityVideosBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideosBinding bind(@NonNull View view, @Nullable Object component) {
    // Only meant for a view inflated from activity_videos, since the result is cast to this type.
    return (ActivityVideosBinding)bind(component, view, R.layout.activity_videos);
  }
}
