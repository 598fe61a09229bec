/*
 * Holds typed references to the title, delete, cancel and three option rows of the
 * calendar_notes_delete layout, and provides static inflate and bind factories for it. The
 * overloads without a component argument fetch DataBindingUtil's default component and delegate to
 * the overloads that take one. Those inflate R.layout.calendar_notes_delete or wrap an existing
 * tree. No bindable variables exist, so callers work with these view fields directly after
 * inflation.
 */
package com.veltevo.genevabible1599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevo.genevabible1599.R;
import com.veltevo.genevabible1599.view.CustomTextView;

public abstract class CalendarNotesDeleteBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView delete;

  @NonNull
  public final LinearLayoutCompat linearMpThree;

  @NonNull
  public final LinearLayoutCompat linearSelectAudio;

  @NonNull
  public final LinearLayoutCompat linearTextToSpeech;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final LinearLayoutCompat txtCancel;

  /**
   * Receives the views in this parameter order after they are pulled from the mapped array; the
   * fields are final and set only here.
   */
  protected CalendarNotesDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView delete, LinearLayoutCompat linearMpThree,
      LinearLayoutCompat linearSelectAudio, LinearLayoutCompat linearTextToSpeech,
      CustomTextView title, LinearLayoutCompat txtCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.linearMpThree = linearMpThree;
    this.linearSelectAudio = linearSelectAudio;
    this.linearTextToSpeech = linearTextToSpeech;
    this.title = title;
    this.txtCancel = txtCancel;
  }

  @NonNull
  public static CalendarNotesDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarNotesDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true, and
    // returns the binding created for it.
    return ViewDataBinding.<CalendarNotesDeleteBinding>inflateInternal(inflater, R.layout.calendar_notes_delete, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarNotesDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarNotesDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned tree has no parent until the caller adds
    // getRoot() somewhere.
    return ViewDataBinding.<CalendarNotesDeleteBinding>inflateInternal(inflater, R.layout.calendar_notes_delete, null, false, component);
  }

  public static CalendarNotesDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarNotesDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on an already inflated calendar_notes_delete root; the result is cast to this type.
    return (CalendarNotesDeleteBinding)bind(component, view, R.layout.calendar_notes_delete);
  }
}
