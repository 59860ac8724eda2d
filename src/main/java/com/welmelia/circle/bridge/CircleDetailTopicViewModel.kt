package com.welmelia.circle.bridge

import android.app.Application

/**
 * The older topic page (CircleDetailTopicActivity) shares the layout, and so the state, of
 * CircleTopicDetailClassActivity.
 */
class CircleDetailTopicViewModel(application: Application) : CircleTopicDetailClassViewModel(application)
