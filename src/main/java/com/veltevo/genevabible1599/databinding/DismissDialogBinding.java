/*
 * Gives typed access to twelve views of the dismiss_dialog layout: a custom text view, five image
 * views, two linear layouts and four text views. It is built either by inflating that layout or by
 * binding a view already inflated from it. The short overloads supply DataBindingUtil's default
 * component and forward to deprecated ones that pass the layout id to ViewDataBinding. All fields
 * are final and filled once in the constructor.
 */
package com.veltevo.genevabible1599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevo.genevabible1599.R;
import com.veltevo.genevabible1599.view.CustomTextView;

public abstract class DismissDialogBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView feedback;

    /**
     * The five image fields appear here in alphabetical order; in the implementation their slots
     * run terrible, bad, okay, good, great.
     */
    @NonNull
    public final AppCompatImageView imgBad;

    @NonNull
    public final AppCompatImageView imgGood;

    @NonNull
    public final AppCompatImageView imgGreat;

    @NonNull
    public final AppCompatImageView imgOkay;

    @NonNull
    public final AppCompatImageView imgTerrible;

    /**
     * linearFeedback and settingsLayout are view groups, so code can show, hide or fill a whole
     * group of views through either one.
     */
    @NonNull
    public final LinearLayoutCompat linearFeedback;

    @NonNull
    public final LinearLayoutCompat settingsLayout;

    @NonNull
    public final AppCompatTextView txtFeedback;

    @NonNull
    public final AppCompatTextView txtFeedbackDesc;

    @NonNull
    public final AppCompatTextView txtMayBeLater;

    @NonNull
    public final AppCompatTextView txtOk;

    /**
     * Parameters follow alphabetical field order, not slot order. A subclass must pass each view
     * in exactly this position, because two image views or two text views placed in swapped
     * positions would compile and run but bind the wrong views.
     */
    protected DismissDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomTextView feedback, AppCompatImageView imgBad, AppCompatImageView imgGood,
            AppCompatImageView imgGreat, AppCompatImageView imgOkay,
            AppCompatImageView imgTerrible, LinearLayoutCompat linearFeedback,
            LinearLayoutCompat settingsLayout, AppCompatTextView txtFeedback,
            AppCompatTextView txtFeedbackDesc, AppCompatTextView txtMayBeLater,
            AppCompatTextView txtOk) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feedback = feedback;
        this.imgBad = imgBad;
        this.imgGood = imgGood;
        this.imgGreat = imgGreat;
        this.imgOkay = imgOkay;
        this.imgTerrible = imgTerrible;
        this.linearFeedback = linearFeedback;
        this.settingsLayout = settingsLayout;
        this.txtFeedback = txtFeedback;
        this.txtFeedbackDesc = txtFeedbackDesc;
        this.txtMayBeLater = txtMayBeLater;
        this.txtOk = txtOk;
    }

    @NonNull
    public static DismissDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     *  type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static DismissDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, a non-null root still supplies layout parameters for the
        // inflated root view.
        return ViewDataBinding.<DismissDialogBinding>inflateInternal(inflater, R.layout.dismiss_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static DismissDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     *  type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static DismissDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DismissDialogBinding>inflateInternal(inflater, R.layout.dismiss_dialog, null, false, component);
    }

    @NonNull
    public static DismissDialogBinding bind(@NonNull View view) {
        // Uses the default component, which is null unless one was set through
        // DataBindingUtil.setDefaultComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     *  type DataBindingComponent.
     */
    @Deprecated
    public static DismissDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (DismissDialogBinding)bind(component, view, R.layout.dismiss_dialog);
    }
}
