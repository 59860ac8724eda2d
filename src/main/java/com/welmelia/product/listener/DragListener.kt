/*
 * Callback pair reporting a delete state flag and a drag start-or-stop flag.
 */
package com.welmelia.product.listener

interface DragListener {

    fun deleteState(isDelete: Boolean)

    fun dragState(isStart: Boolean)
}
