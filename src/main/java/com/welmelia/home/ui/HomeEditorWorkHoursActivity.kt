/*
 * Edits working hours. initViews loads day numbers and hour strings from the "bind_data" bundle
 * into the view model. It then inflates a toolbar menu whose action provider calls addWorkHours on
 * each click.
 */
package com.welmelia.home.ui

import androidx.core.content.ContextCompat
import androidx.core.view.MenuItemCompat
import com.welmelia.architecture.base.DataBindingConfig
import com.welmelia.common.base.BaseActivity
import com.welmelia.common.widget.BadgeActionProvider
import com.welmelia.home.BR
import com.welmelia.home.R
import com.welmelia.home.bridge.HomeEditorWorkHourViewModel

/**
 * 编辑工作时间
 */
class HomeEditorWorkHoursActivity : BaseActivity<HomeEditorWorkHourViewModel>() {

    override fun createViewModel(): HomeEditorWorkHourViewModel {
        return getActivityViewModel(HomeEditorWorkHourViewModel::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.home_activity_editor_work_hours, mViewModel)
    }

    override fun createObserver() {
        //do nothing
    }

    override fun initViews() {
        // If the bundle is absent, initData is not called at all. If the bundle lacks either list,
        // an empty list is passed for it instead.
        intent.getBundleExtra("bind_data")?.let {
            val weeks = it.getIntegerArrayList("work_week") ?: ArrayList<Int>()
            val hours = it.getStringArrayList("work_hours") ?: ArrayList()
            mViewModel.initData(weeks, hours)
        }
        // If toolbar is null, no menu and no add action are installed.
        toolbar?.let {
            it.inflateMenu(R.menu.add_menu)
            val menuItem = it.menu.findItem(R.id.home_message)
            // The action provider of add_menu's home_message item is cast to BadgeActionProvider,
            // so the menu must declare that provider class or the cast throws ClassCastException.
            // Its title and text colour are set, then showTitle is called, and each click calls
            // addWorkHours.
            MenuItemCompat.getActionProvider(menuItem).apply {
                val badgeActionProvider = this as BadgeActionProvider
                badgeActionProvider.setTitle(it.context.getString(R.string.add_hours))
                badgeActionProvider.setTextColor(ContextCompat.getColor(this@HomeEditorWorkHoursActivity, R.color.color_text_normal))
                badgeActionProvider.showTitle()
                badgeActionProvider.onClickListener {
                    mViewModel.addWorkHours()
                }
            }
        }
    }

    override fun getBR(): Int {
        return BR.vm
    }

    override fun enableBarBlack(): Boolean {
        return true
    }

    override fun enableToolbar(): Boolean {
        return true
    }


}
