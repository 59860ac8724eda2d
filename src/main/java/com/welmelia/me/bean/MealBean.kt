/*
 * Holds one meal row's name, unit and market price; itemType picks its row layout.
 */
package com.welmelia.me.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class MealBean(val name: String, override val itemType: Int, val unit: String, val marketPrice: Double) : MultiItemEntity
