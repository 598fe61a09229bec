/*
 * Maps the detailed_wallpaper_item_list views into the binding and loads the wallpaper image
 * whenever the bound WallpaperDetails changes. The constructor gathers the views into an array
 * through mapBindings and hands them to the parent. It then calls invalidateAll, so the first
 * executeBindings runs the image load. Setters set bits in mDirtyFlags under the object lock and
 * request a rebind. executeBindings later takes and clears those bits in one locked step and acts
 * only on the bits it took: bit 0x2 marks a new image list and bit 0x4 a full refresh, and either
 * one triggers the load.
 */
package com.veltevo.genevabible1599.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltevo.genevabible1599.R;

public class DetailedWallpaperItemListBindingImpl extends DetailedWallpaperItemListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts here. sViewsWithIds puts each id'd view in slots 2 to 12 of the
        // bindings array. Slots 0 and 1, the root and imagesList, are not in this map, and the
        // constructor clears their tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_frame, 2);
        sViewsWithIds.put(R.id.adView, 3);
        sViewsWithIds.put(R.id.ad_app_icon, 4);
        sViewsWithIds.put(R.id.ad_headline, 5);
        sViewsWithIds.put(R.id.ad_advertiser, 6);
        sViewsWithIds.put(R.id.ad_stars, 7);
        sViewsWithIds.put(R.id.ad_body, 8);
        sViewsWithIds.put(R.id.ad_media, 9);
        sViewsWithIds.put(R.id.ad_price, 10);
        sViewsWithIds.put(R.id.ad_store, 11);
        sViewsWithIds.put(R.id.ad_call_to_action, 12);
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces this with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public DetailedWallpaperItemListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, one slot for each view index from 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DetailedWallpaperItemListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[12]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.gms.ads.nativead.MediaView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RatingBar) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.gms.ads.nativead.NativeAdView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // imagesList and the root were located through their tags, which are cleared once the
        // views are mapped.
        this.imagesList.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first bind, so loadImages runs even if setImageList is never called, in that
        // case with a null URL.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so it drops any other pending bits. 0x4 alone still
                // passes the 0x6 test in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Variable id 5 goes to setImage and 6 to setImageList. Any other id changes nothing and
        // returns false, so the caller can tell the variable is not held here.
        if (5 == variableId) {
            setImage((String) variable);
        }
        else if (6 == variableId) {
            setImageList((com.veltevo.genevabible1599.entity.WallpaperDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImage(@Nullable String Image) {
        this.mImage = Image;
    }
    public void setImageList(@Nullable com.veltevo.genevabible1599.entity.WallpaperDetails ImageList) {
        this.mImageList = ImageList;
        synchronized(this) {
            // Bit 0x2 records the new list. The lock keeps this from interleaving with
            // executeBindings reading and clearing the flags.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property id 6, then schedules executeBindings instead of touching the view now.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change ever asks
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltevo.genevabible1599.entity.WallpaperDetails imageList = mImageList;
        java.lang.String imageListImageUrl = null;
        // 0x6 is 0x2 | 0x4, meaning a new imageList or a full refresh. After invalidateAll the
        // flags are 0x4, and 0x4 & 0x6 = 0x4 is nonzero, so the image loads. With flags 0 nothing
        // is reloaded.
        if ((dirtyFlags & 0x6L) != 0) {
            // read imageList != null ? imageList.image_url : null
            imageListImageUrl = ((imageList) != null) ? imageList.getImage_url() : null;
            // A null imageList reaches loadImages as a null URL.
            com.veltevo.genevabible1599.utils.Utility.loadImages(this.imagesList, imageListImageUrl);
        }
    }
}
