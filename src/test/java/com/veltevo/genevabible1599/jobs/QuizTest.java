/*
 * Walks through the quiz, starting from Home's Quiz tile. It covers the hub's settings switches
 * and share, fetching and playing ten questions, the result counts and chart, the answer review,
 * and the preview of stored answers. The expected answers come from the static lists in
 * Constants.Companion that the play screen fills. Option cards are tapped by view id, so each
 * answer is chosen to be right or wrong. Switches flipped on the hub before Play change what play
 * and the result show.
 */
package com.veltevo.genevabible1599.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieDataSet;
import com.veltevo.genevabible1599.AppTest;
import com.veltevo.genevabible1599.activity.HomeActivity;
import com.veltevo.genevabible1599.activity.PreviewAnswersActivity;
import com.veltevo.genevabible1599.activity.QuizActivity;
import com.veltevo.genevabible1599.activity.QuizPlayActivity;
import com.veltevo.genevabible1599.activity.ResultActivity;
import com.veltevo.genevabible1599.activity.ViewAnswersActivity;
import com.veltevo.genevabible1599.database.AppDatabase;
import com.veltevo.genevabible1599.model.QuizList;
import com.veltevo.genevabible1599.utils.Constants;
import com.veltevo.genevabible1599.utils.SharedPreferenceUtility;
import java.util.List;
import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The quiz hub, its play and its result, from Home's Quiz tile against the stand-in backend. */
public class QuizTest extends AppTest {
    /**
     * Card ids in option order. A one-based quiz_answer of "n" maps to CARDS[n - 1].
     */
    private static final String[] CARDS = {"cardOne", "cardTwo", "cardThree", "cardFour"};

    private void toQuiz() {
        startToHome();
        app.tap("Quiz");
        assertTrue(app.screen(), app.current() instanceof QuizActivity);
    }

    private List<QuizList> play() {
        app.tap("Play");
        return questions();
    }

    private List<QuizList> questions() {
        // Polls for the first question every 100 ms for up to 10 s, to give the fetch time to
        // finish.
        for (int i = 0; i < 100 && app.find("Question 1/10") == null; i++) app.idle(100);
        assertTrue(app.screen(), app.current() instanceof QuizPlayActivity);
        List<QuizList> questions = Constants.Companion.getAnswersList();
        assertEquals(10, questions.size());
        return questions;
    }

    /** Answers the questions from the given one on, the first `right` of them rightly, the rest wrongly. */
    private void answer(List<QuizList> questions, int from, int right) {
        for (int i = from; i < questions.size(); i++) {
            assertTrue(app.screen(), app.find("Question " + (i + 1) + "/10") != null);
            // The stored answer is one-based, so it is turned into a card index from 0 to 3.
            int answer = Integer.parseInt(questions.get(i).getQuiz_answer()) - 1;
            // i - from counts the questions answered in this call. The first right of them get the
            // correct card; the rest get the next card round. For example, answer 3 (cardFour)
            // becomes (3 + 1) % 4 = 0, which is cardOne.
            app.tap(CARDS[i - from < right ? answer : (answer + 1) % 4]);
            // Leaves time for the play screen to move to the next question before the next tap.
            app.idle(1600);
        }
        app.idle(500);
        assertTrue(app.screen(), app.current() instanceof ResultActivity);
    }

    private static String option(QuizList q) {
        String[] options = {q.getQuiz_option1(), q.getQuiz_option2(), q.getQuiz_option3(), q.getQuiz_option4()};
        // Returns the text of the right option, by the same one-based answer number.
        return options[Integer.parseInt(q.getQuiz_answer()) - 1];
    }

    private String text(String key) {
        return ((TextView) app.view(key)).getText().toString();
    }

