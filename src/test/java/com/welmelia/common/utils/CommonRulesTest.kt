/*
 * Checks the common helpers: DateUtil's countdown formats and date parsing, AES password
 * encryption, detection of installed packages, and money shown with two decimals.
 */
package com.welmelia.common.utils

import android.content.pm.PackageInfo
import android.util.Base64
import com.welmelia.common.base.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

@RunWith(RobolectricTestRunner::class)
class CommonRulesTest {

    @Test
    fun countdownsAreFormatted() {
        val second = 1000L
        val minute = 60 * second
        val hour = 60 * minute
        val day = 24 * hour
        // 15 minutes less 1 ms is 14 minutes 59.999 seconds. The part-second is dropped, giving
        // 14:59 with no hour field.
        assertEquals("14:59", DateUtil.orderLeftTimer(15 * minute - 1))
        // Once there is an hour it is shown unpadded, followed by two-digit minutes and seconds.
        assertEquals("1:00:05", DateUtil.orderLeftTimer(hour + 5 * second))
        // When there are days, only days and hours are shown; the 10 minutes are left out.
        assertEquals("2天3小时", DateUtil.exchangeCountDown(2 * day + 3 * hour + 10 * minute))
        // The 1 spare second rounds 10 minutes up to 11.
        assertEquals("3小时11分", DateUtil.exchangeCountDown(3 * hour + 10 * minute + second))
        // A partial minute rounds up to 1分, not 0分.
        assertEquals("1分", DateUtil.exchangeCountDown(20 * second))
        // 1 hour 59 minutes 30 seconds rounds up to 2 hours, and the minutes carry over to 0.
        assertEquals("2小时0分", DateUtil.exchangeCountDown(hour + 59 * minute + 30 * second))
        // Past a day, the rest is padded as HH:MM:SS after the day count.
        assertEquals("1天02:03:04", DateUtil.exchangeLeftTime(day + 2 * hour + 3 * minute + 4 * second))
        assertEquals("00:00:59", DateUtil.exchangeLeftTime(59 * second))
    }

    @Test
    fun datesAreReadAndAPassedEndLeavesNothing() {
        // Two parsed times are compared, so the check holds in any time zone.
        assertEquals(
            DateUtil.strToLong("2024-01-01 00:00:00") + 90 * 1000L,
            DateUtil.strToLong("2024-01-01 00:01:30")
        )
        // Text that cannot be parsed gives 0, not an exception.
        assertEquals(0L, DateUtil.strToLong("not a date"))
        // An end time already in the past gives 0 seconds left, never a negative value.
        assertEquals(0L, DateUtil.getLeftSecond("2000-01-01 00:00:00"))
    }

    @Test
    fun passwordsAreEncryptedWithTheServersKey() {
        val key = "k9Zq2Lm4Xw8Rt6Yb"
        // 16 characters of key give a 16-byte, 128-bit AES key.
        val sent = AesUtil.encrypt("secret123", key)
        assertNotEquals("secret123", sent)
        // Decrypting on its own with AES/ECB/PKCS5Padding and unwrapped Base64 proves the exact
        // format the server must read.
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES"))
        assertEquals("secret123", String(cipher.doFinal(Base64.decode(sent, Base64.NO_WRAP)), Charsets.UTF_8))
    }

    @Test
    fun anInstalledAppIsFound() {
        // Robolectric's package manager shadow registers the package, so the lookup finds it.
        shadowOf(App.instance.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        assertTrue(isInstallPackage("com.tencent.mm"))
        assertFalse(isInstallPackage("com.example.absent"))
    }

    @Test
    fun moneyHasTwoDecimals() {
        assertEquals("12.50", 12.5.numberFormat())
        // 1/3 is cut to two decimals, giving 0.33.
        assertEquals("0.33", numberFormat(1 / 3.0))
        assertEquals("100.00", numberFormat(100.0))
    }
}
