/*
 * Gives typed access to the theme_dialog layout. The constructor keeps a LinearLayoutCompat, a
 * RecyclerView and a text view in final public fields. The static methods build a binding by
 * inflating the layout or by binding a view already inflated from it. Overloads without a
 * component supply DataBindingUtil's default component and forward to the deprecated overloads,
 * which pass the layout's resource id to ViewDataBinding. No variables are declared, so any
 * content for these views is set through the fields by the code that holds the binding.
 */
package com.veltevo.genevabible1599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltevo.genevabible1599.R;

/**
 * Typed holder for the views of the theme_dialog layout that have ids.
 */
public abstract class ThemeDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat linearLayout;

  /**
   * The binding itself sets no adapter on this list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView txtClose;

  /**
   * Parameters follow alphabetical field order and are assigned by position, so a subclass must
   * pass its views in that order.
   */
  protected ThemeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat linearLayout, RecyclerView recyclerView, AppCompatTextView txtClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.txtClose = txtClose;
  }

  @NonNull
  public static ThemeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThemeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ThemeDialogBinding>inflateInternal(inflater, R.layout.theme_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ThemeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the caller must add the root to a view group
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThemeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ThemeDialogBinding>inflateInternal(inflater, R.layout.theme_dialog, null, false, component);
  }

  @NonNull
  public static ThemeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThemeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from theme_dialog.
    return (ThemeDialogBinding)bind(component, view, R.layout.theme_dialog);
  }
}
