/*
 * Data-binding adapters that turn job, search-result and shop values into text on TextViews:
 * names, time and area lines, titles with a leading type icon, keyword highlighting, and
 * experience, gender, address and salary read from a JSON option string. The binding layer calls
 * each adapter with the view and a value that may be null. Most adapters return without touching
 * the view on null, so the view keeps its previous text. The option-based adapters replace every
 * "/" in the string, parse the rest with Gson into PartJobDetailResponse, and read its fields.
 */
package com.welmelia.home.bindignadapter

import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.google.gson.Gson
import com.welmelia.architecture.utils.ResourcesUtil
import com.welmelia.common.model.response.PartJobDetailResponse
import com.welmelia.common.model.response.PartJobResponse
import com.welmelia.common.model.response.SearchPartJobResponse
import com.welmelia.common.utils.DisplayUtil
import com.welmelia.common.utils.spannableTextColor
import com.welmelia.home.R

object HomeTextBinding {

    /**
     * Shared parser used by experienceSex and searchExperienceSex; workAddress and salary build
     * their own Gson per call.
     */
    val gson = Gson()

    @JvmStatic
    @BindingAdapter("partJobProductName")
    fun partJobProductName(textView: TextView, data: PartJobResponse?) {
        data?.let {
            // Only a shopId of exactly 0 shows nickName; any other value, negatives included,
            // shows shopName, whereas bindProductName tests shopId > 0.
            textView.text = if (data.shopId == 0L) data.nickName else data.shopName
        }
    }

    @JvmStatic
    @BindingAdapter("productTimeLocation")
    fun productTimeLocation(textView: TextView, data: PartJobResponse?) {
        data?.let {
            // The format string receives the time text first and the area name second.
            textView.text =
                String.format(
                    ResourcesUtil.getString(textView.context, R.string.home_push_time_location),
                    it.showTimeStr, it.areaName
                )
        }
    }

    @JvmStatic
    @BindingAdapter("searchProductTimeLocation")
    fun searchProductTimeLocation(textView: TextView, data: SearchPartJobResponse?) {
        data?.let {
            textView.text =
                String.format(
                    ResourcesUtil.getString(textView.context, R.string.home_push_time_location),
                    it.publishTime, it.areaName
                )
        }
    }

    @JvmStatic
    @BindingAdapter("partJobTitle")
    fun partJobTitle(textView: TextView, data: PartJobResponse?) {
        data?.let {
            // A type of 1 picks the recruit icon and any other value the part-job icon; the !!
            // throws if the drawable cannot be loaded.
            val drawable = if (data.type == 1) {
                ContextCompat.getDrawable(textView.context, R.mipmap.home_recruit)!!
            } else {
                ContextCompat.getDrawable(textView.context, R.mipmap.home_part_job)!!
            }.apply {
                // setCompoundDrawables draws with the bounds already set on the drawable, so
                // without this call the icon would have zero size.
                this.setBounds(0, 0, this.minimumWidth, this.minimumHeight)
            }
            textView.setCompoundDrawables(drawable, null, null, null)
            // Puts a 4 dp gap between the icon and the title.
            textView.compoundDrawablePadding = DisplayUtil.dp2Px(4.0f).toInt()
            textView.text = data.title
        }
    }

    @JvmStatic
    @BindingAdapter("searchPartJobTitle", "key")
    fun searchPartJobTitle(textView: TextView, data: SearchPartJobResponse?, key: String?) {
        data?.let {
            // Same icon choice as partJobTitle, but keyed on jobType of the search response.
            val drawable = if (data.jobType == 1) {
                ContextCompat.getDrawable(textView.context, R.mipmap.home_recruit)!!
            } else {
                ContextCompat.getDrawable(textView.context, R.mipmap.home_part_job)!!
            }.apply {
                this.setBounds(0, 0, this.minimumWidth, this.minimumHeight)
            }
            textView.setCompoundDrawables(drawable, null, null, null)
            textView.compoundDrawablePadding = DisplayUtil.dp2Px(4.0f).toInt()
            // Only the first occurrence of the key is colored. Example: title "Weekend cashier"
            // with key "cash" gives indexOf 8 and end 12, so characters 8 to 11 turn orange.
            if (key != null && data.title.contains(key)) {
                val startColor = data.title.indexOf(key)
                val endColor = startColor + key.length
                textView.text = data.title.spannableTextColor(
                    ResourcesUtil.getColor(textView.context, R.color.zb_text_color_orange),
                    startColor, endColor
                )
            } else {
                // With no key, or a key not found in the title, the plain title is shown.
                textView.text = data.title
            }
        }
    }

