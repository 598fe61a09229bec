/*
 * Binds one image row. The ImagesDetails variable supplies an image URL, which executeBindings
 * hands to Utility.loadImages together with imagesList. No view has an id, so the root and the
 * image view are both found by tag, into slots 0 and 1. setImageList sets bit 0x1, invalidateAll
 * sets 0x2, and either bit makes the next pass call loadImages again.
 */
package com.veltevo.genevabible1599.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltevo.genevabible1599.R;

public class DetailedImagesItemListBindingImpl extends DetailedImagesItemListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null, so only the two tagged views fill the array, whose size of 2 is passed to
        // mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public DetailedImagesItemListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DetailedImagesItemListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image view from slot 1 goes to the superclass's public imagesList field, and its tag
        // is cleared right after.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.imagesList.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit replaces the mask, so the first pass calls loadImages even
                // before any item is set.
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
        // 6 is the id tied to setImageList; any other id returns false and changes nothing.
        if (6 == variableId) {
            setImageList((com.veltevo.genevabible1599.entity.ImagesDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImageList(@Nullable com.veltevo.genevabible1599.entity.ImagesDetails ImageList) {
        // The field is written before the flag is raised, so executeBindings, which reads
        // mImageList after taking the mask, sees the new item.
        this.mImageList = ImageList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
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
            // Snapshot and reset under the lock, so a setImageList call during this pass marks the
            // next one.
            mDirtyFlags = 0;
        }
        com.veltevo.genevabible1599.entity.ImagesDetails imageList = mImageList;
        java.lang.String imageListImageUrl = null;
        // With 0x1 or 0x2 set, for example 0x1 & 0x3 = 0x1, the URL is read and loadImages is
        // called. A null item passes a null URL rather than skipping the call.
        if ((dirtyFlags & 0x3L) != 0) {
            // read imageList != null ? imageList.image_url : null
            imageListImageUrl = ((imageList) != null) ? imageList.getImage_url() : null;
            com.veltevo.genevabible1599.utils.Utility.loadImages(this.imagesList, imageListImageUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageList
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
