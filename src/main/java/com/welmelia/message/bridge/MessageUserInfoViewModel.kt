/*
 * ViewModel behind a chat partner's profile screen: it loads the profile from the server, stores
 * it in a Rong user-info cache entry with a locally saved avatar, and offers click listeners for
 * an audio call, clearing history, deleting the conversation, opening profile web pages and
 * starting a chat. targetId is set only by getMessageFree, and cleanRecord, deleteUser and
 * messageFreeStateChange use it, so getMessageFree should run before those listeners fire.
 * userInfo is filled by getUserInformation and read by most listeners, which skip their work or
 * pass null values while it is still empty.
 */
package com.welmelia.message.bridge

import android.Manifest
import android.app.Application
import android.graphics.Bitmap
import android.content.Context
import android.net.Uri
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.welmelia.architecture.base.ActivityManager
import com.welmelia.architecture.ext.request
import com.welmelia.architecture.utils.ResourcesUtil
import com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled
import com.welmelia.architecture.viewmodel.utils.LogUtils
import com.welmelia.common.api.NetRequest
import com.welmelia.common.bridge.CommonViewModel
import com.welmelia.common.custom.showTipDialog
import com.welmelia.common.model.response.RmUserResponse
import com.welmelia.common.utils.JsParams
import com.welmelia.message.R

import io.rong.callkit.RongCallKit
import io.rong.imkit.IMCenter
import io.rong.imkit.RongIM
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imkit.utils.PermissionCheckUtil
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.UserInfo

