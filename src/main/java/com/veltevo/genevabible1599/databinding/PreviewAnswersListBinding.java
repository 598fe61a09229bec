/*
 * Holds typed references to the card, question and answer views of preview_answers_list, plus the
 * QuizList whose question is shown. Callers create an instance through an inflate or bind
 * overload, each keyed on R.layout.preview_answers_list. They then hand over a QuizList with
 * setListener, and the subclass turns that into a view update on its next binding pass.
 */
package com.veltevo.genevabible1599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevo.genevabible1599.R;
import com.veltevo.genevabible1599.model.QuizList;

public abstract class PreviewAnswersListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView correctAnswer;

  @NonNull
  public final CardView previewCard;

  @NonNull
  public final AppCompatTextView quizQuestion;

  /**
   * The subclass reads this bindable variable during executeBindings. A null value is allowed and
   * makes the question text null.
   */
  @Bindable
  protected QuizList mListener;

  protected PreviewAnswersListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView correctAnswer, CardView previewCard, AppCompatTextView quizQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.correctAnswer = correctAnswer;
    this.previewCard = previewCard;
    this.quizQuestion = quizQuestion;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind. The view therefore
   * changes on the next binding pass, not inside this call.
   */
  public abstract void setListener(@Nullable QuizList Listener);

  @Nullable
  public QuizList getListener() {
    // Returns the reference last given to setListener, or null before any call.
    return mListener;
  }

  @NonNull
  public static PreviewAnswersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreviewAnswersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PreviewAnswersListBinding>inflateInternal(inflater, R.layout.preview_answers_list, root, attachToRoot, component);
  }

  @NonNull
  public static PreviewAnswersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreviewAnswersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the card is inflated detached and is not attached to any container.
    return ViewDataBinding.<PreviewAnswersListBinding>inflateInternal(inflater, R.layout.preview_answers_list, null, false, component);
  }

  @NonNull
  public static PreviewAnswersListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreviewAnswersListBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the preview_answers_list layout id, so only a view from that layout
    // passes the cast.
    return (PreviewAnswersListBinding)bind(component, view, R.layout.preview_answers_list);
  }
}
