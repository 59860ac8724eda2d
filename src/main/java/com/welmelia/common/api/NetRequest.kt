/*
 * Exposes the app's server calls as suspend functions that coroutine code can call directly. Each
 * method asks NetworkApi for a NetService implementation and forwards its arguments unchanged. It
 * returns that call's ApiResponse as is. The class keeps no state, so methods can be called in any
 * order and from any coroutine. The generic payment and search methods are inline with a reified
 * type. They hand Gson a TypeToken so the untyped response body is read as the type the caller
 * expects.
 */
package com.welmelia.common.api

import com.google.gson.reflect.TypeToken
import com.welmelia.architecture.api.network.ApiPagerResponse
import com.welmelia.architecture.api.network.ApiRecordPagerResponse
import com.welmelia.architecture.api.network.NetworkApi
import com.welmelia.architecture.oss.OssAuth
import com.welmelia.common.model.response.AesKeyResponse
import com.welmelia.common.model.response.ApiSearchResponse
import com.welmelia.common.model.response.AreaCityResponse
import com.welmelia.common.model.response.CategoryResponse
import com.welmelia.common.model.response.CategoryTabNamesResponse
import com.welmelia.common.model.response.ChatGroupUserResponse
import com.welmelia.common.model.response.CreateShopResponse
import com.welmelia.common.model.response.DailyTaskResponse
import com.welmelia.common.model.response.GroupChatDetailResponse
import com.welmelia.common.model.response.GroupChatResponse
import com.welmelia.common.model.response.HomeAdvertiserResponse
import com.welmelia.common.model.response.HomeDataResponse
import com.welmelia.common.model.response.HomeShopResponse
import com.welmelia.common.model.response.LocalInformationResponse
import com.welmelia.common.model.response.LoginResponse
import com.welmelia.common.model.response.MessageResponse
import com.welmelia.common.model.response.NoticeResponse
import com.welmelia.common.model.response.OrderDetailResponse
import com.welmelia.common.model.response.OrderResponse
import com.welmelia.common.model.response.PartJobResponse
import com.welmelia.common.model.response.PosterResponse
import com.welmelia.common.model.response.ProductTopicResponse
import com.welmelia.common.model.response.ReViewResponse
import com.welmelia.common.model.response.RmUserResponse
import com.welmelia.common.model.response.SearchHotBoardResponse
import com.welmelia.common.model.response.ShareParamsResponse
import com.welmelia.common.model.response.SystemParamResponse
import com.welmelia.common.model.response.SystemVersionResponse
import com.welmelia.common.model.response.TopicChildResponse
import com.welmelia.common.model.response.TopicDetailResponse
import com.welmelia.common.model.response.TopicResponse
import com.welmelia.common.model.response.UserInfoResponse
import org.json.JSONObject

/**
 * No fields, so every result depends only on the arguments and the server; two calls with equal
 * arguments share nothing on the client side.
 */
class NetRequest {

    companion object {
        /**
         * The class holds no state, so sharing the instance only saves allocations. Reached both
         * as NetRequest.instance and NetRequest.getInstance().
         */
        @JvmField
        val instance: NetRequest = NetRequest()

        fun getInstance(): NetRequest = instance
    }

    /**
     * The login name goes to NetService untouched. Like every method in this class, it catches
     * nothing, so any exception from the service call reaches the caller.
     */
    suspend fun getAesKey(loginName: String): ApiResponse<AesKeyResponse> {
        return NetworkApi.getInstance().createService(NetService::class.java)
            .getAesKey(loginName)
    }

    /**
     * The map is sent as given; this class adds no keys and checks none, so required fields are
     * the caller's job.
     */
    suspend fun loginByPass(map: Map<String, String>): ApiResponse<LoginResponse> {
        return NetworkApi.getInstance().createService(NetService::class.java)
            .loginByPass(map)
    }

    suspend fun obtainMobileMsg(map: Map<String, String>): ApiResponse<MessageResponse> {
        return NetworkApi.getInstance().createService(NetService::class.java)
            .obtainMobileMsg(map)
    }

    suspend fun verifyMobileMsg(map: Map<String, String>): ApiResponse<LoginResponse> {
        return NetworkApi.getInstance().createService(NetService::class.java)
            .verifyMobileMsg(map)
    }

