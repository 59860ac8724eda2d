/*
 * Backs the personal home screen. It loads daily tasks into a list adapter that shows at most
 * three rows until expanded. It fetches a user profile and stores the avatar in the chat user
 * cache, and it returns click listeners that open web pages or activities. State shared between
 * calls: qrCode caches the support QR code after the first fetch, follow and fans read
 * userInformation, and checkMore uses allDailyTask and state to expand or collapse the list.
 * Listeners look up the topmost activity on ActivityManager's stack when clicked, not when
 * created.
 */
package com.welmelia.me.bridge

import android.app.Application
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
import com.welmelia.architecture.base.ServiceLoader
import com.welmelia.architecture.ext.request
import com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled
import com.welmelia.architecture.viewmodel.utils.LogUtils
import com.welmelia.common.advertise.AdvertiseDispatcher
import com.welmelia.common.api.NetRequest
import com.welmelia.common.base.BaseActivity
import com.welmelia.common.custom.clickNoRepeatLogin
import com.welmelia.common.model.response.DailyTaskDetailResponse
import com.welmelia.common.model.response.UserInfoResponse
import com.welmelia.common.service.LoginService
import com.welmelia.common.utils.CacheUtil
import com.welmelia.common.utils.DisplayUtil
import com.welmelia.common.utils.JsParams
import com.welmelia.common.widget.dialog.CommonConnectCustomerDialog
import com.welmelia.common.widget.recyclerview.SpaceItemDecoration
import com.welmelia.me.adapter.MeDailyTaskAdapter
import com.welmelia.me.ui.MeOrderActivity
import com.welmelia.me.ui.MeSettingsActivity
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.model.UserInfo
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MeHomeViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Null until the first successful service-info request; once set, callCustomerService skips
     * the network and reuses it.
     */
    var qrCode: String? = null
    /**
     * Filled by getUserInformation from a background thread via postValue; follow and fans require
     * its value to be non-null when clicked.
     */
    var userInformation: MutableLiveData<UserInfoResponse> = MutableLiveData()
    /**
     * Set true only when the server returns more than three tasks; set false on an empty or null
     * list or a failed request, and left unchanged for one to three tasks.
     */
    var showDailyTask: BooleanObservableFiled = BooleanObservableFiled()
    /**
     * Assigned only when the list exceeds three items, so while it is null checkMore does nothing.
     */
    var allDailyTask: MutableList<DailyTaskDetailResponse>? = null
    var adapter: MeDailyTaskAdapter = MeDailyTaskAdapter()
    /**
     * Expanded flag flipped by checkMore: true shows every task, false only the first three.
     */
    val state: BooleanObservableFiled = BooleanObservableFiled()
    var divider: SpaceItemDecoration? = null

    /**
     * The task request starts at construction, so the list fills without a call from the view; the
     * click listener is attached once and serves every later setNewInstance.
     */
    init {

        dailyTask()
        divider = SpaceItemDecoration(0, DisplayUtil.dp2Px(24f).toInt(), false)
        adapter.setOnItemClickListener(taskClicks())
    }

    //日常任务
    fun dailyTask() {

        request({
            NetRequest.instance.dailyTask()
        }, { response ->

            if (response.dayList != null && response.dayList!!.size > 0) {
                adapter.setNewInstance(if (response.dayList!!.size > 3) {
                    // These side effects run inside the if expression before the three-item slice
                    // becomes the adapter's data.
                    showDailyTask.set(true)
                    allDailyTask = response.dayList
                    response.dayList!!.subList(0, 3)
                } else {
                    response.dayList
                })
            } else {
                showDailyTask.set(false)
            }


        }, {

            showDailyTask.set(false)

        })

    }


    //联系客服
    fun callCustomerService(): View.OnClickListener? {
        return View.OnClickListener {

            // The first tap fetches the support info; later taps show the cached code with no
            // request.
            if (qrCode == null) {
                request({

                    NetRequest.instance.getDocImgByNo(mapOf("no" to "SERVICE_INFO"))

                }, {

                    // The field is assigned before the dialog opens because showQrDialog builds
                    // the dialog from this field.
                    qrCode = it.qrCode
                    showQrDialog(it.qrCode)

                }, {

                    showShortToast(it.errormsg)

                }, true)
            } else {
                showQrDialog(qrCode)
            }

        }
    }

    //获取指定用户信息，并缓存头像刷新融云用户信息
    fun getUserInformation(id: Long) {
        request({

            NetRequest.instance.getUserInformation(mapOf("userId" to id.toString()))

        }, { userInfo ->

            viewModelScope.launch {

                // Glide's blocking get must stay off the main thread, which is also why the
                // LiveData is updated with postValue here.
                withContext(Dispatchers.IO) {

                    userInformation.postValue(userInfo)

                    // Any load failure is logged and yields null, which skips the file write and
                    // the cache refresh below while the profile is still posted.
                    val resource: Bitmap? = try {
                        Glide.with(ActivityManager.context() as FragmentActivity).asBitmap()
                            .load("${userInfo.imgUrl}?x-oss-process=style/icon").submit()
                            .get()
                    } catch (e: Exception) {
                        LogUtils.debugInfo(e.message)
                        null
                    }

                    if (resource != null) {

                        // Each call writes a new file in the app cache directory, named by the
                        // current millisecond count followed by header.png.
                        val imgFile = File("${ActivityManager.context().cacheDir}${File.separator}${System.currentTimeMillis()}header.png")

                        // use closes the stream even if compress throws.
                        FileOutputStream(imgFile).use { stream ->
                            resource.compress(
                                Bitmap.CompressFormat.JPEG,
                                90,
                                stream
                            )
                        }

                        // Updates the chat library's cached entry for this user id with the
                        // nickname and the local file path, so chat views can show the avatar
                        // without downloading it.
                        RongUserInfoManager.getInstance().refreshUserInfoCache(
                            UserInfo(
                                userInfo.userId.toString(),
                                userInfo.nickName,
                                Uri.parse(imgFile.path)
                            )
                        )
                    }
                }

            }.start()

        }, {

            showShortToast(it.errormsg)
        })
    }


    //显示客服二维码弹窗
    internal fun showQrDialog(qr: String?) {

        // Reads the qrCode field rather than the parameter, so callers must set the field first.
        CommonConnectCustomerDialog.newInstance(qrCode).apply {

            // Shown on whichever activity is on top of ActivityManager's stack, under the tag
            // "service".
            show(ActivityManager.instance.lastActivityFromStack.supportFragmentManager, "service")

        }
    }

    //地址管理
    fun addressManager(): View.OnClickListener? {
        return View.OnClickListener {

            clickNoRepeatLogin {
                // This and the other web listeners open a path in the H5 app through
                // JsParams.goWeb, wrapped in clickNoRepeatLogin.
                JsParams.goWeb("https://api.shop.example/h5/app/#/address/index?")
            }
        }
    }

    //收藏
    fun collect(): View.OnClickListener? {
        return View.OnClickListener {

            clickNoRepeatLogin {
                JsParams.goWeb("https://api.shop.example/h5/app/#/collect?")
            }
        }
    }


    //信息管理
    fun informationManager(): View.OnClickListener? {
        return View.OnClickListener {

            clickNoRepeatLogin {
                JsParams.goWeb("https://api.shop.example/h5/app/#/information_management?")
            }
        }
    }

    //    积分管理
    fun integral(): View.OnClickListener? {
        return View.OnClickListener {
            clickNoRepeatLogin {
                JsParams.goWeb("https://api.shop.example/h5/app/#/integral?")
            }
        }
    }


    //  积分兑换
    fun integralExchange(): View.OnClickListener? {
        return View.OnClickListener {
            clickNoRepeatLogin {
                JsParams.goWeb("https://api.shop.example/h5/app/#/points_mall?")
            }

        }
    }


    //  邀请好友
    fun inviteFriend(): View.OnClickListener? {
        return View.OnClickListener {

            clickNoRepeatLogin {
                JsParams.goWeb("https://api.shop.example/h5/app/#/invite_friends?")
            }
        }
    }

    //   我的资产
    fun myAssets(): View.OnClickListener? {
        return View.OnClickListener {
            clickNoRepeatLogin {
                              JsParams.goWeb("https://api.shop.example/h5/app/#/assets?")
            }

        }
    }

    //   个人中心
    fun myInformationCenter(): View.OnClickListener? {
        return View.OnClickListener {

            // Checks login itself instead of using clickNoRepeatLogin; when logged out it opens
            // the login screen through ServiceLoader, and if no LoginService is found the safe
            // call makes the click do nothing.
            if (CacheUtil.isLogin()) {

                JsParams.goWeb("https://api.shop.example/h5/app/#/personal_center?")

            } else {
                ServiceLoader.load(LoginService::class.java)?.startActivity(ActivityManager.instance.lastActivityFromStack as BaseActivity<*>)
            }
        }
    }


    //    查看全部订单
    fun order(): View.OnClickListener? {
        return View.OnClickListener {

            // Opens a native activity rather than a web page, started from the topmost activity
            // cast to BaseActivity.
            clickNoRepeatLogin {
                (ActivityManager.instance.lastActivityFromStack as BaseActivity<*>).startActivity(
                    MeOrderActivity::class.java
                )
            }
        }
    }

    //    商品管理
    fun productManager(): View.OnClickListener? {
        return View.OnClickListener {
            clickNoRepeatLogin {
                JsParams.goWeb("https://api.shop.example/h5/app/#/job/releasList?")
            }


        }
    }

    //    优惠券
    fun redPack(): View.OnClickListener? {
        return View.OnClickListener {

            clickNoRepeatLogin {
                JsParams.goWeb("https://api.shop.example/h5/app/#/conpou?")
            }
        }
    }

    //    系统设置
    fun settings(): View.OnClickListener? {
        // The only listener with no login check, so settings open even when logged out.
        return View.OnClickListener {
            (ActivityManager.instance.lastActivityFromStack as BaseActivity<*>).startActivity(
                MeSettingsActivity::class.java
            )
        }
    }


    //   问题反馈
    fun suggestion(): View.OnClickListener? {
        return View.OnClickListener {

            clickNoRepeatLogin {
                JsParams.goWeb("https://api.shop.example/h5/app/#/feed_back?")
            }
        }
    }

    //   申请成团长
    fun toBeGrouper(): View.OnClickListener? {
        return View.OnClickListener {

            clickNoRepeatLogin {
                JsParams.goWeb("https://api.shop.example/h5/app/#/webmaster?")
            }
        }
    }

    //    关注
    fun follow(): View.OnClickListener? {
        return View.OnClickListener {
            clickNoRepeatLogin {
                // Follow and fans open the same page, type 1 here and 2 in fans, passing the
                // loaded user's id and nickname as the query.
                JsParams.goWeb("https://api.shop.example/h5/app/#/attention?",
                    "type=${1}&inviterId=${userInformation.value!!.userId}&name=${userInformation.value!!.nickName}")
            }

        }
    }

    //    粉丝
    fun fans(): View.OnClickListener? {
        return View.OnClickListener {
            clickNoRepeatLogin {
                JsParams.goWeb("https://api.shop.example/h5/app/#/attention?",
                    "type=${2}&inviterId=${userInformation.value!!.userId}&name=${userInformation.value!!.nickName}")
            }
        }
    }


    //更多
    fun checkMore(): View.OnClickListener? {
        return View.OnClickListener {

            allDailyTask?.let {

                // Example: with seven stored tasks, the first tap sets state true and shows all
                // seven; the next tap sets it false and returns to three.
                state.set(!state.get()!!)

                if (state.get() == true) {
                    adapter.setNewInstance(it)

                } else {
                    // Index 3 is always within range because allDailyTask is stored only when it
                    // holds more than three items.
                    adapter.setNewInstance(it.subList(0, 3))
                }
            }
        }
    }

    //task点击
    private fun taskClicks(): OnItemClickListener? {

        return OnItemClickListener { adt, _, position ->
            clickNoRepeatLogin {
                // Reads the tapped item from the adapter's current data, so the index follows
                // whichever list checkMore last set; a null appJumpPage makes the tap do nothing.
                val response = adt.data[position] as DailyTaskDetailResponse
                response.appJumpPage?.let { AdvertiseDispatcher.instance.dispatcherAdvertiseCommand(it) }
            }
        }
    }

}
