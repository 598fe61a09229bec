/*
 * Concrete binding that shows a wallpaper image from a WallpaperDetails record. The constructors
 * map three views: the llBanner FrameLayout by id into slot 2, and the root LinearLayoutCompat and
 * the image view into slots 0 and 1. setImageList stores the record, sets bit 0x2, notifies
 * listeners of property 6 and requests a rebind. executeBindings then reads the image URL and
 * hands it to Utility.loadImages. setImage only stores its string, and that string does not reach
 * the views.
 */
package com.veltevo.genevabible1599.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltevo.genevabible1599.R;

public class WallpaperItemListBindingImpl extends WallpaperItemListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only the banner frame is mapped by id; slots 0 and 1 hold the root and the image view, as
    // the private constructor's casts show.
    sViewsWithIds.put(R.id.ll_banner, 2);
  }

  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView1;

  public WallpaperItemListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the array size: root, image view and banner frame.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private WallpaperItemListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.FrameLayout) bindings[2]
      );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // Clears the layout tags read during mapping from both bound views before setRootTag ties this
    // binding to the root.
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 is the full-refresh flag; the mask 0x6 in executeBindings includes it, so
        // invalidateAll reloads the image.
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
    // 5 and 6 are the property ids of Image and ImageList; any other id returns false.
    if (5 == variableId) {
      setImage((java.lang.String) variable);
    }
    else if (6 == variableId) {
      setImageList((com.veltevo.genevabible1599.entity.WallpaperDetails) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setImage(@Nullable String Image) {
    // Stores the string only, with no dirty bit and no rebind.
    this.mImage = Image;
  }

  @Override
  public void setImageList(@Nullable com.veltevo.genevabible1599.entity.WallpaperDetails ImageList) {
    this.mImageList = ImageList;
    synchronized(this) {
      // OR keeps pending bits; after invalidateAll, for example, the word goes from 0x4 to 0x6.
      mDirtyFlags |= 0x2L;
    }
    // Listeners hear about property 6 before the rebind is queued.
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
    // Reads and clears the flags in one locked step, so a setImageList call made later in this
    // method sets a new bit and schedules another pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // A local copy keeps the URL read consistent even if setImageList runs on another thread
    // meanwhile.
    com.veltevo.genevabible1599.entity.WallpaperDetails imageList = mImageList;
    java.lang.String imageListImageUrl = null;

    // Proceeds when bit 0x2 (record) or bit 0x4 (full refresh) is set; flags of only 0x1, from the
    // Image input, do nothing.
    if ((dirtyFlags & 0x6L) != 0) {



                // With a null record the URL stays null, and null is what Utility.loadImages
                // receives below.
                if (imageList != null) {
                    // read imageList.image_url
                    imageListImageUrl = imageList.getImage_url();
                }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // Loads into the image view only after a record change or a full refresh, never on every
        // frame.
        com.veltevo.genevabible1599.utils.Utility.loadImages(this.mboundView1, imageListImageUrl);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): Image
      flag 1 (0x2L): imageList
      flag 2 (0x4L): null
    flag mapping end*/
}
