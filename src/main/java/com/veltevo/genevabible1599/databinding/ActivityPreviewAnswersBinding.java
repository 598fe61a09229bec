/*
 * Gives typed access to the frame, preview layout and RecyclerView of activity_preview_answers,
 * and holds the preview click handler. The static inflate and bind methods resolve that layout
 * through ViewDataBinding, which constructs the concrete subclass. That subclass locates the
 * views, passes them to the protected constructor, and saves the handler via setListener for
 * getListener and for its click dispatch.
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
import com.veltevo.genevabible1599.activity.PreviewAnswersActivity;

/**
 * Views of activity_preview_answers that have ids, plus the click handler variable.
 */
public abstract class ActivityPreviewAnswersBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayoutCompat previewLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until setListener runs; the subclass reads it when a click arrives and ignores the click
   * while it is null.
   */
  @Bindable
  protected PreviewAnswersActivity.ClickHandler mListener;

  /**
   * The subclass passes the views it found in the inflated tree; ActivityPreviewAnswersBindingImpl
   * gives 0 local fields since nothing is observed.
   */
  protected ActivityPreviewAnswersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout,
      LinearLayoutCompat previewLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.previewLayout = previewLayout;
    this.recyclerView = recyclerView;
  }

  /**
   * The subclass assigns mListener, raises its dirty bit and requests a rebind.
   */
  public abstract void setListener(@Nullable PreviewAnswersActivity.ClickHandler listener);

  @Nullable
  public PreviewAnswersActivity.ClickHandler getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityPreviewAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only shapes the layout parameters
    // and the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The remaining inflate overloads end here or at the no-root variant, always with
    // activity_preview_answers.
    return ViewDataBinding.<ActivityPreviewAnswersBinding>inflateInternal(inflater, R.layout.activity_preview_answers, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreviewAnswersBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent, so getRoot() must be added to a container or set as content by the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPreviewAnswersBinding>inflateInternal(inflater, R.layout.activity_preview_answers, null, false, component);
  }

  @NonNull
  public static ActivityPreviewAnswersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewAnswersBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from activity_preview_answers and casts what
    // ViewDataBinding.bind returns.
    return (ActivityPreviewAnswersBinding)bind(component, view, R.layout.activity_preview_answers);
  }
}
