/*
 * Declares the typed binding for the category_name_list layout: one CategoriesInfo variable, held
 * in mCategoryList and written by a subclass's setCategoryList, plus static factories. Each
 * inflate and bind overload without a component argument forwards to the one that takes it,
 * passing DataBindingUtil.getDefaultComponent(). The final call goes through ViewDataBinding with
 * the layout id, so the library can choose the binding class for that layout.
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
import com.veltevo.genevabible1599.model.CategoriesInfo;

/**
 * Typed holder for the views of the category_name_list layout that have ids, plus the
 * `categoryList` variable.
 */
public abstract class CategoryNameListBinding extends ViewDataBinding {
  @Bindable
  protected CategoriesInfo mCategoryList;

  protected CategoryNameListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCategoryList(@Nullable CategoriesInfo CategoryList);

  @Nullable
  public CategoriesInfo getCategoryList() {
    return mCategoryList;
  }

  @NonNull
  public static CategoryNameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root. With false, root only supplies layout
    // parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryNameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CategoryNameListBinding>inflateInternal(inflater, R.layout.category_name_list, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryNameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryNameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is attached nowhere and the caller must
    // add it to a parent.
    return ViewDataBinding.<CategoryNameListBinding>inflateInternal(inflater, R.layout.category_name_list, null, false, component);
  }

  @NonNull
  public static CategoryNameListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryNameListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for a view that is already inflated,
    // and the cast assumes the view came from category_name_list.
    return (CategoryNameListBinding)bind(component, view, R.layout.category_name_list);
  }
}
