/*
 * Holds one part-time job search result, carrying the job's own fields together with its shop's
 * shopId, shopLog and areaName.
 */
package com.welmelia.common.model.response

data class SearchPartJobResponse (
    val contentSub: String,
    val imgUrl: String,
    val isAuth: Int,
    val jobType: Int,
    val lable: String,
    val name: String,
    val id: Long,
    val option: String,
    val title: String,
    val shopLog: String,
    val areaName: String,
    val publishTime: String,
    val shopId: Long,
    val cateName: String
)
