/*
 * Binds a sticker pack to the app-list layout: it finds the layout's views once, then turns the
 * pack's fields into a button background, a button text color, an icon visibility and two strings.
 * Data enters through setVariable or setStickers, and each change sets a bit in mDirtyFlags under
 * the object's lock before a rebind is requested. executeBindings later takes and clears those
 * bits and writes every computed value into the views in one pass. invalidateAll forces that full
 * pass.
 */
package com.veltevo.genevabible1599.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltevo.genevabible1599.R;

public class FragementAppListBindingImpl extends FragementAppListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no binding expression are found by id and placed in slots 5 to 11.
        // Slots 0 to 4 are the views the constructor casts first, so the two ranges must not
        // overlap, and the highest slot must stay below the 12 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llSelected, 5);
        sViewsWithIds.put(R.id.title_banner, 6);
        sViewsWithIds.put(R.id.img_banner_one, 7);
        sViewsWithIds.put(R.id.img_banner_two, 8);
        sViewsWithIds.put(R.id.img_banner_three, 9);
        sViewsWithIds.put(R.id.img_banner_four, 10);
        sViewsWithIds.put(R.id.img_banner_five, 11);
    }

    public FragementAppListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 12-element array indexed by those
        // slot numbers, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragementAppListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot, and the order must follow the
        // superclass constructor's parameters. The 0 is the count of observable local fields,
        // which is why onFieldChange never has anything to react to.
        super(bindingComponent, root, 0
            , (com.veltevo.genevabible1599.view.CustomTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.veltevo.genevabible1599.view.CustomTextView) bindings[2]
            , (com.veltevo.genevabible1599.view.CustomTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            );
        // These tags only served to locate the views during mapBindings, so they are cleared once
        // the references are held.
        this.addButton.setTag(null);
        this.imgAds.setTag(null);
        this.llAppView.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        // Links the root view back to this binding so the binding can be found again from that
        // view.
        setRootTag(root);
        // Without this first call the views would stay empty until a variable is set, because it
        // replaces the initial all-ones mDirtyFlags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x2 means rebind everything. Overwriting rather than OR-ing loses nothing, since
        // executeBindings recomputes every view whenever bit 0x1 or 0x2 is set.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the only variable id this layout accepts, and any other id returns false. A
        // non-null object that is not a StickerPackEntity throws ClassCastException at the cast.
        if (11 == variableId) {
            setStickers((com.veltevo.genevabible1599.entity.StickerPackEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStickers(@Nullable com.veltevo.genevabible1599.entity.StickerPackEntity Stickers) {
        // The field is written before the dirty bit is set, so a pass that sees bit 0x1 reads the
        // new pack.
        this.mStickers = Stickers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property id 11 are told of the change before the rebind is scheduled.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the same lock that the setters use means a change made during
        // this pass sets a fresh bit and schedules another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int stickersAdds = 0;
        com.veltevo.genevabible1599.entity.StickerPackEntity stickers = mStickers;
        int colorGreen = 0;
        java.lang.String titleCom = null;
        java.lang.String titleSticker = null;
        boolean stickersPremiumInt1 = false;
        int colorWhite = 0;
        int stickersPremium = 0;
        boolean stickersAddsInt1 = false;
        android.graphics.drawable.Drawable addButtonAndroidDrawableBackground = null;

        // Mask 0x3 covers both the stickers bit and the invalidate-all bit. With neither bit set,
        // nothing is computed or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null pack, adds and premium stay 0 and both strings stay null. The icon
                // is then invisible, the background is sticker_green, and both text views are
                // cleared.
                if (stickers != null) {
                    // read stickers.adds
                    stickersAdds = stickers.getAdds();
                    // read stickers.publisher
                    titleCom = stickers.getPublisher();
                    // read stickers.name
                    titleSticker = stickers.getName();
                    // read stickers.premium
                    stickersPremium = stickers.getPremium();
                }


                // read (stickers.adds) == (1)
                stickersAddsInt1 = (stickersAdds) == (1);
                // read (stickers.premium) == (1)
                stickersPremiumInt1 = (stickersPremium) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(stickersAddsInt1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(stickersPremiumInt1) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read (stickers.adds) == (1) ? (View.VISIBLE) : (View.INVISIBLE)
                colorWhite = ((stickersAddsInt1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));

                // colorWhite, set just above, holds a visibility constant rather than a color:
                // adds equal to 1 gives VISIBLE, and 0, 2 or any other value gives INVISIBLE,
                // which keeps the icon's space. The text color here does not depend on the pack;
                // it is the white color resource, resolved through the button's context.
                colorGreen = getColorFromResource(addButton, R.color.white);

                // read (stickers.premium) == (1) ? @drawable/sticker_yellow : @drawable/sticker_green
                addButtonAndroidDrawableBackground = stickersPremiumInt1
                    ? androidx.appcompat.content.res.AppCompatResources.getDrawable(addButton.getContext(), R.drawable.sticker_yellow)
                    : androidx.appcompat.content.res.AppCompatResources.getDrawable(addButton.getContext(), R.drawable.sticker_green);
        }
        // Views are written only after every value is computed, and under the same mask, so a pass
        // with no relevant bits touches no view.
        if ((dirtyFlags & 0x3L) != 0) {

            // Premium 1 gives the sticker_yellow background; premium 0, or any other value, gives
            // sticker_green.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.addButton, addButtonAndroidDrawableBackground);
            this.addButton.setTextColor(colorGreen);
            this.imgAds.setVisibility(colorWhite);
            // The subtitle shows the publisher and the title shows the name; a null string clears
            // the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, titleCom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleSticker);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
