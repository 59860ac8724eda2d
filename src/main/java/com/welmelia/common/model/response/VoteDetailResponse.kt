/*
 * Holds one vote option: fixed id, text and image URL, plus mutable selection, count, percent and
 * status fields.
 */
package com.welmelia.common.model.response

data class VoteDetailResponse(
    val id: Int,
    val value: String,//投票详情名称
    var userIsSelect: Int,//当前用户是否选择(动态)
    var selectCount: Int,//当前投票数(动态)
    var over: Boolean,//投票是否结束
    var isMin: Boolean,//是否是竞争最小票数
    var percent: String,
    val imgUrl:String

    )
