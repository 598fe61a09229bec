/*
 * Gives the change password layout, activity_change_password, a typed handle with its frame
 * layout, a text view and two edit text fields, set once by the constructor and read directly by
 * callers. Static inflate methods create the views, bind methods wrap views that already exist,
 * and overloads lacking a component argument supply DataBindingUtil's default. The click handler
 * is read through getListener; setListener is abstract, so a concrete subclass decides how storing
 * it triggers a rebind.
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
import com.veltevo.genevabible1599.activity.ChangePasswordActivity;

/**
 * Views of activity_change_password that have ids, plus the click handler variable.
 */
public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatTextView txtCalculate;

  @NonNull
  public final AppCompatEditText txtNewCPassword;

  @NonNull
  public final AppCompatEditText txtNewPassword;

  @Bindable
  protected ChangePasswordActivity.ClickHandler mListener;

  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout,
      AppCompatTextView txtCalculate,
      AppCompatEditText txtNewCPassword,
      AppCompatEditText txtNewPassword) {
    // Passes the observed field count to the parent before the view fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.txtCalculate = txtCalculate;
    this.txtNewCPassword = txtNewCPassword;
    this.txtNewPassword = txtNewPassword;
  }

  public abstract void setListener(@Nullable ChangePasswordActivity.ClickHandler listener);

  @Nullable
  public ChangePasswordActivity.ClickHandler getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_change_password; with attachToRoot true the result is added to
    // root, otherwise root only provides layout parameters.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the created view tree is detached and must be added by the caller.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
