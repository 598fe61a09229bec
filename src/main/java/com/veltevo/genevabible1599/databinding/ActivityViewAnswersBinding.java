/*
 * Declares the public view fields and static entry points for the activity_view_answers layout,
 * and leaves setListener to ActivityViewAnswersBindingImpl. Every inflate and bind overload ends
 * in a deprecated form that takes a component; the short forms supply DataBindingUtil's default
 * one. A caller inflates or binds, then sets the listener so its back click has a handler.
 */
package com.veltevo.genevabible1599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltevo.genevabible1599.R;
import com.veltevo.genevabible1599.activity.ViewAnswersActivity;

/**
 * Typed holder for the views of the activity_view_answers layout that have ids, plus the
 * `listener` variable; its clicks go to the handler methods onBack.
 */
public abstract class ActivityViewAnswersBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayoutCompat viewLayout;

  /**
   * Null until setListener runs; the subclass reads it on each click rather than storing it in a
   * view.
   */
  @Bindable
  protected ViewAnswersActivity.ClickHandler mListener;

  /**
   * The subclass fills these from binding slots 2, 4 and 3, in this parameter order, and passes 0
   * for _localFieldCount.
   */
  protected ActivityViewAnswersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, RecyclerView recyclerView, LinearLayoutCompat viewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
    this.viewLayout = viewLayout;
  }

  public abstract void setListener(@Nullable ViewAnswersActivity.ClickHandler Listener);

  @Nullable
  public ViewAnswersActivity.ClickHandler getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityViewAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, as the other shortcut overloads do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the tree is returned
    // unattached.
    return ViewDataBinding.<ActivityViewAnswersBinding>inflateInternal(inflater, R.layout.activity_view_answers, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewAnswersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the tree comes back detached with unresolved root layout
    // parameters.
    return ViewDataBinding.<ActivityViewAnswersBinding>inflateInternal(inflater, R.layout.activity_view_answers, null, false, component);
  }

  @NonNull
  public static ActivityViewAnswersBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewAnswersBinding bind(@NonNull View view, @Nullable Object component) {
    // Only meant for a view inflated from activity_view_answers, since the result is cast to this
    // type.
    return (ActivityViewAnswersBinding)bind(component, view, R.layout.activity_view_answers);
  }
}
