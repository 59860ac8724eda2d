/*
 * Data binding adapters that fill TagFlowLayout views with one inflated TextView per item, for hot
 * cities, welfare labels, hot and history search boards, and shop marketing texts. Each adapter
 * builds an anonymous TagAdapter over the given data, and its getView inflates a layout item that
 * is not attached to the flow, which the layout then places. Where a click listener is bound, it
 * is set after the adapter, on the same layout. Most adapters do nothing for a null list and keep
 * the previous tags, but the marketing adapter always replaces them.
 */
package com.welmelia.home.bindignadapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.welmelia.architecture.ext.notNull
import com.welmelia.common.model.response.HotCityResponse
import com.welmelia.common.model.response.SearchHotBoardResponse
import com.welmelia.common.model.response.ShopActivitiesResponse
import com.welmelia.common.utils.DisplayUtil
import com.welmelia.home.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import kotlin.jvm.JvmStatic

object TagBinding {


    @JvmStatic
    @BindingAdapter("bindingTags", "clickCall")
    fun bindingTags(
        tagFlow: TagFlowLayout,
        tags: List<HotCityResponse>?,
        click: TagFlowLayout.OnTagClickListener
    ) {
        tags?.run {
            tagFlow.adapter = object : TagAdapter<HotCityResponse>(tags) {
                override fun getView(
                    parent: FlowLayout?,
                    position: Int,
                    t: HotCityResponse?
                ): View {
                    val tvTag: TextView =
                        LayoutInflater.from(tagFlow.context).inflate(
                            R.layout.home_layout_hot_city,
                            tagFlow, false
                        ) as TextView
                    // Every tag after the first gets a 16dp left margin, so the first tag stays
                    // flush with the layout's edge; the safe cast skips this if the inflated view
                    // has no margin params.
                    if(position>0){
                        (tvTag.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin =
                            DisplayUtil.dp2Px(16f).toInt()
                    }
                    tvTag.text = t?.paramValue
                    return tvTag
                }
            }
            // The caller's listener receives clicks; the adapter itself handles none.
            tagFlow.setOnTagClickListener(click)
        }
    }

    @JvmStatic
    @BindingAdapter("bindWelfare")
    fun bindWelfare(tagFlow: TagFlowLayout, labs: String?){
        // TextUtils.isEmpty treats both null and an empty string as no labels, which hides the
        // whole flow.
        if(!TextUtils.isEmpty(labs)){
            // A comma-separated string becomes one tag per part, so "A,B" gives two tags, while a
            // string with no comma becomes a single tag.
            val data= if(labs!!.contains(",")){
                labs.split(",")
            }else{
                arrayListOf(labs)
            }
            tagFlow.adapter= object :TagAdapter<String>(data){
                override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                    val textView:TextView= LayoutInflater.from(tagFlow.context).inflate(R.layout.home_layout_welfare,tagFlow,false)as TextView
                    textView.text = t
                    return textView
                }

            }
            tagFlow.visibility=View.VISIBLE
        }else{
            tagFlow.visibility=View.GONE
        }
    }







    /**
     * Shares the "bindCallback" attribute name with bindHistoryBoard, so a layout uses the same
     * attribute for the click listener with either data type.
     */
    @JvmStatic
    @BindingAdapter("bindHotBoard", "bindCallback")
    fun bindHotBoard(
        tagFlow: TagFlowLayout, tabs: List<SearchHotBoardResponse>?,
        tagClick: TagFlowLayout.OnTagClickListener
    ) {
        tabs?.run {
            tagFlow.adapter = object : TagAdapter<SearchHotBoardResponse>(tabs) {
                override fun getView(
                    parent: FlowLayout?,
                    position: Int,
                    t: SearchHotBoardResponse?
                ): View {
                    val tvTag: TextView =
                        LayoutInflater.from(tagFlow.context).inflate(
                            R.layout.home_layout_welfare,
                            tagFlow, false
                        ) as TextView
                    // An item that is null is shown as an empty tag instead of failing.
                    tvTag.text = notNull(t,{t!!.name},{""})
                    return tvTag
                }
            }
            tagFlow.setOnTagClickListener(tagClick)
        }
    }
    @JvmStatic
    @BindingAdapter("bindHistoryBoard", "bindCallback")
    fun bindHistoryBoard(
        tagFlow: TagFlowLayout, tabs: List<String>?,
        tagClick: TagFlowLayout.OnTagClickListener
    ) {
        tabs?.run {
            tagFlow.adapter = object : TagAdapter<String>(tabs) {
                override fun getView(
                    parent: FlowLayout?,
                    position: Int,
                    t: String?
                ): View {
                    val tvTag: TextView =
                        LayoutInflater.from(tagFlow.context).inflate(
                            R.layout.home_layout_welfare,
                            tagFlow, false
                        ) as TextView
                    // Null history strings are shown as empty tags, as on the hot board.
                    tvTag.text = notNull(t,{t },{""})
                    return tvTag
                }
            }
            tagFlow.setOnTagClickListener(tagClick)
        }
    }








    @JvmStatic
    @BindingAdapter("bindMarketingStr")
    fun bindMarketingStr(tagFlow: TagFlowLayout, actList: List<ShopActivitiesResponse>?) {


        // Entries whose marketing string equals the empty string are skipped, so no blank tags
        // appear.
        val dataList = arrayListOf<String>()
        actList?.forEach {
            if (it.marketingStr != "") {
                dataList.add(it.marketingStr)
            }
        }
        // The adapter is set even for a null or filtered-empty list, which clears any tags shown
        // before.
        tagFlow.adapter = object : TagAdapter<String>(dataList) {
            override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                val tvTag: TextView = LayoutInflater.from(tagFlow.context)
                    .inflate(R.layout.home_layout_marketing, tagFlow, false) as TextView
                tvTag.text = t
                return tvTag
            }
        }
    }


}
