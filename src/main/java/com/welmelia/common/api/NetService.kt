/*
 * Declares the backend's HTTP endpoints as a Retrofit interface. Retrofit generates the
 * implementation, and each suspend method sends one request, then suspends until the body is
 * decoded into an ApiResponse holding the declared payload type. POST methods marked
 * @FormUrlEncoded put their arguments in a form-encoded body, and GET methods append theirs to the
 * URL as query parameters. Most methods take a free-form Map<String, String>, so callers alone set
 * the key names the server receives, and nothing here checks them. For list endpoints, the wrapper
 * each method declares (ApiPagerResponse or ApiRecordPagerResponse) decides how the body is
 * parsed.
 */
package com.welmelia.common.api

import com.google.gson.JsonElement
import com.welmelia.architecture.api.network.ApiPagerResponse
import com.welmelia.architecture.api.network.ApiRecordPagerResponse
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

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Methods share no state and can be called in any order. Relative paths resolve against Retrofit's
 * base URL, but a path that starts with "/", as createShop's does, replaces the base URL's path
 * and keeps only its scheme and host.
 */
interface NetService {

    /********************商家入驻模块***********/
    //创建店铺
    @FormUrlEncoded
    @POST("/bus/shop/saveShop")
    suspend fun createShop(@FieldMap params: Map<String, String>): ApiResponse<CreateShopResponse>
    /**************************/


    @GET("com/user/cancelLogOut")
    suspend fun cancelLogOut(@Query("mobile") params: String) : ApiResponse<JSONObject>

    @POST("com/user/flushToken")
    suspend fun refreshToken(): ApiResponse<JSONObject>

    /**
     * The int goes out as query parameter "type", so getHomeData(2) requests
     * inner/index/getAppSysNavigation?type=2.
     */
    @GET("inner/index/getAppSysNavigation")
    suspend fun getHomeData(@Query("type") versionType: Int): ApiResponse<HomeDataResponse>

    /**
     * Also a POST without parameters, so it carries no form-encoding annotation for the same
     * reason as refreshToken.
     */
    @POST("inner/sysArea/getAreaList")
    suspend fun getAreaCityList(): ApiResponse<AreaCityResponse>

    /**
     * Both values go in the form body. originalFileStr is sent under the key originalFileInfoArr
     * as one string, so any list the server expects must already be serialized into text by the
     * caller.
     */
    @FormUrlEncoded
    @POST("com/file/getSTSAuth")
    suspend fun obtainOssAuth(@Field("originalFileInfoArr") originalFileStr: String,
                              @Field("fileType") fileType: String): ApiResponse<OssAuth>

    /**
     * Takes no arguments, so the server alone decides whose notices come back; the payload is a
     * bare list rather than a paged wrapper.
     */
    @GET("bus/notice/getMessageByUserId")
    suspend fun homeMessageData(): ApiResponse<List<NoticeResponse>>

    /**
     * Each map entry becomes one query parameter. The payload stays a raw JsonElement, so the
     * caller has to interpret its shape.
     */
    @GET("bus/index/indexSearch")
    suspend fun searchGoods(@QueryMap params: Map<String, String>): ApiResponse<JsonElement>

    @FormUrlEncoded
    @POST("com/advert/newReadAdvertDetail")
    suspend fun getHomeAdvertise(@FieldMap params: Map<String, String>): ApiResponse<HomeAdvertiserResponse>

    /**
     * Sends the one value as form field registrationId; the payload is a JSONObject rather than a
     * model class.
     */
    @FormUrlEncoded
    @POST("com/jgPush/recordPushClient")
    suspend fun registerPushId(@Field("registrationId") registrationId: String): ApiResponse<JSONObject>

    @FormUrlEncoded
    @POST("com/user/clearUserToken")
    suspend fun cleanRegisterId(@FieldMap params: Map<String, String>): ApiResponse<JSONObject>

