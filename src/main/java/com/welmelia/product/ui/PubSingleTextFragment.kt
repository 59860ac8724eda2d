/*
 * Sets up the text-only vote option list (voteType 1) on a PubVoteSelectorViewModel shared at
 * activity scope. The adapter is filled either from a JSON list passed in the bind_data argument
 * or from the view model's default items, and voteData hands back the adapter's current list.
 */
package com.welmelia.product.ui

import android.text.TextUtils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welmelia.architecture.base.DataBindingConfig
import com.welmelia.common.base.BaseFragment
import com.welmelia.product.BR
import com.welmelia.product.R
import com.welmelia.product.bean.VoteItemBean
import com.welmelia.product.bridge.PubVoteSelectorViewModel

class PubSingleTextFragment : BaseFragment<PubVoteSelectorViewModel>() {

    override fun getBR() = BR.vm

    override fun createViewModel(): PubVoteSelectorViewModel =
        getActivityViewModel(PubVoteSelectorViewModel::class.java)

    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.pub_fragment_vote_selector, mViewModel)

    override fun initViews() {
        // A missing argument makes getString return null, and Kotlin's toString on null gives the
        // text "null", hence the second check below.
        val bindData = arguments?.getString("bind_data").toString()
        mViewModel.voteType = 1
        mViewModel.imageEnable = true
        if(TextUtils.isEmpty(bindData)
            || bindData == "null"){
            mViewModel.initDefaultItem()
        }else {
            mViewModel.textEnable = true
            val type = object : TypeToken<List<VoteItemBean>?>() {
            }.type
            mViewModel.adapter.setNewInstance(Gson().fromJson(bindData, type))
        }
    }


    fun voteData() = mViewModel.adapter.data

    override fun createObserver() {

    }

    override fun lazyLoadData() {

    }



}
