/*
 * Shows a one-month calendar that marks festival days and reminder days, and opens a reminder
 * dialog when a day is tapped. On create it observes the stored festival dates. When none are
 * stored, it requests JSON for the current year from URL and inserts each listed day through
 * festivalDateViewModel. Otherwise it turns the stored dates into yyyy-MM-dd strings. In either
 * branch the reminder list is observed once, and every update rebuilds the calendar fragment
 * through showCalendar, which reads the two shared date lists into the fragment's arguments.
 */
package com.veltevo.genevabible1599.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.Volley
import com.veltevo.genevabible1599.R
import com.veltevo.genevabible1599.calendar.CalendarListener
import com.veltevo.genevabible1599.calendar.CalendarViewFragment
import com.veltevo.genevabible1599.databinding.ActivityCalendarBinding
import com.veltevo.genevabible1599.entity.FestivalDateEntity
import com.veltevo.genevabible1599.fragment.CalendarFragment
import com.veltevo.genevabible1599.fragment.ReminderDialogFragment
import com.veltevo.genevabible1599.interfaces.INotesSaved
import com.veltevo.genevabible1599.utils.Constants
import com.veltevo.genevabible1599.utils.Utility
import com.veltevo.genevabible1599.viewmodel.FestivalDateViewModel
import com.veltevo.genevabible1599.viewmodel.ReminderViewModel
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

class CalendarActivity : AppCompatActivity(), INotesSaved
{
    private lateinit var binding: ActivityCalendarBinding
    private var reminderViewModel: ReminderViewModel? = null
    private lateinit var festivalDateViewModel: FestivalDateViewModel
    // Guards against adding a second reminder observer. The festival observer can fire many times,
    // and each time it reaches code that would otherwise call fetchAllReminder and observe its
    // result again, which would stack duplicate observers that all call showCalendar.
    private var reminderObserved = false
    var queue: RequestQueue? = null

    // Given to every CalendarFragment built by showCalendar. A tapped day opens a
    // ReminderDialogFragment preset to that day at the current clock time.
    val listener: CalendarListener = object : CalendarListener {
        override fun onSelectDate(date: Date, view: View) {
            val calendar = Calendar.getInstance()
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0

            // Selected day shifted by the current time of day
            val tempCalendar = Calendar.getInstance()
            val defaultCalendar = Calendar.getInstance()
            tempCalendar.time = date
            // The hour of day is added through Calendar.HOUR, which adds the same number of hours.
            // For example, a day picked at 00:00 while the clock reads 14:30:10 gives 14:30:10 on
            // that day. If the incoming date is not at midnight, the offsets are added on top of
            // its own time.
            tempCalendar.add(Calendar.HOUR, defaultCalendar[Calendar.HOUR_OF_DAY])
            tempCalendar.add(Calendar.MINUTE, defaultCalendar[Calendar.MINUTE])
            tempCalendar.add(Calendar.SECOND, defaultCalendar[Calendar.SECOND])
            val newDate = tempCalendar.time
            val viewModel = ViewModelProvider(this@CalendarActivity).get(ReminderViewModel::class.java)
            val reminderDialogFragment = ReminderDialogFragment()
            reminderDialogFragment.setType(2)
            reminderDialogFragment.setTimeInMilliSeconds(newDate.time)
            reminderDialogFragment.setViewModel(viewModel)
            reminderDialogFragment.show(supportFragmentManager,"")

        }
    }

