/*
 * Backs the vote editor list. It owns a PubVoteAdapter, fills it from a JSON preset, lets the user
 * add rows up to five and delete rows, and starts camera or album picking for a row's image. Every
 * add or delete recomputes whether the next step is allowed and posts the result to
 * shareViewModel.voteItemEnable. voteType picks both the preset and the per-row checks, so it
 * should be set before initDefaultItem is called.
 */
package com.welmelia.product.bridge

import android.Manifest
import android.app.Application
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welmelia.architecture.base.ActivityManager
import com.welmelia.common.base.BaseActivity
import com.welmelia.common.bridge.CommonViewModel
import com.welmelia.common.bridge.callback.OnAdapterOnClickListener
import com.welmelia.common.bridge.callback.PhotoCallback
import com.welmelia.common.bridge.callback.RxPermissionsCallback
import com.welmelia.common.model.bean.ItemSelectBean
import com.welmelia.common.utils.RxPermissions
import com.welmelia.common.utils.ShowListDialog
import com.welmelia.common.utils.openAlbumSelectPicture
import com.welmelia.common.utils.takePhoto
import com.welmelia.product.R
import com.welmelia.product.adapter.PubVoteAdapter
import com.welmelia.product.bean.VoteItemBean
import com.welmelia.product.bean.defaultImageAndTextValue
import com.welmelia.product.bean.defaultSingleTextVoteValue

class PubVoteSelectorViewModel(application: Application) : CommonViewModel(application) {

    /**
     * A value of 1 selects the text-only preset, and any other value the image-and-text one. After
     * a deletion, value 2 also requires an image on every row. The adapter receives this value
     * only once, in init.
     */
    var voteType = 1
    var adapter = PubVoteAdapter()
    /**
     * Index of the row whose image button was tapped last, stored before the source dialog opens.
     */
    var currentPosition = 0
    // 是否可以点击下一步
    var imageEnable = false
    var textEnable = false
    var uploadList = arrayListOf<String>()
    /**
     * File path of the last camera capture, written by the takePhoto callback.
     */
    var sdPath: String? = null

    init {
        adapter.setHasStableIds(true)
        adapter.setType(voteType)

        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.pub_iv_vote_item_delete -> {
                    // The flag starts true and is cleared by any remaining row with an empty
                    // value, so deleting the only row posts true.
                    var enable = true
                    val list = adapter.data as MutableList<VoteItemBean>
                    list.removeAt(position)
                    adapter.notifyItemRemoved(position)
                    // Titles are renumbered from 1 in list order. Deleting row 2 of 4 turns the
                    // old rows 3 and 4 into 2 and 3.
                    list.forEachIndexed { index, voteItemBean ->
                        // 特殊处理更改标题
                        voteItemBean.title = String.format(getString(R.string.pub_vote_item), index + 1)
                        if (list[index].value.isEmpty()) {
                            enable = false
                        }
                        if (voteType == 2) {
                            // 图文来说特殊处理
                            if (list[index].img.isEmpty()) {
                                enable = false
                            }
                        }
                    }
                    shareViewModel.voteItemEnable.postValue(enable)
                    // Rebinds every remaining row so the renumbered titles appear, because
                    // notifyItemRemoved alone only animates the removal.
                    adapter.notifyItemRangeChanged(0, list.size)
                }
                R.id.pub_iv_item_them -> {
                    // 更换图片
                    val activity = ActivityManager.context() as BaseActivity<*>
                    currentPosition = position
                    ShowListDialog.showListDialog(activity, object : OnAdapterOnClickListener {
                        override fun onAdapterClickListener(obj: Any, position: Int) {
                            val itemSelectBean = obj as ItemSelectBean
                            // Option id 1 means the camera and any other id opens the album. Each
                            // path sits behind its own runtime permission and shows a toast when
                            // the permission is denied.
                            if (itemSelectBean.id == 1) {
                                RxPermissions.checkPermissions(
                                    Manifest.permission.CAMERA,
                                    activity, object : RxPermissionsCallback {
                                        override fun permissionsCallback(isPermission: Boolean) {
                                            if (isPermission) {
                                                takePhoto(activity, object : PhotoCallback {
                                                    override fun cameraCallback(url: String) {
                                                        // Only the captured file path is kept; the album
                                                        // callback does nothing. The photo comes back
                                                        // under the option request 4001, like the album's.
                                                        sdPath = url
                                                    }
                                                    override fun albumCallback() {
                                                    }
                                                }, 4001)
                                            } else {
                                                showShortToast(getString(R.string.open_camera))
                                            }
                                        }
                                    })
                            } else {
                                // 进入相册
                                RxPermissions.checkPermissions(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    activity, object : RxPermissionsCallback {
                                        override fun permissionsCallback(isPermission: Boolean) {
                                            if (isPermission) {
                                                // 打开相册 只选择一张图片
                                                openAlbumSelectPicture(activity, 1, needCrop = false,
                                                    requestCode = 4001)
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
        }

        // Text changes post the text state ANDed with imageEnable, so the next step stays off
        // while either flag is false.
        adapter.setTextWatcher { isEnable: Boolean ->
            textEnable = isEnable
            shareViewModel.voteItemEnable.postValue(textEnable && imageEnable)
        }
    }

    fun initDefaultItem(){
        val typeToken = object : TypeToken<List<VoteItemBean>>() {}.type
        // The preset JSON is parsed into a fresh mutable list, which replaces the adapter's data.
        val value = if (voteType == 1) defaultSingleTextVoteValue else defaultImageAndTextValue
        adapter.setNewInstance(Gson().fromJson<MutableList<VoteItemBean>>(value, typeToken))
    }

    fun addVoteItem(): View.OnClickListener? {
        return View.OnClickListener {
            val list = adapter.data
            // A tap with five rows shows the limit toast and adds nothing.
            if (adapter.data.size == 5) {
                showShortToast(getString(R.string.pub_max_vote_item))
                return@OnClickListener
            }
            list.add(
                VoteItemBean(voteType, adapter.data.size + 1, String.format(
                    getString(R.string.pub_vote_item),
                    adapter.data.size + 1
                ), "", "", 0, "", 1)
            )
            // The new row starts with empty strings, so the next step stays disabled until it is
            // filled in.
            shareViewModel.voteItemEnable.postValue(false)
            // After the add, size-1 is the new row's index, so growing from 3 to 4 rows notifies
            // an insertion at index 3.
            adapter.notifyItemRangeInserted(adapter.data.size - 1, 1)
        }
    }
}
