/*
 * Gives the book name screen layout, activity_book_name, a typed handle holding its frame layout,
 * switch, tab layout, title text view and view pager, each set once by the constructor. The
 * inflate methods build the views from the layout and the bind methods wrap views already built;
 * overloads without a component argument fill in DataBindingUtil's default component. The click
 * handler field is read by getListener, while writing it is left to the abstract setListener so
 * the subclass can flag a rebind.
 */
package com.veltevo.genevabible1599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.veltevo.genevabible1599.R;
import com.veltevo.genevabible1599.activity.BookNameActivity;

/**
 * Views of activity_book_name that have ids, plus the click handler variable.
 */
public abstract class ActivityBookNameBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final SwitchCompat switchCompat;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView txtBookName;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Null until setListener runs; the subclass checks for null before each click call.
   */
  @Bindable
  protected BookNameActivity.ClickHandler mListener;

  protected ActivityBookNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout,
      SwitchCompat switchCompat,
      TabLayout tabLayout,
      AppCompatTextView txtBookName,
      ViewPager viewPager) {
    // The local field count is the number of observable fields the binding watches; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.switchCompat = switchCompat;
    this.tabLayout = tabLayout;
    this.txtBookName = txtBookName;
    this.viewPager = viewPager;
  }

  public abstract void setListener(@Nullable BookNameActivity.ClickHandler listener);

  @Nullable
  public BookNameActivity.ClickHandler getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityBookNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityBookNameBinding>inflateInternal(inflater, R.layout.activity_book_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBookNameBinding>inflateInternal(inflater, R.layout.activity_book_name, null, false, component);
  }

  @NonNull
  public static ActivityBookNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared bind picks the binding by the layout id, and its result is cast to this type.
    return (ActivityBookNameBinding)bind(component, view, R.layout.activity_book_name);
  }
}
