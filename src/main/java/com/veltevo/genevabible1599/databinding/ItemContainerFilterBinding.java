/*
 * Holds the views of a filter list item: a rounded preview image, a filter name label and a
 * FrameLayout. Without bindable variables it only exposes these views. inflate loads
 * item_container_filter, either into a given parent or with none, and bind wraps a view already
 * inflated from it; each overload missing a component uses DataBindingUtil's default one.
 */
package com.veltevo.genevabible1599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevo.genevabible1599.R;
import com.veltevo.genevabible1599.view.CustomTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemContainerFilterBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView imageFilterPreview;

  @NonNull
  public final CustomTextView textFilterName;

  @NonNull
  public final FrameLayout verseImageList;

  protected ItemContainerFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView imageFilterPreview, CustomTextView textFilterName,
      FrameLayout verseImageList) {
    // Fields are final and set once here, so a binding always refers to the views it was built
    // with.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFilterPreview = imageFilterPreview;
    this.textFilterName = textFilterName;
    this.verseImageList = verseImageList;
  }

  @NonNull
  public static ItemContainerFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on; whether root receives the view depends only on
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContainerFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContainerFilterBinding>inflateInternal(inflater, R.layout.item_container_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContainerFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContainerFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The single-argument inflate reaches here with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemContainerFilterBinding>inflateInternal(inflater, R.layout.item_container_filter, null, false, component);
  }

  public static ItemContainerFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContainerFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general result of ViewDataBinding.bind to this layout's binding type.
    return (ItemContainerFilterBinding)bind(component, view, R.layout.item_container_filter);
  }
}
