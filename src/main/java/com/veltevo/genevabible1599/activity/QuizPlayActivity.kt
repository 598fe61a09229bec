/*
 * Runs a timed or untimed four-option quiz screen and leaves its results in the app-wide lists on
 * Constants. On creation, questions come from QuizViewModel's store; if the store is empty, a
 * category request and then a question-list request fill it, and it is read back. Each option tap
 * records the chosen text, counts it as correct or wrong, colours the cards and disables them.
 * After 1500 ms the tap moves to the next question. When the timer is on, a worker thread advances
 * a progress bar and, at full, counts a skip and moves on. The worker and the main thread share
 * answerIndex, questionNumber, threadSleep and the counter i, which is guarded by timerLock.
 */
package com.veltevo.genevabible1599.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.veltevo.genevabible1599.R
import com.veltevo.genevabible1599.databinding.ActivityQuizPlayBinding
import com.veltevo.genevabible1599.model.QuizList
import com.veltevo.genevabible1599.model.QuizListResponse
import com.veltevo.genevabible1599.model.QuizResponse
import com.veltevo.genevabible1599.utils.Constants
import com.veltevo.genevabible1599.utils.SharedPreferenceUtility
import com.veltevo.genevabible1599.utils.Utility
import com.veltevo.genevabible1599.viewmodel.QuizViewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.net.SocketException
import java.net.SocketTimeoutException

class QuizPlayActivity : AppCompatActivity() {

