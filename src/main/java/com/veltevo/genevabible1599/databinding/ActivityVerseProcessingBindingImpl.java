/*
 * Wires the verse-editing screen's views to a click handler through the data binding library. The
 * constructor collects the inflated views into a 37-slot array, passes thirty-one of them to the
 * parent binding, keeps six locally, and creates sixteen click wrappers numbered 1 to 16.
 * executeBindings attaches those wrappers to their views whenever the 0x2 dirty bit is set, which
 * invalidateAll does. _internalCallbackOnClick later maps each number to one handler method on the
 * current listener. The listener can be replaced at any time through setListener or setVariable
 * without re-attaching anything, because each click reads mListener at the moment it happens.
 */
package com.veltevo.genevabible1599.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltevo.genevabible1599.R;

/**
 * Implementing the callback listener interface lets every click wrapper built in the constructor
 * route back into this object's _internalCallbackOnClick.
 */
public class ActivityVerseProcessingBindingImpl extends ActivityVerseProcessingBinding implements com.veltevo.genevabible1599.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the bindings array. These twenty views, slots 17 to
     * 36, have ids but no binding expressions, so mapBindings finds them by id. Slots 0 to 16 are
     * located through binding tags, which the constructor clears afterwards.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 17);
        sViewsWithIds.put(R.id.frameLayout, 18);
        sViewsWithIds.put(R.id.imagePreview, 19);
        sViewsWithIds.put(R.id.verseContent, 20);
        sViewsWithIds.put(R.id.bookName, 21);
        sViewsWithIds.put(R.id.verseEditorColorLayout, 22);
        sViewsWithIds.put(R.id.verseContrastSeekBar, 23);
        sViewsWithIds.put(R.id.verseEditorColorRecyclerView, 24);
        sViewsWithIds.put(R.id.verseEditorAlignLayout, 25);
        sViewsWithIds.put(R.id.seekBar, 26);
        sViewsWithIds.put(R.id.imageHeightMinus, 27);
        sViewsWithIds.put(R.id.imageHeightPlus, 28);
        sViewsWithIds.put(R.id.imageSpaceMinus, 29);
        sViewsWithIds.put(R.id.imageSpacePlus, 30);
        sViewsWithIds.put(R.id.verseEditorFilterLayout, 31);
        sViewsWithIds.put(R.id.filterRecyclerView, 32);
        sViewsWithIds.put(R.id.recyclerView, 33);
        sViewsWithIds.put(R.id.verseEditorFonts, 34);
        sViewsWithIds.put(R.id.verseFontsRecyclerView, 35);
        // Slot 36 is the highest index used, which is why mapBindings is asked for 37 slots.
        sViewsWithIds.put(R.id.bottomBar, 36);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * The slot 1 view; its click reaches onBack through case 1.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    /**
     * Slots 10 and 11 receive the centre and right alignment clicks, and slot 9 below receives
     * left alignment.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView11;
    /**
     * The slot 2 view; its click reaches onSave through case 2.
     */
    @NonNull
    private final com.veltevo.genevabible1599.view.CustomTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView9;
    /**
     * Click wrappers whose numeric suffix is 127 more than the case number they are built with, so
     * mCallback128 carries 1 and mCallback143 carries 16. They are final and built once, so
     * swapping the listener never replaces them.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback128;
    @Nullable
    private final android.view.View.OnClickListener mCallback136;
    @Nullable
    private final android.view.View.OnClickListener mCallback132;
    @Nullable
    private final android.view.View.OnClickListener mCallback140;
    @Nullable
    private final android.view.View.OnClickListener mCallback129;
    @Nullable
    private final android.view.View.OnClickListener mCallback137;
    @Nullable
    private final android.view.View.OnClickListener mCallback133;
    @Nullable
    private final android.view.View.OnClickListener mCallback141;
    @Nullable
    private final android.view.View.OnClickListener mCallback138;
    @Nullable
    private final android.view.View.OnClickListener mCallback134;
    @Nullable
    private final android.view.View.OnClickListener mCallback142;
    @Nullable
    private final android.view.View.OnClickListener mCallback130;
    @Nullable
    private final android.view.View.OnClickListener mCallback139;
    @Nullable
    private final android.view.View.OnClickListener mCallback135;
    @Nullable
    private final android.view.View.OnClickListener mCallback131;
    @Nullable
    private final android.view.View.OnClickListener mCallback143;

    /**
     * mapBindings walks the inflated tree under root and fills a 37-element array, using binding
     * tags for slots 0 to 16 and sViewsWithIds for the rest. The private constructor then consumes
     * that array.
     */
    public ActivityVerseProcessingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array and does all the setup. The local field count of 0 matches
     * onFieldChange, which has no observable fields to track.
     */
    private ActivityVerseProcessingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional, so their order must match the parent constructor's parameter
        // list. A view of a different type in a slot throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.veltevo.genevabible1599.view.CustomTextView) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[26]
            , (android.widget.FrameLayout) bindings[17]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (com.veltevo.genevabible1599.view.CustomTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.FrameLayout) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.FrameLayout) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.letterSpaceMinus.setTag(null);
        this.letterSpacePlus.setTag(null);
        this.lineHeightMinus.setTag(null);
        this.lineHeightPlus.setTag(null);
        // The root layout at slot 0 has no field in the parent, so it is held here along with the
        // other unnamed views.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (com.veltevo.genevabible1599.view.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.verseColorBlack.setTag(null);
        this.verseColorWhite.setTag(null);
        this.verseEditorAlign.setTag(null);
        this.verseEditorColor.setTag(null);
        this.verseEditorFilter.setTag(null);
        this.verseEditorFont.setTag(null);
        this.verseEditorImage.setTag(null);
        // Links the root view back to this binding so the binding can be found from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback128 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 1);
        mCallback136 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 9);
        mCallback132 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 5);
        mCallback140 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 13);
        mCallback129 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 2);
        mCallback137 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 10);
        mCallback133 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 6);
        mCallback141 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 14);
        mCallback138 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 11);
        mCallback134 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 7);
        mCallback142 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 15);
        mCallback130 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 3);
        mCallback139 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 12);
        mCallback135 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 8);
        mCallback131 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 4);
        mCallback143 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 16);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2 and schedules
        // executeBindings, which attaches the wrappers created just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are assigned rather than ORed, so a pending listener bit 0x1 is dropped.
        // Nothing is lost, because executeBindings never acts on 0x1.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the listener-only bit 0x1, even though
        // executeBindings does nothing for that bit alone.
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
        // 7 is the id of the listener variable. A value of the wrong type throws
        // ClassCastException from the cast, while null is accepted and turns every click into a
        // no-op. Any other id returns false so the caller knows the variable was not taken.
        if (7 == variableId) {
            setListener((com.veltevo.genevabible1599.activity.VerseProcessingActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.veltevo.genevabible1599.activity.VerseProcessingActivity.ClickHandler Listener) {
        // The new listener takes effect at the next click, because the click cases read mListener
        // then; no view needs its listener re-attached.
        this.mListener = Listener;
        synchronized(this) {
            // Sets flag 0 under the same lock that executeBindings and invalidateAll use.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding's listener property learn of the change, using the same
        // id 7 that setVariable accepts.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the layout binds no observable fields; a local field count of 0 was
        // given to the parent.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A flag set by another thread while the
        // views below are being updated then stays pending for the next pass instead of being
        // wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltevo.genevabible1599.activity.VerseProcessingActivity.ClickHandler listener = mListener;
        // Only bit 0x2 does work. After invalidateAll, flags of 0x2 or 0x3 attach all sixteen
        // wrappers, while 0x1 alone from setListener passes through without touching any view.
        if ((dirtyFlags & 0x2L) != 0) {
            // Each view gets a fixed wrapper. For example, letterSpaceMinus gets mCallback134,
            // which is built with 7, so its click ends in onLetterSpaceMinus.
            this.letterSpaceMinus.setOnClickListener(mCallback134);
            this.letterSpacePlus.setOnClickListener(mCallback135);
            this.lineHeightMinus.setOnClickListener(mCallback132);
            this.lineHeightPlus.setOnClickListener(mCallback133);
            this.mboundView1.setOnClickListener(mCallback128);
            this.mboundView10.setOnClickListener(mCallback137);
            this.mboundView11.setOnClickListener(mCallback138);
            this.mboundView2.setOnClickListener(mCallback129);
            this.mboundView9.setOnClickListener(mCallback136);
            this.verseColorBlack.setOnClickListener(mCallback130);
            this.verseColorWhite.setOnClickListener(mCallback131);
            this.verseEditorAlign.setOnClickListener(mCallback140);
            this.verseEditorColor.setOnClickListener(mCallback142);
            this.verseEditorFilter.setOnClickListener(mCallback143);
            this.verseEditorFont.setOnClickListener(mCallback141);
            this.verseEditorImage.setOnClickListener(mCallback139);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The switch dispatches on the number each wrapper was built with: 1 back, 2 save, 3 and 4
        // black and white colour, 5 to 8 line height and letter spacing, 9 to 11 left, centre and
        // right alignment, and 12 to 16 the editor image, align, font, colour and filter handlers.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.veltevo.genevabible1599.activity.VerseProcessingActivity.ClickHandler listener = mListener;



                // A null listener makes the click a no-op. Because the check is made on the local
                // copy, a setListener(null) on another thread cannot clear the listener between
                // the check and the call.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.veltevo.genevabible1599.activity.VerseProcessingActivity.ClickHandler listener = mListener;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    // Reached from the slot 2 view through mCallback129.
                    listener.onSave();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.veltevo.genevabible1599.activity.VerseProcessingActivity.ClickHandler listener = mListener;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    // Reached from verseColorBlack; case 4 below comes from verseColorWhite.
                    listener.onBlackColor();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.veltevo.genevabible1599.activity.VerseProcessingActivity.ClickHandler listener = mListener;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onWhiteColor();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.veltevo.genevabible1599.activity.VerseProcessingActivity.ClickHandler listener = mListener;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    // Cases 5 to 8 come from lineHeightMinus, lineHeightPlus, letterSpaceMinus and
                    // letterSpacePlus, in that order.
                    listener.onLineHeightMinus();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.veltevo.genevabible1599.activity.VerseProcessingActivity.ClickHandler listener = mListener;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onLineHeightPlus();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.veltevo.genevabible1599.activity.VerseProcessingActivity.ClickHandler listener = mListener;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onLetterSpaceMinus();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.veltevo.genevabible1599.activity.VerseProcessingActivity.ClickHandler listener = mListener;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onLetterSpacePlus();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.veltevo.genevabible1599.activity.VerseProcessingActivity.ClickHandler listener = mListener;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    // Cases 9, 10 and 11 come from the image views at slots 9, 10 and 11.
                    listener.onLeftAlign();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.veltevo.genevabible1599.activity.VerseProcessingActivity.ClickHandler listener = mListener;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onCentreAlign();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.veltevo.genevabible1599.activity.VerseProcessingActivity.ClickHandler listener = mListener;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onRightAlign();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.veltevo.genevabible1599.activity.VerseProcessingActivity.ClickHandler listener = mListener;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    // Reached from verseEditorImage. Cases 13 to 16 follow from verseEditorAlign,
                    // verseEditorFont, verseEditorColor and verseEditorFilter.
                    listener.onVerseEditorImage();
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.veltevo.genevabible1599.activity.VerseProcessingActivity.ClickHandler listener = mListener;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onVerseEditorAlign();
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.veltevo.genevabible1599.activity.VerseProcessingActivity.ClickHandler listener = mListener;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onVerseEditorFont();
                }
                break;
            }
            case 15: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.veltevo.genevabible1599.activity.VerseProcessingActivity.ClickHandler listener = mListener;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onVerseEditorColor();
                }
                break;
            }
            case 16: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.veltevo.genevabible1599.activity.VerseProcessingActivity.ClickHandler listener = mListener;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    // This is the last case. A sourceId outside 1 to 16 matches nothing and the
                    // click is ignored.
                    listener.onVerseEditorFilter();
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
