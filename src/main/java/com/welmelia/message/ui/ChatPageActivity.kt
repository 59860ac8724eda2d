/*
 * Hosts a RongIM ConversationFragment for one private or group chat, described by the intent
 * extras "title", "ConversationType" and "targetId". On start it clears that chat's unread status.
 * Private chats get the toolbar "more" button at once; group chats ask the view model for group
 * data, and the observer adds the button and any group notice when state arrives. Portrait clicks
 * open the user info page through a listener registered with RongIM on resume and removed on
 * pause. Toolbar colour, title and back navigation are applied on each window focus change.
 */
package com.welmelia.message.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.MenuItemCompat

import com.welmelia.architecture.base.DataBindingConfig
import com.welmelia.architecture.ext.toHtml
import com.welmelia.common.base.BaseActivity
import com.welmelia.common.utils.StatusBarUtil
import com.welmelia.common.widget.BadgeActionProvider
import com.welmelia.message.BR
import com.welmelia.message.R
import com.welmelia.message.bridge.ChatPageViewModel

import io.rong.imkit.RongIM
import io.rong.imkit.config.ConversationClickListener
import io.rong.imkit.conversation.ConversationFragment
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.UserInfo

import java.util.Locale

class ChatPageActivity : BaseActivity<ChatPageViewModel>() {
    /**
     * Created and attached in initViews; after that it is only held in this field.
     */
    private var conversationFragment: ConversationFragment? = null
    /**
     * Expected to hold a lowercased enum name such as "private" or "group". Every check compares
     * it with the enum's name lowercased in the default locale.
     */
    private var conversationType: String? = null

    /**
     * Toolbar title text, rendered as HTML in onWindowFocusChanged.
     */
    private var nickName: String? = null

    /**
     * Built in initViews and handed to RongIM only while the page is resumed.
     */
    private var conversationClickListener: ConversationClickListener? = null

    override fun createViewModel(): ChatPageViewModel {
        return getActivityViewModel(ChatPageViewModel::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.message_activity_chat_page, mViewModel)
    }

    override fun createObserver() {
        // The more button is added only when groupState is not 2 and outType is 0. For example,
        // groupState 1 with outType 0 adds it, while groupState 2 does not. A null notice leaves
        // groupNotice and showNotice as they were.
        mViewModel.groupChatDetailState.observe(this, {
            if (it.groupState != 2 && it.outType == 0) {
                showMore()
            }
            if (it.notice != null) {
                mViewModel.groupNotice.set(it.notice)
                mViewModel.showNotice.set(true)
            }
        })
    }

    override fun initViews() {
        nickName = intent.extras?.getString("title")

        conversationType = intent.extras?.getString("ConversationType")

        // Kotlin's toString on a null extra gives the text "null", so targetId is never null past
        // this line.
        val targetId = intent?.getStringExtra("targetId").toString()

        // Any conversationType other than "private", including null, is cleared as GROUP. Both
        // result callbacks ignore the outcome.
        RongIM.getInstance().clearMessagesUnreadStatus(
            if (Conversation.ConversationType.PRIVATE.name.lowercase(Locale.getDefault()) == conversationType) Conversation.ConversationType.PRIVATE else Conversation.ConversationType.GROUP,
            targetId,
            object : RongIMClient.ResultCallback<Boolean?>() {
                override fun onSuccess(aBoolean: Boolean?) {}
                override fun onError(errorCode: RongIMClient.ErrorCode) {}
            })

        // Group chats defer the more button to the groupChatDetailState observer in
        // createObserver.
        if (conversationType == Conversation.ConversationType.PRIVATE.name.lowercase(Locale.getDefault())) {
            showMore()
        } else {

            mViewModel.getGroupChatUserList(targetId)
        }

        conversationFragment = ConversationFragment()
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.container, conversationFragment!!)
        // commit is asynchronous, so the fragment's views exist only after the transaction runs.
        transaction.commit()

