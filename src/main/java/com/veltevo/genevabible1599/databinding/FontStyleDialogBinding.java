/*
 * Holds the eight views of the font style dialog: a seek bar, a recycler view, plus and minus
 * controls for font height and spacing, a close control and the root layout. Static inflate and
 * bind overloads create the binding or attach it to an existing view. The overloads without a
 * component forward DataBindingUtil's default one, and every path ends in the base class's
 * inflateInternal or bind with the font_style_dialog layout id. The final fields are filled only
 * through the constructor.
 */
package com.veltevo.genevabible1599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltevo.genevabible1599.R;

public abstract class FontStyleDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat linearFontHeightMinus;

  @NonNull
  public final LinearLayoutCompat linearFontHeightPlus;

  @NonNull
  public final LinearLayoutCompat linearFontSpacingMinus;

  @NonNull
  public final LinearLayoutCompat linearFontSpacingPlus;

  @NonNull
  public final LinearLayoutCompat mLinearFontStyleClsBtn;

  /**
   * In the implementing subclass this is the root of the layout, taken from slot 0.
   */
  @NonNull
  public final LinearLayoutCompat mLinearFontStyleLay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatSeekBar seekBar;

  /**
   * The subclass must pass views in this exact order. Six arguments share the LinearLayoutCompat
   * type, so swapping two of them would still compile but wire the wrong controls.
   */
  protected FontStyleDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat linearFontHeightMinus, LinearLayoutCompat linearFontHeightPlus,
      LinearLayoutCompat linearFontSpacingMinus, LinearLayoutCompat linearFontSpacingPlus,
      LinearLayoutCompat mLinearFontStyleClsBtn, LinearLayoutCompat mLinearFontStyleLay,
      RecyclerView recyclerView, AppCompatSeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearFontHeightMinus = linearFontHeightMinus;
    this.linearFontHeightPlus = linearFontHeightPlus;
    this.linearFontSpacingMinus = linearFontSpacingMinus;
    this.linearFontSpacingPlus = linearFontSpacingPlus;
    this.mLinearFontStyleClsBtn = mLinearFontStyleClsBtn;
    this.mLinearFontStyleLay = mLinearFontStyleLay;
    this.recyclerView = recyclerView;
    this.seekBar = seekBar;
  }

  @NonNull
  public static FontStyleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FontStyleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FontStyleDialogBinding>inflateInternal(inflater, R.layout.font_style_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FontStyleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FontStyleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FontStyleDialogBinding>inflateInternal(inflater, R.layout.font_style_dialog, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from font_style_dialog, because the result is
   * cast to this type.
   */
  public static FontStyleDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FontStyleDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FontStyleDialogBinding)bind(component, view, R.layout.font_style_dialog);
  }
}