    /**
     * Set in onCreate before anything else runs; every other method dereferences it with !!, so
     * none may be called before setContentView.
     */
    private var binding: ActivityQuizPlayBinding? = null
    var quizViewModel: QuizViewModel? = null
    /**
     * Null until questions are loaded; the option, hint and fifty-fifty handlers use !! on it, so
     * they need a loaded list.
     */
    private var quizList: List<QuizList>? = null
    /**
     * Zero-based index of the current question. It is always one less than questionNumber while a
     * question is shown, and it reaches quizList.size after the last answer.
     */
    private var answerIndex = 0
    private var questionNumber = 1
    /**
     * True from an option tap until 1200 ms after the next setQuestions call, so about 2700 ms in
     * all; while it is true, a timer reaching 100 does not advance or count a skip.
     */
    var threadSleep: Boolean = false
    /**
     * Timer progress from 0 to 100. The worker thread increments it and the main thread resets it
     * after an answer; both sides touch it only under timerLock.
     */
    private var i: Int = 0
    @Volatile
    private var timerStopped = false
    private val timerLock = Any()
    var correctAnswer: MediaPlayer? = null
    var wrongAnswer: MediaPlayer? = null
    /**
     * Main-thread handler that the timer worker posts to; onDestroy clears its queue.
     */
    private val handler = Handler(Looper.getMainLooper())
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_quiz_play)
        // Layout click bindings call into ClickHandler, so its method names must match the layout.
        binding!!.setListener(ClickHandler())
        quizViewModel = ViewModelProvider(this).get(QuizViewModel::class.java)


        Utility.setToolBarColor(this, binding!!.frameLayout)
        Utility.setStatusBarColor(this)

        updateUI()

        // Read synchronously here; a non-empty store means no network request is made.
        val quizList = quizViewModel!!.getQuiz()
        // The online check gates even the stored questions: when offline, only the no-internet
        // layout is shown, and ClickHandler.onTryNow retries.
        if (Utility.isOnline(this)) {
            if (quizList.isNotEmpty()) {
                this.quizList = quizList
                // Shares the loaded questions through Constants so that other screens can pair
                // them with Constants.answers.
                Constants.answersList = this.quizList
                setQuestions(quizList, answerIndex)
            } else {
                getQuizCategory()
            }
        } else {
            binding!!.noInternetLayout.visibility = View.VISIBLE
            binding!!.quizCard.visibility = View.GONE
        }

        // Scores are reset on every creation of this screen, so results from a previous quiz never
        // carry over.
        Constants.correct.clear()
        Constants.wrong.clear()
        Constants.skip = 0
        Constants.answers.clear()

        correctAnswer = MediaPlayer.create(this, R.raw.correct_answer)
        wrongAnswer = MediaPlayer.create(this, R.raw.wrong_answer)

        // The timer runs only when the timerOnOff preference is set and the device is online at
        // creation.
        if (SharedPreferenceUtility.getInstance(this).getBoolean("timerOnOff")) {
            val quizActivity = this@QuizPlayActivity
            if (Utility.isOnline(quizActivity)) {
                binding!!.timerLayout.visibility = View.VISIBLE
                // The counter starts from the bar's current progress instead of assuming 0.
                i = binding!!.timerProgressBar.progress
                binding!!.timerProgressBar.setTrackColor(Color.parseColor("#79CE06"))
                // Fills the timer bar in steps of 100 ms; a full bar skips to the next question
                Thread {
                    // Because i is reset to 0 as soon as it reaches 100, this condition stays
                    // true; the loop really ends through timerStopped or the break below.
                    while (i < 100 && !timerStopped) {
                        // Increments and reads under the lock, then wraps. For example, i = 99
                        // gives step = 100 and leaves i = 0, so the next tick posts 1. With 100 ms
                        // sleeps, each question gets about 10 seconds.
                        val step = synchronized(timerLock) { i += 1; i.also { if (it >= 100) i = 0 } }
                        // One UI update is posted per tick; the step value is captured, so later
                        // changes to i do not affect this post.
                        handler.post {
                            // Posts still queued when the timer stops are dropped here.
                            if (timerStopped) return@post
                            binding!!.timerProgressBar.progress = step
                            // The track colour changes at 60 and 80 and returns to the starting
                            // colour at 100, matching the reset done after a tapped answer.
                            when (step) {
                                60 -> {
                                    binding!!.timerProgressBar.setTrackColor(Color.parseColor("#FCCC14"))
                                }
                                80 -> {
                                    binding!!.timerProgressBar.setTrackColor(Color.parseColor("#FF3B2F"))
                                }
                                // This runs on the main thread when the posted value is 100.
                                // The worker has already restarted `i` from 0, so the timer keeps
                                // running for the next question.
                                100 -> {
                                    binding!!.timerProgressBar.setTrackColor(Color.parseColor("#79CE06"))
                                    // Past the tenth question the timer opens the results and
                                    // stops itself; the return skips the skip counting below.
                                    if (questionNumber > 10) {
                                        val intent = Intent(quizActivity, ResultActivity::class.java)
                                        startActivity(intent)
                                        timerStopped = true
                                        return@post
                                    }
                                    // If an answer was just tapped, its own delayed step already
                                    // advances the question, so the timeout is ignored to avoid
                                    // skipping twice.
                                    if (!threadSleep) {
                                        questionNumber += 1
                                        // The pre-increment shows the next question. For example,
                                        // with answerIndex 3 and questionNumber 4, this gives
                                        // questionNumber 5 and shows index 4.
                                        setQuestions(this@QuizPlayActivity.quizList, ++answerIndex)
                                        // A question that runs out of time counts as a skip, not
                                        // as a wrong answer; its answer stays empty so the answers
                                        // keep the questions' order.
                                        Constants.skip += 1
                                        Constants.answers.add("")
                                    }
                                }
                            }
                        }

                        // After the last question the bar runs straight to 100 so the result
                        // opens at once; the loop ends with that step.
                        if (step >= 100 && questionNumber > 10) break
                        try {
                            // Once past the tenth question no sleep is taken, so the counter races
                            // to 100 and the break above fires.
                            if (questionNumber <= 10) {
                                Thread.sleep(100)
                            }
                        } catch (e: InterruptedException) {
                            // An interrupt is only logged; the loop keeps running until stopped.
                            e.printStackTrace()
                        }
                    }
                }.start()
            }

        } else {
            // With the timer preference off, the bar is hidden and results are opened from
            // onClickQuizCondition instead.
            binding!!.timerLayout.visibility = View.GONE
        }
    }

    /**
     * Picks the card and question-number colours from the nightModeOn preference; it is called
     * once, before questions are shown.
     */
    private fun updateUI() {
        if (SharedPreferenceUtility.getInstance(this).getBoolean("nightModeOn")) {
            binding!!.quizCard.setCardBackgroundColor(Color.parseColor("#696969"))
            binding!!.questionNumber.setTextColor(Color.parseColor("#FFFFFF"))
        } else {
            binding!!.quizCard.setCardBackgroundColor(Color.parseColor("#B0D9FF"))
            binding!!.questionNumber.setTextColor(Color.parseColor("#000000"))
        }
    }


    /**
     * First network step: shows the spinner, asks for category "1" and, if the server answers with
     * result "1" and at least one category, fetches the questions of the first category.
     */
    private fun getQuizCategory() {
        binding!!.progressBar.visibility = View.VISIBLE
        binding!!.quizCard.visibility = View.GONE

        try {
            val quizCategoryCall = quizViewModel!!.getQuizCategory("1")
            quizCategoryCall?.enqueue(object : Callback<QuizResponse?> {
                override fun onResponse(
                    call: Call<QuizResponse?>,
                    response: Response<QuizResponse?>
                ) {
                    try {
                        if (!response.isSuccessful) {
                            // An unsuccessful HTTP response returns here without changing the
                            // views.
                            return
                        }
                        // A null body throws here and is caught by the generic handler below.
                        val quizResponse: QuizResponse = response.body()!!

                        if ((quizResponse.result == "1") && quizResponse.data.isNotEmpty()) {
                            getQuizList(quizResponse.data[0].categoryId)
                        }
                    } catch (e: SocketTimeoutException) {
                        e.printStackTrace()
                    } catch (e: SocketException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Network errors of the asynchronous call arrive here and replace the spinner with
                // the no-internet layout.
                override fun onFailure(call: Call<QuizResponse?>, t: Throwable) {
                    t.printStackTrace()
                    binding!!.progressBar.visibility = View.GONE
                    binding!!.noInternetLayout.visibility = View.VISIBLE
                }
            })
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
        } catch (e: SocketException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Second network step: stores every returned question, then reads the store back and shows the
     * first question at the current answerIndex.
     */
    fun getQuizList(categoryId: String) {
        try {
            val quizListCall = quizViewModel!!.getQuizList(categoryId)
            quizListCall?.enqueue(object : Callback<QuizListResponse?> {
                override fun onResponse(
                    call: Call<QuizListResponse?>,
                    response: Response<QuizListResponse?>
                ) {
                    try {
                        if (!response.isSuccessful) {
                            return
                        }
                        val quizListResponse: QuizListResponse = response.body()!!

                        if ((quizListResponse.result == "1") && quizListResponse.data.isNotEmpty()) {
                            for (i in 0 until quizListResponse.data.size) {
                                // Each question is stored with the fields copied in order, a 0 in
                                // the first and twelfth positions, and the current time as the
                                // last value.
                                quizViewModel!!.insert(
                                    QuizList(
                                        0,
                                        quizListResponse.data[i].quiz_answer,
                                        quizListResponse.data[i].quiz_category,
                                        quizListResponse.data[i].quiz_exp,
                                        quizListResponse.data[i].quiz_hint,
                                        quizListResponse.data[i].quiz_id,
                                        quizListResponse.data[i].quiz_option1,
                                        quizListResponse.data[i].quiz_option2,
                                        quizListResponse.data[i].quiz_option3,
                                        quizListResponse.data[i].quiz_option4,
                                        quizListResponse.data[i].quiz_question,
                                        0,
                                        System.currentTimeMillis()
                                    )
                                )
                                // Inside the loop, only the last question's hint decides the final
                                // visibility, and setQuestions below sets it again for the shown
                                // question.
                                if (quizListResponse.data[i].quiz_hint.isNotEmpty()) {
                                    binding!!.quizHint.visibility = View.VISIBLE
                                } else {
                                    binding!!.quizHint.visibility = View.GONE
                                }
                            }

                            // Questions are taken from the store rather than from the response, so
                            // the screen plays what was persisted.
                            val quizList = quizViewModel!!.getQuiz()

                            if (quizList.isNotEmpty()) {
                                this@QuizPlayActivity.quizList = quizList
                                Constants.answersList = this@QuizPlayActivity.quizList
                                setQuestions(quizList, answerIndex)
                            }
                        }

                        // The spinner is hidden and the card shown after any successful response,
                        // even when the result was not "1" and no question was set.
                        binding!!.progressBar.visibility = View.GONE
                        binding!!.quizCard.visibility = View.VISIBLE
                    } catch (e: SocketTimeoutException) {
                        e.printStackTrace()
                    } catch (e: SocketException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onFailure(call: Call<QuizListResponse?>, t: Throwable) {
                    t.printStackTrace()
                    binding!!.progressBar.visibility = View.GONE
                    binding!!.noInternetLayout.visibility = View.VISIBLE
                }
            })
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
        } catch (e: SocketException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Asks for confirmation: YES closes the screen, NO leaves the quiz running.
     */
    fun quitQuiz() {
        val quitQuizAlert = AlertDialog.Builder(this)
        quitQuizAlert.setMessage("Are you sure you want to quit this Quiz?")
        quitQuizAlert.setPositiveButton("YES") { _, _ -> finish() }
        quitQuizAlert.setNegativeButton("NO") { _, _ -> }
        quitQuizAlert.show()
    }

    /**
     * Back presses go through the same confirmation instead of closing at once.
     */
    override fun onBackPressed() {
        quitQuiz()
    }

    override fun onDestroy() {
        // The stop flag is set before the queue is cleared, so the worker loop exits at its next
        // check and any post that still runs returns early.
        timerStopped = true
        handler.removeCallbacksAndMessages(null)
        correctAnswer?.release()
        correctAnswer = null
        wrongAnswer?.release()
        wrongAnswer = null
        super.onDestroy()
    }

    fun hintAlert() {
        // After the last answer, answerIndex equals the list size, so this guard avoids reading
        // past the end.
        if (answerIndex >= quizList!!.size) return
        val hint = AlertDialog.Builder(this)
        hint.setMessage(quizList!![answerIndex].quiz_hint)
        hint.setPositiveButton("OK") { _, _ -> }
        hint.show()
    }

    /**
     * Shows the question at index i (this parameter shadows the timer field) and resets the option
     * cards. Callers pass answerIndex, so the hint check below reads the same question.
     */
    private fun setQuestions(quizResponse: List<QuizList>?, i: Int) {
        // Clears threadSleep 1200 ms after each display, which re-arms the timer's automatic
        // advance.
        handler.postDelayed(
            { threadSleep = false },
            1200
        )

        // Once questionNumber passes the list size, the texts stay on the last question; only the
        // visibility reset below still runs.
        if (questionNumber <= quizResponse!!.size) {
            binding!!.questionNumber.text =
                "Question $questionNumber/${quizResponse.size}"

            binding!!.quizQuestion.text = quizResponse[i].quiz_question
            binding!!.quizOptionOne.text = quizResponse[i].quiz_option1
            binding!!.quizOptionTwo.text = quizResponse[i].quiz_option2
            binding!!.quizOptionThree.text = quizResponse[i].quiz_option3
            binding!!.quizOptionFour.text = quizResponse[i].quiz_option4
            // This undoes the answer colours set by onClickQuizCondition.
            binding!!.cardOne.setCardBackgroundColor(Color.parseColor("#FFFFFF"))
            binding!!.cardTwo.setCardBackgroundColor(Color.parseColor("#FFFFFF"))
            binding!!.cardThree.setCardBackgroundColor(Color.parseColor("#FFFFFF"))
            binding!!.cardFour.setCardBackgroundColor(Color.parseColor("#FFFFFF"))

            if (quizResponse[answerIndex].quiz_hint.isNotEmpty()) {
                binding!!.quizHint.visibility = View.VISIBLE
            } else {
                binding!!.quizHint.visibility = View.GONE
            }
        }

        // This undoes onFiftyFifty, so the fifty-fifty help is available again on every question.
        binding!!.cardOne.visibility = View.VISIBLE
        binding!!.cardTwo.visibility = View.VISIBLE
        binding!!.cardThree.visibility = View.VISIBLE
        binding!!.cardFour.visibility = View.VISIBLE
        binding!!.imageFiftyFifty.visibility = View.VISIBLE

    }

    /**
     * Colours the correct card with one colour and the other three with another, based on
     * quiz_answer "1" to "4"; any other value leaves the colours unchanged. Callers run it before
     * incrementing answerIndex, so it reads the question just answered.
     */
    fun onClickQuizCondition() {
        when (quizList!![answerIndex].quiz_answer) {
            "1" -> {
                binding!!.cardOne.setCardBackgroundColor(Color.parseColor("#00FF00"))
                binding!!.cardTwo.setCardBackgroundColor(Color.parseColor("#FF0000"))
                binding!!.cardThree.setCardBackgroundColor(Color.parseColor("#FF0000"))
                binding!!.cardFour.setCardBackgroundColor(Color.parseColor("#FF0000"))
            }
            "2" -> {
                binding!!.cardOne.setCardBackgroundColor(Color.parseColor("#FF0000"))
                binding!!.cardTwo.setCardBackgroundColor(Color.parseColor("#00FF00"))
                binding!!.cardThree.setCardBackgroundColor(Color.parseColor("#FF0000"))
                binding!!.cardFour.setCardBackgroundColor(Color.parseColor("#FF0000"))
            }
            "3" -> {
                binding!!.cardOne.setCardBackgroundColor(Color.parseColor("#FF0000"))
                binding!!.cardTwo.setCardBackgroundColor(Color.parseColor("#FF0000"))
                binding!!.cardThree.setCardBackgroundColor(Color.parseColor("#00FF00"))
                binding!!.cardFour.setCardBackgroundColor(Color.parseColor("#FF0000"))
            }
            "4" -> {
                binding!!.cardOne.setCardBackgroundColor(Color.parseColor("#FF0000"))
                binding!!.cardTwo.setCardBackgroundColor(Color.parseColor("#FF0000"))
                binding!!.cardThree.setCardBackgroundColor(Color.parseColor("#FF0000"))
                binding!!.cardFour.setCardBackgroundColor(Color.parseColor("#00FF00"))
            }
        }

        // Without the timer, the end is detected here. Callers have already incremented
        // questionNumber, so for 10 questions it fires when questionNumber becomes 11. Every
        // question is then marked with the current time, and the results open 1500 ms later so the
        // colours stay visible.
        if (!SharedPreferenceUtility.getInstance(this).getBoolean("timerOnOff")) {
            if (questionNumber >= (quizList!!.size + 1)) {
                for (i in 0 until (quizList!!.size)) {
                    quizViewModel!!.updateAnswer(System.currentTimeMillis(), quizList!![i].quiz_id)
                }
                Handler(Looper.getMainLooper()).postDelayed({
                    val intent = Intent(this, ResultActivity::class.java)
                    startActivity(intent)
                }, 1500)
            }
        }
    }

    /**
     * Vibrates once for 200 ms, using VibrationEffect from API 26 and the older call below it.
     */
    private fun vibratePhone() {
        val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            //deprecated in API 26
            vibrator.vibrate(200)
        }
    }

    /**
     * Re-enables the cards and the fifty-fifty button; this is called from the delayed step after
     * an answer.
     */
    fun optionEnable() {
        binding!!.cardOne.isEnabled = true
        binding!!.cardTwo.isEnabled = true
        binding!!.cardThree.isEnabled = true
        binding!!.cardFour.isEnabled = true
        binding!!.imageFiftyFifty.isEnabled = true
    }

    /**
     * Disables input during the 1500 ms feedback window, so a second tap cannot record another
     * answer for the same question.
     */
    fun optionsDisable() {
        binding!!.cardOne.isEnabled = false
        binding!!.cardTwo.isEnabled = false
        binding!!.cardThree.isEnabled = false
        binding!!.cardFour.isEnabled = false
        binding!!.imageFiftyFifty.isEnabled = false
    }


    /**
     * Inner class, so its handlers read and change the activity's question state directly.
     */
    inner class ClickHandler {
        fun onBack() {
            quitQuiz()
        }

        /**
         * Retries loading after a connection failure: online, it hides the no-internet layout and
         * uses stored questions or fetches them; offline, nothing changes. The timer is not
         * started here.
         */
        fun onTryNow() {
            val quizList = quizViewModel!!.getQuiz()
            if (Utility.isOnline(this@QuizPlayActivity)) {
                binding!!.noInternetLayout.visibility = View.GONE
                if (quizList.isNotEmpty()) {
                    this@QuizPlayActivity.quizList = quizList
                    Constants.answersList = this@QuizPlayActivity.quizList
                    setQuestions(quizList, answerIndex)
                } else {
                    getQuizCategory()
                }
            }
        }

        fun onOptionOne() {
            // Ignores taps once every question is answered.
            if (answerIndex >= quizList!!.size) return
            // The chosen option's text is appended, so Constants.answers keeps one entry per
            // question in order; timed-out questions add an empty entry.
            Constants.answers.add(quizList!![answerIndex].quiz_option1)
            questionNumber += 1
            if (quizList!![answerIndex].quiz_answer == "1") {
                // Sound plays when soundOnOff is false, so a true value mutes it.
                if (!SharedPreferenceUtility.getInstance(this@QuizPlayActivity)
                        .getBoolean("soundOnOff")
                ) {
                    correctAnswer!!.start()
                }
                // Each answer adds one "1" to either correct or wrong, so each list's size is that
                // count.
                Constants.correct.add("1")
            } else {
                if (!SharedPreferenceUtility.getInstance(this@QuizPlayActivity)
                        .getBoolean("soundOnOff")
                ) {
                    wrongAnswer!!.start()
                }
                Constants.wrong.add("1")
            }

            // Must run after questionNumber is incremented, because its end check relies on the
            // new value.
            onClickQuizCondition()
            answerIndex += 1
            // Set before the delayed step so that a timer reaching 100 during the feedback window
            // does not also advance.
            threadSleep = true
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    optionEnable()
                    setQuestions(quizList, answerIndex)
                    binding!!.timerProgressBar.setTrackColor(Color.parseColor("#79CE06"))
                    // Resets the timer under the lock so the next question gets a full bar; the
                    // worker's next tick starts again from 1.
                    synchronized(timerLock) { i = 0 }
                },
                1500
            )
            // Runs immediately after posting; options stay disabled until the delayed step
            // re-enables them 1500 ms later.
            optionsDisable()
            if (SharedPreferenceUtility.getInstance(this@QuizPlayActivity)
                    .getBoolean("vibrationOnOff")
            ) {
                println("Vibration on or off")
                vibratePhone()
            }
        }

        /**
         * Same flow as onOptionOne for the second option. Here questionNumber is incremented after
         * scoring, which still happens before onClickQuizCondition reads it.
         */
        fun onOptionTwo() {
            if (answerIndex >= quizList!!.size) return
            Constants.answers.add(quizList!![answerIndex].quiz_option2)
            if (quizList!![answerIndex].quiz_answer == "2") {
                if (!SharedPreferenceUtility.getInstance(this@QuizPlayActivity)
                        .getBoolean("soundOnOff")
                ) {
                    correctAnswer!!.start()
                }
                Constants.correct.add("1")
            } else {
                if (!SharedPreferenceUtility.getInstance(this@QuizPlayActivity)
                        .getBoolean("soundOnOff")
                ) {
                    wrongAnswer!!.start()
                }
                Constants.wrong.add("1")
            }
            questionNumber += 1

            onClickQuizCondition()
            answerIndex += 1
            threadSleep = true
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    optionEnable()
                    setQuestions(quizList, answerIndex)
                    binding!!.timerProgressBar.setTrackColor(Color.parseColor("#79CE06"))
                    synchronized(timerLock) { i = 0 }
                },
                1500
            )
            optionsDisable()
            if (SharedPreferenceUtility.getInstance(this@QuizPlayActivity)
                    .getBoolean("vibrationOnOff")
            ) {
                vibratePhone()
            }
        }

        /**
         * Same flow as onOptionTwo for the third option.
         */
        fun onOptionThree() {
            if (answerIndex >= quizList!!.size) return
            Constants.answers.add(quizList!![answerIndex].quiz_option3)
            if (quizList!![answerIndex].quiz_answer == "3") {
                if (!SharedPreferenceUtility.getInstance(this@QuizPlayActivity)
                        .getBoolean("soundOnOff")
                ) {
                    correctAnswer!!.start()
                }
                Constants.correct.add("1")
            } else {
                if (!SharedPreferenceUtility.getInstance(this@QuizPlayActivity)
                        .getBoolean("soundOnOff")
                ) {
                    wrongAnswer!!.start()
                }
                Constants.wrong.add("1")
            }
            questionNumber += 1

            onClickQuizCondition()
            answerIndex += 1
            threadSleep = true
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    optionEnable()
                    setQuestions(quizList, answerIndex)
                    binding!!.timerProgressBar.setTrackColor(Color.parseColor("#79CE06"))
                    synchronized(timerLock) { i = 0 }
                },
                1500
            )
            optionsDisable()
            if (SharedPreferenceUtility.getInstance(this@QuizPlayActivity)
                    .getBoolean("vibrationOnOff")
            ) {
                vibratePhone()
            }
        }

        /**
         * Same flow as onOptionTwo for the fourth option.
         */
        fun onOptionFour() {
            if (answerIndex >= quizList!!.size) return
            Constants.answers.add(quizList!![answerIndex].quiz_option4)
            if (quizList!![answerIndex].quiz_answer == "4") {
                if (!SharedPreferenceUtility.getInstance(this@QuizPlayActivity)
                        .getBoolean("soundOnOff")
                ) {
                    correctAnswer!!.start()
                }
                Constants.correct.add("1")
            } else {
                if (!SharedPreferenceUtility.getInstance(this@QuizPlayActivity)
                        .getBoolean("soundOnOff")
                ) {
                    wrongAnswer!!.start()
                }
                Constants.wrong.add("1")
            }
            questionNumber += 1

            onClickQuizCondition()
            answerIndex += 1
            threadSleep = true
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    optionEnable()
                    setQuestions(quizList, answerIndex)
                    binding!!.timerProgressBar.setTrackColor(Color.parseColor("#79CE06"))
                    synchronized(timerLock) { i = 0 }
                },
                1500
            )
            optionsDisable()
            if (SharedPreferenceUtility.getInstance(this@QuizPlayActivity)
                    .getBoolean("vibrationOnOff")
            ) {
                vibratePhone()
            }
        }

        fun onHint() {
            hintAlert()
        }

        /**
         * Hides two wrong options for the current question. For example, answer "2" hides cards
         * one and three and leaves two and four; answer "1" or "3" hides two and four. Any other
         * value also takes the else branch. The button is hidden until setQuestions shows it for
         * the next question.
         */
        fun onFiftyFifty() {
            if (answerIndex >= quizList!!.size) return
            binding!!.imageFiftyFifty.visibility = View.GONE
            if ((quizList!![answerIndex].quiz_answer == "1") || (quizList!![answerIndex].quiz_answer == "3")
            ) {
                binding!!.cardTwo.visibility = View.GONE
                binding!!.cardFour.visibility = View.GONE
            } else {
                binding!!.cardOne.visibility = View.GONE
                binding!!.cardThree.visibility = View.GONE
            }

        }
    }
}
