/*
 * Loads a chat user's or group's profile from the app's network API and refreshes the Rong IM
 * cache with it. Both loaders pass the image address to saveUser, whose callback builds the Rong
 * model once the download finishes or fails.
 */
package com.welmelia.message.bridge

import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.welmelia.architecture.base.ActivityManager
import com.welmelia.architecture.base.BaseViewModel
import com.welmelia.architecture.ext.request
import com.welmelia.architecture.viewmodel.utils.LogUtils
import com.welmelia.common.api.NetRequest
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.model.Group
import io.rong.imlib.model.UserInfo
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserViewModel(application: Application) : BaseViewModel(application) {
    val gson = Gson()
    fun getUserInformation(id: String) {
        // The user is looked up by messageUserId; a failed request only shows its error message
        // and leaves the cache unchanged.
        request({ NetRequest.getInstance().getRmUser(mapOf("messageUserId" to id)) }, {
            saveUser(it.userPortrait, { filePath ->
                var userInfo = UserInfo(it.messageUserId, it.userName, Uri.parse(filePath))
                userInfo.extra = gson.toJson(it)
                RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo)
            })
        }, { showShortToast(it.errormsg) })
    }

    fun getGroupInformation(id: String) {
        request({
            NetRequest.getInstance().getGroupChatUserList(id)
        }, {
            // The suffix is appended before saveUser, so on a failed download the suffixed address
            // becomes the group's avatar. The group is keyed by rongCloudTokenId, not by the id
            // passed in.
            saveUser(it.img + "?x-oss-process=style/a3", { filePath ->
                var userInfo = Group(it.rongCloudTokenId, it.name, Uri.parse(filePath))
                RongUserInfoManager.getInstance().refreshGroupInfoCache(userInfo)
            })
        }, { showShortToast(it.errormsg) })
    }

    // Downloads the image into a cache file and reports that file's path. When the download
    // failed and nothing was written, the image's own address is reported instead.
    private fun saveUser(path: String, success: (filePath: String) -> Unit) {
        viewModelScope.launch {
            // Glide's submit().get() blocks until the image loads, so the work runs on the IO
            // dispatcher, and the success callback runs there too.
            withContext(Dispatchers.IO) {
                var bitmap: Bitmap? = null
                try {
                    // If the context is not a FragmentActivity, the cast throws, and the catch
                    // treats this like a failed load.
                    bitmap = Glide.with(ActivityManager.context() as FragmentActivity).asBitmap()
                            .load(path).submit().get()

                } catch (e: Exception) {
                    LogUtils.debugInfo(e.message)
                } finally {
                    // The millisecond timestamp gives each call a new file name.
                    var file = File(ActivityManager.context().cacheDir.toString() + File.separator + System.currentTimeMillis() + "header.png")
                    if (bitmap != null) {
                        val fileOutputStream = FileOutputStream(file)
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream)
                        fileOutputStream.flush()
                        fileOutputStream.close()
                    }
                    success(if (bitmap != null) file.path else path)
                }
            }
        }.start()
    }
}
