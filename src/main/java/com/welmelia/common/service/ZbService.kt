/*
 * Provides a bound service that runs a one-shot AMap location request and passes the fix to a
 * registered callback. A client binds and gets MyBinder from onBind. It reaches this instance
 * through the binder's service property, calls setZbServiceCallback and then calls initLocation.
 * Each fix arrives in onLocationChanged and is forwarded to the callback. onDestroy stops and
 * releases the location client; that client and the callback are the only state the service keeps.
 */
package com.welmelia.common.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener

/**
 * @Description 标准Service模板
 */
class ZbService : Service(),AMapLocationListener {

    private var mLocationClint: AMapLocationClient? = null

    private var zbServiceCallback: ZbServiceCallback?=null
    fun setZbServiceCallback(serviceCallback: ZbServiceCallback){
        this.zbServiceCallback = serviceCallback
    }

    /**
     * 当调用方通过context#bindService绑定Service时，Service会将Binder作为参数传送到客户端
     */
    override fun onBind(intent: Intent?): IBinder? {
        return MyBinder()
    }

    override fun onCreate() {
        super.onCreate()

    }

    override fun onDestroy() {
        mLocationClint?.stopLocation()
        mLocationClint?.onDestroy()
        mLocationClint = null
        super.onDestroy()
    }

    /**
     * 初始化
     */
    fun initLocation(){
        // Any earlier client is stopped and released before a new one is built, so repeated calls
        // leave one active client.
        mLocationClint?.stopLocation()
        mLocationClint?.onDestroy()
        mLocationClint = AMapLocationClient(applicationContext)
        mLocationClint!!.setLocationListener(this)
        val option = AMapLocationClientOption()
        //设置定位场景
        option.locationPurpose = AMapLocationClientOption.AMapLocationPurpose.SignIn
        /**
         * 设置定位模式
         * AMapLocationClientOption.AMapLocationMode.Battery_Saving
         * AMapLocationClientOption.AMapLocationMode.Device_Sensors
         * AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
         */
        option.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        option.interval = 30 * 1000L //可选，定位请求时间。默认30000。
        option.httpTimeOut = 20 * 1000L //可选，网络请求超时时间。默认20000。
        // In one-shot mode the client reports a single fix and stops, so the 30-second interval
        // does not repeat the request. A new fix needs another initLocation call.
        option.isOnceLocation = true //可选，设置是否单次定位。默认是false
        //可选，设置是否使用缓存定位，默认为true
        option.isLocationCacheEnable = false
        mLocationClint!!.setLocationOption(option)
        mLocationClint!!.startLocation()
    }

    /**
     * If no callback has been set yet, the fix is dropped, so register the callback before calling
     * initLocation.
     */
    override fun onLocationChanged(aMapLocation: AMapLocation) {
        zbServiceCallback?.locationSuccess(aMapLocation)
    }


    /**
     * 自定义Binder
     */
    inner class MyBinder : Binder() {
        val service: ZbService
            get() = this@ZbService
    }
    interface ZbServiceCallback{
        fun locationSuccess(aMapLocation: AMapLocation)

    }
}
