/*
 * Declares the typed binding for the chapter_list layout. It exposes the root CardView and the
 * chapter number text view as public final fields, and offers factories that inflate that layout
 * or wrap an existing view. Overloads without a component forward to the ones that take one,
 * passing DataBindingUtil.getDefaultComponent().
 */
package com.veltevo.genevabible1599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevo.genevabible1599.R;

/**
 * Typed holder for the views of the chapter_list layout that have ids.
 */
public abstract class ChapterListBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView txtChapterNumber;

  protected ChapterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatTextView txtChapterNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.txtChapterNumber = txtChapterNumber;
  }

  @NonNull
  public static ChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root. With false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChapterListBinding>inflateInternal(inflater, R.layout.chapter_list, root, attachToRoot, component);
  }

  @NonNull
  public static ChapterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means the returned root belongs to no view group until the caller adds it.
    return ViewDataBinding.<ChapterListBinding>inflateInternal(inflater, R.layout.chapter_list, null, false, component);
  }

  @NonNull
  public static ChapterListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChapterListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated, and the cast assumes it came from chapter_list.
    return (ChapterListBinding)bind(component, view, R.layout.chapter_list);
  }
}
