/*
 * Runs the area selection screen. It asks HomeAreaViewModel for area data, flattens the grouped
 * city list into one RecyclerView list with a header decoration, and passes the hot cities to the
 * view model. Choosing a hot city or a listed city writes its name and code into the shared
 * locationInfo and closes the page. The current city is copied into locationCity at start and
 * again whenever the shared value changes.
 */
package com.welmelia.home.ui

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.welmelia.architecture.base.DataBindingConfig
import com.welmelia.architecture.ext.parseState
import com.welmelia.common.base.BaseActivity
import com.welmelia.common.utils.DisplayUtil
import com.welmelia.home.BR
import com.welmelia.home.R
import com.welmelia.home.bridge.HomeAreaViewModel
import com.welmelia.home.databinding.HomeActivityAreaBinding
import com.welmelia.home.model.CityListBean
import com.welmelia.home.widget.RecItemHeadDecoration

/**
 * @describe: 所在地区视图
 * * =================================
 */
class HomeAreaActivity : BaseActivity<HomeAreaViewModel>() {
    private val currentBinding get() = getBind() as HomeActivityAreaBinding
    private var listIndex = 0
    /**
     * Set when the target row was beyond the visible range, so it was only scrolled into view and
     * not yet placed at the top.
     */
    private var move = false
    private var headDecoration: RecItemHeadDecoration? = null
    private var behavior: CoordinatorLayout.Behavior<View>? = null
    private lateinit var linearLayoutManager:LinearLayoutManager

    //表示当前视图情况
    override fun enableBarBlack(): Boolean =true
    override fun enableToolbar(): Boolean = true

    override fun getBR(): Int =BR.vm

    override fun createViewModel(): HomeAreaViewModel? {
        return getActivityViewModel(HomeAreaViewModel::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.home_activity_area,getMViewModel())

    override fun createObserver() {
        getMViewModel().apply {
            cityState.observe(this@HomeAreaActivity) {
                parseState(it, { areaCity ->
                    areaCity.cityList?.apply {
                        val arrayList = ArrayList<CityListBean>()
                        // Each non-empty group adds its index to indexList and its cities to
                        // arrayList, tagged with the group number. Null or empty groups are
                        // skipped and do not use up a number. For example, groups A (2 cities), B
                        // (empty) and C (1 city) give tages 1, 1, 2 and indexList [A, C].
                        var index = 1
                        forEach { cityItem ->
                            val cityData = cityItem.data
                            if (cityData.isNullOrEmpty()) return@forEach
                            getMViewModel().indexList.add(cityItem.index)
                            cityData.forEach { data ->
                                arrayList.add(CityListBean(data.areaName, index, data.no))
                            }
                            index++
                        }
                        // The decoration is given the same indexList and flattened list that the
                        // adapter shows, so the group headers line up with the rows.
                        val decoration =
                            RecItemHeadDecoration(this@HomeAreaActivity, getMViewModel().indexList)
                        decoration.setCitiList(arrayList)
                        currentBinding.homeRvCity.addItemDecoration(decoration)
                        getMViewModel().adapter.setNewInstance(arrayList)
                    }
                    areaCity.hotCity?.apply {
                        getMViewModel().hotCities.postValue(this)
                    }
                }, { error ->
                    showShortToast(error.errormsg)
                })
            }

            hotCityChangeState.observe(this@HomeAreaActivity){ hotCity->
                shareViewModel.locationInfo.value?.let {
                    it.city = hotCity.paramValue
                    it.adCode = hotCity.paramKey
                    shareViewModel.locationInfo.postValue(it)
                    finishPage()
                }
            }
            cityChangeState.observe(this@HomeAreaActivity){ city->
                shareViewModel.locationInfo.value?.let {
                    it.city = city.name
                    it.adCode = city.no
                    shareViewModel.locationInfo.postValue(it)
                    finishPage()
                }
            }

            shareViewModel.locationInfo.observe(this@HomeAreaActivity){
                // A null city leaves the text that was shown before.
                it.city?.apply {
                    getMViewModel().locationCity.set(this)
                }
            }
        }

    }

    override fun initViews() {
        // Starts the area request, whose result arrives through cityState, and shows the city
        // already known without waiting for the observer.
        getMViewModel().getAreaData()
        shareViewModel.locationInfo.value?.city?.apply {
            getMViewModel().locationCity.set(this)
        }
    }

    /**
     * 滚动列表使指定项置顶
     *
     * @param index 要置顶的项的位置
     */
    private fun moveToPosition(index: Int) {
        listIndex=index
        //先从 RecyclerView 的 LayoutManager 中获取第一项和最后一项的 Position
        val firstItem = linearLayoutManager.findFirstVisibleItemPosition()
        val lastItem = linearLayoutManager.findLastVisibleItemPosition()
        //然后区分情况
        if (index <= firstItem) {
            //当要 置顶的项<=当前 RecyclerView 显示的第一个项时，直接使用 scrollToPosition() 滑动
            currentBinding.homeRvCity.scrollToPosition(index);
        } else if (index <= lastItem) {
            //当要 置顶的项在当前 RecyclerView 显示的区域时，使用 scrollBy(0,item的top值-36dp) 计算距离高度位置
            val top = currentBinding.homeRvCity.getChildAt(index - firstItem).top
            currentBinding.homeRvCity.scrollBy(0, top-DisplayUtil.dp2Px(36f).toInt())
        } else {
            //最后一种情况是，要置顶的项超出当前 RecyclerView 的显示范围，
            //则需要先调用 scrollToPosition() 滑动到指定位置
            currentBinding.homeRvCity.scrollToPosition(index);
            //设置 move 为 true
            move = true
        }
    }
}
