/*
 * Connects the three clickable views of the OTP dialog to a ForgotActivity.DialogClickHandler. The
 * constructor maps the views and builds callbacks 1 to 3, all routed to _internalCallbackOnClick.
 * It then calls invalidateAll, so the first executeBindings puts them on imgClose, the slot-2 text
 * view and btnOk. A click reads the current handler and, by callback number, calls OnCloseClick,
 * onRetryClick or onVerifyClick, and does nothing when the handler is null. Dirty bits in
 * mDirtyFlags, changed only under the object lock, decide whether a rebind re-attaches the
 * listeners.
 */
package com.veltevo.genevabible1599.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltevo.genevabible1599.R;

public class DialogOtpVerficationBindingImpl extends DialogOtpVerficationBinding implements com.veltevo.genevabible1599.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 6 are found by id. Slots 0 to 3 are found by tag, and the constructor clears
        // those tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.alert_image, 4);
        sViewsWithIds.put(R.id.txtSendOtp, 5);
        sViewsWithIds.put(R.id.btnMaybelater, 6);
    }
    /**
     * All bits stay set until invalidateAll writes 0x2. 0x1 means a new handler and 0x2 a full
     * refresh.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Slot-2 text view with no public field. Its click runs onRetryClick.
     */
    @NonNull
    private final com.veltevo.genevabible1599.view.CustomTextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    /**
     * Callback 1 on imgClose. mCallback13 is callback 2 on mboundView2, and mCallback14 is
     * callback 3 on btnOk. The number picks the case in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public DialogOtpVerficationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 7 slots, one for each view index 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogOtpVerficationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.veltevo.genevabible1599.view.CustomTextView) bindings[6]
            , (com.veltevo.genevabible1599.view.CustomTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.veltevo.genevabible1599.utils.Pinview) bindings[5]
            );
        // These four views were found through tags, which are cleared after mapping.
        this.btnOk.setTag(null);
        this.imgClose.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.veltevo.genevabible1599.view.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 3);
        // Each callback holds this binding and a number, and only the number chooses the handler
        // method.
        mCallback12 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 2);
        // Runs after the callbacks exist, so the first pass attaches real listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 only, the bit that triggers attaching listeners.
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
        // Only variable id 8 is accepted. Other ids change nothing and return false.
        if (8 == variableId) {
            setOtplistener((com.veltevo.genevabible1599.activity.ForgotActivity.DialogClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOtplistener(@Nullable com.veltevo.genevabible1599.activity.ForgotActivity.DialogClickHandler Otplistener) {
        this.mOtplistener = Otplistener;
        synchronized(this) {
            // Marks 0x1, which executeBindings does not check, so no re-attachment follows. Clicks
            // still reach the new handler because they read the field when fired.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields tracked, this never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset the flags atomically, so bits set during this pass trigger a later one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltevo.genevabible1599.activity.ForgotActivity.DialogClickHandler otplistener = mOtplistener;
        // Only a full refresh attaches listeners. After setOtplistener alone the flags are 0x1,
        // and 0x1 & 0x2 = 0, so this is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnOk.setOnClickListener(mCallback14);
            this.imgClose.setOnClickListener(mCallback12);
            this.mboundView2.setOnClickListener(mCallback13);
        }
    }


    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // localize variables for thread safety
        // otplistener
        com.veltevo.genevabible1599.activity.ForgotActivity.DialogClickHandler otplistener = mOtplistener;
        // 3 comes from btnOk, 2 from mboundView2 and 1 from imgClose. Any other id does nothing.
        switch (sourceId) {
            case 3: {
                // otplistener != null
                boolean otplistenerJavaLangObjectNull = false;

                // Skips the call when no handler is set, so an early click does not throw.
                otplistenerJavaLangObjectNull = (otplistener) != (null);
                if (otplistenerJavaLangObjectNull) {
                    otplistener.onVerifyClick();
                }
                break;
            }
            case 2: {
                // otplistener != null
                boolean otplistenerJavaLangObjectNull = false;

                otplistenerJavaLangObjectNull = (otplistener) != (null);
                if (otplistenerJavaLangObjectNull) {
                    // Retry, reached through callback 2 on the slot-2 text view.
                    otplistener.onRetryClick();
                }
                break;
            }
            case 1: {
                // otplistener != null
                boolean otplistenerJavaLangObjectNull = false;

                otplistenerJavaLangObjectNull = (otplistener) != (null);
                if (otplistenerJavaLangObjectNull) {
                    // Close, reached through callback 1 on imgClose.
                    otplistener.OnCloseClick();
                }
                break;
            }
        }
    }
}
