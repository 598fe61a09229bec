/*
 * Implements the image-row binding: each pass reads image_url from the ImagesDetails in mImageList
 * and hands it to Utility.loadImages with the row's image view. Three slots are mapped; slot 2,
 * the banner, is found by ID, while the root and the image view are found by binding tags that the
 * constructor clears. setImageList and setVariable id 6 set a dirty bit and request a rebind,
 * while setImage and id 5 only store the string. executeBindings takes and clears the flags under
 * the lock before reading the model.
 */
package com.veltevo.genevabible1599.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltevo.genevabible1599.R;

public class ImagesItemListBindingImpl extends ImagesItemListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_banner, 2);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public ImagesItemListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ImagesItemListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means rebind everything and passes the 0x6 test on its own.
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
        // Id 5 maps to the image string and id 6 to the image list; any other id returns false.
        if (5 == variableId) {
            setImage((java.lang.String) variable);
        }
        else if (6 == variableId) {
            setImageList((com.veltevo.genevabible1599.entity.ImagesDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImage(@Nullable java.lang.String Image) {
        // Stores the string with no dirty bit or rebind request, so a change here alone does not
        // queue executeBindings.
        this.mImage = Image;
    }

    @Override
    public void setImageList(@Nullable com.veltevo.genevabible1599.entity.ImagesDetails ImageList) {
        this.mImageList = ImageList;
        synchronized(this) {
            // Bit 0x2 marks the image list. Example: flags are 0 after a pass, setImageList makes
            // them 0x2, and 0x2 & 0x6 is nonzero, so the URL is reread and loaded.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps bits set by a setter during this pass for
            // the following one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltevo.genevabible1599.entity.ImagesDetails imageList = mImageList;
        java.lang.String imageListImage_url = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null list leaves the URL null, and loadImages still runs with that null value.
                if (imageList != null) {
                    // read imageList.image_url
                    imageListImage_url = imageList.getImage_url();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.veltevo.genevabible1599.utils.Utility.loadImages(this.mboundView1, imageListImage_url);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The all-ones start is replaced by 0x4 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
