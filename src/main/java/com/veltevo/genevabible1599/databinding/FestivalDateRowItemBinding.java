/*
 * Gives typed access to two text views of the festival_date_row_item layout and holds two bindable
 * values: a FestivalDateEntity named calendarDate and a FestivalDateAdapter.Validation named
 * validation. Each value is written through an abstract setter left to the concrete subclass and
 * read back through its getter. The short inflate and bind overloads supply DataBindingUtil's
 * default component and forward to deprecated overloads that hand R.layout.festival_date_row_item
 * to ViewDataBinding.
 */
package com.veltevo.genevabible1599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevo.genevabible1599.R;
import com.veltevo.genevabible1599.adapter.FestivalDateAdapter;
import com.veltevo.genevabible1599.entity.FestivalDateEntity;
import com.veltevo.genevabible1599.view.CustomTextView;

public abstract class FestivalDateRowItemBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView txtFestivalDate;

    @NonNull
    public final CustomTextView txtFestivalName;

    /**
     * Both values are Bindable, so the data binding library gives them ids usable with
     * setVariable; each is null until its setter runs.
     */
    @Bindable
    protected FestivalDateEntity mCalendarDate;

    @Bindable
    protected FestivalDateAdapter.Validation mValidation;

    /**
     * The date view comes before the name view. A subclass must keep this order, since both are
     * CustomTextView and a swap would still compile.
     */
    protected FestivalDateRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomTextView txtFestivalDate, CustomTextView txtFestivalName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtFestivalDate = txtFestivalDate;
        this.txtFestivalName = txtFestivalName;
    }

    public abstract void setCalendarDate(@Nullable FestivalDateEntity CalendarDate);

    @Nullable
    public FestivalDateEntity getCalendarDate() {
        return mCalendarDate;
    }

    /**
     * Abstract like setCalendarDate, so the subclass decides whether a new value triggers a
     * rebind.
     */
    public abstract void setValidation(@Nullable FestivalDateAdapter.Validation Validation);

    @Nullable
    public FestivalDateAdapter.Validation getValidation() {
        return mValidation;
    }

    @NonNull
    public static FestivalDateRowItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     *  type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FestivalDateRowItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // row itself.
        return ViewDataBinding.<FestivalDateRowItemBinding>inflateInternal(inflater, R.layout.festival_date_row_item, root, attachToRoot, component);
    }

    @NonNull
    public static FestivalDateRowItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     *  type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FestivalDateRowItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FestivalDateRowItemBinding>inflateInternal(inflater, R.layout.festival_date_row_item, null, false, component);
    }

    @NonNull
    public static FestivalDateRowItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     *  type DataBindingComponent.
     */
    @Deprecated
    public static FestivalDateRowItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because ViewDataBinding.bind returns the general type for this layout
        // id.
        return (FestivalDateRowItemBinding)bind(component, view, R.layout.festival_date_row_item);
    }
}
