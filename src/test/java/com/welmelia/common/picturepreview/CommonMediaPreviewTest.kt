/*
 * Opens MediaPreviewActivity the way the picture grids do and checks the pager and its indicator.
 * It also checks that tapping a picture closes the page.
 */
package com.welmelia.common.picturepreview

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.welmelia.common.picturepreview.bean.MediaBean
import com.welmelia.common.widget.IndicatorView
import com.zb.common.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CommonMediaPreviewTest {

    @Test
    fun picturesPageWithIndicatorAndTapCloses() {
        // As the picture grids start it: extra "media" holding the list and the tapped position.
        val bean = MediaBean(0, arrayListOf("file:///preview/a.png", "file:///preview/b.png"), 1)
        val intent = Intent(RuntimeEnvironment.getApplication(), MediaPreviewActivity::class.java)
            .putExtra(MediaPreviewActivity.MEDIA, bean)
        val activity = Robolectric.buildActivity(MediaPreviewActivity::class.java, intent).setup().get()
        // Lets posted layout and adapter work run so the list has view holders to look up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        val pager = activity.findViewById<RecyclerView>(R.id.rv_picture)
        val indicator = activity.findViewById<IndicatorView>(R.id.picture_indicator)
        assertEquals(2, pager.adapter!!.itemCount)
        // One indicator dot for each picture, the same count as the pager's items.
        assertEquals(2, indicator.indicatorCount)
        assertEquals(1, indicator.currentIndicator)

        // Position 1 has a view holder because the pager opened on it.
        pager.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // A tap on any picture finishes the page, so isFinishing turns true at once.
        assertTrue(activity.isFinishing)
    }
}
