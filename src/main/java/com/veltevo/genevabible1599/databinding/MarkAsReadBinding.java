package com.veltevo.genevabible1599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevo.genevabible1599.R;
import com.veltevo.genevabible1599.view.CustomTextView;

public abstract class MarkAsReadBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView copyRightName;

  @NonNull
  public final CustomTextView copyRightUrl;

  @NonNull
  public final AppCompatImageView jesus;

  @NonNull
  public final LinearLayout linearAds;

  @NonNull
  public final AppCompatButton markAsRead;

  protected MarkAsReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView copyRightName, CustomTextView copyRightUrl, AppCompatImageView jesus,
      LinearLayout linearAds, AppCompatButton markAsRead) {
    // Fields are set once from the views the implementing subclass found; the local field count
    // goes to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.copyRightName = copyRightName;
    this.copyRightUrl = copyRightUrl;
    this.jesus = jesus;
    this.linearAds = linearAds;
    this.markAsRead = markAsRead;
  }

  @NonNull
  public static MarkAsReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on; root receives the view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarkAsReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarkAsReadBinding>inflateInternal(inflater, R.layout.mark_as_read, root, attachToRoot, component);
  }

  @NonNull
  public static MarkAsReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarkAsReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The single-argument inflate reaches here with a null parent and attachToRoot false, so the
    // caller must place the returned view.
    return ViewDataBinding.<MarkAsReadBinding>inflateInternal(inflater, R.layout.mark_as_read, null, false, component);
  }

  public static MarkAsReadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarkAsReadBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general result of the base bind to this layout's binding type.
    return (MarkAsReadBinding)bind(component, view, R.layout.mark_as_read);
  }
}
