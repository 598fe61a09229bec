/*
 * Gives typed access to the favourites layout's nine view fields, among them a RecyclerView, three
 * category labels, an empty-content label and a no-internet panel, plus a nullable
 * FavouritesActivity click handler. Instances come from inflate, which builds activity_favourites,
 * or from bind, which wraps a view already built from that layout. The overloads without a
 * component pass DataBindingUtil's default one to their deprecated counterparts. Every view field
 * is assigned once in the protected constructor, and setListener is left abstract for the
 * subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.veltevo.genevabible1599.R;
import com.veltevo.genevabible1599.activity.FavouritesActivity;

public abstract class ActivityFavouritesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout favoriteContainer;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView hamburgerMenu;

  @NonNull
  public final AppCompatTextView imagesCategories;

  @NonNull
  public final LinearLayoutCompat noInternetLayout;

  @NonNull
  public final AppCompatTextView quotesCategories;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView txtNoContent;

  @NonNull
  public final AppCompatTextView videosCategories;

  @Bindable
  protected FavouritesActivity.ClickHandler mListener;

  /**
   * Stores each view argument unchanged; the base constructor records the root and the count of
   * observable fields.
   */
  protected ActivityFavouritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout favoriteContainer, FrameLayout frameLayout, AppCompatImageView hamburgerMenu,
      AppCompatTextView imagesCategories, LinearLayoutCompat noInternetLayout,
      AppCompatTextView quotesCategories, RecyclerView recyclerView, AppCompatTextView txtNoContent,
      AppCompatTextView videosCategories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoriteContainer = favoriteContainer;
    this.frameLayout = frameLayout;
    this.hamburgerMenu = hamburgerMenu;
    this.imagesCategories = imagesCategories;
    this.noInternetLayout = noInternetLayout;
    this.quotesCategories = quotesCategories;
    this.recyclerView = recyclerView;
    this.txtNoContent = txtNoContent;
    this.videosCategories = videosCategories;
  }

  @Nullable
  public FavouritesActivity.ClickHandler getListener() {
    // Can return null if no handler was ever set.
    return mListener;
  }

  /**
   * The stored handler must end up in mListener, because getListener reads it from there.
   */
  public abstract void setListener(@Nullable FavouritesActivity.ClickHandler listener);

  @NonNull
  public static ActivityFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root immediately; with false a non-null root only
    // lends layout parameters.
    return ViewDataBinding.<ActivityFavouritesBinding>inflateInternal(inflater, R.layout.activity_favourites, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFavouritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must place getRoot() into a container.
    return ViewDataBinding.<ActivityFavouritesBinding>inflateInternal(inflater, R.layout.activity_favourites, null, false, component);
  }

  public static ActivityFavouritesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFavouritesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_favourites.
    return (ActivityFavouritesBinding)bind(component, view, R.layout.activity_favourites);
  }
}
