/*
 * Shows a month calendar in a fragment that can also run as a dialog. Months are paged by a
 * four-slot infinite view pager, and an optional detail area lists festival dates and reminder
 * notes for the visible month. retrieveInitialArgs turns the arguments into the starting month,
 * first weekday, date lists and click bounds. onCreateView then sets up the title, the arrows and
 * the weekday header, and setupDateGridPages builds one CalendarGridAdapter per page fragment, all
 * fed from the shared calendarData map. On each page change DatePageChangeListener moves the held
 * month by one, re-points a neighbouring adapter, updates the title through setCalendarDateTime
 * and, unless details are hidden, reloads the detail lists for the new month.
 */
package com.veltevo.genevabible1599.calendar

import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.text.format.DateUtils
import android.text.format.Time
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.Button
import android.widget.GridView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.veltevo.genevabible1599.R
import com.veltevo.genevabible1599.adapter.CalendarNotesAdapter
import com.veltevo.genevabible1599.adapter.FestivalDateAdapter
import com.veltevo.genevabible1599.entity.ReminderEntity
import com.veltevo.genevabible1599.viewmodel.FestivalDateViewModel
import com.veltevo.genevabible1599.viewmodel.ReminderViewModel
import hirondelle.date4j.DateTime
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Formatter
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

/**
 * Open so a subclass can override getNewDatesGridAdapter and supply its own grid adapter for every
 * month page.
 */
open class CalendarViewFragment : DialogFragment() {

    private var dialogTitle: String? = null
    /**
     * Buffer behind monthYearFormatter; DateUtils.formatDateRange appends to it, so it must be
     * emptied before each title is formatted.
     */
    private val monthYearStringBuilder = StringBuilder(50)
    private val monthYearFormatter = Formatter(monthYearStringBuilder, Locale.getDefault())

    /**
     * Month is 1-based, as in date4j DateTime. A value of -1 for month or year means "not set
     * yet", which makes refreshView return early and makes retrieveInitialArgs fall back to today.
     */
    protected var month = -1
    protected var year = -1
    /**
     * Cells of the page now shown, indexed by grid position; the click listeners look up the
     * tapped cell here, so this list must always match the visible page.
     */
    protected var dateInMonthsList = ArrayList<DateTime>()

    /**
     * Dates that reject clicks unless enableClickOnDisabledDates is true; both click listeners
     * compare against it with equals through indexOf.
     */
    private val disableDates = ArrayList<DateTime>()
    /**
     * Filled from arguments or from a from/to range by setSelectedDates; reaches the adapters
     * through calendarData under SELECTED_DATES.
     */
    private val selectedDates = ArrayList<DateTime>()
    /**
     * Published to the adapters under the FESTIVAL_DATES key in calendarData.
     */
    internal val selectedPregnancyDates = ArrayList<DateTime>()
    /**
     * Published to the adapters under the PERIODS_DATES key in calendarData.
     */
    private val periodsDates = ArrayList<DateTime>()
    val selectedFestivalDates = ArrayList<String>()
    var extraData = HashMap<String, Any>()
    /**
     * Per-date styling maps; both are handed to every adapter by reference through calendarData,
     * so later entries show after the next refreshView.
     */
    private val backgroundForDateTimeMap = HashMap<DateTime?, Int?>()
    var textColorForDateTimeMap = HashMap<DateTime?, Int?>()
    /**
     * Uses the SUNDAY..SATURDAY numbering from the companion. It sets the first weekday label and
     * is passed to the adapters under START_DAY_OF_WEEK.
     */
    private var startDayOfWeek = SUNDAY
    /**
     * Filled in setupDateGridPages in the order current, next, next-next, previous; index i feeds
     * the page fragment at index i.
     */
    var datePagerAdapters = ArrayList<CalendarGridAdapter>()
        protected set
    // Inner fragments that will be used to display the dates
    private var fragments = ArrayList<DateGridFragment>()

    // Min Date and Max Date
    private var minDateTime: DateTime? = null
    /**
     * The bounds are inclusive: only dates strictly before minDateTime or strictly after
     * maxDateTime are ignored by the click listeners. onPageSelected resets both to the first and
     * last day of the month that becomes visible.
     */
    private var maxDateTime: DateTime? = null
    /**
     * Copied onto the pager's isEnabled in setupDateGridPages.
     */
    private var enableSwipe = true
    private var showNavigationArrows = true
    var weekdayGridView: GridView? = null
        private set
    // Left right btn
    var leftArrowButton: Button? = null
        private set
    var rightArrowButton: Button? = null
        private set
    /**
     * Return the text view that displays the current month and current year
     *
     * @return
     */
    // calendar_month_year_textview
    var monthTitleTextView: TextView? = null
    /**
     * Holds the month being shown and the pager position. Created in setupDateGridPages, so the
     * arrow handlers and moveToDateTime need that method to have run first.
     */
    private var pageChangeListener: DatePageChangeListener? = null
    // Caldroid view pager
    private var dateViewPager: InfiniteViewPager? = null
    /**
     * Reused by refreshMonthTitleTextView instead of allocating a Time per refresh; only its year,
     * month and day are overwritten each time.
     */
    private val firstMonthTime = Time()
    /**
     * When true, the click listeners skip the min, max and disabled checks and forward every
     * tapped date.
     */
    private var enableClickOnDisabledDates = false
    /**
     * Passed both to the adapters through calendarData and to the pager via setSixWeeksInCalendar.
     */
    private var sixWeeksInCalendar = true

    /**
     * Built lazily once and shared by every page fragment; because they read dateInMonthsList and
     * the bounds when a click happens, they follow page changes without being replaced.
     */
    private var dateItemClickListener: AdapterView.OnItemClickListener? = null
    private var dateItemLongClickListener: AdapterView.OnItemLongClickListener? = null

    // Listener that will be called back when user clicks on the date cell
    var calendarListener: CalendarListener? = null

