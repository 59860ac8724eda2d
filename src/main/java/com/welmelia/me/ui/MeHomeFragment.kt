/*
 * Home tab fragment for the user's own page. It watches the shared login user and fetches that
 * user's information, or clears it when the mid is 0 or missing. It fetches again on every resume
 * while logged in. A scroll listener fades the top bar from transparent to opaque white as the
 * page scrolls.
 */
package com.welmelia.me.ui

import android.graphics.Color
import androidx.core.widget.NestedScrollView
import com.welmelia.architecture.base.DataBindingConfig
import com.welmelia.common.base.BaseFragment
import com.welmelia.common.service.ITabPage
import com.welmelia.me.BR
import com.welmelia.me.R
import com.welmelia.me.bridge.MeHomeViewModel
import com.welmelia.me.databinding.MeFragmentHomeBinding

@ITabPage(tabName = "我的")
class MeHomeFragment : BaseFragment<MeHomeViewModel>() {
    override fun createViewModel() = getFragmentViewModel(MeHomeViewModel::class.java)
    override fun getDataBindingConfig(): DataBindingConfig = DataBindingConfig(R.layout.me_fragment_home, mViewModel)

    /**
     * Casts the generic binding to this layout's binding type; this is only valid once bind has
     * been set from getDataBindingConfig.
     */
    private val currentBinding: MeFragmentHomeBinding
        get() = bind as MeFragmentHomeBinding


    override fun lazyLoadData() {
    }

    override fun createObserver() {
        shareViewModel.loginUser.observe(this) {
            // A null user is ignored here, so the shown information stays as it was.
            if (it == null) return@observe
            val mid = it.mid ?: 0
            // A mid of 0 or none (as after log out) is treated as no user, so the shown
            // information is cleared instead of fetched.
            if (mid == 0L) {
                mViewModel.userInformation.postValue(null)
                return@observe
            }
            mViewModel.getUserInformation(mid)
        }
    }

    override fun onResume() {
        super.onResume()
        if (shareViewModel.isLogin.value == true) {
            // Assumes that when isLogin is true, loginUser and its mid are both set; otherwise
            // these force-unwraps throw.
            val it = shareViewModel.loginUser.value!!
            val mid = it.mid!!
            mViewModel.getUserInformation(mid)
        }
    }

    override fun initViews() {
        currentBinding.meScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            // The top bar turns opaque white over the first 400 px of scrolling
            val height = 400 - scrollY
            val d = 1 - (height / 400f).coerceAtLeast(0f)
            currentBinding.meClTopView.setBackgroundColor(Color.argb((d * 255).toInt(), 255, 255, 255))
        })
    }

    override fun getBR() = BR.vm
}
