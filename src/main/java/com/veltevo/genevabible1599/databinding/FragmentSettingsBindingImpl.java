/*
 * Connects the settings layout's views to a SettingsFragment.ClickHandler. The constructor takes
 * its views from a 35-slot array filled by mapBindings. It wraps ten clickable views in
 * OnClickListener wrappers that carry source ids 1 to 10, then requests a first bind.
 * executeBindings attaches those wrappers only on a full rebind. Every click comes back through
 * _internalCallbackOnClick, which switches on the source id and calls the matching handler method
 * on whatever mListener holds at that moment. mDirtyFlags records what is still pending; the shown
 * methods read and write it under synchronized(this).
 */
package com.veltevo.genevabible1599.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltevo.genevabible1599.R;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements com.veltevo.genevabible1599.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 11 to 34 are found by id.
        // Slots 0 to 10 are not in this map; they are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.settingsLayout, 11);
        sViewsWithIds.put(R.id.linearTheme, 12);
        sViewsWithIds.put(R.id.imgTheme, 13);
        sViewsWithIds.put(R.id.linearFontStyle, 14);
        sViewsWithIds.put(R.id.imgFontStyle, 15);
        sViewsWithIds.put(R.id.imgNightMode, 16);
        sViewsWithIds.put(R.id.darkMode, 17);
        sViewsWithIds.put(R.id.textNightMode, 18);
        sViewsWithIds.put(R.id.imgDailyVerse, 19);
        sViewsWithIds.put(R.id.imageDialyVerse, 20);
        sViewsWithIds.put(R.id.llNotification, 21);
        sViewsWithIds.put(R.id.imgNotification, 22);
        sViewsWithIds.put(R.id.notification, 23);
        sViewsWithIds.put(R.id.notificationHour, 24);
        sViewsWithIds.put(R.id.notificationMinute, 25);
        sViewsWithIds.put(R.id.notificationAmPm, 26);
        sViewsWithIds.put(R.id.llReset, 27);
        sViewsWithIds.put(R.id.imgReset, 28);
        sViewsWithIds.put(R.id.llFeedback, 29);
        sViewsWithIds.put(R.id.imgFeedback, 30);
        sViewsWithIds.put(R.id.llRateUs, 31);
        sViewsWithIds.put(R.id.imgRateUs, 32);
        sViewsWithIds.put(R.id.llMoreApps, 33);
        sViewsWithIds.put(R.id.imgMoreApps, 34);
    }
    /**
     * The root card and the clickable containers at slots 3 to 9 that the base class does not
     * expose. The constructor assigns each one and clears its tag.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    @NonNull
    private final android.widget.FrameLayout mboundView9;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the length of the array mapBindings returns, one slot for each index from 0 to 34.
        // An index of 35 or more added to sViewsWithIds would need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes the views in its own parameter order, not index order, so each cast
        // must match the type declared at that position, or construction fails with
        // ClassCastException. The 0 is the count of observed fields, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[29]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[33]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[31]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (com.veltevo.genevabible1599.view.CustomTextView) bindings[18]
            , (com.veltevo.genevabible1599.view.CustomTextView) bindings[10]
            );
        // Clears the tags on views that were located by tag, before the fields are used.
        this.frameFontStyle.setTag(null);
        this.frameTheme.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.txtClose.setTag(null);
        // Records this binding on the root view, so DataBindingUtil.getBinding on the root can
        // return it.
        setRootTag(root);
        // listeners
        mCallback49 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 7);
        // Each wrapper's second argument is the source id handed back to _internalCallbackOnClick.
        // The field number is the id plus 42, so mCallback47 carries 5. The id, not the field,
        // decides which handler method runs.
        mCallback47 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 5);
        mCallback45 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 3);
        mCallback43 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 1);
        mCallback52 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 10);
        mCallback50 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 8);
        mCallback48 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 6);
        mCallback46 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 4);
        mCallback44 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 2);
        mCallback51 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 9);
        // Must come last, because the rebind it requests reads the views and callback fields
        // assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the full-rebind bit; a pending listener
                // bit needs no separate work in executeBindings. Called from the constructor, it
                // also replaces the all-ones initial value of mDirtyFlags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the listener bit on its own.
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
        // 7 is the variable id for the listener. Any other id returns false, so the caller can
        // tell the variable does not belong to this layout. A value that is not a ClickHandler
        // fails the cast with ClassCastException, while null is accepted and clears the handler.
        if (7 == variableId) {
            setListener((com.veltevo.genevabible1599.fragment.SettingsFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable com.veltevo.genevabible1599.fragment.SettingsFragment.ClickHandler Listener) {
        // The field is written before the flag is set, so a rebind triggered by the flag sees the
        // new handler. Clicks read mListener directly, so a new handler takes effect on the next
        // click without reattaching any wrapper.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 7, the listener, changed.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change
        // ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A setter that runs during binding
            // then sets fresh bits for the next pass instead of having them wiped here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltevo.genevabible1599.fragment.SettingsFragment.ClickHandler Listener = mListener;
        // Wrappers are attached only on a full rebind. setListener sets only 0x1, which needs no
        // view change here because the wrappers look up mListener at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.frameFontStyle.setOnClickListener(mCallback44);
            this.frameTheme.setOnClickListener(mCallback43);
            this.mboundView3.setOnClickListener(mCallback45);
            this.mboundView4.setOnClickListener(mCallback46);
            this.mboundView5.setOnClickListener(mCallback47);
            this.mboundView6.setOnClickListener(mCallback48);
            this.mboundView7.setOnClickListener(mCallback49);
            this.mboundView8.setOnClickListener(mCallback50);
            this.mboundView9.setOnClickListener(mCallback51);
            this.txtClose.setOnClickListener(mCallback52);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mListener is read once into a local, so the null check and the call see the same
        // handler. With no handler set, a click does nothing.
        com.veltevo.genevabible1599.fragment.SettingsFragment.ClickHandler Listener = mListener;
        boolean listenerNotNull = false;

        // Ids match the wrappers set in the constructor and executeBindings. For example, a click
        // on mboundView7 comes through mCallback49 with id 7 and calls onFeedback, and id 10 is
        // txtClose and calls onClose. An id outside 1 to 10 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                listenerNotNull = (Listener) != (null);
                if (listenerNotNull) {
                    Listener.onTheme();
                }
                break;
            }
            case 10: {
                listenerNotNull = (Listener) != (null);
                if (listenerNotNull) {
                    Listener.onClose();
                }
                break;
            }
            case 2: {
                listenerNotNull = (Listener) != (null);
                if (listenerNotNull) {
                    Listener.onFontStyle();
                }
                break;
            }
            case 3: {
                listenerNotNull = (Listener) != (null);
                if (listenerNotNull) {
                    Listener.onNightMode();
                }
                break;
            }
            case 7: {
                listenerNotNull = (Listener) != (null);
                if (listenerNotNull) {
                    Listener.onFeedback();
                }
                break;
            }
            case 4: {
                listenerNotNull = (Listener) != (null);
                if (listenerNotNull) {
                    Listener.onDailyVerse();
                }
                break;
            }
            case 5: {
                listenerNotNull = (Listener) != (null);
                if (listenerNotNull) {
                    Listener.onNotification();
                }
                break;
            }
            case 9: {
                listenerNotNull = (Listener) != (null);
                if (listenerNotNull) {
                    Listener.onMoreApps();
                }
                break;
            }
            case 6: {
                listenerNotNull = (Listener) != (null);
                if (listenerNotNull) {
                    Listener.onReset();
                }
                break;
            }
            case 8: {
                listenerNotNull = (Listener) != (null);
                if (listenerNotNull) {
                    Listener.onRateUs();
                }
                break;
            }
        }
    }
    // dirty flags: 0x1L listener changed, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
