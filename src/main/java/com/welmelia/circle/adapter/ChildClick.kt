/*
 * Callback for a click on a child item, addressed by group and child position.
 */
package com.welmelia.circle.adapter

interface ChildClick {
    fun childClick(groupPosition: Int, childPosition: Int)
}
