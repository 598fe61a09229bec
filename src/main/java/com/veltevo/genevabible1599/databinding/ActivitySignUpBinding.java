/*
 * Gives typed access to the name, email and password fields, a frame and the txtCreateAccount text
 * of activity_sign_up, together with the SignUpActivity.ClickHandler the layout's clicks reach.
 * The static inflate and bind methods pass R.layout.activity_sign_up and a binding component to
 * ViewDataBinding. ActivitySignUpBindingImpl extends this class, supplies the views through the
 * constructor and implements setListener.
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
import com.veltevo.genevabible1599.activity.SignUpActivity;

/**
 * Typed holder for the views of the activity_sign_up layout that have ids, plus the `listener`
 * variable; its clicks go to the handler methods onBack, onCreateAccount.
 */
public abstract class ActivitySignUpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edtEmail;

  @NonNull
  public final AppCompatEditText edtName;

  @NonNull
  public final AppCompatEditText edtpassword;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatTextView txtCreateAccount;

  /**
   * Stays null until setListener runs; ActivitySignUpBindingImpl reads it on every click and skips
   * the call when null.
   */
  @Bindable
  protected SignUpActivity.ClickHandler mListener;

  /**
   * Parameters follow this declaration order; ActivitySignUpBindingImpl passes binding slots 5, 4,
   * 6, 3 and 2 to them.
   */
  protected ActivitySignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText edtEmail, AppCompatEditText edtName, AppCompatEditText edtpassword,
      FrameLayout frameLayout, AppCompatTextView txtCreateAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtEmail = edtEmail;
    this.edtName = edtName;
    this.edtpassword = edtpassword;
    this.frameLayout = frameLayout;
    this.txtCreateAccount = txtCreateAccount;
  }

  /**
   * ActivitySignUpBindingImpl stores the handler, sets dirty bit 0x1 and notifies property 7.
   */
  public abstract void setListener(@Nullable SignUpActivity.ClickHandler Listener);

  @Nullable
  public SignUpActivity.ClickHandler getListener() {
    return mListener;
  }

  /**
   * Same as the deprecated four-argument form with DataBindingUtil's default component.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; the caller attaches getRoot() itself.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, null, false, component);
  }

  /**
   * Wraps an already inflated activity_sign_up root instead of inflating.
   */
  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is activity_sign_up.
    return (ActivitySignUpBinding)bind(component, view, R.layout.activity_sign_up);
  }
}
