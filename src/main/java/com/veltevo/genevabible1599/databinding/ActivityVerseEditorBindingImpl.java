/*
 * Locates the verse editor layout's views once, wires a single click callback to the image view in
 * slot 1, and forwards each click to the current ClickHandler's onBack. State is shared through
 * mDirtyFlags under synchronized(this): setters and invalidateAll set bits, and executeBindings
 * takes and clears them in one step before updating views. The click callback reads mListener at
 * the moment of the click, so replacing the handler takes effect without attaching a new click
 * listener.
 */
package com.veltevo.genevabible1599.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltevo.genevabible1599.R;

public class ActivityVerseEditorBindingImpl extends ActivityVerseEditorBinding implements com.veltevo.genevabible1599.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots in the bindings array; slots 0 and 1 hold the root and the image
        // view, which have no entry here, so the ids start at slot 2.
        sViewsWithIds.put(R.id.frameLayout, 2);
        sViewsWithIds.put(R.id.imagesLayout, 3);
        sViewsWithIds.put(R.id.imagesTitleTab, 4);
        sViewsWithIds.put(R.id.imagesViewPager, 5);
        sViewsWithIds.put(R.id.noInternetLayout, 6);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback105;

    public ActivityVerseEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6: the root, the image view, and the five id views listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityVerseEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback105 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value with only flag
                // 0x2, the one executeBindings acts on.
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
        // Any other id returns false so the caller learns this binding has no such variable; id 7
        // with a handler returns true.
        if (7 == variableId) {
            setListener((com.veltevo.genevabible1599.activity.VerseEditorActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.veltevo.genevabible1599.activity.VerseEditorActivity.ClickHandler Listener) {
        mListener = Listener;
        synchronized(this) {
            // Marks the Listener flag, yet executeBindings makes no view change for it because
            // clicks read mListener directly.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltevo.genevabible1599.activity.VerseEditorActivity.ClickHandler Listener = mListener;
        // Only flag 0x2 attaches the click listener, so this runs on the first pass and after each
        // invalidateAll, not after setListener alone.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback105);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.veltevo.genevabible1599.activity.VerseEditorActivity.ClickHandler Listener = mListener;
        // Listener != null
        boolean listenerNotNull = false;

        // A null handler, before setListener is called or after it is set to null, turns the click
        // into a no-op instead of throwing.
        listenerNotNull = (Listener) != (null);
        if (listenerNotNull) {


            Listener.onBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Listener
        flag 1 (0x2L): null
    flag mapping end*/
}
