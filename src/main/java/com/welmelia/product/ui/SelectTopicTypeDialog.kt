/*
 * Shows a bottom-anchored dialog with a two-column grid of topics read from the "topic" argument
 * list. Tapping a topic hands that TopicResponse to the callback from setConfirmCallback and then
 * closes the dialog. The cancel button closes it without calling back. The window is resized in
 * onStart to full width and content height, with a transparent background.
 */
package com.welmelia.product.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import com.welmelia.common.model.response.TopicResponse
import com.welmelia.common.utils.DisplayUtil
import com.welmelia.common.widget.recyclerview.SpaceItemDecoration
import com.welmelia.product.adapter.PubSelectTopicTypeAdapter
import com.welmelia.product.databinding.PubDialogSelectTopicTypeBinding

//选择话题类型
class SelectTopicTypeDialog : DialogFragment(){
    private lateinit var mBinding: PubDialogSelectTopicTypeBinding
    /**
     * Defaults to a no-op, so a tap before setConfirmCallback only dismisses the dialog.
     */
    private var confirmCallback: (TopicResponse) -> Unit = {}
    fun setConfirmCallback(block: (TopicResponse)->Unit){
        confirmCallback = block
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = PubDialogSelectTopicTypeBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments, the grid gets no adapter, and only the cancel button is wired below.
        arguments?.let {
            //接收传递过来的话题
            val listData = it.getParcelableArrayList<TopicResponse>("topic") as ArrayList<TopicResponse>
            val adapter = PubSelectTopicTypeAdapter()
            mBinding.pubRvTopics.adapter = adapter
            mBinding.pubRvTopics.layoutManager = GridLayoutManager(context, 2)
            // Adds 20dp spacing on both values passed to the decoration, converted to whole
            // pixels.
            mBinding.pubRvTopics.addItemDecoration(SpaceItemDecoration(
                DisplayUtil.dp2Px(20f).toInt(),
                DisplayUtil.dp2Px(20f).toInt(),
                true
            ))
            adapter.setNewInstance(listData)

            //设置选择回调
            adapter.setOnItemClickListener { adapter, view, position ->
                confirmCallback(adapter.data[position] as TopicResponse)
                dismiss()
            }
        }
        mBinding.pubDialogCancel.setOnClickListener { dismiss() }
    }

    /**
     * The dialog window exists by onStart. Setting the layout here replaces the default dialog
     * sizing and frame background before the dialog appears.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }
}
