/*
 * Backs a vote-creation form. It watches the name, info name and vote length fields of a
 * VoteInfoBean, and enables topic publishing only when both texts are filled and itemEnable is
 * true. The click listeners built here let the user pick a theme image by camera or album after a
 * permission check, cancel the page, or save. Saving checks the max-vote count against
 * voteItemLength and copies the bean's fields into an FVoteBean. It then serializes that as JSON,
 * caches it, returns it to the calling activity with result code 2 and closes the page.
 */
package com.welmelia.product.bridge

import android.Manifest
import android.app.Application
import android.view.View
import androidx.databinding.Observable
import com.google.gson.Gson
import com.welmelia.architecture.base.ActivityManager
import com.welmelia.architecture.base.BaseViewModel
import com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled
import com.welmelia.common.base.BaseActivity
import com.welmelia.common.bridge.callback.OnAdapterOnClickListener
import com.welmelia.common.bridge.callback.PhotoCallback
import com.welmelia.common.bridge.callback.RxPermissionsCallback
import com.welmelia.common.model.bean.ItemSelectBean
import com.welmelia.common.utils.CacheUtil
import com.welmelia.common.utils.RxPermissions
import com.welmelia.common.utils.ShowListDialog
import com.welmelia.common.utils.openAlbumSelectPicture
import com.welmelia.common.utils.takePhoto
import com.welmelia.product.R
import com.welmelia.product.bean.FVoteBean
import com.welmelia.product.bean.VoteInfoBean

/**
 * 投票
 */
class PubVoteViewModel(application: Application) : BaseViewModel(application) {

    val uploadList = arrayListOf<String>()
    /**
     * Holds the form's observable fields; every read in this class goes through the current bean,
     * so replacing it also changes what save sends.
     */
    var voteInfoBean = VoteInfoBean()
        set(value) {
            // a restored draft replaces the bean: its fields get the same watchers
            field = value
            watchVoteInfo()
        }
    /**
     * Number of vote options; saving is refused while the max-vote count is larger than this
     * value.
     */
    var voteItemLength = 0
    //主题发布true 或者false
    var topicEnable = BooleanObservableFiled()
    /**
     * Plain field, not observable: assigning it does not re-run changeEnable, so topicEnable only
     * reflects it after the next changeEnable call or watched field change.
     */
    var itemEnable = false
    var voteImageDefault = R.mipmap.pub_vote_vs_image//默认
    var voteDelete = BooleanObservableFiled()

    /**
     * Attaches the watchers to the bean created with the view model; the voteInfoBean setter
     * repeats this for each later bean.
     */
    init {
        watchVoteInfo()
    }

    private fun watchVoteInfo() {
        //视图数据
        val textWatcher = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                changeEnable()
            }
        }
        voteInfoBean.name.addOnPropertyChangedCallback(textWatcher)
        voteInfoBean.infoName.addOnPropertyChangedCallback(textWatcher)
        // voteLength is not part of the condition in changeEnable, but a change to it still
        // triggers a recomputation.
        voteInfoBean.voteLength.addOnPropertyChangedCallback(textWatcher)
    }

    fun changeEnable() {
        // All three parts must hold: name "A", infoName "B" and itemEnable true give true, while
        // an empty infoName gives false.
        topicEnable.set(voteInfoBean.name.get()!!.isNotEmpty() && voteInfoBean.infoName.get()!!.isNotEmpty()&&itemEnable)
    }


    //保存投票
    fun saveVoteData(): View.OnClickListener {
        return View.OnClickListener {
           // Example: maxVote "3" with voteItemLength 2 shows the toast and nothing is saved,
           // while "2" with 2 passes.
           if (voteInfoBean.maxVote.get()!!.toInt()>voteItemLength){
               showShortToast(getString(R.string.pub_select_max_vote))
               return@OnClickListener
           }
            // Each field becomes a string through toString, so a null value is stored as the text
            // "null".
            val fVoteBean = FVoteBean(
                voteInfoBean.name.get().toString(),
                voteInfoBean.infoName.get().toString(),
                voteInfoBean.voteImg.get().toString(),
                voteInfoBean.voteType.get().toString(),
                voteInfoBean.selectType.get().toString(),
                voteInfoBean.voteLength.get().toString(),
                voteInfoBean.maxVote.get().toString(),
                voteInfoBean.selectValue.get().toString()
            )
            val contextTop = ActivityManager.context()
            val intent = contextTop.intent
            // The same JSON string goes into the cache and into the returned intent, so both hold
            // identical data.
            val result = Gson().toJson(fVoteBean)
            CacheUtil.setVoteData(result)
            intent.putExtra("result", result)
            intent.putExtra("title", fVoteBean.name)
            // Result code 2 and the extras "result" and "title" are what the opening activity
            // receives when this page finishes.
            contextTop.setResult(2, intent)
            ActivityManager.getInstance().finishTopPage()
        }
    }

    /**
     * 添加投票主题图片
     */
    fun addVoteThemeImage(): View.OnClickListener {
        return View.OnClickListener {
            val activity = ActivityManager.context() as BaseActivity<*>
            ShowListDialog.showListDialog(activity, object : OnAdapterOnClickListener {
                override fun onAdapterClickListener(obj: Any, position: Int) {
                    val itemSelect = obj as ItemSelectBean
                    // Item id 1 means camera; any other id opens the album.
                    if (itemSelect.id == 1) {
                        RxPermissions.checkPermissions(Manifest.permission.CAMERA, activity, object : RxPermissionsCallback {
                            override fun permissionsCallback(result: Boolean) {
                                if (result) {
                                    takePhoto(activity, object : PhotoCallback {
                                        override fun cameraCallback(url: String) {
                                            // The url from the camera callback is written straight
                                            // into voteImg, which fires that field's change
                                            // callbacks.
                                            voteInfoBean.voteImg.set(url)
                                        }

                                        override fun albumCallback() {}

                                    }, 1004)
                                } else {
                                    showShortToast(getString(R.string.open_camera))
                                }
                            }

                        })
                    } else {
                        RxPermissions.checkPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, activity, object : RxPermissionsCallback {
                            override fun permissionsCallback(result: Boolean) {
                                if (result) {
                                    // No callback is passed, so this branch does not set voteImg
                                    // itself; it asks for one picture with request code 1004, the
                                    // same code as the camera call.
                                    openAlbumSelectPicture(
                                        activity,
                                        1,
                                        single = false,
                                        requestCode = 1004
                                    )
                                } else {
                                    showShortToast(getString(R.string.open_read_permission))
                                }
                            }

                        })
                    }
                }
            })
        }
    }

    /**
     * 取消返回页面
     */
    fun voteCancel(): View.OnClickListener {
        return View.OnClickListener {
            // Closes the page without setResult or caching, so nothing from the form is handed
            // back.
            ActivityManager.getInstance().finishTopPage()
        }
    }


}
