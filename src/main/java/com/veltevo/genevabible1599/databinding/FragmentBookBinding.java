/*
 * Declares typed references to the book screen's search field, clear icon, content container,
 * three lists and no-result text, with a bindable listener of type BookFragment.ClickHandler.
 * Static inflate and bind factories pass R.layout.fragment_book to the library. The library
 * returns the concrete subclass, which fills these final fields through the protected constructor
 * and implements setListener.
 */
package com.veltevo.genevabible1599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltevo.genevabible1599.R;
import com.veltevo.genevabible1599.fragment.BookFragment;

public abstract class FragmentBookBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final AppCompatImageView imgClear;

  @NonNull
  public final LinearLayoutCompat linearBookContent;

  @NonNull
  public final RecyclerView recyclerViewNewTestament;

  @NonNull
  public final RecyclerView recyclerViewOldTestament;

  @NonNull
  public final RecyclerView recyclerViewSearch;

  @NonNull
  public final AppCompatTextView txtNoResult;

  /**
   * Marked bindable so changes to the listener can be announced under a property id.
   */
  @Bindable
  protected BookFragment.ClickHandler mListener;

  /**
   * The subclass must pass views in exactly this parameter order, or fields receive the wrong
   * views or a cast fails.
   */
  protected FragmentBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText edtSearch, AppCompatImageView imgClear,
      LinearLayoutCompat linearBookContent, RecyclerView recyclerViewNewTestament,
      RecyclerView recyclerViewOldTestament, RecyclerView recyclerViewSearch,
      AppCompatTextView txtNoResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.imgClear = imgClear;
    this.linearBookContent = linearBookContent;
    this.recyclerViewNewTestament = recyclerViewNewTestament;
    this.recyclerViewOldTestament = recyclerViewOldTestament;
    this.recyclerViewSearch = recyclerViewSearch;
    this.txtNoResult = txtNoResult;
  }

  /**
   * Null is accepted, as annotated.
   */
  public abstract void setListener(@Nullable BookFragment.ClickHandler Listener);

  @Nullable
  public BookFragment.ClickHandler getListener() {
    // Returns the handler last given to setListener, or null before the first call.
    return mListener;
  }

  @NonNull
  public static FragmentBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set as the default on DataBindingUtil, which is null unless one was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true the tree is added to root; when false, root
    // only supplies layout parameters.
    return (FragmentBookBinding)ViewDataBinding.<FragmentBookBinding>inflateInternal(inflater, R.layout.fragment_book, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout parameters.
    return (FragmentBookBinding)ViewDataBinding.<FragmentBookBinding>inflateInternal(inflater, R.layout.fragment_book, null, false, component);
  }

  public static FragmentBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated fragment_book layout.
    return (FragmentBookBinding)bind(component, view, R.layout.fragment_book);
  }
}
