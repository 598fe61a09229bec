/*
 * Declares the views of the festival push notification dialog and the static ways to obtain them.
 * inflate builds the layout from a LayoutInflater, and bind wraps a view already inflated from it.
 * Every overload ends in the base class's inflateInternal or bind with the
 * festival_push_notification_dialog layout id. The overloads without a component argument pass
 * DataBindingUtil's default component. The six final view fields are filled once, from the
 * subclass constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevo.genevabible1599.R;
import com.veltevo.genevabible1599.view.CustomTextView;

public abstract class FestivalPushNotificationDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView imgNotificationImage;

  @NonNull
  public final CustomTextView txtClose;

  @NonNull
  public final CustomTextView txtNotificationMessage;

  @NonNull
  public final CustomTextView txtNotificationTitle;

  @NonNull
  public final LinearLayoutCompat verseOfTheDayBg;

  /**
   * The subclass calls this with views it has already found in the tree; _localFieldCount is how
   * many observable fields that subclass tracks.
   */
  protected FestivalPushNotificationDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, AppCompatImageView imgNotificationImage,
      CustomTextView txtClose, CustomTextView txtNotificationMessage,
      CustomTextView txtNotificationTitle, LinearLayoutCompat verseOfTheDayBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.imgNotificationImage = imgNotificationImage;
    this.txtClose = txtClose;
    this.txtNotificationMessage = txtNotificationMessage;
    this.txtNotificationTitle = txtNotificationTitle;
    this.verseOfTheDayBg = verseOfTheDayBg;
  }

  @NonNull
  public static FestivalPushNotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FestivalPushNotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FestivalPushNotificationDialogBinding>inflateInternal(inflater, R.layout.festival_push_notification_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FestivalPushNotificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FestivalPushNotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FestivalPushNotificationDialogBinding>inflateInternal(inflater, R.layout.festival_push_notification_dialog, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from this layout, because the result is cast to
   * this type.
   */
  public static FestivalPushNotificationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FestivalPushNotificationDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FestivalPushNotificationDialogBinding)bind(component, view, R.layout.festival_push_notification_dialog);
  }
}
