/*
 * Builds a list of sticker packs from the bundled stickers/contents.json asset. Each time the
 * fragment resumes, parseData reads the file and builds one StickerPackEntity per pack, holding
 * its sticker image files. It inserts each one through the view model, then fetches all stored
 * packs and passes them to the adapter. The view model from onCreate and the adapter from
 * onViewCreated must both exist before parseData runs, which holds because onResume follows those
 * callbacks. Add actions from the adapter come back through onStickerValue and are forwarded to
 * the hosting StickersActivity.
 */
package com.veltevo.genevabible1599.fragment

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.veltevo.genevabible1599.activity.StickersActivity
import com.veltevo.genevabible1599.adapter.StickerListAdapter
import com.veltevo.genevabible1599.database.AppDatabase
import com.veltevo.genevabible1599.databinding.FragmentStickerBinding
import com.veltevo.genevabible1599.entity.StickerPackEntity
import com.veltevo.genevabible1599.interfaces.StickersAddCliked
import com.veltevo.genevabible1599.utils.WhitelistCheck
import com.veltevo.genevabible1599.viewmodel.StickerslistViewModel
import com.statusandstickers.babystickers.entities.StickerEntity
import java.io.IOException
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class StickerFragment() : Fragment(), StickersAddCliked {
    private lateinit var binding: FragmentStickerBinding
    private lateinit var stickerListAdapter: StickerListAdapter
    private lateinit var stickerslistViewModel: StickerslistViewModel
    var whatsapp_group_link: String? = null
    /**
     * parseData replaces this with a new list for each pack, so after the loop it holds only the
     * last pack's stickers.
     */
    var stickerEntity: ArrayList<StickerEntity>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this fragment and shared with the adapter, so inserts from
        // parseData and the adapter's own work go through the same instance.
        stickerslistViewModel = ViewModelProvider(this).get(StickerslistViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentStickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment passes itself as the StickersAddCliked callback, so adapter clicks arrive
        // at onStickerValue.
        stickerListAdapter = StickerListAdapter(requireActivity(), stickerslistViewModel,this)
        binding.recyclerView.setAdapter(stickerListAdapter)
    }

    private fun appInstalledOrNot(url: String): Boolean {
        val packageManager = requireActivity().getPackageManager()
        val app_installed: Boolean
        app_installed = try {
            packageManager.getPackageInfo(url, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
        return app_installed
    }

    /**
     * The host activity must be a StickersActivity; otherwise the cast or the !! throws.
     */
    override fun onStickerValue(
        tittle: String?,
        identifier: String?,
        stickerPackEntity: StickerPackEntity?
    ) {
        (activity as StickersActivity?)!!.onStickerAddValue(tittle, identifier, stickerslistViewModel,
            stickerPackEntity
        )
    }

    // Reads the packs from assets and stores them; when more than one pack is already stored,
    // the stored premium flag is kept instead of the one from the JSON.
    private fun parseData() {
        try{
            // If reading the asset fails, the text is empty and this constructor throws
            // JSONException. The catch below handles it, so nothing is inserted and the adapter is
            // not updated.
            val rootObj = JSONObject(readJsonFromAssets())
            val jsonArray = rootObj.getJSONArray("sticker_packs")
            // This reads the packs stored before this run's inserts, and its size decides which
            // premium source is used below.
            val stickerPackEntities = AppDatabase.getInstance(requireActivity()).stickersDAO()
                .fetchAll()
            // Pack ids follow JSON order, so the third pack is stored with id 3.
            for(i in 0 until jsonArray.length()){
                val jsonObject: JSONObject = jsonArray.getJSONObject(i)
                stickerEntity = ArrayList<StickerEntity>()
                val stickersjsonArray: JSONArray = jsonObject.getJSONArray("stickers")
                for(i in 0 until stickersjsonArray.length()){
                    println("stickersjsonArray = "+stickersjsonArray.length())
                    val stickers: JSONObject = stickersjsonArray.getJSONObject(i)
                    println("stickers = "+stickers)
                    // Only the image file name comes from the JSON, and the second field is always
                    // an empty string.
                    stickerEntity!!.add(StickerEntity(stickers.getString("image_file"),""))
                    println("stickers value = "+stickerEntity!![i].image_file)
                }
                // Here the stored entry is read by the outer pack index i. The stored list
                // therefore needs an entry at every position the JSON has, or the indexing throws.
                if (stickerPackEntities.size > 1) {
                    // The final constructor argument is 0 for packs that fail the whitelist check
                    // and 2 for packs that pass it. The two calls are otherwise identical.
                    if(!WhitelistCheck()
                            .isWhitelisted(
                                requireActivity(), jsonObject.optString("identifier")
                            )
                    ) {
                        stickerslistViewModel.insert(
                            StickerPackEntity(
                                i + 1, jsonObject.optInt(
                                    "adds"
                                ), rootObj.getString("android_play_store_link")
                                    , jsonObject.optString("identifier"), stickerPackEntities[i].premium,
                                stickerEntity!!,
                                jsonObject.optString("publisher"), jsonObject.optString("name")
                                , jsonObject.optString("tray_image_file")
                                , jsonObject.optInt("viewType"), 0
                            )
                        )
                    }else{
                        stickerslistViewModel.insert(
                            StickerPackEntity(
                                i + 1, jsonObject.optInt(
                                    "adds"
                                ), rootObj.getString("android_play_store_link")
                                , jsonObject.optString("identifier"), stickerPackEntities[i].premium,
                                stickerEntity!!,
                                jsonObject.optString("publisher"), jsonObject.optString("name")
                                , jsonObject.optString("tray_image_file")
                                , jsonObject.optInt("viewType"), 2
                            )
                        )
                    }
                }else{
                    // This only logs the check result. The same check is then repeated to choose
                    // the branch.
                    println("WhitelistCheck identifier "+WhitelistCheck()
                        .isWhitelisted(
                            requireActivity(), jsonObject.optString("identifier")
                        )+" ")
                    if(!WhitelistCheck()
                            .isWhitelisted(
                                requireActivity(), jsonObject.optString("identifier")
                            )
                    ) {
                        // On this path, premium comes from the JSON, and optInt gives 0 when the
                        // key is absent.
                        stickerslistViewModel.insert(
                            StickerPackEntity(
                                i + 1, jsonObject.optInt(
                                    "adds"
                                ), rootObj.getString("android_play_store_link")
                            , jsonObject.optString("identifier"), jsonObject.optInt("premium"),
                                stickerEntity!!,
                                jsonObject.optString("publisher"), jsonObject.optString("name")
                                , jsonObject.optString("tray_image_file")
                                , jsonObject.optInt("viewType"), 0
                            )
                        )
                    }else{
                        stickerslistViewModel.insert(
                            StickerPackEntity(
                                i + 1, jsonObject.optInt(
                                    "adds"
                                ), rootObj.getString("android_play_store_link")
                                , jsonObject.optString("identifier"), jsonObject.optInt("premium"),
                                stickerEntity!!,
                                jsonObject.optString("publisher"), jsonObject.optString("name")
                                , jsonObject.optString("tray_image_file")
                                , jsonObject.optInt("viewType"), 2
                            )
                        )
                    }
                }
            }

            // The list is fetched again after the inserts, so the adapter receives the stored rows
            // rather than the parsed objects.
            val stickerPackEntities2 = AppDatabase.getInstance(requireActivity()).stickersDAO()
                .fetchAll()
            stickerListAdapter.updateList(stickerPackEntities2, 0)
        }catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun readJsonFromAssets(): String {
        return try {
            val inputStream = requireActivity().assets.open("stickers/contents.json")
            // The buffer is sized by available() and filled with a single read.
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            inputStream.close()
            String(buffer, Charsets.UTF_8)
        } catch (e: IOException) {
            e.printStackTrace()
            ""
        }
    }

    override fun onResume() {
        super.onResume()
        // The asset is parsed again, and every pack inserted again, on each resume, not just the
        // first one.
        parseData()
    }

}
