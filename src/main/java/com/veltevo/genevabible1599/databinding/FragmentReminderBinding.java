/*
 * Declares the typed handle for fragment_reminder, exposing edtNotes and holding the listener
 * variable used for click handling. The static inflate and bind factories pass
 * R.layout.fragment_reminder to ViewDataBinding, which builds the concrete subclass. That
 * subclass's constructor fills edtNotes. setListener is abstract, so the subclass decides how a
 * change is stored and applied, while getListener reads the shared mListener.
 */
package com.veltevo.genevabible1599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevo.genevabible1599.R;
import com.veltevo.genevabible1599.fragment.ReminderDialogFragment;

/**
 * Typed holder for the views of the fragment_reminder layout that have ids, plus the `listener`
 * variable; its clicks go to the handler methods onCancel, onSave.
 */
public abstract class FragmentReminderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edtNotes;

  @Bindable
  protected ReminderDialogFragment.ClickHandler mListener;

  /**
   * _localFieldCount goes straight to ViewDataBinding; edtNotes is the only view passed up to this
   * class.
   */
  protected FragmentReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText edtNotes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtNotes = edtNotes;
  }

  public abstract void setListener(@Nullable ReminderDialogFragment.ClickHandler Listener);

  @Nullable
  public ReminderDialogFragment.ClickHandler getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params and the view is not added to
    // it.
    return ViewDataBinding.<FragmentReminderBinding>inflateInternal(inflater, R.layout.fragment_reminder, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so no parent layout params are applied.
    return ViewDataBinding.<FragmentReminderBinding>inflateInternal(inflater, R.layout.fragment_reminder, null, false, component);
  }

  @NonNull
  public static FragmentReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReminderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_reminder.
    return (FragmentReminderBinding)bind(component, view, R.layout.fragment_reminder);
  }
}
