package com.welmelia.common.model.bean

import com.welmelia.common.data.BaseList
import kotlinx.parcelize.Parcelize

/**
 * One row of a list dialog: id tells the caller which choice it is.
 */
@Parcelize
data class ItemSelectBean(val id: Int, override val name: String) : BaseList
