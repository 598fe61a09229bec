/*
 * Holds the result screen's views as public final fields and its click listener as a bindable
 * field, leaving setListener to a subclass. The static inflate methods create the activity_result
 * layout, and the bind methods attach to a view already inflated from it. The variants without a
 * component argument pass DataBindingUtil's default component.
 */
package com.veltevo.genevabible1599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.veltevo.genevabible1599.R;
import com.veltevo.genevabible1599.activity.ResultActivity;

public abstract class ActivityResultBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView correctAnswer;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final LinearLayoutCompat quizLayout;

  @NonNull
  public final AppCompatTextView quizResult;

  @NonNull
  public final CardView resultCard;

  @NonNull
  public final LinearLayoutCompat skipLayout;

  @NonNull
  public final AppCompatTextView skippedAnswer;

  @NonNull
  public final AppCompatTextView textKeepItUp;

  @NonNull
  public final AppCompatTextView textReadMoreBible;

  @NonNull
  public final AppCompatTextView textTryAgain;

  @NonNull
  public final AppCompatTextView textViewAnswer;

  @NonNull
  public final CardView tryAgainCard;

  @NonNull
  public final CardView viewAnswerCard;

  @NonNull
  public final AppCompatTextView wrongAnswer;

  @Bindable
  protected ResultActivity.ClickHandler mListener;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks; the subclass
   * passes 0. The views arrive already cast from the mapped array and are stored as given.
   */
  protected ActivityResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView correctAnswer, FrameLayout frameLayout, PieChart pieChart,
      LinearLayoutCompat quizLayout, AppCompatTextView quizResult, CardView resultCard,
      LinearLayoutCompat skipLayout, AppCompatTextView skippedAnswer,
      AppCompatTextView textKeepItUp, AppCompatTextView textReadMoreBible,
      AppCompatTextView textTryAgain, AppCompatTextView textViewAnswer, CardView tryAgainCard,
      CardView viewAnswerCard, AppCompatTextView wrongAnswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.correctAnswer = correctAnswer;
    this.frameLayout = frameLayout;
    this.pieChart = pieChart;
    this.quizLayout = quizLayout;
    this.quizResult = quizResult;
    this.resultCard = resultCard;
    this.skipLayout = skipLayout;
    this.skippedAnswer = skippedAnswer;
    this.textKeepItUp = textKeepItUp;
    this.textReadMoreBible = textReadMoreBible;
    this.textTryAgain = textTryAgain;
    this.textViewAnswer = textViewAnswer;
    this.tryAgainCard = tryAgainCard;
    this.viewAnswerCard = viewAnswerCard;
    this.wrongAnswer = wrongAnswer;
  }

  /**
   * Implementations store the listener and schedule a rebind; a null listener is accepted.
   */
  public abstract void setListener(@Nullable ResultActivity.ClickHandler Listener);

  @Nullable
  public ResultActivity.ClickHandler getListener() {
    // Returns the last listener stored, which may be null.
    return mListener;
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot false, the root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResultBinding>inflateInternal(inflater, R.layout.activity_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no layout parameters come from a root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityResultBinding>inflateInternal(inflater, R.layout.activity_result, null, false, component);
  }

  public static ActivityResultBinding bind(@NonNull View view) {
    // Binds an existing view tree without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityResultBinding)bind(component, view, R.layout.activity_result);
  }
}
