/*
 * Supplies the click listeners for the publish menu. Each option's listener runs its work inside
 * clickNoRepeatLogin: it first hides the fragment on top of the stack, then opens a web page
 * through JsParams.goWeb or starts PubTopicActivity. finishProductPage only hides that fragment.
 */
package com.welmelia.product.bridge

import android.app.Application
import android.view.View
import com.welmelia.architecture.base.ActivityManager
import com.welmelia.architecture.base.BaseViewModel
import com.welmelia.common.base.BaseActivity
import com.welmelia.common.custom.clickNoRepeatLogin
import com.welmelia.common.model.response.LoginResponse
import com.welmelia.common.utils.FragmentManger
import com.welmelia.common.utils.JsParams
import com.welmelia.product.ui.PubTopicActivity

class ProductMainViewModel(application: Application) : BaseViewModel(application) {

    /**
     * The owner must set this before clicks arrive. While it is null, the topic and same-city
     * options hide the fragment and do nothing more.
     */
    var user: LoginResponse? = null

    fun partTimeJob(): View.OnClickListener? {
        return View.OnClickListener {
            clickNoRepeatLogin {
                // 发兼职
                hideFragment()
                // Unlike the other two options, this one does not check user before leaving.
                JsParams.goWeb("https://api.app.example/h5/zbapp/#/job/edit/type?")
            }
        }
    }

    fun topic(): View.OnClickListener? {
        return View.OnClickListener {
            clickNoRepeatLogin {
                hideFragment()
                if (user != null) {
                    (ActivityManager.context() as BaseActivity<*>).startActivity(PubTopicActivity::class.java)
                }
            }
        }
    }

    fun sameCityActivities(): View.OnClickListener? {
        return View.OnClickListener {
            clickNoRepeatLogin {
                hideFragment()
                if (user != null) {
                    // 同城活动
                    JsParams.goWeb("https://api.app.example/h5/zbapp/#/set_offline?")
                }
            }
        }
    }

    fun finishProductPage(): View.OnClickListener? {
        return View.OnClickListener {
            hideFragment()
        }
    }

    /**
     * Does nothing when FragmentManger reports no top fragment. Otherwise the hide is committed on
     * the fragment manager of the last activity on ActivityManager's stack.
     */
    fun hideFragment(){
        val topFragment = FragmentManger.getInstance().getTopFragment()
        if (topFragment != null) {
            ActivityManager.instance.lastActivityFromStack.supportFragmentManager.beginTransaction().hide(topFragment).commit()
        }
    }
}