    suspend fun resetPassword(map: Map<String, String>): ApiResponse<String> {
        return NetworkApi.getInstance().createService(NetService::class.java)
            .resetPassword(map)
    }

    /**
     * Takes no arguments, so whatever picks the user or day must come from outside this method.
     */
    suspend fun dailyTask(): ApiResponse<DailyTaskResponse> {
        return NetworkApi.getInstance().createService(NetService::class.java)
            .dailyTask()
    }

    suspend fun homeMessageData(): ApiResponse<List<NoticeResponse>> {
        return NetworkApi.getInstance().createService(NetService::class.java)
            .homeMessageData()
    }

    /**
     * The public name differs from the service method it calls (orderList), so search NetService
     * for that name when changing the endpoint.
     */
    suspend fun orderListData(map: Map<String, String>): ApiResponse<ApiPagerResponse<List<OrderResponse>>> {
        return NetworkApi.getInstance().createService(NetService::class.java)
            .orderList(map)
    }

    //获取二级评论
    suspend fun getCircleList(map: Map<String, String>): ApiResponse<ApiRecordPagerResponse<List<TopicChildResponse>>> {
        // Returns the record-style pager wrapper rather than ApiPagerResponse. The type is copied
        // from NetService's declaration, so changing either side alone will not compile.
        return NetworkApi.getInstance().createService(NetService::class.java)
            .getCircleList(map)
    }

    //获取所有的话题
    suspend fun getTopicList(map: Map<String, String>): ApiResponse<ApiRecordPagerResponse<List<TopicResponse>>> {
        return NetworkApi.getInstance().createService(NetService::class.java)
            .getTopicList(map)
    }

    /**
     * The Int type is forwarded as the only argument; this method puts no range on it.
     */
    suspend fun getHomeData(type: Int): ApiResponse<HomeDataResponse> {
        return NetworkApi.getInstance().createService(NetService::class.java)
            .getHomeData(type)
    }

    suspend fun getHomeAdvertise(reqMap: Map<String, String>): ApiResponse<HomeAdvertiserResponse> {
        return NetworkApi.getInstance().createService(NetService::class.java)
            .getHomeAdvertise(reqMap)
    }

    /**
     * Uses the same record pager wrapper as the topic and circle lists, unlike the order and shop
     * lists.
     */
    suspend fun getRecruitJob(map: Map<String, String>): ApiResponse<ApiRecordPagerResponse<List<PartJobResponse>>> {
        return NetworkApi.getInstance().createService(NetService::class.java)
            .getRecruitJob(map)
    }

    suspend fun getLocalInformationList(reqMap: Map<String, String>): ApiResponse<ApiRecordPagerResponse<List<LocalInformationResponse>>> {
        return NetworkApi.getInstance().createService(NetService::class.java)
            .getLocalInformationList(reqMap)
    }

    /**
     * Uses ApiPagerResponse, the other pager shape, so page fields are read differently from the
     * record lists above.
     */
    suspend fun getHomeShopList(map: Map<String, String>): ApiResponse<ApiPagerResponse<List<HomeShopResponse>>> {
        return NetworkApi.getInstance().createService(NetService::class.java)
            .getHomeShopList(map)
    }

    /**
     * Note the spelling split: this method is quiteLogin but the service method is quitLogin.
     */
    suspend fun quiteLogin(map: Map<String, String>): ApiResponse<LoginResponse> {
        return NetworkApi.getInstance().createService(NetService::class.java).quitLogin(map)
    }

    /**
     * The result is typed as org.json JSONObject rather than a model class, so callers read fields
     * by key.
     */
    suspend fun cleanWx(map: Map<String, String>): ApiResponse<JSONObject> {
        return NetworkApi.getInstance().createService(NetService::class.java).cleanWx(map)
    }

    suspend fun bindWx(map: Map<String, String>): ApiResponse<JSONObject> {
        return NetworkApi.getInstance().createService(NetService::class.java).bindWx(map)
    }

    /**
     * Forwards to getAreaCityList; no arguments are needed.
     */
    suspend fun getAreaCity(): ApiResponse<AreaCityResponse> {
        return NetworkApi.getInstance().createService(NetService::class.java).getAreaCityList()
    }

