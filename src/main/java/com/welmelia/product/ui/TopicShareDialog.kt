/*
 * Shows a centered dialog after a topic is published. It reads the topic name, id and points from
 * its arguments to fill two labels. Three buttons report "wx", "paper" or "confirm" through the
 * callback from setConfirmCallback. Only confirm also finishes the top page through
 * ActivityManager and dismisses the dialog; the other two leave it open.
 */
package com.welmelia.product.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.welmelia.architecture.base.ActivityManager
import com.welmelia.common.utils.DisplayUtil
import com.welmelia.product.databinding.PubDialogTopicShareBinding

//话题发布后, 分享的弹窗
class TopicShareDialog : DialogFragment(){
    private lateinit var mBinding: PubDialogTopicShareBinding
    /**
     * Receives one of the companion constants, depending on which button was pressed.
     */
    private var resultCall: (String) -> Unit = {}
    fun setConfirmCallback(block: (String) ->Unit){
        resultCall = block
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = PubDialogTopicShareBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val topicName = arguments?.getString("pub_topic_name")
        val topicId = arguments?.getString("pub_topic_id")
        val grade = arguments?.getInt("pub_topic_grade")
        // A null or empty id shows "其它" even when a name is present. Otherwise
        // topicName.toString() is shown, which gives "null" if the name key is absent.
        val targetName = if (TextUtils.isEmpty(topicId)) "其它" else topicName.toString()
        mBinding.tvPubTarget.setText(targetName)
        // For example, grade 5 renders "+5积分".
        mBinding.pubTvGrade.text = "+${grade}积分"

        mBinding.pubTvWx.setOnClickListener {
            resultCall(WX)
        }
        mBinding.pubTvPaper.setOnClickListener {
            resultCall(PAPER)
        }
        // The top page is finished first, then the caller is told "confirm", and only then is the
        // dialog dismissed.
        mBinding.pubShareConfirm.setOnClickListener {
            finishPubActivity()
            resultCall(CONFIRM)
            dismiss()
        }
    }

    /**
     * Delegates to the ActivityManager singleton's finishTopPage.
     */
    private fun finishPubActivity(){
        ActivityManager.getInstance().finishTopPage()
    }

    override fun onStart() {
        super.onStart()
        // Width is the screen width minus DisplayUtil.dp2Px(48f). If that returns 144 on a
        // 1080-pixel-wide screen, the dialog is 936 pixels wide.
        dialog?.window?.setLayout(resources.displayMetrics.widthPixels - DisplayUtil.dp2Px(48f).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setGravity(Gravity.CENTER)
    }

    /**
     * These are the exact strings passed to the callback, so callers compare against these
     * constants.
     */
    companion object{
        const val WX = "wx"
        const val PAPER = "paper"
        const val CONFIRM = "confirm"
    }
}
