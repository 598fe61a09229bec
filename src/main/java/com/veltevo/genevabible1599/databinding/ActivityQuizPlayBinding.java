/*
 * Declares the binding type for the activity_quiz_play layout. It holds public final references to
 * twenty of its views, among them four cards with four option texts, a question text, image views,
 * a ProgressBar, and a Material CircularProgressIndicator inside a RelativeLayout. It also has a
 * bindable QuizPlayActivity.ClickHandler. A subclass supplies the views through the protected
 * constructor and implements setListener. Callers get an instance from the static inflate
 * overloads or from bind on an existing view.
 */
package com.veltevo.genevabible1599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.veltevo.genevabible1599.R;
import com.veltevo.genevabible1599.activity.QuizPlayActivity;

public abstract class ActivityQuizPlayBinding extends ViewDataBinding {

  /**
   * Fields are declared in alphabetical order, and the constructor takes them in the same order,
   * so a subclass must pass views in exactly that sequence.
   */
  @NonNull public final androidx.cardview.widget.CardView cardFour;

  @NonNull public final androidx.cardview.widget.CardView cardOne;

  @NonNull public final androidx.cardview.widget.CardView cardThree;

  @NonNull public final androidx.cardview.widget.CardView cardTwo;

  @NonNull public final FrameLayout frameLayout;

  @NonNull public final androidx.appcompat.widget.AppCompatImageView imageFiftyFifty;

  @NonNull public final androidx.appcompat.widget.AppCompatImageView imageTimer;

  @NonNull public final androidx.appcompat.widget.LinearLayoutCompat noInternetLayout;

  @NonNull public final ProgressBar progressBar;

  @NonNull public final androidx.appcompat.widget.AppCompatTextView questionNumber;

  @NonNull public final androidx.cardview.widget.CardView quizCard;

  @NonNull public final androidx.appcompat.widget.AppCompatImageView quizHint;

  @NonNull public final androidx.appcompat.widget.LinearLayoutCompat quizLayout;

  @NonNull public final androidx.appcompat.widget.AppCompatTextView quizOptionFour;

  @NonNull public final androidx.appcompat.widget.AppCompatTextView quizOptionOne;

  @NonNull public final androidx.appcompat.widget.AppCompatTextView quizOptionThree;

  @NonNull public final androidx.appcompat.widget.AppCompatTextView quizOptionTwo;

  @NonNull public final androidx.appcompat.widget.AppCompatTextView quizQuestion;

  @NonNull public final RelativeLayout timerLayout;

  /**
   * Comes from the Material Components library, unlike the plain ProgressBar above.
   */
  @NonNull public final CircularProgressIndicator timerProgressBar;

  @Bindable
  protected QuizPlayActivity.ClickHandler mListener;

  /**
   * Stores each argument unchanged; _localFieldCount goes to ViewDataBinding as the number of
   * observable fields.
   */
  protected ActivityQuizPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView cardFour, androidx.cardview.widget.CardView cardOne,
      androidx.cardview.widget.CardView cardThree, androidx.cardview.widget.CardView cardTwo,
      FrameLayout frameLayout, androidx.appcompat.widget.AppCompatImageView imageFiftyFifty,
      androidx.appcompat.widget.AppCompatImageView imageTimer,
      androidx.appcompat.widget.LinearLayoutCompat noInternetLayout, ProgressBar progressBar,
      androidx.appcompat.widget.AppCompatTextView questionNumber,
      androidx.cardview.widget.CardView quizCard, androidx.appcompat.widget.AppCompatImageView quizHint,
      androidx.appcompat.widget.LinearLayoutCompat quizLayout,
      androidx.appcompat.widget.AppCompatTextView quizOptionFour,
      androidx.appcompat.widget.AppCompatTextView quizOptionOne,
      androidx.appcompat.widget.AppCompatTextView quizOptionThree,
      androidx.appcompat.widget.AppCompatTextView quizOptionTwo,
      androidx.appcompat.widget.AppCompatTextView quizQuestion, RelativeLayout timerLayout,
      CircularProgressIndicator timerProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardFour = cardFour;
    this.cardOne = cardOne;
    this.cardThree = cardThree;
    this.cardTwo = cardTwo;
    this.frameLayout = frameLayout;
    this.imageFiftyFifty = imageFiftyFifty;
    this.imageTimer = imageTimer;
    this.noInternetLayout = noInternetLayout;
    this.progressBar = progressBar;
    this.questionNumber = questionNumber;
    this.quizCard = quizCard;
    this.quizHint = quizHint;
    this.quizLayout = quizLayout;
    this.quizOptionFour = quizOptionFour;
    this.quizOptionOne = quizOptionOne;
    this.quizOptionThree = quizOptionThree;
    this.quizOptionTwo = quizOptionTwo;
    this.quizQuestion = quizQuestion;
    this.timerLayout = timerLayout;
    this.timerProgressBar = timerProgressBar;
  }

  /**
   * The implementation stores the handler and requests a rebind.
   */
  public abstract void setListener(@Nullable QuizPlayActivity.ClickHandler listener);

  @Nullable
  public QuizPlayActivity.ClickHandler getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityQuizPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot true, the inflated layout joins
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuizPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_quiz_play and returns its binding as this type.
    return ViewDataBinding.<ActivityQuizPlayBinding>inflateInternal(inflater, R.layout.activity_quiz_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuizPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuizPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQuizPlayBinding>inflateInternal(inflater, R.layout.activity_quiz_play, null, false, component);
  }

  public static ActivityQuizPlayBinding bind(@NonNull View view) {
    // Binds a view already holding activity_quiz_play, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuizPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for R.layout.activity_quiz_play, cast here to this
    // type.
    return (ActivityQuizPlayBinding)bind(component, view, R.layout.activity_quiz_play);
  }
}
