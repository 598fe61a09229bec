/*
 * Gives typed access to a paging screen's views: a ViewPager, previous and next image views, and a
 * continue text view. It declares no bindable variables, so instances serve only as view holders.
 * The inflate overloads load the images_pager layout and the bind overloads wrap an already
 * inflated view; forms without a component pass DataBindingUtil's default component.
 */
package com.veltevo.genevabible1599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.veltevo.genevabible1599.R;
import com.veltevo.genevabible1599.view.CustomTextView;

public abstract class ImagesPagerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageNext;

  @NonNull
  public final AppCompatImageView imagePrevious;

  @NonNull
  public final CustomTextView textContinue;

  @NonNull
  public final ViewPager viewPager;

  protected ImagesPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageNext, AppCompatImageView imagePrevious, CustomTextView textContinue,
      ViewPager viewPager) {
    // Receives the views from the implementing subclass and keeps them in final fields; the local
    // field count goes to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageNext = imageNext;
    this.imagePrevious = imagePrevious;
    this.textContinue = textContinue;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ImagesPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is left
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImagesPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImagesPagerBinding>inflateInternal(inflater, R.layout.images_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ImagesPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImagesPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The single-argument inflate reaches here with a null parent and attachToRoot false.
    return ViewDataBinding.<ImagesPagerBinding>inflateInternal(inflater, R.layout.images_pager, null, false, component);
  }

  public static ImagesPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImagesPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general result of the base bind to this layout's binding type.
    return (ImagesPagerBinding)bind(component, view, R.layout.images_pager);
  }
}
