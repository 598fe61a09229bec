/*
 * Abstract binding for the reading screen, built from the activity_reading layout. It holds 28
 * non-null views as public final fields, each set once in the constructor: a DrawerLayout, a
 * navigation RecyclerView, several image views, text labels, and three nested bindings typed
 * VerseFeaturesBinding, VerseFontSettingsBinding and VerseHighlightBinding. A
 * ReadingActivity.ClickHandler is kept in a bindable field that only the subclass's setListener
 * writes. The static inflate and bind methods create or attach an instance for that layout.
 */
package com.veltevo.genevabible1599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.veltevo.genevabible1599.R;
import com.veltevo.genevabible1599.activity.ReadingActivity;
import com.veltevo.genevabible1599.view.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityReadingBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardLogin;

  @NonNull
  public final FrameLayout chapterFrameLayout;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgDropDown;

  @NonNull
  public final AppCompatImageView imgMenu;

  @NonNull
  public final AppCompatImageView imgNavigateToNext;

  @NonNull
  public final AppCompatImageView imgNavigateToPrevious;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final AppCompatImageView imgSearch;

  @NonNull
  public final AppCompatImageView imgSettings;

  @NonNull
  public final LinearLayoutCompat linearBookName;

  @NonNull
  public final LinearLayoutCompat linearChapterNumber;

  @NonNull
  public final LinearLayoutCompat linearNavHeader;

  @NonNull
  public final RecyclerView navRecyclerView;

  @NonNull
  public final LinearLayout navigationLayout;

  @NonNull
  public final CustomTextView textLogin;

  @NonNull
  public final CustomTextView textUserName;

  @NonNull
  public final CustomTextView txtBookName;

  @NonNull
  public final CustomTextView txtChapter;

  @NonNull
  public final CustomTextView txtChapterNumber;

  /**
   * A nested binding rather than a plain view, so its own views and variables are reached through
   * this object.
   */
  @NonNull
  public final VerseFeaturesBinding verseFeatures;

  @NonNull
  public final VerseFontSettingsBinding verseFontSettings;

  @NonNull
  public final VerseHighlightBinding verseHighlight;

  /**
   * Typed only as View, so callers get View methods unless they cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewLine;

  /**
   * Null until the subclass's setListener runs; getListener returns whatever is stored, null
   * included.
   */
  @Bindable
  protected ReadingActivity.ClickHandler mListener;

  protected ActivityReadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull CardView cardLogin, @NonNull FrameLayout chapterFrameLayout,
      @NonNull FrameLayout containerLayout, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout frameLayout, @NonNull AppCompatImageView imgBack,
      @NonNull AppCompatImageView imgDropDown, @NonNull AppCompatImageView imgMenu,
      @NonNull AppCompatImageView imgNavigateToNext,
      @NonNull AppCompatImageView imgNavigateToPrevious, @NonNull CircleImageView imgProfile,
      @NonNull AppCompatImageView imgSearch, @NonNull AppCompatImageView imgSettings,
      @NonNull LinearLayoutCompat linearBookName, @NonNull LinearLayoutCompat linearChapterNumber,
      @NonNull LinearLayoutCompat linearNavHeader, @NonNull RecyclerView navRecyclerView,
      @NonNull LinearLayout navigationLayout, @NonNull CustomTextView textLogin,
      @NonNull CustomTextView textUserName, @NonNull CustomTextView txtBookName,
      @NonNull CustomTextView txtChapter, @NonNull CustomTextView txtChapterNumber,
      @NonNull VerseFeaturesBinding verseFeatures, @NonNull VerseFontSettingsBinding verseFontSettings,
      @NonNull VerseHighlightBinding verseHighlight, @NonNull View view, @NonNull View viewLine) {
    // The superclass constructor runs first with the component, root and local field count. Each
    // field below is then assigned once from its same-named argument, so a caller must pass the
    // views in this parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLogin = cardLogin;
    this.chapterFrameLayout = chapterFrameLayout;
    this.containerLayout = containerLayout;
    this.drawerLayout = drawerLayout;
    this.frameLayout = frameLayout;
    this.imgBack = imgBack;
    this.imgDropDown = imgDropDown;
    this.imgMenu = imgMenu;
    this.imgNavigateToNext = imgNavigateToNext;
    this.imgNavigateToPrevious = imgNavigateToPrevious;
    this.imgProfile = imgProfile;
    this.imgSearch = imgSearch;
    this.imgSettings = imgSettings;
    this.linearBookName = linearBookName;
    this.linearChapterNumber = linearChapterNumber;
    this.linearNavHeader = linearNavHeader;
    this.navRecyclerView = navRecyclerView;
    this.navigationLayout = navigationLayout;
    this.textLogin = textLogin;
    this.textUserName = textUserName;
    this.txtBookName = txtBookName;
    this.txtChapter = txtChapter;
    this.txtChapterNumber = txtChapterNumber;
    this.verseFeatures = verseFeatures;
    this.verseFontSettings = verseFontSettings;
    this.verseHighlight = verseHighlight;
    this.view = view;
    this.viewLine = viewLine;
  }

  /**
   * Declared without a body; the concrete subclass decides how the listener is stored and
   * propagated.
   */
  public abstract void setListener(@Nullable ReadingActivity.ClickHandler listener);

  @Nullable
  public ReadingActivity.ClickHandler getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads pass DataBindingUtil's default component, so every path ends in
    // inflateInternal with R.layout.activity_reading.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReadingBinding>inflateInternal(inflater, R.layout.activity_reading, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root comes back detached and the caller
    // must place it.
    return ViewDataBinding.<ActivityReadingBinding>inflateInternal(inflater, R.layout.activity_reading, null, false, component);
  }

  public static ActivityReadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReadingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from activity_reading and casts the result to this type.
    return (ActivityReadingBinding)bind(component, view, R.layout.activity_reading);
  }
}
