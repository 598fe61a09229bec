/*
 * Drives the Reading screen's audio player dialog and checks both ways of listening: an ExoPlayer
 * that streams chapter MP3s, and a TextToSpeech engine that reads one verse at a time. Each test
 * starts at the app's launch through openReading. It then uses reflection to pull the private
 * player or speech engine out of the reading pager fragment, so assertions see real playback state
 * and not only the labels. MP3 checks poll until the player is playing and then read its media
 * URI. Speech checks read the last utterance the shadow engine recorded and move on by finishing
 * that utterance.
 */
package com.veltevo.genevabible1599.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.google.android.exoplayer2.ExoPlayer;
import com.veltevo.genevabible1599.AppTest;
import com.veltevo.genevabible1599.R;
import com.veltevo.genevabible1599.ShadowSpeechEngine;
import com.veltevo.genevabible1599.activity.ReadingActivity;
import com.veltevo.genevabible1599.utils.SharedPreferenceUtility;
import java.lang.reflect.Field;
import java.util.List;
import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;

/** Listening to the chapter open in Reading, as an MP3 from the stand-in server or by text-to-speech. */
public class AudioTest extends AppTest {
    /**
     * Set by openReading. Every helper that reads the pager or the binding needs openReading or
     * listenBy to have run first; otherwise it throws a NullPointerException.
     */
    private ReadingActivity reading;

    /** From the start to Reading (Genesis 1). */
    private void openReading() {
        // The half-second idle lets Reading launch before app.current() is cast. If the tap led
        // anywhere else, the cast throws ClassCastException.
        startToHome();
        app.tap("Read Bible");
        app.idle(500);
        reading = (ReadingActivity) app.current();
    }

    /** Reading's play icon, then a choice in the player dialog. */
    private void listenBy(String player) {
        openReading();
        // The icon opens the player dialog. The second tap picks an option by its visible text,
        // either "MP3 audio" or "Text to speech".
        app.tap("playIcon");
        app.tap(player);
    }

