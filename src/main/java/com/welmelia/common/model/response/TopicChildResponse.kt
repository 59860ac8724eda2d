/*
 * Holds one topic entry with its media lists, reviews, vote fields, and like and follow state.
 */
package com.welmelia.common.model.response

/**
 * Only reviewCount has a default (0), so every other field must be passed; the var fields and the
 * mutable reviews list can change after construction.
 */
data class TopicChildResponse(
        val id: Long,
        val imgUrl: String?,
        val imgList: List<String>?,
        val videoList: List<String>?,
        val reviews:MutableList<ReViewResponse>?,
        val nickName: String ?,//昵称
        val title: String?,
        //关注状态
        var attentionState: Int,
        //投票主题
        val voteName: String?,

        val voteImgUrl: String?,

        var  topicName:String,
        val voteEndTime:String?,
        var  userCount:Int,


        val topicDesc: String?,

        var areaName:String?,

        //显示时间
        var showTimeStr:String?,


        val reviewCountStr:String?,
        //评论数量

        val reviewCount:Int=0,

        val indexContent: String?,

        var likeCountStr:Int,
        //用户是否点过赞
        var userIsLike:Int,
        val contentType:Int,
        //主题创建者id
        val createId:Number

)
