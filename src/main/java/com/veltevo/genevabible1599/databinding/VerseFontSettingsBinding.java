/*
 * Exposes ten views of the verse_font_settings layout as final fields. It also holds a
 * ReadingActivity.VerseFeaturesClickHandler, which the subclass calls when one of its seven click
 * targets is tapped. The static inflate and bind methods build instances, and the subclass maps
 * the views and attaches the click listeners.
 */
package com.veltevo.genevabible1599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltevo.genevabible1599.R;
import com.veltevo.genevabible1599.activity.ReadingActivity;

/**
 * Typed holder for the views of the verse_font_settings layout that have ids, plus the `listener`
 * variable; its clicks go to the handler methods onClose, onFontStyle, onFontSize,
 * onFontHeightMinus, onFontHeightPlus, onFontSpacingMinus, onFontSpacingPlus.
 */
public abstract class VerseFontSettingsBinding extends ViewDataBinding {
  /**
   * The four image buttons get click listeners in the subclass: height minus calls
   * onFontHeightMinus, height plus calls onFontHeightPlus, spacing minus calls onFontSpacingMinus
   * and spacing plus calls onFontSpacingPlus.
   */
  @NonNull
  public final AppCompatImageView imgHeightMinus;

  @NonNull
  public final AppCompatImageView imgHeightPlus;

  @NonNull
  public final AppCompatImageView imgSpacingMinus;

  @NonNull
  public final AppCompatImageView imgSpacingPlus;

  /**
   * The two LinearLayoutCompat containers and the recyclerView get no listeners or bound values
   * here; any setup is up to the caller.
   */
  @NonNull
  public final LinearLayoutCompat linearFontStyleSize;

  @NonNull
  public final LinearLayoutCompat linearMenuFooter;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * No change listener is attached to seekBar by this binding, so the caller must wire its
   * progress handling.
   */
  @NonNull
  public final SeekBar seekBar;

  /**
   * viewFontSize and viewFontStyle are plain Views that are mapped only by id.
   */
  @NonNull
  public final View viewFontSize;

  @NonNull
  public final View viewFontStyle;

  /**
   * The subclass reads this field at tap time, not at bind time, so a new handler takes effect on
   * the next tap without a rebind.
   */
  @Bindable
  protected ReadingActivity.VerseFeaturesClickHandler mListener;

  /**
   * The parameter order follows the field order, not the slot order the subclass maps from.
   */
  protected VerseFontSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgHeightMinus, AppCompatImageView imgHeightPlus,
      AppCompatImageView imgSpacingMinus, AppCompatImageView imgSpacingPlus,
      LinearLayoutCompat linearFontStyleSize, LinearLayoutCompat linearMenuFooter,
      RecyclerView recyclerView, SeekBar seekBar, View viewFontSize, View viewFontStyle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHeightMinus = imgHeightMinus;
    this.imgHeightPlus = imgHeightPlus;
    this.imgSpacingMinus = imgSpacingMinus;
    this.imgSpacingPlus = imgSpacingPlus;
    this.linearFontStyleSize = linearFontStyleSize;
    this.linearMenuFooter = linearMenuFooter;
    this.recyclerView = recyclerView;
    this.seekBar = seekBar;
    this.viewFontSize = viewFontSize;
    this.viewFontStyle = viewFontStyle;
  }

  /**
   * The subclass stores the handler and sets a dirty bit that does not reattach the click
   * listeners.
   */
  public abstract void setListener(@Nullable ReadingActivity.VerseFeaturesClickHandler Listener);

  @Nullable
  public ReadingActivity.VerseFeaturesClickHandler getListener() {
    return mListener;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the inflated view is
   * added to root.
   */
  @NonNull
  public static VerseFontSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerseFontSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VerseFontSettingsBinding>inflateInternal(inflater, R.layout.verse_font_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent, so the layout's root gets no parent layout parameters.
   */
  @NonNull
  public static VerseFontSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerseFontSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VerseFontSettingsBinding>inflateInternal(inflater, R.layout.verse_font_settings, null, false, component);
  }

  /**
   * view must be the root of an inflated verse_font_settings layout; the cast narrows the
   * library's result.
   */
  @NonNull
  public static VerseFontSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerseFontSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (VerseFontSettingsBinding)bind(component, view, R.layout.verse_font_settings);
  }
}
