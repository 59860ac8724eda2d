/*
 * Checks that AdvertiseDispatcher handles command code 1006 by starting the activity whose class
 * name is in url, passing the id from the param JSON as the pub_topic_id extra. A host activity is
 * set up first so that a page exists to start from, and the started intent is then read through
 * that page's shadow.
 */
package com.welmelia.me.command

import com.welmelia.common.advertise.AdvertiseDispatcher
import com.welmelia.common.model.response.AdvertiseJumpResponse
import com.welmelia.common.widget.dialog.CommonTestHostActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MePubTopicCommandTest {
    @Test
    fun code1006OpensTheNamedPageWithTheTopicId() {
        val page = Robolectric.buildActivity(CommonTestHostActivity::class.java).setup().get()
        AdvertiseDispatcher.getInstance().dispatcherAdvertiseCommand(
            AdvertiseJumpResponse(appJumpType = 1, code = "1006", url = CommonTestHostActivity::class.java.name, param = "{\"id\":\"77\"}"))
        val started = shadowOf(page).nextStartedActivity
        assertEquals(CommonTestHostActivity::class.java.name, started.component!!.className)
        assertEquals("77", started.getStringExtra("pub_topic_id"))
    }
}
