/*
 * Sets up process-wide services when the application starts and acts as an application-scoped
 * ViewModelStoreOwner, so activities and fragments can share ViewModels. onCreate publishes the
 * instance and creates the store first. It then initializes crash reporting, MMKV storage under
 * filesDir/mmkv, a two-thread pool, the LoadSir page-state callbacks, the login manager and the IM
 * client, in that order. getAppViewModelProvide pairs this store with an AndroidViewModelFactory,
 * so every caller gets the same ViewModel instances for the life of the process.
 */
package com.welmelia.common.base

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.welmelia.architecture.base.BaseApplication
import com.welmelia.architecture.oss.ThreadPoolManager
import com.welmelia.architecture.viewmodel.utils.LogUtils
import com.welmelia.common.loginintercepter.ILoginFilter
import com.welmelia.common.loginintercepter.LoginManger
import com.welmelia.common.utils.CacheUtil
import com.welmelia.common.widget.pagecallback.EmptyCallback
import com.welmelia.common.widget.pagecallback.ErrorCallback
import com.welmelia.common.widget.pagecallback.LoadingCallback
import com.welmelia.common.widget.pagecallback.SearchEmptyCallback
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadSir
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV
import io.rong.imkit.RongIM

class App : BaseApplication(), ViewModelStoreOwner {

    companion object {
        /**
         * Renaming the generated getter keeps it from clashing on the JVM with the explicit
         * getInstance() below, since both would otherwise compile to getInstance().
         */
        @get:JvmName("instanceApp")
        lateinit var instance: App

        fun getInstance(): App = instance
    }

    /**
     * Holds the ViewModels handed out through getAppViewModelProvide; it is created in onCreate
     * and not cleared here, so those ViewModels live as long as the process.
     */
    lateinit var mAppViewModelStore: ViewModelStore
    /**
     * Reassigned on every getAppFactory call, so it holds the factory from the most recent
     * request.
     */
    lateinit var mFactory: ViewModelProvider.Factory

    override fun onCreate() {
        super.onCreate()
        // Must be set before anything reads App.instance; reading it before onCreate throws
        // UninitializedPropertyAccessException.
        instance = this
        mAppViewModelStore = ViewModelStore()
        CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false)
        MMKV.initialize(filesDir.absolutePath + "/mmkv")
        ThreadPoolManager.init(2)
        LoadSir.beginBuilder()
            .addCallback(LoadingCallback())
            .addCallback(ErrorCallback())
            .addCallback(EmptyCallback())
            .addCallback(SearchEmptyCallback())
            .setDefaultCallback(SuccessCallback::class.java)
            .commit()
        // iLoginFilter is a property initializer that runs while App is constructed, so it is
        // already set here even though it is declared further down.
        LoginManger.getInstance().init(this, iLoginFilter)
        iniIM()
    }

    private fun iniIM() {
        // test servers use their own IM app key
        val appKey = if ("https://api.mall.example/".contains("test")) "YOUR_RONG_TEST_APP_KEY" else "YOUR_RONG_APP_KEY"
        RongIM.init(this, appKey, true)
    }

    /**
     * Answers the login manager's questions: login only writes a debug log, isLogin reads the
     * cached flag, and clearLoginStatus resets that flag and drops the stored user.
     */
    val iLoginFilter = object : ILoginFilter {
        override fun login(
            context: Context,
            loginDefine: Int
        ) {
            LogUtils.debugInfo("去登录")
        }

        override fun isLogin(context: Context): Boolean {
            return CacheUtil.isLogin()
        }

        override fun clearLoginStatus(context: Context) {
            CacheUtil.setIsLogin(false)
            CacheUtil.setUser(null)
        }
    }

    override fun getViewModelStore(): ViewModelStore = mAppViewModelStore

    /**
     *   App级别注入ViewModel，用于 Aty、Fragment 获取ShareViewModel做 Activity、Fragment、Fragment之间通信
     */
    fun getAppViewModelProvide(activity: Activity): ViewModelProvider {
        // Both casts throw ClassCastException if the application context is not an App.
        return ViewModelProvider(
            activity.applicationContext as App,
            (activity.applicationContext as App).getAppFactory(activity)
        )
    }

    private fun getAppFactory(activity: Activity): ViewModelProvider.Factory {
        val application = checkApplication(activity)
        // AndroidViewModelFactory can also build AndroidViewModel subclasses, passing them the
        // activity's Application.
        mFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        return mFactory
    }

    private fun checkApplication(activity: Activity): Application {
        return activity.application
    }

}
