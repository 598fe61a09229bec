/*
 * Concrete binding for my_library_list that shows a Verse's content in txtVerseContent.
 * mapBindings fills an eight-slot array, with the root LinearLayoutCompat in slot 0 and the ids in
 * sViewsWithIds in slots 1 to 7. The constructor reorders those slots into the base parameters. A
 * long of dirty flags, locked on this, has bit 0x1 for the listener and 0x2 for a full refresh;
 * setListener and invalidateAll set bits and request a rebind. executeBindings swaps the flags to
 * zero and, if either bit was set, reads the Verse's content and sets it as the text.
 */
package com.veltevo.genevabible1599.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltevo.genevabible1599.R;

public class MyLibraryListBindingImpl extends MyLibraryListBinding  {

    /**
     * Null because mapBindings has no included layouts to resolve here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtBookName, 1);
        sViewsWithIds.put(R.id.txtVerseContent, 2);
        sViewsWithIds.put(R.id.txtNote, 3);
        sViewsWithIds.put(R.id.txtCopy, 4);
        sViewsWithIds.put(R.id.txtRead, 5);
        sViewsWithIds.put(R.id.txtShare, 6);
        sViewsWithIds.put(R.id.imgDelete, 7);
    }

    public MyLibraryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: seven id'd views plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MyLibraryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken in the base class's alphabetical order: imgDelete from 7, the root
        // linearLayout from 0, txtBookName from 1, and so on.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the root tag mapBindings read, then records this binding on the root view.
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2; executeBindings tests the mask 0x3, so this bit alone causes the
                // text to be written.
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
        // Id 7 is the listener; an object that is not a Verse throws ClassCastException at the
        // cast.
        if (7 == variableId) {
            setListener((com.veltevo.genevabible1599.model.Verse) variable);
        }
        else {
            // Any other id is rejected, so the caller learns the variable is not in this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.veltevo.genevabible1599.model.Verse Listener) {
        // Stores the field before setting the bit, so the next pass reads the new Verse.
        this.mListener = Listener;
        synchronized(this) {
            // ORs the bit so a pending refresh bit 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners that variable 7 changed, then schedules the binding
        // pass.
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
        synchronized(this) {
            // Zeroes the flags inside the lock; a setListener call after this point sets its bit
            // again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mListener once, so this pass uses one Verse even if another is assigned meanwhile.
        com.veltevo.genevabible1599.model.Verse listener = mListener;
        java.lang.String listenerContent = null;

        // The 0x3 mask covers both bits: flags of 0x1 after setListener or 0x2 after invalidateAll
        // both pass, and 0 skips the work.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no Verse, listenerContent stays null and the text is cleared instead of
                // throwing.
                if (listener != null) {
                    // read listener.content
                    listenerContent = listener.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The library adapter skips the call when the new text equals what the view already
            // shows, which avoids a relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVerseContent, listenerContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
