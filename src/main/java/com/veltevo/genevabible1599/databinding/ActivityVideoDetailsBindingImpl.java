/*
 * Connects five clickable views of the video details screen to the handler set through
 * setListener. mapBindings fills a 17-slot array, and the private constructor passes fourteen
 * views to the parent and keeps three locally. It also creates five click wrappers numbered 1 to
 * 5, which executeBindings attaches when the 0x2 dirty bit is set. Each click then goes through
 * _internalCallbackOnClick, which reads mListener at that moment, so changing the listener needs
 * no re-attachment.
 */
package com.veltevo.genevabible1599.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltevo.genevabible1599.R;

/**
 * Implementing the listener interface lets all five wrappers call back into this binding.
 */
public class ActivityVideoDetailsBindingImpl extends ActivityVideoDetailsBinding implements com.veltevo.genevabible1599.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 16 are id-only views found through this table, and slots 0 to 5 are the bound
        // views, which is why the array has 17 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout, 6);
        sViewsWithIds.put(R.id.videosToolBarLayout, 7);
        sViewsWithIds.put(R.id.categoryName, 8);
        sViewsWithIds.put(R.id.linearLayoutCompat5, 9);
        sViewsWithIds.put(R.id.playerView, 10);
        sViewsWithIds.put(R.id.progressBar_video_play, 11);
        sViewsWithIds.put(R.id.linearLayoutCompat6, 12);
        sViewsWithIds.put(R.id.downloadVideo, 13);
        sViewsWithIds.put(R.id.llRelatedVideo, 14);
        sViewsWithIds.put(R.id.recyclerView, 15);
        sViewsWithIds.put(R.id.adView, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    /**
     * Wrapper suffixes are 82 more than their case number: mCallback83 carries 1 and mCallback87
     * carries 5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;

    public ActivityVideoDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root into a 17-element array before the private
        // constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityVideoDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional: slots 3, 4 and 5 become imageFavorites, imgDownload and
        // imgShare, the three parent views that also get click handlers.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[10]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            );
        // Clears the binding tags that mapBindings used to find the bound views.
        this.imageFavorites.setTag(null);
        this.imgDownload.setTag(null);
        this.imgShare.setTag(null);
        // The root at slot 0 and the image views at slots 1 and 2 have no parent fields, so they
        // are kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback87 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 5);
        mCallback85 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 3);
        mCallback86 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 4);
        mCallback83 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 1);
        mCallback84 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2 and schedules the pass that
        // attaches the wrappers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops a pending 0x1 bit, which is harmless because only 0x2
                // triggers any work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even the 0x1 bit, which causes no view changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 is the listener variable. Other ids return false, and a value of another type fails
        // the cast with ClassCastException.
        if (7 == variableId) {
            setListener((com.veltevo.genevabible1599.activity.VideosDetailsActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.veltevo.genevabible1599.activity.VideosDetailsActivity.ClickHandler Listener) {
        // Takes effect at the next click, since each case reads mListener then.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 7 that setVariable accepts.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so flags raised while the views below
            // are updated stay pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltevo.genevabible1599.activity.VideosDetailsActivity.ClickHandler listener = mListener;
        // Only 0x2 attaches the wrappers; a 0x1 left by setListener alone does nothing here. For
        // example, mboundView1 gets mCallback83, built with 1, so its click reaches onBackPressed.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageFavorites.setOnClickListener(mCallback85);
            this.imgDownload.setOnClickListener(mCallback86);
            this.imgShare.setOnClickListener(mCallback87);
            this.mboundView1.setOnClickListener(mCallback83);
            this.mboundView2.setOnClickListener(mCallback84);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case numbers map to views as follows: 1 is the slot 1 image, 2 the slot 2 image, 3
        // imageFavorites, 4 imgDownload and 5 imgShare. Any other number does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.veltevo.genevabible1599.activity.VideosDetailsActivity.ClickHandler listener = mListener;



                // A null listener turns the click into a no-op instead of throwing.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onBackPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.veltevo.genevabible1599.activity.VideosDetailsActivity.ClickHandler listener = mListener;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    // Reached from the slot 2 image view through mCallback84.
                    listener.onInfoClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.veltevo.genevabible1599.activity.VideosDetailsActivity.ClickHandler listener = mListener;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onFavoritesClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.veltevo.genevabible1599.activity.VideosDetailsActivity.ClickHandler listener = mListener;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onDownloadClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.veltevo.genevabible1599.activity.VideosDetailsActivity.ClickHandler listener = mListener;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    // This is the last case, reached from imgShare through mCallback87.
                    listener.onShareClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
