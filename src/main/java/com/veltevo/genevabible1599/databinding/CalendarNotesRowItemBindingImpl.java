/*
 * Drives a reminder row from a ReminderEntity variable. setReminder marks bit 0x1 and schedules a
 * rebind, while invalidateAll marks 0x2. executeBindings accepts either bit, reads getMessage()
 * from the current reminder and writes it into mboundView1 through TextViewBindingAdapter. A null
 * reminder still reaches the setText call, with a null message.
 */
package com.veltevo.genevabible1599.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltevo.genevabible1599.R;

/**
 * One reminder row: the reminder message is bound to the first text; the adapter fills txtDateTime.
 */
public class CalendarNotesRowItemBindingImpl extends CalendarNotesRowItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 holds txtDateTime, found by id. Slots 0 and 1 hold the root and the message view,
        // found by tag, so mapBindings is given 3.
        sViewsWithIds.put(R.id.txtDateTime, 2);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final com.veltevo.genevabible1599.view.CustomTextView mboundView1;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public CalendarNotesRowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CalendarNotesRowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.veltevo.genevabible1599.view.CustomTextView) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.veltevo.genevabible1599.view.CustomTextView) bindings[1];
        // Clears the tag that mapBindings used to find the message view, leaving it free for other
        // use.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for a full rebind and replaces the mask wholesale, and it still
                // passes the 0x3 test in executeBindings.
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
        // 10 is the id tied to setReminder, which notifies the same id. A value of another type
        // fails the cast with ClassCastException, and any other id returns false.
        if (10 == variableId) {
            setReminder((com.veltevo.genevabible1599.entity.ReminderEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReminder(@Nullable com.veltevo.genevabible1599.entity.ReminderEntity Reminder) {
        this.mReminder = Reminder;
        synchronized(this) {
            // Marks only the reminder bit; notifyPropertyChanged then tells registered callbacks
            // that id 10 changed before the rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock, so setter calls made during this pass set bits
            // for the next one.
            mDirtyFlags = 0;
        }
        com.veltevo.genevabible1599.entity.ReminderEntity reminder = mReminder;
        java.lang.String reminderMessage = null;

        // 0x3 covers both bits. After setReminder the mask is 0x1 and after invalidateAll it is
        // 0x2, and both 0x1 & 0x3 and 0x2 & 0x3 are nonzero, so either path reaches the text
        // update.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no reminder the message stays null, and that null is still passed to
                // setText below.
                if (reminder != null) {
                    // read reminder.getMessage()
                    reminderMessage = reminder.getMessage();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, reminderMessage);
        }
    }
    /* flag mapping
        flag 0 (0x1L): reminder
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
