/*
 * Abstract binding for one home_menu_list view, exposing the icon and title views by id. It also
 * holds a MenuModel under the variable named `listener`. Static inflate overloads build it from a
 * LayoutInflater, either into a parent or detached, and bind overloads wrap a view already
 * inflated from home_menu_list. Overloads without a component fill in DataBindingUtil's default
 * component and delegate to the component-taking form. That form passes R.layout.home_menu_list to
 * ViewDataBinding so the concrete subclass gets created; the subclass must implement setListener.
 */
package com.veltevo.genevabible1599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevo.genevabible1599.R;
import com.veltevo.genevabible1599.model.MenuModel;
import com.veltevo.genevabible1599.view.CustomTextView;

/**
 * Views of one home_menu_list row, plus the menu item it shows.
 */
public abstract class HomeMenuListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgHomeIcon;

  @NonNull
  public final CustomTextView txtHomeTitle;

  /**
   * Holds a MenuModel; it stays null until a subclass's setListener stores one.
   */
  @Bindable
  protected MenuModel mListener;

  protected HomeMenuListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgHomeIcon,
      CustomTextView txtHomeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHomeIcon = imgHomeIcon;
    this.txtHomeTitle = txtHomeTitle;
  }

  public abstract void setListener(@Nullable MenuModel listener);

  @Nullable
  public MenuModel getListener() {
    return mListener;
  }

  @NonNull
  public static HomeMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<HomeMenuListBinding>inflateInternal(inflater, R.layout.home_menu_list, root, attachToRoot, component);
  }

  @NonNull
  public static HomeMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the root later.
    return ViewDataBinding.<HomeMenuListBinding>inflateInternal(inflater, R.layout.home_menu_list, null, false, component);
  }

  @NonNull
  public static HomeMenuListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMenuListBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeMenuListBinding)bind(component, view, R.layout.home_menu_list);
  }
}
