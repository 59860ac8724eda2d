/*
 * Data binding adapters that turn search results into TextView text and visibility. Goods names
 * and information titles get the search key coloured orange, while meal JSON, view counts, prices
 * and history lists are formatted through string resources. Each adapter is static so layouts can
 * call it, reads colours and strings from the view's own context, and works on its own. The only
 * shared state is the single Gson instance used for meal parsing, and most adapters leave the view
 * untouched when given null data.
 */
package com.welmelia.home.bindignadapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.google.gson.Gson
import com.welmelia.architecture.ext.notNull
import com.welmelia.architecture.utils.ResourcesUtil
import com.welmelia.common.model.response.SearchGoodsResponse
import com.welmelia.common.model.response.SearchInformationResponse
import com.welmelia.common.utils.numberFormat
import com.welmelia.common.utils.spannableTextColor
import com.welmelia.home.R
import com.welmelia.home.model.MealPackageBean
import kotlin.jvm.JvmStatic

/**
 * One Gson instance, reused by every bindGoodsMeal call instead of being built per bind.
 */
private val gson= Gson()

object SearchBinding{

    @BindingAdapter("bindGoodsName","key")
    @JvmStatic
    fun bindGoodsName(textView: TextView, bindGoodsName: String?,key:String?){
        // Both the name and the key must be present; if either is null, the text is not changed at
        // all.
        if(arrayOf(bindGoodsName,key).filterNotNull().size==2){
            if(bindGoodsName!!.contains(key!!)){
                // Only the first occurrence is highlighted: for name "Green tea latte" and key
                // "tea", the index is 6 and the orange range passed on is 6 to 9.
                val indexStr=bindGoodsName.indexOf(key)
                textView.text= spannableTextColor(bindGoodsName,ResourcesUtil.getColor(textView.context,R.color.zb_text_color_orange),indexStr,indexStr+key.length)
            }else{
                textView.text= bindGoodsName
            }
        }
    }


    @BindingAdapter("bindGoodsMeal")
    @JvmStatic
    fun bindGoodsMeal(textView: TextView,bindGoodsMeal:String?){
        bindGoodsMeal?.run {
            // The string is parsed as JSON into a MealPackageBean, and its remarks fill the
            // placeholder of the meal package text.
            val bean = gson.fromJson(bindGoodsMeal, MealPackageBean::class.java)
            if (bean != null) {
                textView.text =
                    String.format(ResourcesUtil.getString(textView.context, R.string.home_meal_package), bean.remarks)
                textView.visibility = View.VISIBLE
            } else {
                // A null parse result hides the view rather than showing an empty label.
                textView.visibility = View.GONE
            }
        }
    }


    @BindingAdapter("bindGoodsNumber")
    @JvmStatic
    fun bindGoodsNumbers(textView: TextView,data:SearchGoodsResponse?){
        data?.run {
            // The view count string and current SKU fill the resource's placeholders in that
            // order.
            textView.text=String.format(ResourcesUtil.getString(textView.context, R.string.home_goods_numbers),data.viewCountStr,data.currSku)
        }
    }


    @BindingAdapter("bindGoodsPrice")
    @JvmStatic
    fun bindGoodsPrice(textView: TextView, price: Double){
        // The price is formatted by numberFormat before it goes into the price string, so the
        // resource decides any currency sign.
        textView.text = String.format(ResourcesUtil.getString(textView.context, R.string.home_goods_price), numberFormat(price))
    }











    @BindingAdapter("bindSearchInformationTitle","key")
    @JvmStatic
    fun bindSearchInformationTitle(textView: TextView,data:SearchInformationResponse?,key:String?){
        data?.run {
            (if (categoryName1 != null) categoryName1 else categoryName2)?.let {
                // The tag and title are joined with one space, so for category "News" and title
                // "Rice" the tag covers 0 to 4 of "News Rice".
                val result=  "$it ${data.title}"
                val spanValue= SpannableString(result)
                val drawable= ContextCompat.getDrawable(textView.context, R.drawable.home_search_information_tag_bg)!!
                val colorSpan=
                    ResourcesUtil.getColor(textView.context,R.color.app_them)
                spanValue.setSpan(
                    BackgroundColorSpan(colorSpan),0,it.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE

                )
                spanValue.setSpan(
                    ForegroundColorSpan(
                        Color.WHITE),0,it.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE

                )
                // The tag text is drawn at 80% size, white on the app theme colour, to look like a
                // label.
                spanValue.setSpan(
                    RelativeSizeSpan(0.8f),0,it.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                key?.let {
                    // The key is searched in the whole joined string, so it can also match inside
                    // the category tag; for key "Rice" the orange span is 5 to 9.
                    if (result.contains(it)) {
                        val indexStr = result.indexOf(it)
                        spanValue.setSpan(
                            ForegroundColorSpan(
                                ResourcesUtil.getColor(
                                    textView.context,
                                    R.color.zb_text_color_orange
                                )
                            ),
                            indexStr,
                            indexStr + it.length,
                            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    textView.text=spanValue
                }
            }?: let {
                textView.text=data.title
            }
        }
    }









    @BindingAdapter("showHistoryTips")
    @JvmStatic
    fun showHistoryTips(textView: TextView,list:List<String>?){
        notNull(list,{
            // The tips are shown only when the history list is empty; the second callback given to
            // notNull also makes them visible.
            textView.visibility=if(list!!.isEmpty()) View.VISIBLE else View.GONE
        },{
            textView.visibility=View.VISIBLE
        })
    }


    @BindingAdapter("bindVoteNumber")
    @JvmStatic
    fun bindVoteNumber(textView: TextView,number:Number){

    }


}
