/*
 * Binds a sticker pack to the sticker-list layout, which holds the same pack card as the app list
 * plus a native ad block. Views are found once through mapBindings, and data enters through
 * setVariable or setStickers, each of which sets a bit in mDirtyFlags under the object's lock and
 * requests a rebind. executeBindings then takes and clears the bits, derives the button
 * background, text color, icon visibility and two strings from the pack, and writes them together.
 * Here the button's text color also depends on the pack's pack_added value.
 */
package com.veltevo.genevabible1599.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltevo.genevabible1599.R;

public class FragementStickerListBindingImpl extends FragementStickerListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 22 are views found by id only, with the ad block in 12 to 22. Slots 0 to 4
        // are the views the constructor casts first, and the highest slot, 22, must stay below the
        // 23 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llSelected, 5);
        sViewsWithIds.put(R.id.title_banner, 6);
        sViewsWithIds.put(R.id.img_banner_one, 7);
        sViewsWithIds.put(R.id.img_banner_two, 8);
        sViewsWithIds.put(R.id.img_banner_three, 9);
        sViewsWithIds.put(R.id.img_banner_four, 10);
        sViewsWithIds.put(R.id.img_banner_five, 11);
        sViewsWithIds.put(R.id.ad_frame, 12);
        sViewsWithIds.put(R.id.adView, 13);
        sViewsWithIds.put(R.id.ad_app_icon, 14);
        sViewsWithIds.put(R.id.ad_headline, 15);
        sViewsWithIds.put(R.id.ad_advertiser, 16);
        sViewsWithIds.put(R.id.ad_stars, 17);
        sViewsWithIds.put(R.id.ad_body, 18);
        sViewsWithIds.put(R.id.ad_media, 19);
        sViewsWithIds.put(R.id.ad_price, 20);
        sViewsWithIds.put(R.id.ad_store, 21);
        sViewsWithIds.put(R.id.ad_call_to_action, 22);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragementStickerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 23-element array indexed by slot number, walking the tree once.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragementStickerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so slot 16 feeds adAdvertiser and slot 3
        // feeds addButton. A cast fails if the layout changes the view type at a slot. The 0 means
        // there are no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.Button) bindings[22]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.gms.ads.nativead.MediaView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RatingBar) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (com.google.android.gms.ads.nativead.NativeAdView) bindings[13]
            , (com.veltevo.genevabible1599.view.CustomTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.veltevo.genevabible1599.view.CustomTextView) bindings[2]
            , (com.veltevo.genevabible1599.view.CustomTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            );
        // These tags only served to locate the views during mapBindings, so they are cleared once
        // references are held.
        this.addButton.setTag(null);
        this.imgAds.setTag(null);
        // The root LinearLayoutCompat is held only in this private field, because the base class
        // declares no field for it.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        // Links the root back to this binding so it can be found from that view.
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x2 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting with 0x2 loses nothing, because any set bit in mask 0x3 makes
                // executeBindings recompute every view.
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
        // Only id 11 is accepted, and any other id returns false. A non-null object of another
        // type throws ClassCastException here.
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
        // The field is written before the bit is set, so a pass that sees 0x1 reads the new pack.
        this.mStickers = Stickers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property id 11 are told before the rebind is scheduled.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the setters' lock means a change during this pass
        // schedules another pass rather than being dropped.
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
        int stickersPackadded = 0;
        int stickersPremium = 0;
        boolean stickersPackaddedInt2 = false;
        boolean stickersAddsInt1 = false;
        android.graphics.drawable.Drawable addButtonAndroidDrawableBackground = null;

        // With neither the stickers bit nor the invalidate-all bit set, nothing is computed or
        // written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null pack, adds, pack_added and premium stay 0. The icon is then
                // invisible, the text white, the background sticker_green, and both texts are
                // cleared.
                if (stickers != null) {
                    // read stickers.adds
                    stickersAdds = stickers.getAdds();
                    // read stickers.pack_added
                    stickersPackadded = stickers.getPack_added();
                    // read stickers.publisher
                    titleCom = stickers.getPublisher();
                    // read stickers.name
                    titleSticker = stickers.getName();
                    // read stickers.premium
                    stickersPremium = stickers.getPremium();
                }


                // read (stickers.adds) == (1)
                stickersAddsInt1 = (stickersAdds) == (1);
                // read (stickers.pack_added) == (2)
                stickersPackaddedInt2 = (stickersPackadded) == (2);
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
                if(stickersPackaddedInt2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(stickersPremiumInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (stickers.adds) == (1) ? (View.VISIBLE) : (View.INVISIBLE)
                colorWhite = ((stickersAddsInt1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));

                // read (stickers.pack_added) == (2) ? @color/green : @color/white
                colorGreen = ((stickersPackaddedInt2) ? (getColorFromResource(addButton, R.color.green)) : (getColorFromResource(addButton, R.color.white)));

                // read (stickers.premium) == (1) ? @drawable/sticker_yellow : @drawable/sticker_green
                addButtonAndroidDrawableBackground = stickersPremiumInt1
                    ? androidx.appcompat.content.res.AppCompatResources.getDrawable(addButton.getContext(), R.drawable.sticker_yellow)
                    : androidx.appcompat.content.res.AppCompatResources.getDrawable(addButton.getContext(), R.drawable.sticker_green);
        }
        // Views are written only after every value is computed, under the same mask.
        if ((dirtyFlags & 0x3L) != 0) {

            // Premium 1 gives sticker_yellow; 0 or any other value gives sticker_green.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.addButton, addButtonAndroidDrawableBackground);
            // pack_added 2 selects the green color resource, while 0, 1 or 3 select white, each
            // resolved through the button's context.
            this.addButton.setTextColor(colorGreen);
            // The value passed is a visibility constant, not a color: VISIBLE only when adds is
            // exactly 1, otherwise INVISIBLE, which keeps the icon's space in the layout.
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
