/*
 * Exposes the single txtTitle view of the auto_slide_text layout and provides static inflate and
 * bind factories for it. The overloads without a component fetch DataBindingUtil's default
 * component and delegate to the overloads that take one. Those call inflateInternal or bind with
 * R.layout.auto_slide_text. No bindable variables are declared, so callers set content directly on
 * txtTitle.
 */
package com.veltevo.genevabible1599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevo.genevabible1599.R;
import com.veltevo.genevabible1599.view.CustomTextView;

public abstract class AutoSlideTextBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView txtTitle;

  protected AutoSlideTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static AutoSlideTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AutoSlideTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates into root, attaching only when attachToRoot is true, and returns
    // the binding made for the new tree.
    return ViewDataBinding.<AutoSlideTextBinding>inflateInternal(inflater, R.layout.auto_slide_text, root, attachToRoot, component);
  }

  @NonNull
  public static AutoSlideTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AutoSlideTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false the inflated view comes back detached, and the
    // caller adds getRoot() to a parent.
    return ViewDataBinding.<AutoSlideTextBinding>inflateInternal(inflater, R.layout.auto_slide_text, null, false, component);
  }

  public static AutoSlideTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutoSlideTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree rather than inflating; the view must be the root of an
    // auto_slide_text layout.
    return (AutoSlideTextBinding)bind(component, view, R.layout.auto_slide_text);
  }
}
