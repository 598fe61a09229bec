/*
 * Hosts a Book, Chapter and Verse picker as tabs in a ViewPager and returns the picked passage to
 * the activity that started it. The tab fragments call setBookDetail, setChapterNumber and
 * setVerseNumber, and each one updates a field and the matching SharedPreferenceUtility key.
 * updateUI or a back press then sends those values back as result extras and closes the screen. A
 * switch hides or restores the Verse tab by removing or re-adding the page at index 2, and it
 * stores that choice under "hideVerse".
 */
package com.veltevo.genevabible1599.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.veltevo.genevabible1599.R
import com.veltevo.genevabible1599.adapter.ChapterAdapter
import com.veltevo.genevabible1599.adapter.ViewPagerAdapter
import com.veltevo.genevabible1599.databinding.ActivityBookNameBinding
import com.veltevo.genevabible1599.fragment.BookFragment
import com.veltevo.genevabible1599.fragment.ChapterFragment
import com.veltevo.genevabible1599.fragment.VerseFragment
import com.veltevo.genevabible1599.utils.SharedPreferenceUtility
import com.veltevo.genevabible1599.utils.Utility

class BookNameActivity : AppCompatActivity(), CompoundButton.OnCheckedChangeListener {

    var binding: ActivityBookNameBinding? = null
    private var bookNumber = 0
    private var chapterNumber = 0
    private var verseNumber = 0
    private var bookName: String? = null
    var bookNamePagerAdapter: ViewPagerAdapter? = null
    private var mainBookName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = this@BookNameActivity
        binding = DataBindingUtil.setContentView(this, R.layout.activity_book_name)
        binding!!.listener = ClickHandler()
        Utility.setToolBarColor(context, binding!!.frameLayout)
        Utility.setStatusBarColor(this)
        Utility.setTabLayoutColor(context, binding!!.tabLayout)
        bookNamePagerAdapter = ViewPagerAdapter(context, supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        bookName = intent?.getStringExtra("bookName")

        // The launch extra is a 1-based chapter string that must be present and numeric; it is
        // stored 0-based, so "5" becomes 4.
        chapterNumber = (intent?.getStringExtra("chapterNumber")?.toInt())!! - 1
        binding!!.txtBookName.text = intent.getStringExtra("bookName")

        SharedPreferenceUtility.getInstance(context).putString("bookName", bookName!!)
        SharedPreferenceUtility.getInstance(context).putInt("chapterNumber", chapterNumber)
        // bookNumber is not read from the intent, so 0 is written here until setBookDetail runs.
        SharedPreferenceUtility.getInstance(context).putInt("bookNumber", bookNumber)

        bookNamePagerAdapter?.addFragment(BookFragment(), "Book", 0)
        bookNamePagerAdapter?.addFragment(ChapterFragment(), "Chapter", 1)
        bookNamePagerAdapter?.addFragment(VerseFragment(), "Verse", 2)
        binding!!.viewPager.adapter = bookNamePagerAdapter
        // A limit of 3 keeps all three pages alive when the user moves between tabs.
        binding!!.viewPager.offscreenPageLimit = 3
        binding!!.tabLayout.setupWithViewPager(binding!!.viewPager)
        // "fromOption" picks the opening tab; it defaults to 0, the Book tab.
        binding!!.viewPager.currentItem = intent?.getIntExtra("fromOption", 0)!!
        binding!!.switchCompat.setOnCheckedChangeListener(this@BookNameActivity)
        // This runs after the listener is registered, so a stored true value fires
        // onCheckedChanged and removes the Verse tab at start-up.
        binding!!.switchCompat.isChecked = SharedPreferenceUtility.getInstance(context).getBoolean("hideVerse")
        if (SharedPreferenceUtility.getInstance(context).getBoolean("nightModeOn")) {
            binding!!.viewPager.setBackgroundColor(Color.parseColor("#171B1E"))
        } else {
            binding!!.viewPager.setBackgroundColor(Color.parseColor("#DEDEDE"))
        }
    }

    inner class ClickHandler {
        fun onBack() {
            finish()
        }
    }

