/*
 * Abstract binding for the quotes screen. It holds six non-null views from the activity_quotes
 * layout as public final fields, along with a bindable ClickHandler that the subclass sets. Static
 * factories either inflate that layout or bind a view that is already inflated.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.veltevo.genevabible1599.R;
import com.veltevo.genevabible1599.activity.QuotesActivity;

public abstract class ActivityQuotesBinding extends ViewDataBinding {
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

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written only by the subclass's setListener; it may be null, and getListener returns it as is.
   */
  @Bindable
  protected QuotesActivity.ClickHandler mListener;

  protected ActivityQuotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull FrameLayout frameLayout, @NonNull LinearLayoutCompat imagesLayout,
      @NonNull TabLayout imagesTitleTab, @NonNull ViewPager imagesViewPager,
      @NonNull LinearLayoutCompat noInternetLayout, @NonNull RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.imagesLayout = imagesLayout;
    this.imagesTitleTab = imagesTitleTab;
    this.imagesViewPager = imagesViewPager;
    this.noInternetLayout = noInternetLayout;
    this.recyclerView = recyclerView;
  }

  /**
   * Implemented by ActivityQuotesBindingImpl, which also marks the binding dirty and notifies
   * observers.
   */
  public abstract void setListener(@Nullable QuotesActivity.ClickHandler listener);

  @Nullable
  public QuotesActivity.ClickHandler getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityQuotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Each short overload forwards with DataBindingUtil's default component, so every inflate path
    // ends in inflateInternal with R.layout.activity_quotes.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuotesBinding>inflateInternal(inflater, R.layout.activity_quotes, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the layout is inflated unattached, so the caller must add the root view to
    // a container itself.
    return ViewDataBinding.<ActivityQuotesBinding>inflateInternal(inflater, R.layout.activity_quotes, null, false, component);
  }

  public static ActivityQuotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuotesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_quotes; the cast assumes the layout matches this
    // class.
    return (ActivityQuotesBinding)bind(component, view, R.layout.activity_quotes);
  }
}
