/*
 * Edits a vote's settings. It restores a cached vote into the view model's VoteInfoBean, shows the
 * single-text or text-and-image option fragment according to voteType, and switches between them
 * from a radio group. When the shared voteItemEnable flag turns true, the visible fragment's
 * options are written to selectValue as JSON. A picked image runs through compress, then an OSS
 * auth request, then upload, and the first returned URL ends up in voteImg. createObserver reads
 * ossViewModel and both fragments, which are assigned only in initViews, so initViews must run
 * first.
 */
package com.welmelia.product.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.welmelia.architecture.ext.parseState
import com.welmelia.architecture.oss.LuBanManager
import com.welmelia.architecture.oss.SplitFileParams
import com.welmelia.architecture.oss.UploadCallback
import com.welmelia.architecture.oss.UploadManager
import com.welmelia.common.base.BaseActivity
import com.welmelia.common.bridge.state.RequestOOSViewModel
import com.welmelia.common.utils.CacheUtil
import com.welmelia.architecture.base.DataBindingConfig
import com.welmelia.product.BR
import com.welmelia.product.R
import com.welmelia.product.bean.FVoteBean
import com.welmelia.product.bean.VoteInfoBean
import com.welmelia.product.bridge.PubVoteViewModel
import com.welmelia.product.databinding.PubActivityVoteBinding
import java.io.File

class PubVoteActivity : BaseActivity<PubVoteViewModel>() {
    /**
     * One Gson instance is reused each time option lists are serialized into selectValue.
     */
    private val gson = Gson()
    private lateinit var ossViewModel: RequestOOSViewModel
    override fun createViewModel(): PubVoteViewModel {
        return getActivityViewModel(PubVoteViewModel::class.java)
    }

