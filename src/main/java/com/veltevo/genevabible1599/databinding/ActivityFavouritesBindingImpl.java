/*
 * Wires the favourites screen's four clickable views, hamburgerMenu and the images, videos and
 * quotes category views, to the ClickHandler set through setListener. The constructor maps the
 * layout into a ten-slot array: slot 0 stays private and slots 1 to 9 go to the parent's view
 * fields. Four click listeners with source ids 1 to 4 are created, and invalidateAll makes the
 * first executeBindings attach them. Each click reads mListener at that moment, so the handler can
 * be set or swapped without touching the views.
 */
package com.veltevo.genevabible1599.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltevo.genevabible1599.R;

/**
 * Binds the favourites screen: the back icon and the three category tabs call the matching
 * ClickHandler methods.
 */
public class ActivityFavouritesBindingImpl extends ActivityFavouritesBinding implements com.veltevo.genevabible1599.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes 5 to 9 are the id views' slots in the mapped array; slots 1 to 4 carry no entry
        // here.
        sViewsWithIds.put(R.id.favoriteContainer, 5);
        sViewsWithIds.put(R.id.frameLayout, 6);
        sViewsWithIds.put(R.id.noInternetLayout, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.txtNoContent, 9);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityFavouritesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indexes 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityFavouritesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Tags are cleared on each captured view, including the four that later receive click
        // listeners.
        this.hamburgerMenu.setTag(null);
        this.imagesCategories.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.quotesCategories.setTag(null);
        this.videosCategories.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 3);
        // Source ids 1 to 4 match the cases in _internalCallbackOnClick: 1 onBackClicked, 2
        // onImagesClicked, 3 onVideosClicked, 4 onQuotesClicked.
        mCallback4 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 4);
        // Runs after all fields and callbacks are assigned, since the rebind it schedules reads
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with only 0x2, the bit that makes
                // executeBindings attach the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so a pending listener bit 0x1 reports true even though
            // executeBindings does no view work for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 7 is the listener; anything else is refused with false.
        if (7 == variableId) {
            setListener((com.veltevo.genevabible1599.activity.FavouritesActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.veltevo.genevabible1599.activity.FavouritesActivity.ClickHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Only 0x1 is set, so the next executeBindings does nothing; the new handler is picked
            // up at the next click.
            mDirtyFlags |= 0x1L;
        }
        // Announces the change of the bindable listener, id 7, to observers.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock means bits set by another thread mid-pass stay
            // for the following pass.
            mDirtyFlags = 0;
        }
        com.veltevo.genevabible1599.activity.FavouritesActivity.ClickHandler listener = mListener;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.hamburgerMenu.setOnClickListener(mCallback1);
            // These calls pair each view with one callback: images with 2, videos with 3, quotes
            // with 4.
            this.imagesCategories.setOnClickListener(mCallback2);
            this.videosCategories.setOnClickListener(mCallback3);
            this.quotesCategories.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: a tap on videosCategories arrives as sourceId 3 and calls onVideosClicked; an
        // id outside 1 to 4 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener
                com.veltevo.genevabible1599.activity.FavouritesActivity.ClickHandler listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                // Clicks while no handler is set are dropped without any call.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onBackClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener
                com.veltevo.genevabible1599.activity.FavouritesActivity.ClickHandler listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onImagesClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // listener
                com.veltevo.genevabible1599.activity.FavouritesActivity.ClickHandler listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onVideosClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // listener
                com.veltevo.genevabible1599.activity.FavouritesActivity.ClickHandler listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onQuotesClicked();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
