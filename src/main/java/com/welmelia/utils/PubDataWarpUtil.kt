/*
 * Converts a topic detail response into the TopicDataBean used by the product screens.
 */
package com.welmelia.utils

import com.welmelia.common.model.response.TopicDetailResponse
import com.welmelia.common.model.response.TopicResponse
import com.welmelia.product.bean.TopicDataBean

fun warpPubData(topicData: TopicDetailResponse?): TopicDataBean? {
    // A null response gives null instead of a bean.
    if (topicData == null) return null
    // The contentType becomes its string form, and the title is asserted non-null, so a response
    // with a null title throws NullPointerException here.
    return TopicDataBean(
        topicData.infoTopic.id,
        topicData.infoTopic.content,
        topicData.infoTopic.contentType.toString(),
        topicData.infoTopic.imgList,
        TopicResponse(topicData.infoTopic.topicId, topicData.infoTopic.title!!)
    )
}