    @JvmStatic
    @BindingAdapter("experienceSex")
    fun experienceSex(textView: TextView, data: PartJobResponse?) {
        data?.let {
            // A null option leaves the text and visibility as they were.
            it.option?.let { option ->
                val data = option.replace("/", String.format(""))
                // Gson returns null for blank input, which hides the view; input that is not valid
                // JSON throws out of the adapter.
                val partJobDetailResponse = gson.fromJson(data, PartJobDetailResponse::class.java)
                if (partJobDetailResponse != null) {
                    // The format string receives experience first and gender second.
                    textView.text =
                        String.format(
                            ResourcesUtil.getString(
                                textView.context,
                                R.string.home_experience_sex
                            ),
                            partJobDetailResponse.experience, partJobDetailResponse.gender
                        )
                    // Visibility is set in both branches, so a view hidden by an earlier binding
                    // is shown again.
                    textView.visibility = View.VISIBLE
                } else {
                    textView.visibility = View.GONE
                }
            }
        }
    }

    @JvmStatic
    @BindingAdapter("searchExperienceSex")
    fun searchExperienceSex(textView: TextView, data: SearchPartJobResponse?) {
        data?.let {
            it.option?.let { option ->
                val data = option.replace("/", String.format(""))
                // Same parsing and display as experienceSex, applied to the search response's
                // option string.
                val partJobDetailResponse = gson.fromJson(data, PartJobDetailResponse::class.java)
                if (partJobDetailResponse != null) {
                    textView.text =
                        String.format(
                            ResourcesUtil.getString(
                                textView.context,
                                R.string.home_experience_sex
                            ),
                            partJobDetailResponse.experience, partJobDetailResponse.gender
                        )
                    textView.visibility = View.VISIBLE
                } else {
                    textView.visibility = View.GONE
                }
            }
        }
    }

    @JvmStatic
    @BindingAdapter("workAddress")
    fun workAddress(textView: TextView, options: String?) {
        options?.let {
            val data = it.replace("/", String.format(""))
            val partJobDetailResponse = Gson().fromJson(data, PartJobDetailResponse::class.java)
            // TextUtils.isEmpty is true for a null or empty address, so either case hides the view
            // along with a failed parse.
            if (partJobDetailResponse != null && !TextUtils.isEmpty(partJobDetailResponse.address)) {
                // The two leading spaces give the icon a character to replace and leave one space
                // between icon and address.
                val spannableString = SpannableString("  ${partJobDetailResponse.address}")
                val imageSpan = ImageSpan(textView.context, R.mipmap.home_location)
                // Covers only index 0, so the location icon replaces the first space;
                // EXCLUSIVE_EXCLUSIVE keeps the span from growing if text is inserted at its
                // edges.
                spannableString.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                textView.text = spannableString
                textView.visibility = View.VISIBLE
            } else {
                textView.visibility = View.GONE
            }
        }
    }

    @JvmStatic
    @BindingAdapter("tagFrom", "cateName")
    fun tagFrom(textView: TextView, shopId: Long?, cateName: String?) {
        shopId?.let { id ->
            if (id == 0L) {
                textView.text =
                    String.format(
                        ResourcesUtil.getString(textView.context, R.string.home_product_from),
                        cateName, ResourcesUtil.getString(textView.context, R.string.home_from_zb)
                    )
            } else {
                textView.text =
                    String.format(
                        ResourcesUtil.getString(textView.context, R.string.home_product_from),
                        cateName,
                        ResourcesUtil.getString(textView.context, R.string.home_from_business)
                    )
            }
        }
    }

