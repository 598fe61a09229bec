/*
 * Shows the books as a list of cards and highlights the book whose title matches the "bookName"
 * preference, repainting every row on bind because ViewHolders are recycled. The day or night
 * palette is chosen from the "nightModeOn" flag. Tapping a card saves its title and position to
 * preferences and passes the book to the hosting BookNameActivity. It then rebinds every row so
 * the highlight moves, and after 200 ms pages that activity's ViewPager to item 1. The context
 * must be a BookNameActivity, because the click handler casts it.
 */
package com.veltevo.genevabible1599.adapter

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.veltevo.genevabible1599.R
import com.veltevo.genevabible1599.activity.BookNameActivity
import com.veltevo.genevabible1599.databinding.BookNameListBinding
import com.veltevo.genevabible1599.model.Book
import com.veltevo.genevabible1599.utils.SharedPreferenceUtility

class BookNameSearchAdapter(private val context: Activity, private val bookList: ArrayList<Book>) :
    RecyclerView.Adapter<BookNameSearchAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(BookNameListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return bookList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(bookList[position])

        // Preferences are re-read on every bind, so a theme or selection change shows up as soon
        // as rows are rebound.
        if (!SharedPreferenceUtility.getInstance(context).getBoolean("nightModeOn")) {
            // The match ignores case, and with no stored name the "Genesis" row is highlighted.
            if (SharedPreferenceUtility.getInstance(context).getString("bookName", "Genesis")
                    .equals(bookList[position].title, ignoreCase = true)
            ) {
                // Both SDK branches give the same colours: the M+ path uses Resources.getColor
                // with a null theme, and older releases use ContextCompat.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Color.parseColor throws IllegalArgumentException if the stored "themeColor"
                    // string is not a valid colour.
                    holder.binding.cardView.setCardBackgroundColor(Color.parseColor(SharedPreferenceUtility.getInstance(context).getString("themeColor", "#2089F6"))
                    )
                    holder.binding.txtBookName.setTextColor(
                        context.resources
                            .getColor(
                                android.R.color.white,
                                null
                            )
                    )
                } else {
                    holder.binding.cardView.setCardBackgroundColor(Color.parseColor(SharedPreferenceUtility.getInstance(context).getString("themeColor", "#2089F6"))
                    )
                    holder.binding.txtBookName.setTextColor(
                        ContextCompat.getColor(
                            context,
                            android.R.color.white
                        )
                    )
                }
            } else {
                // Unselected rows are reset to black on white so that a recycled holder that was
                // once highlighted does not keep the theme colour.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    holder.binding.txtBookName.setTextColor(
                        context.resources.getColor(
                            R.color.black,
                            null
                        )
                    )
                    holder.binding.cardView.setCardBackgroundColor(
                        context.resources.getColor(
                            R.color.white,
                            null
                        )
                    )
                } else {
                    holder.binding.txtBookName.setTextColor(ContextCompat.getColor(context, R.color.black))
                    holder.binding.cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white))
                }
            }
        } else {
            if (SharedPreferenceUtility.getInstance(context).getString("bookName", "Genesis")
                    .equals(bookList[position].title, ignoreCase = true)
            ) {
                // Night mode inverts the scheme, giving the selected row a white card with #333333
                // text. Both SDK branches here are identical.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    holder.binding.cardView.setCardBackgroundColor(Color.parseColor("#FFFFFF"))
                    holder.binding.txtBookName.setTextColor(Color.parseColor("#333333"))
                } else {
                    holder.binding.cardView.setCardBackgroundColor(Color.parseColor("#FFFFFF"))
                    holder.binding.txtBookName.setTextColor(Color.parseColor("#333333"))
                }
            } else {
                // Unselected night rows get white text on a #333333 card, the inverse of the
                // selected row.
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
     * The binding is public so onBindViewHolder can recolour the card and text after bind.
     */
    inner class ViewHolder(val binding: BookNameListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(book: Book) {
            binding.setListener(book)
            itemView.setOnClickListener {
                // The row is looked up by adapterPosition at click time, not by the bound book. A
                // null title throws at the !! below.
                val bookName = bookList[adapterPosition].title
                SharedPreferenceUtility.getInstance(context).putString("bookName", bookName!!)
                (context as BookNameActivity).setBookDetail(bookList[adapterPosition].bookNum, bookName)
                (context).binding!!.txtBookName.text = bookName
                // The saved position is what refreshAdapter later rebinds.
                SharedPreferenceUtility.getInstance(context).putInt("bookNameNew", adapterPosition)
                // A full rebind is needed so the previously highlighted row loses its colour and
                // the new one gains it.
                notifyDataSetChanged()
                // The switch to page 1 is posted to the main looper 200 ms later and animated.
                Handler(Looper.getMainLooper()).postDelayed({
                    (context as BookNameActivity).binding!!.viewPager.setCurrentItem(1, true)
                }, 200)
            }
        }
    }

    /**
     * Only the stored position is rebound (0 if none was saved). Any other row that is still
     * highlighted keeps its old colours.
     */
    fun refreshAdapter() {
        notifyItemChanged(SharedPreferenceUtility.getInstance(context).getInt("bookNameNew", 0))
    }
}
