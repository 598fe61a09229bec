/*
 * Declares the typed handle for fragment_search, exposing twelve views with ids and holding the
 * search click-handler variable. The static inflate and bind factories pass
 * R.layout.fragment_search to ViewDataBinding, which builds the concrete subclass and returns it
 * as this type. That subclass passes its mapped views to the constructor, which stores each one in
 * the final field of the same name, so the fields stay fixed for the binding's lifetime.
 * setListener is abstract, so storing and applying the listener is left to the subclass, while
 * getListener reads the shared mListener.
 */
package com.veltevo.genevabible1599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevo.genevabible1599.R;
import com.veltevo.genevabible1599.fragment.SearchFragment;
import com.veltevo.genevabible1599.view.CustomTextView;

/**
 * Views of fragment_search that have ids, plus the click handler variable.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView imgClear;

  @NonNull
  public final AppCompatImageView imgSearch;

  @NonNull
  public final AppCompatImageView imgSearchBackground;

  @NonNull
  public final LinearLayoutCompat linearSearch;

  @NonNull
  public final LinearLayoutCompat linearTabContainer;

  @NonNull
  public final LinearLayoutCompat searchContainer;

  @NonNull
  public final AppCompatSpinner spinner;

  /**
   * txtFullBible, txtNewTestament and txtOldTestament share the CustomTextView type, so the
   * compiler cannot tell them apart in the constructor call.
   */
  @NonNull
  public final CustomTextView txtFullBible;

  @NonNull
  public final CustomTextView txtNewTestament;

  @NonNull
  public final CustomTextView txtOldTestament;

  @NonNull
  public final AppCompatAutoCompleteTextView txtSearch;

  @Bindable
  protected SearchFragment.ClickHandler mListener;

  /**
   * Parameters come in alphabetical order of field name, not layout order. Because imgClear,
   * imgSearch and imgSearchBackground share a type, as do the three LinearLayoutCompat views, a
   * caller that breaks this order puts views in the wrong fields without a compile error.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container,
      AppCompatImageView imgClear,
      AppCompatImageView imgSearch,
      AppCompatImageView imgSearchBackground,
      LinearLayoutCompat linearSearch,
      LinearLayoutCompat linearTabContainer,
      LinearLayoutCompat searchContainer,
      AppCompatSpinner spinner,
      CustomTextView txtFullBible,
      CustomTextView txtNewTestament,
      CustomTextView txtOldTestament,
      AppCompatAutoCompleteTextView txtSearch) {
    // _localFieldCount is passed straight through to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imgClear = imgClear;
    this.imgSearch = imgSearch;
    this.imgSearchBackground = imgSearchBackground;
    this.linearSearch = linearSearch;
    this.linearTabContainer = linearTabContainer;
    this.searchContainer = searchContainer;
    this.spinner = spinner;
    this.txtFullBible = txtFullBible;
    this.txtNewTestament = txtNewTestament;
    this.txtOldTestament = txtOldTestament;
    this.txtSearch = txtSearch;
  }

  public abstract void setListener(@Nullable SearchFragment.ClickHandler listener);

  @Nullable
  public SearchFragment.ClickHandler getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params and the view stays detached.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so no parent layout params apply.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View view) {
    // Uses the default DataBindingComponent, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_search.
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
