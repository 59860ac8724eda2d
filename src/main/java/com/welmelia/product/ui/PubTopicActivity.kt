/*
 * Builds the screen for publishing a topic: text, a three-column grid of picked pictures or
 * videos, and an optional vote, and it can restore a saved draft or an existing topic. A gallery
 * pick fills fUploadList and draftUrls and asks oosViewModel for upload authorisation. The auth
 * observer in createObserver then uploads those files and stores the final URL list in
 * mViewModel.oosFilePaths. Dragging, deleting in the grid and deleting from the external preview
 * keep oosFilePaths in step with gridAdapter.data. createObserver reads oosViewModel and
 * gridAdapter, so initViews has to assign them before any LiveData value reaches those observers.
 * Leaving the screen goes through finishPage, which can ask whether to save the draft.
 */
package com.welmelia.product.ui

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.welmelia.architecture.base.DataBindingConfig
import com.welmelia.architecture.ext.parseState
import com.welmelia.architecture.oss.SplitFileParams
import com.welmelia.architecture.oss.UploadCallback
import com.welmelia.architecture.oss.UploadManager
import com.welmelia.architecture.utils.ResourcesUtil
import com.welmelia.common.base.BaseActivity
import com.welmelia.common.bridge.state.RequestOOSViewModel
import com.welmelia.common.custom.showTipDialog
import com.welmelia.common.utils.CacheUtil
import com.welmelia.common.utils.imgengin.GlideEngine
import com.welmelia.common.widget.dialog.CommonMediaSelectDialog
import com.welmelia.picture.PictureCustomCameraActivity
import com.welmelia.picture.PictureSelector
import com.welmelia.picture.PictureSelectorActivity
import com.welmelia.picture.PictureSelectorCameraEmptyActivity
import com.welmelia.picture.broadcast.BroadcastManager
import com.welmelia.picture.config.PictureMimeType
import com.welmelia.picture.config.PictureSelectionConfig
import com.welmelia.picture.decoration.GridSpacingItemDecoration
import com.welmelia.picture.entity.LocalMedia
import com.welmelia.picture.io.ArrayPoolProvide
import com.welmelia.picture.listener.OnItemClickListener
import com.welmelia.picture.style.PictureCropParameterStyle
import com.welmelia.picture.style.PictureParameterStyle
import com.welmelia.picture.style.PictureSelectorUIStyle
import com.welmelia.picture.thread.PictureThreadUtils
import com.welmelia.picture.tools.CameraFileUtils
import com.welmelia.picture.tools.MediaUtils
import com.welmelia.picture.tools.ToastUtils
import com.welmelia.picture.tools.VoiceUtils
import com.welmelia.product.BR
import com.welmelia.product.FullyGridLayoutManager
import com.welmelia.product.R
import com.welmelia.product.adapter.PubGridAdapter
import com.welmelia.product.bean.TopicDataBean
import com.welmelia.product.bridge.PubTopicViewModel
import com.welmelia.product.databinding.PubActviityPubTopicBinding
import com.welmelia.product.listener.DragListener
import com.welmelia.product.listener.OnLongClickListener
import com.yuyh.library.imgsel.utils.DisplayUtils
import com.yuyh.library.imgsel.utils.LogUtils
import java.io.File
import java.util.Collections

/**
 * onItemClick from OnItemClickListener is left empty; grid clicks go through the adapter listeners
 * set up in initGridWidgets.
 */
class PubTopicActivity : BaseActivity<PubTopicViewModel>(), OnItemClickListener {

    private lateinit var gridAdapter: PubGridAdapter
    /**
     * Read only by the long-press handler: when the grid holds exactly this many items, the last
     * layout position cannot start a drag.
     */
    private val maxSelect = 9
    /**
     * Built and attached to the picture RecyclerView in initGridWidgets; long presses call
     * startDrag on it.
     */
    private var itemHelper: ItemTouchHelper? = null
    /**
     * Set in onCreate after super.onCreate; initGridWidgets reads it to restore a "selectorList"
     * selection.
     */
    private var savedInstanceState: Bundle? = null

    /**
     * needScaleSmall gates the scale-back animation in onChildDraw. isUpward becomes true only
     * when ItemTouchHelper asks for the release animation duration, so a drop in the delete zone
     * removes the item.
     */
    private var needScaleBig = false
    private var needScaleSmall = true
    private var isUpward = false
    private lateinit var dragListener: DragListener
    /**
     * Local file paths (realPath) of newly picked items, rebuilt on every gallery result; null
     * until the first pick, and the auth observer uploads nothing while it is null.
     */
    private var fUploadList: ArrayList<String>? = null
    /**
     * Server URLs of the restored draft items in the latest selection; they are not uploaded again.
     */
    private val draftUrls = ArrayList<String>()
    /**
     * One launcher serves both the gallery and PubVoteActivity: RESULT_OK is read as a media
     * selection, result code 2 as a vote.
     */
    private var launcherResult: ActivityResultLauncher<Intent>? = null
    private lateinit var config: PictureSelectionConfig
    private lateinit var oosViewModel: RequestOOSViewModel

