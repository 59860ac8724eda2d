/*
 * Shows one tab of a paged local information list. newInstance stores the title and a category
 * JSON string in the arguments. On its lazy load, the fragment parses that JSON into the view
 * model's parameters and takes the area code from the shared location. It loads the first page
 * only when a location fix exists. The load-more footer then asks for later pages. Each state from
 * localInformationState becomes the empty view, a replaced list, appended items, a full error page
 * or a footer error. Tapping a row or its child views opens that item's article page.
 */
package com.welmelia.home.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.amap.api.location.AMapLocation
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welmelia.architecture.base.DataBindingConfig
import com.welmelia.common.base.BaseFragment
import com.welmelia.common.custom.LoadServiceInit
import com.welmelia.common.custom.initFooter
import com.welmelia.common.custom.setErrorText
import com.welmelia.common.model.response.LocalInformationResponse
import com.welmelia.common.utils.JsParams
import com.welmelia.common.widget.pagecallback.EmptyCallback
import com.welmelia.common.widget.pagecallback.ErrorCallback
import com.welmelia.common.widget.pagecallback.LoadingCallback
import com.welmelia.home.BR
import com.welmelia.home.R
import com.welmelia.home.bridge.HomeLocalInformationViewModel
import com.welmelia.home.databinding.HomeFragmentLocalInformationBinding
import com.kingja.loadsir.core.LoadService

class HomeLocalInformationFragment : BaseFragment<HomeLocalInformationViewModel>() {

    companion object {
        /**
         * category must be a JSON object of string pairs, since lazyLoadData parses it into
         * Map<String, String>.
         */
        fun newInstance(title: String, category: String): Fragment {
            return HomeLocalInformationFragment().apply {
                arguments = Bundle().apply {
                    putString("tab_data", title)
                    putString("category", category)
                }
            }
        }
    }

    /**
     * Assigned in lazyLoadData; the observer's callbacks need that to have run first.
     */
    private lateinit var loadSir: LoadService<Any>

    override fun lazyLoadData() {
        // The lambda is the retry action: it shows loading, then reloads page one (true means
        // refresh).
        loadSir = LoadServiceInit(getCurrentBinding().homeSwipeRefresh) {
            loadSir.showCallback(LoadingCallback::class.java)
            mViewModel.getHomeInformationList(true)
        }
        // Pull-to-refresh is turned off, so page one reloads only on first load or retry.
        getCurrentBinding().homeSwipeRefresh.isEnabled = false
        mViewModel.adCode.set((shareViewModel.locationInfo.value as AMapLocation?)?.adCode)
        arguments?.let {
            // Gson gives null for a null category string and throws on malformed JSON.
            mViewModel.mapParams = Gson().fromJson(it.getString("category"), object : TypeToken<Map<String, String>>() {}.type)
            mViewModel.category.set(it.getString("category"))
        }
        (shareViewModel.locationInfo.value as AMapLocation?)?.let {

            mViewModel.adCode.set(it.adCode)

            mViewModel.getHomeInformationList(true)
        }
        // Reaching the footer asks for the next page (false means append).
        getCurrentBinding().homeRecyclerView.initFooter {
            mViewModel.getHomeInformationList(false)
        }
    }

    override fun createViewModel() = getFragmentViewModel(HomeLocalInformationViewModel::class.java)
    override fun getDataBindingConfig() =
        DataBindingConfig(R.layout.home_fragment_local_information, getMViewModel())

    override fun createObserver() {
        mViewModel.localInformationState.observe(this) {
            // The footer gets the empty and hasMore flags before the branch, on success and on
            // failure alike.
            getCurrentBinding().homeRecyclerView.loadMoreFinish(it.isEmpty, it.hasMore)
            if (it.isSuccess) {
                when {
                    // isFirstEmpty is checked before isRefresh, so a first page with no items
                    // shows the empty view instead of an empty list.
                    it.isFirstEmpty -> {
                        loadSir.showCallback(EmptyCallback::class.java)
                    }
                    it.isRefresh -> {
                        loadSir.showSuccess()
                        // A refresh replaces the adapter data, while a later page is appended
                        // below.
                        mViewModel.adapter.setNewInstance(it.listData)
                    }
                    else -> {
                        loadSir.showSuccess()
                        mViewModel.adapter.addData(it.listData)
                    }
                }
            } else {
                // A failed refresh swaps the page for the error view with errMessage. A failed
                // later page only marks the footer, so items already loaded stay.
                if (it.isRefresh) {
                    loadSir.setErrorText(it.errMessage)
                    loadSir.showCallback(ErrorCallback::class.java)
                } else {
                    getCurrentBinding().homeRecyclerView.loadMoreError(0, it.errMessage)
                }
            }

        }
    }

    override fun initViews() {
        mViewModel.adapter.apply {
            // Both item and child clicks cast the row to LocalInformationResponse and open its
            // article by id.
            setOnItemClickListener { adapter, _, position ->
                doInformation((adapter.data[position] as LocalInformationResponse).id)
            }
            setOnItemChildClickListener { adapter, _, position ->
                doInformation((adapter.data[position] as LocalInformationResponse).id)
            }
        }
    }

    private fun doInformation(id: String) {
        // The item id goes into the article path of the web page opened through JsParams.goWeb.
        JsParams.goWeb("https://h5.example/h5/app/#/article/${id}?")
    }

    override fun getBR() = BR.vm
    private fun getCurrentBinding() = getBind() as HomeFragmentLocalInformationBinding
}
