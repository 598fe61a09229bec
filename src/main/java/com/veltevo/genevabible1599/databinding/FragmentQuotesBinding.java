/*
 * Declares the typed handle for fragment_quotes. The static inflate and bind factories hand the
 * layout id to ViewDataBinding, which builds the matching concrete subclass and returns it as this
 * type. The subclass constructor supplies recyclerView. setListener is left abstract, so the
 * subclass decides how a new listener is stored.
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
import com.veltevo.genevabible1599.fragment.QuotesFragment;

/**
 * Typed holder for the views of the fragment_quotes layout that have ids, plus the `listener`
 * variable.
 */
public abstract class FragmentQuotesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected QuotesFragment.ClickHandler mListener;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, passed straight
   * through to ViewDataBinding.
   */
  protected FragmentQuotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setListener(@Nullable QuotesFragment.ClickHandler Listener);

  @Nullable
  public QuotesFragment.ClickHandler getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentQuotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params and the inflated view stays
    // detached.
    return ViewDataBinding.<FragmentQuotesBinding>inflateInternal(inflater, R.layout.fragment_quotes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent at all, so the root is inflated without parent layout params.
    return ViewDataBinding.<FragmentQuotesBinding>inflateInternal(inflater, R.layout.fragment_quotes, null, false, component);
  }

  @NonNull
  public static FragmentQuotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuotesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; the cast holds only if the view was inflated from
    // fragment_quotes.
    return (FragmentQuotesBinding)bind(component, view, R.layout.fragment_quotes);
  }
}
