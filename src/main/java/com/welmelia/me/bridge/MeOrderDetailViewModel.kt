/*
 * Backs an order-detail screen: it loads one order, fills two adapters with write-off records and
 * a flattened package list, and exposes click listeners for refund, payment, reordering, review,
 * calling, navigation and copying the order code. Call getOrderDetail first, because nearly every
 * listener reads orderDetail.value, which only its success callback fills. For an unpaid order it
 * starts a countdown that writes the remaining time into leftTime each second and closes the top
 * page when time runs out. destroy cancels that countdown when the observed lifecycle is
 * destroyed.
 */
package com.welmelia.me.bridge

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.google.gson.Gson
import com.welmelia.architecture.base.ActivityManager
import com.welmelia.architecture.ext.request
import com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled
import com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled
import com.welmelia.common.api.NetRequest
import com.welmelia.common.bridge.CommonViewModel
import com.welmelia.common.bridge.callback.RxPermissionsCallback
import com.welmelia.common.custom.showTipDialog
import com.welmelia.common.model.response.OrderDetailResponse
import com.welmelia.common.utils.DateUtil
import com.welmelia.common.utils.JsParams
import com.welmelia.common.utils.MapNaviUtils
import com.welmelia.common.utils.RxPermissions
import com.welmelia.common.utils.WxManger
import com.welmelia.common.model.response.ResponseOrderPayResult
import com.welmelia.common.model.bean.OrderPaySuccessBean
import com.welmelia.common.widget.dialog.CommonMapSelectDialog
import com.welmelia.me.R
import com.welmelia.me.adapter.MeAdapterQrWriteOff
import com.welmelia.me.adapter.MePackageInfoAdapter
import com.welmelia.me.bean.MealBean

class MeOrderDetailViewModel(application: Application) : CommonViewModel(application) {

    /**
     * Set only by getOrderDetail's success callback through postValue, so .value stays null until
     * the first response is delivered.
     */
    val orderDetail = MutableLiveData<OrderDetailResponse>()
    val adapter = MeAdapterQrWriteOff()
    val packageAdapter = MePackageInfoAdapter()
    val packageState = BooleanObservableFiled(false)
    val state = BooleanObservableFiled(false)
    val showPackageArrow = BooleanObservableFiled(false)
    val showRefund = BooleanObservableFiled(true)
    /**
     * Holds the formatted payment countdown text and is rewritten on each timer tick.
     */
    var leftTime = StringObservableFiled()
    /**
     * Assigned only when the flattened package has more than five rows; checkMorePackageInfo uses
     * it to switch between all rows and the first five.
     */
    lateinit var packageList: MutableList<MealBean>
    private var timer: CountDownTimer? = null
    var gson = Gson()

    fun getOrderDetail(id: Long) {
        request(
            { NetRequest.getInstance().getOrderDetail(mapOf("id" to id.toString())) },
            {
                // The countdown runs only for an order in state 1 whose payState is 0; paySecond
                // is in seconds.
                if (it.orderState == 1 && it.payState == 0) {
                    startTimer(it.paySecond)
                }
                orderDetail.postValue(it)
                // A null write-off list leaves the adapter's current data as it is.
                it.allOrderWriteOff?.let { it1 -> adapter.setNewInstance(it1) }
                // Flattens the package: each meal group with a title adds a header row (type 0,
                // empty unit, price 0.0), then one type 1 row for each goods item, so two titled
                // groups with two items each give six rows.
                val mealList = mutableListOf<MealBean>()
                it.setMealMap?.let { mealMap ->
                    mealMap.meal?.forEach { meal ->
                        meal.title?.let { it2 -> mealList.add(MealBean(it2, 0, "", 0.0)) }
                        meal.list?.forEach { goods ->
                            mealList.add(
                                MealBean(
                                    goods.name,
                                    1,
                                    goods.unit,
                                    goods.marketPrice
                                )
                            )
                        }
                    }
                    // With six rows the adapter shows rows 0 to 4, keeps the full list for
                    // expansion and shows the arrow; with five or fewer rows the whole list is
                    // shown and the arrow stays hidden.
                    if (mealList.size > 5) {
                        packageAdapter.setNewInstance(mealList.subList(0, 5))
                        packageList = mealList
                        showPackageArrow.set(true)
                    } else {
                        packageAdapter.setNewInstance(mealList)
                    }
                }
            },
            { showShortToast(it.errormsg) }
        )
    }

    fun checkMore() = View.OnClickListener {
        // Flips the shared state flag, and the views bound to it decide what expands.
        state.set(!state.get()!!)
    }

    fun checkMorePackageInfo() = View.OnClickListener {
        // The flag is toggled before the check, so the check sees the new value: true shows every
        // row, false returns to the first five.
        packageState.set(!packageState.get()!!)
        if (packageState.get() == true) {
            packageAdapter.setNewInstance(packageList)
        } else {
            packageAdapter.setNewInstance(packageList.subList(0, 5))
        }
    }