    //回调
    suspend fun callbackPay(orderCode: String): ApiResponse<JSONObject> {
        // Only the order code is sent, as a single String rather than a map.
        return NetworkApi.getInstance().createService(NetService::class.java).callbackPay(orderCode)
    }

    //退差价的订单信息
    suspend fun refundOrderList(map: Map<String, String>): ApiResponse<ApiPagerResponse<List<OrderResponse>>> {
        return NetworkApi.getInstance().createService(NetService::class.java).refundOrderList(map)
    }

    //获取订单详情
    suspend fun getOrderDetail(map: Map<String, String>): ApiResponse<OrderDetailResponse> {
        return NetworkApi.getInstance().createService(NetService::class.java).getOrderDetail(map)
    }

    //获取分类界面的数据
    suspend fun getCategoryNames(reqMap: Map<String, String>): ApiResponse<List<CategoryTabNamesResponse>> {
        // Returns a plain List rather than a pager, so the whole tab list arrives in one response.
        return NetworkApi.getInstance().createService(NetService::class.java).getCategoryNames(reqMap)
    }

    //创建商品
    suspend fun createShop(map: Map<String, String>): ApiResponse<CreateShopResponse> {
        return NetworkApi.getInstance().createService(NetService::class.java).createShop(map)
    }

    //获取商品的分类信息
    suspend fun getCategoryList(from: String) : ApiResponse<List<CategoryResponse>> {
        // The from string is passed as is; callers choose its value.
        return NetworkApi.getInstance().createService(NetService::class.java).getCategoryList(from)
    }

    /**
     * 获取OSS存储权限
     */
    suspend fun obtainOOSAuth(originArr: String,fileType: String) : ApiResponse<OssAuth> {
        // Both parameters are Strings, so swapping originArr and fileType at a call site still
        // compiles but sends them in the wrong places. The service method is spelled
        // obtainOssAuth.
        return NetworkApi.getInstance().createService(NetService::class.java).obtainOssAuth(originArr,fileType)
    }

    /**
     * 没有返回的结果，直接用Any泛型了
     */
    suspend fun changeAttention(map: Map<String, String>) :ApiResponse<Any> {
        return NetworkApi.getInstance().createService(NetService::class.java).changeAttention(map)
    }

    suspend fun changeLikeState(map: Map<String, String>) : ApiResponse<Any> {
        // Like changeAttention, the payload type is Any, so callers should only look at status
        // fields of ApiResponse.
        return NetworkApi.getInstance().createService(NetService::class.java).changeLikeState(map)
    }

    /**
     * 搜索热词
     */
    suspend fun searchHotBoard(): ApiResponse<List<SearchHotBoardResponse>> {
        return NetworkApi.getInstance().createService(NetService::class.java).searchHotBoard()
    }

    /**
     * Because this is inline with a reified T, each call site gets its own copy with T filled in.
     * The anonymous TypeToken subclass therefore records, for example, ApiSearchResponse<Foo>
     * instead of an erased type. Being a public inline function, it may only touch public
     * declarations, so NetworkApi, NetService.searchGoods and typed must stay public.
     */
    suspend inline fun <reified T> searchGoods(map: Map<String, String>) : ApiResponse<ApiSearchResponse<T>> {
        // T is fixed by the caller's expected type; Retrofit cannot take a type variable, so the
        // body arrives as JSON and is read as T here.
        return NetworkApi.getInstance().createService(NetService::class.java).searchGoods(map)
            .typed(object : TypeToken<ApiSearchResponse<T>>() {}.type)
    }

    /**
     * 获取系统预置数据内容
     */
    suspend fun getDocImgByNo(map: Map<String, String>): ApiResponse<SystemParamResponse> {
        // The returned data uses the shared SystemParamResponse model; which item comes back
        // depends on the map the caller sends.
        return NetworkApi.getInstance().createService(NetService::class.java).getDocImgByNo(map)
    }

    /**
     * 更新已读信息
     */
    suspend fun updateUserNoticeIsRead(map: Map<String, String>): ApiResponse<JSONObject> {
        return NetworkApi.getInstance().createService(NetService::class.java).updateUserNoticeIsRead(map)
    }

