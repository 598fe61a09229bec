/*
 * Connects the home layout to a HomeActivity.Clickhandler through a single click callback. The
 * constructor reads the seven view slots, clears the tags on the root and the centre image,
 * creates callback 1 and calls invalidateAll. The scheduled executeBindings pass attaches the
 * callback to homeScreenCentreImage. A click then calls onImageClciked on whatever mClick holds at
 * that moment. mDirtyFlags, guarded by the object lock, is the only mutable state besides mClick.
 */
package com.veltevo.genevabible1599.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltevo.genevabible1599.R;

/**
 * Binds the home screen; the centre image calls Clickhandler.onImageClciked.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding implements com.veltevo.genevabible1599.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id lookups start at slot 2 because slot 0 is the root and slot 1 is the tagged centre
        // image.
        sViewsWithIds.put(R.id.customBottomBar, 2);
        sViewsWithIds.put(R.id.frameLayout, 3);
        sViewsWithIds.put(R.id.homeScreenCentreIcon, 4);
        sViewsWithIds.put(R.id.linearAds, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 7 slots: 0 for the root, 1 for the centre image, and 2 to 6 for the five
        // ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in field order: 0, 2, 3, 4, 1, 5, 6.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Unlike the other screens, the root is also a named field, so its tag is cleared through
        // activityHome.
        this.activityHome.setTag(null);
        this.homeScreenCentreImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 1);
        // Placed after mCallback1 is created, because the pass it schedules attaches that
        // callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit that executeBindings tests before setting the click listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flags, including the initial all-ones value, report pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This binding accepts only variable id 4. For any other id it returns false and leaves
        // mClick unchanged.
        if (4 == variableId) {
            setClick((com.veltevo.genevabible1599.activity.HomeActivity.Clickhandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.veltevo.genevabible1599.activity.HomeActivity.Clickhandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 marks click as changed. executeBindings ignores this bit, because the
            // callback reads mClick when the click happens.
            mDirtyFlags |= 0x1L;
        }
        // Fires the same id that setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so this always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Example: after construction and setClick the flags are 0x3. 0x3 & 0x2 is nonzero, so the
        // image gets mCallback1. A second setClick yields 0x1, which attaches nothing.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltevo.genevabible1599.activity.HomeActivity.Clickhandler click = mClick;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.homeScreenCentreImage.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Matches the id 1 given to mCallback1.
            case 1: {
                // localize variables for thread safety
                // click
                com.veltevo.genevabible1599.activity.HomeActivity.Clickhandler click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                // Clicks before setClick, or after setClick(null), do nothing.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onImageClciked();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
