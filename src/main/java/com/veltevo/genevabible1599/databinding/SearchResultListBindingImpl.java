/*
 * Concrete binding for search_result_list. One mapBindings pass fills seven slots, with the root
 * CardView in slot 0 and six id-bearing views in slots 1 to 6, and these go to the parent's
 * fields. setVariable routes id 7 to setListener, which only stores the Verse. invalidateAll sets
 * dirty bit 0x2, and executeBindings clears the flags without writing to any view.
 */
package com.veltevo.genevabible1599.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltevo.genevabible1599.R;

public class SearchResultListBindingImpl extends SearchResultListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here are the bindings[] indexes read in the constructor, so the two
        // must change together.
        sViewsWithIds.put(R.id.linearSearch, 1);
        sViewsWithIds.put(R.id.txtVerseContent, 2);
        sViewsWithIds.put(R.id.txtBookName, 3);
        sViewsWithIds.put(R.id.txtCopy, 4);
        sViewsWithIds.put(R.id.txtRead, 5);
        sViewsWithIds.put(R.id.txtShare, 6);
    }

    public SearchResultListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SearchResultListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order differs from slot order. For example, txtVerseContent is passed last but
        // comes from slot 2, and txtBookName comes from slot 3.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (com.veltevo.genevabible1599.view.CustomTextView) bindings[3]
            , (com.veltevo.genevabible1599.view.CustomTextView) bindings[4]
            , (com.veltevo.genevabible1599.view.CustomTextView) bindings[5]
            , (com.veltevo.genevabible1599.view.CustomTextView) bindings[6]
            , (com.veltevo.genevabible1599.view.CustomTextView) bindings[2]
            );
        // Clears the tag that let mapBindings find the root card. setRootTag then stores this
        // binding on the root for later bind lookups.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with bit 0x2, so hasPendingBindings reports
                // true until executeBindings runs.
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
        // Only id 7 reaches setListener, and any other id returns false. A value with id 7 that is
        // not a Verse fails the cast.
        if (7 == variableId) {
            setListener((com.veltevo.genevabible1599.model.Verse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.veltevo.genevabible1599.model.Verse Listener) {
        // Only stores the Verse. No dirty bit, property notification or rebind follows, and
        // executeBindings reads nothing from it.
        this.mListener = Listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag left by invalidateAll; no view work follows.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