    /**
     * 刷新UserToken
     */
    suspend fun refreshToken(): ApiResponse<JSONObject> {
        // No token is passed in. Whatever the service call uses to identify the user is not
        // supplied here.
        return NetworkApi.getInstance().createService(NetService::class.java).refreshToken()
    }

    /**
     * 获取最新版本信息
     */
    suspend fun getApkVersion(type : Int,device : Int): ApiResponse<SystemVersionResponse> {
        // Two Ints in a fixed order, type then device, so swapped arguments still compile.
        return NetworkApi.getInstance().createService(NetService::class.java).getApkVersion(type,device)
    }

    /**
     * 注销账户
     */
    suspend fun cancelLogOut(mobile : String): ApiResponse<JSONObject> {
        // Identifies the account by mobile number alone, passed as one String.
        return NetworkApi.getInstance().createService(NetService::class.java).cancelLogOut(mobile)
    }

    /**
     * 申请退款
     */
    suspend fun refundOrder(map: Map<String, String>): ApiResponse<JSONObject> {
        return NetworkApi.getInstance().createService(NetService::class.java).refundOrder(map)
    }

    /**
     * 获取用户信息
     */
    suspend fun getUserInformation(map: Map<String, String>): ApiResponse<UserInfoResponse> {
        // A single user-info model is returned, not a list, whatever the map selects.
        return NetworkApi.getInstance().createService(NetService::class.java).getUserInformation(map)
    }

    //拼单支付
    suspend inline fun <reified T> payGroupOrder(map: Map<String, String>): ApiResponse<T> {
        // As the return type shows, the Type given to typed describes only the data inside
        // ApiResponse. Here that is T itself with no wrapper, unlike searchGoods. The caller must
        // name T, e.g. payGroupOrder<Foo>(map).
        return NetworkApi.getInstance().createService(NetService::class.java).payGroupOrder(map)
            .typed(object : TypeToken<T>() {}.type)
    }

    //参团支付
    suspend inline fun <reified T> payJoinOrder(map: Map<String,String>): ApiResponse<T> {
        // Same pattern as payGroupOrder. Each of the four payment methods has its own service
        // endpoint, and the caller picks the data type per call.
        return NetworkApi.getInstance().createService(NetService::class.java).payJoinOrder(map)
            .typed(object : TypeToken<T>() {}.type)
    }

    //跑腿支付
    suspend inline fun <reified T> payErrandsOrder(map: Map<String,String>): ApiResponse<T> {
        // Same reified pattern; the body is read as whatever T the call site requests.
        return NetworkApi.getInstance().createService(NetService::class.java).payErrandsOrder(map)
            .typed(object : TypeToken<T>() {}.type)
    }

    //传单支付
    suspend inline fun <reified T> payLeafletOrder(map: Map<String,String>): ApiResponse<T> {
        // Same reified pattern as the three payment methods above, against the payLeafletOrder
        // endpoint.
        return NetworkApi.getInstance().createService(NetService::class.java).payLeafletOrder(map)
            .typed(object : TypeToken<T>() {}.type)
    }

    /**
     * 重新接单
     */
    suspend fun acceptPayment(activityId : String): ApiResponse<JSONObject> {
        // Sends only the activity id; the result is an untyped JSONObject.
        return NetworkApi.getInstance().createService(NetService::class.java).acceptPayment(activityId)
    }

    /**
     * Forwards the push id as the only argument; clearing it goes through cleanRegisterId, which
     * takes a map instead.
     */
    suspend fun registerPushId(id : String): ApiResponse<JSONObject> {
        return NetworkApi.getInstance().createService(NetService::class.java).registerPushId(id)
    }

    suspend fun cleanRegisterId(map : Map<String, String>): ApiResponse<JSONObject> {
        return NetworkApi.getInstance().createService(NetService::class.java).cleanRegisterId(map)
    }

    suspend fun getShareParams(map : Map<String, String>): ApiResponse<ShareParamsResponse> {
        return NetworkApi.getInstance().createService(NetService::class.java).getShareParams(map)
    }

    suspend fun getRmUser(map : Map<String, String>): ApiResponse<RmUserResponse> {
        return NetworkApi.getInstance().createService(NetService::class.java).getRmUser(map)
    }

