/*
 * Declares the public view fields and the static entry points for the activity_stickers layout,
 * and leaves setListener to ActivityStickersBindingImpl. Every inflate and bind overload ends in
 * one of the deprecated forms that take a component; the short forms supply DataBindingUtil's
 * default component. A caller inflates or binds first, then calls setListener so clicks have a
 * handler.
 */
package com.veltevo.genevabible1599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevo.genevabible1599.R;
import com.veltevo.genevabible1599.activity.StickersActivity;

/**
 * Typed holder for the views of the activity_stickers layout that have ids, plus the `listener`
 * variable; its clicks go to the handler methods onBack.
 */
public abstract class ActivityStickersBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * May be null until setListener runs; the subclass reads it on each click instead of copying it
   * into a view.
   */
  @Bindable
  protected StickersActivity.ClickHandler mListener;

  /**
   * _localFieldCount is how many observable fields the subclass watches;
   * ActivityStickersBindingImpl passes 0.
   */
  protected ActivityStickersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.frameLayout = frameLayout;
  }

  public abstract void setListener(@Nullable StickersActivity.ClickHandler Listener);

  @Nullable
  public StickersActivity.ClickHandler getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityStickersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, as the other shortcut overloads do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStickersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new tree is returned
    // unattached.
    return ViewDataBinding.<ActivityStickersBinding>inflateInternal(inflater, R.layout.activity_stickers, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStickersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStickersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached tree whose root layout parameters are
    // not resolved against any container.
    return ViewDataBinding.<ActivityStickersBinding>inflateInternal(inflater, R.layout.activity_stickers, null, false, component);
  }

  @NonNull
  public static ActivityStickersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStickersBinding bind(@NonNull View view, @Nullable Object component) {
    // Only meant for a view inflated from activity_stickers, since the result is cast to this
    // type.
    return (ActivityStickersBinding)bind(component, view, R.layout.activity_stickers);
  }
}
