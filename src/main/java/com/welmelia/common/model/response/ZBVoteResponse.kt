/*
 * Carries one vote with its limits and times, plus a nullable, mutable list of VoteDetailResponse
 * options.
 */
package com.welmelia.common.model.response

data class ZBVoteResponse(
     val id:String,
     val name:String,
     val maxVote:Int,
     val selectType:Int,
     var infoIsVote:Int,//是否已经投票(动态)
     var userIsVote:Int,//是否已经对投票详情投过票
     var selectValueList:MutableList<VoteDetailResponse>?,

     var userCount: Int,
     val voteImgUrl: String,
     val infoName: String,
    val createTime:String,
    val endTime:String,
)
