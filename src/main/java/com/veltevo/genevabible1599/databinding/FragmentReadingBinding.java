/*
 * Declares the typed handle for fragment_reading, exposing recyclerView. The static inflate and
 * bind factories pass R.layout.fragment_reading to ViewDataBinding, which builds the concrete
 * subclass, and that subclass's constructor fills recyclerView. There is no bindable variable, so
 * a caller only inflates or binds and then reads the field.
 */
package com.veltevo.genevabible1599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltevo.genevabible1599.R;

/**
 * Typed holder for the views of the fragment_reading layout that have ids.
 */
public abstract class FragmentReadingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is passed straight through to ViewDataBinding.
   */
  protected FragmentReadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only lends layout params; the view is not added to it.
    return ViewDataBinding.<FragmentReadingBinding>inflateInternal(inflater, R.layout.fragment_reading, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params are applied.
    return ViewDataBinding.<FragmentReadingBinding>inflateInternal(inflater, R.layout.fragment_reading, null, false, component);
  }

  @NonNull
  public static FragmentReadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from fragment_reading.
    return (FragmentReadingBinding)bind(component, view, R.layout.fragment_reading);
  }
}
