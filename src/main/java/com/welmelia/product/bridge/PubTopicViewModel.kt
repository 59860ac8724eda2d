/*
 * Backs a screen for composing a topic post. It loads the topic list on creation and holds the
 * post text, chosen topic, uploaded file paths and vote JSON as observable fields, enabling
 * publishing once text is present. The click listeners it hands out open the topic picker, clear
 * the vote, and publish; when pubFrom is 1, publishing updates an existing post loaded earlier by
 * getTopicDetail instead of creating a new one. A successful new post clears the cached draft and
 * vote and opens a share dialog whose choice leads to getShareParams, getPoster or a menu change,
 * while saveData writes the current state to CacheUtil as a JSON draft or clears it.
 */
package com.welmelia.product.bridge

import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.Observable
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.welmelia.architecture.base.ActivityManager
import com.welmelia.architecture.ext.request
import com.welmelia.architecture.utils.ResourcesUtil
import com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled
import com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled
import com.welmelia.common.api.NetRequest
import com.welmelia.common.bridge.CommonViewModel
import com.welmelia.common.model.bean.ShareParams
import com.welmelia.common.model.response.TopicResponse
import com.welmelia.common.utils.CacheUtil
import com.welmelia.common.utils.MediaFile
import com.welmelia.common.utils.updatePhotoAlbum
import com.welmelia.common.widget.dialog.ShareDialog
import com.welmelia.product.R
import com.welmelia.product.bean.FVoteBean
import com.welmelia.product.bean.TopicDataBean
import com.welmelia.product.ui.SelectTopicTypeDialog
import com.welmelia.product.ui.TopicShareDialog
import com.welmelia.utils.warpPubData
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PubTopicViewModel(application: Application) : CommonViewModel(application) {
    /**
     * Bound flag for the publish button; only onEnable changes it, and it is true when the content
     * text is non-empty.
     */
    var pubEnable = BooleanObservableFiled(false)
    /**
     * Paths of uploaded media; the first entry decides whether a post is typed as video ("2") or
     * image ("1"), and handleUrls joins all of them with commas.
     */
    var oosFilePaths: ArrayList<String>? = null
    /**
     * Private copy of the last fetched topic list; onSelectTopicType does nothing until
     * getTopicList has filled it.
     */
    private var topicList: List<TopicResponse>? = null
    var topicListState = MutableLiveData<List<TopicResponse>>()
    val topicData = MutableLiveData<TopicResponse>()
    val topicContent = StringObservableFiled()
    /**
     * Set to 1 to make the publish listener call updateTopic rather than create a new post; any
     * other value publishes a new one.
     */
    var pubFrom = 0

    /**
     * Holds the post loaded by getTopicDetail; updateTopic reads its id with !!, so it must be set
     * before publishing in edit mode.
     */
    val warpTopicData = MutableLiveData<TopicDataBean>()

    /**
     * Starts true and is set to false once a topic is picked in the dialog.
     */
    var roolShow = BooleanObservableFiled(true)

    var voteName = StringObservableFiled()
    var voteState = BooleanObservableFiled(false)

    init {
        voteName.set(getString(R.string.circle_pub_vote))
        getTopicList()

        // postValue delivers on the main thread later, so topicData.value can still be null right
        // after construction; the placeholder carries only a prompt name.
        topicData.postValue(
            TopicResponse(
                topicName = getString(R.string.pub_select_topic_type)
            )
        )
        // Recomputes pubEnable on every content change so the button tracks the text.
        topicContent.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                 onEnable()
            }
        })


    }

    /**
     * Vote payload as JSON; it is sent unchanged as voteInfoJson on publish and parsed into
     * FVoteBean for drafts, and an empty string means no vote.
     */
    var voteJson: String=""
    /**
     * Each call builds a new listener that resets the vote text, flag, JSON and cached vote data
     * together so they stay consistent.
     */
    fun  onCleanVoteData() =View.OnClickListener{
            voteJson=""
            voteName.set(getString(R.string.circle_pub_vote))
            voteState.set(false)
            CacheUtil.setVoteData(null)

    }

    fun onSelectTopicType(): View.OnClickListener {
        return View.OnClickListener { v ->
            if (topicList != null) {
                // Copied into an ArrayList because Bundle.putParcelableArrayList takes that type.
                var arr = ArrayList<TopicResponse>()
                arr.addAll(topicList!!)
                var dialog = SelectTopicTypeDialog()
                dialog.setConfirmCallback {
                    // findViewById searches the clicked view and its children, so the listener
                    // must be attached to a view that contains pub_tv_topic_name.
                    var fview = v.findViewById<TextView>(R.id.pub_tv_topic_name)
                    fview.setTextColor(
                        ResourcesUtil.getColor(
                            getApplication(),
                            R.color.app_them
                        )
                    )
                    topicData.postValue(it)
                    roolShow.set(false)
                }
                var b = Bundle()
                b.putParcelableArrayList("topic", arr)
                dialog.arguments = b
                dialog.show(ActivityManager.context().supportFragmentManager, "dialog")

            }
        }
    }

    /**
     * With isSave true, serializes content, media type, paths, topic and vote into a TopicDataBean
     * JSON draft in CacheUtil; with false, passes null for both the draft and the vote cache.
     */
    fun saveData(isSave:Boolean =false){
        if(isSave){
            // Only the first path is checked: a video there gives "2", and anything else or no
            // paths gives "1".
            var fimgType=if(oosFilePaths !=null){
                if( MediaFile.isVideoFileType(oosFilePaths!!.first())){
                    "2"

                }else{
                    "1"
                }

            }else{
                "1"
            }
            var fcontent=topicContent.get().toString()
            var fimgPath=oosFilePaths
            // Dereferenced with !!, so this fails if topicData has not yet received a value.
            var ftopicData=topicData.value!!
            var fVoteInfoDTO=Gson().fromJson(voteJson, FVoteBean::class.java)
            var bean= TopicDataBean("",fcontent,fimgType,fimgPath,ftopicData,fVoteInfoDTO)
            CacheUtil.setTopicData(Gson().toJson(bean))
        }else{
            CacheUtil.setTopicData(null)
            CacheUtil.setVoteData(null)
        }
    }
    fun onPubTopic(): View.OnClickListener = View.OnClickListener { v ->
        if (pubFrom == 1) {
            updateTopic()

        } else {
            // Same media-type rule as saveData: "2" only when the first path is a video.
            var type = "1"
            if (oosFilePaths != null) {
                if (MediaFile.isVideoFileType(oosFilePaths!!.first())) {
                    type = "2"
                }
            }


            request(
                {
                    // Both topicData and the shared location info are dereferenced with !!, so
                    // each must already hold a value when publishing.
                    NetRequest.getInstance().pubTopic(
                        mapOf(
                            "title" to "",
                            "topicId" to topicData.value!!.id,
                            "areaNo" to getShareViewModel().getLocationInfo().value!!.adCode,
                            "contentType" to type,
                            "content" to topicContent.get() as String,
                            "imgList" to handleUrls(),
                            "voteInfoJson" to voteJson
                        )
                    )
                },


                {
                    showShortToast(getString(R.string.pub_success))
                    var dialog = TopicShareDialog()
                    var bund = Bundle()
                    bund.putString("pub_topic_name", topicData.value?.topicName)
                    bund.putString("pub_topic_id", topicData.value?.id)
                    bund.putInt("pub_topic_grade", it.integral)
                    dialog.arguments = bund
                    // The draft and vote caches are cleared only after a successful publish, so a
                    // failed request leaves them in place.
                    CacheUtil.setVoteData(null)
                    CacheUtil.setTopicData(null)
                    // "wx" fetches share parameters with valueType 1, "paper" builds a poster, and
                    // any other result posts 1 to the shared menu selection.
                    dialog.setConfirmCallback { result ->
                        when (result) {
                            "wx" -> {
                                getShareParams(it.id, getString(R.string.pub_share_topic),1)
                            }
                            "paper" -> {
                                getPoster(it.id)
                            }
                            else -> {
                                getShareViewModel().getMenuCurrent().postValue(1)
                            }
                        }
                    }
                    dialog.show(ActivityManager.context().supportFragmentManager, "dialog")
                },
                {
                    showShortToast(it.errormsg)
                },
                true
            )
        }
    }

    /**
     * Requests the first page of up to 50 topics; the result feeds both the private list used by
     * the picker and topicListState for observers.
     */
    private fun getTopicList() {
        request(
            {
                NetRequest.getInstance().getTopicList(
                    mapOf(
                        "current" to "1",
                        "size" to "50"
                    )
                )
            },
            {
                topicList = it.records
                topicListState.postValue(it.records)

            },
            {
                showShortToast(it.errormsg)
            }
        )
    }

    /**
     * 内容不为空时启用发布
     */
    fun onEnable() {
        // Example: "" gives false and "a" gives true.
        pubEnable.set(!(topicContent.get()!!.isEmpty()))
    }

    /**
     * 获取修改话题详情数据
     */
    fun getTopicDetail(id: String) {
        request(
            {
                NetRequest.getInstance().getTopicDetail(
                    mapOf(
                        "id" to id,
                        "size" to "30",
                        "current" to "0",
                        "type" to "2",
                        "shareId" to ""
                    )
                )
            },
            {
                // A null result from warpPubData is dropped, leaving warpTopicData unchanged.
                var b = warpPubData(it)
                if (b != null) {
                    warpTopicData.postValue(b)
                }
            },
            {
                showShortToast(it.errormsg)
            }
        )
    }


    /**
     * valueType defaults to 0, and the post-publish share passes 1. On success, the returned
     * title, content, image, page URL and description fill a ShareDialog shown on the last
     * activity from ActivityManager's stack.
     */
    internal  fun getShareParams(shareObjId:String,describe:String,valueType:Int=0) {
        request(
            {
                NetRequest.getInstance().getShareParams(
                    mapOf(
                        "valueType" to valueType.toString(),
                        "id" to shareObjId,
                        "describe" to describe,
                        "flag" to "true"
                    )

                )
            },
            {
                ShareDialog.newInstance(
                    ShareParams(
                        it.title,
                        it.content,
                        it.imgUrl, null, it.webPageUrl, 0, 0, it.describe
                    )
                ).show(
                    ActivityManager.getInstance().lastActivityFromStack.supportFragmentManager,
                    "share"
                )
            },
            {
                showShortToast(it.errormsg)
            }
        )
    }

    /**
     * 获取带货海报
     */
     internal fun getPoster(id: String) {
        request(
            {
                NetRequest.getInstance().getPoster(
                    mapOf(
                        "publishInfoId" to id,
                        "sharePageType" to "8",
                        "shareChannel" to "3"
                    )
                )
            },
            {
                // Only the first poster URL is used, with the style query appended before loading.
                var posters = it.zbShareUrl
                if (posters != null) {
                      CoroutineScope(Dispatchers.IO).launch {
                          // submit().get() blocks until the bitmap is ready, which is why this
                          // runs on the IO dispatcher rather than the main thread.
                          var fb = Glide.with(ActivityManager.context() as FragmentActivity)
                              .asBitmap()
                              .load(
                                  posters.first() + "?x-oss-process=style/icon"
                              ).submit().get()
                          // The file name is the current time in milliseconds followed by "zb.png"
                          // in the cache directory, so saves made at different milliseconds get
                          // distinct files.
                          updatePhotoAlbum(
                              fb,
                              File(
                                  (ActivityManager.context().cacheDir.toString() + File.separator + System.currentTimeMillis() + "zb.png")
                              ),
                              ActivityManager.context()
                          )
                          // Toast needs a Looper on the calling thread, and this IO worker has
                          // none, so the toast is posted to the main looper.
                          Handler(Looper.getMainLooper()).post {
                          Toast.makeText(
                              ActivityManager.context(),
                              ResourcesUtil.getString(
                                  ActivityManager.context(),
                                  R.string.pub_save_success
                              ),
                              Toast.LENGTH_SHORT
                          ).show()
                          }
                      }.start()


                }
            },
            {
                showShortToast(it.errormsg)
            },true
        )
    }

    /**
     * Edit path: sends the loaded post's id with the current topic, area code, content and images.
     * contentType is always "1" and no vote JSON is sent. On success, the top page is finished.
     */
    private fun updateTopic() {
        request(
            {
                NetRequest.getInstance().updateTopicData(
                    mapOf(
                        "id" to warpTopicData.value!!.id,
                        "title" to "",
                        "topicId" to topicData.value!!.id,
                        "areaNo" to getShareViewModel().getLocationInfo().value!!.adCode,
                        "contentType" to "1",
                        "content" to topicContent.get() as String,
                        "imgList" to handleUrls()
                    )
                )
            },
            {
                showShortToast(getString(R.string.pub_success))
                ActivityManager.getInstance().finishTopPage()
            },
            {
                showShortToast(it.errormsg)

            },
            true
        )
    }

    /**
     * 拼装上传的图片地址的数据
     */
    internal fun handleUrls(): String {
        // Example: ["a.jpg", "b.jpg"] builds "a.jpg,b.jpg," and the trailing comma is removed,
        // giving "a.jpg,b.jpg"; null or empty paths give "".
        var buffer = StringBuffer("")
        if (oosFilePaths != null) {
            for (path in oosFilePaths!!) {
                buffer.append(path)
                buffer.append(",")
            }
        }
        if (buffer.endsWith(","))
            buffer.deleteCharAt(buffer.length - 1)
        return buffer.toString()
    }

}
