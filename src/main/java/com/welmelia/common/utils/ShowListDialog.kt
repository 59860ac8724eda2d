/*
 * Shows a bottom-style choice list through ListDialogFragment, built from ItemSelectBean entries
 * that pair a numeric id with a label. Every helper builds a two-item list with ids 1 and 2,
 * creates the fragment from it and attaches the caller's OnAdapterOnClickListener. It then shows
 * the fragment on the activity's supportFragmentManager under the tag "dialog". The caller tells
 * the choices apart by those ids, so their meaning depends on which helper opened the dialog.
 */
package com.welmelia.common.utils

import com.welmelia.architecture.utils.ResourcesUtil
import com.welmelia.common.base.BaseActivity
import com.welmelia.common.bridge.callback.OnAdapterOnClickListener
import com.welmelia.common.model.bean.ItemSelectBean
import com.welmelia.common.widget.dialog.ListDialogFragment
import com.zb.common.R

object ShowListDialog {
    /**
     * 获取图片选择 相机或者相册
     *
     */
    fun showListDialog(context: BaseActivity<*>, onClickListener: OnAdapterOnClickListener) {
        // Item ids are 1 for camera and 2 for album.
        val selectBeans: ArrayList<ItemSelectBean> = ArrayList()
        selectBeans.add(
            ItemSelectBean(
                1,
                context.resources.getString(com.zb.common.R.string.common_picture_camera)
            )
        )
        selectBeans.add(
            ItemSelectBean(
                2,
                context.resources.getString(com.zb.common.R.string.common_picture_photo)
            )
        )
        val listDialogFragment = ListDialogFragment.createDialog(selectBeans)
        // The caller's listener gets the clicked item (onAdapterClickListener) and its position.
        listDialogFragment.setOnClickListener(onClickListener)
        // All helpers use the same "dialog" tag, so finding the fragment by tag cannot tell which
        // list is open.
        listDialogFragment.show(context.supportFragmentManager, "dialog")
    }

    /**
     * Id 1 means a time limit and id 2 means no limit; the list goes to the three-argument
     * overload.
     */
    fun showListDialogSelectTimeType(
        context: BaseActivity<*>,
        onClickListener: OnAdapterOnClickListener
    ) {
        showListDialog(
            context,
            onClickListener,
            arrayListOf(
                ItemSelectBean(1, ResourcesUtil.getString(context, R.string.time_limit)),
                ItemSelectBean(2, ResourcesUtil.getString(context, R.string.time_not_limit))
            )
        )
    }

    /**
     * Takes a ready-made list, so callers can set any ids and labels; the list is handed to the
     * fragment as given.
     */
    fun showListDialog(
        context: BaseActivity<*>,
        onClickListener: OnAdapterOnClickListener,
        list: ArrayList<ItemSelectBean>
    ) {
        val listDialogFragment = ListDialogFragment.createDialog(list)
        listDialogFragment.setOnClickListener(onClickListener)
        listDialogFragment.show(context.supportFragmentManager, "dialog")
    }

    /**
     * Id 1 stands for editing and id 2 for removal, numbered like the picture chooser, so a shared
     * listener must know which dialog it serves.
     */
    fun showEditorActivityDialog(
        context: BaseActivity<*>,
        onClickListener: OnAdapterOnClickListener
    ) {
        val selectBeans: ArrayList<ItemSelectBean> = ArrayList()
        selectBeans.add(
            ItemSelectBean(
                1,
                context.resources.getString(com.zb.common.R.string.editor)
            )
        )
        selectBeans.add(
            ItemSelectBean(
                2,
                context.resources.getString(com.zb.common.R.string.remove)
            )
        )
        val listDialogFragment = ListDialogFragment.createDialog(selectBeans)
        listDialogFragment.setOnClickListener(onClickListener)
        listDialogFragment.show(context.supportFragmentManager, "dialog")
    }
}
