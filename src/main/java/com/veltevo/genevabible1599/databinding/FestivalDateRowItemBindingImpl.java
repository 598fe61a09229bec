/*
 * Binds one festival row. It keeps a festival entity and a Validation object whose getDate turns
 * the entity's long date into text, and it writes the festival name and that date text into the
 * row's two text views. Setters and setVariable record the change as a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, so several
 * set calls before one rebind cost a single pass. Bit 0x1 marks the validation, 0x2 the entity and
 * 0x4 a full refresh.
 */
package com.veltevo.genevabible1599.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.veltevo.genevabible1599.adapter.FestivalDateAdapter;
import com.veltevo.genevabible1599.view.CustomTextView;

public class FestivalDateRowItemBindingImpl extends FestivalDateRowItemBinding {

    /**
     * With both tables null, mapBindings fills its three slots only from views the layout itself
     * marks for binding.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-refresh bit 0x4.
     */
    private long mDirtyFlags = -1L;
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Collects the root and both text views into a three-slot array, then hands that array to the
     * private constructor.
     */
    public FestivalDateRowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FestivalDateRowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[1]
            , (CustomTextView) bindings[2]
            );
        // Slot 0 is the row's root layout; its tag and the text views' tags are cleared once the
        // views are captured.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.txtFestivalDate.setTag(null);
        this.txtFestivalName.setTag(null);
        setRootTag(root);
        // Setting the full-refresh bit means the first rebind fills both text views even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, because 0x4 alone is enough: executeBindings
                // treats it as covering both text views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any change bit is still waiting for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setValidation((FestivalDateAdapter.Validation) variable);
        }
        else if (1 == variableId) {
            setCalendarDate((com.veltevo.genevabible1599.entity.FestivalDateEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValidation(@Nullable FestivalDateAdapter.Validation Validation) {
        // Bit 0x1 only affects the date text; a null value is accepted and later leaves that text
        // null.
        this.mValidation = Validation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setCalendarDate(@Nullable com.veltevo.genevabible1599.entity.FestivalDateEntity CalendarDate) {
        // Bit 0x2 affects both texts, since the name and the date both come from the entity.
        this.mCalendarDate = CalendarDate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and reset in one locked step, so a setter that runs during the rest
        // of this method schedules a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FestivalDateAdapter.Validation validation = mValidation;
        java.lang.String calendarDateFestivalName = null;
        String validationDateCalendarDateFestivalDate = null;
        long calendarDateFestivalDate = 0;
        com.veltevo.genevabible1599.entity.FestivalDateEntity calendarDate = mCalendarDate;

        // Any of the three bits recomputes the date text.
        if ((dirtyFlags & 0x7L) != 0) {
                // The name depends only on the entity, so it is read only for bit 0x2 or 0x4; a
                // validation-only change (0x1) leaves it unread.
                if ((dirtyFlags & 0x6L) != 0 && calendarDate != null) {
                    // read calendarDate.festivalName
                    calendarDateFestivalName = calendarDate.getFestivalName();
                }

                // With a null entity the date stays 0 and is still passed to getDate below.
                if (calendarDate != null) {
                    // read calendarDate.festivalDate
                    calendarDateFestivalDate = calendarDate.getFestivalDate();
                }

                // With a null validation the date text stays null, and that null is what gets
                // written to the date view.
                if (validation != null) {
                    // read validation.getDate(calendarDate.festivalDate)
                    validationDateCalendarDateFestivalDate = validation.getDate(calendarDateFestivalDate);
                }
        }
        // Example: setValidation alone leaves bits at 0x1, so only this branch runs and the name
        // view keeps its current text.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFestivalDate, validationDateCalendarDateFestivalDate);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFestivalName, calendarDateFestivalName);
        }
    }
}
