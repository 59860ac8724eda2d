/*
 * Backs a category-picking page that hands the chosen category back to the page that opened it.
 * The category list is requested as soon as the view model is created. Tapping a row puts that
 * CategoryResponse under "result_data", sets it as the result of the activity on top of the stack
 * with code -1, and closes the top page.
 */
package com.welmelia.home.bridge

import android.app.Application
import android.content.Intent
import com.welmelia.architecture.base.ActivityManager
import com.welmelia.architecture.base.BaseViewModel
import com.welmelia.architecture.ext.request
import com.welmelia.common.api.NetRequest
import com.welmelia.common.model.response.CategoryResponse
import com.welmelia.common.utils.DisplayUtil
import com.welmelia.common.widget.recyclerview.SpaceItemDecoration
import com.welmelia.home.adapter.HomeCategoryAdapter

/**
 *des 项目分类
 **/
class HomeCategoryMainProjectViewModel(application: Application) : BaseViewModel(application) {
    var adapter = HomeCategoryAdapter()

    init {
        // The request starts inside init, which is safe only because adapter is declared above
        // this block.
        getCategoryList()
        adapter.setOnItemClickListener { adapter, _, position ->
            val back = ActivityManager.getInstance().getLastActivityFromStack()
            val intent = Intent()
            intent.putExtra("result_data", adapter.data[position] as CategoryResponse)
            // -1 is the value of Activity.RESULT_OK.
            back.setResult(-1, intent)
            ActivityManager.getInstance().finishTopPage()
        }
    }

    /**
     * Gives 1dp spacing in both directions, converted to whole pixels.
     */
    var divider = SpaceItemDecoration(
        DisplayUtil.dp2Px(1F).toInt(),
        DisplayUtil.dp2Px(1F).toInt()
    )

    private fun getCategoryList() {
        request({ NetRequest.getInstance().getCategoryList("0") }, {
            // On failure a toast is shown and the adapter keeps its current items.
            adapter.setNewInstance(it.toMutableList())
        }, { showShortToast(it.errormsg) })
    }

}
