/*
 * Binds the reading screen's layout. The constructor maps the view tree into 30 slots, passes them
 * to the superclass, links three included layouts as child bindings and builds eleven click
 * forwarders. mDirtyFlags is shared state guarded by synchronized(this): setters and child changes
 * set bits, invalidateAll sets the wiring bit, and executeBindings takes and clears the bits,
 * attaches the forwarders, then runs the children. Each tap returns through a forwarder's source
 * id to _internalCallbackOnClick, which reads the current mListener and calls one ClickHandler
 * method.
 */
package com.veltevo.genevabible1599.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltevo.genevabible1599.R;
import com.veltevo.genevabible1599.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener lets every forwarder built in the constructor route its
 * click, with its own id, back into _internalCallbackOnClick.
 */
public class ActivityReadingBindingImpl extends ActivityReadingBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 30 to match the bindings array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // The three included layouts sit inside the view at slot 0, and their bindings go into
        // slots 12, 13 and 14. The constructor casts these to VerseFeaturesBinding,
        // VerseHighlightBinding and VerseFontSettingsBinding.
        sIncludes.setIncludes(0, 
            new String[] {"verse_features", "verse_highlight", "verse_font_settings"},
            new int[] {12, 13, 14},
            new int[] {R.layout.verse_features,
                R.layout.verse_highlight,
                R.layout.verse_font_settings});
        // Views found by resource id take slots 15 to 29, after the tagged slots 0 to 14. For
        // example, R.id.txtBookName lands in slot 17, which the constructor casts to a
        // CustomTextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drawerLayout, 15);
        sViewsWithIds.put(R.id.frameLayout, 16);
        sViewsWithIds.put(R.id.txtBookName, 17);
        sViewsWithIds.put(R.id.chapterFrameLayout, 18);
        sViewsWithIds.put(R.id.txtChapter, 19);
        sViewsWithIds.put(R.id.linearChapterNumber, 20);
        sViewsWithIds.put(R.id.txtChapterNumber, 21);
        sViewsWithIds.put(R.id.imgDropDown, 22);
        sViewsWithIds.put(R.id.viewLine, 23);
        sViewsWithIds.put(R.id.containerLayout, 24);
        sViewsWithIds.put(R.id.navigation_layout, 25);
        sViewsWithIds.put(R.id.linearNavHeader, 26);
        sViewsWithIds.put(R.id.textUserName, 27);
        sViewsWithIds.put(R.id.cardLogin, 28);
        sViewsWithIds.put(R.id.navRecyclerView, 29);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView7;
    /**
     * Slot 0 is the root FrameLayout. Like slot 7 above, it has no field in the superclass, so it
     * is held here.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;

    /**
     * mapBindings walks root and fills the 30 slots from layout tags, the include table and the id
     * table before the private constructor runs.
     */
    public ActivityReadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityReadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of locally observed fields: the three included bindings, whose
        // changes arrive in onFieldChange as ids 0 to 2.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[28]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[24]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.LinearLayout) bindings[25]
            , (com.veltevo.genevabible1599.view.CustomTextView) bindings[10]
            , (com.veltevo.genevabible1599.view.CustomTextView) bindings[27]
            , (com.veltevo.genevabible1599.view.CustomTextView) bindings[17]
            , (com.veltevo.genevabible1599.view.CustomTextView) bindings[19]
            , (com.veltevo.genevabible1599.view.CustomTextView) bindings[21]
            , (com.veltevo.genevabible1599.databinding.VerseFeaturesBinding) bindings[12]
            , (com.veltevo.genevabible1599.databinding.VerseFontSettingsBinding) bindings[14]
            , (com.veltevo.genevabible1599.databinding.VerseHighlightBinding) bindings[13]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[23]
            );
        // Views located through their binding tags have that tag cleared once they are mapped.
        // Views found by id in slots 15 and up are not touched here.
        this.imgBack.setTag(null);
        this.imgMenu.setTag(null);
        this.imgNavigateToNext.setTag(null);
        this.imgNavigateToPrevious.setTag(null);
        this.imgProfile.setTag(null);
        this.imgSearch.setTag(null);
        this.imgSettings.setTag(null);
        this.linearBookName.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[7];
        this.mboundView7.setTag(null);
        this.textLogin.setTag(null);
        // Links each included binding to this one as its container. Their pending work is also
        // checked in hasPendingBindings and run in executeBindings.
        setContainedBinding(this.verseFeatures);
        setContainedBinding(this.verseFontSettings);
        setContainedBinding(this.verseHighlight);
        this.view.setTag(null);
        // Tags the root view with this binding so later lookups from the root find it.
        setRootTag(root);
        // listeners
        mCallback11 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 11);
        mCallback8 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 8);
        mCallback6 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 10);
        mCallback9 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 9);
        mCallback7 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 7);
        mCallback5 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 1);
        // Called last, once every view and forwarder exists, so the first pass finds them all
        // ready.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the all-ones starting value is replaced by 0x10, the
                // only bit executeBindings tests.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated too, so a full rebind also refreshes the included layouts.
        verseFeatures.invalidateAll();
        verseHighlight.invalidateAll();
        verseFontSettings.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if any own bit is set or any child still has bindings to run. The
        // children are checked outside the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (verseFeatures.hasPendingBindings()) {
            return true;
        }
        if (verseHighlight.hasPendingBindings()) {
            return true;
        }
        if (verseFontSettings.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 7, the listener, is accepted. A value of another type fails at the
        // cast, and any other id returns false so the caller knows nothing was set.
        boolean variableSet = true;
        if (7 == variableId) {
            setListener((com.veltevo.genevabible1599.activity.ReadingActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.veltevo.genevabible1599.activity.ReadingActivity.ClickHandler Listener) {
        // Null is allowed: dispatch checks for null, so taps then do nothing. No rewiring is
        // needed, because forwarders read mListener at tap time.
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x8 is not tested in executeBindings. It only keeps hasPendingBindings true
            // until the scheduled pass clears it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed to all three children, so their observation follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        verseFeatures.setLifecycleOwner(lifecycleOwner);
        verseHighlight.setLifecycleOwner(lifecycleOwner);
        verseFontSettings.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the child that changed: 0 is font settings, 1 is highlight and 2 is
        // features. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVerseFontSettings((com.veltevo.genevabible1599.databinding.VerseFontSettingsBinding) object, fieldId);
            case 1 :
                return onChangeVerseHighlight((com.veltevo.genevabible1599.databinding.VerseHighlightBinding) object, fieldId);
            case 2 :
                return onChangeVerseFeatures((com.veltevo.genevabible1599.databinding.VerseFeaturesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVerseFontSettings(com.veltevo.genevabible1599.databinding.VerseFontSettingsBinding VerseFontSettings, int fieldId) {
        // Only fieldId 0 sets a bit (0x1 here, 0x2 and 0x4 in the next two methods) and reports
        // the change as handled. Other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVerseHighlight(com.veltevo.genevabible1599.databinding.VerseHighlightBinding VerseHighlight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVerseFeatures(com.veltevo.genevabible1599.databinding.VerseFeaturesBinding VerseFeatures, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and zeroed under the lock, so a bit set by another thread during this
        // pass is kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltevo.genevabible1599.activity.ReadingActivity.ClickHandler listener = mListener;

        // Only the full-invalidate bit wires listeners. For example, flags of 0x8 alone, after
        // setListener, skip this block and only the children run.
        if ((dirtyFlags & 0x10L) != 0) {
            this.imgBack.setOnClickListener(mCallback2);
            this.imgMenu.setOnClickListener(mCallback1);
            this.imgNavigateToNext.setOnClickListener(mCallback8);
            this.imgNavigateToPrevious.setOnClickListener(mCallback6);
            this.imgProfile.setOnClickListener(mCallback9);
            this.imgSearch.setOnClickListener(mCallback4);
            this.imgSettings.setOnClickListener(mCallback5);
            this.linearBookName.setOnClickListener(mCallback3);
            this.mboundView7.setOnClickListener(mCallback7);
            this.textLogin.setOnClickListener(mCallback10);
            this.view.setOnClickListener(mCallback11);
        }
        // The children run on every pass, whatever bits were set, so their own pending changes are
        // applied here.
        executeBindingsOn(verseFeatures);
        executeBindingsOn(verseHighlight);
        executeBindingsOn(verseFontSettings);
    }

    // dispatches the click callbacks to the listener, if one is set
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Read at tap time, so a listener set after wiring still gets taps. Example: tapping
        // imgSearch fires mCallback4, giving sourceId 4 and a call to onSearch. An id with no case
        // does nothing.
        com.veltevo.genevabible1599.activity.ReadingActivity.ClickHandler listener = mListener;
        switch (sourceId) {
            case 1 :
                if (listener != null) {
                    listener.onNavMenu();
                }
                break;
            case 2 :
                if (listener != null) {
                    listener.onBack();
                }
                break;
            case 3 :
                if (listener != null) {
                    listener.onLinearBookNameClicked();
                }
                break;
            case 4 :
                if (listener != null) {
                    listener.onSearch();
                }
                break;
            case 5 :
                if (listener != null) {
                    listener.onSettings();
                }
                break;
            case 6 :
                if (listener != null) {
                    listener.onNavigateToPrevious();
                }
                break;
            case 7 :
                if (listener != null) {
                    listener.onLinearChapterNumber();
                }
                break;
            case 8 :
                if (listener != null) {
                    listener.onNavigateToNext();
                }
                break;
            // Ids 9 and 10 both call onLogin: 9 comes from imgProfile and 10 from textLogin.
            case 9 :
                if (listener != null) {
                    listener.onLogin();
                }
                break;
            case 10 :
                if (listener != null) {
                    listener.onLogin();
                }
                break;
            case 11 :
                if (listener != null) {
                    listener.onView();
                }
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): verseFontSettings
        flag 1 (0x2L): verseHighlight
        flag 2 (0x4L): verseFeatures
        flag 3 (0x8L): listener
        flag 4 (0x10L): null
    flag mapping end*/
}
