/*
 * Gives typed access to the frame, tab and pager views of activity_my_library, and holds the
 * library click handler. The inflate and bind factories pass that layout id to ViewDataBinding,
 * which creates the concrete subclass. That subclass finds the views, hands them to the protected
 * constructor, and stores the handler through setListener, where getListener can read it back.
 */
package com.veltevo.genevabible1599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.veltevo.genevabible1599.R;
import com.veltevo.genevabible1599.activity.MyLibraryActivity;

/**
 * Views of activity_my_library that have ids, plus the click handler variable.
 */
public abstract class ActivityMyLibraryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stays null until setListener is called; the subclass checks for null at click time, so an
   * unset handler means a back click does nothing.
   */
  @Bindable
  protected MyLibraryActivity.ClickHandler mListener;

  /**
   * The views come from the subclass's lookup of the inflated tree; ActivityMyLibraryBindingImpl
   * passes 0 local fields because it observes none.
   */
  protected ActivityMyLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout,
      TabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * The subclass stores the handler, sets its dirty bit and schedules a rebind.
   */
  public abstract void setListener(@Nullable MyLibraryActivity.ClickHandler listener);

  @Nullable
  public MyLibraryActivity.ClickHandler getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityMyLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root gives layout parameters, and the view is added to it only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The other inflate overloads end here or at the no-root variant, always with
    // activity_my_library.
    return ViewDataBinding.<ActivityMyLibraryBinding>inflateInternal(inflater, R.layout.activity_my_library, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached, so the caller must place getRoot() in a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyLibraryBinding>inflateInternal(inflater, R.layout.activity_my_library, null, false, component);
  }

  @NonNull
  public static ActivityMyLibraryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyLibraryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from activity_my_library and casts the ViewDataBinding.bind
    // result to this type.
    return (ActivityMyLibraryBinding)bind(component, view, R.layout.activity_my_library);
  }
}
