/*
 * Declares the view fields and listener slot for the video details screen, plus the static ways to
 * create a binding for its layout. Inflation and binding both go through ViewDataBinding with the
 * layout resource activity_video_details, and the non-deprecated overloads fill in
 * DataBindingUtil's default component. Attaching clicks is left to a subclass that implements
 * setListener.
 */
package com.veltevo.genevabible1599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.veltevo.genevabible1599.R;
import com.veltevo.genevabible1599.activity.VideosDetailsActivity;

public abstract class ActivityVideoDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final AppCompatTextView categoryName;

  @NonNull
  public final AppCompatTextView downloadVideo;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView imageFavorites;

  @NonNull
  public final AppCompatImageView imgDownload;

  @NonNull
  public final AppCompatImageView imgShare;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat5;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat6;

  @NonNull
  public final LinearLayoutCompat llRelatedVideo;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progressBarVideoPlay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayoutCompat videosToolBarLayout;

  /**
   * Holds the click handler. It stays null until setListener is called, and getListener returns it
   * as stored.
   */
  @Bindable
  protected VideosDetailsActivity.ClickHandler mListener;

  /**
   * Stores each view a subclass passes in under the field of the same name. The fields are final,
   * so they stay fixed for the binding's lifetime.
   */
  protected ActivityVideoDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adView, AppCompatTextView categoryName, AppCompatTextView downloadVideo,
      FrameLayout frameLayout, AppCompatImageView imageFavorites, AppCompatImageView imgDownload,
      AppCompatImageView imgShare, LinearLayoutCompat linearLayoutCompat5,
      LinearLayoutCompat linearLayoutCompat6, LinearLayoutCompat llRelatedVideo,
      PlayerView playerView, ProgressBar progressBarVideoPlay, RecyclerView recyclerView,
      LinearLayoutCompat videosToolBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.categoryName = categoryName;
    this.downloadVideo = downloadVideo;
    this.frameLayout = frameLayout;
    this.imageFavorites = imageFavorites;
    this.imgDownload = imgDownload;
    this.imgShare = imgShare;
    this.linearLayoutCompat5 = linearLayoutCompat5;
    this.linearLayoutCompat6 = linearLayoutCompat6;
    this.llRelatedVideo = llRelatedVideo;
    this.playerView = playerView;
    this.progressBarVideoPlay = progressBarVideoPlay;
    this.recyclerView = recyclerView;
    this.videosToolBarLayout = videosToolBarLayout;
  }

  /**
   * Left to the subclass, which decides what storing a new handler triggers.
   */
  public abstract void setListener(@Nullable VideosDetailsActivity.ClickHandler Listener);

  @Nullable
  public VideosDetailsActivity.ClickHandler getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view group, so the result is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root is only used for
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_details, null, false, component);
  }

  public static ActivityVideoDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_video_details and casts the result to this type.
    return (ActivityVideoDetailsBinding)bind(component, view, R.layout.activity_video_details);
  }
}
