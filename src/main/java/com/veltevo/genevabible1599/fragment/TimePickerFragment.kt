package com.veltevo.genevabible1599.fragment

import android.app.Dialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.text.format.DateFormat
import android.widget.TimePicker
import androidx.fragment.app.DialogFragment
import com.veltevo.genevabible1599.interfaces.NotificationTime
import com.veltevo.genevabible1599.utils.SharedPreferenceUtility
import java.util.Calendar

/**
 * The chosen time is passed to notificationTime, or, when the system re-creates the picker
 * without it, to the activity. Nothing is saved here.
 */
class TimePickerFragment(private val notificationTime: NotificationTime? = null) : DialogFragment(),
  TimePickerDialog.OnTimeSetListener {

  override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
    // hourOfDay is 0–23 and minute is 0–59, whatever display format is used.
    (notificationTime ?: requireActivity() as NotificationTime).onNotification(hourOfDay, minute)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

    // Without arguments start at the current time, otherwise at the saved notification time
    var hour: Int
    var minute: Int
    if (arguments == null) {
      val c = Calendar.getInstance()
      hour = c.get(Calendar.HOUR_OF_DAY)
      minute = c.get(Calendar.MINUTE)
    } else {
      // If nothing is saved, defaults to hour 8 and minute 0 (08:00). Any arguments bundle, even
      // an empty one, selects this branch.
      hour = SharedPreferenceUtility.getInstance(requireContext())
        .getInt("localNotificationHour", 8)
      minute = SharedPreferenceUtility.getInstance(requireActivity())
        .getInt("localNotificationMinute", 0)
    }
    // Create a new instance of TimePickerDialog and return it
    return TimePickerDialog(activity, this, hour, minute, DateFormat.is24HourFormat(activity))
  }
}
