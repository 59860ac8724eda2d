package com.welmelia.push

import java.util.regex.Pattern

object ExampleUtil {
    // 别名/标签: 字母、数字、下划线、汉字以及 @!#$&*+=.|
    private val TAG_ALIAS = Pattern.compile("^[\u4E00-\u9FA50-9a-zA-Z_@!#$&*+=.|]+$")

    /**
     * JPush accepts an alias or tag only when it is non-empty and made of these characters.
     */
    @JvmStatic
    fun isValidTagAndAlias(s: String?): Boolean {
        if (s.isNullOrEmpty()) {
            return false
        }
        return TAG_ALIAS.matcher(s).matches()
    }
}