    @Test
    public void hubSwitchesAreStoredAndShareHandsOverTheAppLink() {
        toQuiz();
        SharedPreferenceUtility prefs = SharedPreferenceUtility.getInstance(app.current());
        assertNull("the switches wait behind the settings button", app.find("imageSound"));
        app.tap("imageSettings");
        // Each switch stores true after one tap. The assertion's own message reads a true
        // soundOnOff as sound muted.
        app.tap("imageSound");
        app.tap("imageVibration");
        app.tap("imageTimer");
        assertTrue("sound muted", prefs.getBoolean("soundOnOff"));
        assertTrue(prefs.getBoolean("vibrationOnOff"));
        assertTrue(prefs.getBoolean("timerOnOff"));
        // A second tap on the timer switch stores it as false again.
        app.tap("imageTimer");
        assertTrue("timer off again", !prefs.getBoolean("timerOnOff"));
        app.tap("imageSettings");
        assertNull(app.find("imageSound"));

        app.tap("Share");
        Intent chooser = app.outside.get(app.outside.size() - 1);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // The shared text must end with the app link stored under ShareTheApp. The "none" default
        // only stands in if nothing was stored.
        assertTrue(text, text.endsWith(prefs.getString("ShareTheApp", "none")));

        play();
        // Leaving play asks for confirmation, and "YES" returns to the hub.
        app.back();
        app.tap("YES");
        assertTrue(app.screen(), app.current() instanceof QuizActivity);
        app.tap("Preview Answers");
        assertTrue(app.screen(), app.current() instanceof PreviewAnswersActivity);
        app.back();
        app.tap("imageBack");
        assertTrue(app.screen(), app.current() instanceof HomeActivity);
    }

    @Test
    public void playFetchesAndStoresTheQuestionsAndCountsEachAnswer() {
        toQuiz();
        app.tap("imageSettings");
        // The vibration switch is flipped once before Play. The check further down expects the
        // vibrator to have run for 200 ms.
        app.tap("imageVibration");
        List<QuizList> questions = play();
        QuizPlayActivity quiz = (QuizPlayActivity) app.current();
        Context context = quiz.getApplicationContext();
        // The fetched questions are stored in Room as well as in Constants.
        assertEquals("stored in Room", 10, AppDatabase.Companion.getInstance(context).fetchQuizDao().getQuiz().size());
        QuizList first = questions.get(0);
        assertNotNull(app.screen(), app.find(first.getQuiz_question()));

        app.tap("imageFiftyFifty");
        int answer = Integer.parseInt(first.getQuiz_answer()) - 1;
        int shown = 0;
        for (String card : CARDS) if (app.find(card) != null) shown++;
        // Fifty-fifty leaves exactly two cards, one of them the right one, and then hides its own
        // button.
        assertEquals(2, shown);
        assertNotNull("the right option stays", app.find(CARDS[answer]));
        assertNull(app.find("imageFiftyFifty"));

        // The hint button exists only when the question has a hint.
        if (first.getQuiz_hint().isEmpty()) {
            assertNull("no hint, no hint button", app.find("quizHint"));
        } else {
            app.tap("quizHint");
            assertNotNull(app.screen(), app.find(first.getQuiz_hint()));
            app.tap("OK");
        }

        app.tap(CARDS[answer]);
        // After a right answer, the correct-answer player has run to completion while the
        // wrong-answer player is still only prepared.
        assertEquals("the right answer's sound played", ShadowMediaPlayer.State.PLAYBACK_COMPLETED, shadowOf(quiz.getCorrectAnswer()).getState());
        assertEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(quiz.getWrongAnswer()).getState());
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        assertEquals(200, shadowOf(vibrator).getMilliseconds());
        app.idle(1600);
        // The first question was already answered rightly. Two more right answers from question 2
        // onwards give 3 right and 7 wrong.
        answer(questions, 1, 2);