    /**
     * The second argument is sent under the name "device", not "platform": getApkVersion(1, 2)
     * yields ?type=1&device=2.
     */
    @GET("bus/index/getVersion")
    suspend fun getApkVersion(@Query("type") type: Int, @Query("device") platform: Int): ApiResponse<SystemVersionResponse>

    /**
     * The from string is passed through unchanged as query parameter "from"; the categories come
     * back as a plain list.
     */
    @GET("bus/industry/pass/list")
    suspend fun getCategoryList(@Query("from") from: String): ApiResponse<List<CategoryResponse>>

    /**
     * Rows arrive nested in ApiPagerResponse, unlike the inner/info/pass list endpoints, which use
     * ApiRecordPagerResponse.
     */
    @GET("bus/shop/pass/list")
    suspend fun getHomeShopList(@QueryMap params: Map<String, String>): ApiResponse<ApiPagerResponse<List<HomeShopResponse>>>

    @GET("com/common/pass/getRongCloudUserInfo")
    suspend fun getRmUser(@QueryMap params: Map<String, String>): ApiResponse<RmUserResponse>

    @FormUrlEncoded
    @POST("inner/userCenter/getUserById")
    suspend fun getUserInformation(@FieldMap params: Map<String, String>): ApiResponse<UserInfoResponse>

    /**
     * orderList and refundOrderList take the same query map and return the same paged
     * OrderResponse type; only the path differs.
     */
    @GET("bus/order/queryOrderList")
    suspend fun orderList(@QueryMap params: Map<String, String>): ApiResponse<ApiPagerResponse<List<OrderResponse>>>

    @GET("bus/order/queryOrderAfterSaleList")
    suspend fun refundOrderList(@QueryMap params: Map<String, String>): ApiResponse<ApiPagerResponse<List<OrderResponse>>>

    @FormUrlEncoded
    @POST("inner/info/pushInfoTopic")
    suspend fun pubTopic(@FieldMap params: Map<String, String>): ApiResponse<ProductTopicResponse>

    @GET("inner/zbCommon/operationShare")
    suspend fun getShareParams(@QueryMap params: Map<String, String>): ApiResponse<ShareParamsResponse>

    /**
     * The four ApiRecordPagerResponse endpoints below (recruitment, topics, topic types, local
     * information) share that wrapper, so their paging is read the same way.
     */
    @GET("inner/info/pass/infoRecruitmentPage")
    suspend fun getRecruitJob(@QueryMap params: Map<String, String>): ApiResponse<ApiRecordPagerResponse<List<PartJobResponse>>>

    @GET("inner/info/pass/infoTopicPage")
    suspend fun getCircleList(@QueryMap params: Map<String, String>): ApiResponse<ApiRecordPagerResponse<List<TopicChildResponse>>>

    @GET("inner/info/pass/getInfoTopicById")
    suspend fun getTopicDetail(@QueryMap params: Map<String, String>): ApiResponse<TopicDetailResponse>

    @GET("inner/info/pass/topicTypePage")
    suspend fun getTopicList(@QueryMap params: Map<String, String>): ApiResponse<ApiRecordPagerResponse<List<TopicResponse>>>

    /**
     * A payload typed Any declares no model, so callers of this and the other Any-returning
     * methods get an untyped value and can rely only on the wrapper.
     */
    @FormUrlEncoded
    @POST("inner/info/saveVoteRecord")
    suspend fun saveVoteRecord(@FieldMap params: Map<String, String>): ApiResponse<Any>

    @FormUrlEncoded
    @POST("inner/review/userLikeReview")
    suspend fun likeCommon(@FieldMap params: Map<String, String>): ApiResponse<Any>

    @FormUrlEncoded
    @POST("inner/review/reviewOrReplyInfo")
    suspend fun userCommon(@FieldMap params: Map<String, String>): ApiResponse<ReViewResponse>

    /**
     * The send step returns MessageResponse. verifyMobileMsg then returns a LoginResponse, so the
     * code has to be sent before it can be verified.
     */
    @FormUrlEncoded
    @POST("com/user/sendSMS")
    suspend fun obtainMobileMsg(@FieldMap params: Map<String, String>): ApiResponse<MessageResponse>