    /**
     * The default comes from orientation in retrieveInitialArgs: true in portrait, false
     * otherwise, unless the argument overrides it.
     */
    private var squareTextViewCell = false
    /**
     * When true the detail scroll area is hidden and no notes or festival dates are fetched,
     * either at creation or on page change.
     */
    private var hideDetails = false

    /**
     * Created in onCreateView for each new view and stopped in onDestroyView.
     */
    var queue: RequestQueue? = null
    var URL: String = ""

    private var recyclerViewPregnancy: RecyclerView? = null
    private var recyclerViewNotes: RecyclerView? = null

    private var txtNoPregnancyData: AppCompatTextView? = null
    private var txtNoNotesFound: AppCompatTextView? = null
    /**
     * Both view models come from the activity's ViewModelStore, so they are shared with other
     * fragments of the same activity.
     */
    private var reminderViewModel: ReminderViewModel? = null
    private var festivalDateViewModel: FestivalDateViewModel?=null
    /**
     * The LiveData observed for the month now shown, kept so onPageSelected can drop its observers
     * before observing the next month's data.
     */
    private var festivalDatesLiveData: LiveData<*>? = null

    private lateinit var progressBar: ProgressBar

    /**
     * Get the adapter for the weekday GridView
     *
     * @return
     */
    private fun getNewWeekdayAdapter(): WeekdayArrayAdapter {
        // Supplies the seven weekday labels, already rotated to startDayOfWeek, for the header
        // GridView.
        return WeekdayArrayAdapter(
            requireActivity(),
            android.R.layout.simple_list_item_1,
            daysOfWeek
        )
    }

    private val daysOfWeek: ArrayList<String>
        // Get days of week
        get() {
            // For date parsing
            val formatter = SimpleDateFormat("EEE", Locale.getDefault())
            val daysOfWeek = ArrayList<String>()
            // A fixed base date is moved forward by startDayOfWeek - SUNDAY days, so the labels
            // start at the configured weekday: with MONDAY (2) it moves one day, and seven one-day
            // steps then give a full week.
            var date: DateTime = DateTime(2013, 2, 17, 0, 0, 0, 0).plusDays(startDayOfWeek - SUNDAY)
            for (i in 0..6) {
                // Convert from DateTime to Date first
                val javaDate = CalendarHelper.convertDateTimeToDate(date)
                // "EEE" gives the short day name in the default locale, upper-cased in the same
                // locale.
                val dayName = formatter.format(javaDate).uppercase(Locale.getDefault())
                daysOfWeek.add(dayName)
                date = date.plusDays(1)
            }
            return daysOfWeek
        }

    /**
     * Get the GridAdapter that is associated with month/year
     *
     * @param month
     * @param year
     * @return
     */
    open fun getNewDatesGridAdapter(month: Int, year: Int): CalendarGridAdapter {
        // Each adapter gets the shared calendarData map and extraData, so options set on the
        // fragment reach every month page.
        return CalendarGridAdapter(
            requireActivity(),
            month, year,
            calendarData, extraData
        )
    }

    // HashMap to contain different properties of the caldroid
    val calendarData: HashMap<String, Any> = HashMap()
        /**
         * Get current data that will be used in caldroid CalendarAdapter
         *
         * @return
         */
        get() {
            // The same map instance is cleared and refilled on every read, so all adapters holding
            // it see the current lists and flags after the next access.
            field.clear()
            field[DISABLE_DATES] = disableDates
            field[SELECTED_DATES] = selectedDates
            field[START_DAY_OF_WEEK] = startDayOfWeek
            field[SIX_WEEKS_IN_CALENDAR] = sixWeeksInCalendar
            field[SQUARE_TEXT_VIEW_CELL] = squareTextViewCell
            // The key constant's string value is stored in the map as it stands; adapters must
            // read with FESTIVAL_DATES rather than the literal.
            field[FESTIVAL_DATES] = selectedPregnancyDates
            field[PERIODS_DATES] = periodsDates as Any
            field[HIDE_DETAILS] = hideDetails
            field[_BACKGROUND_FOR_DATETIME_MAP] = backgroundForDateTimeMap
            field[_TEXT_COLOR_FOR_DATETIME_MAP] = textColorForDateTimeMap
            return field
        }

    /**
     * Same effect as assigning calendarListener directly; it must be set before onCreateView for
     * onCalendarViewCreated to be delivered.
     */
    fun setCalendardListener(calendarListener: CalendarListener) {
        this.calendarListener = calendarListener
    }

    /**
     * Moves the pager one page toward a date outside the month shown. It first sets the held date
     * one month past the target on the side it is moving from, so the page change that follows
     * moves it by exactly one month onto the target. Dates inside the current month do nothing.
     */
    private fun moveToDateTime(dateTime: DateTime) {
        val firstDateTime = DateTime(year, month, 1, 0, 0, 0, 0)
        val lastDateTime = firstDateTime.endOfMonth
        if (dateTime.lt(firstDateTime)) {
            // Target before the shown month: hold the target plus one month, so paging left lands
            // on the target's month. With May shown and a March target, the held date becomes
            // April, and paging left gives March.
            val prevMonth = dateTime.plus(
                0, 1, 0, 0, 0, 0,
                0, DateTime.DayOverflow.LastDay
            )
            // setCurrentDateTime also calls setCalendarDateTime, which updates month, year and the
            // title and notifies the listener.
            pageChangeListener!!.setCurrentDateTime(prevMonth)
            // Update current position caldroid view pager to the left
            val caldroidPosition = dateViewPager!!.currentItem
            pageChangeListener!!.refreshAdapters(caldroidPosition)
            // Changing currentItem fires onPageSelected with a lower position, and refreshAdapters
            // then steps the held date back one month.
            dateViewPager!!.currentItem = caldroidPosition - 1
        } else if (dateTime.gt(lastDateTime)) {
            // Target after the shown month: hold the target minus one month, so paging right adds
            // it back.
            val nextMonth = dateTime.minus(
                0, 1, 0, 0, 0, 0,
                0, DateTime.DayOverflow.LastDay
            )
            pageChangeListener!!.setCurrentDateTime(nextMonth)
            // Update current position caldroid view pager to the right
            val caldroidPosition = dateViewPager!!.currentItem
            pageChangeListener!!.refreshAdapters(caldroidPosition)
            dateViewPager!!.currentItem = caldroidPosition + 1
        }
    }

