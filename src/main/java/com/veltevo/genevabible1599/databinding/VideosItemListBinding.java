/*
 * Typed view holder for the videos_item_list layout with two bindable inputs, a String and a
 * VideosDetails record. Callers create it through the inflate overloads, or wrap an existing view
 * through bind. Each overload that omits the component supplies
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated form. The concrete subclass
 * implements the setters, so it decides what each input does to the views; the only view exposed
 * here is the videos FrameLayout.
 */
package com.veltevo.genevabible1599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevo.genevabible1599.R;
import com.veltevo.genevabible1599.entity.VideosDetails;

public abstract class VideosItemListBinding extends ViewDataBinding {
  @Bindable
  protected String mVideos;

  @Bindable
  protected VideosDetails mVideosList;

  @NonNull
  public final FrameLayout videos;

  /**
   * The subclass looks up the FrameLayout in the inflated layout before calling this constructor.
   */
  protected VideosItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout videos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videos = videos;
  }

  public abstract void setVideos(@Nullable String Videos);

  @Nullable
  public String getVideos() {
    return mVideos;
  }

  public abstract void setVideosList(@Nullable VideosDetails VideosList);

  @Nullable
  public VideosDetails getVideosList() {
    return mVideosList;
  }

  @NonNull
  public static VideosItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideosItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<VideosItemListBinding>inflateInternal(inflater, R.layout.videos_item_list, root, attachToRoot, component);
  }

  @NonNull
  public static VideosItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideosItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the caller must add the returned root view to a container itself.
    return ViewDataBinding.<VideosItemListBinding>inflateInternal(inflater, R.layout.videos_item_list, null, false, component);
  }

  public static VideosItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideosItemListBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id to the base bind and casts the binding it returns to this type.
    return (VideosItemListBinding)bind(component, view, R.layout.videos_item_list);
  }
}
