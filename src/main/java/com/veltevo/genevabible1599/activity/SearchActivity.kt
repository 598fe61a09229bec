/*
 * Hosts SearchFragment in containerLayout and receives the chosen verse through the ReadVerse
 * callback. setSearchCount updates the result-count card. When a verse is picked, the screen
 * either hands its location back to the caller or opens ReadingActivity at it. It finishes itself
 * in both cases.
 */
package com.veltevo.genevabible1599.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.veltevo.genevabible1599.R
import com.veltevo.genevabible1599.databinding.ActivitySearchBinding
import com.veltevo.genevabible1599.fragment.SearchFragment
import com.veltevo.genevabible1599.interfaces.ReadVerse
import com.veltevo.genevabible1599.utils.Utility

class SearchActivity : AppCompatActivity(), ReadVerse {
    lateinit var binding: ActivitySearchBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search)
        binding.setListener(ClickHandler())
        Utility.setToolBarColor(this, binding.frameLayout)
        Utility.setStatusBarColor(this)
        setFragment(SearchFragment())
    }

    /**
     * replace keeps a single fragment in the container. commitAllowingStateLoss lets the commit go
     * through even after state has been saved.
     */
    private fun setFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
            .replace(R.id.containerLayout, fragment)
            .commitAllowingStateLoss()
    }


    /**
     * A count of 0 hides the card entirely; 12 shows the search_count string followed by " 12".
     */
    fun setSearchCount(count: Int) {
        if (count == 0) {
            binding.cardView.visibility = View.GONE
        } else {
            binding.cardView.visibility = View.VISIBLE
            binding.txtSearchCount.text = resources.getString(R.string.search_count) + " " + count
        }
    }

    inner class ClickHandler {
        fun onBack() {
            finish()
        }
    }

    override fun onReadVerse(
        bookTitle: String, bookNum: Int,
        chapterNum: Int,
        verseNo: Int
    ) {
        // A missing extra and any value other than 101 both fall to the else branch, because the
        // default is 0.
        if (intent.hasExtra("fromScreen") && intent.getIntExtra("fromScreen",0) == 101){
            // The result uses the same four extra keys that ReadingActivity receives in the other
            // branch.
            val returnIntent = Intent()
            returnIntent.putExtra("bookNumber",bookNum)
            returnIntent.putExtra("chapterNumber",chapterNum)
            returnIntent.putExtra("verseNumber",verseNo)
            returnIntent.putExtra("bookName",bookTitle)
            setResult(RESULT_OK,returnIntent)
        }else{
            val intent = Intent(this@SearchActivity, ReadingActivity::class.java)
            // Launched with FLAG_ACTIVITY_NEW_TASK rather than as a plain child of this screen.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("bookNumber", bookNum)
            intent.putExtra("chapterNumber", chapterNum)
            intent.putExtra("verseNumber", verseNo)
            intent.putExtra("bookName", bookTitle)
            startActivity(intent)
        }
        // Finishing in both branches returns the RESULT_OK extras to the caller, or leaves only
        // the reader on screen.
        finish()
    }

}
