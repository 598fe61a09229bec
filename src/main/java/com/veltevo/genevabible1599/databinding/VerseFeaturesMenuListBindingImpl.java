/*
 * Shows the title of the bound MenuModel in the layout's text view. setListener stores the model
 * and sets dirty bit 0x1, and invalidateAll sets bit 0x2. When either bit is set, executeBindings
 * writes getTitle into mboundView1 through TextViewBindingAdapter.setText. In the three-slot
 * array, slot 0 is the root, slot 1 the text view and slot 2 imgHomeIcon.
 */
package com.veltevo.genevabible1599.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltevo.genevabible1599.R;

public class VerseFeaturesMenuListBindingImpl extends VerseFeaturesMenuListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only imgHomeIcon is found by id. The root and the text view reach slots 0 and 1 through
        // their layout tags.
        sViewsWithIds.put(R.id.imgHomeIcon, 2);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public VerseFeaturesMenuListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VerseFeaturesMenuListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // The text view is kept here rather than in the parent, so only executeBindings writes to
        // it.
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask in executeBindings. The first pass therefore sets
                // the text even before a model is given, and then it sets a null title.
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
        // other id returns false and leaves the binding unchanged.
        if (7 == variableId) {
            setListener((com.veltevo.genevabible1599.model.MenuModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.veltevo.genevabible1599.model.MenuModel Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // OR keeps a pending 0x2, so one pass handles both a full refresh and a new model.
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
        java.lang.String listenerTitle = null;
        com.veltevo.genevabible1599.model.MenuModel listener = mListener;

        // Worked example: setListener alone leaves the flags at 0x1, and 0x1 & 0x3 = 0x1, so the
        // title is read. When the flags are 0, the pass skips both blocks and the text stays as it
        // was.
        if ((dirtyFlags & 0x3L) != 0) {

                // When no model is set, listenerTitle stays null and null is written to the text
                // view.
                if (listener != null) {
                    // read listener.title
                    listenerTitle = listener.getTitle();
                }
        }
        // The test matches the one above, so the text is written in every pass that recomputed it.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, listenerTitle);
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
