/*
 * Gives typed access to the six views of the notes_dialog layout and the static entry points that
 * create it. Every inflate and bind overload ends in the data binding library's inflateInternal or
 * bind call, keyed on R.layout.notes_dialog. The concrete subclass fills the final view fields
 * once, through the protected constructor, so callers read views straight from the fields instead
 * of looking them up.
 */
package com.veltevo.genevabible1599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevo.genevabible1599.R;
import com.veltevo.genevabible1599.view.CustomTextView;

public abstract class NotesDialogBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView txtBookNme;

  @NonNull
  public final CustomTextView txtContent;

  @NonNull
  public final CustomTextView txtDeleteNotes;

  /**
   * This is the only editable view among the six; the other five fields are CustomTextViews.
   */
  @NonNull
  public final AppCompatEditText txtEdtNote;

  @NonNull
  public final CustomTextView txtNotNow;

  @NonNull
  public final CustomTextView txtSave;

  /**
   * The subclass passes the views already found and cast. _localFieldCount is the number of
   * observable fields the binding tracks, and it goes to the base class unchanged.
   */
  protected NotesDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView txtBookNme, CustomTextView txtContent, CustomTextView txtDeleteNotes,
      AppCompatEditText txtEdtNote, CustomTextView txtNotNow, CustomTextView txtSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtBookNme = txtBookNme;
    this.txtContent = txtContent;
    this.txtDeleteNotes = txtDeleteNotes;
    this.txtEdtNote = txtEdtNote;
    this.txtNotNow = txtNotNow;
    this.txtSave = txtSave;
  }

  @NonNull
  public static NotesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent. With attachToRoot false, root only supplies
    // layout parameters, and the caller adds the returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotesDialogBinding>inflateInternal(inflater, R.layout.notes_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static NotesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the dialog root is inflated detached and without layout parameters
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotesDialogBinding>inflateInternal(inflater, R.layout.notes_dialog, null, false, component);
  }

  @NonNull
  public static NotesDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotesDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the notes_dialog layout id, so the view must come from that layout
    // for the cast to hold.
    return (NotesDialogBinding)bind(component, view, R.layout.notes_dialog);
  }
}
