/*
 * Connects the profile layout's clickable views to a ProfileActivity.ClickHandler through the
 * androidx data binding library. The constructor collects the layout's views into a 15-slot array
 * with mapBindings. It passes slots 7 to 14 to the parent class, keeps slots 0 to 6 in its own
 * fields, and creates six click callbacks with source ids 1 to 6. invalidateAll marks the bindings
 * dirty, and the next executeBindings attaches those callbacks to views 1 to 6. A click comes back
 * through _internalCallbackOnClick, which reads the listener at that moment and calls the handler
 * method chosen by the source id.
 */
package com.veltevo.genevabible1599.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltevo.genevabible1599.R;

public class ActivityProfileBindingImpl extends ActivityProfileBinding  implements com.veltevo.genevabible1599.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view listed here its slot in the bindings array, from 7 to 14. Slots 0 to 6
        // hold the root and the clickable views, which the constructor reads by slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout, 7);
        sViewsWithIds.put(R.id.imgProfile, 8);
        sViewsWithIds.put(R.id.ttProfile, 9);
        sViewsWithIds.put(R.id.txtUserName, 10);
        sViewsWithIds.put(R.id.txtEmail, 11);
        sViewsWithIds.put(R.id.llProfile, 12);
        sViewsWithIds.put(R.id.edtName, 13);
        sViewsWithIds.put(R.id.edtEmail, 14);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final com.veltevo.genevabible1599.view.CustomTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;

    /**
     * Bit 0x2 asks executeBindings to attach the click callbacks, and bit 0x1 records a listener
     * change. All 64 bits start set, and the constructor's invalidateAll then replaces them with
     * just 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.view.View.OnClickListener mCallback23;
    @NonNull
    private final android.view.View.OnClickListener mCallback21;
    @NonNull
    private final android.view.View.OnClickListener mCallback22;
    @NonNull
    private final android.view.View.OnClickListener mCallback18;
    @NonNull
    private final android.view.View.OnClickListener mCallback19;
    @NonNull
    private final android.view.View.OnClickListener mCallback20;

    public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observable local fields, which is why onFieldChange never has
        // anything to handle. Each cast takes a view from its slot, so a slot number here must
        // match the sViewsWithIds entry for the same view.
        super(bindingComponent, root, 0
            , (com.veltevo.genevabible1599.view.CustomTextView) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (android.widget.FrameLayout) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (android.widget.TableLayout) bindings[9]
            , (com.veltevo.genevabible1599.view.CustomTextView) bindings[11]
            , (com.veltevo.genevabible1599.view.CustomTextView) bindings[10]
            );
        // Slot 0 is the layout root. Each view kept in a field has its tag cleared once the field
        // holds it.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.veltevo.genevabible1599.view.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 6);
        mCallback21 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 4);
        mCallback22 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 5);
        mCallback18 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 1);
        mCallback19 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 3);
        // Schedules the first binding pass, so the callbacks get attached even if setListener is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; only 0x2 matters to
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so this is true from construction until the first
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 is the only variable this layout accepts, and any other id returns false. A value
        // that is not a ClickHandler fails the cast with ClassCastException, while null is passed
        // through.
        if (7 == variableId) {
            setListener((com.veltevo.genevabible1599.activity.ProfileActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.veltevo.genevabible1599.activity.ProfileActivity.ClickHandler Listener) {
        // The listener is stored before the flag is set, and no view is re-attached for it. The
        // callbacks read mListener when clicked, so a new listener takes effect on the next click.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltevo.genevabible1599.activity.ProfileActivity.ClickHandler Listener = mListener;

        // Only bit 0x2 attaches callbacks, so a listener change alone (0x1) leaves the views as
        // they are. For example, mboundView5 gets mCallback22, whose source id 5 makes a click
        // call onSavedCliced with the clicked view.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback18);
            this.mboundView2.setOnClickListener(mCallback19);
            this.mboundView3.setOnClickListener(mCallback20);
            this.mboundView4.setOnClickListener(mCallback21);
            this.mboundView5.setOnClickListener(mCallback22);
            this.mboundView6.setOnClickListener(mCallback23);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.veltevo.genevabible1599.activity.ProfileActivity.ClickHandler listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;


        // With no listener set, a click does nothing.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            // An id outside 1 to 6 matches no case and is ignored. Cases 2, 5 and 6 also hand the
            // clicked view to the handler.
            switch(sourceId) {
                case 1: {
                    listener.onBack();
                    break;
                }
                case 2: {
                    listener.UploadImage(callbackArg_0);
                    break;
                }
                case 3: {
                    listener.onEditClicked();
                    break;
                }
                case 4: {
                    listener.onCancelClicked();
                    break;
                }
                case 5: {
                    listener.onSavedCliced(callbackArg_0);
                    break;
                }
                case 6: {
                    listener.onLogoutClicked(callbackArg_0);
                    break;
                }
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the parent was given zero observable fields, so no field change
        // ever asks for a rebind.
        return false;
    }
}
