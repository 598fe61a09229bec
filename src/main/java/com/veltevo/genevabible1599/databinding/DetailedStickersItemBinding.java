/*
 * Declares the typed binding for detailed_stickers_item. The abstract class exposes the one image
 * view that has an id and the stickers variable, and its static inflate and bind overloads either
 * create an instance or attach one to a view, with DetailedStickersItemBindingImpl supplying the
 * concrete setter. Each overload ends in inflateInternal or bind on the library base with the same
 * layout resource. The shorter forms only fill in the default binding component.
 */
package com.veltevo.genevabible1599.databinding;

import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevo.genevabible1599.R;

/**
 * Typed holder for the views of the detailed_stickers_item layout that have ids, plus the
 * `stickers` variable. It is a Parcelable, the common type of the StickersSubCategory and
 * StickersData that the sticker adapters pass to it.
 */
public abstract class DetailedStickersItemBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the mapped views array; the Impl passes slot 1 of its
   * bindings here.
   */
  @NonNull
  public final AppCompatImageView imgQuotes;

  @Bindable
  protected Parcelable mStickers;

  protected DetailedStickersItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgQuotes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgQuotes = imgQuotes;
  }

  /**
   * Abstract so the generated Impl decides what storing the value does; callers can also reach it
   * through setVariable.
   */
  public abstract void setStickers(@Nullable Parcelable Stickers);

  @Nullable
  public Parcelable getStickers() {
    return mStickers;
  }

  @NonNull
  public static DetailedStickersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailedStickersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailedStickersItemBinding>inflateInternal(inflater, R.layout.detailed_stickers_item, root, attachToRoot, component);
  }

  @NonNull
  public static DetailedStickersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailedStickersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because no parent is given, LayoutInflater ignores the root's XML layout parameters until
    // the view is added somewhere.
    return ViewDataBinding.<DetailedStickersItemBinding>inflateInternal(inflater, R.layout.detailed_stickers_item, null, false, component);
  }

  @NonNull
  public static DetailedStickersItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailedStickersItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DetailedStickersItemBinding)bind(component, view, R.layout.detailed_stickers_item);
  }
}
