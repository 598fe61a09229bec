/*
 * Declares the typed view holder for the activity_verse_editor layout: five views are exposed as
 * final fields, a click handler is held as a bindable variable, and static factories either
 * inflate the layout or wrap a view that is already inflated. Every factory ends in
 * ViewDataBinding's inflateInternal or bind with the same layout resource, and the concrete
 * subclass chosen there fills the fields through the protected constructor. The listener can only
 * be read here; storing it is left to setListener, which in the concrete subclass also schedules a
 * rebind.
 */
package com.veltevo.genevabible1599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.veltevo.genevabible1599.R;
import com.veltevo.genevabible1599.activity.VerseEditorActivity;

public abstract class ActivityVerseEditorBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayoutCompat imagesLayout;

  @NonNull
  public final TabLayout imagesTitleTab;

  @NonNull
  public final ViewPager imagesViewPager;

  @NonNull
  public final LinearLayoutCompat noInternetLayout;

  @Bindable
  protected VerseEditorActivity.ClickHandler mListener;

  protected ActivityVerseEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, LinearLayoutCompat imagesLayout, TabLayout imagesTitleTab,
      ViewPager imagesViewPager, LinearLayoutCompat noInternetLayout) {
    // The local field count tells the base how many observable fields to watch; the subclass
    // passes 0 because no observable fields are bound.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.imagesLayout = imagesLayout;
    this.imagesTitleTab = imagesTitleTab;
    this.imagesViewPager = imagesViewPager;
    this.noInternetLayout = noInternetLayout;
  }

  public abstract void setListener(@Nullable VerseEditorActivity.ClickHandler Listener);

  @Nullable
  public VerseEditorActivity.ClickHandler getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityVerseEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component and inflates with no parent, so the returned
    // root is detached and its layout attributes are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityVerseEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityVerseEditorBinding>inflateInternal(inflater, R.layout.activity_verse_editor, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityVerseEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityVerseEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityVerseEditorBinding>inflateInternal(inflater, R.layout.activity_verse_editor, root, attachToRoot, bindingComponent);
  }

  /**
   * The view should be the root of an activity_verse_editor inflation, because the two-argument
   * form casts the result to this type.
   */
  public static ActivityVerseEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityVerseEditorBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityVerseEditorBinding)bind(bindingComponent, view, R.layout.activity_verse_editor);
  }
}
