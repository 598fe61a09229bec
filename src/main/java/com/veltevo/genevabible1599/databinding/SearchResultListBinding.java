/*
 * Exposes one search_result_list item: its card, an inner LinearLayoutCompat and five
 * CustomTextViews, plus a Verse variable that the caller assigns through setListener. Each inflate
 * and bind overload is keyed on R.layout.search_result_list, and the subclass fills the final view
 * fields in its constructor. No view is filled from the Verse inside these bindings.
 */
package com.veltevo.genevabible1599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevo.genevabible1599.R;
import com.veltevo.genevabible1599.model.Verse;
import com.veltevo.genevabible1599.view.CustomTextView;

public abstract class SearchResultListBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayoutCompat linearSearch;

  @NonNull
  public final CustomTextView txtBookName;

  @NonNull
  public final CustomTextView txtCopy;

  @NonNull
  public final CustomTextView txtRead;

  @NonNull
  public final CustomTextView txtShare;

  @NonNull
  public final CustomTextView txtVerseContent;

  /**
   * Callers read this back through getListener. The concrete setter stores it without marking
   * anything dirty or requesting a rebind.
   */
  @Bindable
  protected Verse mListener;

  /**
   * Views must arrive in this parameter order. Five share the CustomTextView type, so a swap would
   * still compile but would put the wrong view in a field.
   */
  protected SearchResultListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, LinearLayoutCompat linearSearch, CustomTextView txtBookName,
      CustomTextView txtCopy, CustomTextView txtRead, CustomTextView txtShare,
      CustomTextView txtVerseContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.linearSearch = linearSearch;
    this.txtBookName = txtBookName;
    this.txtCopy = txtCopy;
    this.txtRead = txtRead;
    this.txtShare = txtShare;
    this.txtVerseContent = txtVerseContent;
  }

  /**
   * Implemented by the subclass; a null Verse is accepted.
   */
  public abstract void setListener(@Nullable Verse Listener);

  @Nullable
  public Verse getListener() {
    // Returns whatever setListener last stored, or null before any call.
    return mListener;
  }

  @NonNull
  public static SearchResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters,
    // and the caller adds the item view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchResultListBinding>inflateInternal(inflater, R.layout.search_result_list, root, attachToRoot, component);
  }

  @NonNull
  public static SearchResultListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the card is inflated detached.
    return ViewDataBinding.<SearchResultListBinding>inflateInternal(inflater, R.layout.search_result_list, null, false, component);
  }

  @NonNull
  public static SearchResultListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchResultListBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the search_result_list layout id, so only a view from that layout
    // passes the cast.
    return (SearchResultListBinding)bind(component, view, R.layout.search_result_list);
  }
}
