package com.veltevo.genevabible1599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevo.genevabible1599.R;

/**
 * Typed holder for the views of the detailed_images_item_list layout that have ids.
 */
public abstract class DetailedImagesItemListBinding extends ViewDataBinding {
  protected DetailedImagesItemListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DetailedImagesItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailedImagesItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailedImagesItemListBinding>inflateInternal(inflater, R.layout.detailed_images_item_list, root, attachToRoot, component);
  }

  @NonNull
  public static DetailedImagesItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailedImagesItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DetailedImagesItemListBinding>inflateInternal(inflater, R.layout.detailed_images_item_list, null, false, component);
  }

  @NonNull
  public static DetailedImagesItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailedImagesItemListBinding bind(@NonNull View view, @Nullable Object component) {
    return (DetailedImagesItemListBinding)bind(component, view, R.layout.detailed_images_item_list);
  }
}