        assertEquals("3", text("correctAnswer"));
        assertEquals("7", text("wrongAnswer"));
        assertNull("no skips without the timer", app.find("skipLayout"));
        assertTrue(text("quizResult"), text("quizResult").matches("(?s)You Scored\\s+3\\s+out of 10"));
        PieDataSet slices = ((PieChart) app.view("pieChart")).getData().getDataSet();
        // The first pie slice holds the right count and the second the wrong count.
        assertEquals(3f, slices.getEntryForIndex(0).getValue(), 0f);
        assertEquals(7f, slices.getEntryForIndex(1).getValue(), 0f);
        assertEquals("answered rows move to the preview", 0,
                AppDatabase.Companion.getInstance(context).fetchQuizDao().getQuiz().size());
    }

    @Test
    public void resultShowsTheAnswersOfThisQuizAndThePreviewListsAllAnswered() {
        toQuiz();
        // A first run with every answer wrong (right = 0).
        answer(play(), 0, 0);
        assertEquals("0", text("correctAnswer"));
        app.tap("Try Again");
        List<QuizList> questions = questions();
        // Try Again starts a new quiz with the right-answer list emptied.
        assertEquals("a fresh count", 0, Constants.Companion.getCorrect().size());
        answer(questions, 0, 10);
        assertEquals("10", text("correctAnswer"));

        app.tap("View Answers");
        assertTrue(app.screen(), app.current() instanceof ViewAnswersActivity);
        // On an all-right run, the review shows the same option as both the user's answer and the
        // correct one.
        assertNotNull(app.screen(), app.find("Your answer: " + option(questions.get(0))));
        assertNotNull(app.screen(), app.find("Correct answer: " + option(questions.get(0))));
        app.back();
        // Two backs leave the review and the result and return to the hub, which empties the
        // answer counts.
        app.back();
        assertTrue(app.screen(), app.current() instanceof QuizActivity);
        assertEquals("counts cleared on leaving", 0, Constants.Companion.getCorrect().size());

        app.tap("Preview Answers");
        RecyclerView list = (RecyclerView) app.view("recyclerView");
        List<QuizList> answered = AppDatabase.Companion.getInstance(list.getContext()).fetchQuizDao().getAnswers();
        // Both runs' answered questions are in Room, which is at least the 20 played in this test.
        // The preview lists every one of them.
        assertTrue("both quizzes' questions: " + answered.size(), answered.size() >= 20);
        assertEquals(answered.size(), list.getAdapter().getItemCount());
        QuizList firstStored = answered.get(0);
        assertNotNull(app.screen(), app.find(firstStored.getQuiz_question()));
        assertNotNull(app.screen(), app.find(option(firstStored)));
    }

    @Test
    public void aQuestionLeftToTheTimerIsSkippedAndKeepsItsPlaceInTheAnswers() {
        toQuiz();
        app.tap("imageSettings");
        app.tap("imageTimer");
        List<QuizList> questions = play();
        assertNotNull(app.find("timerProgressBar"));
        // The 20 s limit is wall-clock time, so the loop ends even if the timer never skips.
        long end = System.currentTimeMillis() + 20000;
        while (Constants.Companion.getSkip() == 0 && System.currentTimeMillis() < end) app.idle(100);
        assertEquals(1, Constants.Companion.getSkip());
        // The skipped first question counts as neither right nor wrong. Nine right answers from
        // question 2 onwards give 9 right and 1 skipped.
        answer(questions, 1, 9);
        assertEquals("9", text("correctAnswer"));
        assertEquals("1", text("skippedAnswer"));

        app.tap("View Answers");
        RecyclerView list = (RecyclerView) app.view("recyclerView");
        // The skipped question's row shows "Your answer:" with no option after it.
        assertNotNull(app.screen(), app.find("Your answer:"));
        assertNotNull(app.screen(), app.find("Your answer: " + option(questions.get(1))));
        // Scrolls to the tenth row so its view is laid out and can be found.
        list.scrollToPosition(9);
        app.idle(300);
        assertNotNull(app.screen(), app.find("Your answer: " + option(questions.get(9))));
    }
}
