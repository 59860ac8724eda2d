/*
 * Checks that PayResult reads resultStatus, result and memo from the map it is given, leaving a
 * missing key or a null map as a null status.
 */
package com.zb.customer.ali

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class CustomerAliPayResultTest {
    @Test
    fun readsStatusResultAndMemoFromTheAnswer() {
        val paid = PayResult(mapOf("resultStatus" to "9000", "result" to "{\"ok\":1}", "memo" to ""))
        assertEquals(listOf("9000", "{\"ok\":1}", ""), listOf(paid.resultStatus, paid.result, paid.memo))
        assertEquals("6001", PayResult(mapOf("resultStatus" to "6001")).resultStatus)
        // A null map gives a null status instead of throwing.
        assertNull(PayResult(null).resultStatus)
    }
}
