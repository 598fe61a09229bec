/*
 * Shows the user's saved favourites from the local database in one RecyclerView, switching between
 * three kinds: images in a two-column grid, videos in a vertical list, and wallpaper entries in a
 * two-column grid. Tab taps reach ClickHandler, which sets each tab's enabled state and colour,
 * stores the chosen tab number in Constants.selectedFavouriteScreen and reloads that kind.
 * onResume reads the stored number back and reloads the matching tab each time the screen returns.
 * onCreate must run before any loader, since every loader dereferences appDataBase with !!.
 */
package com.veltevo.genevabible1599.activity

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.veltevo.genevabible1599.R
import com.veltevo.genevabible1599.adapter.FavouritesAdapter
import com.veltevo.genevabible1599.adapter.HomeFragmentVideosAdapter
import com.veltevo.genevabible1599.adapter.WallpaperAdapter
import com.veltevo.genevabible1599.database.AppDatabase
import com.veltevo.genevabible1599.databinding.ActivityFavouritesBinding
import com.veltevo.genevabible1599.entity.ImagesDetails
import com.veltevo.genevabible1599.entity.VideosDetails
import com.veltevo.genevabible1599.entity.WallpaperDetails
import com.veltevo.genevabible1599.utils.Constants
import com.veltevo.genevabible1599.utils.Utility

class FavouritesActivity : AppCompatActivity() {

