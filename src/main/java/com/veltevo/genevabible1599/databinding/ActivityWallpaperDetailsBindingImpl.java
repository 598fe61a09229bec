/*
 * Routes taps on five image views of the wallpaper details layout to the matching ClickHandler
 * method. The constructor maps the view tree into a ten-slot array and hands the slots to the
 * parent constructor. It then builds one click forwarder per view, each with its own source id,
 * and invalidates, so the first executeBindings attaches the forwarders. Every forwarder calls
 * back into _internalCallbackOnClick, which reads mListener at tap time, so swapping the handler
 * takes effect without reattaching anything. mDirtyFlags, always read and written under
 * synchronized(this), records pending work between requestRebind and executeBindings.
 */
package com.veltevo.genevabible1599.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltevo.genevabible1599.R;

public class ActivityWallpaperDetailsBindingImpl extends ActivityWallpaperDetailsBinding implements com.veltevo.genevabible1599.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 9 are views found by resource id; slot 0 is the root and slots 1 to 5 are the
        // clickable image views, so mapBindings is asked for 10 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout, 6);
        sViewsWithIds.put(R.id.categoryName, 7);
        sViewsWithIds.put(R.id.imageDetailsViewPager, 8);
        sViewsWithIds.put(R.id.linearFooter, 9);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback69;
    /**
     * Source ids pair up as 65→1 back, 66→2 info, 67→3 favorites, 68→4 download, 69→5 share;
     * executeBindings attaches them by view and the switch in _internalCallbackOnClick dispatches
     * on the same numbers.
     */
    private final android.view.View.OnClickListener mCallback67;
    private final android.view.View.OnClickListener mCallback68;
    private final android.view.View.OnClickListener mCallback65;
    private final android.view.View.OnClickListener mCallback66;

    public ActivityWallpaperDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityWallpaperDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes a slot by index, e.g. slot 7 becomes categoryName and slot 6
        // frameLayout, matching sViewsWithIds, while slots 1 to 5 are the image views.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            );
        // Clears the tags on the mapped views once they are stored; the root then gets the
        // binding's own tag through setRootTag so bind can find this binding later.
        this.imageDownload.setTag(null);
        this.imageFavorites.setTag(null);
        this.imgBack.setTag(null);
        this.imgShare.setTag(null);
        this.info.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 5);
        mCallback67 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 3);
        mCallback68 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 4);
        mCallback65 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 1);
        mCallback66 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, the only bit executeBindings tests before attaching the click
                // forwarders.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setListener or invalidateAll until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted and cast to ClickHandler, so a value of another type
        // throws ClassCastException; any other id returns false and changes nothing.
        if (7 == variableId) {
            setListener((com.veltevo.genevabible1599.activity.WallpaperDetailsActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.veltevo.genevabible1599.activity.WallpaperDetailsActivity.ClickHandler Listener) {
        this.mListener = Listener;
        // Bit 0x1 alone triggers no view work in executeBindings, since taps read mListener when
        // they happen; the notify still informs property observers.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setListener racing with this pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltevo.genevabible1599.activity.WallpaperDetailsActivity.ClickHandler listener = mListener;
        // Example: after construction the flags are 0x2, so all five forwarders are attached; a
        // later setListener leaves only 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imageDownload.setOnClickListener(mCallback68);
            this.imageFavorites.setOnClickListener(mCallback67);
            this.imgBack.setOnClickListener(mCallback65);
            this.imgShare.setOnClickListener(mCallback69);
            this.info.setOnClickListener(mCallback66);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.veltevo.genevabible1599.activity.WallpaperDetailsActivity.ClickHandler mListener = this.mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // sourceId is the id given to the forwarder that fired, e.g. a tap on imgShare arrives as
        // 5 and calls onShareClicked; with no handler set each case does nothing, and an unknown
        // id matches no case.
        switch(sourceId) {
            case 5: {
                // listener != null
                listenerJavaLangObjectNull = (mListener) != (null);
                if (listenerJavaLangObjectNull) {


                    mListener.onShareClicked();
                }
                break;
            }
            case 3: {
                // listener != null
                listenerJavaLangObjectNull = (mListener) != (null);
                if (listenerJavaLangObjectNull) {


                    mListener.onFavoritesClicked();
                }
                break;
            }
            case 4: {
                // listener != null
                listenerJavaLangObjectNull = (mListener) != (null);
                if (listenerJavaLangObjectNull) {


                    mListener.onDownloadClicked();
                }
                break;
            }
            case 1: {
                // listener != null
                listenerJavaLangObjectNull = (mListener) != (null);
                if (listenerJavaLangObjectNull) {


                    mListener.onBackClicked();
                }
                break;
            }
            case 2: {
                // listener != null
                listenerJavaLangObjectNull = (mListener) != (null);
                if (listenerJavaLangObjectNull) {


                    mListener.onInfoClicked();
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
