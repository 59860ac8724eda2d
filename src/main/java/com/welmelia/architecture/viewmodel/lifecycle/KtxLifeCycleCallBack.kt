/*
 * Keeps the activity stack in KtxActivityManger in step with the app's activities and logs each
 * lifecycle change by the activity's local class name. Once this is registered on the Application,
 * each created activity is pushed and each destroyed one is popped. The other callbacks only log,
 * and state saving does nothing.
 */
package com.welmelia.architecture.viewmodel.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.welmelia.architecture.viewmodel.utils.logd

class KtxLifeCycleCallBack : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        KtxActivityManger.pushActivity(activity)
        ("onActivityCreated : ${activity.localClassName}").logd()
    }

    override fun onActivityStarted(activity: Activity) {
        ("onActivityStarted : ${activity.localClassName}").logd()
    }

    override fun onActivityResumed(activity: Activity) {
        "onActivityResumed : ${activity.localClassName}".logd()
    }

    override fun onActivityPaused(activity: Activity) {
        "onActivityPaused : ${activity.localClassName}".logd()
    }

    override fun onActivityDestroyed(activity: Activity) {
        ("onActivityDestroyed : ${activity.localClassName}").logd()
        KtxActivityManger.popActivity(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        "onActivityStopped : ${activity.localClassName}".logd()
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }
}
