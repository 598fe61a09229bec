/*
 * Concrete binding that fills a video list card from a VideosDetails record. The constructors map
 * four views: the FrameLayout by id into slot 3, and the root card, image and title views into
 * slots 0 to 2. setVideosList stores the record, sets bit 0x2 and asks for a rebind.
 * executeBindings then reads the title and thumbnail URL and sends them to the text view and to
 * Utility.loadVideos. setVideos only stores its string and does not reach the views.
 */
package com.veltevo.genevabible1599.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltevo.genevabible1599.R;

public class VideosItemListBindingImpl extends VideosItemListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only the FrameLayout is mapped by id; the other three views occupy slots 0 to 2, as the
    // casts in the private constructor show.
    sViewsWithIds.put(R.id.videos, 3);
  }

  // views
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView1;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView2;

  public VideosItemListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the array size: the root, the image, the title and the FrameLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private VideosItemListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.FrameLayout) bindings[3]
      );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    // Each bound view's tag is cleared after mapping, so the layout markers read by mapBindings do
    // not remain on the views.
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 is the full-refresh flag; executeBindings tests it together with 0x2 through the
        // mask 0x6, so one invalidateAll rewrites both views.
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
    // 13 and 14 are the property ids of the two inputs; any other id returns false.
    if (13 == variableId) {
      setVideos((java.lang.String) variable);
    }
    else if (14 == variableId) {
      setVideosList((com.veltevo.genevabible1599.entity.VideosDetails) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVideos(@Nullable String Videos) {
    this.mVideos = Videos;
  }

  @Override
  public void setVideosList(@Nullable com.veltevo.genevabible1599.entity.VideosDetails VideosList) {
    this.mVideosList = VideosList;
    synchronized(this) {
      // OR keeps bits that are already pending; for example, 0x4 left by invalidateAll stays set,
      // and the word becomes 0x6.
      mDirtyFlags |= 0x2L;
    }
    // Notifies registered property listeners that property 14 changed before the rebind is queued.
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags in one locked step, so a setter call during the rest of this
    // method sets a fresh bit and triggers another pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Copies the field to a local, so both getters read the same record even if setVideosList runs
    // meanwhile.
    com.veltevo.genevabible1599.entity.VideosDetails videosList = mVideosList;
    java.lang.String videosListVideoTitle = null;
    java.lang.String videosListVideoThumbImgUrl = null;

    // The mask 0x6 matches the record bit 0x2 or the full-refresh bit 0x4; flags of just 0x1, the
    // String input's bit, skip both blocks.
    if ((dirtyFlags & 0x6L) != 0) {



                // With a null record, both values stay null, and null is passed on to both setters
                // below.
                if (videosList != null) {
                    // read videosList.video_title
                    videosListVideoTitle = videosList.getVideo_title();
                    // read videosList.video_thumb_img_url
                    videosListVideoThumbImgUrl = videosList.getVideo_thumb_img_url();
                }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // Runs only when the 0x6 test passed; the image view receives the thumbnail URL through
        // Utility.loadVideos.
        com.veltevo.genevabible1599.utils.Utility.loadVideos(this.mboundView1, videosListVideoThumbImgUrl);
        // TextViewBindingAdapter.setText skips the update when the new text equals the text
        // already shown.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, videosListVideoTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): Videos
      flag 1 (0x2L): videosList
      flag 2 (0x4L): null
    flag mapping end*/
}