    val selectedFestivalDates = ArrayList<String>()
    private val selectedNoteDates = ArrayList<String>()
    var URL: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_calendar)
        binding.listener = ClickHandler()
        Utility.setStatusBarColor(this)
        Utility.setToolBarColor(this, binding.frameLayout)

        reminderViewModel = ViewModelProvider(this).get(ReminderViewModel::class.java)
        festivalDateViewModel = ViewModelProvider(this).get(FestivalDateViewModel::class.java)
        queue = Volley.newRequestQueue(this)
        // Every showCalendar call in this class passes this value, so the calendar's month is the
        // month of this moment.
        Constants.LASTDAY = System.currentTimeMillis()
        // Holds only the four-digit year. It picks the yearly JSON file and is later parsed back
        // into an Int by fetchData to build each festival timestamp.
        val todayDate: String = SimpleDateFormat("yyyy", Locale.getDefault()).format(Calendar.getInstance().timeInMillis)
        URL = com.veltevo.genevabible1599.retrofit.ApiClient.url("https://calendar-data.example/BibleVersion/calendar/$todayDate.json")
        val liveData = festivalDateViewModel.fetchFestivalDate()
        liveData?.observe(this@CalendarActivity) {
            // An empty list means no festival rows are stored yet, so they are fetched from the
            // network. Once rows exist, later emissions take the else branch instead.
            if (it.isEmpty())//data not have in db
            {
                fetchData(System.currentTimeMillis(), todayDate)
                // When reminderObserved is already true, liveData1 is null and the observe call
                // below is skipped through the safe call.
                val liveData1 = if (reminderObserved) null else reminderViewModel?.fetchAllReminder()
                reminderObserved = true
                liveData1?.observe(this@CalendarActivity) { list ->
                    selectedNoteDates.clear()
                    if (list.isNotEmpty()) {
                        for (i in list.indices) {
                            selectedNoteDates.add(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(list[i].timeStamp))
                        }
                        showCalendar(Constants.LASTDAY)
                    } else {
                        showCalendar(Constants.LASTDAY)
                    }

                }
            }
            else// data have in db
            {
                // Cleared first because this branch runs again on every festival emission. Without
                // the clear, the same dates would be appended repeatedly.
                selectedFestivalDates.clear()
                for (i in 0 until it.size) {
                    selectedFestivalDates.add(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(it[i].festivalDate))
                }
                val liveData1 = if (reminderObserved) null else reminderViewModel?.fetchAllReminder()
                reminderObserved = true
                liveData1?.observe(this@CalendarActivity) { list ->
                    selectedNoteDates.clear()
                    if (list.isNotEmpty()) {
                        for (i in list.indices) {
                            selectedNoteDates.add(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(list[i].timeStamp))
                        }
                        showCalendar(Constants.LASTDAY)
                    } else {
                        showCalendar(Constants.LASTDAY)
                    }

                }
            }
        }
    }

    // The response is expected to be an object keyed "1" to "12" by month, each holding an object
    // keyed "1" to "31" by day, with a festival name as the value.
    private fun fetchData(milliSeconds: Long,year:String) {
        val jsonObjectRequest: JsonObjectRequest =
            JsonObjectRequest(Request.Method.GET, URL, null, Response.Listener{ response ->
                    //Response of the link
                    for (j in 1..12)
                    {
                        val month: JSONObject = response.getJSONObject(j.toString())
                        for (i in 1..31) {
                            // A day key missing from a month makes getString throw. The catch logs
                            // the error and moves on to the next day, which also skips impossible
                            // days such as 31 in a 30-day month.
                            try {
                                val fName: String = month.getString(i.toString())

                                val date: Calendar = Calendar.getInstance();
                                // Stores the festival at the end of its day, 23:59:59 in the
                                // device's time zone, with month j shifted to Calendar's
                                // zero-based months.
                                date.set(Calendar.YEAR, year.toInt());
                                date.set(Calendar.MONTH, j - 1);
                                date.set(Calendar.DAY_OF_MONTH, i);
                                date.set(Calendar.HOUR_OF_DAY, 23);
                                date.set(Calendar.MINUTE, 59);
                                date.set(Calendar.SECOND, 59);
                                date.set(Calendar.MILLISECOND, 59);

                                festivalDateViewModel.insert(FestivalDateEntity(0, date.timeInMillis, fName))
                                selectedFestivalDates.add("$year-${j}-${i}")
                                // Runs once per inserted festival, so the calendar fragment is
                                // replaced once for each day found in the response.
                                showCalendar(Constants.LASTDAY)
                            } catch (e: Exception) {
                                println("Exception printed $e")

                            }
                        }
                    }
                }, Response.ErrorListener {

                })
        // queue is created in onCreate before this is called, so the non-null assertion holds on
        // the onCreate path.
        queue!!.add(jsonObjectRequest)
    }


    // Bounds the calendar to the single month containing milliSeconds. For example, a time in
    // February of a non-leap year gives MIN_DATE yyyy-02-01 and MAX_DATE yyyy-02-28, with MONTH
    // set to 2.
    internal fun showCalendar(milliSeconds: Long) {
        val startCalendar = Calendar.getInstance()
        startCalendar.timeInMillis = milliSeconds
        startCalendar[Calendar.DAY_OF_MONTH] = startCalendar.getActualMinimum(Calendar.DAY_OF_MONTH)

        val endCalendar = Calendar.getInstance()
        endCalendar.timeInMillis = milliSeconds
        endCalendar[Calendar.DAY_OF_MONTH] = endCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)

        val calendarDialog = CalendarFragment()
        val bundle = Bundle()

        val startMonthCalendar = Calendar.getInstance()
        startMonthCalendar.timeInMillis = milliSeconds
        val monthNumber = startMonthCalendar[Calendar.MONTH] + 1
        val year = startMonthCalendar[Calendar.YEAR]

        bundle.putInt(CalendarViewFragment.MONTH, monthNumber)
        bundle.putInt(CalendarViewFragment.YEAR, year)
        bundle.putBoolean(CalendarViewFragment.ENABLE_SWIPE, true)
        bundle.putString(CalendarViewFragment.MIN_DATE, SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(startCalendar.time).toString())
        bundle.putString(CalendarViewFragment.MAX_DATE, SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(endCalendar.time).toString())
        bundle.putBoolean(CalendarViewFragment.SIX_WEEKS_IN_CALENDAR, true)
        bundle.putBoolean(CalendarViewFragment.ENABLE_CLICK_ON_DISABLED_DATES, false)
        bundle.putStringArrayList(CalendarViewFragment.FESTIVAL_DATES, selectedFestivalDates)
        bundle.putStringArrayList(CalendarViewFragment.SELECTED_DATES, selectedNoteDates)
        bundle.putBoolean(CalendarViewFragment.HIDE_DETAILS, false)
        bundle.putBoolean(CalendarViewFragment.SQUARE_TEXT_VIEW_CELL, true)
        calendarDialog.setCalendardListener(listener)
        calendarDialog.arguments = bundle
        // commitAllowingStateLoss lets the replace go through even when a LiveData or network
        // callback arrives after the activity state has been saved, where a plain commit would
        // throw.
        supportFragmentManager.beginTransaction().replace(R.id.frameContainer, calendarDialog).commitAllowingStateLoss()
    }

    override fun onDestroy() {
        // Stops the Volley dispatchers so a pending festival request is not processed after the
        // activity is gone.
        queue?.stop()
        super.onDestroy()
    }

    override fun onNotesSaved(milliSeconds: Long) {
    }

    // Set as the layout's binding listener. onBack closes the screen.
    inner class ClickHandler{
        fun onBack()
        {
            finish()
        }
    }
}
