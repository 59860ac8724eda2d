/*
 * One city entry: its name, a 1-based group number in tage, and its code in no.
 */
package com.welmelia.home.model

data class CityListBean(
    val name: String,  //城市名字
    val tage: Int,   //标志
    val no: String,
)
