package com.welmelia.main.ui

import com.welmelia.architecture.base.DataBindingConfig
import com.welmelia.common.base.BaseActivity
import com.welmelia.common.utils.JsParams
import com.welmelia.main.BR
import com.welmelia.main.R
import com.welmelia.main.bridge.MainViewModel
import com.welmelia.main.databinding.ActivityMainBinding
import com.welmelia.push.PushInterface

/**
 * The page every part returns to: the tab fragments in main_fragment_container, the bottom menu
 * and the publish overlay in product_container.
 */
class MainActivity : BaseActivity<MainViewModel>() {

    override fun createViewModel(): MainViewModel? {
        return getActivityViewModel(MainViewModel::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_main, mViewModel)
    }

    override fun initViews() {
        // The layout takes its FragmentManager for the tab fragments from here.
        mViewModel.activity.value = this
        // The url handed on by MainServiceImpl.mainActivity under "bind_data"/"start_data".
        val url = intent.getBundleExtra("bind_data")?.getString("start_data")
        if (!url.isNullOrEmpty()) {
            JsParams.goWeb(url)
        }
        // 登录用户注册推送别名, 注册ID上传服务器
        val user = shareViewModel.loginUser.value
        if (shareViewModel.isLogin.value == true && user?.mid != null) {
            PushInterface.instance().initPush(user.mid!!) { mViewModel.registerPushId(it) }
        }
    }

    override fun createObserver() {
        // Switches tabs from code, e.g. ShareTopicCommand posts 1 before going back here.
        shareViewModel.menuCurrent.observe(this) {
            currentBinding.mainBottomMenu.currentMenu(it)
        }
    }

    override fun getBR(): Int {
        return BR.vm
    }

    private val currentBinding: ActivityMainBinding
        get() = bind as ActivityMainBinding
}
