/*
 * Gives typed access to fifteen views of rate_us_dialog: six image views, four AppCompat text
 * views, three CustomTextViews and two LinearLayoutCompat containers. The fields are final and are
 * filled once by the subclass constructor. The layout declares no binding variables, so the class
 * holds views only and neither sets content nor reacts to clicks. Every inflate and bind overload
 * ends in the data binding library's inflateInternal or bind, keyed on R.layout.rate_us_dialog.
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
import com.veltevo.genevabible1599.view.CustomTextView;

public abstract class RateUsDialogBinding extends ViewDataBinding {
  /**
   * This field is typed as a LinearLayoutCompat container, so only View and layout methods apply
   * to it, not Button methods.
   */
  @NonNull
  public final LinearLayoutCompat exitButton;

  @NonNull
  public final CustomTextView exitTextView;

  /**
   * Five image fields (imgBad, imgGood, imgGreat, imgOkay and imgTerrible) come from layout ids
   * written with underscores, such as img_bad, and appear here in camel case.
   */
  @NonNull
  public final AppCompatImageView imgBad;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgGood;

  @NonNull
  public final AppCompatImageView imgGreat;

  @NonNull
  public final AppCompatImageView imgOkay;

  @NonNull
  public final AppCompatImageView imgTerrible;

  /**
   * noButton and yesButton are CustomTextViews, like exitTextView, rather than button widgets.
   */
  @NonNull
  public final CustomTextView noButton;

  @NonNull
  public final LinearLayoutCompat settingsLayout;

  @NonNull
  public final AppCompatTextView txtFeedback;

  @NonNull
  public final AppCompatTextView txtFeedbackDesc;

  @NonNull
  public final AppCompatTextView txtMayBeLater;

  @NonNull
  public final AppCompatTextView txtOk;

  @NonNull
  public final CustomTextView yesButton;

  /**
   * Parameters are in alphabetical field order, and the subclass must pass views in exactly this
   * order. Several parameters share a type, so a swap would still compile but would put the wrong
   * view in a field.
   */
  protected RateUsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat exitButton, CustomTextView exitTextView, AppCompatImageView imgBad,
      AppCompatImageView imgClose, AppCompatImageView imgGood, AppCompatImageView imgGreat,
      AppCompatImageView imgOkay, AppCompatImageView imgTerrible, CustomTextView noButton,
      LinearLayoutCompat settingsLayout, AppCompatTextView txtFeedback,
      AppCompatTextView txtFeedbackDesc, AppCompatTextView txtMayBeLater, AppCompatTextView txtOk,
      CustomTextView yesButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exitButton = exitButton;
    this.exitTextView = exitTextView;
    this.imgBad = imgBad;
    this.imgClose = imgClose;
    this.imgGood = imgGood;
    this.imgGreat = imgGreat;
    this.imgOkay = imgOkay;
    this.imgTerrible = imgTerrible;
    this.noButton = noButton;
    this.settingsLayout = settingsLayout;
    this.txtFeedback = txtFeedback;
    this.txtFeedbackDesc = txtFeedbackDesc;
    this.txtMayBeLater = txtMayBeLater;
    this.txtOk = txtOk;
    this.yesButton = yesButton;
  }

  @NonNull
  public static RateUsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters,
    // and the caller attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RateUsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RateUsDialogBinding>inflateInternal(inflater, R.layout.rate_us_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static RateUsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RateUsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RateUsDialogBinding>inflateInternal(inflater, R.layout.rate_us_dialog, null, false, component);
  }

  @NonNull
  public static RateUsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RateUsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the rate_us_dialog layout id, so the view must come from that layout
    // for the cast to hold.
    return (RateUsDialogBinding)bind(component, view, R.layout.rate_us_dialog);
  }
}
