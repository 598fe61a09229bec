/*
 * Gives the about screen layout, activity_about_us, a typed handle: the static inflate methods
 * build its views and the bind methods attach to views already built, both returning an instance
 * whose constructor fills the three public view fields once. The click handler is kept in
 * mListener; setListener is abstract so the concrete subclass can store it, mark it dirty and
 * schedule a rebind, while getListener only reads the field. Each overload without a component
 * argument passes DataBindingUtil's default component to the matching overload that takes one.
 */
package com.veltevo.genevabible1599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevo.genevabible1599.R;
import com.veltevo.genevabible1599.activity.AboutUsActivity;

/**
 * Views of activity_about_us that have ids, plus the click handler variable.
 */
public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatTextView txtAppVersion;

  @NonNull
  public final AppCompatTextView txtCopyRight;

  /**
   * Null until setListener runs; the subclass reads it again on every click rather than keeping
   * its own copy.
   */
  @Bindable
  protected AboutUsActivity.ClickHandler mListener;

  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout,
      AppCompatTextView txtAppVersion,
      AppCompatTextView txtCopyRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.txtAppVersion = txtAppVersion;
    this.txtCopyRight = txtCopyRight;
  }

  public abstract void setListener(@Nullable AboutUsActivity.ClickHandler listener);

  @Nullable
  public AboutUsActivity.ClickHandler getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view starts detached and the caller has to add it to a
    // window or parent itself.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
