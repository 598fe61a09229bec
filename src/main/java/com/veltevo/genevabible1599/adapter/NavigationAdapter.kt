/*
 * Builds the navigation drawer's menu rows and turns a tap on a row into an action. Each row shows
 * a drawable whose resource name comes from its MenuModel. The tap handler picks the action from
 * the row's adapter position, not from the model, so the order of menuList must match the position
 * branches. Most branches close the drawer first and then run their action 250 ms later on the
 * main looper. Some branches also record the chosen section under the "homeActivity" preference
 * key.
 */
package com.veltevo.genevabible1599.adapter

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.veltevo.genevabible1599.activity.AboutUsActivity
import com.veltevo.genevabible1599.activity.HomeActivity
import com.veltevo.genevabible1599.activity.MyLibraryActivity
import com.veltevo.genevabible1599.activity.QuizActivity
import com.veltevo.genevabible1599.activity.QuotesActivity
import com.veltevo.genevabible1599.activity.SearchActivity
import com.veltevo.genevabible1599.activity.VerseOfTheDayActivity
import com.veltevo.genevabible1599.activity.VideosActivity
import com.veltevo.genevabible1599.activity.WallpaperActivity
import com.veltevo.genevabible1599.databinding.NavigationMenuListBinding
import com.veltevo.genevabible1599.fragment.SettingsFragment
import com.veltevo.genevabible1599.model.MenuModel
import com.veltevo.genevabible1599.utils.SharedPreferenceUtility
import com.veltevo.genevabible1599.utils.Utility

class NavigationAdapter(private val context: Activity, private val menuList: List<MenuModel>) : RecyclerView.Adapter<NavigationAdapter.ViewHolder>() {

