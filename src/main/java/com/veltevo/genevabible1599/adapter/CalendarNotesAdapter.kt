/*
 * Lists reminders in data-bound rows, each labelled with a day string from Validation.getDay. A
 * long press opens a bottom sheet showing that label and the reminder's message. Confirming in the
 * sheet records the reminder's timestamp in Constants.LASTDAY and then asks the ReminderViewModel
 * to delete it. The adapter never changes reminderList itself. getDay classifies a timestamp as
 * today, tomorrow or another date by comparing it with day bounds that the private Calendar
 * helpers compute from the current clock on each call.
 */
package com.veltevo.genevabible1599.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.veltevo.genevabible1599.R
import com.veltevo.genevabible1599.databinding.CalendarNotesRowItemBinding
import com.veltevo.genevabible1599.entity.ReminderEntity
import com.veltevo.genevabible1599.utils.Constants
import com.veltevo.genevabible1599.view.CustomTextView
import com.veltevo.genevabible1599.viewmodel.ReminderViewModel

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class CalendarNotesAdapter(
    private val context: Context,
    private val reminderList: List<ReminderEntity>,
    private val reminderViewModel: ReminderViewModel,
    private val childFragmentManager: FragmentManager
) : RecyclerView.Adapter<CalendarNotesAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(CalendarNotesRowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return reminderList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(reminderList[position])
    }

    inner class ViewHolder(private var calendarNotesRowItemBinding: CalendarNotesRowItemBinding) :
        RecyclerView.ViewHolder(calendarNotesRowItemBinding.root) {
        fun bind(obj: ReminderEntity) {
            // Data binding variable id of the reminder in the row layout
            calendarNotesRowItemBinding?.setVariable(10, obj)
            // Applies the pending binding at once, so the row shows this reminder before it is
            // measured and drawn.
            calendarNotesRowItemBinding?.executePendingBindings()
            calendarNotesRowItemBinding?.root?.setOnLongClickListener {
                // The entity is taken by adapterPosition when pressed, so it matches the row's
                // current place in the list.
                val data = reminderList[adapterPosition]
                val list = ArrayList<String>()
                list.add("Delete")
                val bottomSheet = BottomSheetDialog(context)
                bottomSheet.requestWindowFeature(Window.FEATURE_NO_TITLE)
                // A transparent window background leaves only the sheet layout's own background
                // visible.
                bottomSheet.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                bottomSheet.setContentView(R.layout.calendar_notes_delete)
                val window = bottomSheet.window
                window!!.attributes.windowAnimations = R.style.DialogAnimation
                bottomSheet.show()
                val title = bottomSheet.findViewById<CustomTextView>(R.id.title)
                // In this sheet, the view with id linearTextToSpeech acts as the delete
                // confirmation.
                val linearTextToSpeech = bottomSheet.findViewById<LinearLayoutCompat>(R.id.linearTextToSpeech)
                val cancel = bottomSheet.findViewById<LinearLayoutCompat>(R.id.txtCancel)
                // The title has the day label on the first line and the message below it, for
                // example "Today" followed by the reminder's text.
                title!!.text = Validation().getDay(data).toString() + "\n" + data.message
                cancel!!.setOnClickListener {
                    bottomSheet.dismiss()
                }
                linearTextToSpeech!!.setOnClickListener {
                    bottomSheet.dismiss()
                    // LASTDAY is set before the delete call, so it already holds this timestamp
                    // when the deletion is requested.
                    Constants.LASTDAY = data.timeStamp
                    reminderViewModel.delete(data)
                }
                // Returning true consumes the long press so no ordinary click is delivered after
                // it.
                true
            }
            calendarNotesRowItemBinding?.txtDateTime?.text = Validation().getDay(obj)
        }
    }

    /**
     * This is the start of the current day in the default time zone. Milliseconds are set to
     * zero.
     */
    private fun todayStartTime(): Long {
        val cal = Calendar.getInstance()
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.SECOND] = 0
        cal[Calendar.MILLISECOND] = 0
        return cal.timeInMillis
    }

    /**
     * Milliseconds are left at their current value, so the bound lands somewhere within 23:59:59.
     * Because getDay uses a strict "<", a timestamp at or after that bound is not labelled today
     * and falls through to the date format.
     */
    private fun todayEndTime(): Long {
        val cal = Calendar.getInstance()
        cal[Calendar.HOUR_OF_DAY] = 23
        cal[Calendar.MINUTE] = 59
        cal[Calendar.SECOND] = 59
        return cal.timeInMillis
    }

    private fun tomorrowStartTime(): Long {
        val cal = Calendar.getInstance()
        // Calendar is lenient by default, so on the last day of a month the day overflows into the
        // next month; for example, 31 + 1 in a 31-day month becomes day 1 of the following month.
        cal[Calendar.DAY_OF_MONTH] = cal[Calendar.DAY_OF_MONTH] + 1
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.SECOND] = 0
        cal[Calendar.MILLISECOND] = 0
        return cal.timeInMillis
    }

    private fun tomorrowEndTime(): Long {
        val cal = Calendar.getInstance()
        cal[Calendar.DAY_OF_MONTH] = cal[Calendar.DAY_OF_MONTH] + 1
        cal[Calendar.HOUR_OF_DAY] = 23
        cal[Calendar.MINUTE] = 59
        cal[Calendar.SECOND] = 59
        return cal.timeInMillis
    }

    /**
     * An inner class, so it can reach the adapter's context and its day-bound helpers.
     */
    inner class Validation {
        fun getDay(obj: ReminderEntity): String {
            // A timestamp at 10:00 today yields label_today, one at 09:00 tomorrow yields
            // label_tomorrow, and anything else is formatted as a date.
            return if (obj.timeStamp >= todayStartTime() && obj.timeStamp < todayEndTime()) {
                context.resources.getString(R.string.label_today)
            } else if (obj.timeStamp >= tomorrowStartTime() && obj.timeStamp < tomorrowEndTime()) {
                context.resources.getString(R.string.label_tomorrow)
            } else {
                // Locale.ENGLISH keeps the month abbreviation in English whatever the device
                // locale is.
                val sdf = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
                sdf.format(Date(obj.timeStamp))
            }
        }

        fun getTime(obj: ReminderEntity): String {
            // Uses a 12-hour clock with an English AM/PM marker.
            val sdf = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
            return sdf.format(Date(obj.timeStamp))
        }
    }
}
