package com.welmelia.common.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 话题
 */
@Parcelize
data class TopicResponse(
    val id: String = "",
    val topicName: String? = null,
    val imgUrl: String? = null,
    val topicDesc: String? = null,
    val userImgList: List<String>? = null,
    val pipNumber: Int = 0,
    val topicCount: Int = 0
) : Parcelable
