/*
 * Checks the page-state wrapper that LoadServiceInit builds around a list view: it starts in its
 * loading state, switches among the error, empty and search-empty callbacks, and goes back to the
 * wrapped view on success. One service is driven through these states in order on a Robolectric
 * activity. The shown helper decides visibility, and a counter records calls of the reload lambda.
 */
package com.welmelia.common.widget.pagecallback

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.welmelia.common.custom.LoadServiceInit
import com.welmelia.common.custom.setErrorText
import com.zb.common.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommonPageStateTest {

    /**
     * A view counts as shown only if its id is found under root and it and every ancestor below
     * root are VISIBLE, so a GONE or INVISIBLE parent hides it. A missing id counts as not shown.
     */
    private fun shown(root: View, id: Int): Boolean {
        var view: View? = root.findViewById(id) ?: return false
        while (view != null && view !== root) {
            if (view.visibility != View.VISIBLE) return false
            view = view.parent as? View
        }
        return true
    }

    @Test
    fun loadingErrorWithRetryEmptyAndSearchEmpty() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val list = TextView(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(list) })
        var reloads = 0

        // As the list screens do: the page starts in its loading state.
        val service = LoadServiceInit(list) { reloads++ }
        val page = service.loadLayout
        assertTrue(shown(page, R.id.loading_tips))
        (page.findViewById<View>(R.id.loading_tips).parent as View).performClick()
        assertEquals(0, reloads)

        service.showCallback(ErrorCallback::class.java)
        service.setErrorText("网络不给力")
        assertTrue(shown(page, R.id.error_text))
        assertEquals("网络不给力", page.findViewById<TextView>(R.id.error_text).text.toString())
        (page.findViewById<View>(R.id.error_text).parent as View).performClick()
        assertEquals(1, reloads)

        service.showCallback(EmptyCallback::class.java)
        assertTrue(shown(page, R.id.empty_text))
        // Only one state is shown at a time, so the error text is hidden once the empty state
        // replaces it.
        assertFalse(shown(page, R.id.error_text))

        service.showCallback(SearchEmptyCallback::class.java)
        assertTrue(shown(page, R.id.search_empty_text))

        service.showSuccess()
        assertFalse(shown(page, R.id.search_empty_text))
        // After showSuccess, the wrapped list itself is visible again.
        assertEquals(View.VISIBLE, list.visibility)
    }
}