    override fun createViewModel(): PubTopicViewModel {
        return getActivityViewModel(PubTopicViewModel::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.pub_actviity_pub_topic, mViewModel)
    }

    /**
     * Registers three observers: upload authorisation, the scrolling topic-type list, and the
     * draft or topic detail to show.
     */
    override fun createObserver() {
        // On success the auth result is passed to UploadManager together with fUploadList; on
        // failure only the error message is shown and nothing is uploaded.
        oosViewModel.ooSAuthState.observe(this) { resultState ->
            parseState(
                this,
                resultState,
                {
                    fUploadList?.apply {
                        showLoading(getString(R.string.requesting))
                        UploadManager.getInstant()
                            .uploadFile(it, this@PubTopicActivity, this@apply, object : UploadCallback {
                                override fun uploadSuccessCallback(fileUrls: ArrayList<String>) {
                                    // Draft URLs come first, then the URLs the upload returns.
                                    // Example: draftUrls [d1] and uploaded [u1, u2] give
                                    // oosFilePaths [d1, u1, u2].
                                    mViewModel.oosFilePaths = ArrayList(draftUrls + fileUrls)
                                    dismissDialog()
                                }

                                override fun uploadFailedCallback(error: String) {
                                    showShortToast(error)
                                    dismissDialog()
                                }
                            }, { _, _ -> })
                    }
                },
                {
                    showShortToast(it.errormsg)
                }
            )
        }

        // Each emission builds a fresh TextView per topic (14sp, end-aligned, name put into the
        // pub_topic_type_name format) and hands the whole list to pubUpRoolView.
        mViewModel.topicListState.observe(this) {

            val children = mutableListOf<TextView>()

            it.forEach {
                children.add(TextView(this).apply {
                    setTextColor(ResourcesUtil.getColor(this@PubTopicActivity, R.color.zb_text_color_black))
                    textSize = 14F
                    text = String.format(getString(R.string.pub_topic_type_name),it.topicName)
                    gravity = Gravity.END
                })
            }

            getCurrentBinding().pubUpRoolView.setViews(children)

        }

        // Fills the text, topic type, vote and media grid from a restored draft or a fetched
        // topic; a null value is ignored.
        mViewModel.warpTopicData.observe(this) {
            if (it != null) {
                mViewModel.topicContent.set(it.content)
                // The topic type and the vote come back with the draft (posted, so the view
                // model's own placeholder topic cannot overwrite it).
                mViewModel.topicData.postValue(it.topicClass)
                // A vote in the draft is stored back as JSON, so finishPage and the save path
                // treat it the same as a vote returned by PubVoteActivity.
                it.voteData?.apply {
                    mViewModel.voteJson = Gson().toJson(this)
                    mViewModel.voteName.set(name)
                    mViewModel.voteState.set(true)
                }
                val selectList = ArrayList<LocalMedia>()
                // The draft's own list object is assigned, not a copy, so later drags and
                // deletions that edit oosFilePaths also change imageList.
                mViewModel.oosFilePaths = it.imageList
                it.imageList?.forEach { path ->
                    val media = LocalMedia()
                    var str = path
                    // contentType "1" marks every item as a JPEG image and appends the
                    // display-style query to its path; any other value marks them as MP4 video
                    // with the bare URL. Example: path "p" becomes "p?x-oss-process=style/a3" for
                    // images and stays "p" for video.
                    if (it.contentType == "1") {
                        media.mimeType = "image/jpeg"
                        str += "?x-oss-process=style/a3"
                    } else {
                        media.mimeType = "video/mp4"
                    }
                    media.path = str
                    selectList.add(media)
                }

                // An empty image list leaves the grid as it was; otherwise the first item's MIME
                // type sets the grid's media type.
                if (selectList.isNotEmpty()) {
                    gridAdapter.mediaType = PictureMimeType.getMimeType(selectList.first().mimeType)
                    gridAdapter.data = selectList
                    gridAdapter.notifyDataSetChanged()
                }
            }
        }


    }


