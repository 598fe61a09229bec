/*
 * Binds the views of this wallpaper activity layout to typed fields and routes taps on three text
 * views to a WallpaperActivity.ClickHandler. The constructor walks the inflated tree once through
 * mapBindings, hands the views that have ids to the superclass and keeps the three tappable ones.
 * It then builds one OnClickListener per tap target, numbered 1 to 3. A long bit mask,
 * mDirtyFlags, guarded by synchronized(this), records what changed: setListener sets bit 0x1,
 * invalidateAll sets 0x2, and executeBindings attaches the click listeners only when 0x2 is set.
 * Each tap returns through _internalCallbackOnClick, which reads the listener at tap time, so
 * replacing the listener needs no rebind.
 */
package com.veltevo.genevabible1599.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltevo.genevabible1599.R;

public class ActivityWallpaperBindingImpl extends ActivityWallpaperBinding  implements com.veltevo.genevabible1599.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array from mapBindings. Slots 4 to 9 hold views
        // found by id, while slots 0 to 3 hold the root and the three click targets, found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.imagesLayout, 6);
        sViewsWithIds.put(R.id.imagesTitleTab, 7);
        sViewsWithIds.put(R.id.imagesViewPager, 8);
        sViewsWithIds.put(R.id.noInternetLayout, 9);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;

    public ActivityWallpaperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 covers slots 0 through 9, one for each of the six entries in sViewsWithIds
        // plus the four tagged views. A smaller count would put the casts below out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityWallpaperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the six views in its own parameter order, which is not slot order:
        // the recycler view from slot 5 is passed last.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // mapBindings found this view by its tag, and clearing the tag leaves it free for other
        // use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can return it for that view
        // later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 3);
        // Sets the full-rebind bit 0x2, so the first executeBindings pass attaches the three
        // callbacks to their views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x2 alone stands for everything and so
                // covers any pending 0x1.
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
        // 7 is the variable id this binding ties to setListener, which notifies the same id. Any
        // other id returns false so the caller knows the value was not taken, and a value of the
        // wrong type fails the cast with ClassCastException.
        if (7 == variableId) {
            setListener((com.veltevo.genevabible1599.activity.WallpaperActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.veltevo.genevabible1599.activity.WallpaperActivity.ClickHandler Listener) {
        // Only bit 0x1 is set, and executeBindings acts on 0x2 alone, so nothing is pushed into
        // the views here; the click callbacks read mListener when tapped instead.
        this.mListener = Listener;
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
        synchronized(this) {
            // Copies and clears the mask under the lock, so a setter that runs during this pass
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltevo.genevabible1599.activity.WallpaperActivity.ClickHandler listener = mListener;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback1);
            // This block runs only when bit 0x2 is present. With only 0x1 set, for example after
            // setListener, the block is skipped and the listeners already attached stay in place.
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.veltevo.genevabible1599.activity.WallpaperActivity.ClickHandler listener = mListener;


        // sourceId is the number given to the OnClickListener when it was built. 1 comes from
        // mboundView1 and calls onBack, 2 from mboundView2 calls onFavorites, and 3 from
        // mboundView3 calls onTryNowClicked; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                // Testing the local copy rather than mListener means the listener cannot change
                // between this null test and the call. When no listener is set, the tap is
                // dropped.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onBack();
                }
                break;
            }
            case 2: {
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onFavorites();
                }
                break;
            }
            case 3: {
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onTryNowClicked();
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
    //end
}
