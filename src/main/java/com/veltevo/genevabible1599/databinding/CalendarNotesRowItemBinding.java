/*
 * Gives typed access to the txtDateTime view of the calendar_notes_row_item layout and holds a
 * bindable ReminderEntity. Static inflate and bind overloads without a component fetch
 * DataBindingUtil's default one and delegate to the overloads that take it. Those call
 * inflateInternal or bind with R.layout.calendar_notes_row_item. The reminder is set through the
 * abstract setReminder and read back with getReminder.
 */
package com.veltevo.genevabible1599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevo.genevabible1599.R;
import com.veltevo.genevabible1599.entity.ReminderEntity;
import com.veltevo.genevabible1599.view.CustomTextView;

public abstract class CalendarNotesRowItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView txtDateTime;

  /**
   * The reminder for this row, null until setReminder is called; getReminder returns it unchanged.
   */
  @Bindable
  protected ReminderEntity mReminder;

  protected CalendarNotesRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView txtDateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDateTime = txtDateTime;
  }

  /**
   * Abstract so the concrete binding can store the reminder and schedule its own rebind of
   * txtDateTime.
   */
  public abstract void setReminder(@Nullable ReminderEntity reminder);

  @Nullable
  public ReminderEntity getReminder() {
    return mReminder;
  }

  @NonNull
  public static CalendarNotesRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarNotesRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row layout into root, attaching only when attachToRoot is true, and returns its
    // binding.
    return ViewDataBinding.<CalendarNotesRowItemBinding>inflateInternal(inflater, R.layout.calendar_notes_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarNotesRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarNotesRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return a detached tree; the caller adds getRoot() to its parent.
    return ViewDataBinding.<CalendarNotesRowItemBinding>inflateInternal(inflater, R.layout.calendar_notes_row_item, null, false, component);
  }

  public static CalendarNotesRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarNotesRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated calendar_notes_row_item root rather than inflating one, casting
    // the result to this type.
    return (CalendarNotesRowItemBinding)bind(component, view, R.layout.calendar_notes_row_item);
  }
}
