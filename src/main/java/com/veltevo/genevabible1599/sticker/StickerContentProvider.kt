/*
 * Serves the sticker packs bundled in assets and keeps no state between calls except the URI
 * matcher: every query and every file open re-reads and parses contents.json. query maps the URI
 * to a match code and builds a MatrixCursor from the parsed JSON, while asset URIs are answered
 * only by openAssetFile. That method finds the pack, checks the requested file against the names
 * the pack lists, then opens it from assets or from a copy in the cache directory. findPack and
 * packFileNames are the lookups shared over the parsed JSON, and a missing or malformed
 * contents.json makes every lookup come up empty.
 */
package com.veltevo.genevabible1599.sticker

import android.content.ContentProvider
import android.content.ContentValues
import android.content.UriMatcher
import android.content.res.AssetFileDescriptor
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import com.veltevo.genevabible1599.BuildConfig
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject

/**
 * The provider through which WhatsApp reads the sticker packs that AddStickerPackActivity offers
 * it. It serves the packs of assets/stickers/contents.json and their image files, which lie in
 * assets/stickers/<identifier>/, under the URIs and column names of WhatsApp's sticker API:
 * metadata (all packs), metadata/<identifier> (one pack), stickers/<identifier> (its stickers) and
 * stickers_asset/<identifier>/<file> (the tray image or a sticker). Nothing can be written.
 */
class StickerContentProvider : ContentProvider() {

    /**
     * Each * matches exactly one path segment, so metadata/a/b matches nothing and stickers_asset
     * needs both an identifier and a file name.
     */
    private val matcher = UriMatcher(UriMatcher.NO_MATCH).apply {
        addURI(AUTHORITY, METADATA, METADATA_CODE)
        addURI(AUTHORITY, "$METADATA/*", METADATA_SINGLE_PACK_CODE)
        addURI(AUTHORITY, "$STICKERS/*", STICKERS_CODE)
        addURI(AUTHORITY, "$STICKERS_ASSET/*/*", STICKERS_ASSET_CODE)
    }

