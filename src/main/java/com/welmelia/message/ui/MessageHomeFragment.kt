/*
 * Runs the message tab and sets up the process-wide RongIM kit for the conversation list: row
 * provider, extension modules, user and group info providers, round portrait loading and
 * conversation click handling. initViews seeds the view model's user from the shared login user.
 * The createObserver observer then sends each later login user to the view model, asks for home
 * message data and reinstalls the custom private conversation provider. onResume updates the
 * notification tip on each return to the foreground, and lazyLoadData installs the kit settings,
 * which all other kit screens in the process share.
 */
package com.welmelia.message.ui

import android.content.Context
import android.widget.ImageView
import androidx.core.app.NotificationManagerCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.welmelia.architecture.base.ActivityManager
import com.welmelia.architecture.base.DataBindingConfig
import com.welmelia.common.base.BaseFragment
import com.welmelia.common.custom.initLargeBar
import com.welmelia.common.service.ITabPage
import com.welmelia.message.BR
import com.welmelia.message.R
import com.welmelia.message.bridge.MessageHomeViewModel
import com.welmelia.message.custom.CustomConversationProvider
import com.welmelia.message.custom.GroupInfoProvider
import com.welmelia.message.custom.MyExtensionConfig
import com.welmelia.message.custom.UserInfoProvider
import io.rong.imkit.GlideKitImageEngine
import io.rong.imkit.RongIM
import io.rong.imkit.config.ConversationListBehaviorListener
import io.rong.imkit.config.RongConfigCenter
import io.rong.imkit.conversation.extension.RongExtensionManager
import io.rong.imkit.conversationlist.provider.PrivateConversationProvider
import io.rong.imkit.conversationlist.model.BaseUiConversation
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.sight.SightExtensionModule
import android.view.View

/**
 * Registers this fragment as a tab page under the tab name given here.
 */
@ITabPage(tabName = "消息")
class MessageHomeFragment : BaseFragment<MessageHomeViewModel>() {
    override fun createViewModel() = getFragmentViewModel(MessageHomeViewModel::class.java)

    /**
     * Binds the message home layout to mViewModel, and getBR below gives the binding variable id.
     */
    override fun getDataBindingConfig() =
        DataBindingConfig(R.layout.message_fragment_home, mViewModel)

