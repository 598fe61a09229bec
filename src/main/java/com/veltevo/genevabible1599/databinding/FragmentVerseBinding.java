/*
 * Gives callers a typed way to create or attach a binding for the fragment_verse layout, with its
 * RecyclerView as the only exposed view. The two inflate overloads and the bind overload that take
 * no component forward to the versions that pass DataBindingUtil.getDefaultComponent(). Those
 * versions hand the fixed layout id to the library.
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
 * Typed holder for the views of the fragment_verse layout that have ids.
 */
public abstract class FragmentVerseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The RecyclerView arrives already found and cast by the subclass; the Impl passes 0 local
   * fields.
   */
  protected FragmentVerseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentVerseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_verse and returns the binding attached to that
    // view tree.
    return ViewDataBinding.<FragmentVerseBinding>inflateInternal(inflater, R.layout.fragment_verse, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated view has no parent, so it is returned detached.
    return ViewDataBinding.<FragmentVerseBinding>inflateInternal(inflater, R.layout.fragment_verse, null, false, component);
  }

  @NonNull
  public static FragmentVerseBinding bind(@NonNull View view) {
    // Attaches a binding to a view that was already inflated from fragment_verse.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout is fragment_verse.
    return (FragmentVerseBinding)bind(component, view, R.layout.fragment_verse);
  }
}
