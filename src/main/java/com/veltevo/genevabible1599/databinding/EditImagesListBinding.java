/*
 * Gives typed access to a single image view of the edit_images_list layout and holds a bindable
 * WallpaperDetails value named imageList. The value is written only through the abstract setter
 * that the concrete subclass implements, and read back through getImageList. The short inflate and
 * bind overloads supply DataBindingUtil's default component and forward to deprecated ones that
 * pass the layout id to ViewDataBinding.
 */
package com.veltevo.genevabible1599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevo.genevabible1599.R;
import com.veltevo.genevabible1599.entity.WallpaperDetails;

public abstract class EditImagesListBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imagesList;

    /**
     * Marked Bindable so the data binding library gives it an id for setVariable. It is protected
     * so the subclass setter can store into it, and it is null until a value is set.
     */
    @Bindable
    protected WallpaperDetails mImageList;

    protected EditImagesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView imagesList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imagesList = imagesList;
    }

    /**
     * Abstract so the subclass decides whether setting the value also triggers a rebind.
     */
    public abstract void setImageList(@Nullable WallpaperDetails ImageList);

    @Nullable
    public WallpaperDetails getImageList() {
        // Returns the last value stored by the setter, or null if none has been set.
        return mImageList;
    }

    @NonNull
    public static EditImagesListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which stays null unless one was registered with
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     *  type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static EditImagesListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EditImagesListBinding>inflateInternal(inflater, R.layout.edit_images_list, root, attachToRoot, component);
    }

    @NonNull
    public static EditImagesListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     *  type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static EditImagesListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<EditImagesListBinding>inflateInternal(inflater, R.layout.edit_images_list, null, false, component);
    }

    @NonNull
    public static EditImagesListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     *  type DataBindingComponent.
     */
    @Deprecated
    public static EditImagesListBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the ViewDataBinding that bind returns for this layout id to this type.
        return (EditImagesListBinding)bind(component, view, R.layout.edit_images_list);
    }
}