    fun refundOrder() = View.OnClickListener {
        // Shows a confirmation on the top activity; only the confirm action sends the refund, and
        // cancel does nothing.
        showTipDialog(context = ActivityManager.getInstance().lastActivityFromStack,
            title = getString(R.string.me_confirm_refund),
            clickListener = {
                request({
                    // The refund sends the loaded order's code, an empty remark and returnsType
                    // "1".
                    NetRequest.getInstance().refundOrder((mapOf("orderCode" to orderDetail.value?.orderCode!!,
                        "remark" to "",
                        "returnsType" to "1")))
                },
                    {
                        showShortToast(getString(R.string.me_refund_order_success))
                        // After a successful refund, the refund control is hidden.
                        showRefund.set(false)
                    },
                    { showShortToast(it.errormsg) },
                    showLoading = true)
            },
            cancelClick = {})
    }

    private fun startTimer(time: Long) {
        // Counts down time*1000 ms with a tick every second, so a paySecond of 900 gives 15
        // minutes of ticks.
        timer = object : CountDownTimer(time * 1000, 1000) {
            // Closes the page when the payment time runs out
            override fun onFinish() {
                ActivityManager.getInstance().finishTopPage()
            }

            override fun onTick(millisUntilFinished: Long) {
                // DateUtil formats the remaining milliseconds, and the result fills the string
                // resource template.
                val formatString =
                    String.format(getString(R.string.me_order_pay_time),
                        DateUtil.orderLeftTimer(millisUntilFinished))
                leftTime.set(formatString)
            }
        }
        timer!!.start()
    }

    /**
     * Runs on ON_DESTROY of a lifecycle this ViewModel observes; cancelling here stops onFinish
     * from closing a page after the screen is gone.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
    }

    fun goPay() = View.OnClickListener {
        request({
            // Asks for payment parameters for this order, with the pay type taken from a string
            // resource.
            NetRequest.getInstance().payGroupOrder<Any>(
                mapOf(
                    "orderCode" to orderDetail.value?.orderCode!!, "payType" to getString(
                        R.string.wx_pay
                    )
                )
            )
        },
            {
                // The response is typed as Any, so it is written back to JSON and read again as
                // ResponseOrderPayResult.
                val result = gson.fromJson(
                    gson.toJson(it),
                    ResponseOrderPayResult::class.java
                )
                val api =
                    WxManger.registerToWx(ActivityManager.getInstance().lastActivityFromStack)
                WxManger.wxPay(result, api)
                // Posts a "group_order" marker with the order id to the shared ViewModel in the
                // same callback that starts payment.
                shareViewModel.payOrderData.postValue(
                    OrderPaySuccessBean(
                        "group_order",
                        orderId = orderDetail.value?.id!!
                    )
                )
            },
            { showShortToast(it.errormsg) },
            showLoading = true)
    }

    fun orderAgain() = View.OnClickListener {
        // Opens the web page for ordering again, with the goods id of the first order line and the
        // buy count as query values.
        JsParams.goWeb(
            "https://h5.example/h5/app/#/orderDetail?",
            "goodsId=" + orderDetail.value!!.orderDetailList?.firstOrNull()?.goodsId + "&count=" + orderDetail.value!!.buyCount
        )
    }

    fun orderEvaluate() = View.OnClickListener {
        // The shop image and shop name are URI-encoded because they can contain reserved
        // characters; the order id is appended as it is.
        JsParams.goWeb(
            "https://h5.example/h5/app/#/shop/evaluate?",
            "portrait=" + Uri.encode(orderDetail.value?.shopImgUrl) + "&orderId=" + orderDetail.value?.id + "&title=" + Uri.encode(orderDetail.value?.shopName)
        )
    }

    fun callPhone() = View.OnClickListener {
        // The shop number is dialled only after CALL_PHONE is granted, and a denial does nothing.
        RxPermissions.checkPermissions(
            "android.permission.CALL_PHONE",
            ActivityManager.getInstance().lastActivityFromStack,
            object : RxPermissionsCallback {
                override fun permissionsCallback(granted: Boolean) {
                    if (granted) {
                        com.welmelia.common.utils.callPhone(orderDetail.value?.shopMobile)
                    }
                }
            })
    }

    fun mapGuide() =
        View.OnClickListener {
            val fragment = CommonMapSelectDialog.newInstance()
            fragment.setOnLabClickListener {
                // Only the "ali" label starts navigation, with a zero start point, a null start
                // name, and the shop's latitude, longitude and name as the destination; other
                // labels do nothing.
                if (it == "ali") {
                    MapNaviUtils.openGaoDeNavi(
                        ActivityManager.getInstance().lastActivityFromStack,
                        0.0,
                        0.0,
                        null,
                        orderDetail.value!!.shopLat,
                        orderDetail.value!!.shopLng,
                        orderDetail.value!!.shopName
                    )
                }
            }.show(
                ActivityManager.getInstance().lastActivityFromStack.supportFragmentManager,
                "map"
            )
        }


    fun copy() = View.OnClickListener {
        val clipboardManager =
            ActivityManager.getInstance().lastActivityFromStack.getSystemService(
                Context.CLIPBOARD_SERVICE
            ) as ClipboardManager
        // Puts the order code on the clipboard as plain text, then confirms with a toast.
        val clipData = ClipData.newPlainText("single text", orderDetail.value!!.orderCode)
        clipboardManager.setPrimaryClip(clipData)
        showShortToast(getString(R.string.me_copy_success))
    }

}
