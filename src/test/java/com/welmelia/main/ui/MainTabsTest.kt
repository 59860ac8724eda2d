/*
 * Checks which fragments MainActivity turns into bottom tabs and how it switches between them.
 * Start-up runs with a context class loader that answers the Fragment service lookup with a test
 * resource, so the activity loads the nested test fragments instead of the app's. TabA and TabB
 * carry ITabPage and Plain does not, and each one shows its own class name. After start-up the
 * test changes the selection once through shareViewModel.menuCurrent and once by a menu click, and
 * idles the main looper after each change so the fragment transactions run before the checks.
 */
package com.welmelia.main.ui

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.welmelia.architecture.base.ActivityManager
import com.welmelia.common.service.ITabPage
import com.welmelia.common.widget.PigMenu
import com.welmelia.main.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL
import java.util.Collections
import java.util.Enumeration

@RunWith(RobolectricTestRunner::class)
class MainTabsTest {

    /**
     * Open so the three test fragments can share it; each one renders a TextView holding its
     * class's simple name.
     */
    open class Page : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View =
            TextView(inflater.context).apply { text = javaClass.simpleName }
    }

    @ITabPage("甲")
    class TabA : Page()

    class Plain : Page()

    @ITabPage("乙")
    class TabB : Page()

    /** Starts MainActivity with the Fragment services of tab_fragments in place of the app's. */
    private fun startWithTabs(): MainActivity {
        /**
         * Empties ActivityManager's stack before the activity starts, so the stack holds no
         * activity left from an earlier test.
         */
        ActivityManager.stack.clear()
        val thread = Thread.currentThread()
        val original = thread.contextClassLoader
        val tabs = javaClass.getResource("tab_fragments")!!
        /**
         * Only the service-file lookup for Fragment is redirected to the tab_fragments resource
         * beside this class; every other resource name still goes to the parent loader.
         */
        thread.contextClassLoader = object : ClassLoader(original) {
            override fun getResources(name: String): Enumeration<URL> =
                if (name == "META-INF/services/" + Fragment::class.java.name) Collections.enumeration(listOf(tabs))
                else super.getResources(name)
        }
        /**
         * idle() runs before the finally block restores the loader, so work posted during start-up
         * still finds the test services; the finally block also puts the loader back if setup
         * throws.
         */
        try {
            return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
        } finally {
            thread.contextClassLoader = original
        }
    }

    /**
     * Runs every task that is already due on the main looper; the views and fragments are only in
     * their final state after this.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * single() throws if there is no fragment of type T or more than one, so each call also
     * asserts that exactly one such tab exists.
     */
    private inline fun <reified T : Fragment> MainActivity.tab(): T =
        supportFragmentManager.fragments.filterIsInstance<T>().single()

    @Test
    fun theTabPagesShowAndSwitch() {
        val main = startWithTabs()
        val menus = listOf(R.id.main_menu_home, R.id.main_menu_circle, R.id.main_menu_message, R.id.main_menu_me)
            .map { main.findViewById<PigMenu>(it) }
        // only annotated fragments become tabs, in their registered order; unused menus hide
        assertEquals(listOf("甲", "乙"), menus.take(2).map { it.getMenuText() })
        assertEquals(listOf(View.GONE, View.GONE), menus.drop(2).map { it.visibility })
        assertTrue(main.tab<TabA>().isVisible)
        assertTrue(main.supportFragmentManager.fragments.none { it is Plain })

        // menuCurrent is a zero-based index: 1 selects the second tab, TabB, which must show while
        // TabA is hidden.
        main.shareViewModel.menuCurrent.value = 1
        idle()
        assertTrue(main.tab<TabB>().isVisible)
        assertTrue(main.tab<TabA>().isHidden)

        // Clicking the first menu must make TabA visible again, as the shared value did for TabB.
        menus[0].performClick()
        idle()
        assertTrue(main.tab<TabA>().isVisible)
        assertFalse(main.tab<TabB>().isVisible)
    }
}