    @FormUrlEncoded
    @POST("com/user/verifySMSCode")
    suspend fun verifyMobileMsg(@FieldMap params: Map<String, String>): ApiResponse<LoginResponse>

    /**
     * This posts to thirdPartyLogin and, like verifyMobileMsg and loginByPass, decodes a
     * LoginResponse, so all three sign-in routes yield the same shape.
     */
    @FormUrlEncoded
    @POST("com/user/thirdPartyLogin")
    suspend fun quitLogin(@FieldMap params: Map<String, String>): ApiResponse<LoginResponse>

    /**
     * The payload is declared as a plain String rather than a model or JSON type.
     */
    @FormUrlEncoded
    @POST("com/user/resetPassword")
    suspend fun resetPassword(@FieldMap params: Map<String, String>): ApiResponse<String>

    @FormUrlEncoded
    @POST("com/user/login")
    suspend fun loginByPass(@FieldMap params: Map<String, String>): ApiResponse<LoginResponse>

    /**
     * bindWx and cleanWx both send their map as form fields and return a JSONObject.
     */
    @FormUrlEncoded
    @POST("com/user/bindingThirdParty")
    suspend fun bindWx(@FieldMap params: Map<String, String>): ApiResponse<JSONObject>

    @FormUrlEncoded
    @POST("com/user/cleanThirdParty")
    suspend fun cleanWx(@FieldMap params: Map<String, String>): ApiResponse<JSONObject>

    @GET("inner/userCenter/queryUserIntegralRule")
    suspend fun dailyTask(): ApiResponse<DailyTaskResponse>

    @GET("inner/info/pass/getCategoryAllInfoList")
    suspend fun getLocalInformationList(@QueryMap params: Map<String, String>): ApiResponse<ApiRecordPagerResponse<List<LocalInformationResponse>>>

    @FormUrlEncoded
    @POST("inner/infoCategory/getRecomCategoryList")
    suspend fun getCategoryNames(@FieldMap params: Map<String, String>): ApiResponse<List<CategoryTabNamesResponse>>

    /**
     * Sends only the order code, as form field orderCode.
     */
    @FormUrlEncoded
    @POST("bus/order/otherPayCallBack")
    suspend fun callbackPay(@Field("orderCode") orderCode: String): ApiResponse<JSONObject>

    @GET("bus/order/getOrderInfo")
    suspend fun getOrderDetail(@QueryMap params: Map<String, String>): ApiResponse<OrderDetailResponse>

    @GET("com/chatGroup/queryChatGroupList")
    suspend fun getGroupChatList(@QueryMap params: Map<String, String>): ApiResponse<ApiPagerResponse<List<GroupChatResponse>>>

    /**
     * Overloaded with the next method. A single String argument selects this one, which calls
     * getChatGroupInfo and returns group details; a Map selects queryChatGroupUserList, which
     * returns paged members. Retrofit treats each overload as a separate method.
     */
    @GET("com/chatGroup/getChatGroupInfo")
    suspend fun getChatGroupUserList(@Query("rongCloudTokenId") rongCloudTokenId: String): ApiResponse<GroupChatDetailResponse>

    @GET("com/chatGroup/queryChatGroupUserList")
    suspend fun getChatGroupUserList(@QueryMap params: Map<String, String>): ApiResponse<ApiPagerResponse<List<ChatGroupUserResponse>>>

    /**
     * The parameter is named chatGroupId but is sent as form field rongCloudTokenId, the same key
     * used by exitGroupChat and the String overload of getChatGroupUserList.
     */
    @FormUrlEncoded
    @POST("com/chatGroup/join")
    suspend fun joinGroupChat(@Field("rongCloudTokenId") chatGroupId: String): ApiResponse<JSONObject>

    @FormUrlEncoded
    @POST("com/chatGroup/quit")
    suspend fun exitGroupChat(@Field("rongCloudTokenId") rongCloudTokenId: String): ApiResponse<JSONObject>

