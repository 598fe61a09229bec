/*
 * Holds final references to eight views with ids in the activity_profile layout, such as edtName
 * and imgProfile, and the ProfileActivity.ClickHandler that the layout's click expressions use.
 * Instances come only from the static inflate and bind methods, which pass
 * R.layout.activity_profile and a binding component to ViewDataBinding. A concrete subclass fills
 * the view fields through the protected constructor and implements setListener. Callers then read
 * the fields directly and set the handler, which getListener returns.
 */
package com.veltevo.genevabible1599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import de.hdodenhof.circleimageview.CircleImageView;

import com.veltevo.genevabible1599.R;
import com.veltevo.genevabible1599.activity.ProfileActivity;
import com.veltevo.genevabible1599.view.CustomTextView;

/**
 * Views of activity_profile that have ids, plus the click handler variable.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
  /**
   * Typed as CustomTextView, so unlike edtName it is not a TextInputEditText.
   */
  @NonNull
  public final CustomTextView edtEmail;

  @NonNull
  public final TextInputEditText edtName;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final LinearLayoutCompat llProfile;

  @NonNull
  public final TableLayout ttProfile;

  @NonNull
  public final CustomTextView txtEmail;

  @NonNull
  public final CustomTextView txtUserName;

  /**
   * Observable listener variable; it stays null until setListener is called, and getListener
   * returns it as is.
   */
  @Bindable
  protected ProfileActivity.ClickHandler mListener;

  /**
   * Subclasses pass the views already found in the inflated tree; the fields are final, so each is
   * set once here.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView edtEmail,
      TextInputEditText edtName,
      FrameLayout frameLayout,
      CircleImageView imgProfile,
      LinearLayoutCompat llProfile,
      TableLayout ttProfile,
      CustomTextView txtEmail,
      CustomTextView txtUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtEmail = edtEmail;
    this.edtName = edtName;
    this.frameLayout = frameLayout;
    this.imgProfile = imgProfile;
    this.llProfile = llProfile;
    this.ttProfile = ttProfile;
    this.txtEmail = txtEmail;
    this.txtUserName = txtUserName;
  }

  public abstract void setListener(@Nullable ProfileActivity.ClickHandler listener);

  @Nullable
  public ProfileActivity.ClickHandler getListener() {
    return mListener;
  }

  /**
   * Inflates under root with the default component; when attachToRoot is false the caller adds
   * getRoot() to a parent later.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent view, so the caller places getRoot() itself, for example with
   * setContentView.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  /**
   * Wraps an already inflated activity_profile root instead of inflating a new tree.
   */
  @NonNull
  public static ActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
