/*
 * Gives typed access to the select_audio_player layout. The constructor keeps three
 * LinearLayoutCompat views and two text views in final public fields. The static methods produce a
 * binding by inflating the layout or by binding a view that already holds it. The overloads
 * without a component forward DataBindingUtil's default component to the deprecated overloads,
 * which pass the layout's resource id to ViewDataBinding. No variables are declared, so the
 * binding never writes to these views.
 */
package com.veltevo.genevabible1599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltevo.genevabible1599.R;

/**
 * Typed holder for the views of the select_audio_player layout that have ids.
 */
public abstract class SelectAudioPlayerBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; like every view field here, it is final and refers to the same
   * view for the binding's life.
   */
  @NonNull
  public final LinearLayoutCompat linearMpThree;

  /**
   * Receives slot 0 of the Impl's mapping array, which is the layout root.
   */
  @NonNull
  public final LinearLayoutCompat linearSelectAudio;

  @NonNull
  public final LinearLayoutCompat linearTextToSpeech;

  @NonNull
  public final AppCompatTextView txtCancel;

  @NonNull
  public final AppCompatTextView txtSelectPlayer;

  /**
   * Parameters run alphabetically by field name, not by mapping slot, and are assigned by
   * position. A subclass must pass its views in this order or the wrong view lands in a field.
   */
  protected SelectAudioPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat linearMpThree, LinearLayoutCompat linearSelectAudio,
      LinearLayoutCompat linearTextToSpeech, AppCompatTextView txtCancel,
      AppCompatTextView txtSelectPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearMpThree = linearMpThree;
    this.linearSelectAudio = linearSelectAudio;
    this.linearTextToSpeech = linearTextToSpeech;
    this.txtCancel = txtCancel;
    this.txtSelectPlayer = txtSelectPlayer;
  }

  @NonNull
  public static SelectAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectAudioPlayerBinding>inflateInternal(inflater, R.layout.select_audio_player, root, attachToRoot, component);
  }

  @NonNull
  public static SelectAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and its XML layout params are not resolved
    // against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectAudioPlayerBinding>inflateInternal(inflater, R.layout.select_audio_player, null, false, component);
  }

  @NonNull
  public static SelectAudioPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectAudioPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from select_audio_player.
    return (SelectAudioPlayerBinding)bind(component, view, R.layout.select_audio_player);
  }
}
