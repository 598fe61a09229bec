/*
 * Connects the five clickable views of the login screen to LoginActivity.ClickHandler. The
 * constructor takes the views out of the inflated tree by slot, clears their tags, and creates one
 * OnClickListener per view with ids 1 to 5. invalidateAll then schedules executeBindings, which
 * attaches those listeners. A click comes back through _internalCallbackOnClick, which reads
 * mListener at that moment and calls the handler method for that id. mDirtyFlags, which is read
 * and written under synchronized(this), records what the next binding pass must redo.
 */
package com.veltevo.genevabible1599.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltevo.genevabible1599.R;

/**
 * Binds the sign-in choices: close, email, Facebook, Google and create-account call the matching
 * ClickHandler methods.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.veltevo.genevabible1599.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 6 to 8 of the bindings array; slots 0 to 5 hold the views whose
        // tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageSlider, 6);
        sViewsWithIds.put(R.id.legalIAgreeTerms, 7);
        sViewsWithIds.put(R.id.textSignIn, 8);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 9 slots, indexed 0 to 8, which the
        // private constructor unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 6, 7, 5 and 8 become facebookLayout, imageSlider, legalIAgreeTerms,
        // textCreateAccount and textSignIn in the parent; the 0 local fields agree with the empty
        // onFieldChange.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (com.smarteist.autoimageslider.SliderView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.facebookLayout.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.mboundView4.setTag(null);
        this.textCreateAccount.setTag(null);
        // The tags are cleared before setRootTag marks root, so afterwards only the root carries a
        // tag that links it to this binding.
        setRootTag(root);
        // listeners
        mCallback1 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 1);
        // Each id selects a case in _internalCallbackOnClick: 1 calls onClose, 2 onEmail, 3
        // onFacebook, 4 onGoogle and 5 onCreateAccount.
        mCallback2 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 5);
        // This must run after the callbacks exist, because the pass it schedules attaches them to
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones starting value with only bit 0x2, which is the single
                // bit executeBindings acts on; requestRebind schedules the pass rather than
                // running it here.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, for example 0x2 after construction or 0x1 after setListener,
            // until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted, and a non-null value must be a
        // LoginActivity.ClickHandler or the cast throws ClassCastException; any other id returns
        // false and changes nothing.
        if (7 == variableId) {
            setListener((com.veltevo.genevabible1599.activity.LoginActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.veltevo.genevabible1599.activity.LoginActivity.ClickHandler Listener) {
        // Sets bit 0x1 and schedules a rebind, but that pass attaches nothing because listeners
        // are attached only under 0x2; a new handler still takes effect because each callback
        // reads mListener when it fires.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setListener call that runs during
        // this pass adds its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltevo.genevabible1599.activity.LoginActivity.ClickHandler listener = mListener;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback1);
            // These are attached only on passes that carry 0x2, namely after construction or
            // invalidateAll. Each view gets its own callback, so the id tells the dispatcher which
            // view was clicked.
            this.mboundView2.setOnClickListener(mCallback2);
            this.facebookLayout.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.textCreateAccount.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An id outside 1 to 5 matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener
                com.veltevo.genevabible1599.activity.LoginActivity.ClickHandler listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                // mListener is read once into a local variable, so the null check and the call use
                // the same handler even if setListener runs in between. With no handler set, the
                // click is dropped.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onClose();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener
                com.veltevo.genevabible1599.activity.LoginActivity.ClickHandler listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onEmail();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // listener
                com.veltevo.genevabible1599.activity.LoginActivity.ClickHandler listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onFacebook();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // listener
                com.veltevo.genevabible1599.activity.LoginActivity.ClickHandler listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    // Of the five handler calls, only onGoogle receives the clicked view.
                    listener.onGoogle(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // listener
                com.veltevo.genevabible1599.activity.LoginActivity.ClickHandler listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onCreateAccount();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
