/*
 * Gives callers a typed way to create or attach a binding for the fragment_stickers_row_details
 * layout, exposing its two id views and the stickers value. Each inflate or bind overload without
 * a component forwards to the one that passes DataBindingUtil.getDefaultComponent(). The
 * component-taking overloads pass the fixed layout id to inflateInternal or bind. A subclass sets
 * the view fields once in its constructor and supplies the stickers setter.
 */
package com.veltevo.genevabible1599.databinding;

import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevo.genevabible1599.R;

/**
 * Typed holder for the views of the fragment_stickers_row_details layout that have ids, plus the
 * `stickers` variable. It is a Parcelable, the common type of the StickersSubCategory and
 * StickersData that the sticker adapters pass to it.
 */
public abstract class FragmentStickersRowDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llImage;

  @NonNull
  public final AppCompatImageView titleBanner;

  /**
   * Readable through getStickers and written only by the subclass's setStickers.
   */
  @Bindable
  protected Parcelable mStickers;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the Impl passes 0.
   */
  protected FragmentStickersRowDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat llImage, AppCompatImageView titleBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llImage = llImage;
    this.titleBanner = titleBanner;
  }

  /**
   * The subclass decides whether a new value triggers any view update.
   */
  public abstract void setStickers(@Nullable Parcelable Stickers);

  @Nullable
  public Parcelable getStickers() {
    // Returns null until setStickers has been called with a value.
    return mStickers;
  }

  @NonNull
  public static FragmentStickersRowDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStickersRowDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStickersRowDetailsBinding>inflateInternal(inflater, R.layout.fragment_stickers_row_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStickersRowDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStickersRowDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the new root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentStickersRowDetailsBinding>inflateInternal(inflater, R.layout.fragment_stickers_row_details, null, false, component);
  }

  @NonNull
  public static FragmentStickersRowDetailsBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, such as a row view, rather than inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStickersRowDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from fragment_stickers_row_details.
    return (FragmentStickersRowDetailsBinding)bind(component, view, R.layout.fragment_stickers_row_details);
  }
}