    /**
     * Holds the SettingsFragment made by the last tap on row 9; each such tap replaces it with a
     * new instance.
     */
    private var settingsFragment: SettingsFragment? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = NavigationMenuListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(menuList[position])
    }

    override fun getItemCount(): Int {
        return menuList.size
    }

    inner class ViewHolder(private val binding: NavigationMenuListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: MenuModel) {
            binding.listener = data

            // Looks up a drawable named after data.image in this package; data.image must be the
            // bare resource name, because "@drawable/" is prepended here.
            val resourceId: Int = context.resources.getIdentifier("@drawable/" + data.image, null, "com.veltevo.genevabible1599")
            val id = ContextCompat.getDrawable(context, resourceId)
            binding.imgHomeIcon.setImageDrawable(id)
            // Positions are matched only from 0 to 12, so a tap on any row past 12 does nothing,
            // and reordering menuList changes which action each row starts.
            binding.root.setOnClickListener {
                when (adapterPosition) {
                    // Row 0 starts HomeActivity with FLAG_ACTIVITY_NEW_TASK and then finishes the
                    // hosting activity, replacing it rather than stacking on top of it.
                    0 -> {
                        Utility.hideDrawer(context)
                        Handler(Looper.getMainLooper()).postDelayed({
                            val local = Intent(context, HomeActivity::class.java)
                            local.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            context.startActivity(local)
                            // This runs inside the delayed block, so the hosting activity closes
                            // only after the new one has been asked to start.
                            context.finish()
                        }, 250)
                    }
                    // Row 1 only closes the drawer and stores "ReadingBible" under "homeActivity";
                    // no screen is opened and no delay is used.
                    1 -> {
                        Utility.hideDrawer(context)
                        SharedPreferenceUtility.getInstance(context)
                            .putString("homeActivity", "ReadingBible")
                    }
                    // Row 2 stores "DailyVerse", then opens VerseOfTheDayActivity with the extra
                    // "fromScreen" set to 101.
                    2 -> {
                        Utility.hideDrawer(context)
                        SharedPreferenceUtility.getInstance(context)
                            .putString("homeActivity", "DailyVerse")
                        Handler(Looper.getMainLooper()).postDelayed({
                            val verseofday =
                                Intent(context, VerseOfTheDayActivity::class.java)
                            verseofday.putExtra("fromScreen", 101)
                            // Request code 100 sends the result back to the hosting activity's
                            // onActivityResult, which every branch that launches with
                            // startActivityForResult shares.
                            context.startActivityForResult(verseofday, 100)
                        }, 250)
                    }
                    // Row 3 stores "SearchActivity" under "homeActivity" before opening
                    // SearchActivity with the shared request code.
                    3 -> {
                        Utility.hideDrawer(context)
                        SharedPreferenceUtility.getInstance(context)
                            .putString("homeActivity", "SearchActivity")
                        Handler(Looper.getMainLooper()).postDelayed({
                            context.startActivityForResult(
                                Intent(context, SearchActivity::class.java),
                                100
                            )
                        }, 250)
                    }
                    // Rows 4 to 7 write no preference; each one only opens its own activity with
                    // request code 100 after the delay.
                    4 -> {
                        Utility.hideDrawer(context)
                        Handler(Looper.getMainLooper()).postDelayed({
                            context.startActivityForResult(
                                Intent(context, QuotesActivity::class.java),
                                100
                            )
                        }, 250)
                    }
                    5 -> {
                        Utility.hideDrawer(context)
                        Handler(Looper.getMainLooper()).postDelayed({
                            context.startActivityForResult(
                                Intent(context, VideosActivity::class.java),
                                100
                            )
                        }, 250)
                    }
                    6 -> {
                        Utility.hideDrawer(context)
                        Handler(Looper.getMainLooper()).postDelayed({
                            context.startActivityForResult(
                                Intent(context, WallpaperActivity::class.java),
                                100
                            )
                        }, 250)
                    }
                    7 -> {
                        Utility.hideDrawer(context)
                        Handler(Looper.getMainLooper()).postDelayed({
                            context.startActivityForResult(
                                Intent(context, QuizActivity::class.java),
                                100
                            )
                        }, 250)
                    }
                    // Row 8 is the last branch that writes "homeActivity", here "MyLibrary", and
                    // it opens MyLibraryActivity.
                    8 -> {
                        Utility.hideDrawer(context)
                        SharedPreferenceUtility.getInstance(context)
                            .putString("homeActivity", "MyLibrary")
                        Handler(Looper.getMainLooper()).postDelayed({
                            context.startActivityForResult(
                                Intent(context, MyLibraryActivity::class.java),
                                100
                            )
                        }, 250)
                    }
                    9 -> {
                        Utility.hideDrawer(context)
                        Handler(Looper.getMainLooper()).postDelayed({
                            // The cast requires the hosting Activity to be an AppCompatActivity;
                            // the fragment is shown through its supportFragmentManager under the
                            // tag "SETTINGS".
                            settingsFragment = SettingsFragment()
                            settingsFragment?.show(
                                (context as AppCompatActivity).supportFragmentManager,
                                "SETTINGS"
                            )
                        }, 250)
                    }
                    // Rows 10 and 11 pass the hosting activity to Utility helpers after the delay;
                    // row 11 also passes the key "rateUsClicked".
                    10 -> {
                        Utility.hideDrawer(context)
                        Handler(Looper.getMainLooper()).postDelayed({
                            Utility.shareTheApp(context)
                        }, 250)
                    }
                    11 -> {
                        Utility.hideDrawer(context)
                        Handler(Looper.getMainLooper()).postDelayed({
                            Utility.rateUs(context, "rateUsClicked")
                        }, 250)
                    }

                    // Row 12 opens AboutUsActivity in the same way as rows 4 to 7.
                    12 -> {
                        Utility.hideDrawer(context)
                        Handler(Looper.getMainLooper()).postDelayed({
                            context.startActivityForResult(
                                Intent(context, AboutUsActivity::class.java),
                                100
                            )
                        }, 250)
                    }
                }
            }
        }

    }

}
