/*
 * Holds one record as an immutable Kotlin data class, so equality, hashing, toString and copy are
 * generated over all nineteen constructor properties.
 */
package com.welmelia.common.model.response

/**
 * Only option accepts null, and no property has a default, so every construction must supply all
 * the others.
 */
data class PartJobResponse(
        val imgUrl: String,
        val type: Int,
        val title: String,
        val id: Long,
        val createId: Long,
        val viewCountStr: Long,
        val showTimeStr: String,
        val contentSub: String,
        val publishTime: String,
        val shopName: String, //公司名称
        val areaName: String, //区域 全名
        val shopId: Long,
        val option: String?,// 标签
        val lable: String,
        val shopLog: String,
        val cateName: String,
        val nickName: String,
        val isAuth: Int,
        val isTop:Int
)
