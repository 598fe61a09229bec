/*
 * Gives typed access to the views of the verse_of_th_day_list layout and holds one bindable
 * VerseModel value. The inflate overloads build that layout through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view that has already been inflated.
 * Both paths return a concrete subclass, which fills the final view fields through the protected
 * constructor. Overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * to the deprecated forms, so every creation path ends in one of those two calls.
 */
package com.veltevo.genevabible1599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevo.genevabible1599.R;
import com.veltevo.genevabible1599.model.VerseModel;
import com.veltevo.genevabible1599.view.CustomTextView;

public abstract class VerseOfThDayListBinding extends ViewDataBinding {
  @Bindable
  protected VerseModel mListener;

  public final CardView cardView;

  public final AppCompatImageView imgBookmark;

  public final LinearLayoutCompat linearLayout;

  public final CustomTextView txtBookName;

  public final CustomTextView txtCopy;

  public final CustomTextView txtDate;

  public final CustomTextView txtDay;

  public final CustomTextView txtRead;

  public final CustomTextView txtShare;

  public final CustomTextView txtVerseContent;

  /**
   * The subclass finds each view in the inflated layout and passes it in here; the fields are
   * final, so they keep pointing at the same views for the binding's whole life.
   */
  protected VerseOfThDayListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatImageView imgBookmark, LinearLayoutCompat linearLayout,
      CustomTextView txtBookName, CustomTextView txtCopy, CustomTextView txtDate,
      CustomTextView txtDay, CustomTextView txtRead, CustomTextView txtShare,
      CustomTextView txtVerseContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imgBookmark = imgBookmark;
    this.linearLayout = linearLayout;
    this.txtBookName = txtBookName;
    this.txtCopy = txtCopy;
    this.txtDate = txtDate;
    this.txtDay = txtDay;
    this.txtRead = txtRead;
    this.txtShare = txtShare;
    this.txtVerseContent = txtVerseContent;
  }

  /**
   * Abstract so the concrete binding decides whether storing the model also marks dirty flags or
   * requests a rebind.
   */
  public abstract void setListener(@Nullable VerseModel Listener);

  @Nullable
  public VerseModel getListener() {
    return mListener;
  }

  @NonNull
  public static VerseOfThDayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerseOfThDayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it; root may also be null.
    return ViewDataBinding.<VerseOfThDayListBinding>inflateInternal(inflater, R.layout.verse_of_th_day_list, root, attachToRoot, component);
  }

  @NonNull
  public static VerseOfThDayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerseOfThDayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the view has no parent layout
    // parameters until the caller adds it to a container.
    return ViewDataBinding.<VerseOfThDayListBinding>inflateInternal(inflater, R.layout.verse_of_th_day_list, null, false, component);
  }

  public static VerseOfThDayListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerseOfThDayListBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id to the base bind and casts the binding it returns to this type.
    return (VerseOfThDayListBinding)bind(component, view, R.layout.verse_of_th_day_list);
  }
}
