/*
 * Gives typed access to the views of the activity_login layout and holds the login click handler.
 * The static inflate and bind methods hand the layout id to ViewDataBinding, which builds the
 * concrete subclass. That subclass locates the views, passes them to the protected constructor,
 * and stores the handler through setListener. Callers then use the public view fields, and
 * getListener returns whatever handler was last set.
 */
package com.veltevo.genevabible1599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smarteist.autoimageslider.SliderView;

import com.veltevo.genevabible1599.R;
import com.veltevo.genevabible1599.activity.LoginActivity;

/**
 * Views of activity_login that have ids, plus the click handler variable.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat facebookLayout;

  @NonNull
  public final SliderView imageSlider;

  @NonNull
  public final AppCompatTextView legalIAgreeTerms;

  @NonNull
  public final AppCompatTextView textCreateAccount;

  @NonNull
  public final AppCompatTextView textSignIn;

  /**
   * Null until setListener is called; the subclass reads it each time a click arrives, so a click
   * that comes while it is null does nothing.
   */
  @Bindable
  protected LoginActivity.ClickHandler mListener;

  /**
   * The views arrive already found in the inflated tree by the subclass; ActivityLoginBindingImpl
   * passes 0 for _localFieldCount because it observes no fields.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat facebookLayout,
      SliderView imageSlider,
      AppCompatTextView legalIAgreeTerms,
      AppCompatTextView textCreateAccount,
      AppCompatTextView textSignIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facebookLayout = facebookLayout;
    this.imageSlider = imageSlider;
    this.legalIAgreeTerms = legalIAgreeTerms;
    this.textCreateAccount = textCreateAccount;
    this.textSignIn = textSignIn;
  }

  /**
   * Implemented by the subclass, which stores the value in mListener, marks it dirty and schedules
   * a rebind.
   */
  public abstract void setListener(@Nullable LoginActivity.ClickHandler listener);

  @Nullable
  public LoginActivity.ClickHandler getListener() {
    return mListener;
  }

  /**
   * Uses the default binding component; when attachToRoot is false, root only supplies layout
   * parameters and the caller adds getRoot() to a parent itself.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, or at the no-root variant below, with the layout fixed to
    // activity_login.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no layout parameters from a container until the caller
    // attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from activity_login and casts the result of
    // ViewDataBinding.bind to this type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