    /**
     * There is nothing to prepare here, because contents.json is read on each request.
     */
    override fun onCreate(): Boolean {
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor {
        // Parsed again on each query; an empty object from readContents gives a cursor with its
        // columns but no rows.
        val contents = readContents()
        // STICKERS_ASSET_CODE falls through to else here: asset URIs are answered only by
        // openAssetFile.
        val cursor = when (matcher.match(uri)) {
            METADATA_CODE -> packsCursor(contents, null)
            // The last segment is the identifier, so metadata/pack1 asks for "pack1"; an
            // identifier that matches no pack gives an empty cursor, not an error.
            METADATA_SINGLE_PACK_CODE -> packsCursor(contents, uri.lastPathSegment)
            STICKERS_CODE -> stickersCursor(contents, uri.lastPathSegment)
            else -> throw IllegalArgumentException("Unknown URI: $uri")
        }
        // Registers the URI for change notifications; this provider never calls notifyChange
        // itself.
        cursor.setNotificationUri(context!!.contentResolver, uri)
        return cursor
    }

    override fun getType(uri: Uri): String {
        return when (matcher.match(uri)) {
            // dir types mark URIs that return many rows, and the item type marks the one-pack URI.
            METADATA_CODE -> "vnd.android.cursor.dir/vnd.$AUTHORITY.$METADATA"
            METADATA_SINGLE_PACK_CODE -> "vnd.android.cursor.item/vnd.$AUTHORITY.$METADATA"
            STICKERS_CODE -> "vnd.android.cursor.dir/vnd.$AUTHORITY.$STICKERS"
            // A name ending in .png is reported as PNG; any other name, including one without an
            // extension, is reported as WebP. The matcher guarantees that a last segment exists.
            STICKERS_ASSET_CODE -> if (uri.lastPathSegment!!.endsWith(".png")) "image/png" else "image/webp"
            else -> throw IllegalArgumentException("Unknown URI: $uri")
        }
    }

    /**
     * Opens stickers/<identifier>/<file> of the assets, but only a file that the pack names as its
     * tray image or one of its stickers.
     */
    override fun openAssetFile(uri: Uri, mode: String): AssetFileDescriptor {
        // For stickers_asset/pack1/tray.png the segments are [stickers_asset, pack1, tray.png], so
        // index 1 is the pack and index 2 is the file.
        val segments = uri.pathSegments
        if (matcher.match(uri) != STICKERS_ASSET_CODE || segments.size != 3) {
            throw IllegalArgumentException("Unknown URI: $uri")
        }
        val identifier = segments[1]
        val fileName = segments[2]
        val pack = findPack(readContents(), identifier)
            ?: throw FileNotFoundException("No sticker pack $identifier")
        // The name must equal the pack's tray_image_file or some sticker's image_file, so only
        // assets named in contents.json are ever opened.
        if (fileName != pack.optString("tray_image_file") && !packFileNames(pack).contains(fileName)) {
            throw FileNotFoundException("No file $fileName in sticker pack $identifier")
        }
        // For example, pack1 and tray.png give stickers/pack1/tray.png, the same relative path for
        // the asset and for its cache copy.
        val assetPath = "$STICKERS_FOLDER/$identifier/$fileName"
        return try {
            context!!.assets.openFd(assetPath)
        } catch (e: IOException) {
            // A compressed asset has no file descriptor of its own, so it is served from a copy.
            val copy = File(context!!.cacheDir, assetPath)
            // The copy is made on the first open and reused by every later one.
            if (!copy.exists()) {
                copy.parentFile?.mkdirs()
                context!!.assets.open(assetPath).use { input ->
                    copy.outputStream().use { output -> input.copyTo(output) }
                }
            }
            // Offset 0 with UNKNOWN_LENGTH describes the whole copied file.
            AssetFileDescriptor(
                ParcelFileDescriptor.open(copy, ParcelFileDescriptor.MODE_READ_ONLY),
                0,
                AssetFileDescriptor.UNKNOWN_LENGTH
            )
        }
    }

    /**
     * Writes are refused; insert, delete and update all throw.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        throw UnsupportedOperationException("Not supported")
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        throw UnsupportedOperationException("Not supported")
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        throw UnsupportedOperationException("Not supported")
    }

    /**
     * One row per pack, or only the pack with this identifier when one is given.
     */
    private fun packsCursor(contents: JSONObject, identifier: String?): MatrixCursor {
        // The column order must match the value order in addRow below, one for one.
        val cursor = MatrixCursor(
            arrayOf(
                STICKER_PACK_IDENTIFIER_IN_QUERY,
                STICKER_PACK_NAME_IN_QUERY,
                STICKER_PACK_PUBLISHER_IN_QUERY,
                STICKER_PACK_ICON_IN_QUERY,
                ANDROID_APP_DOWNLOAD_LINK_IN_QUERY,
                IOS_APP_DOWNLOAD_LINK_IN_QUERY,
                PUBLISHER_EMAIL,
                PUBLISHER_WEBSITE,
                PRIVACY_POLICY_WEBSITE,
                LICENSE_AGREEMENT_WEBSITE,
                IMAGE_DATA_VERSION,
                AVOID_CACHE,
                ANIMATED_STICKER_PACK
            )
        )
        // Without a sticker_packs array the cursor has no rows.
        val packs = contents.optJSONArray("sticker_packs") ?: return cursor
        for (i in 0 until packs.length()) {
            val pack = packs.getJSONObject(i)
            // A null identifier keeps every pack; otherwise the match is exact, so two packs with
            // the same identifier would both appear.
            if (identifier != null && identifier != pack.optString("identifier")) continue
            // The two app-store links come from the top level of contents.json and are the same in
            // every row; image_data_version defaults to "1", and the two flags become 1 or 0.
            cursor.addRow(
                arrayOf<Any>(
                    pack.optString("identifier"),
                    pack.optString("name"),
                    pack.optString("publisher"),
                    pack.optString("tray_image_file"),
                    contents.optString("android_play_store_link"),
                    contents.optString("ios_app_store_link"),
                    pack.optString("publisher_email"),
                    pack.optString("publisher_website"),
                    pack.optString("privacy_policy_website"),
                    pack.optString("license_agreement_website"),
                    pack.optString("image_data_version", "1"),
                    if (pack.optBoolean("avoid_cache")) 1 else 0,
                    if (pack.optBoolean("animated_sticker_pack")) 1 else 0
                )
            )
        }
        return cursor
    }

    /**
     * One row per sticker of the pack: its file name and its emojis, comma separated.
     */
    private fun stickersCursor(contents: JSONObject, identifier: String?): MatrixCursor {
        val cursor = MatrixCursor(arrayOf(STICKER_FILE_NAME_IN_QUERY, STICKER_FILE_EMOJI_IN_QUERY))
        // An unknown pack, or a pack without a stickers array, gives an empty cursor.
        val stickers = findPack(contents, identifier)?.optJSONArray("stickers") ?: return cursor
        for (i in 0 until stickers.length()) {
            val sticker = stickers.getJSONObject(i)
            // Emojis are joined with commas, so ["a","b"] becomes "a,b"; a sticker with no emojis
            // array gets an empty string.
            val emojis = sticker.optJSONArray("emojis")
            val emojiList = ArrayList<String>()
            if (emojis != null) {
                for (j in 0 until emojis.length()) emojiList.add(emojis.getString(j))
            }
            // A sticker without image_file is listed with an empty file name.
            cursor.addRow(arrayOf<Any>(sticker.optString("image_file"), emojiList.joinToString(",")))
        }
        return cursor
    }

    /**
     * The first pack whose identifier is equal wins. A null identifier never matches, because
     * optString gives "" for a missing key.
     */
    private fun findPack(contents: JSONObject, identifier: String?): JSONObject? {
        val packs = contents.optJSONArray("sticker_packs") ?: return null
        for (i in 0 until packs.length()) {
            val pack = packs.getJSONObject(i)
            if (pack.optString("identifier") == identifier) return pack
        }
        return null
    }

    private fun packFileNames(pack: JSONObject): List<String> {
        val stickers = pack.optJSONArray("stickers") ?: return emptyList()
        // One name per sticker, in array order, read from each sticker's image_file.
        return (0 until stickers.length()).map { stickers.getJSONObject(it).optString("image_file") }
    }

    /**
     * The parsed contents.json; an unreadable or malformed file gives no packs.
     */
    private fun readContents(): JSONObject {
        return try {
            // The whole file is read into memory and the reader is closed by use.
            val text = context!!.assets.open("$STICKERS_FOLDER/contents.json").bufferedReader().use { it.readText() }
            JSONObject(text)
        } catch (e: IOException) {
            // Both failures print the trace and fall back to an empty object, so callers see no
            // packs instead of an exception.
            e.printStackTrace()
            JSONObject()
        } catch (e: JSONException) {
            e.printStackTrace()
            JSONObject()
        }
    }

    companion object {
        /**
         * Taken from BuildConfig, so every URI must carry this build's authority to match.
         */
        private val AUTHORITY = BuildConfig.CONTENT_PROVIDER_AUTHORITY
        private const val STICKERS_FOLDER = "stickers"

        private const val METADATA = "metadata"
        private const val STICKERS = "stickers"
        private const val STICKERS_ASSET = "stickers_asset"

        /**
         * The codes must differ from each other and from UriMatcher.NO_MATCH, which is -1, so that
         * match results can be told apart.
         */
        private const val METADATA_CODE = 1
        private const val METADATA_SINGLE_PACK_CODE = 2
        private const val STICKERS_CODE = 3
        private const val STICKERS_ASSET_CODE = 4

        // Column names that WhatsApp reads.
        const val STICKER_PACK_IDENTIFIER_IN_QUERY = "sticker_pack_identifier"
        const val STICKER_PACK_NAME_IN_QUERY = "sticker_pack_name"
        const val STICKER_PACK_PUBLISHER_IN_QUERY = "sticker_pack_publisher"
        const val STICKER_PACK_ICON_IN_QUERY = "sticker_pack_icon"
        const val ANDROID_APP_DOWNLOAD_LINK_IN_QUERY = "android_play_store_link"
        /**
         * The JSON key is ios_app_store_link, but this column has its own name, which packsCursor
         * fills from that key.
         */
        const val IOS_APP_DOWNLOAD_LINK_IN_QUERY = "ios_app_download_link"
        const val PUBLISHER_EMAIL = "sticker_pack_publisher_email"
        const val PUBLISHER_WEBSITE = "sticker_pack_publisher_website"
        const val PRIVACY_POLICY_WEBSITE = "sticker_pack_privacy_policy_website"
        const val LICENSE_AGREEMENT_WEBSITE = "sticker_pack_license_agreement_website"
        const val IMAGE_DATA_VERSION = "image_data_version"
        const val AVOID_CACHE = "whatsapp_will_not_cache_stickers"
        const val ANIMATED_STICKER_PACK = "animated_sticker_pack"
        const val STICKER_FILE_NAME_IN_QUERY = "sticker_file_name"
        const val STICKER_FILE_EMOJI_IN_QUERY = "sticker_emoji"
    }
}
