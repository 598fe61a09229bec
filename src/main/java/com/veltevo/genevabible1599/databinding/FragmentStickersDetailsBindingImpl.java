/*
 * Binds the stickers-details layout to a StickerPackEntity and a
 * StickersDetailsActivity.ClickHandler. The constructor takes views from a 14-slot array, wraps
 * the views at slots 1 and 2 in click wrappers with source ids 1 and 2, and requests a full
 * rebind. executeBindings attaches the wrappers on a full rebind. When the pack or a full rebind
 * is pending, it also recomputes the background of the slot 2 view from the pack's pack_added
 * value. Clicks come back through _internalCallbackOnClick, which calls onBackClicked or
 * onAddWhatsappClicked on whatever mListener holds when the click happens.
 */
package com.veltevo.genevabible1599.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltevo.genevabible1599.R;

public class FragmentStickersDetailsBindingImpl extends FragmentStickersDetailsBinding implements com.veltevo.genevabible1599.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 13 are found by id. Slots 0 to 2 are the tagged views whose tags the
        // constructor clears, so mapBindings needs 14 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout, 3);
        sViewsWithIds.put(R.id.llSelected, 4);
        sViewsWithIds.put(R.id.title_banner, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.subtitle, 7);
        sViewsWithIds.put(R.id.img_ads, 8);
        sViewsWithIds.put(R.id.pressHere, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.imageView, 11);
        sViewsWithIds.put(R.id.add_wahats, 12);
        sViewsWithIds.put(R.id.adView, 13);
    }
    /**
     * mboundView0 is the root. mboundView1 and mboundView2 are the clickable views, and
     * mboundView2 also takes its background from the pack state.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;

    public FragmentStickersDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentStickersDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes the eleven views in its own parameter order, so each index and cast
        // must match the type declared at that position.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[13]
            , (com.veltevo.genevabible1599.view.CustomTextView) bindings[12]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.veltevo.genevabible1599.view.CustomTextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.veltevo.genevabible1599.view.CustomTextView) bindings[7]
            , (com.veltevo.genevabible1599.view.CustomTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Records this binding on the root view, so DataBindingUtil.getBinding on the root can
        // return it.
        setRootTag(root);
        // listeners
        mCallback76 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 1);
        // Source id 1 goes to mCallback76 and id 2 to mCallback77; the id decides which handler
        // method a click reaches.
        mCallback77 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only the full-rebind bit, which also replaces the all-ones initial value
                // of mDirtyFlags. Because 0x4 falls inside the 0x6 mask, a full rebind also
                // recomputes the background.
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
        // 7 is the listener id and 11 the pack id; any other id returns false. A value of the
        // wrong type fails the cast with ClassCastException.
        if (7 == variableId) {
            setListener((com.veltevo.genevabible1599.activity.StickersDetailsActivity.ClickHandler) variable);
        }
        else if (11 == variableId) {
            setStickers((com.veltevo.genevabible1599.entity.StickerPackEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.veltevo.genevabible1599.activity.StickersDetailsActivity.ClickHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x1 alone causes no view work in executeBindings, because clicks read mListener when
            // they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setStickers(@Nullable com.veltevo.genevabible1599.entity.StickerPackEntity Stickers) {
        this.mStickers = Stickers;
        synchronized(this) {
            // Setting the pack, even to null, sets 0x2, so the background is recomputed on the
            // next bind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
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
            // Copies and clears the flags in one locked step, so a setter running during binding
            // sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltevo.genevabible1599.activity.StickersDetailsActivity.ClickHandler Listener = mListener;
        boolean packAdded = false;
        com.veltevo.genevabible1599.entity.StickerPackEntity Stickers = mStickers;
        int stickersPack_added = 0;
        android.graphics.drawable.Drawable mboundView2Background = null;

        // 0x6 matches a pack change (0x2) or a full rebind (0x4), the two cases that can alter the
        // background.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null pack leaves stickersPack_added at 0, which counts as not added and gives
                // the normal background.
                if (Stickers != null) {
                    // read Stickers.pack_added
                    stickersPack_added = Stickers.getPack_added();
                }

                // read Stickers.pack_added == 2
                packAdded = (stickersPack_added) == (2);
            if((dirtyFlags & 0x6L) != 0) {
                if(packAdded) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // grey button once the pack has been added
                mboundView2Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), packAdded ? R.drawable.button_background_grey : R.drawable.button_background);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The click wrappers are attached only on a full rebind, since they find the handler
            // at click time.
            this.mboundView1.setOnClickListener(mCallback76);
            this.mboundView2.setOnClickListener(mCallback77);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Applied only when the 0x6 mask matched, so a listener-only change leaves the
            // background as it was. For example, pack_added 2 gives the grey drawable, and 1 or 0
            // gives the normal one.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, mboundView2Background);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once into a local, so the null check and the call use the same handler; with no
        // handler set, a click does nothing.
        com.veltevo.genevabible1599.activity.StickersDetailsActivity.ClickHandler Listener = mListener;
        boolean listenerNotNull = false;

        // Source 1 is mboundView1 and calls onBackClicked; source 2 is mboundView2 and calls
        // onAddWhatsappClicked. Any other id matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                listenerNotNull = (Listener) != (null);
                if (listenerNotNull) {
                    Listener.onBackClicked();
                }
                break;
            }
            case 2: {
                listenerNotNull = (Listener) != (null);
                if (listenerNotNull) {
                    Listener.onAddWhatsappClicked();
                }
                break;
            }
        }
    }
    /* dirty flags:
        0x1L: Listener
        0x2L: Stickers
        0x4L: full rebind
        0x8L / 0x10L: pack not added / pack added
    */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
