/*
 * Shows one topic's comment thread in an expandable list and lets the user post a topic comment,
 * reply to a comment, reply to a reply, or toggle a like. A group or child tap records the
 * target's positions and sets reviewType. The keyboard's send action then calls doCommon, which
 * builds the request from the loaded topic and that target. The commonState observer inserts the
 * returned item into listReply at the place reviewType picks, then resets the type to "1".
 * listReply and adapter are lateinit and set in initExpandView, so the observers that touch them
 * need initViews to have run first.
 */
package com.welmelia.circle.ui

import android.text.TextUtils
import android.view.View
import com.welmelia.architecture.base.DataBindingConfig
import com.welmelia.architecture.ext.parseState
import com.welmelia.circle.BR
import com.welmelia.circle.R
import com.welmelia.circle.adapter.ChildClick
import com.welmelia.circle.adapter.CommentExpandAdapter
import com.welmelia.circle.bean.UserCommonRequestBean
import com.welmelia.circle.bridge.CircleTopicDetailViewModel
import com.welmelia.circle.databinding.CircleActivityTopicDetailBinding
import com.welmelia.circle.utils.KeyBoardListener
import com.welmelia.common.base.BaseActivity
import com.welmelia.common.custom.clickNoRepeatLogin
import com.welmelia.common.custom.showSoftInput
import com.welmelia.common.model.response.ReViewResponse

class CircleTopicDetailActivity : BaseActivity<CircleTopicDetailViewModel>() {

    /**
     * Rebuilt from scratch on every doCommon call; the reply fields are filled only for reply
     * types.
     */
    private lateinit var commonData: UserCommonRequestBean
    private var keyBoardListener: KeyBoardListener? = null

    /**
     * The same string is sent as the request type and later read by the commonState observer to
     * choose where the result goes.
     */
    private var reviewType = "1" //默认类型 1.主题评论  2.回复评论  3.回复评论的评论
    var replyUser = "" //回复的用户名称
    private lateinit var topicId: String

    /**
     * Indices into listReply and a group's reviewList, saved at tap time and read later by
     * doCommon and the commonState observer; if the list changes in between, they point at another
     * entry.
     */
    var groupPosition = 0
    var childPosition = 0

    /**
     * Set just before a send so that the keyboard closing right after it does not reset
     * reviewType.
     */
    var isPush:Boolean=false

    override fun getBR(): Int {
        return BR.vm
    }

    override fun createViewModel(): CircleTopicDetailViewModel {
        return getActivityViewModel(CircleTopicDetailViewModel::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.circle_activity_topic_detail, mViewModel)
    }

    override fun enableBarBlack(): Boolean = true

    override fun enableToolbar(): Boolean = true

    override fun createObserver() {
        // Loaded replies are appended, not swapped in, so each non-empty emission adds to the
        // list; every group is then expanded.
        mViewModel.replayListState.observe(this) {
            if (it.isNotEmpty()) {
                listReply.addAll(it)
                adapter.notifyDataSetChanged()
                for (i in listReply.indices) {
                    currentBinding.circleExpandView.expandGroup(i)
                }
            }
        }

        mViewModel.commonState.observe(this) {
            // The input is cleared and the empty view hidden on every emission, before parseState
            // tells success from failure.
            currentBinding.circleEtCommentContent.setText("")
            if (currentBinding.circleLlCommonEmpty.visibility == View.VISIBLE) {
                currentBinding.circleLlCommonEmpty.visibility = View.GONE
            }
            // Example: after a tap on group 2 ("2"), the reply goes to the front of
            // listReply[2].reviewList. A "3" reply also lands in that group's reviewList, not
            // under the tapped child. If reviewList is null, the safe call adds nothing.
            parseState(
                it,
                { replayInfo ->
                    when (reviewType) {
                        "1" ->
                            if (listReply.isEmpty()) {
                                listReply.add(replayInfo)
                            } else {
                                listReply.add(0, replayInfo)
                            }
                        "2" ->
                            if (listReply[groupPosition].reviewList?.isEmpty() == true) {
                                listReply[groupPosition].reviewList?.add(replayInfo)
                            } else {
                                listReply[groupPosition].reviewList?.add(0, replayInfo)
                            }

                        "3" ->
                            if (listReply[groupPosition].reviewList?.isEmpty() == true) {
                                listReply[groupPosition].reviewList?.add(replayInfo)
                            } else {
                                listReply[groupPosition].reviewList?.add(0, replayInfo)
                            }
                    }
                    // The next send without a new tap becomes a plain topic comment again.
                    reviewType = "1"
                    adapter.notifyDataSetInvalidated()
                },
                {
                    showShortToast(it.errormsg)
                }
            )
        }
    }

    override fun initViews() {
        if(intent.extras!=null){
            // The topic detail is requested only when extras exist; without them topicId stays
            // uninitialised.
            topicId= intent.extras!!.getString("topic_id").toString()
            mViewModel.getTopicDetail(topicId,true)
        }

        // The text is trimmed before the check, so input of only spaces shows the toast instead of
        // sending. Returning true consumes the editor action.
        currentBinding.circleEtCommentContent.setOnEditorActionListener { _, _, _ ->
            clickNoRepeatLogin {
                if (!TextUtils.isEmpty(currentBinding.circleEtCommentContent.text.toString().trim())) {
                    isPush=true
                    doCommon(
                        currentBinding.circleEtCommentContent.text.toString().trim()
                    )
                } else {
                    showShortToast(getString(R.string.circle_enter_comment_content))
                }
            }
            true
        }

        // It is released in onDestroy.
        keyBoardListener = KeyBoardListener(this)
        keyBoardListener!!.setOnKeyBoardChangeListener(object :
            KeyBoardListener.OnKeyBoardChangeListener {
            override fun OnKeyBoardChange(isShow: Boolean, keyBoardHeight: Int) {
                if (!isShow) {
                    currentBinding.circleEtCommentContent.hint = getString(R.string.circle_common_hint_text)
                    // If the keyboard closes without a send, the reply target falls back to a
                    // topic comment; a close right after a send keeps it and clears the mark.
                    if (!isPush) {
                        reviewType="1"
                    }
                    isPush=false
                }
            }
        })

        initExpandView()
    }

