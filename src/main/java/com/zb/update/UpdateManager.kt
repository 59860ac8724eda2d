/*
 * Downloads an APK from a given URL on a background thread into the app's external downloads
 * folder. Once the copy completes, it opens the system package installer on the file through a
 * FileProvider content URI on the main thread. A single shared instance holds the downloading
 * flag, so a call made while a download is running returns without doing anything.
 */
package com.zb.update

import android.content.Context
import android.content.Intent
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.core.content.FileProvider
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * Downloads a new version's APK in the background and then opens the package installer on it.
 */
class UpdateManager private constructor() {

    @Volatile
    private var downloading = false

    /**
     * Fetches url into the app's external files (Download/update.apk); one download at a time.
     */
    fun startDownloadService(url: String, context: Context) {
        if (downloading) return
        downloading = true
        // Only the application context reaches the thread, so the calling Activity is not kept
        // alive for the length of the download.
        val appContext = context.applicationContext
        val apk = File(appContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), APK_NAME)
        Thread {
            try {
                val connection = URL(url).openConnection() as HttpURLConnection
                connection.connectTimeout = 15_000
                connection.readTimeout = 30_000
                try {
                    // Every download overwrites the same update.apk file. Both streams are closed
                    // even if the copy throws.
                    connection.inputStream.use { input -> apk.outputStream().use { input.copyTo(it) } }
                } finally {
                    connection.disconnect()
                }
                // The installer is only opened after a complete copy. Any exception skips it and
                // is just logged.
                Handler(Looper.getMainLooper()).post { install(appContext, apk) }
            } catch (e: Exception) {
                Log.e("UpdateManager", "download failed: $e")
            } finally {
                // Cleared on success and failure alike, so a later call can start a new download.
                downloading = false
            }
        }.start()
    }

    private fun install(context: Context, apk: File) {
        // getUriForFile needs the authority, the package name plus .fileProvider, to match a
        // FileProvider declared for the app; otherwise it throws.
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileProvider", apk)
        // READ_URI_PERMISSION lets the installer open the content URI. NEW_TASK is required
        // because an application context, not an Activity, starts it.
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(intent)
    }

    companion object {
        private const val APK_NAME = "update.apk"
        private val instance = UpdateManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
