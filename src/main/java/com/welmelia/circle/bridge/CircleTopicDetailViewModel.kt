/*
 * Backs a topic detail screen: getTopicDetail loads the topic, fills the image grid and review
 * list, starts a vote countdown and passes the vote options to calcVote, which sets percentages
 * and marks the least-chosen option in voteAdapter. The click-listener factories read
 * topicDetail.value, and most force-unwrap it, so they expect a topic to be loaded already. Like
 * and attention changes are written into that same object and reposted next to their network
 * calls. Vote picks are tracked by selectNumber and lastPosition in the voteAdapter click
 * listener, and doVote submits every option marked selected. countDouTimer is replaced on each
 * refresh and cancelled on ON_DESTROY.
 */
package com.welmelia.circle.bridge

import android.app.Application
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.welmelia.architecture.api.state.ResultState
import com.welmelia.architecture.base.ActivityManager
import com.welmelia.architecture.ext.request
import com.welmelia.architecture.viewmodel.brige.databinding.IntObservableFiled
import com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled
import com.welmelia.architecture.viewmodel.utils.LogUtils
import com.welmelia.circle.R
import com.welmelia.circle.adapter.CircleImageAdapter
import com.welmelia.circle.adapter.CircleTopicDetailVoteAdapter
import com.welmelia.circle.bean.UserCommonRequestBean
import com.welmelia.circle.ui.CircleTopicDetailClassActivity
import com.welmelia.circle.widget.TopiComplainDialog
import com.welmelia.common.api.NetRequest
import com.welmelia.common.base.BaseActivity
import com.welmelia.common.bridge.CommonViewModel
import com.welmelia.common.custom.clickNoRepeatLogin
import com.welmelia.common.model.bean.ShareParams
import com.welmelia.common.model.response.InfoTopicResponse
import com.welmelia.common.model.response.ReViewResponse
import com.welmelia.common.model.response.TopicDetailResponse
import com.welmelia.common.model.response.VoteDetailResponse
import com.welmelia.common.utils.DateUtil
import com.welmelia.common.utils.JsParams
import com.welmelia.common.utils.numberFormat
import com.welmelia.common.widget.dialog.ShareDialog
import com.welmelia.common.widget.recyclerview.SpaceItemDecoration
import com.yuyh.library.imgsel.utils.DisplayUtils
import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation

class CircleTopicDetailViewModel(application: Application) : CommonViewModel(application) {

    /**
     * Column count for the image grid; getTopicDetail sets it from the number of images and also
     * passes it to adapter.
     */
    val type = IntObservableFiled()
    val topicDetail = MutableLiveData<TopicDetailResponse>()
    /**
     * Sent as the "current" page, with a page size of 30, on every detail request.
     */
    var page = 1
    val replayListState = MutableLiveData<List<ReViewResponse>>()
    /**
     * request fills this with the outcome of userCommon, so observers react to each posted comment
     * here.
     */
    val commonState=MutableLiveData<ResultState<ReViewResponse>>()
    val userHeader = StringObservableFiled()
    var adapter: CircleImageAdapter = CircleImageAdapter()
    val voteAdapter = CircleTopicDetailVoteAdapter()
    val leftTime = StringObservableFiled()
    /**
     * Counts picks of a new option since creation; once it passes the vote's maxVote, each further
     * new pick clears the previous one.
     */
    private var selectNumber = 0
    var divider: SpaceItemDecoration
    val defaultRes = IntObservableFiled()

    /**
     * Holds the running countdown so a later refresh can cancel it before starting another, and
     * onDestroy can stop it.
     */
    var countDouTimer:CountDownTimer?=null

