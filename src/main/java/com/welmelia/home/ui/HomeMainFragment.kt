/*
 * Home tab screen that turns the view model's category list into swipeable pages of category grids
 * and reloads its content when a location with a city arrives. initViews links the collapsing app
 * bar to the toolbar and asks an optional message service to register its chat screen. Each
 * categoryList emission rebuilds every page: it splits the list into groups of 15, gives each
 * group a 5-column grid, and puts the grids in a ViewPager that a page indicator follows.
 * Pull-to-refresh reloads the ads and the home data, and the refresh spinner stops only when a new
 * category list is observed.
 */
package com.welmelia.home.ui

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager.widget.ViewPager
import com.welmelia.architecture.base.DataBindingConfig
import com.welmelia.architecture.base.ServiceLoaders
import com.welmelia.common.base.App
import com.welmelia.common.base.BaseFragment
import com.welmelia.common.model.response.ShopIndustriesResponse
import com.welmelia.common.service.ITabPage
import com.welmelia.common.service.MessageService
import com.welmelia.common.utils.DisplayUtil
import com.welmelia.home.BR
import com.welmelia.home.R
import com.welmelia.home.adapter.HomeCategoryViewPagerAdapter
import com.welmelia.home.adapter.HomeClassificationAdapter
import com.welmelia.home.bridge.HomeViewModel
import com.welmelia.home.databinding.HomeFragmentMainBinding
import com.welmelia.home.utils.AppBarStateChangeListener

@ITabPage(tabName = "首页")
class HomeMainFragment : BaseFragment<HomeViewModel>() {

