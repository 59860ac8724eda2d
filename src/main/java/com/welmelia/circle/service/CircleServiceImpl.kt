/*
 * Implements CircleService so other code can get the circle fragment and open topic detail screens
 * without depending on this package's UI classes. A full TopicResponse opens
 * CircleTopicDetailClassActivity with the object under "topic_data". An id alone opens
 * CircleTopicDetailActivity with "topic_id".
 */
package com.welmelia.circle.service

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.welmelia.architecture.base.ActivityManager
import com.welmelia.circle.ui.CircleChildFragment
import com.welmelia.circle.ui.CircleTopicDetailActivity
import com.welmelia.circle.ui.CircleTopicDetailClassActivity
import com.welmelia.common.base.BaseActivity
import com.welmelia.common.model.response.TopicResponse
import com.welmelia.common.service.CircleService

class CircleServiceImpl : CircleService {
    override fun getCircleFragment(stateStr: String): Fragment {
        return CircleChildFragment.newInstance(stateStr)
    }

    override fun topicDetail(data: TopicResponse) {
        // The current context must be a BaseActivity for the cast below to succeed.
        val bundle = Bundle()
        bundle.putParcelable("topic_data", data)
        (ActivityManager.context() as BaseActivity<*>).startActivity(
            CircleTopicDetailClassActivity::class.java, bundle, "bind_data"
        )
    }

    override fun <C : BaseActivity<*>> startActivity(ctx: C) {
    }

    override fun topicDetail(id: String) {
        val intent = Intent(ActivityManager.context(),CircleTopicDetailActivity::class.java)
        val bundle = Bundle()
        bundle.putString("topic_id",id)
        intent.putExtras(bundle)
        ActivityManager.context().startActivity(intent)

    }
}