    private lateinit var singleTextFragment: PubSingleTextFragment
    private lateinit var textAndImageFragment: PubTextAndImageFragment

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.pub_activity_vote, mViewModel)
    }

    override fun createObserver() {
        // On auth success, every path in uploadList is uploaded, and that list holds just one
        // compressed file. On failure, the server's errormsg is toasted.
        ossViewModel.ooSAuthState.observe(this, Observer {
            parseState(it, { auth ->
                UploadManager.instant.uploadFile(
                    auth,
                    this,
                    mViewModel.uploadList,
                    object : UploadCallback {
                        override fun uploadSuccessCallback(list: ArrayList<String>) {
                            mViewModel.voteInfoBean.voteImg.set(list.first())
                        }

                        override fun uploadFailedCallback(error: String) {
                            showShortToast(error)
                        }
                    }) { _, _ ->
                    // upload progress is not shown
                }
            }, { error ->
                showShortToast(error.errormsg)
            })
        })

        // Fires whenever the shared item-enable flag changes. Options are collected only when it
        // turns true.
        getShareViewModel().voteItemEnable.observe(this, Observer<Boolean> {
            mViewModel.itemEnable = it
            if (it) {
                // voteType "0", null or empty means single text. Any other value, such as "1",
                // reads the text-and-image fragment, matching the choice made in initViews.
                val list = if (mViewModel.voteInfoBean.voteType.get() == "0" || mViewModel.voteInfoBean.voteType.get().isNullOrEmpty()) {

                    val k = singleTextFragment.voteData()
                    mViewModel.voteInfoBean.selectValue.set(gson.toJson(k))
                    k
                } else {
                    val k = textAndImageFragment.voteData()
                    mViewModel.voteInfoBean.selectValue.set(gson.toJson(k))

                    k
                }
                // Stores the option count, so two collected options give voteItemLength 2.
                mViewModel.voteItemLength = list.size

            }
            // Runs for both true and false, after itemEnable has been updated, so the view model
            // re-evaluates with the new flag.
            mViewModel.changeEnable()

        })
    }

    override fun initViews() {
        // An empty or missing cache skips the restore and keeps the view model's default bean.
        val data = CacheUtil.getVoteData()
        if (!TextUtils.isEmpty(data)) {
            val dataBean = Gson().fromJson(data, FVoteBean::class.java)
            if (dataBean != null) {
                // Replaces the whole bean, copying the eight cached fields in constructor order.
                mViewModel.voteInfoBean = VoteInfoBean(
                    dataBean.name,
                    dataBean.infoName,
                    dataBean.voteImg,
                    dataBean.voteType,
                    dataBean.selectType,
                    dataBean.voteLength,
                    dataBean.maxVote,
                    dataBean.selectValue
                )
            }
        }

        ossViewModel = getActivityViewModel(RequestOOSViewModel::class.java)
        singleTextFragment = PubSingleTextFragment()
        textAndImageFragment = PubTextAndImageFragment()
        val transaction = supportFragmentManager.beginTransaction()
        // bind_data passes the saved options JSON so the first fragment can rebuild its items.
        val bundle = Bundle().apply {
            putString("bind_data", mViewModel.voteInfoBean.selectValue.get())
        }
        if (mViewModel.voteInfoBean.voteType.get() == "0" || mViewModel.voteInfoBean.voteType.get()!!.isEmpty()) {//不存在或其他未知情况,默认设为单文本
            currentBinding.pubVoteRadioGroupType.check(R.id.pub_rb_single_text)
            singleTextFragment.arguments = bundle
            // The fragment tag is the radio button id as a string, the same tag
            // switchFragmentContent uses.
            transaction.add(
                R.id.pub_vote_container, singleTextFragment,
                R.id.pub_rb_single_text.toString()
            ).commit()
        } else {
            currentBinding.pubVoteRadioGroupType.check(R.id.pub_rb_text_and_iamge)
            textAndImageFragment.arguments = bundle
            transaction.add(
                R.id.pub_vote_container, textAndImageFragment,
                R.id.pub_rb_text_and_iamge.toString()
            ).commit()
        }
        // "0" or empty selects single. Any other non-empty value, for example "3", selects many.
        if (mViewModel.voteInfoBean.selectType.get() == "0") {
            currentBinding.pubRadioSelectUnit.check(R.id.pub_rb_single)
        } else if (mViewModel.voteInfoBean.selectType.get()!!.isNotEmpty()) {
            currentBinding.pubRadioSelectUnit.check(R.id.pub_rb_many)
        } else {
            currentBinding.pubRadioSelectUnit.check(R.id.pub_rb_single)
        }
        // Listeners are attached after the initial check() calls, so restoring the saved state
        // does not trigger a fragment switch or overwrite voteType and selectType.
        currentBinding.pubVoteRadioGroupType.setOnCheckedChangeListener { radioGroup, checkId ->
            if (checkId == R.id.pub_rb_single_text) {
                switchFragmentContent(textAndImageFragment, singleTextFragment, checkId.toString())
                mViewModel.voteInfoBean.voteType.set("0")
            } else if (checkId == R.id.pub_rb_text_and_iamge) {
                switchFragmentContent(singleTextFragment, textAndImageFragment, checkId.toString())
                mViewModel.voteInfoBean.voteType.set("1")
            }
        }
        currentBinding.pubRadioSelectUnit.setOnCheckedChangeListener { group, checkId ->
            if (checkId == R.id.pub_rb_single) {
                mViewModel.voteInfoBean.selectType.set("0")
            } else {
                // Multi-select stores maxVote as selectType, falling back to "1" when maxVote is
                // empty. For example, maxVote "3" gives selectType "3".
                mViewModel.voteInfoBean.selectType.set(if (mViewModel.voteInfoBean.maxVote.get()!!.isEmpty()) "1" else mViewModel.voteInfoBean.maxVote.get())
            }
        }
    }

    /**
     * Fragments are hidden rather than removed, so each keeps its entered options across switches.
     * The target is added on first use and only shown after that.
     */
    private fun switchFragmentContent(from: Fragment, to: Fragment, checkId: String) {
        val transaction = supportFragmentManager.beginTransaction()
        if (to.isAdded) {
            transaction.hide(from).show(to).commit()
        } else {
            transaction.hide(from).add(
                R.id.pub_vote_container,
                to,
                checkId
            ).commit()
        }
    }

    override fun getBR(): Int {
        return BR.vm
    }

    override fun enableToolbar(): Boolean {
        return true
    }

    override fun enableBarBlack(): Boolean {
        return true
    }

    /**
     * Casts the binding on every access.
     */
    private val currentBinding get() = getBind() as PubActivityVoteBinding
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 1004 is the vote image. Every other request code is forwarded to the
        // text-and-image fragment.
        if (requestCode == 1004) {
            // A cancelled picker or camera keeps the current vote image. With no result data, the
            // camera's photo, whose path voteImg holds, is compressed and uploaded.
            val photoList: ArrayList<String>? =
                if (resultCode == Activity.RESULT_CANCELED) null else if (data == null) arrayListOf(
                    mViewModel.voteInfoBean.voteImg.get()!!
                ) else data.getStringArrayListExtra("result")
            if (!photoList.isNullOrEmpty()) {

                // Sets the progress drawable to 10000, the top of a drawable's 0–10000 level
                // range.
                currentBinding.pubIvProgress.drawable.level = 10000
                LuBanManager.instant.compressPicture(
                    this,
                    photoList,
                    object : LuBanManager.OnPictureCompressListener {
                        override fun onCompressSuccess(list: ArrayList<File>) {
                            // Clearing keeps only the newest compressed image, so one file is
                            // uploaded and becomes the vote image.
                            if (mViewModel.uploadList.isNotEmpty()) {
                                mViewModel.uploadList.clear()
                            }
                            mViewModel.uploadList.add(list.first().absolutePath)
                            // The result arrives through ooSAuthState, whose observer performs the
                            // actual upload.
                            ossViewModel.obtainOoSAuth(
                                SplitFileParams.instant.handleFileParams(list)!!,
                                "articleImg"
                            )
                        }

                        override fun onCompressFailed(error: String) {
                            showShortToast(error)
                        }

                    })
            }
        } else {
            textAndImageFragment.onActivityResult(requestCode, resultCode, data)
        }

    }
}
