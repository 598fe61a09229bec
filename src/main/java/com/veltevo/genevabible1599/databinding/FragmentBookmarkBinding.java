/*
 * Declares the typed binding for fragment_bookmark: five public view fields, each filled once by
 * the constructor, plus static factories that either inflate the layout or attach to a view that
 * is already inflated. Each factory ends in the library's inflateInternal or bind with
 * R.layout.fragment_bookmark. The shorter overloads add the default binding component, and for
 * inflate they also pass a null parent with attachToRoot false.
 */
package com.veltevo.genevabible1599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltevo.genevabible1599.R;

/**
 * Typed holder for the views of the fragment_bookmark layout that have ids.
 */
public abstract class FragmentBookmarkBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnGotoRead;

  /**
   * This is the layout's root view, exposed here because it has an id.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayoutCompat linearNoBookmarks;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView txtNoRecords;

  /**
   * The parameters come in name order, not view-slot order; the Impl reorders its bindings array
   * to match them.
   */
  protected FragmentBookmarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnGotoRead, FrameLayout frameLayout, LinearLayoutCompat linearNoBookmarks,
      RecyclerView recyclerView, AppCompatTextView txtNoRecords) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGotoRead = btnGotoRead;
    this.frameLayout = frameLayout;
    this.linearNoBookmarks = linearNoBookmarks;
    this.recyclerView = recyclerView;
    this.txtNoRecords = txtNoRecords;
  }

  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBookmarkBinding>inflateInternal(inflater, R.layout.fragment_bookmark, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means LayoutInflater drops the root's XML layout parameters until the view is
    // added to a parent.
    return ViewDataBinding.<FragmentBookmarkBinding>inflateInternal(inflater, R.layout.fragment_bookmark, null, false, component);
  }

  @NonNull
  public static FragmentBookmarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookmarkBinding bind(@NonNull View view, @Nullable Object component) {
    // Does not inflate; it wraps the given view, and the cast assumes the view was inflated from
    // fragment_bookmark.
    return (FragmentBookmarkBinding)bind(component, view, R.layout.fragment_bookmark);
  }
}
