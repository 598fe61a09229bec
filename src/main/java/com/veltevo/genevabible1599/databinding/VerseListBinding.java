/*
 * Gives typed access to four views of the verse_list layout, plus a listener variable that holds a
 * Verse. Every inflate overload ends in inflateInternal with R.layout.verse_list. The overloads
 * without a component use DataBindingUtil's default component, and bind wraps a view already
 * inflated from that layout. The superclass keeps the variable's value in mListener. The subclass
 * decides how setListener stores it, and getListener reads it back.
 */
package com.veltevo.genevabible1599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevo.genevabible1599.R;
import com.veltevo.genevabible1599.model.Verse;

/**
 * Typed holder for the views of the verse_list layout that have ids, plus the `listener` variable.
 */
public abstract class VerseListBinding extends ViewDataBinding {
  /**
   * Set from the view with id linearNoteBookmark.
   */
  @NonNull
  public final LinearLayoutCompat linearNoteBookmark;

  /**
   * Set from the view with id txtVerseContent.
   */
  @NonNull
  public final AppCompatTextView txtVerseContent;

  /**
   * Set from the view with id viewBookmark.
   */
  @NonNull
  public final View viewBookmark;

  /**
   * Set from the view with id viewNotes.
   */
  @NonNull
  public final View viewNotes;

  /**
   * Null until setListener or setVariable stores a Verse. It is protected so the subclass can
   * write it.
   */
  @Bindable
  protected Verse mListener;

  /**
   * Subclasses must pass the views in this order: linearNoteBookmark, txtVerseContent,
   * viewBookmark, viewNotes.
   */
  protected VerseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat linearNoteBookmark, AppCompatTextView txtVerseContent, View viewBookmark,
      View viewNotes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearNoteBookmark = linearNoteBookmark;
    this.txtVerseContent = txtVerseContent;
    this.viewBookmark = viewBookmark;
    this.viewNotes = viewNotes;
  }

  /**
   * Abstract, so the concrete binding decides what storing the value triggers.
   */
  public abstract void setListener(@Nullable Verse Listener);

  @Nullable
  public Verse getListener() {
    // Returns whatever setListener last stored, or null if it was never set.
    return mListener;
  }

  @NonNull
  public static VerseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<VerseListBinding>inflateInternal(inflater, R.layout.verse_list, root, attachToRoot, component);
  }

  @NonNull
  public static VerseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is returned detached.
    return ViewDataBinding.<VerseListBinding>inflateInternal(inflater, R.layout.verse_list, null, false, component);
  }

  @NonNull
  public static VerseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerseListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from verse_list.
    return (VerseListBinding)bind(component, view, R.layout.verse_list);
  }
}
