/*
 * Abstract binding for the mp_three_player layout. It holds twelve non-null references: five image
 * controls, a seek bar, four text views and two LinearLayoutCompat containers. It declares no
 * variable, so callers reach the views directly to set text and attach listeners. Static inflate
 * overloads build it into a parent or detached, and bind overloads wrap a view already inflated
 * from this layout. Overloads without a component pass DataBindingUtil's default component to the
 * component-taking form, and that form hands R.layout.mp_three_player to ViewDataBinding.
 */
package com.veltevo.genevabible1599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevo.genevabible1599.R;

/**
 * Typed holder for the views of the mp_three_player layout that have ids.
 */
public abstract class MpThreePlayerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgMp3FastForward;

  @NonNull
  public final AppCompatImageView imgMp3FastRewind;

  @NonNull
  public final AppCompatImageView imgMp3Next;

  @NonNull
  public final AppCompatImageView imgMp3PausePlay;

  @NonNull
  public final AppCompatImageView imgMp3Previous;

  @NonNull
  public final LinearLayoutCompat linearCancel;

  /**
   * This is the layout's root: MpThreePlayerBindingImpl fills it from slot 0 of the mapped array
   * and clears its tag there.
   */
  @NonNull
  public final LinearLayoutCompat linearMpThree;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final AppCompatTextView txtBookName;

  @NonNull
  public final AppCompatTextView txtChapterNumber;

  @NonNull
  public final AppCompatTextView txtMp3CurrentTime;

  @NonNull
  public final AppCompatTextView txtMp3TotalTime;

  /**
   * The parameters come in alphabetical order of field name, not layout order.
   * MpThreePlayerBindingImpl reorders the mapped slots to match; for example, imgMp3FastForward
   * comes first yet sits at slot 10.
   */
  protected MpThreePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgMp3FastForward, AppCompatImageView imgMp3FastRewind,
      AppCompatImageView imgMp3Next, AppCompatImageView imgMp3PausePlay,
      AppCompatImageView imgMp3Previous, LinearLayoutCompat linearCancel,
      LinearLayoutCompat linearMpThree, SeekBar seekBar, AppCompatTextView txtBookName,
      AppCompatTextView txtChapterNumber, AppCompatTextView txtMp3CurrentTime,
      AppCompatTextView txtMp3TotalTime) {
    // The local field count passes through unchanged; MpThreePlayerBindingImpl passes 0, so no
    // observable is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final and assigned once here, so each view reference holds for the binding's
    // whole life.
    this.imgMp3FastForward = imgMp3FastForward;
    this.imgMp3FastRewind = imgMp3FastRewind;
    this.imgMp3Next = imgMp3Next;
    this.imgMp3PausePlay = imgMp3PausePlay;
    this.imgMp3Previous = imgMp3Previous;
    this.linearCancel = linearCancel;
    this.linearMpThree = linearMpThree;
    this.seekBar = seekBar;
    this.txtBookName = txtBookName;
    this.txtChapterNumber = txtChapterNumber;
    this.txtMp3CurrentTime = txtMp3CurrentTime;
    this.txtMp3TotalTime = txtMp3TotalTime;
  }

  @NonNull
  public static MpThreePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MpThreePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<MpThreePlayerBinding>inflateInternal(inflater, R.layout.mp_three_player, root, attachToRoot, component);
  }

  @NonNull
  public static MpThreePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MpThreePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller attaches the root and gives it layout params.
    return ViewDataBinding.<MpThreePlayerBinding>inflateInternal(inflater, R.layout.mp_three_player, null, false, component);
  }

  @NonNull
  public static MpThreePlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MpThreePlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding for this layout id; the cast narrows its general return
    // type.
    return (MpThreePlayerBinding)bind(component, view, R.layout.mp_three_player);
  }
}
