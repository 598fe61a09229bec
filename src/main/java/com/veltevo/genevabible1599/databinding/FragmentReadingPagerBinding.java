/*
 * Declares the typed handle for fragment_reading_pager, exposing playIcon and viewPager and
 * holding the listener variable. The static inflate and bind factories pass
 * R.layout.fragment_reading_pager to ViewDataBinding, which builds the concrete subclass. That
 * subclass's constructor fills both view fields. setListener is abstract, so the subclass decides
 * how a change is stored and applied, while getListener reads the shared mListener field.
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
import androidx.viewpager.widget.ViewPager;

import com.veltevo.genevabible1599.R;
import com.veltevo.genevabible1599.fragment.ReadingPagerFragment;

/**
 * Typed holder for the views of the fragment_reading_pager layout that have ids, plus the
 * `listener` variable; its clicks go to the handler methods onPlay.
 */
public abstract class FragmentReadingPagerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView playIcon;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected ReadingPagerFragment.ClickHandler mListener;

  /**
   * Views arrive in the order playIcon then viewPager; _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  protected FragmentReadingPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView playIcon, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playIcon = playIcon;
    this.viewPager = viewPager;
  }

  public abstract void setListener(@Nullable ReadingPagerFragment.ClickHandler Listener);

  @Nullable
  public ReadingPagerFragment.ClickHandler getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentReadingPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReadingPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params.
    return ViewDataBinding.<FragmentReadingPagerBinding>inflateInternal(inflater, R.layout.fragment_reading_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReadingPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReadingPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root gets no parent layout params.
    return ViewDataBinding.<FragmentReadingPagerBinding>inflateInternal(inflater, R.layout.fragment_reading_pager, null, false, component);
  }

  @NonNull
  public static FragmentReadingPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReadingPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_reading_pager.
    return (FragmentReadingPagerBinding)bind(component, view, R.layout.fragment_reading_pager);
  }
}
