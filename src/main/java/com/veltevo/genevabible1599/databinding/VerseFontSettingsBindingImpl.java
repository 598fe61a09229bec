/*
 * Routes taps in the font settings panel to the handler set through setListener. The constructor
 * maps fourteen slots, keeps the three text views that have no ids, and creates seven
 * OnClickListener objects numbered 1 to 7. Each listener calls back into _internalCallbackOnClick
 * with its number. executeBindings attaches the listeners only when bit 0x2 from invalidateAll is
 * set. On a tap, the callback reads mListener, picks the handler method by number, and does
 * nothing while no handler is set.
 */
package com.veltevo.genevabible1599.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltevo.genevabible1599.R;

public class VerseFontSettingsBindingImpl extends VerseFontSettingsBinding  implements com.veltevo.genevabible1599.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 13 hold views found by id. Slot 0 is the root, and slots 1 to 7 are the
        // tagged click targets: three text views, then the four image buttons.
        sViewsWithIds.put(R.id.linearMenuFooter, 8);
        sViewsWithIds.put(R.id.viewFontStyle, 9);
        sViewsWithIds.put(R.id.viewFontSize, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.linearFontStyleSize, 12);
        sViewsWithIds.put(R.id.seekBar, 13);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * mboundView1, mboundView2 and mboundView3 have no ids. Their taps lead to onClose,
     * onFontStyle and onFontSize, through callbacks 1 to 3.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each callback's number equals the slot of the view it is attached to; for example,
     * mCallback4 goes on imgHeightMinus in slot 4. The number is the only thing
     * _internalCallbackOnClick uses to choose the handler method.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    @NonNull
    private final android.view.View.OnClickListener mCallback5;
    @NonNull
    private final android.view.View.OnClickListener mCallback6;
    @NonNull
    private final android.view.View.OnClickListener mCallback7;

    public VerseFontSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 covers slots 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private VerseFontSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's field order, not the slot order. For example,
        // linearFontStyleSize comes from slot 12 but is the fifth argument.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.SeekBar) bindings[13]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[9]
            );
        // Clears the tags that mapBindings used to find the untagged slots, leaving each view's
        // tag free.
        this.imgHeightMinus.setTag(null);
        this.imgHeightPlus.setTag(null);
        this.imgSpacingMinus.setTag(null);
        this.imgSpacingPlus.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 1);
        // The listeners are created once per binding and reused. They refer to this binding rather
        // than to the handler, so replacing the handler needs no new listener objects.
        mCallback2 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 7);
        // This runs last so that the seven callbacks exist before the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that executeBindings tests, so this is what makes the click
                // listeners get attached.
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
        // 7 is the variable id for listener, the same id that notifyPropertyChanged(7) uses. Any
        // other id returns false and changes nothing.
        if (7 == variableId) {
            setListener((com.veltevo.genevabible1599.activity.ReadingActivity.VerseFeaturesClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.veltevo.genevabible1599.activity.ReadingActivity.VerseFeaturesClickHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // executeBindings never tests bit 0x1. For example, with flags 0x1, 0x1 & 0x2 = 0, so
            // the pass skips attaching listeners. The next tap still reaches the new handler
            // because the callback reads mListener.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change callbacks on this binding that listener changed.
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
        com.veltevo.genevabible1599.activity.ReadingActivity.VerseFeaturesClickHandler listener = mListener;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback1);
            // Attaches callbacks 1 to 7 to slots 1 to 7 in order. Because they are attached only
            // on invalidateAll passes, the same objects stay in place between passes.
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.imgHeightMinus.setOnClickListener(mCallback4);
            this.imgHeightPlus.setOnClickListener(mCallback5);
            this.imgSpacingMinus.setOnClickListener(mCallback6);
            this.imgSpacingPlus.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.veltevo.genevabible1599.activity.ReadingActivity.VerseFeaturesClickHandler listener = mListener;


        // The handler is copied into a local once, so the null check and the call below see the
        // same object even if setListener runs meanwhile. A sourceId outside 1 to 7 matches no
        // case, and the tap is ignored.
        switch(sourceId) {
            case 1: {
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                // While no handler has been set, or after it is set to null, taps are dropped
                // without error.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    // This case is reached from a tap on mboundView1, the first text view.
                    listener.onClose();
                }
                break;
            }
            case 2: {
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    // This case is reached from a tap on mboundView2.
                    listener.onFontStyle();
                }
                break;
            }
            case 3: {
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    // This case is reached from a tap on mboundView3.
                    listener.onFontSize();
                }
                break;
            }
            case 4: {
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    // This case is reached from a tap on imgHeightMinus.
                    listener.onFontHeightMinus();
                }
                break;
            }
            case 5: {
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    // This case is reached from a tap on imgHeightPlus.
                    listener.onFontHeightPlus();
                }
                break;
            }
            case 6: {
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    // This case is reached from a tap on imgSpacingMinus.
                    listener.onFontSpacingMinus();
                }
                break;
            }
            case 7: {
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    // This case is reached from a tap on imgSpacingPlus, the last of the seven
                    // numbered callbacks.
                    listener.onFontSpacingPlus();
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
