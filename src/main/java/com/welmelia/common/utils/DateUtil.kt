package com.welmelia.common.utils

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 时间换算: counting down to an order's payment deadline or a vote's end.
 */
object DateUtil {
    private const val DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"
    private const val SECOND = 1000L
    private const val MINUTE = 60 * SECOND
    private const val HOUR = 60 * MINUTE
    private const val DAY = 24 * HOUR

    /**
     * "yyyy-MM-dd HH:mm:ss" to milliseconds; 0 if it cannot be read.
     */
    fun strToLong(dateStr: String): Long =
        try {
            SimpleDateFormat(DATE_FORMAT, Locale.CHINA).parse(dateStr)?.time ?: 0L
        } catch (e: Exception) {
            0L
        }

    /**
     * Milliseconds from now until endTime ("yyyy-MM-dd HH:mm:ss"), never below 0.
     */
    fun getLeftSecond(endTime: String): Long = maxOf(strToLong(endTime) - System.currentTimeMillis(), 0L)

    /**
     * Time left to pay an order: "mm:ss", with hours in front ("H:mm:ss") from one hour on.
     */
    fun orderLeftTimer(ms: Long): String {
        val left = maxOf(ms, 0L)
        val hours = left / HOUR
        val minutes = left % HOUR / MINUTE
        val seconds = left % MINUTE / SECOND
        return if (hours > 0) String.format(Locale.CHINA, "%d:%02d:%02d", hours, minutes, seconds)
        else String.format(Locale.CHINA, "%02d:%02d", minutes, seconds)
    }

    /**
     * Time left of a vote in a list: "X天X小时", "X小时X分" or "X分" (a started minute counts).
     */
    fun exchangeCountDown(ms: Long): String {
        val left = (maxOf(ms, 0L) + MINUTE - 1) / MINUTE * MINUTE
        val days = left / DAY
        val hours = left % DAY / HOUR
        val minutes = left % HOUR / MINUTE
        return when {
            days > 0 -> "${days}天${hours}小时"
            hours > 0 -> "${hours}小时${minutes}分"
            else -> "${minutes}分"
        }
    }

    /**
     * Time left of a vote, ticking by the second: "HH:mm:ss", with "X天" in front from one day on.
     */
    fun exchangeLeftTime(ms: Long): String {
        val left = maxOf(ms, 0L)
        val days = left / DAY
        val time = String.format(
            Locale.CHINA, "%02d:%02d:%02d",
            left % DAY / HOUR, left % HOUR / MINUTE, left % MINUTE / SECOND
        )
        return if (days > 0) "${days}天$time" else time
    }
}
