/*
 * Gives typed access to a text field, a progress bar, a title text view and a WebView in the
 * dilaog_webview layout. Instances come from inflating that layout or from binding a view already
 * inflated from it. The short overloads look up DataBindingUtil's default component and forward to
 * the deprecated ones, which hand the layout id and component to ViewDataBinding. The four views
 * are fixed in the constructor and never reassigned.
 */
package com.veltevo.genevabible1599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevo.genevabible1599.R;
import com.veltevo.genevabible1599.view.CustomTextView;

public abstract class DilaogWebviewBinding extends ViewDataBinding {
    /**
     * All four view fields are final and marked NonNull, so a subclass must pass a view for each
     * when it calls the constructor.
     */
    @NonNull
    public final EditText edit;

    @NonNull
    public final ProgressBar progressBar1;

    @NonNull
    public final CustomTextView txtTitle;

    @NonNull
    public final WebView webView;

    /**
     * Views arrive in the order edit, progressBar1, txtTitle, webView; a subclass that maps them
     * from an array must follow this order, or a view of the wrong type fails at its cast.
     */
    protected DilaogWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText edit, ProgressBar progressBar1, CustomTextView txtTitle, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edit = edit;
        this.progressBar1 = progressBar1;
        this.txtTitle = txtTitle;
        this.webView = webView;
    }

    @NonNull
    public static DilaogWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     *  type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static DilaogWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DilaogWebviewBinding>inflateInternal(inflater, R.layout.dilaog_webview, root, attachToRoot, component);
    }

    @NonNull
    public static DilaogWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     *  type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static DilaogWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false, so the
        // returned root has no parent layout parameters yet.
        return ViewDataBinding.<DilaogWebviewBinding>inflateInternal(inflater, R.layout.dilaog_webview, null, false, component);
    }

    @NonNull
    public static DilaogWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     *  type DataBindingComponent.
     */
    @Deprecated
    public static DilaogWebviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed so ViewDataBinding builds the binding that matches this layout
        // before the cast.
        return (DilaogWebviewBinding)bind(component, view, R.layout.dilaog_webview);
    }
}
