/*
 * Wires the quiz-play screen's clickable views to a QuizPlayActivity.ClickHandler. The constructor
 * collects the layout's views into a 23-slot array through mapBindings, passes most of them to the
 * base class and keeps three here. It also builds eight OnClickListener callbacks, each carrying a
 * source id from 1 to 8. executeBindings attaches those callbacks once the invalidate flag is set,
 * and a click comes back through _internalCallbackOnClick, which switches on the source id and
 * calls the matching method on the listener current at that moment. The setter, invalidateAll and
 * executeBindings share mDirtyFlags and touch it only under a lock on this.
 */
package com.veltevo.genevabible1599.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltevo.genevabible1599.R;

public class ActivityQuizPlayBindingImpl extends ActivityQuizPlayBinding implements com.veltevo.genevabible1599.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 9 through 22 of the bindings array; these views are only
     * handed to the base class and get no click listener here.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout, 9);
        sViewsWithIds.put(R.id.timerLayout, 10);
        sViewsWithIds.put(R.id.timerProgressBar, 11);
        sViewsWithIds.put(R.id.imageTimer, 12);
        sViewsWithIds.put(R.id.quizLayout, 13);
        sViewsWithIds.put(R.id.quizCard, 14);
        sViewsWithIds.put(R.id.questionNumber, 15);
        sViewsWithIds.put(R.id.quizQuestion, 16);
        sViewsWithIds.put(R.id.quizOptionOne, 17);
        sViewsWithIds.put(R.id.quizOptionTwo, 18);
        sViewsWithIds.put(R.id.quizOptionThree, 19);
        sViewsWithIds.put(R.id.quizOptionFour, 20);
        sViewsWithIds.put(R.id.noInternetLayout, 21);
        sViewsWithIds.put(R.id.progressBar, 22);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    // listener field
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    /**
     * mapBindings walks root and fills an array of 23 slots, indices 0 to 22, placing the
     * id-carrying views by sViewsWithIds; the private constructor reads up to bindings[22], so the
     * size can be no smaller.
     */
    public ActivityQuizPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityQuizPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (android.widget.ProgressBar) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[11]
            );
        // Drops the marker tag that let mapBindings find each bound view.
        this.cardFour.setTag(null);
        this.cardOne.setTag(null);
        this.cardThree.setTag(null);
        this.cardTwo.setTag(null);
        this.imageFiftyFifty.setTag(null);
        // The root layout, the image in slot 1 and the text in slot 8 are held here rather than
        // passed to the base constructor, yet two of them still receive click callbacks.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.quizHint.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback59 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 3);
        mCallback57 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 1);
        mCallback64 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 8);
        mCallback62 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 6);
        mCallback60 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 4);
        mCallback58 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 2);
        mCallback63 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 7);
        mCallback61 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 5);
        // Sets the invalidate flag and requests a rebind so the first executeBindings attaches
        // every callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, dropping any pending listener bit, which executeBindings does
        // not act on anyway.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the all-ones starting value, counts as pending.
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
        // Only variable id 7 is accepted and routed to setListener; an object that is not a
        // ClickHandler makes the cast throw ClassCastException, while null passes and clears the
        // listener. Any other id returns false.
        if (7 == variableId) {
            setListener((com.veltevo.genevabible1599.activity.QuizPlayActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.veltevo.genevabible1599.activity.QuizPlayActivity.ClickHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // executeBindings never tests 0x1, so a new listener does not reattach views; it still
            // takes effect because each click reads mListener when it fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock so flags raised after this point are kept for the next
        // pass. Example: after construction the flags are 0x2, and setListener makes them 0x3;
        // this pass reads 0x3 and resets to 0, and since 0x3 & 0x2 is nonzero it attaches all
        // eight callbacks. A later setListener leaves 0x1, and 0x1 & 0x2 is 0, so nothing is
        // reattached.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltevo.genevabible1599.activity.QuizPlayActivity.ClickHandler listener = mListener;
        if ((dirtyFlags & 0x2L) != 0) {

            // Option cards four, one, three and two get source ids 5, 2, 4 and 3; the fifty-fifty
            // image gets 6, the hint view 7, the slot 1 image 1 and the slot 8 text 8.
            this.cardFour.setOnClickListener(mCallback61);
            this.cardOne.setOnClickListener(mCallback58);
            this.cardThree.setOnClickListener(mCallback60);
            this.cardTwo.setOnClickListener(mCallback59);
            this.imageFiftyFifty.setOnClickListener(mCallback62);
            this.mboundView1.setOnClickListener(mCallback57);
            this.mboundView8.setOnClickListener(mCallback64);
            this.quizHint.setOnClickListener(mCallback63);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.veltevo.genevabible1599.activity.QuizPlayActivity.ClickHandler listener = mListener;
        // Dispatches on the callback's source id. With a null listener every case does nothing,
        // and an id outside 1 to 8 matches no case and is ignored. The local copy read above keeps
        // the null check and the call on the same object even if setListener runs in between.
        switch(sourceId) {
            case 1: {
                // listener.onBack()
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onBack();
                }
                break;
            }
            case 2: {
                // listener.onOptionOne()
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onOptionOne();
                }
                break;
            }
            case 3: {
                // listener.onOptionTwo()
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onOptionTwo();
                }
                break;
            }
            case 4: {
                // listener.onOptionThree()
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onOptionThree();
                }
                break;
            }
            case 5: {
                // listener.onOptionFour()
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onOptionFour();
                }
                break;
            }
            case 6: {
                // listener.onFiftyFifty()
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onFiftyFifty();
                }
                break;
            }
            case 7: {
                // listener.onHint()
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onHint();
                }
                break;
            }
            case 8: {
                // listener.onTryNow()
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onTryNow();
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
