/*
 * Keeps a list of activities whose last entry is the current activity.
 */
package com.welmelia.architecture.viewmodel.lifecycle

import android.app.Activity

/**
 * Every living activity in creation order, kept by KtxLifeCycleCallBack.
 */
object KtxActivityManger {

    private val activities = mutableListOf<Activity>()

    /**
     * Null when no activity is held.
     */
    val currentActivity: Activity?
        get() = activities.lastOrNull()

    fun pushActivity(activity: Activity) {
        // Removing before adding means a repeated push moves the activity to the end instead of
        // storing it twice.
        activities.remove(activity)
        activities.add(activity)
    }

    fun popActivity(activity: Activity) {
        activities.remove(activity)
    }
}
