/*
 * Typed view holder for the view_answers_list layout: a CardView and four AppCompatTextView
 * fields, plus one bindable QuizList value. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, either under a given parent or with no parent. The bind
 * overloads wrap a view that already exists. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms, so every creation path ends in
 * one of those two calls.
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

public abstract class ViewAnswersListBinding extends ViewDataBinding {
  /**
   * The subclass's setListener writes this value and getListener returns it unchanged; it may be
   * null.
   */
  @Bindable
  protected QuizList mListener;

  @NonNull
  public final CardView answerCard;

  @NonNull
  public final AppCompatTextView quizQuestion;

  @NonNull
  public final AppCompatTextView txtCrctAns;

  @NonNull
  public final AppCompatTextView txtQuestion;

  @NonNull
  public final AppCompatTextView txtQuizAns;

  /**
   * The subclass passes the views in this order: card, quizQuestion, txtCrctAns, txtQuestion,
   * txtQuizAns. Swapping two of the text views here would still compile but would bind the wrong
   * views.
   */
  protected ViewAnswersListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView answerCard, AppCompatTextView quizQuestion, AppCompatTextView txtCrctAns,
      AppCompatTextView txtQuestion, AppCompatTextView txtQuizAns) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerCard = answerCard;
    this.quizQuestion = quizQuestion;
    this.txtCrctAns = txtCrctAns;
    this.txtQuestion = txtQuestion;
    this.txtQuizAns = txtQuizAns;
  }

  /**
   * The concrete binding implements this, and setVariable also calls it for variable id 7.
   */
  public abstract void setListener(@Nullable QuizList Listener);

  @Nullable
  public QuizList getListener() {
    return mListener;
  }

  @NonNull
  public static ViewAnswersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAnswersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root becomes the parent only when attachToRoot is true; otherwise it only supplies layout
    // parameters, and it may be null.
    return ViewDataBinding.<ViewAnswersListBinding>inflateInternal(inflater, R.layout.view_answers_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAnswersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAnswersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // view to a container.
    return ViewDataBinding.<ViewAnswersListBinding>inflateInternal(inflater, R.layout.view_answers_list, null, false, component);
  }

  public static ViewAnswersListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAnswersListBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id to the base bind and casts the binding it returns to this type.
    return (ViewAnswersListBinding)bind(component, view, R.layout.view_answers_list);
  }
}
