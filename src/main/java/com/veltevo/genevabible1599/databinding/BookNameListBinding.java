/*
 * Gives typed access to the card and title views of the book_name_list layout and holds a bindable
 * Book under the name listener. Static inflate and bind overloads without a component look up
 * DataBindingUtil's default one and delegate to the overloads that pass it to inflateInternal or
 * bind. The Book is set through the abstract setListener. The implementation copies the book's
 * title into txtBookName on the next binding pass.
 */
package com.veltevo.genevabible1599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevo.genevabible1599.R;
import com.veltevo.genevabible1599.model.Book;
import com.veltevo.genevabible1599.view.CustomTextView;

public abstract class BookNameListBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CustomTextView txtBookName;

  /**
   * The bound Book, null until setListener is called; getListener returns it unchanged.
   */
  @Bindable
  protected Book mListener;

  protected BookNameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, CustomTextView txtBookName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.txtBookName = txtBookName;
  }

  /**
   * Takes the Book whose title the row shows; passing null leaves txtBookName with null text after
   * the next pass.
   */
  public abstract void setListener(@Nullable Book listener);

  @Nullable
  public Book getListener() {
    return mListener;
  }

  @NonNull
  public static BookNameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookNameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.book_name_list into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<BookNameListBinding>inflateInternal(inflater, R.layout.book_name_list, root, attachToRoot, component);
  }

  @NonNull
  public static BookNameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookNameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BookNameListBinding>inflateInternal(inflater, R.layout.book_name_list, null, false, component);
  }

  public static BookNameListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookNameListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that is already the root of a book_name_list layout; it does not inflate.
    return (BookNameListBinding)bind(component, view, R.layout.book_name_list);
  }
}