    @JvmStatic
    @BindingAdapter("salary")
    fun salary(textView: TextView, options: String?) {
        options?.let {
            val data = it.replace("/", String.format(""))
            val partJobDetailResponse = Gson().fromJson(data, PartJobDetailResponse::class.java)
            // When parsing yields null or salary is null, the text is left as it was.
            partJobDetailResponse?.apply {
                this.salary?.apply {
                    textView.text = this
                }
            }
        }
    }

    @JvmStatic
    @BindingAdapter("shopDistance")
    fun shopDistance(textView: TextView, entity: Double) {
        // Values above 1000 are shown in kilometres, others in metres, using Double's own text.
        // Example: 1500.0 gives "1.5km", 1000.0 gives "1000.0m", 250.0 gives "250.0m".
        textView.text = if (entity > 1000) {
            buildString {
                append(entity / 1000)
                append("km")
            }
        } else {
            buildString {
                append(entity)
                append('m')
            }
        }
    }

    @JvmStatic
    @BindingAdapter("bindShopNumbers")
    fun bindShopNumbers(textView: TextView, str: String?) {
        str?.let {
            // The shop number string fills the single argument of home_shop_number.
            textView.text = String.format(
                ResourcesUtil.getString(textView.context, R.string.home_shop_number),
                str
            )
        }
    }

    @JvmStatic
    @BindingAdapter("bindStateStr")
    fun bindStateStr(textView: TextView, stateStr: String?) {
        stateStr?.let {
            // Made visible on every non-null value; a null value leaves visibility unchanged.
            textView.visibility = View.VISIBLE
            // The first of the two leading spaces is replaced by the state tag icon, the second
            // separates it from the text.
            val spannableString = SpannableString("  $stateStr")
            val imageSpan = ImageSpan(
                textView.context, R.mipmap.home_state_tag
            )
            spannableString.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.text = spannableString
        }
    }

    @JvmStatic
    @BindingAdapter("bindPartJobStr")
    fun bindPartJobStr(textView: TextView, stateStr: String?) {
        stateStr?.let {
            textView.visibility = View.VISIBLE
            // Same layout as bindStateStr, using the part-job tag icon.
            val spannableString = SpannableString("  $stateStr")
            val imageSpan = ImageSpan(
                textView.context, R.mipmap.home_par_job_tag
            )
            spannableString.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.text = spannableString
        }
    }

    @JvmStatic
    @BindingAdapter("bindProductTime")
    fun bindProductTime(textView: TextView, entity: String?) {
        entity?.let {
            // Keeps only the text before the first space, so "A B" becomes "A". Without a space
            // the whole text is shown.
            if (entity.contains(" ")) {
                textView.text = entity.split(" ").first()
            } else {
                textView.text = entity
            }
        }
    }

    @JvmStatic
    @BindingAdapter("endTextRed")
    fun endTextRed(textView: AppCompatTextView, text: String?) {
        // A null text returns without changing the view.
        val str = text ?: return
        // Colors only the last character. Example: "Apply*" has length 6, giving the range 5 to 6,
        // so "*" turns red.
        textView.text = str.spannableTextColor(
            ResourcesUtil.getColor(textView.context, com.zb.common.R.color.color_red),
            str.length - 1,
            str.length
        )

    }

    /**
     *  Colors the character right before the full-width "（" red.
     */
    @JvmStatic
    @BindingAdapter("bindMainProjectText")
    fun bindMainProjectText(textView: TextView, text: String?) {
        text?.let {
            // Example: "Name（x）" has "（" at index 4, so the range 3 to 4 colors "e".
            val endColor = it.indexOf("（")
            textView.text = it.spannableTextColor(
                ResourcesUtil.getColor(textView.context, R.color.color_red),
                endColor - 1,
                endColor
            )
        }
    }

    @JvmStatic
    @BindingAdapter("bindProductName")
    fun bindProductName(textView: TextView, entity: PartJobResponse?) {
        entity?.apply {
            // Any positive shopId shows shopName; 0 or below shows nickName.
            if (this.shopId > 0) {
                textView.text = shopName
            } else {
                textView.text = nickName
            }
        }
    }

    @JvmStatic
    @BindingAdapter("bindSearchProductName")
    fun bindSearchProductName(textView: TextView, entity: SearchPartJobResponse?) {
        entity?.apply {
            // Search results always show the name field, with no shop or nickname choice.
            textView.text = name
        }
    }
}