    /**
     * This list is not paged and takes no input.
     */
    @GET("inner/info/pass/getTopList")
    suspend fun searchHotBoard(): ApiResponse<List<SearchHotBoardResponse>>

    @GET("inner/zbDoc/getDocImgByNo")
    suspend fun getDocImgByNo(@QueryMap params: Map<String, String>): ApiResponse<SystemParamResponse>

    /**
     * The mobile argument is sent as form field loginName.
     */
    @FormUrlEncoded
    @POST("com/user/getAesKey")
    suspend fun getAesKey(@Field("loginName") mobile: String): ApiResponse<AesKeyResponse>

    /**
     * mangerDeleteUser and editorChatGroupInfo send whatever the caller's map holds as form
     * fields; the keys that select the group and the member come entirely from that map.
     */
    @FormUrlEncoded
    @POST("com/chatGroup/manageOutUser")
    suspend fun mangerDeleteUser(@FieldMap params: Map<String, String>): ApiResponse<JSONObject>

    @FormUrlEncoded
    @POST("com/chatGroup/updateChatGroup")
    suspend fun editorChatGroupInfo(@FieldMap params: Map<String, String>): ApiResponse<JSONObject>

    /**
     * payGroupOrder, payErrandsOrder, payLeafletOrder and payJoinOrder all return a raw
     * JsonElement, so each caller parses the payment payload itself.
     */
    @FormUrlEncoded
    @POST("bus/order/payOrder")
    suspend fun payGroupOrder(@FieldMap params: Map<String, String>): ApiResponse<JsonElement>

    @FormUrlEncoded
    @POST("bus/notice/updateUserNoticeIsRead")
    suspend fun updateUserNoticeIsRead(@FieldMap params: Map<String, String>): ApiResponse<JSONObject>

    @FormUrlEncoded
    @POST("bus/orderErrands/payOrderErrands")
    suspend fun payErrandsOrder(@FieldMap params: Map<String, String>): ApiResponse<JsonElement>

    @FormUrlEncoded
    @POST("bus/rewardTask/payActivityOrder")
    suspend fun payLeafletOrder(@FieldMap params: Map<String, String>): ApiResponse<JsonElement>

    @FormUrlEncoded
    @POST("inner/info/editInfoTopic")
    suspend fun updateTopic(@FieldMap params: Map<String, String>): ApiResponse<Any>

    /**
     * refundOrder uses its own form fields and returns a JSONObject, while refundOrderList above
     * reads the resulting after-sale orders.
     */
    @FormUrlEncoded
    @POST("bus/order/refundOrder")
    suspend fun refundOrder(@FieldMap params: Map<String, String>): ApiResponse<JSONObject>

    @FormUrlEncoded
    @POST("bus/webJoin/payJoinOrder")
    suspend fun payJoinOrder(@FieldMap params: Map<String, String>): ApiResponse<JsonElement>

    /**
     * The poster payload decodes into PosterResponse; the map picks which topic or job is
     * requested.
     */
    @FormUrlEncoded
    @POST("inner/info/getTopicOrJobShareImg")
    suspend fun getPosterData(@FieldMap params: Map<String, String>): ApiResponse<PosterResponse>

    /**
     * Sends only activityId as a form field.
     */
    @FormUrlEncoded
    @POST("bus/rewardTask/acceptPayment")
    suspend fun acceptPayment(@Field("activityId") activityId: String): ApiResponse<JSONObject>

    @FormUrlEncoded
    @POST("inner/feedback/saveFeedback")
    suspend fun complaintArticle(@FieldMap params: Map<String, String>): ApiResponse<Any>

    /**
     * changeAttention and changeLikeState return Any, like the vote and comment-like calls, so
     * only the wrapper carries usable status.
     */
    @FormUrlEncoded
    @POST("inner/userAttention/editAttention")
    suspend fun changeAttention(@FieldMap params: Map<String, String>): ApiResponse<Any>

    @FormUrlEncoded
    @POST("inner/info/likeTopic")
    suspend fun changeLikeState(@FieldMap params: Map<String, String>): ApiResponse<Any>
}