    /**
     * Set calendar datetime must also set the current month and year
     *
     * @param datetime
     */
    fun setCalendarDateTime(datetime: DateTime) {
        // Both fields come from the given DateTime, so the title and the adapters follow it; day
        // and time are ignored here.
        month = datetime.month
        year = datetime.year
        // Fires on every page change and every setCurrentDateTime, including the first one in
        // setupDateGridPages.
        if (calendarListener != null) {
            calendarListener!!.onChangeMonth(month, year)
        }
        // Refresh data
        refreshView()
    }

    /**
     * Move calendar to previous month
     *
     * @return
     */
    private fun prevMonth() {
        // Paging goes through the pager, so onPageSelected does the month arithmetic and the
        // detail reload.
        dateViewPager!!.currentItem = pageChangeListener!!.currentPage - 1
    }

    /**
     * Move calendar to next month
     *
     * @return
     */
    private fun nextMonth() {
        // Same as prevMonth but one position forward; the InfinitePagerAdapter lets the position
        // go past the four real pages.
        dateViewPager!!.currentItem = pageChangeListener!!.currentPage + 1
    }

    /**
     * Set the selected dates
     *
     * @param fromDate
     * @param toDate
     */
    private fun setSelectedDates(fromDate: Date?, toDate: Date?) {
        // A null bound or a reversed range leaves selectedDates unchanged.
        if (fromDate == null || toDate == null) {
            return
        }
        if (fromDate.after(toDate)) {
            return
        }
        // Re-initialize
        selectedDates.clear()
        // Both ends are converted to DateTime before the loop.
        val fromDateTime = CalendarHelper.convertDateToDateTime(fromDate)
        val toDateTime = CalendarHelper.convertDateToDateTime(toDate)

        var date: DateTime = fromDateTime
        // Adds one entry per day from the start up to but not including the end, then adds the end
        // itself. A range from day 1 to day 3 gives days 1, 2 and 3.
        while (date.lt(toDateTime)) {
            selectedDates.add(date)
            date = date.plusDays(1)
        }
        // Add the final date
        selectedDates.add(toDateTime)
    }

    /**
     * Set minDate from a date string
     *
     * @param minDate
     */
    private fun setMinDate(minDate: String?) {
        // A null string clears the bound. Otherwise the helper parses it with a null format
        // argument.
        this.minDateTime =
            if (minDate != null) CalendarHelper.getDateTimeFromString(
                minDate,
                null
            ) else null
    }

    /**
     * Set maxDate from a date string
     *
     * @param minDate
     */
    private fun setMaxDate(minDate: String?) {
        // Sets the upper click bound from the string; onPageSelected passes the month's last day
        // formatted as yyyy-MM-dd.
        this.maxDateTime =
            if (minDate != null) CalendarHelper.getDateTimeFromString(
                minDate,
                null
            ) else null
    }

    /**
     * Creates the listener only on first call and returns the cached one after that, so every page
     * fragment shares one instance.
     */
    private fun getDateItemClickListener(): AdapterView.OnItemClickListener {
        if (dateItemClickListener == null) {
            dateItemClickListener =
                AdapterView.OnItemClickListener { _, view, position, _ ->
                    val clickedDateTime = dateInMonthsList[position]
                    // Do nothing if calendarListener is null
                    if (calendarListener == null) {
                        return@OnItemClickListener
                    }
                    // Do nothing if clicked date is outside min date and max date
                    if (!enableClickOnDisabledDates) {
                        // The bound checks run only when clicks on disabled dates are not allowed.
                        // Any failed check returns before the listener is called, so the tap is
                        // ignored.
                        if (minDateTime != null && clickedDateTime.lt(
                                minDateTime!!
                            )
                        ) {
                            return@OnItemClickListener
                        }
                        if (maxDateTime != null && clickedDateTime.gt(
                                maxDateTime!!
                            )
                        ) {
                            return@OnItemClickListener
                        }
                        // Matches by DateTime equality, so a disabled date must equal the cell's
                        // DateTime exactly to block it.
                        if (disableDates.indexOf(clickedDateTime) != -1) {
                            return@OnItemClickListener
                        }
                    }
                    // Convert DateTime to Date in default timezone
                    val date = CalendarHelper.convertDateTimeToDate(
                        clickedDateTime
                    )
                    // The listener gets a java.util.Date built from the cell's DateTime and the
                    // tapped cell view.
                    calendarListener!!.onSelectDate(date, view)
                }
        }
        return dateItemClickListener!!
    }

    /**
     * Same checks as the click listener. A blocked date returns false, so the long press is not
     * consumed.
     */
    private fun getDateItemLongClickListener(): AdapterView.OnItemLongClickListener {
        if (dateItemLongClickListener == null) {
            dateItemLongClickListener =
                AdapterView.OnItemLongClickListener { _, view, position, _ ->
                    val clickedDateTime = dateInMonthsList[position]
                    // Do nothing if calendarListener is null
                    if (calendarListener != null) {
                        // Do nothing if clicked date is outside min date and max date
                        if (!enableClickOnDisabledDates) {
                            if (minDateTime != null && clickedDateTime.lt(
                                    minDateTime!!
                                )
                            ) {
                                // Returning false leaves the long press unconsumed for this
                                // out-of-range date.
                                return@OnItemLongClickListener false
                            }
                            if (maxDateTime != null && clickedDateTime.gt(
                                    maxDateTime!!
                                )
                            ) {
                                return@OnItemLongClickListener false
                            }
                            if (disableDates.indexOf(clickedDateTime) != -1) {
                                return@OnItemLongClickListener false
                            }
                        }
                        // Convert DateTime to Date in default timezone
                        val date = CalendarHelper.convertDateTimeToDate(
                            clickedDateTime
                        )
                        calendarListener!!.onLongClickDate(date, view)
                    }
                    // True consumes the long press, even when no calendarListener is set.
                    true
                }
        }
        return dateItemLongClickListener!!
    }

