/*
 * Shows the bound Book's title in txtBookName for a book name row. The constructor maps two views,
 * the card at slot 0 and the text at slot 1, passes them to the parent and invalidates so the
 * first pass runs. setListener stores the Book, sets dirty bit 0x1 and schedules a rebind.
 * executeBindings then reads the title and pushes it into the text view.
 */
package com.veltevo.genevabible1599.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BookNameListBindingImpl extends BookNameListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both views are reached through mapBindings slots 0 and 1, so neither an include table
        // nor an id table is needed.
        sViewsWithIds = null;
    }

    public BookNameListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BookNameListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.veltevo.genevabible1599.view.CustomTextView) bindings[1]
            );
        // Clears the tags left on the two views once they are held in the fields.
        this.cardView.setTag(null);
        this.txtBookName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only id 7 is handled; the value must be a Book or the cast throws, and other ids return
        // false.
        if (7 == variableId) {
            setListener((com.veltevo.genevabible1599.model.Book) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.veltevo.genevabible1599.model.Book Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setListener arriving mid-pass sets new bits
        // that trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltevo.genevabible1599.model.Book listener = mListener;
        java.lang.String listenerTitle = null;

        // Mask 0x3 covers both bits: 0x2 from invalidateAll on first bind and 0x1 from
        // setListener. Example: setListener(book) leaves 0x1, and 0x1 & 0x3 is nonzero, so the
        // title is read and set below. A null Book skips the read and sets null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (listener != null) {
                    // read listener.title
                    listenerTitle = listener.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBookName, listenerTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
