/*
 * Turns a web page's payment request into a typed pay result. createOrder picks one of four order
 * kinds and sends the matching NetRequest pay call, using a body built from PayParams. It
 * re-serialises the response's result with the shared Gson, and handleOrderResult parses that JSON
 * into the type chosen by payType. A loading indicator spans the whole coroutine.
 */
package com.welmelia.webview.nativeaction

import android.app.Activity
import android.app.Application

import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welmelia.architecture.base.ActivityManager
import com.welmelia.architecture.base.BaseViewModel
import com.welmelia.common.api.NetRequest
import com.welmelia.common.base.App
import com.welmelia.common.model.response.AliPayResponse
import com.welmelia.common.model.response.ResponseOrderPayResult
import com.welmelia.webview.R
import com.welmelia.webview.pigweb.model.bean.PayParams

import kotlinx.coroutines.launch

class OrderFactory(application: Application) : BaseViewModel(application) {

    private val gson = Gson()


    /**
     * The callback runs only on success. Any exception, including one for an unknown orderType,
     * ends in the failure toast with no callback.
     */
    fun createOrder(orderType: String, payParams: PayParams, result: (Any) -> Unit) {
        loadingUiChange.showLoading.postValue(getString(R.string.web_please_waite))
        viewModelScope.launch {
          try {
            val orderResult = when (orderType) {
                "leaflet_order" -> {
                    // Leaflet orders send payParams.id as a string. Group and join orders both
                    // send orderCode, but to different endpoints.
                    val body = mapOf(
                        "activityId" to payParams.id.toString(),
                        "payType" to payType(payParams.payType)
                    )
                    val result = NetRequest.getInstance().payLeafletOrder<Any>(body)
                    gson.toJson(result.result)
                }
                "group_order" -> {
                    val body = mapOf(
                        "orderCode" to payParams.orderCode,
                        "payType" to payType(payParams.payType)
                    )
                    val result = NetRequest.getInstance().payGroupOrder<Any>(body)
                    gson.toJson(result.result)
                }
                "runner_order" -> {
                    val body = mapOf(
                        "errandsCode" to payParams.errandsCode,
                        "payType" to payType(payParams.payType)
                    )
                    val result = NetRequest.getInstance().payErrandsOrder<Any>(body)
                    gson.toJson(result.result)
                }
                "join_order" -> {
                    val body = mapOf(
                        "orderCode" to payParams.orderCode,
                        "payType" to payType(payParams.payType)
                    )
                    val result = NetRequest.getInstance().payJoinOrder<Any>(body)
                    gson.toJson(result.result)
                }
                else -> ""
            }

            // Only the else branch yields an empty string, so an unsupported orderType such as
            // "refund_order" throws here and is reported as a pay failure.
            if (orderResult.isEmpty()) {
                throw RuntimeException("The orderFactory not found  $orderType order ,please check is right")
            }
            result.invoke(handleOrderResult(payParams.payType, orderResult))
          } catch (e: Exception) {
            // A failed request ends the payment with the failure toast instead of crashing.
            showShortToast(getString(R.string.web_pay_failed))
          } finally {
            loadingUiChange.dismissLoading.call()
          }
        }
    }

    /**
     * Type 0 parses into ResponseOrderPayResult and any other value into AliPayResponse, matching
     * the label payType sends for the same number.
     */
    private fun handleOrderResult(type: Int, jsonObject: String?): Any {
        if (jsonObject == null) throw NullPointerException("Please check jsonObject,because it is null")
        val typeConvert =
            if (type == 0) object : TypeToken<ResponseOrderPayResult>() {}.type
            else object : TypeToken<AliPayResponse>() {}.type
        return gson.fromJson(jsonObject, typeConvert)
    }

    companion object {
        /**
         * Filled lazily on first read from the app view model provider, scoped to the activity
         * ActivityManager currently reports. Later reads return the cached instance.
         */
        private var singleton: OrderFactory? = null
            get() {
                if (field == null) {
                    field = App.getInstance().getAppViewModelProvide(ActivityManager.context() as Activity)[OrderFactory::class.java]
                }
                return field
            }

        @Synchronized
        fun instance(): OrderFactory {
            return singleton!!
        }
    }

    /**
     * The server receives this text label, not the number.
     */
    private fun payType(type: Int): String = if (type == 0) "微信支付" else "支付宝支付"
}
