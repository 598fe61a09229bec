/*
 * Gives typed access to the two image views of the dialog_premium layout, either by inflating that
 * layout or by wrapping a view already inflated from it. The short inflate and bind overloads
 * fetch the default binding component from DataBindingUtil and forward to the deprecated
 * overloads. Those pass the component as an Object, together with R.layout.dialog_premium, to
 * ViewDataBinding, and the concrete subclass that call builds fills in the two fields.
 */
package com.veltevo.genevabible1599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevo.genevabible1599.R;

public abstract class DialogPremiumBinding extends ViewDataBinding {
    /**
     * Final and set once in the constructor, so it points to the same view for the life of the
     * binding.
     */
    @NonNull
    public final AppCompatImageView exitScreen;

    @NonNull
    public final AppCompatImageView imgKey;

    protected DialogPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView exitScreen, AppCompatImageView imgKey) {
        // _localFieldCount is the number of observable fields ViewDataBinding tracks for this
        // binding; the view references are stored only after the superclass is set up.
        super(_bindingComponent, _root, _localFieldCount);
        this.exitScreen = exitScreen;
        this.imgKey = imgKey;
    }

    @NonNull
    public static DialogPremiumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     *  type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static DialogPremiumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogPremiumBinding>inflateInternal(inflater, R.layout.dialog_premium, root, attachToRoot, component);
    }

    @NonNull
    public static DialogPremiumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     *  type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static DialogPremiumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogPremiumBinding>inflateInternal(inflater, R.layout.dialog_premium, null, false, component);
    }

    @NonNull
    public static DialogPremiumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     *  type DataBindingComponent.
     */
    @Deprecated
    public static DialogPremiumBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns a general ViewDataBinding for the given layout id, hence
        // the cast to this type.
        return (DialogPremiumBinding)bind(component, view, R.layout.dialog_premium);
    }
}
