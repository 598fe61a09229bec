/*
 * Binds the sticker detail screen and turns taps on five image views into calls on the handler set
 * by setListener. The slot 1 view calls onBackClicked, imgPrevious calls onPreviousClicked,
 * imgDownload calls onDownloadClicked, imgShare calls onShareClicked and imgNext calls
 * onNextClicked. The constructor maps twelve views, clears the tags on the six found by tag,
 * creates five callbacks numbered 1 to 5 and marks the state dirty. executeBindings runs after
 * requestRebind and attaches the callbacks when the 0x2 bit is set. Because each click reads
 * mListener at that moment, swapping handlers only sets 0x1.
 */
package com.veltevo.genevabible1599.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltevo.genevabible1599.R;

public class ActivityDetailStickerBindingImpl extends ActivityDetailStickerBinding implements com.veltevo.genevabible1599.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 5 hold the views found by tag, so id-mapped views start at 6: img_ads 6,
        // txt_tittle 7, txt_tittle_desc 8, viewPager 9, adView 10, linearFooter 11.
        sViewsWithIds.put(R.id.img_ads, 6);
        sViewsWithIds.put(R.id.txt_tittle, 7);
        sViewsWithIds.put(R.id.txt_tittle_desc, 8);
        sViewsWithIds.put(R.id.viewPager, 9);
        sViewsWithIds.put(R.id.adView, 10);
        sViewsWithIds.put(R.id.linearFooter, 11);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback113;
    @Nullable
    private final android.view.View.OnClickListener mCallback111;
    @Nullable
    private final android.view.View.OnClickListener mCallback112;
    @Nullable
    private final android.view.View.OnClickListener mCallback110;
    @Nullable
    private final android.view.View.OnClickListener mCallback109;

    public ActivityDetailStickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, 0 to 11: six tagged views plus the six listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityDetailStickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order, so the slots jump around: adView is
        // slot 10, imgAds 6, imgDownload 3, imgNext 5, imgPrevious 2 and imgShare 4.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (com.veltevo.genevabible1599.view.CustomTextView) bindings[7]
            , (com.veltevo.genevabible1599.view.CustomTextView) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        // Only the six views located by tag have their tags cleared; the id-mapped ones are left
        // as they are.
        this.imgDownload.setTag(null);
        this.imgNext.setTag(null);
        this.imgPrevious.setTag(null);
        this.imgShare.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback113 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 5);
        mCallback111 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 3);
        mCallback112 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 4);
        mCallback110 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 2);
        mCallback109 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 1);
        // Sets the flags to 0x2 so the first binding pass attaches all five callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a rebind is still owed, such as the 0x1 from a recent
            // setListener.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 is the only one handled, matching the id setListener announces. Other ids return
        // false, and a value of the wrong type throws on the cast.
        if (7 == variableId) {
            setListener((com.veltevo.genevabible1599.fragment.DetailsStickersDialogFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.veltevo.genevabible1599.fragment.DetailsStickersDialogFragment.ClickHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Raises only the listener bit; the attached callbacks need no change because they
            // read mListener on every tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields were registered with the base.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset together under the lock, so bits set by another thread
            // during this pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltevo.genevabible1599.fragment.DetailsStickersDialogFragment.ClickHandler listener = mListener;

        if ((dirtyFlags & 0x2L) != 0) {

            // Each view gets the callback whose id matches its case: imgDownload 3, imgNext 5,
            // imgPrevious 2, imgShare 4, and the slot 1 view gets 1 on the last line.
            this.imgDownload.setOnClickListener(mCallback111);
            this.imgNext.setOnClickListener(mCallback113);
            this.imgPrevious.setOnClickListener(mCallback110);
            this.imgShare.setOnClickListener(mCallback112);
            this.mboundView1.setOnClickListener(mCallback109);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Cases appear as 5, 3, 4, 2, 1, but each ends in break, so order has no effect. An
        // unknown id matches none and does nothing.
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                // listener.mListener
                com.veltevo.genevabible1599.fragment.DetailsStickersDialogFragment.ClickHandler listenerListener = mListener;
                // listener.mListener != null
                boolean listenerListenerJavaLangObjectNull = false;



                // The local copy is tested and then called, so a setListener running meanwhile
                // cannot make the call hit null.
                listenerListenerJavaLangObjectNull = (listenerListener) != (null);
                if (listenerListenerJavaLangObjectNull) {


                    listenerListener.onNextClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // listener.mListener
                com.veltevo.genevabible1599.fragment.DetailsStickersDialogFragment.ClickHandler listenerListener = mListener;
                // listener.mListener != null
                boolean listenerListenerJavaLangObjectNull = false;



                // Without a handler the download tap is dropped.
                listenerListenerJavaLangObjectNull = (listenerListener) != (null);
                if (listenerListenerJavaLangObjectNull) {


                    listenerListener.onDownloadClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // listener.mListener
                com.veltevo.genevabible1599.fragment.DetailsStickersDialogFragment.ClickHandler listenerListener = mListener;
                // listener.mListener != null
                boolean listenerListenerJavaLangObjectNull = false;



                // Same guard for share: a null handler means nothing happens.
                listenerListenerJavaLangObjectNull = (listenerListener) != (null);
                if (listenerListenerJavaLangObjectNull) {


                    listenerListener.onShareClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener.mListener
                com.veltevo.genevabible1599.fragment.DetailsStickersDialogFragment.ClickHandler listenerListener = mListener;
                // listener.mListener != null
                boolean listenerListenerJavaLangObjectNull = false;



                // A previous tap with no handler set does nothing.
                listenerListenerJavaLangObjectNull = (listenerListener) != (null);
                if (listenerListenerJavaLangObjectNull) {


                    listenerListener.onPreviousClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // listener.mListener
                com.veltevo.genevabible1599.fragment.DetailsStickersDialogFragment.ClickHandler listenerListener = mListener;
                // listener.mListener != null
                boolean listenerListenerJavaLangObjectNull = false;



                // The back tap follows the same rule; with a null handler it is ignored.
                listenerListenerJavaLangObjectNull = (listenerListener) != (null);
                if (listenerListenerJavaLangObjectNull) {


                    listenerListener.onBackClicked();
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
