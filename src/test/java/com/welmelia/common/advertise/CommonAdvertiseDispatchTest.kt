/*
 * Checks that the advert dispatcher picks a command by the advert's code and runs it with that
 * advert. RecordingCommand is found through its service registration and appends each advert it
 * gets to the shared executed list, which the test then reads.
 */
package com.welmelia.common.advertise

import com.welmelia.common.model.response.AdvertiseJumpResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommonAdvertiseDispatchTest {

    /** An advert command, registered in the test resources' META-INF/services. */
    class RecordingCommand : AdvertiseCommand {
        override fun code() = "test-advert"
        override fun executeCode(data: AdvertiseJumpResponse?) {
            // The advert is non-null here because the dispatch call made without a code never
            // reaches a command.
            executed += data!!
        }
    }

    @Test
    fun anAdvertRunsTheCommandRegisteredForItsCode() {
        val advert = AdvertiseJumpResponse(1, "test-advert", """{"id":"5"}""", "")
        AdvertiseDispatcher.instance.dispatcherAdvertiseCommand(advert)
        // no code: nothing runs
        AdvertiseDispatcher.instance.dispatcherAdvertiseCommand(advert.copy(code = null))
        assertEquals(listOf(advert), executed)
    }

    companion object {
        /**
         * Kept in the companion because the service lookup builds its own RecordingCommand
         * instance, so a field on the test would not be the one written to.
         */
        val executed = mutableListOf<AdvertiseJumpResponse?>()
    }
}
