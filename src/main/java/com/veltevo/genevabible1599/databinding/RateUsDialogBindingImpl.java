/*
 * Concrete binding for rate_us_dialog. One mapBindings pass fills a sixteen-slot array, with the
 * root CardView in slot 0 and fifteen id-bearing views in slots 1 to 15, and the constructor
 * passes them to the parent's fields. With no variables or observable fields, setVariable,
 * onFieldChange and executeBindings never touch a view. A single dirty bit only records whether a
 * rebind request is still outstanding.
 */
package com.veltevo.genevabible1599.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltevo.genevabible1599.R;

public class RateUsDialogBindingImpl extends RateUsDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here are the bindings[] indexes the constructor reads, so the two must
        // change together.
        sViewsWithIds.put(R.id.imgClose, 1);
        sViewsWithIds.put(R.id.settingsLayout, 2);
        sViewsWithIds.put(R.id.txtFeedback, 3);
        sViewsWithIds.put(R.id.txtFeedbackDesc, 4);
        sViewsWithIds.put(R.id.img_terrible, 5);
        sViewsWithIds.put(R.id.img_bad, 6);
        sViewsWithIds.put(R.id.img_okay, 7);
        sViewsWithIds.put(R.id.img_good, 8);
        sViewsWithIds.put(R.id.img_great, 9);
        sViewsWithIds.put(R.id.txtMayBeLater, 10);
        sViewsWithIds.put(R.id.txtOk, 11);
        sViewsWithIds.put(R.id.exitTextView, 12);
        sViewsWithIds.put(R.id.exitButton, 13);
        sViewsWithIds.put(R.id.yesButton, 14);
        sViewsWithIds.put(R.id.noButton, 15);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public RateUsDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 16 covers slot 0 plus slots 1 to 15, and it must reach the highest mapped
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private RateUsDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example, exitButton
        // is passed first but read from slot 13, and imgClose, slot 1, is passed fourth. Many
        // arguments share a type, so a wrong index would still compile.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (com.veltevo.genevabible1599.view.CustomTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.veltevo.genevabible1599.view.CustomTextView) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.veltevo.genevabible1599.view.CustomTextView) bindings[14]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tag that let mapBindings find the root card. setRootTag then stores this
        // binding on it for later bind lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the one bit used here, so
                // hasPendingBindings stays true until executeBindings runs.
                mDirtyFlags = 0x1L;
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
        // There are no declared variables, and true is returned whatever variableId is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
