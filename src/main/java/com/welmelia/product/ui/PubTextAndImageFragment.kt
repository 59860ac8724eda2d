/*
 * Edits the text-and-image vote options (voteType 2) held in a fragment-scoped
 * PubVoteSelectorViewModel, where each option needs an uploaded picture. A picked or captured
 * image arrives in onActivityResult, is compressed by LuBanManager, stored as the current item's
 * localPath and queued alone in uploadList, and then an OSS auth request is made. The observer set
 * up in createObserver receives that auth, uploads the file and writes the resulting URL into the
 * item's img. After each upload the image flag is recomputed, and the combined text and image
 * state is published to shareViewModel.voteItemEnable.
 */
package com.welmelia.product.ui

import android.app.Activity
import android.content.Intent
import android.text.TextUtils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welmelia.architecture.base.DataBindingConfig
import com.welmelia.architecture.ext.parseState
import com.welmelia.architecture.oss.LuBanManager
import com.welmelia.architecture.oss.SplitFileParams
import com.welmelia.architecture.oss.UploadCallback
import com.welmelia.architecture.oss.UploadManager
import com.welmelia.common.base.BaseFragment
import com.welmelia.common.bridge.state.RequestOOSViewModel
import com.welmelia.product.BR
import com.welmelia.product.R
import com.welmelia.product.bean.VoteItemBean
import com.welmelia.product.bridge.PubVoteSelectorViewModel

import java.io.File

class PubTextAndImageFragment : BaseFragment<PubVoteSelectorViewModel>() {

    /**
     * Assigned in initViews and read in createObserver, so it must be set before the observer is
     * registered or the lateinit access throws.
     */
    private lateinit var oosViewModel: RequestOOSViewModel

    override fun getBR() = BR.vm

    override fun createViewModel(): PubVoteSelectorViewModel =
        getFragmentViewModel(PubVoteSelectorViewModel::class.java)

    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.pub_fragment_vote_selector, mViewModel)

    override fun createObserver() {
        oosViewModel.ooSAuthState.observe(this) { resultState ->
            parseState(this@PubTextAndImageFragment,resultState,{
                UploadManager.getInstant().uploadFile(it, mActivity, mViewModel.uploadList,
                    object : UploadCallback {
                        override fun uploadSuccessCallback(pictureList: ArrayList<String>) {
                            // Only the first URL is used, written into the item at currentPosition
                            // as it stands when the upload finishes.
                            mViewModel.adapter.data.get(mViewModel.currentPosition).img = pictureList.first()
                            // Images count as valid only when every item has a non-empty img, so
                            // one item still without a picture keeps the flag false.
                            var valid = true
                            mViewModel.adapter.data.forEach {
                                if(TextUtils.isEmpty(it.img)){
                                    valid = false
                                }
                            }
                            mViewModel.imageEnable = valid
                            shareViewModel.voteItemEnable.postValue(mViewModel.textEnable && mViewModel.imageEnable)
                            // The adapter refresh is forced onto the UI thread because it touches
                            // views, whatever thread the callback runs on.
                            mActivity.runOnUiThread {
                                mViewModel.adapter.notifyDataSetChanged()
                            }
                        }

                        override fun uploadFailedCallback(error: String) {
                            showShortToast(error)
                        }

                    }) { progress, position -> }
            },{
                showShortToast(it.errormsg)
            })
        }
    }

    override fun initViews() {
        val bindData = arguments?.getString("bind_data").toString()
        oosViewModel = getFragmentViewModel(RequestOOSViewModel::class.java)
        mViewModel.voteType = 2

        // No argument, or the text "null", means a fresh form built from default items. Prefilled
        // JSON items count as complete, so both flags are set and voteItemEnable is posted as true
        // at once.
        if (TextUtils.isEmpty(bindData)
            || bindData == "null"
        ) {
            mViewModel.initDefaultItem()
        } else {
            mViewModel.imageEnable = true
            mViewModel.textEnable = true
            shareViewModel.voteItemEnable.postValue(mViewModel.textEnable && mViewModel.imageEnable)
            val type = object : TypeToken<List<VoteItemBean>?>() {
            }.type
            mViewModel.adapter.setNewInstance(Gson().fromJson(bindData, type))
        }
    }


    fun voteData() = mViewModel.adapter.data

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 4001 is handled. A null data Intent is the camera's answer: its photo
        // is the file sdPath names, used once (none taken, or a canceled result, gives an empty
        // list, so nothing happens).
        if (requestCode == 4001) {
            val realSelectedMedia = if (data == null) ArrayList(listOfNotNull(mViewModel.sdPath.also { mViewModel.sdPath = null }.takeIf { resultCode == Activity.RESULT_OK })) else data.getStringArrayListExtra("result")
            if (realSelectedMedia != null && realSelectedMedia.isNotEmpty()) {
                LuBanManager.getInstant().compressPicture(mActivity, realSelectedMedia,
                    object : LuBanManager.OnPictureCompressListener {
                        override fun onCompressSuccess(pictureList: ArrayList<File>) {

                            mViewModel.adapter.data.get(mViewModel.currentPosition).localPath = pictureList.first().path
                            // Clearing leaves the new compressed file as the only entry, so each
                            // upload sends just the latest picture.
                            if (!mViewModel.uploadList.isNullOrEmpty()) {
                                mViewModel.uploadList.clear()
                            }
                            pictureList.first().absolutePath.let { mViewModel.uploadList.add(it) }
                            oosViewModel.obtainOoSAuth(SplitFileParams.getInstant().handleFileParams(pictureList)!!,
                                "articleImg"
                            )
                        }

                        override fun onCompressFailed(error: String) {
                            showShortToast(error)
                        }
                    })
            }
        }
    }

    override fun lazyLoadData() {

    }

}
