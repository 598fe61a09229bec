/*
 * Abstract binding for the my_library_list layout. It holds eight views by id: the delete icon,
 * the LinearLayoutCompat root and six text views. It keeps a Verse as the variable named
 * `listener`. MyLibraryListBindingImpl implements setListener so that assigning a Verse schedules
 * a pass that copies its content into txtVerseContent. Static inflate overloads build the binding
 * into a parent or detached, and bind overloads wrap a view already inflated from this layout.
 * Overloads without a component pass DataBindingUtil's default component on.
 */
package com.veltevo.genevabible1599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevo.genevabible1599.R;
import com.veltevo.genevabible1599.model.Verse;

/**
 * Typed holder for the views of the my_library_list layout that have ids, plus the `listener`
 * variable.
 */
public abstract class MyLibraryListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgDelete;

  /**
   * The layout's root: MyLibraryListBindingImpl fills it from slot 0 and clears its tag there.
   */
  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final AppCompatTextView txtBookName;

  @NonNull
  public final AppCompatTextView txtCopy;

  @NonNull
  public final AppCompatTextView txtNote;

  @NonNull
  public final AppCompatTextView txtRead;

  @NonNull
  public final AppCompatTextView txtShare;

  /**
   * The only view the binding writes; MyLibraryListBindingImpl sets its text from the Verse's
   * content.
   */
  @NonNull
  public final AppCompatTextView txtVerseContent;

  /**
   * Read by MyLibraryListBindingImpl.executeBindings; a null Verse sets txtVerseContent's text to
   * null.
   */
  @Bindable
  protected Verse mListener;

  /**
   * The parameters are in alphabetical order of field name; the subclass reorders the mapped slots
   * to match, for example imgDelete from slot 7 first.
   */
  protected MyLibraryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgDelete, LinearLayoutCompat linearLayout, AppCompatTextView txtBookName,
      AppCompatTextView txtCopy, AppCompatTextView txtNote, AppCompatTextView txtRead,
      AppCompatTextView txtShare, AppCompatTextView txtVerseContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDelete = imgDelete;
    this.linearLayout = linearLayout;
    this.txtBookName = txtBookName;
    this.txtCopy = txtCopy;
    this.txtNote = txtNote;
    this.txtRead = txtRead;
    this.txtShare = txtShare;
    this.txtVerseContent = txtVerseContent;
  }

  /**
   * The implementation records the change and requests a rebind, so the text updates on the next
   * binding pass rather than inside this call.
   */
  public abstract void setListener(@Nullable Verse Listener);

  @Nullable
  public Verse getListener() {
    return mListener;
  }

  @NonNull
  public static MyLibraryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyLibraryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<MyLibraryListBinding>inflateInternal(inflater, R.layout.my_library_list, root, attachToRoot, component);
  }

  @NonNull
  public static MyLibraryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyLibraryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller attaches the root later.
    return ViewDataBinding.<MyLibraryListBinding>inflateInternal(inflater, R.layout.my_library_list, null, false, component);
  }

  @NonNull
  public static MyLibraryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyLibraryListBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks the binding up by this layout id; the cast narrows its general return
    // type.
    return (MyLibraryListBinding)bind(component, view, R.layout.my_library_list);
  }
}
