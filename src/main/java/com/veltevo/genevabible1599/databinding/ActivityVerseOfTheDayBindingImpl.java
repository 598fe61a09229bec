/*
 * Binds the verse-of-the-day layout by finding its four views once, attaching one click callback
 * to the image view in slot 1, and forwarding clicks to the current ClickHandler's onBack. Setters
 * and invalidateAll set bits in mDirtyFlags under synchronized(this), and executeBindings swaps
 * the bits out before it touches the views. Because the callback reads mListener at click time, a
 * new handler needs no rebinding of the click listener.
 */
package com.veltevo.genevabible1599.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltevo.genevabible1599.R;

public class ActivityVerseOfTheDayBindingImpl extends ActivityVerseOfTheDayBinding implements com.veltevo.genevabible1599.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // frameLayout gets slot 2 and containerLayout slot 3, after the root at 0 and the image
        // view at 1, so the four-slot array below covers indices 0 to 3.
        sViewsWithIds.put(R.id.frameLayout, 2);
        sViewsWithIds.put(R.id.containerLayout, 3);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback42;

    public ActivityVerseOfTheDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityVerseOfTheDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback42 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only flag 0x2 pending, the bit executeBindings uses to attach the click
                // listener.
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
        // Any id other than 7 returns false, telling the caller this binding declares no such
        // variable.
        if (7 == variableId) {
            setListener((com.veltevo.genevabible1599.activity.VerseOfTheDayActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.veltevo.genevabible1599.activity.VerseOfTheDayActivity.ClickHandler Listener) {
        mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        // The Listener flag set here leads to no view update in executeBindings, since the click
        // callback reads mListener when the click happens.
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags under one lock means a setter that runs during the
            // update marks fresh work instead of being lost.
            mDirtyFlags = 0;
        }
        com.veltevo.genevabible1599.activity.VerseOfTheDayActivity.ClickHandler Listener = mListener;
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback42);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.veltevo.genevabible1599.activity.VerseOfTheDayActivity.ClickHandler Listener = mListener;
        // Listener != null
        boolean listenerNotNull = false;

        listenerNotNull = (Listener) != (null);
        if (listenerNotNull) {


            Listener.onBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Listener
        flag 1 (0x2L): null
    flag mapping end*/
}
