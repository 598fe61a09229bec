/*
 * Gives callers a typed way to create or attach a binding for the fragment_verse_of_the_day
 * layout, exposing a RecyclerView and an AppCompatTextView named for the no-verse case. The
 * component-free inflate and bind overloads forward with DataBindingUtil.getDefaultComponent().
 * Their delegates pass the fixed layout id to the library.
 */
package com.veltevo.genevabible1599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltevo.genevabible1599.R;

/**
 * Typed holder for the views of the fragment_verse_of_the_day layout that have ids.
 */
public abstract class FragmentVerseOfTheDayBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Set once by the subclass constructor from slot 2 of its mapped views.
   */
  @NonNull
  public final AppCompatTextView txtNoVerseFound;

  /**
   * Views arrive in slot order, RecyclerView first and text view second; the Impl passes 0 local
   * fields.
   */
  protected FragmentVerseOfTheDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, AppCompatTextView txtNoVerseFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.txtNoVerseFound = txtNoVerseFound;
  }

  @NonNull
  public static FragmentVerseOfTheDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerseOfTheDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_verse_of_the_day and returns the binding for the
    // new tree.
    return ViewDataBinding.<FragmentVerseOfTheDayBinding>inflateInternal(inflater, R.layout.fragment_verse_of_the_day, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerseOfTheDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerseOfTheDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent returns a detached view.
    return ViewDataBinding.<FragmentVerseOfTheDayBinding>inflateInternal(inflater, R.layout.fragment_verse_of_the_day, null, false, component);
  }

  @NonNull
  public static FragmentVerseOfTheDayBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerseOfTheDayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from fragment_verse_of_the_day.
    return (FragmentVerseOfTheDayBinding)bind(component, view, R.layout.fragment_verse_of_the_day);
  }
}
