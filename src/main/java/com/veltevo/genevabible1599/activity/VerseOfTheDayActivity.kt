/*
 * Hosts VerseOfTheDayFragment and, as its ReadVerse callback, decides where a chosen verse goes.
 * If the activity was started with "fromScreen" equal to 101, the book, chapter, verse and title
 * are sent back to the caller as a RESULT_OK result and the activity finishes. Otherwise it opens
 * ReadingActivity with the same four extras and stays open.
 */
package com.veltevo.genevabible1599.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.veltevo.genevabible1599.R
import com.veltevo.genevabible1599.databinding.ActivityVerseOfTheDayBinding
import com.veltevo.genevabible1599.fragment.VerseOfTheDayFragment
import com.veltevo.genevabible1599.interfaces.ReadVerse
import com.veltevo.genevabible1599.utils.Utility

class VerseOfTheDayActivity : AppCompatActivity(), ReadVerse {

    private var binding: ActivityVerseOfTheDayBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_verse_of_the_day)

        binding!!.listener = ClickHandler()

        Utility.setToolBarColor(this@VerseOfTheDayActivity, binding!!.frameLayout)
        Utility.setStatusBarColor(this@VerseOfTheDayActivity)

        setFragment(VerseOfTheDayFragment())
    }

    /**
     * Replaces the contents of containerLayout with a fade; commitAllowingStateLoss lets the
     * commit proceed even after state is saved, but then the change may be lost on restore.
     */
    private fun setFragment(fragment: Fragment?) {
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
            .replace(R.id.containerLayout, fragment!!).commitAllowingStateLoss()
    }

    override fun onReadVerse(bookTitle: String, bookNum: Int, chapterNum: Int, verseNo: Int) {
        // getIntExtra falls back to 0, so only an explicit 101 matches; a missing extra or any
        // other value takes the else branch.
        if (intent.hasExtra("fromScreen") && intent.getIntExtra("fromScreen", 0) == 101) {
            val returnIntent = Intent()
            // These extra keys match the ones sent to ReadingActivity below, so both receivers
            // read the same names.
            returnIntent.putExtra("bookNumber", bookNum)
            returnIntent.putExtra("chapterNumber", chapterNum)
            returnIntent.putExtra("verseNumber", verseNo)
            returnIntent.putExtra("bookName", bookTitle)
            setResult(RESULT_OK, returnIntent)
            finish()
        } else {
            val intent = Intent(this@VerseOfTheDayActivity, ReadingActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("bookNumber", bookNum)
            intent.putExtra("chapterNumber", chapterNum)
            intent.putExtra("verseNumber", verseNo)
            intent.putExtra("bookName", bookTitle)
            startActivity(intent)
        }
    }

    inner class ClickHandler {
        fun onBack() {
            finish()
        }
    }
}
