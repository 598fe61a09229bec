package com.veltevo.genevabible1599.activity

import android.content.Intent
import com.veltevo.genevabible1599.entity.VideosDetails
import com.veltevo.genevabible1599.utils.Utility
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL

/**
 * Downloads the video whose URL ends in file's name (the cache copy named by Utility.getFilename)
 * from the activity's "video_list" into file. Runs on a background thread; afterwards the loading
 * dialog is hidden and, for status "Share", the copy is offered to a share chooser. A failed
 * download leaves no partial file.
 */
fun copyVideoFile(context: VideosDetailsActivity, file: File, status: String) {
    val videoList = context.intent.getParcelableArrayListExtra<VideosDetails>("video_list")
    val videoUrl = videoList
        ?.firstOrNull { it.video_url != null && Utility.getFilename(it.video_url) == file.name }
        ?.video_url
    try {
        if (videoUrl != null) {
            URL(videoUrl).openStream().use { input ->
                FileOutputStream(file).use { output -> input.copyTo(output) }
            }
        }
    } catch (e: IOException) {
        e.printStackTrace()
        file.delete()
    }
    context.runOnUiThread {
        if (!context.isFinishing && context.loadingDialog.isShowing) context.loadingDialog.hideDialog()
        if (status == "Share" && file.exists()) {
            val share = Intent(Intent.ACTION_SEND)
            share.type = "video/mp4"
            share.putExtra(Intent.EXTRA_STREAM, Utility.fromFile(context, file, share))
            context.startActivity(Intent.createChooser(share, "Share using"))
        }
    }
}
