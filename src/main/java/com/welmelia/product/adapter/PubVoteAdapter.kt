/*
 * Shows editable vote options in two layouts, types 1 and 2, each bound to its VoteItemBean.
 * convert attaches a fresh text watcher to the option's edit field. The watcher writes input back
 * into the item and reports through the setTextWatcher callback whether every option has text.
 */
package com.welmelia.product.adapter

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmelia.product.R
import com.welmelia.product.bean.VoteItemBean
import com.welmelia.product.databinding.PubItemSingleTextBinding
import com.welmelia.product.databinding.PubItemTextAndImageBinding

class PubVoteAdapter :
        BaseMultiItemQuickAdapter<VoteItemBean, BaseViewHolder>(null) {
    init {
        addItemType(1, R.layout.pub_item_single_text)
        addItemType(2, R.layout.pub_item_text_and_image)
    }

    private var type = 1
    /**
     * Shared by all watchers and recomputed from the whole list on each keystroke.
     */
    private var enable = false
    private var textWatcher: (Boolean) -> Unit = {}

    fun setType(type: Int) {
        this.type = type
    }

    fun setTextWatcher(block: (Boolean) -> Unit) {
        textWatcher = block
    }

    override fun convert(holder: BaseViewHolder, item: VoteItemBean) {
        if (holder.itemViewType == 1) {
            BaseDataBindingHolder<PubItemSingleTextBinding>(holder.itemView).dataBinding?.apply {
                this.item = item
            }
        } else {
            BaseDataBindingHolder<PubItemTextAndImageBinding>(holder.itemView).dataBinding?.apply {
                this.item = item
            }
        }
        val editText = holder.getView<AppCompatEditText>(R.id.pub_et_vote_content)
        (editText.getTag(R.id.pub_et_vote_content) as? TextWatcher)?.let {
            editText.removeTextChangedListener(it)
        }
        val watcher = object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) = Unit

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        // The item is updated before the loop so the current text counts; for
                        // example, values a, empty and c give false.
                        item.value = s.toString()
                        enable = true
                        data.forEach {
                            enable = enable && TextUtils.isEmpty(it.value).not()
                        }
                        textWatcher(enable)
                    }

                    override fun afterTextChanged(s: Editable?) = Unit
                }
        editText.addTextChangedListener(watcher)
        editText.setTag(R.id.pub_et_vote_content, watcher)
        // Registers the delete and pub_iv_item_them views as child click targets and hooks them up
        // for this holder.
        addChildClickViewIds(R.id.pub_iv_vote_item_delete, R.id.pub_iv_item_them)
        bindViewClickListener(holder, holder.itemViewType)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        // Payload-only updates skip rebinding, so the edit field keeps its watcher and state.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * The id follows the position, so it changes when items move.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
