/*
 * Gives callers a typed way to create or attach a binding for the fragment_videos layout, exposing
 * its RecyclerView and a VideosFragment.ClickHandler listener. The overloads that take no
 * component forward with DataBindingUtil.getDefaultComponent(). The overloads that take one pass
 * the fixed layout id to inflateInternal or bind. A subclass sets the view field in its
 * constructor and implements the listener setter.
 */
package com.veltevo.genevabible1599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltevo.genevabible1599.R;
import com.veltevo.genevabible1599.fragment.VideosFragment;

/**
 * Typed holder for the views of the fragment_videos layout that have ids, plus the `listener`
 * variable.
 */
public abstract class FragmentVideosBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Returned by getListener and written only by the subclass's setListener.
   */
  @Bindable
  protected VideosFragment.ClickHandler mListener;

  /**
   * The Impl passes 0 for _localFieldCount, since it watches no observable fields.
   */
  protected FragmentVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * The implementation chooses whether setting the listener updates any view.
   */
  public abstract void setListener(@Nullable VideosFragment.ClickHandler Listener);

  @Nullable
  public VideosFragment.ClickHandler getListener() {
    // Null until setListener has stored a handler.
    return mListener;
  }

  @NonNull
  public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_videos and returns the binding for the new view
    // tree.
    return ViewDataBinding.<FragmentVideosBinding>inflateInternal(inflater, R.layout.fragment_videos, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached.
    return ViewDataBinding.<FragmentVideosBinding>inflateInternal(inflater, R.layout.fragment_videos, null, false, component);
  }

  @NonNull
  public static FragmentVideosBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_videos.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideosBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having come from fragment_videos.
    return (FragmentVideosBinding)bind(component, view, R.layout.fragment_videos);
  }
}
