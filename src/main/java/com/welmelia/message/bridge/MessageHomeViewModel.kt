/*
 * Drives the message home screen. On creation it requests the system notice list and posts it to
 * messageData, which the screen observes. It also registers the item click handler on the same
 * adapter the list is shown in. readAllMessage reports every notice as read and then reruns the
 * same request, so the list refreshes only after the server accepts the report. getUserInformation
 * fetches a profile, saves the avatar to a cache file and pushes the result into the RongCloud
 * user cache.
 */
package com.welmelia.message.bridge

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.welmelia.architecture.base.ActivityManager
import com.welmelia.architecture.base.BaseViewModel
import com.welmelia.architecture.ext.request
import com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled
import com.welmelia.common.api.NetRequest
import com.welmelia.common.model.response.LoginResponse
import com.welmelia.common.model.response.NoticeResponse
import com.welmelia.common.utils.DisplayUtil
import com.welmelia.common.utils.JsParams
import com.welmelia.common.utils.getPackageName
import com.welmelia.common.widget.recyclerview.SpaceItemDecoration
import com.welmelia.message.adapter.MessageHomeAdapter
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.model.UserInfo
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 消息首页
 */
class MessageHomeViewModel(application: Application) : BaseViewModel(application) {


    var adapter: MessageHomeAdapter = MessageHomeAdapter()
    /**
     * The 30dp spacing is converted to pixels once, when the view model is built.
     */
    var divider: SpaceItemDecoration = SpaceItemDecoration(0, DisplayUtil.dp2Px(30f).toInt(), true)

    var user: MutableLiveData<LoginResponse> = MutableLiveData()
    var showNoticeTips = BooleanObservableFiled()

    var messageData: MutableLiveData<List<NoticeResponse>> = MutableLiveData()

    /**
     * Loading starts as soon as the view model exists, so the screen never has to make the first
     * call itself.
     */
    init {
        homeMessageData()
        adapter.setOnItemClickListener(adapterClick())
    }

    // 获取首页系统消息
    fun homeMessageData() {
        request({
            NetRequest.instance.homeMessageData()
        }, {
            // postValue lets the result be delivered from any thread. The empty failure callback
            // leaves the previous list untouched.
            messageData.postValue(it)
        }, {
        })
    }

    // 加载用户头像并刷新融云用户信息缓存
    fun getUserInformation(id: Long) {
        request({
            NetRequest.instance.getUserInformation(mapOf("userId" to id.toString()))
        }, {
            viewModelScope.launch{
                withContext(Dispatchers.IO){
                    // submit().get() blocks until Glide finishes decoding, which is why this runs
                    // on Dispatchers.IO. The cast fails if the current context is not a
                    // FragmentActivity.
                    val futureTarget = Glide.with(ActivityManager.context() as FragmentActivity).asBitmap()
                        .load(it.imgUrl + "?x-oss-process=style/icon").submit().get()
                    val bm = futureTarget

                    // Cache file for the avatar.
                    val file = File("" + ActivityManager.context().cacheDir + File.separator + System.currentTimeMillis() + "header.png")
                    // use closes the stream even if compress throws.
                    FileOutputStream(file).use { fo ->
                        bm.compress(Bitmap.CompressFormat.JPEG, 90, fo)
                    }

                    // The user id string keys the RongCloud cache entry, and the avatar URI points
                    // at the local file just written.
                    val userInfo = UserInfo(it.userId.toString(), it.nickName, Uri.parse(file.path))
                    RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo)
                }
            }.start()


        }, {
            showShortToast(it.errormsg)
        })
    }

    /**
     * 跳到应用通知设置界面
     */
    fun openAppSettings(): View.OnClickListener {
        return View.OnClickListener { v ->
            val intent = Intent()
            // Notification settings are tried first. If startActivity throws, the same intent is
            // retargeted to the app details page, keeping the extras it already carries.
            try {
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                // The package and uid are sent under both the platform extra keys and the plain
                // app_package and app_uid keys.
                intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName(ActivityManager.instance.lastActivityFromStack))
                intent.putExtra("android.intent.extra.CHANNEL_ID", getApplication<Application>().applicationInfo.uid)
                intent.putExtra("app_package", getPackageName(ActivityManager.instance.lastActivityFromStack))
                intent.putExtra("app_uid", getApplication<Application>().applicationInfo.uid)
                // The top activity on the stack starts the intent, since the view model holds no
                // activity of its own.
                ActivityManager.instance.lastActivityFromStack.startActivity(intent)
            } catch (e: Exception) {
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                intent.putExtra("package", getPackageName(ActivityManager.instance.lastActivityFromStack))
                intent.data = Uri.fromParts("package", getPackageName(ActivityManager.instance.lastActivityFromStack), null)
                ActivityManager.instance.lastActivityFromStack.startActivity(intent)
            }
        }
    }

    fun readAllMessage() {
        // 全部已读上报
        request({
            NetRequest.instance.updateUserNoticeIsRead(mapOf("noticeType" to "1"))
        }, {
            // Reloaded once the server has marked them read, so the badges come back cleared.
            homeMessageData()
        }, {
            showShortToast(it.errormsg)
        })
    }

    fun adapterClick(): OnItemClickListener {
        // The position indexes the adapter's data directly, and the cast requires every item to be
        // a NoticeResponse.
        return OnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as NoticeResponse
            // Types 1 and 2 open the same news page with their type values swapped, so type 1
            // sends type=2. Any other type does nothing.
            when (item.type) {
                1 -> {
                    JsParams.goWeb("https://api.shop.example/h5/app/#/news?","type=2")
                }
                2 -> {
                    JsParams.goWeb("https://api.shop.example/h5/app/#/news?","type=1")
                }
                3->{
                    JsParams.goWeb("https://api.shop.example/h5/app/#/reply?")
                }
            }
        }
    }


}
