/*
 * Binds the change-password screen and routes two taps to the handler set by setListener: the
 * image view at slot 1 calls onBack, and txtCalculate calls onSubmit. The constructor takes six
 * views from the mapped array, clears the tags on the three views it reaches by tag, builds
 * callbacks with source ids 1 and 2, and marks the state dirty. After requestRebind,
 * executeBindings attaches both callbacks when the 0x2 bit is set. Each click reads mListener at
 * that moment, so replacing the handler only sets the 0x1 bit.
 */
package com.veltevo.genevabible1599.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltevo.genevabible1599.R;

public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding implements com.veltevo.genevabible1599.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 2 hold the views found by tag, so frameLayout goes to 3, txtNewPassword to 4
        // and txtNewCPassword to 5.
        sViewsWithIds.put(R.id.frameLayout, 3);
        sViewsWithIds.put(R.id.txtNewPassword, 4);
        sViewsWithIds.put(R.id.txtNewCPassword, 5);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;

    public ActivityChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indexes 0 to 5, cover the three tagged views and the three id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 5, mapped from
        // txtNewCPassword, comes before slot 4, mapped from txtNewPassword.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        // txtCalculate is one of the two views that get a click callback.
        this.txtCalculate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback54 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 1);
        mCallback55 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 2);
        // Leaves only 0x2 set, the bit executeBindings checks before attaching the callbacks.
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
            // Returns true while any bit is set, such as 0x1 after a setListener whose rebind has
            // not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 7, the id setListener passes to notifyPropertyChanged, is handled. Any other id
        // returns false, and a value of another type fails the cast.
        if (7 == variableId) {
            setListener((com.veltevo.genevabible1599.activity.ChangePasswordActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.veltevo.genevabible1599.activity.ChangePasswordActivity.ClickHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Only the listener bit is raised; the callbacks already attached read the new handler
            // on their next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so every id falls to the default and returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them inside the lock lets a concurrent setListener
            // raise new bits for a later pass instead of having them cleared by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltevo.genevabible1599.activity.ChangePasswordActivity.ClickHandler listener = mListener;

        if ((dirtyFlags & 0x2L) != 0) {

            // Both views are wired in the same pass; a later setListener does not repeat this
            // because it sets only 0x1.
            this.mboundView1.setOnClickListener(mCallback54);
            this.txtCalculate.setOnClickListener(mCallback55);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The cases match the ids given to the callbacks in the constructor; any other id does
        // nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // listener.mListener
                com.veltevo.genevabible1599.activity.ChangePasswordActivity.ClickHandler listenerListener = mListener;
                // listener.mListener != null
                boolean listenerListenerJavaLangObjectNull = false;



                // The null test and the call both use the local copy, so they act on the same
                // handler even if mListener is replaced meanwhile.
                listenerListenerJavaLangObjectNull = (listenerListener) != (null);
                if (listenerListenerJavaLangObjectNull) {


                    listenerListener.onSubmit();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // listener.mListener
                com.veltevo.genevabible1599.activity.ChangePasswordActivity.ClickHandler listenerListener = mListener;
                // listener.mListener != null
                boolean listenerListenerJavaLangObjectNull = false;



                // Same guard for the back tap: without a handler the click is ignored.
                listenerListenerJavaLangObjectNull = (listenerListener) != (null);
                if (listenerListenerJavaLangObjectNull) {


                    listenerListener.onBack();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