    // Refresh the month title text view
    private fun refreshMonthTitleTextView() {
        // android.text.format.Time months are 0-based while the field is 1-based, so month 3 is
        // stored as 2.
        firstMonthTime.year = year
        firstMonthTime.month = month - 1
        firstMonthTime.monthDay = 1
        // Convert to milliseconds
        val millis = firstMonthTime.toMillis(true)
        // Reuse the shared formatter by clearing its buffer first
        monthYearStringBuilder.setLength(0)
        // Same start and end millis with these flags gives a single month-and-year label, with no
        // day shown.
        val monthTitle = DateUtils.formatDateRange(
            activity, monthYearFormatter, millis, millis,
            MONTH_YEAR_FLAG
        ).toString()
        // monthTitleTextView must be assigned before any call that refreshes the title;
        // onCreateView does this before setupDateGridPages.
        monthTitleTextView!!.text = monthTitle.uppercase(Locale.getDefault())
    }

    private fun refreshView() {
        // Skips the refresh until retrieveInitialArgs has set a month and year.
        if (month == -1 || year == -1) {
            return
        }
        refreshMonthTitleTextView()
        // Before setupDateGridPages fills the adapter list, only the title is refreshed.
        for (adapter in datePagerAdapters) {
            // Refresh calendarDatas map
            adapter.setCalendarDatas(calendarData)
            adapter.setExtraData(extraData)
            // Update today variable
            adapter.updateToday()
            // Refresh view
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Retrieve initial arguments to construct caldroid view
     */
    private fun retrieveInitialArgs() {
        // Without arguments everything keeps its field defaults, and month and year fall back to
        // today below.
        val args = arguments
        if (args != null) {
            month = args.getInt(MONTH, -1)
            year = args.getInt(YEAR, -1)
            // Get dialogTitle
            dialogTitle = args.getString(DIALOG_TITLE)
            // Update dialog title if it is available
            val dialog = dialog
            // The dialog is present only when the fragment is shown as a dialog. With no title
            // argument the title bar is removed through FEATURE_NO_TITLE.
            if (dialog != null) {
                if (dialogTitle != null) {
                    dialog.setTitle(dialogTitle)
                } else {
                    // Get rid of the dialog title if there is
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                }
            }
            // Get start day of week
            startDayOfWeek = args.getInt(START_DAY_OF_WEEK, 1)
            // Values above 7 wrap: 9 becomes 2 (MONDAY). Values of 7 or less are kept as given.
            if (startDayOfWeek > 7) {
                startDayOfWeek = startDayOfWeek % 7
            }
            // Show navigation arrows
            showNavigationArrows = args.getBoolean(SHOW_NAVIGATION_ARROWS, true)
            // Enable swipe
            enableSwipe = args.getBoolean(ENABLE_SWIPE, true)
            // Set sixWeeksInCalendar
            sixWeeksInCalendar = args.getBoolean(SIX_WEEKS_IN_CALENDAR, true)
            // Customize caldroid cell for each date in the calendar
            val orientation = resources.configuration.orientation
            // The orientation only picks the default; an explicit argument wins in either
            // orientation.
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                // If orientation is portrait, the default is squareTextViewCell
                // is true
                squareTextViewCell = args.getBoolean(SQUARE_TEXT_VIEW_CELL, true)
            } else {
                // If orientation is not portrait, the default is
                // squareTextViewCell is false
                squareTextViewCell = args.getBoolean(
                    SQUARE_TEXT_VIEW_CELL,
                    false
                )
            }
            // Allow user to click on disabled dates
            enableClickOnDisabledDates = args.getBoolean(ENABLE_CLICK_ON_DISABLED_DATES, false)
            val disabledDateStrings = args.getStringArrayList(DISABLE_DATES)
            // Each list argument replaces its field only when present and non-empty. A missing or
            // empty list keeps what the field already holds.
            if (disabledDateStrings != null && disabledDateStrings.size > 0) {
                disableDates.clear()
                for (dateString in disabledDateStrings) {
                    val dateTime =
                        CalendarHelper.getDateTimeFromString(
                            dateString,
                            "yyyy-MM-dd"
                        )
                    // Every entry must parse as yyyy-MM-dd; a null result from the helper makes !!
                    // throw a NullPointerException.
                    disableDates.add(dateTime!!)
                }
            }
            val selectedDateStrings = args.getStringArrayList(SELECTED_DATES)
            if (selectedDateStrings != null && selectedDateStrings.size > 0) {
                selectedDates.clear()
                for (dateString in selectedDateStrings) {
                    val dateTime =
                        CalendarHelper.getDateTimeFromString(
                            dateString,
                            "yyyy-MM-dd"
                        )
                    selectedDates.add(dateTime!!)
                }
            }
            val pregnancyWeeksList = args.getStringArrayList(FESTIVAL_DATES)
            if (pregnancyWeeksList != null && pregnancyWeeksList.size > 0) {
                selectedPregnancyDates.clear()
                for (dateString in pregnancyWeeksList) {
                    val dateTime =
                        CalendarHelper.getDateTimeFromString(
                            dateString,
                            "yyyy-MM-dd"
                        )
                    selectedPregnancyDates.add(dateTime!!)
                }
            }
            val periodsStrings = args.getStringArrayList(PERIODS_DATES)
            if (periodsStrings != null && periodsStrings.size > 0) {
                periodsDates.clear()
                for (dateString in periodsStrings) {
                    val dateTime =
                        CalendarHelper.getDateTimeFromString(
                            dateString,
                            "yyyy-MM-dd"
                        )
                    periodsDates.add(dateTime!!)
                }
            }
            // getBoolean defaults to false, so the detail area is shown unless the argument says
            // otherwise.
            hideDetails = args.getBoolean(HIDE_DETAILS)
            val minDateString = args.getString(MIN_DATE)
            if (minDateString != null){
                // Min and max strings are parsed with a null format argument, unlike the date
                // lists, which use yyyy-MM-dd.
                minDateTime = CalendarHelper.getDateTimeFromString(minDateString,null)
            }
            val maxDateString = args.getString(MAX_DATE)
            if (maxDateString != null){
                maxDateTime = CalendarHelper.getDateTimeFromString(maxDateString,null)
            }
        }

        // Initialize current month / year if they are absent
        if (month == -1 || year == -1) {
            // Today in the default time zone fills in a missing month or year; both are taken from
            // the same date.
            val dateTime = DateTime.today(TimeZone.getDefault())
            month = dateTime.month
            year = dateTime.year
        }
    }

    /**
     * The order matters: arguments first, then the title view, arrows and weekday header, and only
     * then setupDateGridPages, whose setCurrentDateTime call already writes the title.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Retrieve initial arguments to construct the view
        retrieveInitialArgs()

        // Retain the instance of the fragment when it is shown as a dialog
        if (dialog != null) {
            try {
                // The catch keeps the view-building going if the fragment cannot be retained.
                retainInstance = true
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
        // Inflated without attaching; the caller attaches the returned view.
        val view = inflater.inflate(R.layout.calendar_view, container, false)
        // A new queue is made for each view, which onDestroyView stops.
        queue = Volley.newRequestQueue(requireActivity())
        // Setup views
        monthTitleTextView = view.findViewById<TextView>(R.id.calendar_month_year_textview)
        leftArrowButton = view.findViewById<Button>(R.id.calendar_left_arrow)
        rightArrowButton = view.findViewById<Button>(R.id.calendar_right_arrow)
        // The arrows go through prevMonth and nextMonth, which need pageChangeListener and
        // dateViewPager from setupDateGridPages; a tap before that would throw on !!.
        leftArrowButton!!.setOnClickListener {
            prevMonth()
        }
        rightArrowButton!!.setOnClickListener {
            nextMonth()
        }
        // Seting the ArrayAdapter for the weekday GridView
        weekdayGridView = view.findViewById<GridView>(R.id.weekday_gridview)
        // Built after retrieveInitialArgs, so the labels start at the configured first weekday.
        val weekdayAdapter = getNewWeekdayAdapter()
        weekdayGridView!!.adapter = weekdayAdapter
        // Setup caldroid pager
        setupDateGridPages(view)
        // Display
        refreshView()
        // Called after the pager, adapters and first refresh are in place, so the listener can use
        // them.
        if (calendarListener != null) {
            calendarListener!!.onCalendarViewCreated()
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The safe call handles a view destroyed before the queue was created.
        queue?.stop()
    }

    /**
     * Set up all child grid fragments and caldroid adapters
     */
    private fun setupDateGridPages(view: View) {
        // Create data date grid fragments
        val dateTime = DateTime(year, month, 1, 0, 0, 0, 0)

        // The current month is the page shown first
        pageChangeListener = DatePageChangeListener()
        // This triggers setCalendarDateTime and refreshView while datePagerAdapters is still
        // empty, so at this point only the title and the listener are updated.
        pageChangeListener!!.setCurrentDateTime(dateTime)
        val currentMonth = getNewDatesGridAdapter(dateTime.month, dateTime.year)

        // Retrieve dateInMonthsList from currentMonth
        dateInMonthsList = currentMonth.datetimeList as ArrayList<DateTime>

        // Neighbouring months use DayOverflow.LastDay. Starting from day 1 keeps the day valid, so
        // December plus one month gives January of the next year.
        val nextDateTime = dateTime.plus(
            0, 1, 0, 0, 0, 0,
            0, DateTime.DayOverflow.LastDay
        )
        val nextMonth = nextDateTime.month
        val nextYear = nextDateTime.year
        val nextMonthAdapter = getNewDatesGridAdapter(nextMonth, nextYear)
        val nextNextDateTime = nextDateTime.plus(
            0, 1, 0, 0, 0, 0,
            0, DateTime.DayOverflow.LastDay
        )
        val nextNextMonth = nextNextDateTime.month
        val nextNextYear = nextNextDateTime.year
        val nextNextMonthAdapter = getNewDatesGridAdapter(
            nextNextMonth,
            nextNextYear
        )
        val prevDateTime = dateTime.minus(
            0, 1, 0, 0, 0, 0,
            0, DateTime.DayOverflow.LastDay
        )
        val prevMonth = prevDateTime.month
        val prevYear = prevDateTime.year
        val prevMonthAdapter = getNewDatesGridAdapter(prevMonth, prevYear)

        // Set current month for all adapters
        datePagerAdapters.add(currentMonth)
        datePagerAdapters.add(nextMonthAdapter)
        datePagerAdapters.add(nextNextMonthAdapter)
        datePagerAdapters.add(prevMonthAdapter)
        // The listener and the fragments share this list, so index 0 is the current month, 1 the
        // next, 2 the one after, and 3 the previous.
        pageChangeListener!!.calendarGridAdapter = datePagerAdapters
        // The layout's months_infinite_pager must be an InfiniteViewPager, or the cast throws
        // ClassCastException.
        dateViewPager = view.findViewById<View>(R.id.months_infinite_pager) as InfiniteViewPager

        // A hosting activity that is not a ViewModelStoreOwner makes the cast throw.
        reminderViewModel = ViewModelProvider(requireActivity() as ViewModelStoreOwner)[ReminderViewModel::class.java]
        festivalDateViewModel = ViewModelProvider(requireActivity() as ViewModelStoreOwner).get(FestivalDateViewModel::class.java)

        val nestedScrollView: NestedScrollView = view.findViewById(R.id.nestedScroll)
        // The detail lists are looked up only in this branch, so with hideDetails they stay null
        // and the safe calls elsewhere do nothing.
        if (!hideDetails){
            nestedScrollView.visibility = View.VISIBLE
            recyclerViewPregnancy = view.findViewById<RecyclerView>(R.id.recyclerViewPregnancy)
            recyclerViewNotes  = view.findViewById<RecyclerView>(R.id.recyclerViewNotes)
            txtNoPregnancyData = view.findViewById<AppCompatTextView>(R.id.txtNoPregnancyData)
            txtNoNotesFound = view.findViewById<AppCompatTextView>(R.id.txtNoNotesFound)
            recyclerViewPregnancy?.setNestedScrollingEnabled(false)
            recyclerViewNotes?.setNestedScrollingEnabled(false)

            // Start of the shown month at 00:00:00.000 local time. Calendar months are 0-based, so
            // DateTime month 3 is stored as 2.
            val startOfMonth1 = Calendar.getInstance()
            startOfMonth1[Calendar.DAY_OF_MONTH] = 1
            startOfMonth1[Calendar.MONTH] = dateTime.month-1
            startOfMonth1[Calendar.YEAR] = dateTime.year
            startOfMonth1[Calendar.HOUR_OF_DAY] = 0
            startOfMonth1[Calendar.MINUTE] = 0
            startOfMonth1[Calendar.SECOND] = 0
            startOfMonth1[Calendar.MILLISECOND] = 0


            // Start from day one so the month and year are settled before taking its last day
            val currentDate = Calendar.getInstance()
            currentDate[Calendar.DATE] = 1
            currentDate[Calendar.MONTH] = dateTime.month-1
            currentDate[Calendar.YEAR] = dateTime.year
            // getActualMaximum gives that month's real length, so February becomes day 28 or 29
            // and April day 30. The time is then set to 23:59:59, making the query range cover the
            // whole month.
            currentDate[Calendar.DATE] = currentDate.getActualMaximum(Calendar.DATE)
            currentDate[Calendar.HOUR_OF_DAY] = 23
            currentDate[Calendar.MINUTE] = 59
            currentDate[Calendar.SECOND] = 59
            currentDate[Calendar.MILLISECOND] = 59

            // Set only when details are shown; otherwise the pager keeps its default limit.
            dateViewPager?.setOffscreenPageLimit(1)


            // Festival dates arrive through LiveData observed with the fragment view as lifecycle
            // owner. The list is shown only when non-empty; otherwise the empty-state text is
            // shown.
            festivalDateViewModel?.fetchCalendarData(
                startOfMonth1.timeInMillis,
                currentDate.timeInMillis
            )?.also { festivalDatesLiveData = it }?.observe(viewLifecycleOwner) { dates ->
                if (dates.isNotEmpty()) {
                    recyclerViewPregnancy?.visibility = View.VISIBLE
                    txtNoPregnancyData?.visibility = View.GONE
                    // Each emission builds a fresh FestivalDateAdapter from the delivered list.
                    recyclerViewPregnancy?.adapter = FestivalDateAdapter(dates)
                } else {
                    recyclerViewPregnancy?.visibility = View.GONE
                    txtNoPregnancyData?.visibility = View.VISIBLE
                }
            }


            // Read once as a list right away, with no observation, so notes added later show only
            // after the month is reloaded. A null view model or null result throws on !!.
            var remindersList = reminderViewModel?.fetchNotes(
                startOfMonth1.timeInMillis,
                currentDate.timeInMillis
            )!!
            // Copied into a new mutable list, which the notes adapter receives along with the view
            // model and the child fragment manager.
            val notes = mutableListOf<ReminderEntity>()
            if (remindersList.isNotEmpty()) {
                notes.addAll(remindersList)
                recyclerViewNotes?.visibility = View.VISIBLE
                txtNoNotesFound?.visibility = View.GONE
                // The adapter is built from this month's snapshot; an empty month shows
                // txtNoNotesFound instead.
                recyclerViewNotes?.adapter = CalendarNotesAdapter(requireActivity(), notes,reminderViewModel!!,childFragmentManager )
            } else {
                recyclerViewNotes?.visibility = View.GONE
                txtNoNotesFound?.visibility = View.VISIBLE
            }
        } else
            nestedScrollView.visibility = View.GONE

        // Enable or disable swiping months
        dateViewPager!!.isEnabled = enableSwipe

        // Init settings
        dateViewPager!!.setSixWeeksInCalendar(sixWeeksInCalendar)
        // The pager gets the current month's cell list; onPageSelected later refills that list in
        // place rather than replacing it.
        dateViewPager!!.setDatesInMonth(dateInMonthsList)

        // Create adapter
        // First, get fragment manager
        val fm = childFragmentManager
        // Only the visible page fragment is resumed; the others stay created but not resumed.
        val adapter = MonthPagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        fragments = adapter.fragments
        // Set the CollapsibleHeightGridView adapter to each child fragment
        for (i in 0 until NUMBER_OF_PAGES) {
            // Assumes the adapter exposes at least NUMBER_OF_PAGES fragments; fragment i is paired
            // with datePagerAdapters[i].
            val fragment = fragments[i]
            val gridAdapter = datePagerAdapters[i]
            fragment.setGridViewRes(gridViewRes)
            // The grid adapter is attached to the fragment here; the month it shows changes later
            // through setAdapterDateTime, not by swapping adapters.
            fragment.setGridAdapter(gridAdapter)

            // Setup onItemClickListener
            fragment.setOnItemClickListener(getDateItemClickListener())
            // Every fragment gets the same cached click and long-click listener instances.
            fragment.setOnItemLongClickListener(getDateItemLongClickListener())
        }
        // Create an infinite adapter as opposed to the default one
        val infiniteAdapter = InfinitePagerAdapter(adapter)
        // The wrapper maps the pager's positions onto the four real pages, which is why positions
        // are reduced modulo NUMBER_OF_PAGES.
        dateViewPager!!.adapter = infiniteAdapter

        // Attached last, after the adapter is set.
        dateViewPager!!.setOnPageChangeListener(pageChangeListener)
    }

    /**
     * Use default grid view resource
     *
     * @return
     */
    private val gridViewRes: Int
        get() = R.layout.date_grid_fragment

    /**
     * ChangeListener so that caldroid fragments can be updated
     */
    inner class DatePageChangeListener : ViewPager.OnPageChangeListener {
        // store the currentDateTime according to page change
        @JvmField
        var currentDateTime: DateTime? = null
        /**
         * The last position handled. refreshAdapters compares a new position against it to tell
         * whether the user moved forward, backward or stayed.
         */
        var currentPage = InfiniteViewPager.OFFSET
        // to modify caldroidGridAdapters created from CaldroidFragment
        var calendarGridAdapter: ArrayList<CalendarGridAdapter>? = null

        /**
         * Explicit getter and setter; the setter also updates the outer fragment's month, year and
         * title.
         */
        fun getCurrentDateTime(): DateTime? {
            return currentDateTime
        }

        /**
         * Writing through here, rather than the field, keeps the outer month and year in step with
         * the held date.
         */
        fun setCurrentDateTime(dateTime: DateTime) {
            currentDateTime = dateTime
            setCalendarDateTime(dateTime)
        }

        /**
         * Get the position of the next fragment. The next fragment is the
         * fragment next to the current shown fragment
         *
         * @param position
         * @return
         */
        private fun getNext(position: Int): Int {
            // Wraps inside the four slots: position 3 gives 0, and position 5 gives 2.
            return (position + 1) % NUMBER_OF_PAGES
        }

        /**
         * Get the position of the previous fragment. The previous fragments is
         * the fragment before current shown fragment
         *
         * @param position
         * @return
         */
        private fun getPrevious(position: Int): Int {
            // Adds NUMBER_OF_PAGES before subtracting so the result stays non-negative: position 0
            // gives 3.
            return (position + NUMBER_OF_PAGES - 1) % NUMBER_OF_PAGES
        }

        /**
         * Get the current position within range [0,NUMBER_OF_PAGES)
         *
         * @param position
         * @return
         */
        fun getCurrent(position: Int): Int {
            // Maps a pager position to its slot, e.g. position 6 gives slot 2.
            return position % NUMBER_OF_PAGES
        }

        /**
         * Update adapter data as swiping to the next or the previous fragment
         */
        fun refreshAdapters(position: Int) {
            // Get current, previous and next adapter
            val currentPagerData = calendarGridAdapter!![getCurrent(position)]
            val previousPagerData = calendarGridAdapter!![getPrevious(position)]
            val nextPagerData = calendarGridAdapter!![getNext(position)]

            // Same position: point all three slots at the held month and its neighbours. Any
            // change of position moves the held month by exactly one, however far the position
            // changed, and re-points only the slot on the side moved toward.
            if (position == currentPage) {
                // Refresh the current month and both of its neighbours
                currentPagerData.setAdapterDateTime(currentDateTime!!)
                currentPagerData.notifyDataSetChanged()

                // The previous slot shows the month before the held one; LastDay keeps
                // day-of-month overflow inside the target month.
                previousPagerData.setAdapterDateTime(
                    currentDateTime!!.minus(
                        0, 1, 0, 0, 0, 0,
                        0, DateTime.DayOverflow.LastDay
                    )
                )
                previousPagerData.notifyDataSetChanged()

                nextPagerData.setAdapterDateTime(
                    currentDateTime!!.plus(
                        0, 1, 0, 0, 0, 0,
                        0, DateTime.DayOverflow.LastDay
                    )
                )
                nextPagerData.notifyDataSetChanged()
            } else if (position > currentPage) {
                // Swiped to the next month: point the next page one month further
                currentDateTime = currentDateTime!!.plus(
                    0, 1, 0, 0, 0, 0,
                    0, DateTime.DayOverflow.LastDay
                )
                // After moving forward, the next slot is set one month ahead of the new held
                // month, so the page after it is ready. With March now held, that slot shows
                // April.
                nextPagerData.setAdapterDateTime(
                    currentDateTime!!.plus(
                        0, 1, 0, 0, 0, 0,
                        0, DateTime.DayOverflow.LastDay
                    )
                )
                nextPagerData.notifyDataSetChanged()
            } else {
                // Swiped to the previous month: point the previous page one month back
                currentDateTime = currentDateTime!!.minus(
                    0, 1, 0, 0, 0, 0,
                    0, DateTime.DayOverflow.LastDay
                )
                // Mirror of the forward case: the slot before the new held month is set one month
                // further back.
                previousPagerData.setAdapterDateTime(
                    currentDateTime!!.minus(
                        0, 1, 0, 0, 0, 0,
                        0, DateTime.DayOverflow.LastDay
                    )
                )
                previousPagerData.notifyDataSetChanged()
            }

            // Stored last so the next call compares against this position.
            currentPage = position
        }

        /**
         * Only page selection matters here; scroll-state and offset callbacks are ignored.
         */
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        /**
         * Runs for every settled page change, from swipes, the arrows or moveToDateTime.
         */
        override fun onPageSelected(position: Int) {
            // Calculate new date and currentDateTime
            refreshAdapters(position)
            // Copied to a local because the property is a mutable var; after the !! below the
            // compiler treats the local as non-null for the month arithmetic.
            val currentDateTime = currentDateTime
            setCalendarDateTime(currentDateTime!!)

            // The slot for the new position, whose cell list becomes the fragment's
            // dateInMonthsList at the end of this method.
            val currentPagerData = calendarGridAdapter!![position % NUMBER_OF_PAGES]

            // Click bounds and detail lists are updated only when details are shown. With
            // hideDetails the bounds keep their earlier values.
            if (!hideDetails) {

                val startOfMonth1 = Calendar.getInstance()
                startOfMonth1[Calendar.DAY_OF_MONTH] = 1
                startOfMonth1[Calendar.MONTH] = currentDateTime.month - 1
                startOfMonth1[Calendar.YEAR] = currentDateTime.year
                startOfMonth1[Calendar.HOUR_OF_DAY] = 0
                startOfMonth1[Calendar.MINUTE] = 0
                startOfMonth1[Calendar.SECOND] = 0
                startOfMonth1[Calendar.MILLISECOND] = 0

                // The min bound becomes the first of the new month as yyyy-MM-dd, so taps on
                // leading days of other months are ignored unless disabled-date clicks are
                // allowed.
                setMinDate(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(startOfMonth1.time).toString())

                // Start from day one so the month and year are settled before taking its last day
                val currentDate = Calendar.getInstance()
                currentDate[Calendar.DATE] = 1
                currentDate[Calendar.MONTH] = currentDateTime.month - 1
                currentDate[Calendar.YEAR] = currentDateTime.year
                currentDate[Calendar.DATE] = currentDate.getActualMaximum(Calendar.DATE)
                currentDate[Calendar.HOUR_OF_DAY] = 23
                currentDate[Calendar.MINUTE] = 59
                currentDate[Calendar.SECOND] = 59
                currentDate[Calendar.MILLISECOND] = 59

                // The max bound becomes that month's last day, e.g. the 30th for April, so
                // trailing days of the next month are ignored in the same way.
                setMaxDate(
                    SimpleDateFormat(
                        "yyyy-MM-dd",
                        Locale.getDefault()
                    ).format(currentDate.time).toString()
                )


                // Drops the previous month's observer first, so a late emission for the old month
                // cannot overwrite the new month's list.
                festivalDatesLiveData?.removeObservers(viewLifecycleOwner)
                festivalDateViewModel?.fetchCalendarData(
                    startOfMonth1.timeInMillis,
                    currentDate.timeInMillis
                )?.also { festivalDatesLiveData = it }?.observe(viewLifecycleOwner) { dates ->
                    if (dates.isNotEmpty()) {
                        recyclerViewPregnancy?.visibility = View.VISIBLE
                        txtNoPregnancyData?.visibility = View.GONE
                        recyclerViewPregnancy?.adapter = FestivalDateAdapter(dates)
                    } else {
                        recyclerViewPregnancy?.visibility = View.GONE
                        txtNoPregnancyData?.visibility = View.VISIBLE
                    }
                }

                // Same synchronous note lookup as in setupDateGridPages, for the new month's
                // range.
                var remindersList = reminderViewModel?.fetchNotes(
                    startOfMonth1.timeInMillis,
                    currentDate.timeInMillis
                )!!
                val notes = mutableListOf<ReminderEntity>()
                if (remindersList.isNotEmpty()) {
                    notes.addAll(remindersList)
                    recyclerViewNotes?.visibility = View.VISIBLE
                    txtNoNotesFound?.visibility = View.GONE
                    recyclerViewNotes?.adapter = CalendarNotesAdapter(requireActivity(), notes,reminderViewModel!!,childFragmentManager )
                } else {
                    recyclerViewNotes?.visibility = View.GONE
                    txtNoNotesFound?.visibility = View.VISIBLE
                }
            }
            // Update the dateInMonthsList of this caldroidView
            this@CalendarViewFragment.dateInMonthsList.clear()
            // Refilled in place rather than reassigned, so any holder of this same list reference
            // sees the new month's cells.
            this@CalendarViewFragment.dateInMonthsList.addAll(currentPagerData.datetimeList!!)
        }
    }

    companion object {
        /**
         * Must equal both the number of adapters built in setupDateGridPages and the number of
         * pager fragments; the slot arithmetic in DatePageChangeListener depends on it.
         */
        val NUMBER_OF_PAGES = 4


        /**
         * Argument and calendarData keys; callers must use these constants, since some string
         * values differ from the constant names.
         */
        val DIALOG_TITLE = "dialogTitle"
        val MONTH = "month"
        val YEAR = "year"
        val TIME = "time"
        val SHOW_NAVIGATION_ARROWS = "showNavigationArrows"
        val DISABLE_DATES = "disableDates"
        val SELECTED_DATES = "selectedDates"
        val MIN_DATE = "minDate"
        val MAX_DATE = "maxDate"
        val ENABLE_SWIPE = "enableSwipe"
        val START_DAY_OF_WEEK = "startDayOfWeek"
        val SIX_WEEKS_IN_CALENDAR = "sixWeeksInCalendar"
        val ENABLE_CLICK_ON_DISABLED_DATES = "enableClickOnDisabledDates"
        val SQUARE_TEXT_VIEW_CELL = "squareTextViewCell"
        val FESTIVAL_DATES = "pregnancyWeeks"
        val HIDE_DETAILS = "hideDetails"
        val PERIODS_DATES = "periodsDate"
        // Internal use
        val _BACKGROUND_FOR_DATETIME_MAP = "_backgroundForDateTimeMap"
        val _TEXT_COLOR_FOR_DATETIME_MAP = "_textColorForDateTimeMap"
        /**
         * Date shown with the year but without the day of month, giving a month-and-year title.
         */
        private const val MONTH_YEAR_FLAG = DateUtils.FORMAT_SHOW_DATE or
                DateUtils.FORMAT_NO_MONTH_DAY or
                DateUtils.FORMAT_SHOW_YEAR
        // Days in Week
        var SUNDAY = 1
        /**
         * These values match java.util.Calendar's DAY_OF_WEEK numbering, 1 for Sunday through 7
         * for Saturday, which daysOfWeek uses as offsets from SUNDAY.
         */
        var MONDAY = 2
        var TUESDAY = 3
        var WEDNESDAY = 4
        var THURSDAY = 5
        var FRIDAY = 6
        var SATURDAY = 7
        /**
         * Mutable companion values shared by every instance of the fragment in the process.
         */
        var selectedBackgroundDrawable = -1

        var selectedTextColor = -1

        // Default color for disabled dates
        var disabledBackgroundDrawable = -1
        /**
         * Platform gray as the default text color for disabled dates.
         */
        var disabledTextColor = Color.GRAY
    }
}