    //获取用户目前拥有的群聊列表
    suspend fun getGroupChat(map : Map<String, String>): ApiResponse<ApiPagerResponse<List<GroupChatResponse>>> {
        // The service method is getGroupChatList, not getGroupChat.
        return NetworkApi.getInstance().createService(NetService::class.java).getGroupChatList(map)
    }

    //用户加入群聊
    suspend fun joinGroupChat(chatGroupId : String): ApiResponse<JSONObject> {
        return NetworkApi.getInstance().createService(NetService::class.java).joinGroupChat(chatGroupId)
    }

    //获取群组聊天信息
    suspend fun getGroupChatUserList(rongCloudTokenId : String): ApiResponse<GroupChatDetailResponse> {
        // Calls the String overload of NetService.getChatGroupUserList. getUserChatGroupUserList
        // below calls the Map overload of the same name and gets a different response type.
        return NetworkApi.getInstance().createService(NetService::class.java).getChatGroupUserList(rongCloudTokenId)
    }

    //退出群聊
    suspend fun exitGroupChat(rongCloudTokenId : String): ApiResponse<JSONObject> {
        // Keyed by the same rongCloudTokenId that getGroupChatUserList uses, not by the
        // chatGroupId that joinGroupChat takes.
        return NetworkApi.getInstance().createService(NetService::class.java).exitGroupChat(rongCloudTokenId)
    }

    //管理员更新群聊信息
    suspend fun editorChatGroupInfo(map : Map<String,String>): ApiResponse<JSONObject> {
        return NetworkApi.getInstance().createService(NetService::class.java).editorChatGroupInfo(map)
    }

    //用户所加入的群聊
    suspend fun getUserChatGroupUserList(map : Map<String,String>): ApiResponse<ApiPagerResponse<List<ChatGroupUserResponse>>> {
        // The Map argument selects the paged overload, which returns
        // ApiPagerResponse<List<ChatGroupUserResponse>>.
        return NetworkApi.getInstance().createService(NetService::class.java).getChatGroupUserList(map)
    }

    //管理员删除用户
    suspend fun mangerDeleteUser(map: Map<String,String>): ApiResponse<JSONObject> {
        return NetworkApi.getInstance().createService(NetService::class.java).mangerDeleteUser(map)
    }

    //获取话题详情
    suspend fun getTopicDetail(map: Map<String,String>): ApiResponse<TopicDetailResponse> {
        return NetworkApi.getInstance().createService(NetService::class.java).getTopicDetail(map)
    }

    //获取评论列表
    suspend fun userCommon(map: Map<String, String>): ApiResponse<ReViewResponse> {
        // Returns a single ReViewResponse rather than a pager wrapper, so any paging lives inside
        // that model.
        return NetworkApi.getInstance().createService(NetService::class.java).userCommon(map)
    }

    //话题投票
    suspend fun saveVoteRecord(map: Map<String, String>): ApiResponse<Any> {
        // Result type is Any, so only the ApiResponse status is meaningful to callers.
        return NetworkApi.getInstance().createService(NetService::class.java).saveVoteRecord(map)
    }

    //投诉话题或帖子
    suspend fun complaintArticle(map : Map<String, String>): ApiResponse<Any> {
        return NetworkApi.getInstance().createService(NetService::class.java).complaintArticle(map)
    }

    //发言
    suspend fun pubTopic(map: Map<String, String>): ApiResponse<ProductTopicResponse> {
        // Unlike the other Any-typed write calls, publishing returns a ProductTopicResponse model.
        return NetworkApi.getInstance().createService(NetService::class.java).pubTopic(map)
    }

    //点赞
    suspend fun likeCommon(map: Map<String, String>): ApiResponse<Any> {
        return NetworkApi.getInstance().createService(NetService::class.java).likeCommon(map)
    }

    //获取海报
    suspend fun getPoster(map: Map<String,String>): ApiResponse<PosterResponse> {
        // The service method is getPosterData.
        return NetworkApi.getInstance().createService(NetService::class.java).getPosterData(map)
    }

    //更新话题
    suspend fun updateTopicData(map: Map<String,String>): ApiResponse<Any> {
        // The service method is updateTopic; the payload is Any, as with the other write calls
        // here.
        return NetworkApi.getInstance().createService(NetService::class.java).updateTopic(map)
    }


}
