/*
 * Gives typed access to the theme_color_list layout. The constructor keeps two image views in
 * final public fields. The static methods build a binding by inflating the layout or by binding a
 * view already inflated from it. Overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which give the layout's resource id to ViewDataBinding.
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

import com.veltevo.genevabible1599.R;

/**
 * Typed holder for the views of the theme_color_list layout that have ids.
 */
public abstract class ThemeColorListBinding extends ViewDataBinding {
  /**
   * Filled in the constructor from mapping slot 2; being final, it stays the same view.
   */
  @NonNull
  public final AppCompatImageView imgSelected;

  /**
   * Filled from mapping slot 1, even though it comes second in the parameter list.
   */
  @NonNull
  public final AppCompatImageView imgThemeColor;

  /**
   * Parameters are alphabetical by field name, so imgSelected comes before imgThemeColor. The Impl
   * must pass its slots in this order.
   */
  protected ThemeColorListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgSelected, AppCompatImageView imgThemeColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSelected = imgSelected;
    this.imgThemeColor = imgThemeColor;
  }

  @NonNull
  public static ThemeColorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThemeColorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ThemeColorListBinding>inflateInternal(inflater, R.layout.theme_color_list, root, attachToRoot, component);
  }

  @NonNull
  public static ThemeColorListBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is neither attached to a parent nor given parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThemeColorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ThemeColorListBinding>inflateInternal(inflater, R.layout.theme_color_list, null, false, component);
  }

  @NonNull
  public static ThemeColorListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThemeColorListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from theme_color_list.
    return (ThemeColorListBinding)bind(component, view, R.layout.theme_color_list);
  }
}