    /**
     * Kept as a field so the same instance can be removed and added again on every category
     * emission, which leaves exactly one copy attached to the pager.
     */
    private val categoryPageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            getCurrentBiding().homeEntranceIndicator.setCurrentIndicator(position)
        }
    }

    override fun initViews() {
        // The listener receives the toolbar, so scrolling the app bar can change the toolbar's
        // state.
        getCurrentBiding().homeAppBarLayout.addOnOffsetChangedListener(AppBarStateChangeListener(getCurrentBiding().homeToolbar))
        // The safe call skips registration when the loader returns null because no MessageService
        // is available.
        ServiceLoaders.load(MessageService::class.java)?.registerChatActivity()
    }

    override fun createViewModel(): HomeViewModel = getFragmentViewModel(HomeViewModel::class.java)
    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.home_fragment_main, vm = getMViewModel())

    override fun createObserver() {
        // Converted once and captured by the item decoration of every page built below.
        val spacing = DisplayUtil.dp2Px(14f).toInt()

        getMViewModel().categoryList.observe(this) {
            // The values -1 and -2 mean MATCH_PARENT width and WRAP_CONTENT height, and all pages
            // share this one params object.
            val layoutParams = LinearLayout.LayoutParams(-1, -2)
            val inflater = LayoutInflater.from(App.getInstance() as Context)
            val recyclerViewList = arrayListOf<RecyclerView>()
            // Rounds up to whole pages of 15. For example, 32 items give 2 + 1 = 3 pages, 30 items
            // give 2, and an empty list gives 0 pages with no grids.
            val pageSize = it.size / 15 + if (it.size % 15 == 0) 0 else 1
            repeat(pageSize) { index ->
                val recyclerView = inflater.inflate(
                    R.layout.home_item_entrance_vp,
                    getCurrentBiding().homeCategoryVp,
                    false
                ) as RecyclerView
                recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        // The grids built here always use a GridLayoutManager with 5 spans, so
                        // this check resolves to 5.
                        val spanCount = when (parent.layoutManager) {
                            is StaggeredGridLayoutManager -> {
                                (parent.layoutManager as StaggeredGridLayoutManager).spanCount
                            }
                            is GridLayoutManager -> {
                                (parent.layoutManager as GridLayoutManager).spanCount
                            }
                            else -> -1
                        }

                        // Spread the horizontal spacing evenly across the columns
                        val column = parent.getChildAdapterPosition(view) % spanCount
                        // With 5 columns and spacing s, column 0 gets left 0 and right 4s/5, and
                        // column 1 gets left s/5 and right 3s/5. The right inset of one column
                        // plus the left inset of the next always adds up to s, so every cell loses
                        // the same width.
                        outRect.left = spacing * column / spanCount
                        outRect.right = spacing - (column + 1) * spacing / spanCount
                        // Fixed 20dp gap below each row.
                        outRect.bottom = DisplayUtil.dp2Px(20f).toInt()
                    }
                })

                recyclerView.setPadding(
                    DisplayUtil.dp2Px(20f).toInt(),
                    0,
                    DisplayUtil.dp2Px(20f).toInt(),
                    0
                )
                recyclerView.layoutParams = layoutParams
                // Five columns hold a page of 15 items in three rows.
                recyclerView.layoutManager = GridLayoutManager(mActivity, 5)
                val quickAdapter = HomeClassificationAdapter()
                quickAdapter.setOnItemClickListener { adapter, view, position ->
                    val bundle = Bundle()
                    // The tapped item's id and name travel in the bundle so the industry screen
                    // can load that industry.
                    bundle.putInt("industry_id", (adapter.data[position] as ShopIndustriesResponse).id)
                    bundle.putString("industry_name", (adapter.data[position] as ShopIndustriesResponse).name)
                    startActivity(HomeIndustryActivity::class.java, bundle, "bind_data")
                }
                recyclerView.adapter = quickAdapter
                recyclerViewList.add(recyclerView)
                val adapterList = arrayListOf<ShopIndustriesResponse>()
                // Only the last page can be short, so it takes everything from its start to the
                // end of the list. For example, with 32 items page 2 holds items 30 and 31.
                if (index == pageSize - 1) {
                    adapterList.addAll(it.subList(index * 15, it.size))
                } else {
                    adapterList.addAll(it.subList(index * 15, index * 15 + 15))
                }
                // Each page's adapter holds its own copy of its slice of the list.
                quickAdapter.setNewInstance(adapterList)
            }

            // 设置分类
            val categoryViewPagerAdapter =
                HomeCategoryViewPagerAdapter(recyclerViewList)
            getCurrentBiding().homeCategoryVp.adapter = categoryViewPagerAdapter
            getCurrentBiding().homeEntranceIndicator.setIndicatorCount(pageSize)
            // The pager may keep its previous current item after the adapter is replaced, so the
            // indicator is set from the pager and not reset to 0.
            getCurrentBiding().homeEntranceIndicator.setCurrentIndicator(getCurrentBiding().homeCategoryVp.currentItem)
            getCurrentBiding().homeCategoryVp.removeOnPageChangeListener(categoryPageChangeListener)
            getCurrentBiding().homeCategoryVp.addOnPageChangeListener(categoryPageChangeListener)

            // Runs after every rebuild, which ends a pull-to-refresh started in lazyLoadData.
            getCurrentBiding().homeAppBarLayout.setExpanded(true)
            getCurrentBiding().refreshLayout.finishRefresh()
        }

        getMViewModel().bannerState.observe(this) {
        }

        getShareViewModel().locationInfo.observe(this) {
            // filterNotNull keeps two elements only when both the location and its city are
            // non-null. Otherwise nothing happens.
            val observableArrayOf = arrayOf(it, it.city)
            if (observableArrayOf.filterNotNull().size == 2) {
                getMViewModel().localName.set(it.city)
                // A new city name triggers a reload of both the home data and the ads for that
                // location.
                getMViewModel().getHomeData()
                getMViewModel().getHomeAdvertise()
            }
        }
    }

    override fun lazyLoadData() {
        // Only the ads load at first display, because the home data waits for a location with a
        // city.
        getMViewModel().getHomeAdvertise()

        // The spinner started here is stopped by the categoryList observer once new data arrives.
        getCurrentBiding().refreshLayout.setOnRefreshListener {
            getMViewModel().getHomeAdvertise()
            getMViewModel().getHomeData()
        }
    }

    override fun getBR(): Int = BR.vm

    private fun getCurrentBiding(): HomeFragmentMainBinding = getBind() as HomeFragmentMainBinding

}
