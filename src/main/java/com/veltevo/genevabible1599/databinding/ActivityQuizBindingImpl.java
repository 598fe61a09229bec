/*
 * Connects the quiz screen's eight clickable views to a QuizActivity.ClickHandler. The constructor
 * collects 14 views with mapBindings, passes them to the parent's public fields, clears their
 * tags, and creates eight click callbacks with source ids 1 to 8. invalidateAll sets the flag that
 * makes executeBindings attach each callback to its view. A click returns through
 * _internalCallbackOnClick, which reads the listener at that moment and calls one handler method
 * chosen by the id. Changing the listener re-attaches nothing.
 */
package com.veltevo.genevabible1599.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltevo.genevabible1599.R;

public class ActivityQuizBindingImpl extends ActivityQuizBinding  implements com.veltevo.genevabible1599.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here get slots 9 to 13. Slots 0 to 8 hold the root and the clickable views,
        // which the constructor reads by slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout, 9);
        sViewsWithIds.put(R.id.quizLayout, 10);
        sViewsWithIds.put(R.id.textPlay, 11);
        sViewsWithIds.put(R.id.textPreivew, 12);
        sViewsWithIds.put(R.id.textShare, 13);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    /**
     * Bit 0x2 asks executeBindings to attach the callbacks, and bit 0x1 marks a listener change.
     * The all-set start value is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.view.View.OnClickListener mCallback27;
    @NonNull
    private final android.view.View.OnClickListener mCallback28;
    @NonNull
    private final android.view.View.OnClickListener mCallback25;
    @NonNull
    private final android.view.View.OnClickListener mCallback26;
    @NonNull
    private final android.view.View.OnClickListener mCallback24;
    @NonNull
    private final android.view.View.OnClickListener mCallback29;
    @NonNull
    private final android.view.View.OnClickListener mCallback30;
    @NonNull
    private final android.view.View.OnClickListener mCallback31;

    public ActivityQuizBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, one slot for each view from 0 to 13, so it must
        // exceed the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityQuizBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. For example,
        // imageBack comes from slot 1, imageSettings from 5, imageVibration from 7 and imageTimer
        // from 8.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // The clickable views are reached through the parent's fields here, and each has its tag
        // cleared, along with the root in slot 0.
        this.imageBack.setTag(null);
        this.imageSettings.setTag(null);
        this.imageSound.setTag(null);
        this.imageTimer.setTag(null);
        this.imageVibration.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.play.setTag(null);
        this.preview.setTag(null);
        this.share.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 4);
        mCallback28 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 5);
        mCallback25 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 2);
        mCallback26 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 3);
        mCallback24 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 1);
        mCallback29 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 6);
        mCallback30 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 7);
        mCallback31 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 8);
        // Starts the first binding pass, so the callbacks are attached without waiting for
        // setListener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; executeBindings acts
                // only on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 7 is accepted, and other ids return false. A value of another type fails the
        // cast with ClassCastException.
        if (7 == variableId) {
            setListener((com.veltevo.genevabible1599.activity.QuizActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.veltevo.genevabible1599.activity.QuizActivity.ClickHandler Listener) {
        // No view is re-attached for a new listener, because each click reads mListener afresh.
        // The 0x1 bit only triggers a pass that finds nothing to do.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a change made during the pass sets new
            // bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltevo.genevabible1599.activity.QuizActivity.ClickHandler Listener = mListener;

        // Example: imageTimer gets mCallback31 with source id 8, so a click on it reaches case 8
        // and calls onTimer.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageBack.setOnClickListener(mCallback24);
            this.imageSettings.setOnClickListener(mCallback28);
            this.imageSound.setOnClickListener(mCallback29);
            this.imageTimer.setOnClickListener(mCallback31);
            this.imageVibration.setOnClickListener(mCallback30);
            this.play.setOnClickListener(mCallback25);
            this.preview.setOnClickListener(mCallback26);
            this.share.setOnClickListener(mCallback27);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.veltevo.genevabible1599.activity.QuizActivity.ClickHandler listener = mListener;


        // Each case checks for a null listener on its own, so a click with none set does nothing.
        // An id other than 1 to 8 matches no case and is ignored. None of these handlers receives
        // the clicked view.
        switch(sourceId) {
            case 1: {
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onBack();
                }
                break;
            }
            case 4: {
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onShare();
                }
                break;
            }
            case 2: {
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onPlay();
                }
                break;
            }
            case 5: {
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onSettings();
                }
                break;
            }
            case 6: {
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onSound();
                }
                break;
            }
            case 3: {
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onPreviewAnswers();
                }
                break;
            }
            case 8: {
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onTimer();
                }
                break;
            }
            case 7: {
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onVibration();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (count 0 in the constructor), so there is never a
        // change to report.
        return false;
    }
}
