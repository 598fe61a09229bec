/*
 * Lists the books it is given as cards, highlights the one whose title equals the stored
 * "bookName" preference, and forwards a tap to the hosting BookNameActivity as the chosen book.
 * The click path saves title and position through SharedPreferenceUtility, pushes the book to the
 * activity, rebinds all rows, then after a delay moves the activity's pager. Taps share the
 * ONONETIMECLICK flag with NewTestamentAdapter, so one accepted tap locks both lists for 1500 ms.
 * The context must be a BookNameActivity, as the click handler casts it.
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
class OldTestamentAdapter(private val context: Activity, private val bookList: ArrayList<Book>) : RecyclerView.Adapter<OldTestamentAdapter.ViewHolder>() {

	inner class ViewHolder(val binding: BookNameListBinding) : RecyclerView.ViewHolder(binding.root) {
		/**
		 * Set data to the UI layout
		 *
		 */
		fun bind(book: Book) {
			// Sets the binding's Book, then replaces the click listener each time the view is
			// rebound to a new row.
			binding.setListener(book)

			/**
			 * This setOnClickListener will work for single click
			 */
			binding.root.setOnClickListener {
				// Flag check and set happen on the main thread, so a second tap inside the 1500 ms
				// window finds it true and does nothing.
				if (!ONONETIMECLICK) {
					ONONETIMECLICK = true
					// adapterPosition gives the row's current index in bookList; the title is
					// non-null asserted below, so a null title throws.
					val bookName = bookList[adapterPosition].title
					SharedPreferenceUtility.getInstance(context).putString("bookName", bookName!!)
					(context as BookNameActivity).setBookDetail(bookList[adapterPosition].bookNum, bookName)
					(context).binding!!.txtBookName.text = bookName
					// Stored under "bookNameOld", kept apart from the "bookNameNew" position
					// written by the New Testament list.
					SharedPreferenceUtility.getInstance(context).putInt("bookNameOld", adapterPosition)
					(context).refreshAdapter(0)
					// Full rebind makes onBindViewHolder compare each row with the new "bookName",
					// moving the highlight to this card.
					notifyDataSetChanged()
					// Posted 200 ms later on the main looper, so the page change to index 1 runs
					// after this handler finishes.
					Handler(Looper.getMainLooper()).postDelayed({
						context.binding!!.viewPager.setCurrentItem(1, true)
					}, 200)
					// Independent timer: the lock is released 1500 ms after the tap regardless of
					// the page change.
					Handler(Looper.getMainLooper()).postDelayed({ ONONETIMECLICK = false }, 1500)
				}
			}
		}

	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		// Not attached to parent here; RecyclerView attaches the returned view when it lays the
		// row out.
		val binding = BookNameListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		return ViewHolder(binding)
	}

	override fun getItemCount(): Int {
		return bookList.size
	}

	/**
	 * Forces all rows to rebind so a changed "bookName", "nightModeOn" or "themeColor" shows.
	 */
	fun refreshAdapter() {
		notifyDataSetChanged()
	}

	@SuppressLint("ResourceAsColor")
	override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
		holder.bind(bookList[position])
		// Both text and card colours are set on each path since recycled views keep the last row's
		// colours.
		when {
			!SharedPreferenceUtility.getInstance(context).getBoolean("nightModeOn") -> {
				// Case-insensitive match against the stored name, falling back to "Genesis" when
				// nothing is stored yet.
				if (SharedPreferenceUtility.getInstance(context).getString("bookName", "Genesis").equals(bookList[position].title, true)) {
					// API 23 and later use getColor with a null theme; earlier versions call the
					// one-argument getColor.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
						// Parses the "themeColor" preference, default "#2089F6"; an unparseable
						// stored string makes Color.parseColor throw IllegalArgumentException.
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
				// In night mode colours are literals: the matching card is "#FFFFFF" with
				// "#333333" text, the rest inverted, and "themeColor" is ignored.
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