        // The listener is set on RongIM itself rather than on this page's fragment, while this page
        // is in front.
        conversationClickListener = object : ConversationClickListener {
            override fun onUserPortraitClick(
                p0: Context?,
                p1: Conversation.ConversationType?,
                p2: UserInfo,
                p3: String?
            ): Boolean {

                // Portrait taps open the user info page with isDetail false. Returning false does
                // not mark the click as consumed.
                userDetailInfo(false, p2.userId)

                return false
            }

            override fun onUserPortraitLongClick(
                p0: Context?,
                p1: Conversation.ConversationType?,
                p2: UserInfo,
                p3: String?
            ): Boolean {
                // This callback and the remaining ones take no action and return false, leaving
                // those clicks to the kit.
                return false
            }

            override fun onMessageClick(p0: Context?, p1: View?, p2: Message?): Boolean {
                return false
            }

            override fun onMessageLinkClick(p0: Context?, p1: String?, p2: Message?): Boolean {
                return false
            }

            override fun onMessageLongClick(p0: Context?, p1: View?, p2: Message?): Boolean {
                return false
            }

            override fun onReadReceiptStateClick(p0: Context?, p1: Message?): Boolean {
                return false
            }
        }
    }

    /**
     * Called from initViews for private chats and from the group state observer. It does nothing
     * when there is no toolbar.
     */
    private fun showMore() {
        if (toolbar != null) {
            toolbar?.inflateMenu(R.menu.add_menu)
            // The !! and the cast below require add_menu to contain home_message with a
            // BadgeActionProvider as its provider; otherwise these lines throw.
            val item = toolbar?.menu?.findItem(R.id.home_message)!!
            val actionProvider = MenuItemCompat.getActionProvider(item)
            val badgeActionProvider = actionProvider as BadgeActionProvider
            badgeActionProvider.setRes(R.mipmap.message_more)
            badgeActionProvider.setIvShow()
            badgeActionProvider.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_text_normal
                )
            )
            badgeActionProvider.showTitle()
            // Where the click leads depends on conversationType. "group" opens
            // MessageChatGroupInfoActivity with the targetId, and "private" opens the user info
            // page with isDetail true. Any other value does nothing.
            badgeActionProvider.onClickListener(View.OnClickListener {
                if (conversationType == Conversation.ConversationType.GROUP.name.lowercase(Locale.getDefault())) {
                    val bundle = Bundle()

                    bundle.putString("targetId", intent.extras?.getString("targetId"))
                    // The Bundle is passed under "bind_data", the same key
                    // EditorChatGroupInformationActivity reads with getBundleExtra.
                    startActivity(MessageChatGroupInfoActivity::class.java, bundle, "bind_data")
                } else if (conversationType == Conversation.ConversationType.PRIVATE.name.lowercase(
                        Locale.getDefault()
                    )
                ) {

                    userDetailInfo(true, intent.extras!!.getString("targetId").toString())
                }
            })
        }
    }

    /**
     * In full-screen mode on API 21 and up, the layout extends under a white status bar. On KITKAT
     * and below the status bar is only made translucent. Outside full-screen mode, the action bar
     * and status bar both take a windowBackground colour.
     */
    override fun initStateBar() {
        if (getFullScreen()) {
            if (Build.VERSION.SDK_INT >= 21) {
                val decorView = window.decorView
                decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                //设置状态栏颜色
                window.statusBarColor = Color.WHITE
            } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
                //添加 Flag 把状态栏设为透明并且固定
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            }
        } else {
            if (supportActionBar != null) {
                supportActionBar?.setBackgroundDrawable(
                    ColorDrawable(
                        ContextCompat.getColor(
                            this,
                            R.color.windowBackground
                        )
                    )
                )
            }
            //沉浸式(修改状态栏)
            StatusBarUtil.setColor(
                this, ContextCompat.getColor(
                    this,
                    com.zb.common.R.color.windowBackground
                ), 0
            )
        }
    }

    /**
     * Runs on every focus gain and loss, so colour, title and navigation are reapplied each time.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (toolbar != null) {
            toolbar?.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.windowBackground
                )
            )
            val toolbarTitle = toolbar?.findViewById<TextView>(com.zb.common.R.id.toolbar_title)
            // The !! throws if the toolbar has no toolbar_title view. A null nickName sets null
            // text, which shows an empty title.
            toolbarTitle!!.text = nickName?.toHtml()
            toolbar?.setNavigationIcon(R.mipmap.ic_black_back)
            toolbar?.setNavigationOnClickListener { finishPage() }
        }
    }

    override fun getBR(): Int {
        return BR.vm
    }

    override fun onResume() {
        super.onResume()
        RongIM.setConversationClickListener(conversationClickListener)
    }

    override fun onPause() {
        // Cleared before super.onPause so RongIM stops holding this activity, which the anonymous
        // listener references, once the page leaves the foreground.
        RongIM.setConversationClickListener(null)
        super.onPause()
    }

    /**
     * Opens MessageUserInfoActivity for targetId. isDetail is true from the private chat more
     * button and false from portrait taps.
     */
    private fun userDetailInfo(isDetail: Boolean, targetId: String) {
        val bundle = Bundle()
        bundle.putString("targetId", targetId)
        bundle.putBoolean("isDetail", isDetail)
        startActivity(
            MessageUserInfoActivity::class.java,
            bundle,
            "bind_data"
        )
    }

    override fun enableBarBlack(): Boolean {
        return true
    }

    override fun enableToolbar(): Boolean {
        return true
    }
}
