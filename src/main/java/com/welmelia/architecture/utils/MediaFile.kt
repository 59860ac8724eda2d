package com.welmelia.architecture.utils

import java.util.Locale

/**
 * Tells media files apart by the extension of their path or url.
 */
object MediaFile {

    private val videoTypes = setOf("mp4", "m4v", "3gp", "3gpp", "3g2", "mkv", "webm", "ts", "avi", "mov", "flv", "wmv", "mpg", "mpeg")

    @JvmStatic
    fun isVideoFileType(path: String?): Boolean {
        if (path.isNullOrEmpty()) return false
        val name = path.substringBefore('?').substringAfterLast('/')
        if (!name.contains('.')) return false
        return name.substringAfterLast('.').lowercase(Locale.ROOT) in videoTypes
    }
}
