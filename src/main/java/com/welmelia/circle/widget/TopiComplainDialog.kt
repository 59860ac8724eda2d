/*
 * Shows a centered dialog where the user picks complaint reasons from a string-array tag flow
 * and/or types another reason, then passes one combined string to the callback from
 * setComplaintCallback. The tag selection listener keeps complaintStr as the comma-joined chosen
 * reasons. The text watcher keeps complaintOtherReasonStr. Each listener sets the publish button's
 * enabled state from its own input alone, so the last one to fire decides it. Publishing builds
 * the result from both inputs, invokes the callback and dismisses. onStart sizes the window and
 * makes its background transparent.
 */
package com.welmelia.circle.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import com.welmelia.architecture.utils.ResourcesUtil
import com.welmelia.circle.R
import com.welmelia.circle.databinding.CircleDialogComplaintBinding
import com.welmelia.common.utils.DisplayUtil
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class TopiComplainDialog : DialogFragment() {

    private var topicId = ""
    private var title = ""

    companion object {
        const val ID = "id"
        /**
         * Separates the tag reasons from the typed reason in the result; tags "A,B" plus typed "x"
         * give "A,Band_spec_zbx".
         */
        const val AND_SPEC = "and_spec_zb"
        const val TITLE = "title"
    }

    /**
     * A no-op until setComplaintCallback is called, so publishing without it only dismisses the
     * dialog.
     */
    private var callBack: ((String) -> Unit) = {}

    // 设置选择投诉类型的回调
    fun setComplaintCallback(callback: ((String) -> Unit)) {
        callBack = callback
    }

    private var complaintStr = ""
    private var complaintOtherReasonStr = ""

    lateinit var binding: CircleDialogComplaintBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CircleDialogComplaintBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The array order fixes the positions that the selection listener maps back to reason
        // strings.
        var list = context?.resources?.getStringArray(R.array.complaint_reason)!!
            .asList()

        binding.circleTagComplaint.adapter = object : TagAdapter<String>(list) {
            override fun getView(
                parent: FlowLayout?,
                position: Int,
                text: String?
            ): View {
                val tv = LayoutInflater.from(context)
                    .inflate(R.layout.circle_layout_complaint, binding.circleTagComplaint, false) as TextView
                // Every tag except the first gets a 16dp left margin to space the row.
                if(position > 0) (tv.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin = DisplayUtil.dp2Px(16f).toInt()
                tv.text = text
                return tv
            }

            // Selected tags turn white and unselected ones gray, giving the selection state
            // visually.
            override fun onSelected(position: Int, view: View) {
                super.onSelected(position, view)
                (view as AppCompatTextView).setTextColor(
                    ResourcesUtil.getColor(
                        context!!,
                        R.color.color_white
                    )
                )
            }

            override fun unSelected(position: Int, view: View) {
                super.unSelected(position, view)
                (view as AppCompatTextView).setTextColor(
                    ResourcesUtil.getColor(context!!, R.color.zb_text_color_gray)
                )
            }
        }

        // The string is rebuilt from the whole selection set on each change: positions {0,2} give
        // "list[0],list[2]". An empty set gives "" and disables publishing even if text has been
        // typed.
        binding.circleTagComplaint.setOnSelectListener { selectPosSet ->
            binding.circleTvComplaintPub.isEnabled = selectPosSet.size != 0
            val sb = StringBuffer()
            for (int in selectPosSet) {
                sb.append(list[int])
                sb.append(",")
            }
            // Removes the comma left after the last reason.
            if (sb.endsWith(",")) sb.deleteCharAt(sb.length - 1)
            complaintStr = sb.toString()
        }

        binding.circleEtComplaintOtherReason.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Whitespace-only input disables publishing, but the raw text is still stored, so
                // the publish check can treat it as non-empty.
                binding.circleTvComplaintPub.isEnabled = TextUtils.isEmpty(s.toString().trim()).not()
                complaintOtherReasonStr = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        binding.circleIvComplaintCalcel.setOnClickListener {
            this.dismiss()
        }

        binding.circleTvComplaintPub.setOnClickListener {
            // Does nothing while both the tag string and the typed text are empty.
            if (complaintStr.isNotEmpty() || complaintOtherReasonStr.isNotEmpty()) {
                // An empty field sends the tags alone. Otherwise it sends the tags, then AND_SPEC,
                // then the trimmed text, so a typed reason without tags starts with AND_SPEC.
                callBack.invoke(
                    if (TextUtils.isEmpty(binding.circleEtComplaintOtherReason.text)) complaintStr
                    else "$complaintStr$AND_SPEC" + binding.circleEtComplaintOtherReason.text!!.trim()
                )
                // Dismisses only after the callback has run.
                dismiss()
            }
        }
    }

    /**
     * The width is the screen width minus DisplayUtil.dp2Px(60f), and the height wraps the
     * content.
     */
    override fun onStart() {
        super.onStart()
        // 设置window的大小
        dialog?.window?.setLayout(
            resources.displayMetrics.widthPixels - DisplayUtil.dp2Px(60f)
                .toInt(), WindowManager.LayoutParams.WRAP_CONTENT
        )
        // 设置背景色
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // 设置window的位置
        dialog?.window?.setGravity(Gravity.CENTER)
    }
}
