package com.welmelia.product.bean

/**
 * Numeric fields are kept as strings; voteType and selectType default to "0".
 */
data class FVoteBean(
    val name: String,
    var infoName: String, //文字描述
    val voteImg: String, //  图片
    val voteType: String = "0",
    var selectType: String = "0",
    val voteLength: String, // 选项个数
    val maxVote: String, // 最多选择几个
    var selectValue: String // 选项 数据源

)
