/*
 * Gives typed access to the email and password fields, a frame and the txtSignin text of
 * activity_sign_in, together with the SignInActivity.ClickHandler the layout's clicks reach. The
 * static inflate and bind methods pass R.layout.activity_sign_in and a binding component to
 * ViewDataBinding. ActivitySignInBindingImpl extends this class, supplies the views through the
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
import com.veltevo.genevabible1599.activity.SignInActivity;

/**
 * Typed holder for the views of the activity_sign_in layout that have ids, plus the `listener`
 * variable; its clicks go to the handler methods onBack, onForgot, onSignin.
 */
public abstract class ActivitySignInBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edtEmail;

  @NonNull
  public final AppCompatEditText edtpassword;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatTextView txtSignin;

  /**
   * Stays null until setListener runs; ActivitySignInBindingImpl reads it on every click and skips
   * the call when it is null.
   */
  @Bindable
  protected SignInActivity.ClickHandler mListener;

  /**
   * Parameters follow this declaration order; ActivitySignInBindingImpl passes binding slots 5, 6,
   * 4 and 3 to them.
   */
  protected ActivitySignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText edtEmail, AppCompatEditText edtpassword, FrameLayout frameLayout,
      AppCompatTextView txtSignin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtEmail = edtEmail;
    this.edtpassword = edtpassword;
    this.frameLayout = frameLayout;
    this.txtSignin = txtSignin;
  }

  /**
   * ActivitySignInBindingImpl stores the handler, sets dirty bit 0x1 and notifies property 7.
   */
  public abstract void setListener(@Nullable SignInActivity.ClickHandler Listener);

  @Nullable
  public SignInActivity.ClickHandler getListener() {
    return mListener;
  }

  /**
   * Same as the deprecated four-argument form with DataBindingUtil's default component.
   */
  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; the caller attaches getRoot() itself.
   */
  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, null, false, component);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is activity_sign_in.
    return (ActivitySignInBinding)bind(component, view, R.layout.activity_sign_in);
  }
}
