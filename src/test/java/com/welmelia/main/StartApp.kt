/*
 * Walks through a first start and writes a PNG of each step. It starts a test server and points
 * the "zb.server" property at it, launches whatever activity the manifest names as launcher, moves
 * the guide to its last page, taps enter, agrees in the rules dialog, and builds the activity the
 * splash then started. shot() draws the window, plus a dialog if one is given, into a fixed
 * 1080x1920 bitmap. The finally block clears the property and stops the server even if a step
 * fails.
 */
package com.welmelia.main

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.welmelia.common.base.App
import com.welmelia.common.service.ITabPage
import com.welmelia.main.databinding.ActivitySplashBinding
import com.welmelia.main.ui.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.StubServer
import java.io.File

/**
 * The start command (README "Start"): does what the phone does on a first start, under
 * Robolectric as the host: starts App and the manifest's launcher activity, pages through the
 * guide, agrees to the rules and reaches MainActivity, saving each screen under target/start/.
 * Run with `mvn -B test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class StartApp {

    /**
     * Created with the test instance; mkdirs leaves an existing folder as it is.
     */
    private val out = File("target/start").apply { mkdirs() }

    /**
     * Runs only what is already due on the main looper, without advancing its clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Draws the page, and a dialog shown over it, as the screen shows them. */
    private fun shot(activity: Activity, name: String, dialog: DialogFragment? = null) {
        // Matches the @Config qualifiers: 360x640 dp at xxhdpi (3 px per dp) is 1080x1920 px.
        val (w, h) = 1080 to 1920
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The page is drawn at full screen size first, so a dialog is painted over it.
        draw(activity.window.decorView, canvas, w, View.MeasureSpec.EXACTLY, h)
        dialog?.dialog?.window?.let { window ->
            canvas.drawColor(Color.argb(0x99, 0, 0, 0))
            // A width of zero or less (MATCH_PARENT or WRAP_CONTENT) falls back to 90% of the
            // screen: 1080 * 9 / 10 = 972 px.
            val width = window.attributes.width.takeIf { it > 0 } ?: (w * 9 / 10)
            val decor = window.decorView
            // The dialog is measured at that exact width and at most the screen height, so it
            // takes its own height.
            decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.AT_MOST))
            // Centers the dialog: with width 972 the left offset is (1080 - 972) / 2 = 54 px, and
            // the top offset is half the unused height.
            canvas.translate((w - width) / 2f, (h - decor.measuredHeight) / 2f)
            draw(decor, canvas, width, View.MeasureSpec.EXACTLY, decor.measuredHeight)
        }
        val file = File(out, "$name.png")
        // PNG is lossless, so the quality of 100 has no effect on the file.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("${activity.javaClass.simpleName}: $name -> $file")
    }

    /**
     * Measures with the caller's width mode and an exact height, then lays the view out at the
     * origin, so draw() paints at the size measure decided.
     */
    private fun draw(view: View, canvas: Canvas, w: Int, mode: Int, h: Int) {
        view.measure(View.MeasureSpec.makeMeasureSpec(w, mode), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, w, h)
        view.draw(canvas)
    }

    @Test
    fun start() {
        val server = StubServer.start(0)
        System.setProperty("zb.server", server.baseUrl())
        try {
            val app = ApplicationProvider.getApplicationContext<App>()
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            // The launcher comes from the manifest's launch intent; the cast on the next line
            // fails if that is not SplashActivity.
            val launcher = Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
            val splash = Robolectric.buildActivity(launcher, launch).setup().get() as SplashActivity
            idle()
            val guide = splash.bind as ActivitySplashBinding
            shot(splash, "1-guide")
            // Jumps without animation to index 2, the last guide page; executePendingBindings
            // applies the binding updates so the enter button is drawn in the shot.
            guide.mainSplashVp.setCurrentItem(2, false)
            guide.executePendingBindings()
            shot(splash, "2-guide-last")

            guide.mainSplashEnter.performClick()
            idle()
            // The rules dialog is found by its "dialog" tag after enter is tapped and the looper
            // idles.
            val rules = splash.supportFragmentManager.findFragmentByTag("dialog") as DialogFragment
            shot(splash, "3-rules", rules)
            rules.requireView().findViewById<View>(R.id.tv_argement).performClick()
            idle()

            // The splash only records the start; the test builds the next activity from that
            // intent.
            val next = shadowOf(splash).nextStartedActivity
            val main = Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(FragmentActivity::class.java), next).setup().get()
            // Ten rounds of a real 100 ms sleep and an idle give work on other threads about a
            // second to post its results before the shot.
            repeat(10) { Thread.sleep(100); idle() } // menu icons and first answers arrive
            shot(main, "4-main")
            // Picks the visible fragment in the main container and prints its ITabPage tabName, or
            // a note when there is none.
            val tab = main.supportFragmentManager.fragments.firstOrNull { it.isVisible && it.id == R.id.main_fragment_container }
            println("${main.javaClass.simpleName} shows tab: " +
                (tab?.javaClass?.getAnnotation(ITabPage::class.java)?.tabName ?: "none (no tab registered)"))
        } finally {
            System.clearProperty("zb.server")
            server.stop()
        }
    }
}
