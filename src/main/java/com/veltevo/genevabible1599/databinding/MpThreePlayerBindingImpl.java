/*
 * Concrete binding for the mp_three_player layout. mapBindings fills a twelve-slot array from the
 * inflated tree, with the root at slot 0 and the eleven views in sViewsWithIds at slots 1 to 11.
 * The private constructor then reorders those slots into the base class's parameter order. Dirty
 * state is a long guarded by this, with one bit, 0x1, meaning a full refresh. invalidateAll sets
 * it and asks for a rebind, and executeBindings clears it under the same lock; no view is written
 * during a pass.
 */
package com.veltevo.genevabible1599.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltevo.genevabible1599.R;

public class MpThreePlayerBindingImpl extends MpThreePlayerBinding  {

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
        // Indexes follow the ids' order in the layout, 1 to 11; the constructor below must use the
        // same numbers when it picks slots.
        sViewsWithIds.put(R.id.txtBookName, 1);
        sViewsWithIds.put(R.id.txtChapterNumber, 2);
        sViewsWithIds.put(R.id.linearCancel, 3);
        sViewsWithIds.put(R.id.seekBar, 4);
        sViewsWithIds.put(R.id.txtMp3CurrentTime, 5);
        sViewsWithIds.put(R.id.txtMp3TotalTime, 6);
        sViewsWithIds.put(R.id.imgMp3Previous, 7);
        sViewsWithIds.put(R.id.imgMp3FastRewind, 8);
        sViewsWithIds.put(R.id.imgMp3PausePlay, 9);
        sViewsWithIds.put(R.id.imgMp3FastForward, 10);
        sViewsWithIds.put(R.id.imgMp3Next, 11);
    }

    public MpThreePlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: eleven id'd views plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MpThreePlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the base class's alphabetical parameter order. Example:
        // imgMp3FastForward is first, so bindings[10] comes first; the root at bindings[0] becomes
        // linearMpThree, the seventh argument.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (android.widget.SeekBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // The root is stored as the public linearMpThree rather than a private field, so its tag
        // is cleared through that field before setRootTag records this binding.
        this.linearMpThree.setTag(null);
        setRootTag(root);
        // Leaves the refresh bit pending so the first pass clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x1, the only bit defined, and then schedules a pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the lock executeBindings uses to clear the flags, so the answer matches
            // a finished or unfinished pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing; this binding has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swaps the flags to zero in one locked step, which ends the pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
