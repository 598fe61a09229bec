/*
 * Declares the typed view holder for the activity_verse_of_the_day layout, with two FrameLayout
 * fields and a bindable click handler. Each static factory ends in ViewDataBinding's
 * inflateInternal or bind with this layout resource, and the concrete subclass chosen there passes
 * both views into the protected constructor. setListener is abstract, so that subclass stores the
 * handler and requests the rebind.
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

import com.veltevo.genevabible1599.R;
import com.veltevo.genevabible1599.activity.VerseOfTheDayActivity;

public abstract class ActivityVerseOfTheDayBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @Bindable
  protected VerseOfTheDayActivity.ClickHandler mListener;

  /**
   * The parameter order is containerLayout and then frameLayout, which the subclass must match
   * when it hands over the views from its bindings array.
   */
  protected ActivityVerseOfTheDayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout containerLayout, FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.frameLayout = frameLayout;
  }

  public abstract void setListener(@Nullable VerseOfTheDayActivity.ClickHandler Listener);

  @Nullable
  public VerseOfTheDayActivity.ClickHandler getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityVerseOfTheDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityVerseOfTheDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the inflated root stays detached until the caller
    // adds it somewhere.
    return ViewDataBinding.<ActivityVerseOfTheDayBinding>inflateInternal(inflater, R.layout.activity_verse_of_the_day, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityVerseOfTheDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityVerseOfTheDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityVerseOfTheDayBinding>inflateInternal(inflater, R.layout.activity_verse_of_the_day, root, attachToRoot, bindingComponent);
  }

  /**
   * Delegates with the default component; the cast in the two-argument form assumes the view was
   * inflated from activity_verse_of_the_day.
   */
  public static ActivityVerseOfTheDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityVerseOfTheDayBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityVerseOfTheDayBinding)bind(bindingComponent, view, R.layout.activity_verse_of_the_day);
  }
}
