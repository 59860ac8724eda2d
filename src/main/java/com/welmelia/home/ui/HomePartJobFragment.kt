/*
 * Paged part-time job list for one job type, which a caller supplies through newInstance.
 * lazyLoadData reads the type, sets up swipe refresh, a load-state overlay and a load-more footer,
 * then requests the first page. All results arrive through recruitJobState. That observer stops
 * the spinner, tells the footer whether more pages exist, and either shows the empty overlay,
 * replaces the list, appends to it, or shows a footer error. Tapping an item opens its detail page
 * in the web view service, and tapping a child view requests share parameters for that job.
 */
package com.welmelia.home.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.welmelia.architecture.base.DataBindingConfig
import com.welmelia.architecture.base.ServiceLoaders
import com.welmelia.common.base.BaseActivity
import com.welmelia.common.base.BaseFragment
import com.welmelia.common.custom.init
import com.welmelia.common.custom.initFooter
import com.welmelia.common.custom.LoadServiceInit
import com.welmelia.common.model.response.PartJobResponse
import com.welmelia.common.service.IWebViewService
import com.welmelia.common.utils.JsParams
import com.welmelia.common.widget.pagecallback.EmptyCallback
import com.welmelia.common.widget.pagecallback.LoadingCallback
import com.welmelia.home.BR
import com.welmelia.home.R
import com.welmelia.home.bridge.HomePartJobViewModel
import com.welmelia.home.databinding.HomeFragmentPartJobBinding
import com.kingja.loadsir.core.LoadService

class HomePartJobFragment : BaseFragment<HomePartJobViewModel>() {
    /**
     * Assigned in lazyLoadData. The observer in createObserver and the retry lambda both use it.
     */
    private lateinit var loadSir: LoadService<Any>

    companion object {
        // The type is stored under "part_job_type", the key lazyLoadData reads back.
        fun newInstance(str: String): Fragment {
            val fragment = HomePartJobFragment()
            val bundle = Bundle()
            bundle.putString("part_job_type", str)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun lazyLoadData() {
        // Without arguments or a type, no swipe-refresh listener is installed and the view model's
        // type stays unset.
        arguments?.let {
            it.getString("part_job_type")?.let { type ->
                getCurrentBinding().circleSwipeRefresh.init {
                    getMViewModel().getParJobList(true)
                }
                // Set before the first getParJobList call below, so the first request already
                // carries the type.
                getMViewModel().type = type
            }
        }

        // The retry action shows the loading overlay and then reloads from the first page.
        loadSir = LoadServiceInit(getCurrentBinding().circleSwipeRefresh) {
            loadSir.showCallback(LoadingCallback::class.java)
            getMViewModel().getParJobList(true)
        }

        getMViewModel().getParJobList(true)
        // Reaching the footer asks for the next page with false, which appends instead of
        // replacing.
        getCurrentBinding().circleRecyclerView.initFooter {
            getMViewModel().getParJobList(false)
        }
    }

    override fun createViewModel(): HomePartJobViewModel {
        return getFragmentViewModel(HomePartJobViewModel::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.home_fragment_part_job, vm = getMViewModel())
    }

    override fun getBR(): Int = BR.vm
    private fun getCurrentBinding(): HomeFragmentPartJobBinding = getBind() as HomeFragmentPartJobBinding

    override fun createObserver() {
        getMViewModel().recruitJobState.observe(this) {
            getCurrentBinding().circleSwipeRefresh.isRefreshing = false
            // Reports whether the list is empty and whether more pages exist, so the footer knows
            // if it can load further.
            getCurrentBinding().circleRecyclerView.loadMoreFinish(it.isEmpty, it.hasMore)
            if (it.isSuccess) {
                // An empty first page clears any overlay and then shows the empty view instead of
                // the list.
                if (it.isFirstEmpty) {
                    loadSir.showSuccess()
                    loadSir.showCallback(EmptyCallback::class.java)
                } else {
                    if (it.isRefresh) {
                        loadSir.showSuccess()
                        // A refresh replaces the adapter contents, and a later page is appended.
                        getMViewModel().adapter.setNewInstance(it.listData)
                    } else {
                        getMViewModel().adapter.addData(it.listData)
                    }
                }
            } else {
                // Failures only show a footer error with code 0 and the state's message.
                getCurrentBinding().circleRecyclerView.loadMoreError(0, it.errMessage)
            }
        }
    }

    override fun initViews() {
        val adapter = getMViewModel().adapter
        // The item's id is passed through JsParams.handleJsParams into the detail page query
        // before the web view service opens it.
        adapter.setOnItemClickListener { adapter, view, position ->
            ServiceLoaders.load(IWebViewService::class.java)?.startActivityToWebRuler(mActivity as BaseActivity<*>, "https://api.portal.example/h5/app/#/job/Detail?" + JsParams.handleJsParams("id=" + (adapter.data[position] as PartJobResponse).id), false)
        }

        // Asks the view model for share parameters for the job's id, along with the part-time job
        // title string and the constant 5.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            getMViewModel().getShareParams((adapter.data[position] as PartJobResponse).id, getString(R.string.home_part_job), 5)
        }
    }

}
