/*
 * Declares the typed view holder for the activity_verse_processing layout: thirty-one views held
 * in final fields and a bindable ClickHandler for VerseProcessingActivity. The layout is reached
 * only through the static factories, which all pass R.layout.activity_verse_processing into
 * ViewDataBinding's inflateInternal or bind. The concrete binding returned there supplies every
 * view through the protected constructor in one fixed parameter order. Callers then read the
 * fields directly and pass their handler to the abstract setListener.
 */
package com.veltevo.genevabible1599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltevo.genevabible1599.R;
import com.veltevo.genevabible1599.activity.VerseProcessingActivity;
import com.veltevo.genevabible1599.view.CustomTextView;

public abstract class ActivityVerseProcessingBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView bookName;

  @NonNull
  public final LinearLayoutCompat bottomBar;

  /**
   * One of four RecyclerView fields; each one shows items only after it is given its own adapter
   * and layout manager.
   */
  @NonNull
  public final RecyclerView filterRecyclerView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView imageHeightMinus;

  @NonNull
  public final AppCompatImageView imageHeightPlus;

  @NonNull
  public final AppCompatImageView imagePreview;

  @NonNull
  public final AppCompatImageView imageSpaceMinus;

  @NonNull
  public final AppCompatImageView imageSpacePlus;

  /**
   * The letter space and line height controls are LinearLayoutCompat containers, while the image
   * minus and plus fields are AppCompatImageView, so image methods such as setImageResource apply
   * only to the latter.
   */
  @NonNull
  public final LinearLayoutCompat letterSpaceMinus;

  @NonNull
  public final LinearLayoutCompat letterSpacePlus;

  @NonNull
  public final LinearLayoutCompat lineHeightMinus;

  @NonNull
  public final LinearLayoutCompat lineHeightPlus;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * seekBar and verseContrastSeekBar are separate AppCompatSeekBar instances, and each reports
   * progress through its own change listener.
   */
  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final FrameLayout toolBar;

  /**
   * Typed as plain View, so anything beyond View methods needs a cast whose target depends on the
   * layout.
   */
  @NonNull
  public final View verseColorBlack;

  @NonNull
  public final View verseColorWhite;

  @NonNull
  public final CustomTextView verseContent;

  @NonNull
  public final AppCompatSeekBar verseContrastSeekBar;

  @NonNull
  public final AppCompatImageView verseEditorAlign;

  @NonNull
  public final LinearLayoutCompat verseEditorAlignLayout;

  @NonNull
  public final AppCompatImageView verseEditorColor;

  @NonNull
  public final LinearLayoutCompat verseEditorColorLayout;

  @NonNull
  public final RecyclerView verseEditorColorRecyclerView;

  @NonNull
  public final AppCompatImageView verseEditorFilter;

  @NonNull
  public final FrameLayout verseEditorFilterLayout;

  @NonNull
  public final AppCompatImageView verseEditorFont;

  @NonNull
  public final FrameLayout verseEditorFonts;

  @NonNull
  public final AppCompatImageView verseEditorImage;

  @NonNull
  public final RecyclerView verseFontsRecyclerView;

  @Bindable
  protected VerseProcessingActivity.ClickHandler mListener;

  protected ActivityVerseProcessingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView bookName, LinearLayoutCompat bottomBar,
      RecyclerView filterRecyclerView, FrameLayout frameLayout, AppCompatImageView imageHeightMinus,
      AppCompatImageView imageHeightPlus, AppCompatImageView imagePreview,
      AppCompatImageView imageSpaceMinus, AppCompatImageView imageSpacePlus,
      LinearLayoutCompat letterSpaceMinus, LinearLayoutCompat letterSpacePlus,
      LinearLayoutCompat lineHeightMinus, LinearLayoutCompat lineHeightPlus,
      RecyclerView recyclerView, AppCompatSeekBar seekBar, FrameLayout toolBar,
      View verseColorBlack, View verseColorWhite, CustomTextView verseContent,
      AppCompatSeekBar verseContrastSeekBar, AppCompatImageView verseEditorAlign,
      LinearLayoutCompat verseEditorAlignLayout, AppCompatImageView verseEditorColor,
      LinearLayoutCompat verseEditorColorLayout, RecyclerView verseEditorColorRecyclerView,
      AppCompatImageView verseEditorFilter, FrameLayout verseEditorFilterLayout,
      AppCompatImageView verseEditorFont, FrameLayout verseEditorFonts,
      AppCompatImageView verseEditorImage, RecyclerView verseFontsRecyclerView) {
    // The root and local field count go to the base constructor before any view is stored, so none
    // of these fields is assigned while super runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.bookName = bookName;
    this.bottomBar = bottomBar;
    this.filterRecyclerView = filterRecyclerView;
    this.frameLayout = frameLayout;
    this.imageHeightMinus = imageHeightMinus;
    this.imageHeightPlus = imageHeightPlus;
    this.imagePreview = imagePreview;
    this.imageSpaceMinus = imageSpaceMinus;
    this.imageSpacePlus = imageSpacePlus;
    this.letterSpaceMinus = letterSpaceMinus;
    this.letterSpacePlus = letterSpacePlus;
    this.lineHeightMinus = lineHeightMinus;
    this.lineHeightPlus = lineHeightPlus;
    this.recyclerView = recyclerView;
    this.seekBar = seekBar;
    this.toolBar = toolBar;
    this.verseColorBlack = verseColorBlack;
    this.verseColorWhite = verseColorWhite;
    this.verseContent = verseContent;
    this.verseContrastSeekBar = verseContrastSeekBar;
    this.verseEditorAlign = verseEditorAlign;
    this.verseEditorAlignLayout = verseEditorAlignLayout;
    this.verseEditorColor = verseEditorColor;
    this.verseEditorColorLayout = verseEditorColorLayout;
    this.verseEditorColorRecyclerView = verseEditorColorRecyclerView;
    this.verseEditorFilter = verseEditorFilter;
    this.verseEditorFilterLayout = verseEditorFilterLayout;
    this.verseEditorFont = verseEditorFont;
    this.verseEditorFonts = verseEditorFonts;
    this.verseEditorImage = verseEditorImage;
    this.verseFontsRecyclerView = verseFontsRecyclerView;
  }

  /**
   * Abstract: storing the handler and any rebind it triggers depend on the concrete binding class.
   */
  public abstract void setListener(@Nullable VerseProcessingActivity.ClickHandler Listener);

  @Nullable
  public VerseProcessingActivity.ClickHandler getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityVerseProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation that uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityVerseProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityVerseProcessingBinding>inflateInternal(inflater, R.layout.activity_verse_processing, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityVerseProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters and the caller attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityVerseProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityVerseProcessingBinding>inflateInternal(inflater, R.layout.activity_verse_processing, root, attachToRoot, bindingComponent);
  }

  public static ActivityVerseProcessingBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_verse_processing, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityVerseProcessingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast narrows the base bind result to this type, so a binding made for a different layout
    // would not pass it.
    return (ActivityVerseProcessingBinding)bind(bindingComponent, view, R.layout.activity_verse_processing);
  }
}
