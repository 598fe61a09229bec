/*
 * Gives typed access to the text_to_speech_player layout. Five image views, the root
 * LinearLayoutCompat and six text views are passed into the constructor and kept in final public
 * fields. The static methods create a binding by inflating the layout or by binding a view already
 * inflated from it. Overloads without a component fetch DataBindingUtil's default component and
 * forward to the deprecated overloads, which hand the layout's resource id to ViewDataBinding. No
 * variables are declared, so what these views show is set by callers through the fields, never by
 * binding expressions.
 */
package com.veltevo.genevabible1599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevo.genevabible1599.R;

/**
 * Typed holder for the views of the text_to_speech_player layout that have ids.
 */
public abstract class TextToSpeechPlayerBinding extends ViewDataBinding {
  /**
   * Each view field is filled once in the constructor and, being final, refers to the same view
   * for the binding's lifetime.
   */
  @NonNull
  public final AppCompatImageView imgTtsFastForward;

  @NonNull
  public final AppCompatImageView imgTtsFastRewind;

  @NonNull
  public final AppCompatImageView imgTtsNext;

  @NonNull
  public final AppCompatImageView imgTtsPausePlay;

  @NonNull
  public final AppCompatImageView imgTtsPrevious;

  /**
   * The layout root; the Impl passes its mapping slot 0 here.
   */
  @NonNull
  public final LinearLayoutCompat linearLayoutTextToSpeech;

  /**
   * No code in the binding writes to these text views; callers set their contents through the
   * fields.
   */
  @NonNull
  public final AppCompatTextView txtBookName;

  @NonNull
  public final AppCompatTextView txtCancel;

  @NonNull
  public final AppCompatTextView txtChapterNumber;

  @NonNull
  public final AppCompatTextView txtCurrentVerse;

  @NonNull
  public final AppCompatTextView txtCurrentVerseCount;

  @NonNull
  public final AppCompatTextView txtTotalVerseCount;

  /**
   * Parameters run alphabetically by field name and are assigned by position. The Impl must pass
   * its array slots in exactly this order, or the wrong view lands in a field.
   */
  protected TextToSpeechPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgTtsFastForward, AppCompatImageView imgTtsFastRewind,
      AppCompatImageView imgTtsNext, AppCompatImageView imgTtsPausePlay,
      AppCompatImageView imgTtsPrevious, LinearLayoutCompat linearLayoutTextToSpeech,
      AppCompatTextView txtBookName, AppCompatTextView txtCancel,
      AppCompatTextView txtChapterNumber, AppCompatTextView txtCurrentVerse,
      AppCompatTextView txtCurrentVerseCount, AppCompatTextView txtTotalVerseCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTtsFastForward = imgTtsFastForward;
    this.imgTtsFastRewind = imgTtsFastRewind;
    this.imgTtsNext = imgTtsNext;
    this.imgTtsPausePlay = imgTtsPausePlay;
    this.imgTtsPrevious = imgTtsPrevious;
    this.linearLayoutTextToSpeech = linearLayoutTextToSpeech;
    this.txtBookName = txtBookName;
    this.txtCancel = txtCancel;
    this.txtChapterNumber = txtChapterNumber;
    this.txtCurrentVerse = txtCurrentVerse;
    this.txtCurrentVerseCount = txtCurrentVerseCount;
    this.txtTotalVerseCount = txtTotalVerseCount;
  }

  @NonNull
  public static TextToSpeechPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextToSpeechPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TextToSpeechPlayerBinding>inflateInternal(inflater, R.layout.text_to_speech_player, root, attachToRoot, component);
  }

  @NonNull
  public static TextToSpeechPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and its layout params are not resolved
    // against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextToSpeechPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TextToSpeechPlayerBinding>inflateInternal(inflater, R.layout.text_to_speech_player, null, false, component);
  }

  @NonNull
  public static TextToSpeechPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextToSpeechPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from text_to_speech_player.
    return (TextToSpeechPlayerBinding)bind(component, view, R.layout.text_to_speech_player);
  }
}
