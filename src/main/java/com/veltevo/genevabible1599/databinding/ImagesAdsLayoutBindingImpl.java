/*
 * Fills the native-ad binding by mapping eleven view slots and handing them to the parent
 * constructor in the order it expects. The layout has no bindable variables, so the single dirty
 * bit set by invalidateAll only keeps hasPendingBindings true until executeBindings clears it. No
 * view is written during a pass.
 */
package com.veltevo.genevabible1599.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltevo.genevabible1599.R;

public class ImagesAdsLayoutBindingImpl extends ImagesAdsLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 10 are looked up by view ID; slot 0 is found by its binding tag and becomes
        // adFrame.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adView, 1);
        sViewsWithIds.put(R.id.ad_app_icon, 2);
        sViewsWithIds.put(R.id.ad_headline, 3);
        sViewsWithIds.put(R.id.ad_advertiser, 4);
        sViewsWithIds.put(R.id.ad_stars, 5);
        sViewsWithIds.put(R.id.ad_body, 6);
        sViewsWithIds.put(R.id.ad_media, 7);
        sViewsWithIds.put(R.id.ad_price, 8);
        sViewsWithIds.put(R.id.ad_store, 9);
        sViewsWithIds.put(R.id.ad_call_to_action, 10);
    }

    public ImagesAdsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ImagesAdsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order; for example
        // slot 4 comes first because the advertiser view is the first view parameter, and slot 0
        // comes fifth as adFrame.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[10]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.gms.ads.nativead.MediaView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RatingBar) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.gms.ads.nativead.NativeAdView) bindings[1]
            );
        // Clears the binding tag on adFrame once it has been located, so the tag no longer remains
        // on the view.
        this.adFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag this layout uses; it queues one pass that does nothing but reset
                // the flags.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions read variables here, so the pass only resets the flags.
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