    /**
     * Set once in onCreate; the loaders and ClickHandler reach every view through it.
     */
    private lateinit var binding: ActivityFavouritesBinding
    /**
     * Replaced by a fresh copy on each load and then handed to the adapter.
     */
    private var favoriteImageList: ArrayList<ImagesDetails>? = null
    private var favoriteVideoList: ArrayList<VideosDetails>? = null
    private var favoriteWallpaperList: ArrayList<WallpaperDetails>? = null
    /**
     * Counts the rows copied by the latest load and is reset to 0 first; for example, 4 favourite
     * videos leave it at 4.
     */
    private var position: Int = 0
    /**
     * Obtained in onCreate; each loader uses !! on it, so no loader may run before onCreate.
     */
    private var appDataBase: AppDatabase? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_favourites)
        // Gives the layout a ClickHandler through its listener variable.
        binding.listener = ClickHandler()
        appDataBase = AppDatabase.getInstance(this@FavouritesActivity)
        Utility.setStatusBarColor(this)
        Utility.setToolBarColor(this@FavouritesActivity, binding.frameLayout)
    }

    /**
     * Each tab method disables its own tab and enables the other two, so the active tab cannot be
     * tapped again. It colours the active label white and the rest favouriteUnSelectedColor,
     * records the tab number (1 images, 2 videos, 3 quotes) and reloads that list.
     */
    inner class ClickHandler {
        fun onBackClicked() {
            finish()
        }

        fun onImagesClicked() {
            binding.imagesCategories.isEnabled = false
            binding.videosCategories.isEnabled = true
            binding.quotesCategories.isEnabled = true
            // onResume reads this number back to restore the tab.
            Constants.selectedFavouriteScreen = 1
            binding.imagesCategories.setTextColor(ContextCompat.getColor(this@FavouritesActivity, R.color.white))
            binding.videosCategories.setTextColor(ContextCompat.getColor(this@FavouritesActivity,R.color.favouriteUnSelectedColor))
            binding.quotesCategories.setTextColor(ContextCompat.getColor(this@FavouritesActivity,R.color.favouriteUnSelectedColor))
            getFavoriteImages()
        }

        fun onVideosClicked() {
            binding.imagesCategories.isEnabled = true
            binding.videosCategories.isEnabled = false
            binding.quotesCategories.isEnabled = true
            Constants.selectedFavouriteScreen = 2
            binding.imagesCategories.setTextColor(ContextCompat.getColor(this@FavouritesActivity, R.color.favouriteUnSelectedColor))
            binding.videosCategories.setTextColor(ContextCompat.getColor(this@FavouritesActivity,R.color.white))
            binding.quotesCategories.setTextColor(ContextCompat.getColor(this@FavouritesActivity,R.color.favouriteUnSelectedColor))
            getFavoriteVideos()
        }

        fun onQuotesClicked() {
            binding.imagesCategories.isEnabled = true
            binding.videosCategories.isEnabled = true
            binding.quotesCategories.isEnabled = false
            Constants.selectedFavouriteScreen = 3
            binding.imagesCategories.setTextColor(ContextCompat.getColor(this@FavouritesActivity, R.color.favouriteUnSelectedColor))
            binding.videosCategories.setTextColor(ContextCompat.getColor(this@FavouritesActivity,R.color.favouriteUnSelectedColor))
            binding.quotesCategories.setTextColor(ContextCompat.getColor(this@FavouritesActivity,R.color.white))
            getFavoriteQuotes()
        }
    }

    private fun getFavoriteImages() {

        // Queried synchronously on every load; the rows are copied into a list owned by this
        // activity before reaching the adapter.
        val allFavoriteImages: List<ImagesDetails> = appDataBase!!.favoriteImages().getFavoriteImages()
        favoriteImageList = ArrayList()
        position = 0

        for (i in allFavoriteImages.indices) {
            favoriteImageList?.add(allFavoriteImages[i])
            position += 1
        }
        // With zero rows the empty-state text replaces the list; otherwise the list shows and the
        // text hides.
        if (favoriteImageList!!.size == 0) {
            binding.txtNoContent.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.txtNoContent.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }
        // One RecyclerView serves all three kinds, so a new layout manager and adapter replace
        // whatever the previous tab installed.
        val mLayoutManager: GridLayoutManager =
            GridLayoutManager(this@FavouritesActivity, 2)
        binding.recyclerView.layoutManager = mLayoutManager
        binding.recyclerView.adapter =
            FavouritesAdapter(this@FavouritesActivity, favoriteImageList!!,"favt")

    }

    /**
     * Same steps as getFavoriteImages, but for videos shown in a single-column vertical list
     * instead of a grid.
     */
    private fun getFavoriteVideos() {

        val allFavoriteVideos: List<VideosDetails> = appDataBase!!.favoriteVideos().getFavoriteVideos()
        favoriteVideoList = ArrayList()
        position = 0

        for (i in allFavoriteVideos.indices) {
            favoriteVideoList?.add(allFavoriteVideos[i])
            position += 1
        }
        if (favoriteVideoList!!.size == 0) {
            binding.txtNoContent.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.txtNoContent.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }
        val mLayoutManager: LinearLayoutManager =
            LinearLayoutManager(this@FavouritesActivity)
        binding.recyclerView.layoutManager = mLayoutManager
        binding.recyclerView.adapter =
            HomeFragmentVideosAdapter(this@FavouritesActivity, favoriteVideoList!!,"favt")

    }

    /**
     * Loads wallpaper entries for the quotes tab through the favoriteWallpaper DAO and shows them
     * in a two-column grid, like images.
     */
    private fun getFavoriteQuotes() {

        val allFavoriteWallpaper: List<WallpaperDetails> =
            appDataBase!!.favoriteWallpaper().getFavoriteImages()
        favoriteWallpaperList = ArrayList()
        position = 0

        for (i in allFavoriteWallpaper.indices) {
            favoriteWallpaperList?.add(allFavoriteWallpaper[i])
            position += 1
        }
        if (favoriteWallpaperList!!.size == 0) {
            binding.txtNoContent.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.txtNoContent.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }
        val mLayoutManager: GridLayoutManager =
            GridLayoutManager(this@FavouritesActivity, 2)
        binding.recyclerView.layoutManager = mLayoutManager
        binding.recyclerView.adapter =
            WallpaperAdapter(this@FavouritesActivity, favoriteWallpaperList!!,"favt")

    }

    /**
     * Requeries the last chosen tab on every return, so the list matches the database's current
     * rows; a stored value other than 1, 2 or 3 loads nothing.
     */
    override fun onResume() {
        super.onResume()
        when (Constants.selectedFavouriteScreen) {
            1 -> {
                getFavoriteImages()
                // The handler call also sets the tab states and colours, which onCreate never
                // does.
                ClickHandler().onImagesClicked()
            }
            2 -> {
                getFavoriteVideos()
                ClickHandler().onVideosClicked()
            }
            3 -> {
                getFavoriteQuotes()
                ClickHandler().onQuotesClicked()
            }
        }
    }
}