    init {
        // Item spacing of 8 dp, converted to pixels for the current display.
        divider = SpaceItemDecoration(0, DisplayUtils.dip2px(application, 8f), false)
        // Handles option taps. Example with maxVote 2: taps on rows 0 and 1 select both; a tap on
        // row 2 makes selectNumber 3, so row 1 (lastPosition) is cleared and row 2 is selected.
        // Tapping the row that equals lastPosition again changes nothing.
        voteAdapter.setOnItemClickListener { adapter, view, position ->
            val topic = topicDetail.value
            topic?.let {
                it.infoTopic?.let { infoTopicResponse ->
                    infoTopicResponse.zbVote?.let { svreBeanX ->
                        if (lastPosition != position) {
                           selectNumber ++
                            if (selectNumber > svreBeanX.maxVote) {  ////多选时记录 如果选择最大选择则清空上一次选项
                                val lastResponse = adapter.data[lastPosition] as VoteDetailResponse
                                lastResponse.userIsSelect = 0
                                adapter.notifyItemChanged(lastPosition, false)
                            }
                            val voteDetail = adapter.data[position] as VoteDetailResponse
                            voteDetail.userIsSelect = 1
                            adapter.notifyItemChanged(position, true)
                            // lastPosition moves only after the old row is cleared, so the row
                            // deselected is always the previous pick and never the current one.
                            lastPosition = position
                        }
                    }
                }
            }
        }

        // Fallback header image for when the logged-in user has no image URL.
        defaultRes.set(R.mipmap.common_header_default)
        // Only a non-null imgUrl of the current login user replaces the header; otherwise
        // userHeader keeps its initial value.
        val loginResponse = shareViewModel.loginUser.value
        loginResponse?.apply {
            userInfo?.apply {
                imgUrl?.apply {
                    userHeader.set(imgUrl)
                }
            }
        }
    }

    /**
     * Opens the author's personal centre page, passing the topic's createId as inviterId; it needs
     * a loaded topic because topicDetail.value is force-unwrapped.
     */
    fun onUserCenter()= View.OnClickListener {
        val topic=topicDetail.value!!
        JsParams.goWeb("https://api.app.example/h5/app/#/personal_center?","inviterId=${topic.infoTopic.createId}")
    }

    /**
     * Opens the topic class screen with topicTypeDesc under "topic_data". The launch goes through
     * the top activity of ActivityManager's stack, which must be a BaseActivity for the cast to
     * succeed.
     */
    fun enterTopic() = View.OnClickListener {
        val bundle = Bundle()
        val topic = topicDetail.value
        bundle.putParcelable("topic_data",topic?.topicTypeDesc)
        (ActivityManager.instance.lastActivityFromStack as BaseActivity<*>).startActivity(CircleTopicDetailClassActivity::class.java,bundle, "bind_data")
    }