    /**
     * Order matters: the cached draft and topic id are read first, and initGridWidgets, which
     * creates gridAdapter, runs last.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun initViews() {
        config = PictureSelectionConfig.getInstance()
        config.isUseCustomCamera = true

        // A saved draft is kept as a JSON string. Setting the value here reaches the warpTopicData
        // observer only once the activity is started, because LiveData delivers to active
        // observers only.
        CacheUtil.topicData?.apply {
            mViewModel.warpTopicData
                .value = Gson().fromJson(this, TopicDataBean::class.java)
        }

        // An extra "pub_topic_id" means an existing topic: pubFrom becomes 1, which blocks vote
        // editing and lets finishPage close without the save prompt.
        intent.extras?.apply {
            getString("pub_topic_id")?.apply {
                mViewModel.pubFrom = 1
                mViewModel.getTopicDetail(this)
            }
        }
        oosViewModel = getActivityViewModel(RequestOOSViewModel::class.java)
        // Listens for deletions made in the external preview; onDestroy unregisters the same
        // action.
        BroadcastManager.getInstance(this).registerReceiver(
            broadcastReceiver,
            "com.luck.picture.lib.action.delete_preview_position"
        )
        // Must be registered here: registerForActivityResult cannot be called once the activity is
        // started.
        launcherResult = createActivityResult()
        initGridWidgets()
    }


    /**
     * Passes an empty title and a colour of -1 to onTitleChanged each time window focus changes.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        onTitleChanged("", -1)
    }

    /**
     * 自定义返回处理
     */

