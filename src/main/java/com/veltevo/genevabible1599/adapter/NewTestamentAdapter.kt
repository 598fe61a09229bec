/*
 * Shows one card per book from the given list, highlights the card whose title matches the
 * "bookName" preference, and turns a tap into a book selection on the hosting BookNameActivity. A
 * tap stores the title and row position in SharedPreferenceUtility, updates the activity, rebinds
 * all rows so the highlight moves, and later moves the activity's pager. Taps are gated by
 * ONONETIMECLICK from Constants, the same flag OldTestamentAdapter imports, so a tap in either
 * list blocks taps in both until it clears.
 */
package com.veltevo.genevabible1599.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.veltevo.genevabible1599.R
import com.veltevo.genevabible1599.activity.BookNameActivity
import com.veltevo.genevabible1599.databinding.BookNameListBinding
import com.veltevo.genevabible1599.model.Book
import com.veltevo.genevabible1599.utils.Constants.Companion.ONONETIMECLICK
import com.veltevo.genevabible1599.utils.SharedPreferenceUtility

import java.util.ArrayList

@SuppressLint("NotifyDataSetChanged")
class NewTestamentAdapter(private val context: Activity, private val bookList: ArrayList<Book>) : RecyclerView.Adapter<NewTestamentAdapter.ViewHolder>() {

	inner class ViewHolder(val binding: BookNameListBinding) : RecyclerView.ViewHolder(binding.root) {
		/**
		 * Set data to the UI layout
		 *
		 */
		fun bind(book: Book) {
			// Hands the Book to the layout's binding; the click listener is attached on every
			// bind, replacing the one left from the view's previous row.
			binding.setListener(book)

			/**
			 * This setOnClickListener will work for single click
			 */
			binding.root.setOnClickListener {
				// Taps are ignored while the flag is true, and it stays true for 1500 ms after an
				// accepted tap, so a quick double tap selects the book once.
				if (!ONONETIMECLICK) {
					ONONETIMECLICK = true
					val bookName = bookList[absoluteAdapterPosition].title
					// The title is non-null asserted, so a Book with a null title throws here;
					// "bookName" is the key onBindViewHolder reads to choose the highlighted card.
					SharedPreferenceUtility.getInstance(context).putString("bookName", bookName!!)
					(context as BookNameActivity).setBookDetail(bookList[adapterPosition].bookNum, bookName)
					(context).binding!!.txtBookName.text = bookName
					// The position goes under "bookNameNew", a different key from the
					// "bookNameOld" that the Old Testament list writes.
					SharedPreferenceUtility.getInstance(context).putInt("bookNameNew", adapterPosition)
					(context).refreshAdapter(0)
					// Rebinding every row re-reads "bookName", so the previously highlighted card
					// is repainted plain and the tapped card gets the highlight.
					notifyDataSetChanged()
					// The switch to pager page 1 is posted to the main thread with a 200 ms delay,
					// so it runs after this click handler has returned.
					Handler(Looper.getMainLooper()).postDelayed({
						context.binding!!.viewPager.setCurrentItem(1, true)
					}, 200)
					// Clearing is posted on its own timer, so the flag stays set for 1500 ms
					// whether or not the pager switch has already run.
					Handler(Looper.getMainLooper()).postDelayed({ ONONETIMECLICK = false }, 1500)
				}
			}
		}

	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		// attachToParent is false because RecyclerView adds the item view to the parent itself.
		val binding = BookNameListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		return ViewHolder(binding)
	}

	/**
	 * Rebinds every row so changes to the preferences read in onBindViewHolder become visible.
	 */
	fun refreshAdapter() {
		notifyDataSetChanged()
	}

	override fun getItemCount(): Int {
		return bookList.size
	}

	override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
		holder.bind(bookList[position])
		// Every branch sets both card and text colours, because a recycled view otherwise keeps
		// the colours of the row it showed before.
		when {
			!SharedPreferenceUtility.getInstance(context).getBoolean("nightModeOn") -> {
				// Titles are compared ignoring case; with no stored name "Genesis" is used, so on
				// first run a row titled Genesis is the highlighted one.
				if (SharedPreferenceUtility.getInstance(context).getString("bookName", "Genesis").equals(bookList[position].title, true)) {
					// From API 23 the two-argument getColor is called with a null theme; older
					// versions use the single-argument form.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
						// The "themeColor" string, default "#2089F6", goes through
						// Color.parseColor, which throws IllegalArgumentException for a stored
						// value it cannot parse.
						holder.binding.cardView.setCardBackgroundColor(Color.parseColor(SharedPreferenceUtility.getInstance(context).getString("themeColor", "#2089F6")))
						holder.binding.txtBookName.setTextColor(context.resources.getColor(android.R.color.white, null))
					} else {
						holder.binding.cardView.setCardBackgroundColor(Color.parseColor(SharedPreferenceUtility.getInstance(context).getString("themeColor", "#2089F6")))
						holder.binding.txtBookName.setTextColor(context.resources.getColor(android.R.color.white))
					}
				} else {
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
						holder.binding.txtBookName.setTextColor(context.resources.getColor(R.color.black, null))
						holder.binding.cardView.setCardBackgroundColor(context.resources.getColor(android.R.color.white, null))
					} else {
						holder.binding.cardView.setCardBackgroundColor(context.resources.getColor(android.R.color.white))
						holder.binding.txtBookName.setTextColor(context.resources.getColor(R.color.black))
					}
				}
			}
			else -> {
				// Night mode uses fixed colours: the selected card gets "#FFFFFF" with "#333333"
				// text, other cards the reverse, and "themeColor" is not read.
				if (SharedPreferenceUtility.getInstance(context).getString("bookName", "Genesis").equals(bookList[position].title, true)) {
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
						holder.binding.cardView.setCardBackgroundColor(Color.parseColor("#FFFFFF"))
						holder.binding.txtBookName.setTextColor(Color.parseColor("#333333"))
					} else {
						holder.binding.cardView.setCardBackgroundColor(Color.parseColor("#FFFFFF"))
						holder.binding.txtBookName.setTextColor(Color.parseColor("#333333"))
					}
				} else {
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
						holder.binding.txtBookName.setTextColor(Color.parseColor("#FFFFFF"))
						holder.binding.cardView.setCardBackgroundColor(Color.parseColor("#333333"))
					} else {
						holder.binding.cardView.setCardBackgroundColor(Color.parseColor("#333333"))
						holder.binding.txtBookName.setTextColor(Color.parseColor("#FFFFFF"))
					}
				}
			}
		}
	}


}