    override fun createObserver() {
        // Runs for each login user the shared view model emits, including one already held when
        // observation starts.
        shareViewModel.loginUser.observe(this) {
            // postValue is asynchronous, so when homeMessageData runs on the next line, user may
            // still hold the previous value.
            mViewModel.user.postValue(it)
            mViewModel.homeMessageData()
            // lazyLoadData also makes this replacement, so the custom provider is installed again
            // on every login user emission, whichever of the two runs first.
            RongConfigCenter.conversationListConfig().providerManager.replaceProvider(
                PrivateConversationProvider::class.java,
                CustomConversationProvider()
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume so the tip follows any change the user made in system settings
        // while away from the screen.
        val notification: NotificationManagerCompat = NotificationManagerCompat.from(mActivity)
        val isOpened = notification.areNotificationsEnabled()

        //获取用户是否开启了通知权限
        if (isOpened) {
            // The tip flag is the inverse of isOpened: with app notifications turned off,
            // showNoticeTips becomes true and the tip is shown.
            mViewModel.showNoticeTips.set(false)
        } else {
            mViewModel.showNoticeTips.set(true)
        }
    }

    override fun initViews() {
        // When toolbar is null, no large bar is built and the read-all action is not available.
        toolbar?.apply {
            initLargeBar(getString(R.string.message_title), R.mipmap.common_read_all) {
                mViewModel.readAllMessage()
            }
        }
        // Seeds user with the login user held now, which may be null before any login emission;
        // the observer in createObserver overwrites it later.
        mViewModel.user.postValue(shareViewModel.loginUser.value)
    }

    override fun getBR(): Int = BR.vm

    override fun lazyLoadData() {
        // Routes the kit's sub conversation list screen to the class of the hosting activity.
        RouteUtils.registerActivity(
            RouteUtils.RongActivityType.SubConversationListActivity, mActivity::class.java
        )
        RongConfigCenter.conversationListConfig().providerManager.replaceProvider(
            PrivateConversationProvider::class.java,
            CustomConversationProvider()
        )
        // The extension config and the sight module are set on a singleton, so they apply to every
        // conversation screen, not only this tab.
        RongExtensionManager.getInstance().extensionConfig = MyExtensionConfig()
        RongExtensionManager.getInstance().registerExtensionModule(SightExtensionModule())

        //通过异步方式获取用户信息，需要传入用户信息提供者
        RongUserInfoManager.getInstance().setUserInfoProvider(UserInfoProvider(), true)
        RongUserInfoManager.getInstance().setGroupInfoProvider(
            GroupInfoProvider(),
            true
        )

        // Replaces the global image engine; both overrides load the portrait URL with a circle
        // crop and show the default header as placeholder and on error.
        RongConfigCenter.featureConfig().kitImageEngine = object : GlideKitImageEngine() {
            override fun loadConversationListPortrait(
                context: Context,
                url: String,
                imageView: ImageView,
                conversation: Conversation?
            ) {
                Glide.with(imageView)
                    .load(url)
                    .placeholder(R.mipmap.common_header_default)
                    .error(R.mipmap.common_header_default)
                    .apply(RequestOptions().circleCrop().error(R.mipmap.common_header_default))
                    .into(imageView)
            }

            override fun loadConversationPortrait(
                context: Context,
                url: String,
                imageView: ImageView,
                message: Message?
            ) {
                Glide.with(imageView)
                    .load(url)
                    .placeholder(R.mipmap.common_header_default)
                    .error(R.mipmap.common_header_default)
                    .apply(RequestOptions().circleCrop().error(R.mipmap.common_header_default))
                    .into(imageView)
            }
        }
        // The listener is global to the kit and is set again each time lazyLoadData runs.
        RongIM.setConversationListBehaviorListener(object : ConversationListBehaviorListener {
            override fun onConversationClick(
                context: Context?,
                view: View?,
                uiConversation: BaseUiConversation?
            ): Boolean {
                // A null uiConversation opens nothing but still falls through to return true.
                uiConversation?.apply {
                    val targetId = mCore?.targetId
                    // Only private and group conversations are opened here; any other type does
                    // nothing when clicked.
                    when (mCore.conversationType) {
                        Conversation.ConversationType.PRIVATE -> {
                            // If the kit returns no user info for targetId, no conversation is
                            // opened for that click; otherwise the user's name becomes the
                            // conversation title.
                            RongUserInfoManager.getInstance().getUserInfo(targetId)?.apply {
                                RongIM.getInstance().startConversation(
                                    ActivityManager.context() as Context,
                                    Conversation.ConversationType.PRIVATE,
                                    targetId,
                                    name,
                                    System.currentTimeMillis()
                                )
                            }
                        }
                        Conversation.ConversationType.GROUP -> {
                            // Same as the private case, using the group info name as the title; if
                            // the group info is null, nothing opens.
                            RongUserInfoManager.getInstance().getGroupInfo(targetId)?.apply {
                                RongIM.getInstance().startConversation(
                                    ActivityManager.context() as Context,
                                    Conversation.ConversationType.GROUP,
                                    targetId,
                                    name,
                                    System.currentTimeMillis()
                                )
                            }
                        }
                        else -> {

                        }
                    }
                }
                // Returns true to report the click as handled here rather than leaving it to the
                // kit.
                return true
            }

            override fun onConversationLongClick(
                context: Context?,
                view: View?,
                uiConversation: BaseUiConversation?
            ): Boolean {
                // Long clicks and both portrait callbacks return false, leaving those events to
                // the kit's own handling.
                return false
            }

            override fun onConversationPortraitClick(
                context: Context?,
                conversationType: Conversation.ConversationType?,
                targetId: String?
            ): Boolean {
                return false
            }

            override fun onConversationPortraitLongClick(
                context: Context?,
                conversationType: Conversation.ConversationType?,
                targetId: String?
            ): Boolean {
                return false
            }
        })
    }
}
