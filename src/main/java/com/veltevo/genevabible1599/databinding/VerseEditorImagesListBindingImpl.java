/*
 * Keeps the images view in step with the bound WallpaperDetails. setImageList stores the value and
 * sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes and clears both bits,
 * then passes the item's image URL to Utility.loadImages for the images view. In the three-slot
 * array, slot 0 is the FrameLayout root, slot 1 is images and slot 2 is verseImageList.
 */
package com.veltevo.genevabible1599.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltevo.genevabible1599.R;

public class VerseEditorImagesListBindingImpl extends VerseEditorImagesListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only verseImageList is found by id. The root and images reach slots 0 and 1 through the
        // tags the layout gives them, and the constructor clears those tags afterwards.
        sViewsWithIds.put(R.id.verseImageList, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public VerseEditorImagesListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VerseEditorImagesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.images.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // In executeBindings, 0x2 falls inside the 0x3 mask. The first pass therefore
                // calls loadImages even when no imageList has been set, and then it passes a null
                // URL.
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
        // 6 is the variable id for imageList, the same id that notifyPropertyChanged(6) uses
        // below. Any other id returns false and changes nothing.
        if (6 == variableId) {
            setImageList((com.veltevo.genevabible1599.entity.WallpaperDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageList(@Nullable com.veltevo.genevabible1599.entity.WallpaperDetails ImageList) {
        this.mImageList = ImageList;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so a single pass serves both bits.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change callbacks registered on this binding that imageList changed,
        // before the rebind runs.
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
            mDirtyFlags = 0;
        }
        java.lang.String imageListImage_url = null;
        com.veltevo.genevabible1599.entity.WallpaperDetails imageList = mImageList;

        // Worked example: after only setImageList, the flags are 0x1, and 0x1 & 0x3 = 0x1, so the
        // URL is read. After invalidateAll, 0x2 & 0x3 = 0x2, which also qualifies. When the flags
        // are 0, nothing is loaded.
        if ((dirtyFlags & 0x3L) != 0) {

                // When imageList is null, the URL stays null and that null is still handed to
                // loadImages below.
                if (imageList != null) {
                    // read imageList.image_url
                    imageListImage_url = imageList.getImage_url();
                }
        }
        // The test is the same as the one above, so the image is loaded exactly when the URL was
        // computed.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.veltevo.genevabible1599.utils.Utility.loadImages(this.images, imageListImage_url);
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
