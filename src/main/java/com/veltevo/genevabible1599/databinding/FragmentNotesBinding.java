/*
 * Declares the typed binding for fragment_notes. The protected constructor fills five public view
 * fields once, and the static inflate and bind overloads create or attach an instance. Each
 * overload reaches the library's inflateInternal or bind with R.layout.fragment_notes. Those
 * without a component argument take DataBindingUtil's default, and the one-argument inflate also
 * uses a null parent and attachToRoot false.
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
 * Typed holder for the views of the fragment_notes layout that have ids.
 */
public abstract class FragmentNotesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnGotoRead;

  /**
   * The layout's root, exposed because it has an id.
   */
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Set once in the constructor, like the other fields; none of them can be reassigned.
   */
  @NonNull
  public final LinearLayoutCompat linearNoNotes;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView txtNoRecords;

  /**
   * The parameters follow name order rather than the slot order of the mapped views array.
   */
  protected FragmentNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnGotoRead, FrameLayout frameLayout, LinearLayoutCompat linearNoNotes,
      RecyclerView recyclerView, AppCompatTextView txtNoRecords) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGotoRead = btnGotoRead;
    this.frameLayout = frameLayout;
    this.linearNoNotes = linearNoNotes;
    this.recyclerView = recyclerView;
    this.txtNoRecords = txtNoRecords;
  }

  @NonNull
  public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which may be null if none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the returned root is not yet in root and must be added by the
    // caller.
    return ViewDataBinding.<FragmentNotesBinding>inflateInternal(inflater, R.layout.fragment_notes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's XML layout parameters are ignored.
    return ViewDataBinding.<FragmentNotesBinding>inflateInternal(inflater, R.layout.fragment_notes, null, false, component);
  }

  @NonNull
  public static FragmentNotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotesBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating; the cast assumes the view is a fragment_notes
    // root.
    return (FragmentNotesBinding)bind(component, view, R.layout.fragment_notes);
  }
}
