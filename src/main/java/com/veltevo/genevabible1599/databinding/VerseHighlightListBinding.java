/*
 * Gives typed access to two views of the verse_highlight_list layout, imgSelected and view, and
 * creates or attaches a binding for it. Every inflate overload ends in inflateInternal with
 * R.layout.verse_highlight_list. The overloads without a component use DataBindingUtil's default
 * component. bind wraps a view that was already inflated from that layout. The class is abstract,
 * and VerseHighlightListBindingImpl fills the fields through the protected constructor.
 */
package com.veltevo.genevabible1599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevo.genevabible1599.R;

/**
 * Typed holder for the views of the verse_highlight_list layout that have ids.
 */
public abstract class VerseHighlightListBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view with id imgSelected. It is never null once built.
   */
  @NonNull
  public final AppCompatImageView imgSelected;

  /**
   * Set from the view with id view.
   */
  @NonNull
  public final View view;

  /**
   * The parameter order is imgSelected then view. Subclasses must pass the views in this order,
   * whatever slots they were found in.
   */
  protected VerseHighlightListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgSelected, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSelected = imgSelected;
    this.view = view;
  }

  @NonNull
  public static VerseHighlightListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerseHighlightListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<VerseHighlightListBinding>inflateInternal(inflater, R.layout.verse_highlight_list, root, attachToRoot, component);
  }

  @NonNull
  public static VerseHighlightListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerseHighlightListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached.
    return ViewDataBinding.<VerseHighlightListBinding>inflateInternal(inflater, R.layout.verse_highlight_list, null, false, component);
  }

  @NonNull
  public static VerseHighlightListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerseHighlightListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from verse_highlight_list.
    return (VerseHighlightListBinding)bind(component, view, R.layout.verse_highlight_list);
  }
}
