/*
 * Checks that the update manager downloads an APK from a local HTTP server, saves it as update.apk
 * in the app's external Download folder, then starts the package installer.
 */
package com.zb.update

import android.content.Intent
import com.sun.net.httpserver.HttpServer
import com.welmelia.me.MeTestServer.waitFor
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class CustomerUpdateManagerTest {

    @Test
    fun downloadsTheApkThenOpensTheInstaller() {
        val apk = byteArrayOf(0x50, 0x4b, 3, 4, 1, 2, 3)
        // Port 0 lets the system pick a free port, which the URL below reads back from
        // http.address.
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // The length is sent up front, so the body is exactly these seven bytes.
        http.createContext("/app.apk") { it.sendResponseHeaders(200, apk.size.toLong()); it.responseBody.use { o -> o.write(apk) } }
        http.start()
        try {
            val app = RuntimeEnvironment.getApplication()
            UpdateManager.getInstance().startDownloadService("http://127.0.0.1:${http.address.port}/app.apk", app)
            var started: Intent? = null
            // Polled because the installer starts only after the download finishes; peeking leaves
            // the intent queued.
            waitFor("installer") { started = shadowOf(app).peekNextStartedActivity(); started != null }
            assertEquals(Intent.ACTION_VIEW, started!!.action)
            assertEquals("application/vnd.android.package-archive", started!!.type)
            assertArrayEquals(apk, File(app.getExternalFilesDir("Download"), "update.apk").readBytes())
        } finally {
            // Stopping with delay 0 closes the server without waiting for open exchanges.
            http.stop(0)
        }
    }
}