    /**
     * Finds the pager fragment by its tag and reads one of its declared fields by name.
     * setAccessible lets it read non-public fields. A wrong field name, or a field that can't be
     * accessed, becomes an IllegalStateException, so the failure shows without needing throws
     * clauses.
     */
    private Object pager(String field) {
        try {
            Fragment fragment = reading.getSupportFragmentManager().findFragmentByTag("readingPagerFragment");
            Field f = fragment.getClass().getDeclaredField(field);
            f.setAccessible(true);
            return f.get(fragment);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private ExoPlayer player() {
        return (ExoPlayer) pager("simpleExoPlayer");
    }

    private String playing() {
        // Playback starts asynchronously, so this waits up to 200 polls of 50 ms, about 10
        // seconds. The assert then gives a clear failure instead of a null media item. The URI is
        // returned so callers can compare it with audio(...).
        for (int i = 0; i < 200 && !player().isPlaying(); i++) app.idle(50);
        assertTrue("the player plays", player().isPlaying());
        return player().getCurrentMediaItem().localConfiguration.uri.toString();
    }

    /**
     * Builds the expected URL from the stub.server system property. For example, audio("1/1.mp3")
     * gives <server>/media-service/audio/1/1.mp3, which is what book 1, chapter 1 should request.
     */
    private String audio(String file) {
        return System.getProperty("stub.server") + "/media-service/audio/" + file;
    }

    private String text(String id) {
        return ((TextView) app.view(id)).getText().toString();
    }

    private String chapterShown() {
        return reading.getBinding().txtChapterNumber.getText().toString();
    }

    /**
     * Robolectric's shadow records which resource id built the drawable, so tests can compare the
     * icon with R.drawable.ic_play or ic_pause directly.
     */
    private static int icon(View image) {
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void listenToTheChapterAsMp3PauseSkipAndChangeChapter() {
        listenBy("MP3 audio");
        assertEquals(audio("1/1.mp3"), playing());
        assertEquals("Genesis", text("txtBookName"));
        assertEquals("1", text("txtChapterNumber"));
        // The extra second lets the player learn the duration before the total-time label is read.
        // "00:30" expects the served file to be 30 seconds long.
        app.idle(1000);
        assertEquals("00:30", text("txtMp3TotalTime"));

        app.tap("imgMp3PausePlay");
        assertFalse(player().getPlayWhenReady());
        assertEquals(R.drawable.ic_play, icon(app.view("imgMp3PausePlay")));
        // An unchanged position after a full second of idle proves the playback clock stopped, not
        // only that the play flag was cleared.
        long paused = player().getCurrentPosition();
        app.idle(1000);
        assertEquals(paused, player().getCurrentPosition());
        app.tap("imgMp3PausePlay");
        assertTrue(player().getPlayWhenReady());
        assertEquals(R.drawable.ic_pause, icon(app.view("imgMp3PausePlay")));

        long before = player().getCurrentPosition();
        app.tap("imgMp3FastForward");
        long after = player().getCurrentPosition();
        // Fast-forward should jump by 5 seconds. The window up to 6000 ms allows for the little
        // playback that happens while the tap is handled.
        assertTrue(before + " -> " + after, after >= before + 5000 && after < before + 6000);
        app.tap("imgMp3FastRewind");
        // Rewind must go back more than 4 seconds from where fast-forward landed.
        assertTrue(after + " -> " + player().getCurrentPosition(), player().getCurrentPosition() < after - 4000);

        // Next loads chapter 2's file and also turns the reading page. Both the binding's chapter
        // number and the player's own label are checked.
        app.tap("imgMp3Next");
        assertEquals(audio("1/2.mp3"), playing());
        assertEquals("2", chapterShown());
        assertEquals("2", text("txtChapterNumber"));
        app.tap("imgMp3Previous");
        assertEquals(audio("1/1.mp3"), playing());
        assertEquals("1", chapterShown());

        // Cancel must both stop the player (idle state) and remove its controls from the view
        // tree, where find returns null.
        app.tap("linearCancel");
        assertEquals(ExoPlayer.STATE_IDLE, player().getPlaybackState());
        assertNull(app.find("imgMp3PausePlay"));
    }

    /** A finger touches the seek bar at the given fraction of its track. */
    private void touchSeekBar(float fraction) {
        View bar = app.view("seekBar");
        long now = SystemClock.uptimeMillis();
        // Places x inside the track, leaving out the padding. For example, with width 200, padding
        // 10 on each side and fraction 0.5, x is 10 + 180 × 0.5 = 100.
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * fraction;
        // A DOWN and an UP at the same point, 50 ms apart, make a single tap on the bar at
        // mid-height.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
    }

    @Test
    public void theSeekBarMovesPlaybackAndTheChapterEndPlaysTheNext() {
        listenBy("MP3 audio");
        playing();
        app.idle(1000);
        touchSeekBar(0.5f);
        long position = player().getCurrentPosition();
        // On a 30-second file, half the track is about 15000 ms. The window from 14000 to 16500
        // allows for rounding across the track and for a little playback.
        assertTrue("at " + position, position >= 14000 && position < 16500);
        // Touching the very end finishes the chapter. The 300 ms idle lets the completion move on
        // to chapter 2.
        touchSeekBar(1f);
        app.idle(300);
        assertEquals(audio("1/2.mp3"), playing());
        assertEquals("2", chapterShown());
        assertEquals("2", text("txtChapterNumber"));
    }

    @Test
    public void rewindWithinTheFirstSixSecondsStaysAndPreviousStopsAtChapterOne() {
        listenBy("MP3 audio");
        playing();
        long before = player().getCurrentPosition();
        app.tap("imgMp3FastRewind");
        // Playback has only just started, so rewinding must not move the position backwards.
        assertTrue(before + " -> " + player().getCurrentPosition(), player().getCurrentPosition() >= before);
        app.tap("imgMp3Previous");
        // Going to the previous chapter from chapter 1 only shows a toast. The same file keeps
        // playing and the page stays on chapter 1.
        assertEquals("You are at the start of the playlist", ShadowToast.getTextOfLatestToast());
        assertEquals(audio("1/1.mp3"), playing());
        assertEquals("1", chapterShown());
    }

    @Test
    public void audioPathTypeTwoNamesTheFileByBookAndChapterDigits() {
        openReading();
        // Set after Reading opens but before the player starts, so the URL is built with path type
        // "2". As the expected names show, book 1, chapter 1 becomes 01001.mp3 and chapter 2
        // becomes 01002.mp3.
        SharedPreferenceUtility.getInstance(reading).putString("audioPathType", "2");
        app.tap("playIcon");
        app.tap("MP3 audio");
        assertEquals(audio("01001.mp3"), playing());
        app.tap("imgMp3Next");
        assertEquals(audio("01002.mp3"), playing());
    }

    @Test
    public void offlineTheMp3PlayerStaysClosed() {
        openReading();
        // Connectivity is turned off before choosing MP3. The app must refuse with a toast and
        // open neither the MP3 controls nor the speech controls.
        app.online(false);
        app.tap("playIcon");
        app.tap("MP3 audio");
        assertEquals("Check Your Internet Connection", ShadowToast.getTextOfLatestToast());
        assertNull(app.find("imgMp3PausePlay"));
        assertNull(app.find("imgTtsPausePlay"));
    }

    private ShadowSpeechEngine engine() {
        // Shadow.extract returns the Robolectric shadow attached to the fragment's TextToSpeech;
        // it records every text passed to the engine.
        return (ShadowSpeechEngine) Shadow.extract(pager("textToSpeech"));
    }

    private String spoken() {
        // The last recorded utterance. It throws IndexOutOfBoundsException if nothing has been
        // spoken yet.
        List<String> all = engine().getSpokenTextList();
        return all.get(all.size() - 1);
    }

    @Test
    public void listenToTheChapterByTextToSpeechVerseByVerse() {
        listenBy("Text to speech");
        assertTrue(spoken(), spoken().startsWith("Sample verse 1 of chapter 1 of Genesis"));
        assertEquals("1", text("txtCurrentVerseCount"));
        assertEquals("8", text("txtTotalVerseCount"));
        // The current-verse label must show exactly the text handed to the engine.
        assertEquals(spoken(), text("txtCurrentVerse"));

        // Simulates the engine finishing the utterance. The app's completion callback should then
        // speak the next verse, and the idle lets that callback run.
        engine().finishUtterance();
        app.idle(100);
        assertTrue(spoken(), spoken().startsWith("Sample verse 2 of chapter 1"));
        assertEquals("2", text("txtCurrentVerseCount"));

        app.tap("imgTtsPausePlay");
        assertTrue(engine().isStopped());
        assertEquals(R.drawable.ic_play, icon(app.view("imgTtsPausePlay")));
        int count = engine().getSpokenTextList().size();
        // Resuming adds exactly one utterance, and it restarts verse 2 rather than moving on to
        // verse 3.
        app.tap("imgTtsPausePlay");
        assertEquals(count + 1, engine().getSpokenTextList().size());
        assertTrue(spoken(), spoken().startsWith("Sample verse 2 of chapter 1"));

        app.tap("imgTtsFastForward");
        assertTrue(spoken(), spoken().startsWith("Sample verse 3 of chapter 1"));
        assertEquals("3", text("txtCurrentVerseCount"));
        app.tap("imgTtsFastRewind");
        assertTrue(spoken(), spoken().startsWith("Sample verse 2 of chapter 1"));
        assertEquals("2", text("txtCurrentVerseCount"));

        // The next chapter starts again at verse 1, and the total changes to chapter 2's 11
        // verses.
        app.tap("imgTtsNext");
        assertTrue(spoken(), spoken().startsWith("Sample verse 1 of chapter 2 of Genesis"));
        assertEquals("2", chapterShown());
        assertEquals("11", text("txtTotalVerseCount"));
        app.tap("imgTtsPrevious");
        assertTrue(spoken(), spoken().startsWith("Sample verse 1 of chapter 1 of Genesis"));
        assertEquals("1", chapterShown());

        app.tap("txtCancel");
        assertTrue(engine().isStopped());
        assertNull(app.find("imgTtsPausePlay"));
    }

    @Test
    public void afterTheLastVersePlayStartsTheChapterAgain() {
        listenBy("Text to speech");
        // Finishes each of chapter 1's 8 verses in turn, checking each one is spoken in order.
        for (int verse = 1; verse <= 8; verse++) {
            assertTrue(spoken(), spoken().startsWith("Sample verse " + verse + " of chapter 1"));
            engine().finishUtterance();
            app.idle(50);
        }
        // After the last verse nothing is speaking and the button shows play again, so the next
        // tap restarts at verse 1.
        assertFalse(((TextToSpeech) pager("textToSpeech")).isSpeaking());
        assertEquals(R.drawable.ic_play, icon(app.view("imgTtsPausePlay")));
        app.tap("imgTtsPausePlay");
        assertTrue(spoken(), spoken().startsWith("Sample verse 1 of chapter 1"));
        assertEquals("1", text("txtCurrentVerseCount"));
    }
}
