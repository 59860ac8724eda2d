/*
 * Bottom dialog that lists BaseList items passed in its arguments and reports the tapped item.
 * createDialog stores the list, and onViewCreated reads it back and builds a RecyclerView with
 * ListDialogAdapter. A tap calls the listener set through setOnClickListener and then closes the
 * dialog. That listener is read only when a row is tapped, so it can be set any time before then,
 * and the cancel view only closes the dialog.
 */
package com.welmelia.common.widget.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.welmelia.common.bridge.callback.OnAdapterOnClickListener
import com.welmelia.common.data.BaseList
import com.welmelia.common.utils.DisplayUtil
import com.welmelia.common.widget.DividerDecoration
import com.zb.common.R
import com.zb.common.databinding.DialogListBinding

class ListDialogFragment : DialogFragment(), View.OnClickListener {

    private lateinit var binding: DialogListBinding
    private var mOnclickListener: OnAdapterOnClickListener? = null

    companion object {
        fun <T : BaseList> createDialog(list: ArrayList<T>): ListDialogFragment {
            val dialog = ListDialogFragment()
            val args = Bundle()
            // The items go into the Bundle as parcelables and are read back under the same key in
            // onViewCreated.
            args.putParcelableArrayList("bind_data", list)
            dialog.arguments = args
            return dialog
        }
    }

    fun setOnClickListener(onClickListener: OnAdapterOnClickListener) {
        this.mOnclickListener = onClickListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This sets the window's enter and exit animation before the content view is inflated.
        dialog?.window?.setWindowAnimations(R.style.dialog_anim)
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_list, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The window is the screen width less 30dp of margin, its height wraps the list, and it
        // sits at the bottom of the screen.
        dialog?.window?.setLayout((resources.displayMetrics.widthPixels - DisplayUtil.dp2Px(30f).toInt()), ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.run {
            val list = arguments?.getParcelableArrayList<BaseList>("bind_data")
            // When the arguments hold no list, the RecyclerView gets no adapter and only cancel
            // works.
            if (list != null) {
                initListItems(list)
            }
        }
        binding.tvCancel.setOnClickListener(this)
    }

    private fun <T : BaseList> initListItems(list: ArrayList<T>) {
        list.let {
            val rvList = binding.rvList
            // This runs once for each created view, so the new RecyclerView gets a single divider
            // decoration.
            rvList.addItemDecoration(DividerDecoration(context as Context))
            rvList.layoutManager = LinearLayoutManager(context)

            rvList.adapter = ListDialogAdapter(object : OnAdapterOnClickListener {
                override fun onAdapterClickListener(item: Any, pos: Int) {
                    mOnclickListener?.onAdapterClickListener(item, pos)
                    // The dialog closes only after the listener is notified, so the listener runs
                    // while the dialog is still attached.
                    dismiss()
                }
            }).apply {
                addData(list as ArrayList<BaseList>)
            }
        }
    }

    override fun onClick(v: View?) {
        dismiss()
    }
}
