/*
 * Concrete binding for dismiss_dialog. It maps the layout's views into a 13-slot array by id,
 * casts twelve of them into the superclass fields and keeps the root card view privately. It has
 * no variables or expressions, so the dirty flag only records that a rebind is pending, and
 * executeBindings just clears it.
 */
package com.veltevo.genevabible1599.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltevo.genevabible1599.R;

public class DismissDialogBindingImpl extends DismissDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 12 hold the views that have ids and slot 0 holds the root, which is why
     * mapBindings receives 13.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.settingsLayout, 1);
        sViewsWithIds.put(R.id.txtFeedback, 2);
        sViewsWithIds.put(R.id.txtFeedbackDesc, 3);
        sViewsWithIds.put(R.id.img_terrible, 4);
        sViewsWithIds.put(R.id.img_bad, 5);
        sViewsWithIds.put(R.id.img_okay, 6);
        sViewsWithIds.put(R.id.img_good, 7);
        sViewsWithIds.put(R.id.img_great, 8);
        sViewsWithIds.put(R.id.linearFeedback, 9);
        sViewsWithIds.put(R.id.feedback, 10);
        sViewsWithIds.put(R.id.txtMayBeLater, 11);
        sViewsWithIds.put(R.id.txtOk, 12);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public DismissDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DismissDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot that sViewsWithIds assigned, reordered to fit the superclass
        // parameters. For example, R.id.img_bad maps to slot 5, which is passed second and becomes
        // imgBad, while slot 1, settingsLayout, goes eighth.
        super(bindingComponent, root, 0
            , (com.veltevo.genevabible1599.view.CustomTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1, so hasPendingBindings reports true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Accepts any variable id and stores nothing, as this class has no variables to set.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts as all ones, but the constructor body runs after this initializer and invalidateAll
     * overwrites it with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
