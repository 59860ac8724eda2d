package com.welmelia.common.utils

import android.text.TextUtils
import com.amap.api.location.AMapLocation
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welmelia.architecture.ext.notNull
import com.welmelia.common.model.response.LoginResponse
import com.tencent.mmkv.MMKV

/**
 * Everything lives in the MMKV instance "app", except search history under "history", which is
 * stored in "cache".
 */
object CacheUtil {
    // Property forms of the stored values below, for callers that assign or read them directly.
    var user: LoginResponse?
        @JvmName("readUser") get() = getUser()
        @JvmName("writeUser") set(value) = setUser(value)
    var isLogin: Boolean
        @JvmName("readIsLogin") get() = isLogin()
        @JvmName("writeIsLogin") set(value) = setIsLogin(value)
    var alias: Boolean
        @JvmName("readAlias") get() = getAlias()
        @JvmName("writeAlias") set(value) { setAlias(value) }
    var first: Boolean
        @JvmName("readFirst") get() = isFirst()
        @JvmName("writeFirst") set(value) { setFirst(value) }
    var rulerFirst: Boolean
        @JvmName("readRulerFirst") get() = getRulerFirst()
        @JvmName("writeRulerFirst") set(value) { setRulerFirst(value) }
    var lastCameraTime: String?
        @JvmName("readLastCameraTime") get() = getLastCameraTime()
        @JvmName("writeLastCameraTime") set(value) { setLastCameraTime(value ?: "") }
    var topicData: String?
        @JvmName("readTopicData") get() = getTopicData()
        @JvmName("writeTopicData") set(value) { setTopicData(value ?: "") }

    fun getUser(): LoginResponse {
        val userResponseStr: String? = MMKV.mmkvWithID("app").decodeString("user")
        return if (TextUtils.isEmpty(userResponseStr))
            // With no stored user this returns LoginResponse(1) rather than null, so callers
            // always get an object.
            LoginResponse(1)
        else
            Gson().fromJson(userResponseStr, LoginResponse::class.java)
    }

    fun setUser(userResponse: LoginResponse?) {
        val mmkv = MMKV.mmkvWithID("app")
        if (userResponse == null) {
            // An empty string is treated as "no user" by getUser, and the login flag is always
            // updated together with the user.
            mmkv.encode("user", "")
            setIsLogin(false)
        } else {
            mmkv.encode("user", Gson().toJson(userResponse))
            setIsLogin(true)
        }
    }

    fun setChecked(isChecked: Boolean) {
        MMKV.mmkvWithID("app").encode("isChecked", isChecked)
    }

    fun getChecked() = MMKV.mmkvWithID("app").decodeBool("isChecked", false)

    fun isLogin() = MMKV.mmkvWithID("app").decodeBool("login", false)

    fun setIsLogin(isLogin: Boolean) {
        MMKV.mmkvWithID("app").encode("login", isLogin)
    }

    /**
     * Reports true until setFirst(false) is stored.
     */
    fun isFirst() = MMKV.mmkvWithID("app").decodeBool("first", true)

    fun setFirst(first: Boolean) = MMKV.mmkvWithID("app").encode("first", first)

    fun setAlias(success: Boolean) = MMKV.mmkvWithID("app").encode("alias", success)

    /**
     * With no stored value this reads as false.
     */
    fun getAlias() = MMKV.mmkvWithID("app").decodeBool("alias")

    /**
     * 获取搜索历史
     */
    fun getSearchHistoryData(): ArrayList<String> {
        val searchResponseStr: String? = MMKV.mmkvWithID("cache").decodeString("history")
        if (!TextUtils.isEmpty(searchResponseStr)) {
            return Gson().fromJson<ArrayList<String>>(
                searchResponseStr,
                object : TypeToken<ArrayList<String>>() {}.type
            )
        }
        return ArrayList()
    }
    /**
     * 存储搜索历史
     */
    fun setSearchHistoryData(searchResponseStr: String) {
        MMKV.mmkvWithID("cache").encode("history", searchResponseStr)
    }

    fun setLastTime(str: String) = MMKV.mmkvWithID("app").encode("time", str)
    fun getLastTime() = MMKV.mmkvWithID("app").decodeString("time")
    fun setLastCameraTime(str: String) = MMKV.mmkvWithID("app").encode("cameraTime", str)
    fun getLastCameraTime() = MMKV.mmkvWithID("app").decodeString("cameraTime")

    //位置方面
    fun setLocationSuccess(success: Boolean) = MMKV.mmkvWithID("app").encode("locationSuccess", success)
    fun getLocationSuccess() = MMKV.mmkvWithID("app").decodeBool("locationSuccess")
    fun setLocationData(l: AMapLocation) = MMKV.mmkvWithID("app").let {
        // The success flag is set before the location itself is written.
        setLocationSuccess(true)
        it.encode("location", Gson().toJson(l))
    }

    fun getLocationData(): AMapLocation {
        val locationStr = MMKV.mmkvWithID("app").decodeString("location")
        // A missing value decodes to null through Gson, so the fixed city and adCode here are used
        // instead.
        val l = Gson().fromJson(locationStr, AMapLocation::class.java) ?: (AMapLocation("").apply {
            city = "深圳市"
            adCode = "445202005"
        })
        return l
    }

    fun setHistorySearch(array: List<String>) = MMKV.mmkvWithID("app").let {
        if (array.isEmpty()) {
            // An empty list is stored as "", which getHistorySearch reads back as an empty list.
            it.encode("historySearch", "")
        } else {
            it.encode("historySearch", Gson().toJson(array))
        }
    }

    fun getHistorySearch(): List<String> {
        val historySearch = MMKV.mmkvWithID("app").decodeString("historySearch")
        if (TextUtils.isEmpty(historySearch)) return arrayListOf()
        val type = object : TypeToken<List<String>>() {}.type
        val list = Gson().fromJson<MutableList<String>>(historySearch, type)
        return list.notNull({
                list
            }, {
                ArrayList()
            })
    }

    fun setRulerFirst(first: Boolean) = MMKV.mmkvWithID("app").encode("rulerFirst", first)

    fun getRulerFirst() = MMKV.mmkvWithID("app").decodeBool("rulerFirst")

    //投票存储
    fun setVoteData(json: String) = MMKV.mmkvWithID("app").encode("voteData", json)

    fun getVoteData() = MMKV.mmkvWithID("app").decodeString("voteData")

    //话题存储
    fun setTopicData(json: String) = MMKV.mmkvWithID("app").encode("pubData", json)
    fun getTopicData() = MMKV.mmkvWithID("app").decodeString("pubData")
}
