/*
 * Immutable pair of an integer type and a string value, compared by both.
 */
package com.welmelia.me.bean

data class TaskChild(val type: Int, val value: String)
