/*
 * Gives callers typed access to the navigation_menu_list layout. The static inflate and bind
 * methods turn either a LayoutInflater or an already inflated view into a binding, and each
 * binding carries the home icon view and the MenuModel variable. The overloads without a component
 * fetch DataBindingUtil's default component and forward to the deprecated overloads. Those pass
 * the layout's resource id to ViewDataBinding. Storing the variable and scheduling the rebind are
 * left to the subclass.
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

/**
 * Typed holder for the views of the navigation_menu_list layout that have ids, plus the `listener`
 * variable.
 */
public abstract class NavigationMenuListBinding extends ViewDataBinding {
  /**
   * Filled once in the constructor from the view mapped by id; being final, it refers to the same
   * view for the binding's whole life.
   */
  @NonNull
  public final AppCompatImageView imgHomeIcon;

  /**
   * Marked bindable so setListener can raise a property change for it; getListener reads it
   * without taking the instance lock.
   */
  @Bindable
  protected MenuModel mListener;

  protected NavigationMenuListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgHomeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHomeIcon = imgHomeIcon;
  }

  /**
   * Implementations store the model and mark it dirty so the title is rebound on the next pass;
   * null is accepted.
   */
  public abstract void setListener(@Nullable MenuModel Listener);

  @Nullable
  public MenuModel getListener() {
    return mListener;
  }

  @NonNull
  public static NavigationMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the component overload with the default component, which stays null unless the
    // app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NavigationMenuListBinding>inflateInternal(inflater, R.layout.navigation_menu_list, root, attachToRoot, component);
  }

  @NonNull
  public static NavigationMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and its XML layout params are not
    // resolved against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NavigationMenuListBinding>inflateInternal(inflater, R.layout.navigation_menu_list, null, false, component);
  }

  @NonNull
  public static NavigationMenuListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationMenuListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from navigation_menu_list, since bind looks the
    // binding up by that layout id.
    return (NavigationMenuListBinding)bind(component, view, R.layout.navigation_menu_list);
  }
}
