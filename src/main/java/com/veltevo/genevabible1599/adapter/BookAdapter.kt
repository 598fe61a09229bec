/*
 * Lists Bible book names in a RecyclerView inside BookNameActivity and highlights the book whose
 * title matches the "bookName" preference, which defaults to "Genesis". Row colors depend on that
 * match and on the "nightModeOn" preference. A tap saves the book, hands its number and title to
 * the activity, updates the activity's header and rebinds every row so the highlight moves. After
 * 200 ms the activity's view pager moves to page 1. The global flag `Constants.ONONETIMECLICK`
 * ignores further taps for 1.5 s.
 */
package com.veltevo.genevabible1599.adapter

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
import com.veltevo.genevabible1599.utils.Constants
import com.veltevo.genevabible1599.utils.SharedPreferenceUtility

class BookAdapter(private val context: Activity, private val bookNameList: ArrayList<Book>) :
    RecyclerView.Adapter<BookAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = BookNameListBinding.inflate(layoutInflater, parent, false)

        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return bookNameList.size
    }

    /**
     * Rebinds every row without changing the list, so that a new saved "bookName" or theme is
     * reflected in the row colors.
     */
    fun refreshAdapter() {
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val book = bookNameList[position]
        holder.bind(book)

        println("Books Names  " + bookNameList[position])

        // There are four color cases. In day mode the selected row uses the "themeColor"
        // preference (default "#2089F6") with white text, and other rows are white with black
        // text. In night mode the selected row is white with "#333333" text, and other rows invert
        // that.
        if (!SharedPreferenceUtility.getInstance(context).getBoolean("nightModeOn")) {

            // Bible View Color
            if (SharedPreferenceUtility.getInstance(context).getString("bookName", "Genesis")
                    .equals(bookNameList[position].title, ignoreCase = true)
            ) {
                // API 23 and later use the getColor overload that takes a theme, here null; older
                // versions use the single-argument form. Both branches apply the same colors.
                // Color.parseColor throws IllegalArgumentException if the stored "themeColor" is
                // not a valid color string.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                    // background
                    holder.binding.cardView.setCardBackgroundColor(
                        Color.parseColor(
                            SharedPreferenceUtility.getInstance(context)
                                .getString("themeColor", "#2089F6")
                        )
                    )

                    // textColor
                    holder.binding.txtBookName.setTextColor(
                        context.resources.getColor(
                            android.R.color.white,
                            null
                        )
                    )
                } else {

                    // background
                    holder.binding.cardView.setCardBackgroundColor(
                        Color.parseColor(
                            SharedPreferenceUtility.getInstance(context)
                                .getString("themeColor", "#2089F6")
                        )
                    )

                    // textColor
                    holder.binding.txtBookName.setTextColor(
                        context.resources.getColor(android.R.color.white)
                    )
                }

            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // textColor
                    holder.binding.txtBookName.setTextColor(
                        context.resources.getColor(
                            R.color.black,
                            null
                        )
                    )

                    // background
                    holder.binding.cardView.setCardBackgroundColor(
                        context.resources.getColor(
                            android.R.color.white,
                            null
                        )
                    )
                } else {

                    // background
                    holder.binding.cardView.setCardBackgroundColor(
                        context.resources.getColor(android.R.color.white)
                    )

                    // textColor
                    holder.binding.txtBookName.setTextColor(context.resources.getColor(R.color.black))
                }
            }
        } else {

            // Night View Color
            if (SharedPreferenceUtility.getInstance(context).getString("bookName", "Genesis")
                    .equals(bookNameList[position].title, ignoreCase = true)
            ) {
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

    /**
     * ViewHolder class that handles the data binding.
     */
    inner class ViewHolder(val binding: BookNameListBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Sets the data-binding variable `listener` to the book. The click listener is reassigned
         * on every bind, so a recycled holder keeps only the handler for its current book.
         */
        fun bind(book: Book) {
            println("Books Names  " + book)
            binding.listener = book

            binding.txtBookName.setOnClickListener {
                // Setting the shared flag first makes any second tap that arrives before the 1500
                // ms reset do nothing, on any row.
                if (!Constants.ONONETIMECLICK) {
                    Constants.ONONETIMECLICK = true

                    // The position is read at click time instead of being captured at bind time,
                    // so it reflects where the row sits now.
                    val title = bookNameList[absoluteAdapterPosition].title
                    SharedPreferenceUtility.getInstance(context).putString("bookName", title!!)
                    (context as BookNameActivity).setBookDetail(
                        bookNameList[adapterPosition].bookNum,
                        title
                    )
                    (context).binding!!.txtBookName.text = title
                    // Stores the tapped row's index under "bookNameOld" next to the saved title.
                    SharedPreferenceUtility.getInstance(context)
                        .putInt("bookNameOld", adapterPosition)

                    context.refreshAdapter(0)
                    // Rebinding all rows makes onBindViewHolder compare each title against the
                    // newly saved "bookName", which moves the highlight to the tapped book.
                    this@BookAdapter.notifyDataSetChanged()
                    // Waits 200 ms before switching the activity's view pager to page 1 with
                    // animation.
                    Handler(Looper.getMainLooper()).postDelayed({
                        (context as BookNameActivity).binding!!.viewPager.setCurrentItem(1, true)
                    }, 200)

                    // Clears the flag after 1500 ms so taps are accepted again.
                    Handler(Looper.getMainLooper()).postDelayed({
                        Constants.ONONETIMECLICK = false
                    }, 1500)
                }
            }

        }
    }

}