    /**
     * Fetches one page of the topic, up to 30 items. The response is applied only when isRefresh
     * is true; otherwise this method does nothing with it.
     */
    fun getTopicDetail(id: String, isRefresh: Boolean) {
        request({
            NetRequest.instance.getTopicDetail(
                mapOf(
                    "id" to id,
                    "size" to "30",
                    "current" to page.toString(),
                    "type" to "2",
                    "shareId" to ""
                )
            )
        }, {
            if (isRefresh) {
                topicDetail.postValue(it)
                it.infoTopic.imgList?.let { urlList ->
                    val index = when (urlList.size) {
                        // Maps image count to columns: one image gives 1, two to four give 2, and
                        // any other count, zero included, gives 3. For example, 4 images give 2
                        // columns.
                        1 -> 1
                        2, 3, 4 -> 2
                        else -> 3
                    }
                    type.set(index)
                    // adapter gets the same column count as type, so the cells match the grid.
                    adapter.setNewInstance(urlList)
                    adapter.setType(index)
                }
                replayListState.postValue(it.review)
                //投票时间倒计时
                it.infoTopic.zbVote?.run {
                    // The time left until endTime becomes the countdown length, and the timer
                    // ticks every 1000 ms.
                    val startLeftTime = DateUtil.getLeftSecond(endTime)
                    val timer = object : CountDownTimer(startLeftTime, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            // Each tick runs the remaining milliseconds through
                            // DateUtil.exchangeLeftTime and puts the result into the left-time
                            // string resource.
                            leftTime.set(
                                String.format(
                                    getString(R.string.circle_vote_left_time),
                                    DateUtil.exchangeLeftTime(millisUntilFinished)
                                )
                            )
                        }

                        override fun onFinish() {
                            leftTime.set(getString(R.string.circle_vote_finished))
                        }
                    }
                    // The previous timer is cancelled before the new one starts, so repeated
                    // refreshes do not leave several timers writing to leftTime.
                    countDouTimer?.cancel()
                    timer.start()
                    countDouTimer = timer
                }

                // Percentages and the minimum marker are recomputed from the freshly loaded vote
                // options.
                calcVote(it.infoTopic)
            }
        }, {
            showShortToast(it.errormsg)
        }, false)
    }

    /**
     * Index of the last option picked, -1 before any pick. Only the vote click listener reads it,
     * and that listener runs after construction, so the value is set by then even though it is
     * declared below the init block.
     */
    private var lastPosition = -1

    /**
     * Shows the complaint dialog once clickNoRepeatLogin lets the click through, then posts the
     * chosen reason against this topic.
     */
    fun complaint() = View.OnClickListener {
        clickNoRepeatLogin {
            val dialog = TopiComplainDialog()
            dialog.setComplaintCallback { reason ->
               val (eReason,otherReason)= if (reason.contains("and_spec_zb")){
                    // A reason that contains the separator marker is split into a preset reason
                    // and a free-text part, and only the first two pieces are used. Without the
                    // marker, the whole text is the preset reason and the free text is empty.
                    val list=reason.split("and_spec_zb")
                    list[0] to list[1]
                }else{
                    reason to ""
                }

                // The reporter's id and nickname come from the login user and are force-unwrapped,
                // as is the loaded topic.
                request({
                    NetRequest.instance.complaintArticle(
                        mapOf(
                            "feedbackUserId" to shareViewModel.loginUser.value!!.mid.toString(),
                            "feedbackUserName" to shareViewModel.loginUser.value!!.userInfo!!.nickName,
                            "feedbackType" to "3",
                            "infoId" to topicDetail.value!!.infoTopic.id,
                            "reportReasons" to eReason,
                            "tutsauBody" to otherReason,
                            "valueType" to "1"
                        )
                    )
                }, {
                    showShortToast(getString(R.string.circle_complaint_success))
                }, {
                    showShortToast(it.errormsg)
                })
            }
            dialog.show(ActivityManager.context().supportFragmentManager, "dialog")
        }
    }

    /**
     * Sends the attention change for the author and updates local state at once. A current state
     * of 1 sends 1 and stores 2; any other state sends 2 and stores 1. A failed request only shows
     * a toast.
     */
    fun attention() = View.OnClickListener {
        val currentState = topicDetail.value!!.infoTopic.attentionState
        val state = if (currentState == 1) 1 else 2
        changeAttention(topicDetail.value!!.infoTopic.createId,state)


        val response = topicDetail.value!!
        response.infoTopic.attentionState =
            if (state == 1) 2 else 1
        // Reposting the same object notifies observers of the changed attentionState.
        topicDetail.postValue(response)
    }

    fun privateChat() = View.OnClickListener {
        getUserInformation(topicDetail.value!!.infoTopic.createId)
    }

    /**
     * The like flag and count flip before the request: userIsLike 0 with 5 likes becomes 1 with 6.
     * changeLikeState flips them back if the call fails.
     */
    fun likeState() = View.OnClickListener {
        clickNoRepeatLogin {
            val response = topicDetail.value!!
            response.infoTopic.toggleLike()
            changeLikeState(response.infoTopic.id, response.infoTopic.createId)
            topicDetail.postValue(response)
        }
    }

    private fun changeLikeState(shareObjId: String, authorId: String, isShare: Int = 0) {
        request({
            NetRequest.instance.changeLikeState(
                mapOf(
                    "shareType" to "8",
                    "isShare" to isShare.toString(),
                    "shareObjId" to shareObjId,
                    "authorId" to authorId
                )
            )
        }, {
            Log.d("TAG", "changeLikeState: $it")
        }, {
            // The rollback applies only if the displayed topic still has the same id, so a late
            // failure for an earlier topic cannot flip the like on a newer one.
            topicDetail.value?.let { response ->
                if (response.infoTopic.id == shareObjId) {
                    response.infoTopic.toggleLike()
                    topicDetail.postValue(response)
                }
            }
            showShortToast(it.errormsg)
        })
    }

    /** Flips the like flag and moves the like count by one. */
    private fun InfoTopicResponse.toggleLike() {
        if (userIsLike == 1) {
            userIsLike = 0
            likeCount = likeCount - 1
        } else {
            userIsLike = 1
            likeCount = likeCount + 1
        }
    }

    /**
     * Loads share data for this topic with valueType 1; getShareParams then opens the share dialog
     * on success.
     */
    fun follow() = View.OnClickListener {
        clickNoRepeatLogin {
            getShareParams(
                topicDetail.value!!.infoTopic.id,
                getString(R.string.circle_share),
                1
            )
        }
    }

    /**
     * Submits the selected options. Each selected option's selectCount is raised before the
     * request, so calcVote on success already counts this vote; the error handler lowers the
     * counts again.
     */
    fun doVote() = View.OnClickListener {
        clickNoRepeatLogin {
            val buffer = StringBuffer()
            voteAdapter.data.forEach {
                if (it.userIsSelect == 1) {
                    it.selectCount++;
                    // Builds a comma-separated id list. For example, selected ids 7 and 9 give
                    // "7,9" once the trailing comma is removed.
                    buffer.append(it.id).append(",")
                }
            }
            // With nothing selected, no count was raised, so returning here needs no rollback.
            if (buffer.isEmpty()) {
                showShortToast(getString(R.string.circle_please_select_vote_content))
                return@clickNoRepeatLogin
            }
            //删除最后一个逗号
            if (buffer.endsWith(",")) {
                buffer.deleteCharAt(buffer.length - 1)
            }
            request({
                val vdBeanX = topicDetail.value?.infoTopic?.zbVote!!
                NetRequest.instance.saveVoteRecord(
                    mapOf(
                        "userId" to shareViewModel.loginUser.value?.mid.toString(),
                        "voteId" to vdBeanX.id,
                        "voteResult" to buffer.toString()
                    )
                )
            }, {
                // Marks the vote as cast and raises userCount by one. The adapter's option
                // objects, which already carry the raised counts, become the vote's option list
                // before the recalculation.
                topicDetail.value?.infoTopic?.zbVote?.run {
                    userIsVote = 1
                    userCount += 1
                    selectValueList = voteAdapter.data
                    topicDetail.postValue(topicDetail.value)
                    calcVote(topicDetail.value!!.infoTopic)
                }
                showShortToast(getString(R.string.circle_vote_success))
            }, { error ->
                voteAdapter.data.forEach {
                    if (it.userIsSelect == 1) {
                        it.selectCount--
                    }
                }
                showShortToast(error.errormsg)
            },true)
        }
    }

    /**
     * Percent is each option's selectCount over the total voter count. With 3 of 12 voters,
     * percent is 25; with no voters yet every percent is 0.
     */
    internal fun calcVote(infoTopic: InfoTopicResponse) {
        // Copies each option's selectCount into an index-keyed map and into a list. The nested
        // loop sorts the list ascending in place, while percentages are read from the options
        // themselves, so the sorting does not disturb them.
        infoTopic.zbVote?.selectValueList?.let {
            val countMap = mutableMapOf<Int, Int>().apply {
                for (index in it.indices)
                    put(index, it[index].selectCount)
            }
            //获取投票最小数
            val list = arrayListOf<Int>().apply {
                countMap.entries.forEach { entry -> add(entry.value) }
            }

            for (i in list.indices) {
                // Flooring userCount at 1 keeps the division defined before anyone has voted.
                it[i].percent =
                    numberFormat(it[i].selectCount / infoTopic.zbVote!!.userCount.coerceAtLeast(1).toDouble() * 100)

                // Once the user has voted, every option is flagged over.
                if (infoTopic.zbVote?.userIsVote == 1) {
                    it[i].over = true
                }

                for (j in i + 1 until list.size) {
                    if (list[i] > list[j]) {
                        val temp = list[i]
                        list[i] = list[j]
                        list[j] = temp
                    }
                }
            }
            // mutableMapOf keeps insertion order, so among options tied for the lowest count the
            // smallest index is marked. Example: counts 4, 1, 1 sort to 1, 1, 4; the minimum 1
            // first appears at index 1, which gets isMin.
            val i = countMap.entries.first { entry -> entry.value == list.first() }.key
            it[i].isMin = true
            voteAdapter.setNewInstance(it)
            voteAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Posts a comment or a reply built from the bean's fields; the outcome goes into commonState
     * instead of callbacks.
     */
    fun userCommon(commonData: UserCommonRequestBean) {
        request({
            NetRequest.instance.userCommon(
                mapOf(
                    "publishInfoId" to commonData.publishInfoId,
                    "reviewUserId" to commonData.reviewUserId,
                    "authorId" to commonData.authorId,
                    "reviewUserName" to commonData.reviewUserNam,
                    "reviewBody" to commonData.reviewBody,
                    "reviewType" to commonData.reviewType,
                    "valueType" to commonData.valueType,
                    "replyReviewId" to commonData.replyReviewId, //回复评论id 回复时有值
                    "replyUserName" to commonData.replyUserName, //回复用户名称
                    "replyUserId" to commonData.replyUserId, //回复用户id
                    "groupId" to commonData.groupId
                )
            )
        },commonState,true)
    }


    /**
     * Success is only logged; failure shows the server's message.
     */
    private fun changeAttention(attentionId: String, attentionState: Int) {
        request({
            NetRequest.instance.changeAttention(
                mapOf(
                    "attentionId" to attentionId,
                    "attentionState" to attentionState.toString()
                )
            )
        }, {
            LogUtils.debugInfo(it.toString())
        }, {
            showShortToast(it.errormsg)
        }, false)
    }

    /**
     * Requests share data for an object. On success, shows a ShareDialog with its title, content,
     * image, page URL and description on the top activity in ActivityManager's stack.
     */
    internal fun getShareParams(shareObjId: String, describe: String, valueType: Int = 0) {
        request({
            NetRequest.instance.getShareParams(
                mapOf(
                    "valueType" to valueType.toString(),
                    "id" to shareObjId,
                    "describe" to describe,
                    "flag" to "true"
                )
            )
        }, {
            ShareDialog.newInstance(
                ShareParams(
                    it.title, it.content,
                    it.imgUrl, webPageUrl = it.webPageUrl, describe = it.describe
                )
            ).show(
                ActivityManager.instance.lastActivityFromStack.supportFragmentManager,
                "share"
            )
        }, {
            showShortToast(it.errormsg)
        })
    }

    /**
     * Resolves the messaging account for the member id, then opens a private RongIM conversation
     * with that user's id and name.
     */
    private fun getUserInformation(id: String) {
        request({
            NetRequest.instance.getRmUser(mapOf("mid" to id))
        }, {
            RongIM.getInstance().startConversation(
                ActivityManager.context(),
                Conversation.ConversationType.PRIVATE,
                it.messageUserId,
                it.userName,
                System.currentTimeMillis()
            )
        }, {
            showShortToast(it.errormsg)
        }, true)
    }

    /**
     * onFailed runs after the error toast, so the caller can undo its own like change; success is
     * only logged.
     */
    fun changeReviewLikeState(
        reviewId: String,
        likeUserId: String,
        publishInfoId: String,
        isLike: String,
        onFailed: () -> Unit = {}
    ) {
        request({
            NetRequest.instance.likeCommon(
                mapOf(
                    "reviewId" to reviewId,
                    "likeUserId" to likeUserId,
                    "publishInfoId" to publishInfoId,
                    "isLike" to isLike,
                    "valueType" to "1"
                )
            )
        }, {
            Log.d("TAG", "changeLikeState: $it")
        }, {
            showShortToast(it.errormsg)
            onFailed()
        })
    }

    /**
     * Runs only while this object is registered as a lifecycle observer; cancelling stops the
     * countdown from updating leftTime after the screen is destroyed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(){
        countDouTimer?.cancel()
    }


}