    override fun onDestroy() {
        super.onDestroy()
        keyBoardListener?.destroy()
    }

    lateinit var listReply: MutableList<ReViewResponse>
    lateinit var adapter: CommentExpandAdapter


    private fun initExpandView() {
        // Passing null removes the list's default expand arrow.
        currentBinding.circleExpandView.setGroupIndicator(null)
        listReply = ArrayList()
        adapter = CommentExpandAdapter(this, listReply)
        currentBinding.circleExpandView.setAdapter(adapter)

        // Tapping a top-level comment starts a reply to it. Returning true marks the tap as
        // handled, so the tap does not expand or collapse the group.
        currentBinding.circleExpandView.setOnGroupClickListener { _, _, groupPosition, _ ->

            clickNoRepeatLogin {
                this.groupPosition=groupPosition
                reviewType = "2"
                replyUser = String.format(
                    getString(R.string.circle_reply_user),
                    listReply[groupPosition].reviewUserName
                )
                showSoftInput(this)
                currentBinding.circleEtCommentContent.hint = replyUser
                currentBinding.circleEtCommentContent.requestFocus()
            }
            true
        }
        // Tapping a reply starts a reply to that reply; its author's name goes into the input
        // hint.
        currentBinding.circleExpandView.setOnChildClickListener { _, _, groupPosition, childPosition, _ ->
            clickNoRepeatLogin {
                this.groupPosition=groupPosition
                this.childPosition=childPosition

                replyUser = String.format(
                    getString(R.string.circle_reply_user),
                    listReply[groupPosition].reviewList?.get(childPosition)!!.reviewUserName
                )

                reviewType = "3"
                showSoftInput(this)

                currentBinding.circleEtCommentContent.hint = replyUser
                currentBinding.circleEtCommentContent.requestFocus()
            }
            false
        }

        currentBinding.circleExpandView.setOnGroupExpandListener {

        }

        // The adapter passes childPosition -1 for a like on the top-level comment itself, and a
        // real index for a like on one of its replies.
        adapter.setCommonChildClick(object : ChildClick {
            override fun childClick(groupPosition: Int, childPosition: Int) {
                clickNoRepeatLogin {
                    if (childPosition == -1) {
                        changeUserLike(listReply[groupPosition])
                    } else {
                        changeUserLike(listReply[groupPosition].reviewList?.get(childPosition))
                    }
                }
            }
        })
    }

    // 点赞，取消点赞
    fun changeUserLike(reView: ReViewResponse?) {
        // The like changes locally before the request, and the value sent is the new one. Example:
        // userIsLike 0 and likeCount 5 become 1 and 6, and "1" is sent.
        reView?.let {
            it.toggleLike()
            //点赞取消
            mViewModel.changeReviewLikeState(
                it.id,
                shareViewModel.loginUser.value!!.mid.toString(),
                it.publishInfoId,
                it.userIsLike.toString()
            ) {
                // A failed request takes the local change back.
                it.toggleLike()
                adapter.notifyDataSetChanged()
            }
            adapter.notifyDataSetChanged()
        }
    }

    /** Flips the like flag and moves the like count by one. */
    private fun ReViewResponse.toggleLike() {
        // Any value other than 1 counts as not liked, so it becomes 1 and the count goes up.
        if (userIsLike == 1) {
            userIsLike = 0
            likeCount -= 1
        } else {
            userIsLike = 1
            likeCount += 1
        }
    }

    /**
     * The cast runs on each access; it holds because the layout set in getDataBindingConfig makes
     * this binding type.
     */
    val currentBinding: CircleActivityTopicDetailBinding
        get() = getBind() as CircleActivityTopicDetailBinding

    /**
     * 评论，回复评论，回复评论的评论
     */
    fun doCommon(content: String) {
        // The topic detail must already be loaded, and a logged-in user with userInfo must exist;
        // otherwise the !! calls throw.
        mViewModel.topicDetail.value!!.infoTopic.run {
            commonData = UserCommonRequestBean(
                this.id,
                shareViewModel.loginUser.value!!.mid.toString(),
                this.createId,
                shareViewModel.loginUser.value!!.userInfo!!.nickName,
                content,
                reviewType
            )
        }

        if (reviewType != "1") {
            // Type "2" replies to the tapped top-level comment and type "3" to the tapped reply
            // inside it.
            val information = if (reviewType == "2") {
                listReply[groupPosition]
            } else {
                listReply[groupPosition].reviewList!![childPosition]
            }
            //如果为回组评论id则为它自己的id
            commonData.groupId = if (information.groupId == "0") {
                information.id
            } else {
                information.groupId
            }
            commonData.replyReviewId = information.id
            commonData.replyUserName = information.reviewUserName
            commonData.replyUserId = information.reviewUserId
        }

        // The result comes back through commonState, where the observer inserts it into the list.
        mViewModel.userCommon(commonData)
    }
}