    private fun createActivityResult(): ActivityResultLauncher<Intent> {
        // Handles both the gallery result (RESULT_OK) and the vote result (code 2) from the shared
        // launcher.
        return registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                // This local list shadows the field: it holds File objects for the auth request,
                // while the field holds the path strings uploaded after authorisation.
                val fUploadList = ArrayList<File>()
                if (this@PubTopicActivity.fUploadList == null) {
                    this@PubTopicActivity.fUploadList = ArrayList()
                } else {
                    this@PubTopicActivity.fUploadList?.clear()
                }
                // Only drafts present in this new selection keep their URLs, because the picker
                // returns the full selection, not just additions.
                draftUrls.clear()
                val selectList = PictureSelector.obtainMultipleResult(it.data) as MutableList<LocalMedia>
                if (selectList.isNotEmpty()) {
                    // The grid's media type follows the first selected item, as in the draft
                    // observer.
                    gridAdapter.mediaType = PictureMimeType.getMimeType(selectList.first().mimeType)
                }
                selectList.forEach { media ->
                    val path = if (media.isCut() && !media.isCompressed()) {
                        // 裁剪过
                        media.getCutPath()
                    } else if (!media.isCut() && !media.isCompressed()) {
                        // 原图
                        media.getPath()
                    } else {
                        // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                        media.getCompressPath()
                    }
                    // Items built by the draft observer have no realPath set, so they are kept by
                    // URL instead of being uploaded again.
                    if (media.realPath != null) {
                        this@PubTopicActivity.fUploadList?.add(media.realPath)
                        fUploadList.add(File(media.realPath))
                    } else {
                        // A restored draft item is on the server already: its URL is kept without
                        // the display style.
                        draftUrls.add(media.path.substringBefore("?x-oss-process"))
                    }
                    // Missing dimensions are measured: MIME type 2 is measured as a video from its
                    // path, anything else as an image.
                    if (media.width == 0 || media.height == 0) {
                        if (PictureMimeType.getMimeType(media.mimeType) == 2) {
                            val videoSize = MediaUtils.getVideoSize(this, media.path)
                            media.width = videoSize.width
                            media.height = videoSize.height
                        } else {
                            val imageSize = MediaUtils.getImageSize(media.path)
                            media.width = imageSize.width
                            media.height = imageSize.height
                        }
                    }
                }
                val classifyValue: String
                classifyValue = "zbInfoTopic"
                // Uploading happens only after the auth response in createObserver. A selection
                // without new files uploads nothing.
                if (fUploadList.isEmpty()) {
                    mViewModel.oosFilePaths = if (draftUrls.isEmpty()) null else ArrayList(draftUrls)
                } else oosViewModel.obtainOoSAuth(
                    SplitFileParams.getInstant().handleFileParams(fUploadList)!!,
                    classifyValue
                )
                // The grid is replaced with the whole returned selection, in picker order.
                gridAdapter.data = selectList
                gridAdapter.notifyDataSetChanged()
            }
            // Result code 2 comes from PubVoteActivity with the vote JSON in "result" and its
            // title in "title"; voteState turns on the vote display.
            if (it.resultCode == 2) {
                LogUtils.d("${it.data?.getStringExtra("result")}")
                it.data?.apply {
                    mViewModel.voteJson = getStringExtra("result").toString()
                    mViewModel.voteName.set(getStringExtra("title"))
                    mViewModel.voteState.set(true)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.savedInstanceState = savedInstanceState
    }

    /**
     *  初始化图片列表：拖拽排序、拖拽删除及点击预览
     */

    private fun initGridWidgets() {
        // Long press starts a drag in any direction; swipe flags are 0, so items are never swiped
        // away.
        itemHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {

            override fun isLongPressDragEnabled(): Boolean {
                return true
            }

            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                // Every item except view type 1 is dimmed to 0.7 while its flags are queried;
                // clearView restores full opacity.
                if (viewHolder.itemViewType != 1) {
                    viewHolder.itemView.alpha = 0.7f
                }
                val dragFlags = ItemTouchHelper.LEFT or ItemTouchHelper.UP or ItemTouchHelper.RIGHT or ItemTouchHelper.DOWN
                return makeMovementFlags(dragFlags, 0)
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // Moves the item from fromPosition to toPosition with adjacent swaps, so the items
                // between shift by one. Example: moving A from 0 to 2 in [A, B, C] swaps (0,1)
                // then (1,2), giving [B, C, A].
                try {
                    val fromPosition = viewHolder.adapterPosition
                    val toPosition = target.adapterPosition
                    // A view type 1 target never takes part in a move, but true is still returned.
                    if (target.itemViewType != 1) {
                        // The posted URLs follow the grid's order while they stand one for one
                        // with its pictures.
                        val urls = mViewModel.oosFilePaths?.takeIf { it.size == gridAdapter.data.size }
                        // 得到当拖拽的viewHolder的Position
                        if (fromPosition < toPosition) {
                            for (i in fromPosition until toPosition) {
                                Collections.swap(gridAdapter.data, i, i + 1)
                                urls?.let { Collections.swap(it, i, i + 1) }
                            }
                        } else {
                            for (i in fromPosition downTo toPosition + 1) {
                                Collections.swap(gridAdapter.data, i, i - 1)
                                urls?.let { Collections.swap(it, i, i - 1) }
                            }
                        }
                        gridAdapter.notifyItemMoved(fromPosition, toPosition)
                    }
                } catch (e: Exception) {
                    // Any exception during a move is printed and swallowed, so a failed swap does
                    // not end the drag.
                    e.printStackTrace()
                }
                return true
            }

            // Draws the drag and checks for the delete zone; view type 1 items are neither drawn
            // here nor deletable.
            override fun onChildDraw(
                c: Canvas,
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                dX: Float,
                dY: Float,
                actionState: Int,
                isCurrentlyActive: Boolean
            ) {
                if (viewHolder.itemViewType != 1) {
                    // ry is the gap from the vote view's top to the delete text's bottom. Example:
                    // top 600px and bottom 900px give ry 300, so a downward offset dY of 300 or
                    // more is in the delete zone.
                    val sy = getCurrentBinding().pubViewPubVote.top
                    val ry = getCurrentBinding().pubTvDeleteText.bottom - sy
                    LogUtils.d("ry=$ry   dy=$dY   sh=$sy")
                    if (dY >= ry) {
                        dragListener.deleteState(true)
                        val drawable =
                            resources.getDrawable(R.mipmap.pub_enable_delete)
                        drawable.setBounds(
                            0,
                            0,
                            drawable.minimumWidth,
                            drawable.minimumHeight
                        )
                        getCurrentBinding().pubTvDeleteText.setCompoundDrawables(
                            null,
                            drawable,
                            null,
                            null
                        )
                        // isUpward is true only after release, so hovering over the zone only
                        // changes the hint, while letting go there deletes. The URL is dropped
                        // before the adapter removes the item, while adapterPosition still points
                        // at the dragged item.
                        if (isUpward) {
                            viewHolder.itemView.visibility = View.INVISIBLE
                            removePostedUrl(viewHolder.adapterPosition)
                            gridAdapter.delete(viewHolder.adapterPosition)
                            resetState()
                            // Returning skips super.onChildDraw, so the removed item is not drawn
                            // at its drag offset.
                            return
                        }
                    } else {
                        val drawable =
                            resources.getDrawable(R.drawable.picture_icon_delete)
                        drawable.setBounds(
                            0,
                            0,
                            drawable.minimumWidth,
                            drawable.minimumHeight
                        )
                        getCurrentBinding().pubTvDeleteText.setCompoundDrawables(
                            null,
                            drawable,
                            null,
                            null
                        )
                        // An item already hidden by a deletion hides the delete bar once it is
                        // drawn outside the zone again.
                        if (View.INVISIBLE == viewHolder.itemView.visibility) {
                            dragListener.dragState(false)
                        }
                        // needScaleSmall is false from long-press until the release animation
                        // starts, so the item returns to full scale only after it is let go.
                        if (needScaleSmall) {
                            viewHolder.itemView
                                .animate()
                                .scaleX(1f)
                                .scaleY(1f)
                                .duration = 100
                        }
                        dragListener.deleteState(false)
                    }
                    // Lets ItemTouchHelper apply the dX and dY translation to items that were not
                    // deleted.
                    super.onChildDraw(
                        c,
                        recyclerView,
                        viewHolder,
                        dX,
                        dY,
                        actionState,
                        isCurrentlyActive
                    )
                }
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
            // A null holder (the idle state) counts as type 1 and returns before super, as do type
            // 1 items; only a real drag start shows the delete bar.
            override fun onSelectedChanged(
                viewHolder: RecyclerView.ViewHolder?,
                actionState: Int
            ) {
                val type = viewHolder?.itemViewType ?: 1
                if (type == 1) return
                if (ItemTouchHelper.ACTION_STATE_DRAG == actionState) {
                    dragListener.dragState(true)
                }
                super.onSelectedChanged(viewHolder, actionState)
            }

            // ItemTouchHelper calls this when the dragged item is let go; the flags it sets let
            // the next onChildDraw frames scale the item back and delete it if it was dropped in
            // the zone.
            @SuppressLint("RestrictedApi")
            override fun getAnimationDuration(
                recyclerView: RecyclerView,
                animationType: Int,
                animateDx: Float,
                animateDy: Float
            ): Long {
                needScaleSmall = true
                isUpward = true
                return super.getAnimationDuration(
                    recyclerView,
                    animationType,
                    animateDx,
                    animateDy
                )
            }

            // Restores opacity, resets the media type to 1 once the grid is empty, and refreshes
            // the whole grid so positions match after moves and deletions.
            override fun clearView(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ) {
                if (viewHolder.itemViewType != 1) {
                    viewHolder.itemView.alpha = 1f // 如果拖动前将Item的透明度设置成0.7 这里要还原回来。
                    super.clearView(recyclerView, viewHolder)
                    if (gridAdapter.data.size == 0) {
                        gridAdapter.mediaType = 1
                    }
                    gridAdapter.notifyDataSetChanged()
                    resetState()
                }
            }
        })
        // Drives the delete bar: deleteState switches its text between the "let go" and "drag"
        // prompts, and dragState shows or hides it.
        dragListener = object : DragListener {
            /**
             * 删除状态
             *
             * @param isDelete
             */
            override fun deleteState(isDelete: Boolean) {
                val tvDelete = getCurrentBinding().pubTvDeleteText
                if (isDelete) {
                    tvDelete.text = getString(R.string.app_let_go_drag_delete)
                    tvDelete.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        R.mipmap.pub_let_go_delete,
                        0,
                        0
                    )
                } else {
                    tvDelete.text = getString(R.string.app_drag_delete)
                    tvDelete.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        R.mipmap.pub_let_go_delete,
                        0,
                        0
                    )
                }
            }

