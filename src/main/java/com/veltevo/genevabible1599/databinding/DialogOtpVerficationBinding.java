/*
 * Gives typed handles to the views of the dialog_otp_verfication layout: two image views, two
 * CustomTextView buttons and a Pinview. It also holds the ForgotActivity.DialogClickHandler that
 * the dialog's clicks are sent to. inflate builds the layout and bind wraps a view already
 * inflated from it. The overloads without a component fill in DataBindingUtil's default and
 * forward to the deprecated ones. The views are fixed at construction, and the subclass stores the
 * handler and attaches the click listeners.
 */
package com.veltevo.genevabible1599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevo.genevabible1599.R;
import com.veltevo.genevabible1599.activity.ForgotActivity;
import com.veltevo.genevabible1599.utils.Pinview;
import com.veltevo.genevabible1599.view.CustomTextView;

public abstract class DialogOtpVerficationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView alertImage;

  @NonNull
  public final CustomTextView btnMaybelater;

  @NonNull
  public final CustomTextView btnOk;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final Pinview txtSendOtp;

  /**
   * Target for the dialog's clicks. While it is null, the subclass drops clicks.
   */
  @Bindable
  protected ForgotActivity.DialogClickHandler mOtplistener;

  /**
   * The view arguments come from the layout's binding array in a fixed slot order, and
   * _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected DialogOtpVerficationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView alertImage, CustomTextView btnMaybelater,
      CustomTextView btnOk, AppCompatImageView imgClose, Pinview txtSendOtp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertImage = alertImage;
    this.btnMaybelater = btnMaybelater;
    this.btnOk = btnOk;
    this.imgClose = imgClose;
    this.txtSendOtp = txtSendOtp;
  }

  /**
   * The subclass stores the handler and schedules a rebind. The handler is looked up when each
   * click fires, not when it is set.
   */
  public abstract void setOtplistener(@Nullable ForgotActivity.DialogClickHandler Otplistener);

  @Nullable
  public ForgotActivity.DialogClickHandler getOtplistener() {
    return mOtplistener;
  }

  /**
   * Uses the default component. With attachToRoot false, root only provides layout parameters.
   */
  @NonNull
  public static DialogOtpVerficationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOtpVerficationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_otp_verfication through inflateInternal, and the type argument must match
    // that layout.
    return ViewDataBinding.<DialogOtpVerficationBinding>inflateInternal(inflater, R.layout.dialog_otp_verfication, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOtpVerficationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOtpVerficationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogOtpVerficationBinding>inflateInternal(inflater, R.layout.dialog_otp_verfication, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static DialogOtpVerficationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOtpVerficationBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogOtpVerficationBinding)bind(component, view, R.layout.dialog_otp_verfication);
  }
}
