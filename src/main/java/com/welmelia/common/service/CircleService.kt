/*
 * Declares the circle module contract: a home Fragment built from a state string, and topic
 * details opened by id or by TopicResponse.
 */
package com.welmelia.common.service

import androidx.fragment.app.Fragment
import com.welmelia.common.model.response.TopicResponse

interface CircleService:IBaseService {

    /**
     * 圈子主页Fragment
     */
    fun getCircleFragment(stateStr: String): Fragment

    /**
     * 话题详情
     */
    fun topicDetail(id: String)

    /**
     * 话题详情
     */
    fun topicDetail(data: TopicResponse)


}
