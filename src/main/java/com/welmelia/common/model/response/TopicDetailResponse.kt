/*
 * Groups a topic's review list with its info and type description.
 */
package com.welmelia.common.model.response

data class TopicDetailResponse(
        //主题评论集合
        val review:List<ReViewResponse>,

        val infoTopic: InfoTopicResponse,

        val topicTypeDesc: TopicResponse
)
