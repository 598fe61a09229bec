/*
 * Binds a QuizList to the preview card by copying its quiz question into the quizQuestion text
 * view. setListener stores the object, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2 instead. executeBindings takes and clears the flags under the object
 * lock, and when either bit is present it reads the question and writes it to the view.
 * correctAnswer is looked up but never written here.
 */
package com.veltevo.genevabible1599.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltevo.genevabible1599.R;

public class PreviewAnswersListBindingImpl extends PreviewAnswersListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only correctAnswer is found by id. The root card (slot 0) and quizQuestion (slot 1) are
        // found by their binding tags, which is why the constructor clears those two tags.
        sViewsWithIds.put(R.id.correctAnswer, 2);
    }

    public PreviewAnswersListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root card, quizQuestion and correctAnswer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PreviewAnswersListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Removes the binding tags once mapBindings has used them.
        this.previewCard.setTag(null);
        this.quizQuestion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full refresh. It replaces any pending listener bit, and nothing
                // is lost because executeBindings tests both bits together.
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
        // Only variable id 7 is accepted, and it is routed to setListener. Any other id returns
        // false, telling the caller that nothing was set. A value with id 7 that is not a QuizList
        // fails the cast.
        if (7 == variableId) {
            setListener((com.veltevo.genevabible1599.model.QuizList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.veltevo.genevabible1599.model.QuizList Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The OR keeps any bit already pending. For example, after invalidateAll the flags
            // become 0x3, and the next pass still makes just one text update.
            mDirtyFlags |= 0x1L;
        }
        // Property observers of this binding are told of the change before the rebind is
        // requested.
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
            // The flags are copied and cleared under the lock. A setListener call that arrives
            // during the pass sets a fresh bit and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String listenerQuiz_question = null;
        // The listener is read once into a local, so the whole pass uses one object even if
        // setListener replaces it meanwhile.
        com.veltevo.genevabible1599.model.QuizList listener = mListener;

        // The mask 0x3 covers both bits. For example, flags of 0x2 after construction give 0x2 &
        // 0x3 = 2, so the text is written even while the listener is still null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (listener != null) {
                    // read listener.quiz_question
                    listenerQuiz_question = listener.getQuiz_question();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quizQuestion, listenerQuiz_question);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
