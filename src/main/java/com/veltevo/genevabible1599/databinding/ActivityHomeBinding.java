/*
 * Gives typed access to the activity_home views that have ids, among them the root layout, the
 * bottom bar, the centre image, the ad frame and the RecyclerView. It also holds the
 * HomeActivity.Clickhandler variable under the name click rather than listener. All inflate and
 * bind overloads go through ViewDataBinding with R.layout.activity_home. A concrete subclass finds
 * the views, passes them in and implements setClick.
 */
package com.veltevo.genevabible1599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltevo.genevabible1599.R;
import com.veltevo.genevabible1599.activity.HomeActivity;

/**
 * Views of activity_home that have ids, plus the click handler variable.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  /**
   * This is the layout's root view. The subclass takes it from bindings slot 0.
   */
  @NonNull
  public final LinearLayoutCompat activityHome;

  @NonNull
  public final LinearLayoutCompat customBottomBar;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout homeScreenCentreIcon;

  /**
   * The only view here that the subclass gives a click listener.
   */
  @NonNull
  public final AppCompatImageView homeScreenCentreImage;

  @NonNull
  public final FrameLayout linearAds;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass reads this when the centre image is clicked, so replacing it takes effect on the
   * next click.
   */
  @Bindable
  protected HomeActivity.Clickhandler mClick;

  /**
   * The views arrive in declaration order. The subclass maps them from slots that differ from this
   * order, with homeScreenCentreImage coming from slot 1.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat activityHome,
      LinearLayoutCompat customBottomBar,
      FrameLayout frameLayout,
      FrameLayout homeScreenCentreIcon,
      AppCompatImageView homeScreenCentreImage,
      FrameLayout linearAds,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityHome = activityHome;
    this.customBottomBar = customBottomBar;
    this.frameLayout = frameLayout;
    this.homeScreenCentreIcon = homeScreenCentreIcon;
    this.homeScreenCentreImage = homeScreenCentreImage;
    this.linearAds = linearAds;
    this.recyclerView = recyclerView;
  }

  /**
   * Implemented by the subclass, which also sets a dirty bit, fires a property change and
   * schedules a rebind.
   */
  public abstract void setClick(@Nullable HomeActivity.Clickhandler click);

  @Nullable
  public HomeActivity.Clickhandler getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit component, and the plain overloads pass
    // DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View view) {
    // For a view already inflated from activity_home.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
