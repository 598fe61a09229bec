/*
 * Gives typed access to the activity_forgot views that have ids: the email field, the frame and
 * the send text. It also holds the ForgotActivity.ClickHandler variable. Every inflate and bind
 * overload targets R.layout.activity_forgot through ViewDataBinding. A concrete subclass supplies
 * the views to the constructor and implements setListener.
 */
package com.veltevo.genevabible1599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevo.genevabible1599.R;
import com.veltevo.genevabible1599.activity.ForgotActivity;

/**
 * Views of activity_forgot that have ids, plus the click handler variable.
 */
public abstract class ActivityForgotBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edtEmail;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatTextView txtSendOtp;

  /**
   * The subclass reads this at click time, so changing it changes what both click callbacks call.
   */
  @Bindable
  protected ForgotActivity.ClickHandler mListener;

  /**
   * The parameters arrive in field order, not in bindings-array order. The subclass takes
   * txtSendOtp from a lower slot than the other two.
   */
  protected ActivityForgotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText edtEmail,
      FrameLayout frameLayout,
      AppCompatTextView txtSendOtp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtEmail = edtEmail;
    this.frameLayout = frameLayout;
    this.txtSendOtp = txtSendOtp;
  }

  /**
   * The subclass implementation also marks the binding dirty, notifies observers and requests a
   * rebind.
   */
  public abstract void setListener(@Nullable ForgotActivity.ClickHandler listener);

  @Nullable
  public ForgotActivity.ClickHandler getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated forms take an explicit component, and the plain forms fill it in with the
    // default.
    return ViewDataBinding.<ActivityForgotBinding>inflateInternal(inflater, R.layout.activity_forgot, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityForgotBinding>inflateInternal(inflater, R.layout.activity_forgot, null, false, component);
  }

  @NonNull
  public static ActivityForgotBinding bind(@NonNull View view) {
    // For a view already inflated from activity_forgot.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityForgotBinding)bind(component, view, R.layout.activity_forgot);
  }
}