import java.io.File
import java.io.FileOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MessageUserInfoViewModel(application: Application) : CommonViewModel(application) {

    val userInfo = MutableLiveData<RmUserResponse>()
    /**
     * Read by startChat to choose between closing the top page and opening a new conversation.
     */
    val isDetail = BooleanObservableFiled()
    private val gson=Gson()
    /**
     * True means do-not-disturb is on for targetId; it stays null until the first status callback
     * posts a value.
     */
    val messageFreeState=MutableLiveData<Boolean>()


    //音频通话
    fun rmCall(): View.OnClickListener = View.OnClickListener {
            // Only RECORD_AUDIO is checked; if it is not granted, no call is started.
            if (PermissionCheckUtil.checkPermissions(ActivityManager.context() as Context, arrayOf(
                    Manifest.permission.RECORD_AUDIO))) {
                RongCallKit.startSingleCall(ActivityManager.context() as Context, userInfo.value?.messageUserId, RongCallKit.CallMediaType.CALL_MEDIA_TYPE_AUDIO)

            }
        }

    //清空聊天记录
    fun cleanRecord(): View.OnClickListener = View.OnClickListener {
            // History is cleared only after the user confirms the dialog, for the PRIVATE
            // conversation with targetId and up to the current time; the outcome is shown as a
            // toast either way.
            showTipDialog(ActivityManager.context(),
                getString(R.string.message_clean_history),
                confirmTextColor = ResourcesUtil.getColor(ActivityManager.context() as Context, R.color.color_red),
                clickListener = {
                IMCenter.getInstance().cleanHistoryMessages(Conversation.ConversationType.PRIVATE,
                    targetId,
                    System.currentTimeMillis(),
                    false,
                    object : RongIMClient.OperationCallback() {
                        override fun onSuccess() {
                            showShortToast(getString(R.string.message_clean_record_success))
                        }

                        override fun onError(errorCode: RongIMClient.ErrorCode) {
                            showShortToast(errorCode.toString())
                        }
                    })
            })
        }

    //删除会话
    fun deleteUser(): View.OnClickListener = View.OnClickListener {
            showTipDialog(ActivityManager.context(),
                String.format(getString(R.string.message_delete_user_chat), userInfo.value?.userName),
                confirmTextColor = ResourcesUtil.getColor(ActivityManager.context() as Context, R.color.color_red),
                clickListener = {
                IMCenter.getInstance().removeConversation(Conversation.ConversationType.PRIVATE, targetId, object : RongIMClient.ResultCallback<Boolean>() {
                    // finishTopPage runs twice, so the two topmost pages are closed once removal
                    // succeeds.
                    override fun onSuccess(bool: Boolean?) {
                       ActivityManager.getInstance().finishTopPage()
                       ActivityManager.getInstance().finishTopPage()
                    }

                    override fun onError(errorCode: RongIMClient.ErrorCode?) {
                        showShortToast(errorCode.toString())
                    }
                })
            })
        }


    /**
     * Stays null until getMessageFree runs, and callers of the conversation operations depend on
     * it.
     */
    private var targetId:String?=null

    /**
     * Stores the id for later listener calls, then asks for the current notification status;
     * onError is empty, so a failed query leaves messageFreeState unchanged.
     */
    fun getMessageFree(targetId: String) {
        this.targetId=targetId
        RongIMClient.getInstance().getConversationNotificationStatus(Conversation.ConversationType.PRIVATE, targetId, object : RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus?>() {
            // For example, DO_NOT_DISTURB posts true, while NOTIFY or a null status posts false.
            override fun onSuccess(status : Conversation.ConversationNotificationStatus?) {
                //消息提示打开 传false
                messageFreeState.postValue(status!=null&&status.value== Conversation.ConversationNotificationStatus.DO_NOT_DISTURB.value)
            }
            override fun onError(errorCode: RongIMClient.ErrorCode?) {
            }
        })
    }


    //消息免打扰打开和关闭
    fun messageFreeStateChange() {
        // Does nothing until getMessageFree has set targetId and the current state is known.
        if(targetId!=null && messageFreeState.value!=null){
            // Requests the opposite of the known state (true asks for NOTIFY, false for
            // DO_NOT_DISTURB), and messageFreeState changes only from the status returned in
            // onSuccess, so a failed call leaves the shown state as it was.
            RongIMClient.getInstance().setConversationNotificationStatus(Conversation.ConversationType.PRIVATE, targetId,
                if (messageFreeState.value!!) Conversation.ConversationNotificationStatus.NOTIFY else Conversation.ConversationNotificationStatus.DO_NOT_DISTURB,
                object : RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus?>() {
                    override fun onSuccess(status : Conversation.ConversationNotificationStatus?) {
                        //消息提示打开 传false
                        messageFreeState.postValue(status!=null&& Conversation.ConversationNotificationStatus.DO_NOT_DISTURB.value==status.value)
                    }
                    override fun onError(errorCode: RongIMClient.ErrorCode?) {
                    }
                })
        }
    }


     //个人详情
    fun onUserDetail(): View.OnClickListener = View.OnClickListener {
            // Does nothing until a profile is loaded; business accounts (isBusiness == 1) open the
            // shop page with their shopId, others open the personal center page.
            userInfo.value?.let {data->
                if (data.isBusiness==1){
                    JsParams.goWeb("https://app.example/h5/web/#/shop/index?", "shopId=${data.shopId}")
                }else{
                    // The loaded userId is compared with the logged-in mid as a string, so the
                    // user's own profile gets no inviterId; loginUser must already hold a value.
                    if (data.userId==shareViewModel.loginUser.value!!.mid.toString()){
                        JsParams.goWeb("https://app.example/h5/web/#/personal_center?")
                    }else{
                        JsParams.goWeb("https://app.example/h5/web/#/personal_center?", "inviterId=${data.userId}")
                    }
                }
            }
        }

    //开始聊天
    fun startChat(): View.OnClickListener = View.OnClickListener {
            // When true, only the top page is closed and no new conversation is opened.
            if (isDetail.get() == true) {
                ActivityManager.getInstance().finishTopPage()
            } else {
                userInfo.value?.let { info ->
                    RongIM.getInstance().startConversation(
                        ActivityManager.context() as Context,
                        Conversation.ConversationType.PRIVATE,
                        info.messageUserId,
                        info.userName,
                        System.currentTimeMillis())
                }
            }
        }

    /**
     * Posts the fetched profile, then on the IO dispatcher downloads the avatar, saves it to the
     * cache directory and refreshes the Rong user-info entry with it; a request failure only shows
     * the error message as a toast.
     */
    fun getUserInformation(id: String) {
        request({ NetRequest.instance.getRmUser(mapOf(Pair("messageUserId", id))) }, { info ->
            userInfo.postValue(info)
            viewModelScope.launch {
                withContext(Dispatchers.IO){
                    var res: Bitmap? = null
                    try {
                        // submit().get() blocks until the image loads, which is why this runs
                        // inside withContext(Dispatchers.IO).
                        res = Glide.with(ActivityManager.context() as FragmentActivity)
                            .asBitmap()//必须
                            .load(info.userPortrait)
                            .submit()
                            .get()
                    } catch (e: Exception) {
                        LogUtils.debugInfo(e.message)
                    }
                    // When the download fails, the cache is not refreshed, though userInfo was
                    // already posted above.
                    res?:return@withContext
                    info.let {
                        // The millisecond prefix gives each download its own file, named like
                        // <millis>header.png, which holds JPEG data at quality 90.
                        val file = File("" + ActivityManager.context().cacheDir + File.separator +System.currentTimeMillis() + "header.png")
                        FileOutputStream(file).use { fos ->
                            res.compress(Bitmap.CompressFormat.JPEG, 90, fos)
                        }
                        UserInfo(info.messageUserId, info.userName, Uri.parse(file.path)).run {
                            // The whole response is kept as JSON in extra, so readers of the cache
                            // entry can reach fields beyond id, name and portrait.
                            extra = gson.toJson(info)
                            RongUserInfoManager.getInstance().refreshUserInfoCache(this)
                        }
                    }

                }
            }.start()
        }, { error ->
            showShortToast(error.errormsg)
        })
    }


}
