/*
 * Gives typed access to the four views with ids in activity_search, among them containerLayout and
 * the txtSearchCount text, and carries the SearchActivity.ClickHandler used by the layout's back
 * click. The static inflate and bind methods pass R.layout.activity_search and a binding component
 * to ViewDataBinding. ActivitySearchBindingImpl extends this class, filling the fields from its
 * view lookup and implementing setListener.
 */
package com.veltevo.genevabible1599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevo.genevabible1599.R;
import com.veltevo.genevabible1599.activity.SearchActivity;

/**
 * Views of activity_search that have ids, plus the click handler variable.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatTextView txtSearchCount;

  /**
   * Read at click time by ActivitySearchBindingImpl, which calls onBack on it only when it is
   * non-null.
   */
  @Bindable
  protected SearchActivity.ClickHandler mListener;

  /**
   * ActivitySearchBindingImpl passes these from its binding slots 2 to 5, in this order.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView,
      FrameLayout containerLayout,
      FrameLayout frameLayout,
      AppCompatTextView txtSearchCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.containerLayout = containerLayout;
    this.frameLayout = frameLayout;
    this.txtSearchCount = txtSearchCount;
  }

  /**
   * ActivitySearchBindingImpl stores the handler, sets dirty bit 0x1 and notifies property 7.
   */
  public abstract void setListener(@Nullable SearchActivity.ClickHandler listener);

  @Nullable
  public SearchActivity.ClickHandler getListener() {
    return mListener;
  }

  /**
   * Uses the default component from DataBindingUtil, which the deprecated overload below takes
   * explicitly.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent view; the caller attaches getRoot() itself.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is activity_search.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