            /**
             * 拖拽状态
             *
             * @param isStart
             */
            override fun dragState(isStart: Boolean) {
                val tvDelete = getCurrentBinding().pubTvDeleteText
                val visibility = tvDelete.visibility
                // Each branch acts only on the opposite visibility, so repeated calls with the
                // same flag change nothing.
                if (isStart) {
                    if (visibility == View.GONE) {
                        tvDelete.animate().alpha(1f).setDuration(300)
                            .setInterpolator(AccelerateInterpolator())
                        tvDelete.visibility = View.VISIBLE
                    }
                } else {
                    if (visibility == View.VISIBLE) {
                        tvDelete.animate().alpha(0f).setDuration(300)
                            .setInterpolator(AccelerateInterpolator())
                        tvDelete.visibility = View.GONE
                    }
                }
            }
        }
        // Three columns with 8dp spacing and no outer edge spacing.
        getCurrentBinding().pubRvPubPicture.layoutManager =
            FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        getCurrentBinding().pubRvPubPicture.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                DisplayUtils.dip2px(this, 8F),
                false
            )
        )
        gridAdapter = PubGridAdapter(this@PubTopicActivity).apply {
            // Opens the gallery with the current grid as preselection, so the result is the full
            // new selection that createActivityResult replaces the grid with.
            onAddPicClick = {
                val picSelector = PictureSelector.create(this@PubTopicActivity)
                    .openGallery(PictureMimeType.ofAll())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .isWeChatStyle(true)
                    .isPreviewVideo(true)
                    .isCamera(false)
                    .isEnablePreviewAudio(true)
                    .setPictureUIStyle(PictureSelectorUIStyle.ofNewStyle())
                picSelector.selectionData(gridAdapter.data).forResult(launcherResult)
                val mediaSelectDialog = CommonMediaSelectDialog()
                mediaSelectDialog.setOnItemClickListener { }
            }
            // The first item's MIME type decides the preview: type 2 plays the first item's file,
            // using getAndroidQToPath when set and getPath otherwise; type 3 shows nothing; any
            // other type opens the external image preview at the tapped position over the whole
            // list.
            setOnItemClickListener { position ->
                gridAdapter.data.apply {
                    if (this.size > 0) {
                        val media = this.first()
                        when(PictureMimeType.getMimeType(media.mimeType)){
                            2->{
                                val path: String = if(TextUtils.isEmpty(media.getAndroidQToPath())){
                                    media.getPath()
                                }else{
                                    media.getAndroidQToPath()
                                }
                                PictureSelector.create(this@PubTopicActivity)
                                    .themeStyle(R.style.picture_default_style)
                                    .setPictureStyle(getWeChatStyle())
                                    .externalPictureVideo(path,true)
                            }
                            3->{
                                // 音频不做预览
                            }
                            else->{
                                // Deletions made in this preview come back through
                                // broadcastReceiver.
                                PictureSelector.create(this@PubTopicActivity)
                                    .themeStyle(R.style.picture_default_style)
                                    .setPictureStyle(getWeChatStyle())
                                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                    .isNotPreviewDownload(true)
                                    .imageEngine(GlideEngine.createGlideEngine())
                                    .openExternalPreview(position, this)
                            }
                        }
                    }

                }
            }
            // Both scale flags are cleared, so the scale-back waits for release. Example: with 5
            // items any cell drags; with 9 items pressing layout position 8 does nothing.
            setOnItemLongClickListener(object : OnLongClickListener {
                override fun onLongClickListener(
                    viewHolder: RecyclerView.ViewHolder,
                    position: Int,
                    v: View
                ) {
                    needScaleBig = false
                    needScaleSmall = false
                    val size = gridAdapter.data.size
                    if (size != maxSelect) {
                        itemHelper?.startDrag(viewHolder)
                        return
                    }
                    if (viewHolder.layoutPosition != size - 1) {
                        itemHelper?.startDrag(viewHolder)
                    }
                }
            })
        }
        // Restores a selection saved under "selectorList" before the adapter is attached.
        savedInstanceState?.apply {
            if (getParcelableArrayList<LocalMedia>("selectorList") != null) {
                val fullSelection: MutableList<LocalMedia> =
                    getParcelableArrayList<LocalMedia>("selectorList")!!
                gridAdapter.data = fullSelection
            }
        }
        getCurrentBinding().pubRvPubPicture.adapter = gridAdapter
        itemHelper?.attachToRecyclerView(getCurrentBinding().pubRvPubPicture)

        // A published topic (pubFrom 1) cannot change its vote; otherwise PubVoteActivity opens
        // through the shared launcher and returns result code 2.
        getCurrentBinding().pubViewPubVote.setOnClickListener {
            if (mViewModel.pubFrom == 1) {
                showShortToast(getString(R.string.pub_un_enable_eiditor))
            } else {
                val intent = Intent(this, PubVoteActivity::class.java)
                launcherResult?.launch(intent)
            }
        }
    }

    /**
     * Puts the delete bar back to its hidden, non-delete state and clears isUpward, so the next
     * drag needs a new release before it can delete.
     */
    private fun resetState() {
        dragListener.deleteState(false)
        dragListener.dragState(false)
        isUpward = false
    }

    /**
     * Drops the posted URL of the picture removed at position; with none left, nothing is posted.
     */
    private fun removePostedUrl(position: Int) {
        mViewModel.oosFilePaths?.apply {
            if (position in indices) removeAt(position)
            if (isEmpty()) mViewModel.oosFilePaths = null
        }
    }

    override fun getBR(): Int {
        return BR.vm
    }

    override fun enableBarBlack(): Boolean {
        return true
    }

    private fun getCurrentBinding(): PubActviityPubTopicBinding {
        return getBind() as PubActviityPubTopicBinding
    }

    override fun enableToolbar(): Boolean {
        return true
    }


    /**
     * Handles the external preview's delete button: the posted URL and the grid item at that
     * position are removed, and an emptied grid gets media type 1. A missing "position" extra
     * reads as 0, since Bundle.getInt returns 0 when the key is absent.
     */
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (TextUtils.isEmpty(action)) {
                return
            }
            if ("com.luck.picture.lib.action.delete_preview_position" == action) {
                // 外部预览删除按钮回调
                val extras = intent.extras
                if (extras != null) {
                    val position: Int = extras.getInt("position")
                    removePostedUrl(position)
                    gridAdapter.remove(position)
                    if (gridAdapter.data.size == 0) {
                        gridAdapter.mediaType = 1
                    }
                    gridAdapter.notifyItemRemoved(position)
                }
            }
        }
    }

    /**
     * Releases what initViews registered: the result launcher and the preview-delete receiver.
     */
    override fun onDestroy() {
        super.onDestroy()
        launcherResult?.unregister()
        BroadcastManager.getInstance(this).unregisterReceiver(
            broadcastReceiver,
            "com.luck.picture.lib.action.delete_preview_position"
        )
    }


    /**
     * Editing an existing topic closes at once; a new topic closes at once only with no text, no
     * media (oosFilePaths null) and no vote JSON, and otherwise asks about saving first.
     */
    override fun finishPage() {
        if(mViewModel.pubFrom == 1){
            super.finishPage()
        }else{
            val isContent = mViewModel.topicContent.get()!!.length > 0

            if(!isContent && mViewModel.oosFilePaths ==null
                && TextUtils.isEmpty(mViewModel.voteJson)){
                super.finishPage()
            }else{
                // The left button (不保存) finishes first and then discards the draft with
                // saveData(). The right button (保存) saves with saveData(true) before finishing.
                showTipDialog(
                    this@PubTopicActivity,
                    getString(R.string.pub_save_content),
                    null,
                    getString(R.string.pub_un_save),
                    getString(R.string.pub_save),
                    cancelable = false,
                    cancelClick = {
                        super.finishPage()
                        mViewModel.saveData()
                    } ,
                    clickListener = {   //保存退出
                        mViewModel.saveData(true)
                        super.finishPage()
                    })
            }
        }
    }

    /**
     * Back goes through the same save check as the toolbar.
     */
    override fun onBackPressed() {
        finishPage()
    }

    override fun onItemClick(v: View?, position: Int) {

    }

    /**
     * With isUseCustomCamera set, as initViews does, the custom camera opens instead. Otherwise
     * the system camera is used only when an activity can handle the intent and an output URI can
     * be made; a missing URI shows a toast and exits when config.camera is set.
     */
    protected fun startOpenCameraImage() {
        if (config.isUseCustomCamera) {
            startCustomCamera()
            return
        }
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (cameraIntent.resolveActivity(packageManager) != null) {
            val imageUri =
                CameraFileUtils.createCameraOutImageUri(this, config)
            if (imageUri != null) {
                if (config.isCameraAroundState) {
                    // The extra asks for the front camera when isCameraAroundState is set.
                    cameraIntent.putExtra("android.intent.extras.CAMERA_FACING", 1)
                }
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
                // This result goes through startActivityForResult with code 909, not through
                // launcherResult.
                startActivityForResult(cameraIntent, 909)
            } else {
                ToastUtils.s(
                    this,
                    "open is camera error，the uri is empty "
                )
                if (config.camera) {
                    exit()
                }
            }
        }
    }


    /**
     * Same flow as startOpenCameraImage for video, adding the quick-capture flag, the
     * recordVideoSecond duration limit and the video quality from config.
     */
    protected fun startOpenCameraVideo() {
        if (config.isUseCustomCamera) {
            startCustomCamera()
            return
        }
        val cameraIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        if (cameraIntent.resolveActivity(packageManager) != null) {
            val videoUri =
                CameraFileUtils.createCameraOutVideoUri(baseContext, config)
            if (videoUri != null) {
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, videoUri)
                if (config.isCameraAroundState) {
                    cameraIntent.putExtra("android.intent.extras.CAMERA_FACING", 1)
                }
                cameraIntent.putExtra(
                    "android.intent.extra.quickCapture",
                    config.isQuickCapture
                )
                cameraIntent.putExtra(
                    MediaStore.EXTRA_DURATION_LIMIT,
                    config.recordVideoSecond
                )
                cameraIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, config.videoQuality)
                startActivityForResult(cameraIntent, 909)
            } else {
                ToastUtils.s(
                    baseContext,
                    "open is camera error，the uri is empty "
                )
                if (config.camera) {
                    exit()
                }
            }
        }
    }


    /**
     * Opens PictureCustomCameraActivity with the selector's configured enter animation and a fade.
     */
    private fun startCustomCamera() {
        val intent = Intent(this, PictureCustomCameraActivity::class.java)
        startActivityForResult(intent, 909)
        overridePendingTransition(
            PictureSelectionConfig.windowAnimationStyle.activityEnterAnimation,
            R.anim.picture_anim_fade_in
        )
    }

    /**
     * Finishes with a transition chosen by config.camera; shared picker state is released only
     * when baseContext is one of the listed picker activities.
     */
    protected fun exit() {
        finish()
        if (config.camera) {
            overridePendingTransition(
                0,
                R.anim.picture_anim_fade_out
            )
            if (baseContext is PictureSelectorCameraEmptyActivity
                || baseContext is PictureCustomCameraActivity
            ) {
                releaseResultListener()
            }
        } else {
            overridePendingTransition(
                0,
                PictureSelectionConfig.windowAnimationStyle.activityExitAnimation
            )
            if (baseContext is PictureSelectorActivity) {
                releaseResultListener()
                if (config.openClickSound) {
                    VoiceUtils.getInstance().releaseSoundPool()
                }
            }
        }
    }

    /**
     * Tears down picker-wide state: the PictureSelectionConfig singleton, pending IO-pool work and
     * the array pool cache.
     */
    private fun releaseResultListener() {
        PictureSelectionConfig.destroy()
        PictureThreadUtils.cancel(PictureThreadUtils.getIoPool())
        ArrayPoolProvide.getInstance().clearMemory()
    }

    /**
     * Filled as a side effect of each getWeChatStyle call.
     */
    private var cropParameterStyle: PictureCropParameterStyle? = null
    /**
     * Builds a fresh style object on every call for the video and image previews, and rebuilds
     * cropParameterStyle with the same status-bar font flag.
     */
    private fun getWeChatStyle(): PictureParameterStyle {
        // 微信主题      可自定义颜色修改
        val weChatStyle = PictureParameterStyle()
        weChatStyle.isChangeStatusBarFontColor = false
        weChatStyle.isOpenCompletedNumStyle = false
        weChatStyle.isOpenCheckNumStyle = true
        weChatStyle.pictureStatusBarColor = Color.parseColor("#393a3e")
        weChatStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e")
        weChatStyle.pictureContainerBackgroundColor = ContextCompat.getColor(this, R.color.app_color_black)
        weChatStyle.pictureTitleUpResId=R.drawable.picture_icon_wechat_up
        weChatStyle.pictureTitleDownResId=R.drawable.picture_icon_wechat_down
        weChatStyle.pictureFolderCheckedDotStyle=R.drawable.picture_orange_oval
        weChatStyle.pictureLeftBackIcon= R.drawable.picture_icon_close
        weChatStyle.pictureTitleTextColor= ContextCompat.getColor(this, R.color.picture_color_white)
        weChatStyle.pictureCancelTextColor= ContextCompat.getColor(this, R.color.picture_color_53575e)
        weChatStyle.pictureRightDefaultTextColor= ContextCompat.getColor(this, R.color.picture_color_53575e)
        weChatStyle.pictureRightSelectedTextColor= ContextCompat.getColor(this, R.color.picture_color_white)
        weChatStyle.pictureUnCompleteBackgroundStyle=R.drawable.picture_send_button_default_bg
        weChatStyle.pictureCompleteBackgroundStyle=R.drawable.picture_send_button_bg
        weChatStyle.pictureAlbumStyle=R.drawable.picture_new_item_select_bg
        weChatStyle.pictureCheckedStyle = R.drawable.picture_wechat_num_selector
        weChatStyle.pictureWeChatTitleBackgroundStyle= R.drawable.picture_album_bg
        weChatStyle.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb
        weChatStyle.pictureWeChatLeftBackStyle = R.drawable.picture_icon_back

        // 已选择图片
        weChatStyle.pictureBottomBgColor = ContextCompat.getColor(this, R.color.picture_color_grey)
        weChatStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval
        weChatStyle.picturePreviewTextColor = ContextCompat.getColor(this, R.color.picture_color_white)
        weChatStyle.pictureUnPreviewTextColor = ContextCompat.getColor(this, R.color.picture_color_9b)
        weChatStyle.pictureCompleteTextColor = ContextCompat.getColor(this, R.color.picture_color_white)
        weChatStyle.pictureUnCompleteTextColor = ContextCompat.getColor(this, R.color.picture_color_53575e)
        // 外部预览图片
        weChatStyle.picturePreviewBottomBgColor = ContextCompat.getColor(this, R.color.picture_color_half_grey)
        weChatStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete
        // 原图按钮勾选样式
        weChatStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox
        weChatStyle.pictureOriginalFontColor = ContextCompat.getColor(this, R.color.app_color_white)

        // 外部预览界面删除按钮样式
        weChatStyle.pictureExternalPreviewGonePreviewDelete = true;
        // 设置NavBar Color
        weChatStyle.pictureNavBarColor = Color.parseColor("#393a3e")
        // 头部标题栏默认高度
        weChatStyle.pictureTitleBarHeight = DisplayUtils.dip2px(this, 48f);
        // 头部标题栏右侧箭头与文字间距
        weChatStyle.pictureTitleRightArrowLeftPadding = DisplayUtils.dip2px(this, 3f);

        cropParameterStyle = PictureCropParameterStyle(
            ContextCompat.getColor(this, R.color.app_color_grey),
            ContextCompat.getColor(this, R.color.app_color_grey),
            Color.parseColor("#393a3e"),
            ContextCompat.getColor(this, R.color.app_color_white),
            weChatStyle.isChangeStatusBarFontColor
        )
        return weChatStyle
    }

}
