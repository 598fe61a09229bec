/*
 * Exposes the images and verseImageList views of the verse_editor_images_list layout as final
 * fields, and holds the WallpaperDetails value that fills the image. The static inflate and bind
 * methods build an instance from a layout or from an existing view. The subclass supplies the
 * views, implements setImageList, and reads mImageList when it binds.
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

/**
 * Typed holder for the views of the verse_editor_images_list layout that have ids, plus the
 * `imageList` variable.
 */
public abstract class VerseEditorImagesListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView images;

  /**
   * This is a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View verseImageList;

  /**
   * The subclass's executeBindings reads this value on each pass. Assigning it directly sets no
   * dirty bit and schedules no rebind, unlike setImageList.
   */
  @Bindable
  protected WallpaperDetails mImageList;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0.
   */
  protected VerseEditorImagesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView images, View verseImageList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.images = images;
    this.verseImageList = verseImageList;
  }

  public abstract void setImageList(@Nullable WallpaperDetails ImageList);

  @Nullable
  public WallpaperDetails getImageList() {
    return mImageList;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the new view; with true, the
   * new view is also added to root.
   */
  @NonNull
  public static VerseEditorImagesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerseEditorImagesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VerseEditorImagesListBinding>inflateInternal(inflater, R.layout.verse_editor_images_list, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent, so the layout's root gets no layout parameters from a parent.
   */
  @NonNull
  public static VerseEditorImagesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerseEditorImagesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VerseEditorImagesListBinding>inflateInternal(inflater, R.layout.verse_editor_images_list, null, false, component);
  }

  /**
   * view must be the root of an inflated verse_editor_images_list layout; the cast narrows the
   * library's ViewDataBinding result to this type.
   */
  @NonNull
  public static VerseEditorImagesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerseEditorImagesListBinding bind(@NonNull View view, @Nullable Object component) {
    return (VerseEditorImagesListBinding)bind(component, view, R.layout.verse_editor_images_list);
  }
}
