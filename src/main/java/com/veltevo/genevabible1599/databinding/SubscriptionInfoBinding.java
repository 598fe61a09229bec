/*
 * Gives typed access to the subscription_info layout, which exposes no views by id, so the class
 * holds no view fields or variables. The static inflate and bind overloads either inflate the
 * layout by its resource id or bind an existing view of it. The overloads without a component
 * supply DataBindingUtil's default component and forward to the deprecated ones.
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

/**
 * Typed holder for the views of the subscription_info layout that have ids.
 */
public abstract class SubscriptionInfoBinding extends ViewDataBinding {
  /**
   * Only passes its arguments on to ViewDataBinding; the Impl gives a local field count of 0.
   */
  protected SubscriptionInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SubscriptionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubscriptionInfoBinding>inflateInternal(inflater, R.layout.subscription_info, root, attachToRoot, component);
  }

  @NonNull
  public static SubscriptionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the caller must add the root to a view group
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubscriptionInfoBinding>inflateInternal(inflater, R.layout.subscription_info, null, false, component);
  }

  @NonNull
  public static SubscriptionInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from subscription_info.
    return (SubscriptionInfoBinding)bind(component, view, R.layout.subscription_info);
  }
}
