/*
 * Binds the home menu to a RecyclerView and turns each tap into navigation by row position. Each
 * row gets its MenuModel, an icon resolved from the image name, and a title color from the
 * nightModeOn preference. The click listener set in bind maps positions 0 to 10 to a screen or the
 * settings dialog. For some positions it first records the chosen screen under the homeActivity
 * preference. The order of menuList must therefore match these positions.
 */
package com.veltevo.genevabible1599.adapter

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.veltevo.genevabible1599.activity.CalendarActivity
import com.veltevo.genevabible1599.activity.HomeActivity
import com.veltevo.genevabible1599.activity.MyLibraryActivity
import com.veltevo.genevabible1599.activity.QuizActivity
import com.veltevo.genevabible1599.activity.QuotesActivity
import com.veltevo.genevabible1599.activity.ReadingActivity
import com.veltevo.genevabible1599.activity.SearchActivity
import com.veltevo.genevabible1599.activity.StickersActivity
import com.veltevo.genevabible1599.activity.VerseOfTheDayActivity
import com.veltevo.genevabible1599.activity.VideosActivity
import com.veltevo.genevabible1599.activity.WallpaperActivity
import com.veltevo.genevabible1599.databinding.HomeMenuListBinding
import com.veltevo.genevabible1599.fragment.SettingsFragment
import com.veltevo.genevabible1599.model.MenuModel
import com.veltevo.genevabible1599.utils.SharedPreferenceUtility

class HomeAdapter(private val context: Activity, private val menuList: List<MenuModel>) :
    RecyclerView.Adapter<HomeAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val homeMenuListBinding =
            HomeMenuListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(homeMenuListBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val menuModel = menuList[position]
        holder.bind(menuModel)


        // Night mode gives white titles and day mode black; the preference is read again on each
        // bind.
        if (SharedPreferenceUtility.getInstance(context).getBoolean("nightModeOn")) {
            holder.binding.txtHomeTitle.setTextColor(Color.parseColor("#FFFFFF"))
        } else {
            holder.binding.txtHomeTitle.setTextColor(Color.parseColor("#000000"))
        }
    }

    override fun getItemCount(): Int {

        return menuList.size
    }


    inner class ViewHolder(val binding: HomeMenuListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(menuModel: MenuModel) {
            binding.setListener(menuModel)


            // getIdentifier returns 0 when menuModel.image names no drawable in this package, so
            // each entry needs a matching drawable.
            val resourceId = context.resources.getIdentifier(
                "@drawable/" + menuModel.image, null,
                "com.veltevo.genevabible1599"
            )
            val res = ContextCompat.getDrawable(context, resourceId)
            binding.imgHomeIcon.setImageDrawable(res)

            binding.root.setOnClickListener {
                // adapterPosition is read at tap time, not captured at bind, so the branch follows
                // the row's current place in the list. Positions above 10, and NO_POSITION during
                // layout changes, match no branch and do nothing.
                when (adapterPosition) {

                    0 -> {

                            // Only the Reading, DailyVerse, SearchActivity and MyLibrary taps
                            // store a homeActivity value before launching; the other entries leave
                            // the stored value as it was.
                            SharedPreferenceUtility.getInstance(context)
                                .putString("homeActivity", "ReadingBible")
                            val intent = Intent(context, ReadingActivity::class.java)
                            // Only this launch sets FLAG_ACTIVITY_NEW_TASK; every other entry uses
                            // a plain Intent.
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            context.startActivity(intent)
                    }
                    1->{
                        SharedPreferenceUtility.getInstance(context)
                            .putString("homeActivity", "DailyVerse")
                        context.startActivity(
                            Intent(
                                context,
                                VerseOfTheDayActivity::class.java
                            )
                        )
                    }

                    2 -> {

                        SharedPreferenceUtility.getInstance(context)
                            .putString("homeActivity", "SearchActivity")
                        context.startActivity(
                            Intent(
                                context,
                                SearchActivity::class.java
                            )
                        )
                    }
                    3 -> {
                        // Positions 3 to 8 only start their activity, with no preference write.
                        context.startActivity(Intent(context, QuotesActivity::class.java))
                    }

                    4->{
                        context.startActivity(Intent(context, VideosActivity::class.java))
                    }
                    5->{
                        context.startActivity(Intent(context, WallpaperActivity::class.java))
                    }
                    6->{
                        context.startActivity(Intent(context, QuizActivity::class.java))
                    }
                    7 -> {
                        context.startActivity(Intent(context, CalendarActivity::class.java))
                    }

                    8 -> {
                        context.startActivity(Intent(context, StickersActivity::class.java))

                    }


                    9 -> {

                        SharedPreferenceUtility.getInstance(context)
                            .putString("homeActivity", "MyLibrary")
                        context.startActivity(
                            Intent(
                                context,
                                MyLibraryActivity::class.java
                            )
                        )
                    }
                    10 -> {
                        // A new SettingsFragment is created and shown with the SETTINGS tag on
                        // every tap. The cast requires the adapter's Activity to be a
                        // HomeActivity.
                        val settingsFragment = SettingsFragment()
                        settingsFragment.show((context as HomeActivity).supportFragmentManager,"SETTINGS")
                    }

                }
            }
        }
    }
}
