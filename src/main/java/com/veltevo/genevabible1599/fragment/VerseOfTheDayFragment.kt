/*
 * Shows a list of verses of the day in a RecyclerView and builds that list once per calendar day.
 * onStart opens the database helper on first use, then getData fills verseList and setData binds
 * it to the adapter, so getData must run first. getData reads a cached JSON list from preferences
 * until the stored end-of-day time has passed. Otherwise it picks verses from the database, stamps
 * them with a time and status 1, and caches the result with a new expiry of 23:59:59 today.
 */
package com.veltevo.genevabible1599.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.veltevo.genevabible1599.adapter.VerseOfTheDayAdapter
import com.veltevo.genevabible1599.database.DBHelper
import com.veltevo.genevabible1599.databinding.FragmentVerseOfTheDayBinding
import com.veltevo.genevabible1599.model.VerseModel
import com.veltevo.genevabible1599.utils.SharedPreferenceUtility
import java.util.ArrayList
import java.util.Calendar

class VerseOfTheDayFragment : Fragment() {
    /**
     * Filled by getData and read with !! in setData, so it stays null until the first onStart.
     */
    private var verseList: ArrayList<VerseModel>? = null
    private var verseOfTheDayAdapter: VerseOfTheDayAdapter? = null
    /**
     * Created once in onStart and reused on later starts, because the null check keeps the opened
     * instance.
     */
    private var dbHelper: DBHelper? = null
    private var binding: FragmentVerseOfTheDayBinding? = null

    // Timestamps for the last ten days, oldest first, ending today
    private fun getParticularDate(): ArrayList<Long> {
        val dates = ArrayList<Long>()

        val calendar = Calendar.getInstance()
        // Starts nine days back so that ten entries, one day apart, end at the current time today.
        // Example: on the 20th the list covers the 11th through the 20th.
        calendar.add(Calendar.DATE, -9)

        for(i in 0..9) {
            dates.add(calendar.time.time)
            calendar.add(Calendar.DATE, 1);
        }
        return dates
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVerseOfTheDayBinding.inflate(inflater, container, false)
        return binding!!.root

    }

    override fun onStart() {
        super.onStart()
        if (dbHelper == null) dbHelper = DBHelper(requireActivity()).also {
            it.openDatabase()
        }
        // createTable runs on every start, only after the helper exists.
        dbHelper?.createTable()

        getData()
        setData()

    }

    private fun setData() {
        verseOfTheDayAdapter = VerseOfTheDayAdapter(requireActivity(), verseList!!, dbHelper!!)
        binding!!.recyclerView.adapter = verseOfTheDayAdapter

        // An empty list shows the "no verse" text in place of the RecyclerView.
        if (verseList!!.size > 0) {
            binding!!.txtNoVerseFound.visibility = View.GONE
            binding!!.recyclerView.visibility = View.VISIBLE
        } else {
            binding!!.txtNoVerseFound.visibility = View.VISIBLE
            binding!!.recyclerView.visibility = View.GONE
        }
    }


    private fun getData() {
        var todayVerse =
            SharedPreferenceUtility.getInstance(requireActivity()).getLong("todayVerse")
        val currTimestamp = System.currentTimeMillis()

        // Today's list is still cached in preferences
        if (todayVerse != 0L && currTimestamp <= SharedPreferenceUtility.getInstance(
                requireActivity()
            ).getLong("todayVerse")
        ) {

            val gson = Gson()
            val type = object : TypeToken<ArrayList<VerseModel>>() {}.type

            verseList = gson.fromJson(
                SharedPreferenceUtility.getInstance(requireActivity())
                    .getString("todayVerseContent", ""), type
            )

            return
        }

        when (dbHelper?.isVerseLoaded()!!) {

            // When isVerseLoaded returns false, ten verses are taken and given the past ten days'
            // timestamps.
            false -> {
                verseList = dbHelper?.getVerseOfDayList(10)

                val particularDate = getParticularDate()

                // Dates are stamped only when exactly ten verses came back. Reversing then puts
                // today's verse first and the oldest last.
                if (particularDate.size == verseList!!.size)  {
                    for (i in 0 until verseList!!.size) {
                        verseList!![i].verseTimeStamp = particularDate[i]
                        verseList!![i].status = 1

                        dbHelper?.insertVerseOfTheDay(verseList!![i])
                    }

                    verseList!!.reverse()
                }

                val calendar = Calendar.getInstance()

                // Moves the time to the last second of the current day, so the cache check above
                // passes for the rest of today only. Milliseconds keep their current value.
                calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH))
                calendar.set(Calendar.HOUR_OF_DAY, 23)
                calendar.set(Calendar.MINUTE, 59)
                calendar.set(Calendar.SECOND, 59)

                SharedPreferenceUtility.getInstance(requireActivity())
                    .putLong("todayVerse", calendar.timeInMillis)
                SharedPreferenceUtility.getInstance(requireActivity()).putString(
                    "todayVerseContent", Gson().toJson(verseList)
                )

            }

            true -> {
                // Takes one verse for today, then appends up to nine from history after it, so
                // today's verse comes first.
                verseList = dbHelper?.getVerseOfDayList(1)

                if (verseList!!.isNotEmpty()) {
                    val tempList = dbHelper?.getVerseOfDayHistoryList(9)!!

                    // Today's verse gets the current time and status 1 before the insert, so it is
                    // stored as shown.
                    verseList!![0].verseTimeStamp = System.currentTimeMillis()
                    verseList!![0].status = 1

                    dbHelper?.insertVerseOfTheDay(verseList!![0])

                    verseList!!.addAll(tempList)

                } else {

                    // Every verse has been shown: reset them all and start over
                    verseList = dbHelper?.getAllVerseOfDayList()

                    for (i in 0 until verseList!!.size) {
                        verseList!![i].book_Id = verseList!![i].book_Id
                        verseList!![i].chapter = verseList!![i].chapter
                        verseList!![i].verse = verseList!![i].verse
                        // A zero timestamp and zero status put each verse back in the
                        // not-yet-shown state.
                        verseList!![i].verseTimeStamp = 0
                        verseList!![i].status = 0

                        dbHelper?.insertVerseOfTheDay(verseList!![i])
                    }

                    // Zero turns off the cache check, so the recursive call selects again from the
                    // reset verses.
                    SharedPreferenceUtility.getInstance(requireActivity()).putLong("todayVerse", 0L)

                    getData()
                }

                val calendar = Calendar.getInstance()

                calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH))
                calendar.set(Calendar.HOUR_OF_DAY, 23)
                calendar.set(Calendar.MINUTE, 59)
                calendar.set(Calendar.SECOND, 59)

                SharedPreferenceUtility.getInstance(requireActivity())
                    .putLong("todayVerse", calendar.timeInMillis)
                SharedPreferenceUtility.getInstance(requireActivity()).putString(
                    "todayVerseContent", Gson().toJson(verseList)
                )

            }
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the database that onStart opened.
        dbHelper?.close()
    }
}
