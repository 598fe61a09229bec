/*
 * Lists books as tappable cards and highlights the book whose title matches the stored "bookName"
 * preference. Colours depend on that match and on the "nightModeOn" flag. Both are read again on
 * every bind, so a full rebind after a preference changes moves the highlight. A tap saves the
 * book into preferences and into the host BookNameActivity, rebinds this list, and moves the
 * host's pager to page 1. A global flag in Constants ignores further taps for 1500 ms.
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

class NewTestBookAdapter(
    private val context: Activity, private val bookNameList: ArrayList<Book>
) : RecyclerView.Adapter<NewTestBookAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = BookNameListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(v)
    }

    /**
     * Rebinds every row so the highlight is drawn again from the current preferences.
     */
    fun refreshAdapter() {
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return bookNameList.size
    }

    /**
     * Picks one of four colour pairs for each row. With night mode off, the selected book gets a
     * card in the theme colour with white text, and other books get a white card with black text.
     * With night mode on, the selected book gets a white card with #333333 text, and other books
     * get the reverse. The title match ignores case, so a stored "genesis" highlights "Genesis".
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(bookNameList[position])
        if (!SharedPreferenceUtility.getInstance(context).getBoolean("nightModeOn")) {
            if (SharedPreferenceUtility.getInstance(context).getString("bookName", "Genesis")
                    .equals(bookNameList[position].title, true)
            ) {
                // getColor(id, theme) exists only from API 23 (M), so older devices use the
                // one-argument form; both branches set the same colours.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // The stored "themeColor" must be a string that Color.parseColor accepts, like
                    // the default "#2089F6", because it is parsed on every bind of the selected
                    // row.
                    holder.binding.cardView.setCardBackgroundColor(
                        Color.parseColor(
                            SharedPreferenceUtility.getInstance(context)
                                .getString("themeColor", "#2089F6")
                        )
                    )
                    holder.binding.txtBookName.setTextColor(
                        context.resources.getColor(
                            android.R.color.white, null
                        )
                    )
                } else {
                    holder.binding.cardView.setCardBackgroundColor(
                        Color.parseColor(
                            SharedPreferenceUtility.getInstance(context)
                                .getString("themeColor", "#2089F6")
                        )
                    )
                    holder.binding.txtBookName.setTextColor(
                        context.resources.getColor(
                            android.R.color.white
                        )
                    )
                }

            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    holder.binding.txtBookName.setTextColor(
                        context.resources.getColor(
                            R.color.black, null
                        )
                    )
                    holder.binding.cardView.setCardBackgroundColor(
                        context.resources.getColor(
                            android.R.color.white, null
                        )
                    )
                } else {
                    holder.binding.cardView.setCardBackgroundColor(
                        context.resources.getColor(
                            android.R.color.white
                        )
                    )
                    holder.binding.txtBookName.setTextColor(
                        context.resources.getColor(
                            R.color.black
                        )
                    )
                }
            }
        } else {
            // night mode on
            if (SharedPreferenceUtility.getInstance(context).getString("bookName", "Genesis")
                    .equals(bookNameList[position].title, true)
            ) {
                // In night mode the colours are literal strings, so the version check gives the
                // same result on both sides.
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
     * binding is public so onBindViewHolder can recolour the card and text directly.
     */
    inner class ViewHolder(val binding: BookNameListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: Book) {
            binding.listener = data
            // The listener is set on the book name text, not on the whole card, so only a tap on
            // the text selects the book.
            binding.txtBookName.setOnClickListener {
                // Constants.ONONETIMECLICK is shared by every row, so after one tap all rows
                // ignore taps until the flag is cleared 1500 ms later.
                if (!Constants.ONONETIMECLICK) {
                    Constants.ONONETIMECLICK = true
                    // duplicate click protector
                    val title = bookNameList[absoluteAdapterPosition].title
                    val sharedPreferenceUtility =
                        SharedPreferenceUtility.getInstance(context)
                    // "bookName" is written before notifyDataSetChanged below, so the rebind
                    // already sees the new selection and highlights the tapped row.
                    sharedPreferenceUtility.putString("bookName", title!!)
                    (context as BookNameActivity).setBookDetail(
                        bookNameList[adapterPosition].bookNum, title
                    )
                    (context as BookNameActivity).binding!!.txtBookName.text = title
                    // Stores the row index in this list, not the book number, under "bookNameNew".
                    SharedPreferenceUtility.getInstance(context)
                        .putInt("bookNameNew", adapterPosition)
                    (context as BookNameActivity).refreshAdapter(1)
                    // Rebinds all rows so the old highlight is cleared and the new one is drawn.
                    notifyDataSetChanged()
                    // switch the pager to the second page after a delay
                    Handler(Looper.getMainLooper()).postDelayed({
                        (context as BookNameActivity).binding!!.viewPager.setCurrentItem(1, true)
                    }, 200)
                    // release the duplicate click protector after a delay
                    Handler(Looper.getMainLooper()).postDelayed({
                        Constants.ONONETIMECLICK = false
                    }, 1500)
                }
            }
        }
    }

}
