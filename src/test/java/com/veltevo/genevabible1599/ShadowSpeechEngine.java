package com.veltevo.genevabible1599;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host's part: the device's text-to-speech engine. Robolectric's TextToSpeech never reports its start and ends
 * each utterance at once; this engine reports a successful start on the main thread, as a bound engine does, and
 * speaks an utterance from speak() until it is stopped or it reaches its end: after a speaking time on the app's
 * clock (70 ms a character), or earlier where a test says so (finishUtterance).
 */
@Implements(TextToSpeech.class)
public class ShadowSpeechEngine extends ShadowTextToSpeech {
    @RealObject private TextToSpeech real;
    private String utteranceId;
    private boolean speaking;
    private int spoken;

    @Implementation
    @Override
    protected int initTts() {
        TextToSpeech.OnInitListener listener = ReflectionHelpers.getField(real, "mInitListener");
        new Handler(Looper.getMainLooper()).post(() -> listener.onInit(TextToSpeech.SUCCESS));
        return TextToSpeech.SUCCESS;
    }

    @Implementation
    @Override
    protected int speak(CharSequence text, int queueMode, Bundle params, String utteranceId) {
        int result = super.speak(text, queueMode, params, null);
        this.utteranceId = utteranceId;
        speaking = result == TextToSpeech.SUCCESS;
        int utterance = ++spoken;
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (speaking && utterance == spoken) finishUtterance();
        }, 70L * text.length());
        return result;
    }

    @Implementation
    protected boolean isSpeaking() {
        return speaking;
    }

    @Implementation
    @Override
    protected int stop() {
        speaking = false;
        return super.stop();
    }

    /** The utterance being spoken reaches its end: the app's progress listener hears onDone. */
    public void finishUtterance() {
        if (!speaking) throw new IllegalStateException("nothing is being spoken");
        speaking = false;
        UtteranceProgressListener listener = getUtteranceProgressListener();
        if (listener != null && utteranceId != null) listener.onDone(utteranceId);
    }
}
