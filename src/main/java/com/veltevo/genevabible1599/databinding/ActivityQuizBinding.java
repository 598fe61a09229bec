/*
 * Declares the quiz screen's binding type. It holds public final references to thirteen views of
 * the activity_quiz layout and a bindable QuizActivity.ClickHandler. Its static factories either
 * inflate that layout or bind an existing view, and return the concrete binding. Subclasses fill
 * the view fields through the protected constructor and implement setListener, while callers
 * obtain instances through inflate or bind.
 */
package com.veltevo.genevabible1599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevo.genevabible1599.R;
import com.veltevo.genevabible1599.activity.QuizActivity;

public abstract class ActivityQuizBinding extends ViewDataBinding {

  @NonNull public final FrameLayout frameLayout;

  @NonNull public final androidx.appcompat.widget.AppCompatImageView imageBack;

  @NonNull public final androidx.appcompat.widget.AppCompatImageView imageSettings;

  @NonNull public final androidx.appcompat.widget.AppCompatImageView imageSound;

  @NonNull public final androidx.appcompat.widget.AppCompatImageView imageTimer;

  @NonNull public final androidx.appcompat.widget.AppCompatImageView imageVibration;

  @NonNull public final FrameLayout play;

  @NonNull public final FrameLayout preview;

  @NonNull public final androidx.appcompat.widget.LinearLayoutCompat quizLayout;

  @NonNull public final FrameLayout share;

  @NonNull public final androidx.appcompat.widget.AppCompatTextView textPlay;

  @NonNull public final androidx.appcompat.widget.AppCompatTextView textPreivew;

  @NonNull public final androidx.appcompat.widget.AppCompatTextView textShare;

  @Bindable
  protected QuizActivity.ClickHandler mListener;

  /**
   * _localFieldCount goes straight to ViewDataBinding. Each view argument is stored as given, so
   * the caller decides which inflated view fills each field, and the argument order must match the
   * parameter order.
   */
  protected ActivityQuizBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout,
      androidx.appcompat.widget.AppCompatImageView imageBack,
      androidx.appcompat.widget.AppCompatImageView imageSettings,
      androidx.appcompat.widget.AppCompatImageView imageSound,
      androidx.appcompat.widget.AppCompatImageView imageTimer,
      androidx.appcompat.widget.AppCompatImageView imageVibration, FrameLayout play,
      FrameLayout preview, androidx.appcompat.widget.LinearLayoutCompat quizLayout, FrameLayout share,
      androidx.appcompat.widget.AppCompatTextView textPlay,
      androidx.appcompat.widget.AppCompatTextView textPreivew,
      androidx.appcompat.widget.AppCompatTextView textShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.imageBack = imageBack;
    this.imageSettings = imageSettings;
    this.imageSound = imageSound;
    this.imageTimer = imageTimer;
    this.imageVibration = imageVibration;
    this.play = play;
    this.preview = preview;
    this.quizLayout = quizLayout;
    this.share = share;
    this.textPlay = textPlay;
    this.textPreivew = textPreivew;
    this.textShare = textShare;
  }

  /**
   * The implementation stores the handler and requests a rebind. Clicks on the bound views are
   * then forwarded to this handler.
   */
  public abstract void setListener(@Nullable QuizActivity.ClickHandler listener);

  @Nullable
  public QuizActivity.ClickHandler getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil. With attachToRoot true, the
    // inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_quiz and returns its binding typed as this class.
    return ViewDataBinding.<ActivityQuizBinding>inflateInternal(inflater, R.layout.activity_quiz, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false for the parent, as in the single-argument overload.
    return ViewDataBinding.<ActivityQuizBinding>inflateInternal(inflater, R.layout.activity_quiz, null, false, component);
  }

  /**
   * Binds a view that already holds the activity_quiz layout, using the default component.
   */
  public static ActivityQuizBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuizBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for R.layout.activity_quiz and returns a ViewDataBinding,
    // which is cast here.
    return (ActivityQuizBinding)bind(component, view, R.layout.activity_quiz);
  }
}
