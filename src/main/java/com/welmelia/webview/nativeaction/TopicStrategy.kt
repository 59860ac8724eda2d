/*
 * Opens a topic's detail page. If a CircleService is found through the architecture ServiceLoader,
 * the JSON parameters are parsed into a TopicResponse and passed to its topicDetail; otherwise
 * nothing happens.
 */
package com.welmelia.webview.nativeaction

import com.google.gson.Gson
import com.welmelia.architecture.base.ServiceLoader
import com.welmelia.common.model.response.TopicResponse
import com.welmelia.common.service.CircleService

class TopicStrategy : NativeActionStrategy {
    override fun takeNativeAction(params: String?) {
        params ?: return
        val service = ServiceLoader.load(CircleService::class.java) ?: return
        val topicParam = Gson().fromJson<TopicResponse>(params, TopicResponse::class.java)
        service.topicDetail(topicParam)
    }

    override fun name(): String {
        return "goTopic"
    }
}
