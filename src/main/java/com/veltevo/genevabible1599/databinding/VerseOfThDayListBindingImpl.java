/*
 * Concrete binding for the verse-of-the-day list item. The public constructor collects the
 * layout's views into a ten-slot array, and the private constructor casts each slot into the
 * matching parent field. A single dirty-flag word controls rebinds: invalidateAll sets bit 0x2,
 * hasPendingBindings reports any set bit, and executeBindings clears the word without writing to
 * any view. Variable id 7 is routed to setListener, which only stores the model.
 */
package com.veltevo.genevabible1599.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltevo.genevabible1599.R;

public class VerseOfThDayListBindingImpl extends VerseOfThDayListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Maps each view id to its slot in the bindings array; ids take slots 1 to 9, and slot 0 holds
    // the root CardView, as the private constructor's cast shows.
    sViewsWithIds.put(R.id.linearLayout, 1);
    sViewsWithIds.put(R.id.txtDate, 2);
    sViewsWithIds.put(R.id.txtDay, 3);
    sViewsWithIds.put(R.id.imgBookmark, 4);
    sViewsWithIds.put(R.id.txtVerseContent, 5);
    sViewsWithIds.put(R.id.txtBookName, 6);
    sViewsWithIds.put(R.id.txtCopy, 7);
    sViewsWithIds.put(R.id.txtRead, 8);
    sViewsWithIds.put(R.id.txtShare, 9);
  }

  public VerseOfThDayListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the array size, the root plus the nine ids above; sIncludes is null, so no included
    // layouts are resolved.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private VerseOfThDayListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 means no observable fields are watched, which is why onFieldChange
    // returns false.
    super(bindingComponent, root, 0
      , (androidx.cardview.widget.CardView) bindings[0]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
      , (com.veltevo.genevabible1599.view.CustomTextView) bindings[6]
      , (com.veltevo.genevabible1599.view.CustomTextView) bindings[7]
      , (com.veltevo.genevabible1599.view.CustomTextView) bindings[2]
      , (com.veltevo.genevabible1599.view.CustomTextView) bindings[3]
      , (com.veltevo.genevabible1599.view.CustomTextView) bindings[8]
      , (com.veltevo.genevabible1599.view.CustomTextView) bindings[9]
      , (com.veltevo.genevabible1599.view.CustomTextView) bindings[5]
      );
    // setTag(null) drops the layout tag read during view mapping, and setRootTag then ties this
    // binding to the root view.
    this.cardView.setTag(null);
    setRootTag(root);
    // Queues the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment replaces the initial all-ones value; bit 0x2 alone is enough to keep
        // hasPendingBindings true until executeBindings runs.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Locks the same monitor the writers use, so a flag set on another thread is seen here.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 7 is the property id of the Listener variable; any other id returns false, which tells the
    // caller this layout has no such variable.
    if (7 == variableId) {
      setListener((com.veltevo.genevabible1599.model.VerseModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListener(@Nullable com.veltevo.genevabible1599.model.VerseModel Listener) {
    // Stores the model only; it sets no dirty bit and requests no rebind.
    this.mListener = Listener;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Zeroing the flags ends the pending state; no view is written from the model here.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): Listener
      flag 1 (0x2L): null
    flag mapping end*/
}
