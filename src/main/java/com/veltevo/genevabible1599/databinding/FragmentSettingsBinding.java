/*
 * Declares the typed binding for the settings layout. It stores each view of that layout once as a
 * final field and holds a bindable SettingsFragment.ClickHandler that the concrete subclass
 * assigns through setListener. Every inflate and bind overload resolves to
 * R.layout.fragment_settings, and the overloads without a component delegate to the deprecated
 * ones using DataBindingUtil's default component.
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

import com.veltevo.genevabible1599.R;
import com.veltevo.genevabible1599.fragment.SettingsFragment;
import com.veltevo.genevabible1599.view.CustomTextView;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView darkMode;

  @NonNull
  public final FrameLayout frameFontStyle;

  @NonNull
  public final FrameLayout frameTheme;

  @NonNull
  public final AppCompatImageView imageDialyVerse;

  @NonNull
  public final AppCompatImageView imgDailyVerse;

  @NonNull
  public final AppCompatImageView imgFeedback;

  @NonNull
  public final AppCompatImageView imgFontStyle;

  @NonNull
  public final AppCompatImageView imgMoreApps;

  @NonNull
  public final AppCompatImageView imgNightMode;

  @NonNull
  public final AppCompatImageView imgNotification;

  @NonNull
  public final AppCompatImageView imgRateUs;

  @NonNull
  public final AppCompatImageView imgReset;

  @NonNull
  public final AppCompatImageView imgTheme;

  @NonNull
  public final LinearLayoutCompat linearFontStyle;

  @NonNull
  public final LinearLayoutCompat linearTheme;

  @NonNull
  public final LinearLayoutCompat llFeedback;

  @NonNull
  public final LinearLayoutCompat llMoreApps;

  @NonNull
  public final LinearLayoutCompat llNotification;

  @NonNull
  public final LinearLayoutCompat llRateUs;

  @NonNull
  public final LinearLayoutCompat llReset;

  @NonNull
  public final AppCompatImageView notification;

  @NonNull
  public final AppCompatTextView notificationAmPm;

  @NonNull
  public final AppCompatTextView notificationHour;

  @NonNull
  public final AppCompatTextView notificationMinute;

  @NonNull
  public final LinearLayoutCompat settingsLayout;

  @NonNull
  public final CustomTextView textNightMode;

  @NonNull
  public final CustomTextView txtClose;

  @Bindable
  protected SettingsFragment.ClickHandler mListener;

  /**
   * The arguments are positional, and many share a type: twelve are AppCompatImageView and eight
   * are LinearLayoutCompat. Swapping two arguments of the same type still compiles but wires the
   * wrong view into the field.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView darkMode, FrameLayout frameFontStyle, FrameLayout frameTheme,
      AppCompatImageView imageDialyVerse, AppCompatImageView imgDailyVerse,
      AppCompatImageView imgFeedback, AppCompatImageView imgFontStyle,
      AppCompatImageView imgMoreApps, AppCompatImageView imgNightMode,
      AppCompatImageView imgNotification, AppCompatImageView imgRateUs,
      AppCompatImageView imgReset, AppCompatImageView imgTheme,
      LinearLayoutCompat linearFontStyle, LinearLayoutCompat linearTheme,
      LinearLayoutCompat llFeedback, LinearLayoutCompat llMoreApps,
      LinearLayoutCompat llNotification, LinearLayoutCompat llRateUs,
      LinearLayoutCompat llReset, AppCompatImageView notification,
      AppCompatTextView notificationAmPm, AppCompatTextView notificationHour,
      AppCompatTextView notificationMinute, LinearLayoutCompat settingsLayout,
      CustomTextView textNightMode, CustomTextView txtClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.darkMode = darkMode;
    this.frameFontStyle = frameFontStyle;
    this.frameTheme = frameTheme;
    this.imageDialyVerse = imageDialyVerse;
    this.imgDailyVerse = imgDailyVerse;
    this.imgFeedback = imgFeedback;
    this.imgFontStyle = imgFontStyle;
    this.imgMoreApps = imgMoreApps;
    this.imgNightMode = imgNightMode;
    this.imgNotification = imgNotification;
    this.imgRateUs = imgRateUs;
    this.imgReset = imgReset;
    this.imgTheme = imgTheme;
    this.linearFontStyle = linearFontStyle;
    this.linearTheme = linearTheme;
    this.llFeedback = llFeedback;
    this.llMoreApps = llMoreApps;
    this.llNotification = llNotification;
    this.llRateUs = llRateUs;
    this.llReset = llReset;
    this.notification = notification;
    this.notificationAmPm = notificationAmPm;
    this.notificationHour = notificationHour;
    this.notificationMinute = notificationMinute;
    this.settingsLayout = settingsLayout;
    this.textNightMode = textNightMode;
    this.txtClose = txtClose;
  }

  /**
   * Abstract so that the concrete subclass can mark its own dirty state and request rebinding, not
   * just store the field.
   */
  public abstract void setListener(@Nullable SettingsFragment.ClickHandler Listener);

  @Nullable
  public SettingsFragment.ClickHandler getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object and may be null; it is passed through to inflateInternal with
   * the parent and the attach flag.
   */
  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  /**
   * Binds an already inflated view through the default component; the cast means the view must
   * come from fragment_settings.
   */
  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
