/*
 * Binds the result screen. The constructor maps the view tree into 17 slots, passes them to the
 * superclass and creates three click forwarders, for the back image and the two cards. The dirty
 * flags hold two bits under synchronized(this): invalidateAll sets the wiring bit and setListener
 * sets the listener bit. executeBindings takes and clears the bits and attaches the forwarders
 * only when the wiring bit is set. Each tap returns through _internalCallbackOnClick, which reads
 * the listener current at that moment.
 */
package com.veltevo.genevabible1599.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltevo.genevabible1599.R;

public class ActivityResultBindingImpl extends ActivityResultBinding implements com.veltevo.genevabible1599.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts, so the include table is null.
        sIncludes = null;
        // Views found by id take slots 4 to 16. Slots 0 to 3 come from layout tags, which gives
        // the 17 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout, 4);
        sViewsWithIds.put(R.id.quizLayout, 5);
        sViewsWithIds.put(R.id.resultCard, 6);
        sViewsWithIds.put(R.id.textKeepItUp, 7);
        sViewsWithIds.put(R.id.textReadMoreBible, 8);
        sViewsWithIds.put(R.id.pieChart, 9);
        sViewsWithIds.put(R.id.quizResult, 10);
        sViewsWithIds.put(R.id.correctAnswer, 11);
        sViewsWithIds.put(R.id.wrongAnswer, 12);
        sViewsWithIds.put(R.id.skipLayout, 13);
        sViewsWithIds.put(R.id.skippedAnswer, 14);
        sViewsWithIds.put(R.id.textTryAgain, 15);
        sViewsWithIds.put(R.id.textViewAnswer, 16);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * The image in slot 1 has no superclass field. It is kept here because it receives the back
     * forwarder.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    // listeners
    private final View.OnClickListener mCallback78;
    private final View.OnClickListener mCallback79;
    private final View.OnClickListener mCallback80;

    public ActivityResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange has nothing to report.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.FrameLayout) bindings[4]
            , (com.github.mikephil.charting.charts.PieChart) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        // These tagged views have their tags cleared once mapped.
        this.tryAgainCard.setTag(null);
        this.viewAnswerCard.setTag(null);
        setRootTag(root);
        // listeners
        mCallback78 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 1);
        mCallback79 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 2);
        mCallback80 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 3);
        // Called last, replacing the all-ones starting flags with just the wiring bit 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no child bindings, so only this binding's own flags count.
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
        // Only id 7 is accepted; any other id returns false and changes nothing.
        if (7 == variableId) {
            setListener((com.veltevo.genevabible1599.activity.ResultActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.veltevo.genevabible1599.activity.ResultActivity.ClickHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings. It only keeps hasPendingBindings true
            // until the pass clears it, because taps read mListener when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero local fields there are no observed objects to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps any bit set during this pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltevo.genevabible1599.activity.ResultActivity.ClickHandler listener = mListener;

        // Runs only after invalidateAll. A pass with flags 0x1 alone, after setListener, skips the
        // wiring.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback78);
            this.tryAgainCard.setOnClickListener(mCallback79);
            this.viewAnswerCard.setOnClickListener(mCallback80);
        }
    }

    // dispatches the click callbacks to the listener, if one is set
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // A null listener makes every tap a no-op, and an id with no case does nothing.
        com.veltevo.genevabible1599.activity.ResultActivity.ClickHandler listener = mListener;
        switch (sourceId) {
            case 1 :
                if (listener != null) {
                    listener.onBack();
                }
                break;
            case 2 :
                if (listener != null) {
                    listener.onTryAgain();
                }
                break;
            case 3 :
                if (listener != null) {
                    listener.onViewAnswer();
                }
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
