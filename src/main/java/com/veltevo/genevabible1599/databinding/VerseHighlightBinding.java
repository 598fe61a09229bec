/*
 * Gives typed access to the RecyclerView in the verse_highlight layout, and creates or attaches a
 * binding for that layout. Every inflate overload ends in inflateInternal with
 * R.layout.verse_highlight. The overloads without a component argument pass DataBindingUtil's
 * default component. bind attaches to a view that was already inflated from this layout. The class
 * is abstract, and VerseHighlightBindingImpl supplies the views through the protected constructor.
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
 * Typed holder for the views of the verse_highlight layout that have ids.
 */
public abstract class VerseHighlightBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is the number of observable fields that the subclass tracks.
   * VerseHighlightBindingImpl passes 0.
   */
  protected VerseHighlightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static VerseHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerseHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<VerseHighlightBinding>inflateInternal(inflater, R.layout.verse_highlight, root, attachToRoot, component);
  }

  @NonNull
  public static VerseHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerseHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new root view is not attached anywhere and gets no layout
    // parameters from a container.
    return ViewDataBinding.<VerseHighlightBinding>inflateInternal(inflater, R.layout.verse_highlight, null, false, component);
  }

  @NonNull
  public static VerseHighlightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerseHighlightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from verse_highlight.
    return (VerseHighlightBinding)bind(component, view, R.layout.verse_highlight);
  }
}