    /**
     * mainBookName is filled from the launch extra on the first call only. Choosing the launch
     * book again restores its chapter; any other book stores chapter 0. For example, after opening
     * at "5", picking another book stores 0 and picking the launch book again stores 4.
     */
    fun setBookDetail(bookNo: Int, bookName: String) {
        if (mainBookName.equals("")) {
            mainBookName = intent?.getStringExtra("bookName").toString()
        }

        if (mainBookName.equals(bookName)){
            SharedPreferenceUtility.getInstance(this).putInt("chapterNumber", chapterNumber)
        } else {
            SharedPreferenceUtility.getInstance(this).putInt("chapterNumber", 0)
        }

        this.bookNumber = bookNo
        this.bookName = bookName
        SharedPreferenceUtility.getInstance(this).putString("bookName", bookName)
        SharedPreferenceUtility.getInstance(this).putInt("bookNumber", bookNumber)
    }

    /**
     * Writes the chosen chapter to both the field and "chapterNumber", which onBackPressed reads
     * back.
     */
    fun setChapterNumber(chapterNo: Int) {
        this.chapterNumber = chapterNo
        SharedPreferenceUtility.getInstance(this).putInt("chapterNumber", chapterNumber)
    }

    fun setVerseNumber(verseNo: Int) {
        this.verseNumber = verseNo
        SharedPreferenceUtility.getInstance(this).putInt("verseNumber", verseNumber)
    }

    /**
     * Returns the field values, not the stored preferences, then closes the screen.
     */
    fun updateUI() {
        val intent = Intent()
        intent.putExtra("bookNumber", bookNumber)
        intent.putExtra("chapterNumber", chapterNumber)
        intent.putExtra("verseNumber", verseNumber)
        intent.putExtra("bookName", bookName)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Does nothing unless the visible page is a BookFragment; position is passed on unchanged.
     */
    fun refreshAdapter(position: Int) {
        var fragment : Fragment? = bookNamePagerAdapter?.getFragment(binding!!.viewPager.currentItem)
        if (fragment is BookFragment) {
            (bookNamePagerAdapter?.getFragment(binding!!.viewPager.currentItem) as BookFragment).refreshBookAdapter(position)
        }
    }

    /**
     * Unlike updateUI, this reads the chapter from preferences and also sets "homeActivity" to
     * "Empty".
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("bookNumber", bookNumber)
        intent.putExtra("chapterNumber", SharedPreferenceUtility.getInstance(this).getInt("chapterNumber", 0))
        SharedPreferenceUtility.getInstance(this).putString("homeActivity", "Empty")
        intent.putExtra("verseNumber", verseNumber)
        intent.putExtra("bookName", bookName)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked){
            // If the Verse tab is showing while it is removed, the pager falls back to the Chapter
            // tab at index 1.
            val i = if ( binding!!.viewPager.currentItem == 2) 1 else binding!!.viewPager.currentItem
            bookNamePagerAdapter?.removeFragment(2)
            bookNamePagerAdapter?.notifyDataSetChanged()
            // Setting the adapter again makes the ViewPager rebuild its pages without the removed
            // one.
            binding!!.viewPager.adapter = bookNamePagerAdapter
            binding!!.viewPager.currentItem = i
            SharedPreferenceUtility.getInstance(this).putBoolean("hideVerse", true)
            SharedPreferenceUtility.getInstance(this).putString("homeActivity", "Empty")
            // A count of 2 means the Verse tab is gone, so the shared ChapterAdapter selection
            // flag is cleared.
            if (bookNamePagerAdapter?.count == 2){
                if (ChapterAdapter.isChapterSelected){
                    ChapterAdapter.isChapterSelected = false
                }
            }
        }else{
            SharedPreferenceUtility.getInstance(this).putBoolean("hideVerse", false)
            // A new VerseFragment is created each time the tab comes back, always at index 2.
            bookNamePagerAdapter?.addFragment(VerseFragment(), "Verse", 2)
            bookNamePagerAdapter?.notifyDataSetChanged()
        }
    }
}
