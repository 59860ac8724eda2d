/*
 * Collects the details for a new shop and fills view-model fields from results that other screens
 * return under request codes 1001 to 1004. Opening days and hours arrive as one string, which is
 * split into a display label and the openWeek, openHours, weeks and hours fields. A chosen picture
 * is compressed, its path is put in uploadList and an OSS credential is requested. The observer
 * set up in createObserver then uploads uploadList and stores the first returned URL as
 * shopLogoUrl. So createObserver must run before a 1004 result arrives, and initViews must fill
 * weeks before a 1001 result is read.
 */
package com.welmelia.home.ui

import android.app.Activity
import android.content.Intent
import com.amap.api.services.core.PoiItem
import com.welmelia.architecture.base.DataBindingConfig
import com.welmelia.architecture.ext.parseState
import com.welmelia.architecture.oss.LuBanManager
import com.welmelia.architecture.oss.SplitFileParams
import com.welmelia.architecture.oss.UploadCallback
import com.welmelia.architecture.oss.UploadManager
import com.welmelia.common.base.BaseActivity
import com.welmelia.common.bridge.state.RequestOOSViewModel
import com.welmelia.common.model.response.CategoryResponse
import com.welmelia.home.BR
import com.welmelia.home.R
import com.welmelia.home.bridge.HomeCreateShopViewModel
import java.io.File

/**
 * 创建门店
 */
class HomeCreateShopActivity : BaseActivity<HomeCreateShopViewModel>() {

    /**
     * 获取OSS凭证
     */
    private lateinit var requestOos: RequestOOSViewModel

    /**
     * 工作日
     */
    private lateinit var weeks: Array<String>

    override fun createViewModel(): HomeCreateShopViewModel {
        return getActivityViewModel(HomeCreateShopViewModel::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.home_activity_create_shop, mViewModel)
    }

    override fun createObserver() {
        // This is assigned here, not at declaration, and case 1004 in onActivityResult uses it, so
        // reading it before this line runs throws UninitializedPropertyAccessException.
        requestOos = getActivityViewModel(RequestOOSViewModel::class.java)
        requestOos.ooSAuthState.observe(this) {
            // When a credential arrives, every path in uploadList is uploaded. Only the first
            // returned URL is kept, which matches the single path that case 1004 leaves in the
            // list. Upload progress is ignored, and both credential and upload errors are shown as
            // a toast.
            parseState(it, { ossAuth ->
                UploadManager.instant.uploadFile(ossAuth, this, mViewModel.uploadList, object : UploadCallback {

                    override fun uploadSuccessCallback(urlList: ArrayList<String>) {
                        mViewModel.shopLogoUrl.set(urlList.first())
                    }

                    override fun uploadFailedCallback(error: String) {
                        showShortToast(error)
                    }

                }) { currentSize, totalSize -> }
            }, { ext ->
                showShortToast(ext.errormsg)
            })
        }
    }

    override fun initViews() {
        // These labels are indexed by the 1-based day numbers in the work-hours result, so day 1
        // reads element 0.
        weeks = resources.getStringArray(R.array.weekDays)
    }

    override fun getBR(): Int {
        return BR.vm
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            1001 -> {
                //营业时间
                val openHoursStr = data?.getStringExtra("result_data") ?: return
                val builder = StringBuilder()
                // For days "1|3" this appends "周"+weeks[0] and "周"+weeks[2], each followed by a
                // comma. A day outside 1..weeks.size fails on the array index.
                for (day in openHoursStr.split(",").first().split("|")) {
                    builder.append("周${weeks[(day.toInt() - 1)]}")
                    builder.append(",")
                }
                // This removes the trailing comma, which leaves "周<weeks[0]>,周<weeks[2]>".
                if (builder.isNotEmpty()) {
                    builder.deleteCharAt(builder.length - 1)
                }
                mViewModel.workHoursStr.set(builder.toString())
                mViewModel.openWeek = openHoursStr.split(",").first()
                mViewModel.openHours = openHoursStr.split(",").last()
                val hours = ArrayList<String>()
                // From here on, weeks names this local list and shadows the label array field that
                // the loop above read.
                val weeks = ArrayList<Int>()
                for (s in openHoursStr.split(",").last().split("|")) {
                    hours.add(s)
                }
                for (s in openHoursStr.split(",").first().split("|")) {
                    weeks.add(s.toInt())
                }
                // The parsed days are kept as Ints and the hour segments as strings, alongside the
                // raw openWeek and openHours strings.
                mViewModel.hours = hours
                mViewModel.weeks = weeks
            }
            1002 -> {
                //行业类型
                val category = data?.getParcelableExtra<CategoryResponse>("result_data") ?: return
                // The category is kept both as the LiveData value and as the displayed name.
                mViewModel.mainProject.postValue(category)
                mViewModel.mainProjectStr.set(category.name)
            }
            1003 -> {
                //MAP
                val poi = data?.getParcelableExtra<PoiItem>("result_data") ?: return
                mViewModel.poiItem = poi
                // The label joins provinceName, cityName, adName and snippet with no separator.
                mViewModel.shopAddressStr.set("${poi.provinceName}${poi.cityName}${poi.adName}${poi.snippet}")
            }
            1004 -> {
                //图片选择
                val selected = if (data == null) {
                    // When there is no Intent, the single path held in sdUrl is used instead. If
                    // sdUrl is null, handling stops.
                    arrayListOf(mViewModel.sdUrl ?: return)
                } else {
                    data.getStringArrayListExtra("result")
                }
                // This check also covers getStringArrayListExtra returning null.
                if (selected.isNullOrEmpty()) return
                LuBanManager.instant.compressPicture(this, selected, object : LuBanManager.OnPictureCompressListener {
                    override fun onCompressSuccess(list: ArrayList<File>) {
                        // uploadList holds at most one path. An earlier selection is replaced, and
                        // only the first compressed file is queued even when several were chosen.
                        if (mViewModel.uploadList.isNotEmpty()) {
                            mViewModel.uploadList.clear()
                        }
                        mViewModel.uploadList.add(list.first().absolutePath)
                        // This starts the credential request whose result drives the upload in
                        // createObserver. The file parameters built from the compressed list are
                        // passed together with "shopHeadPic".
                        requestOos.obtainOoSAuth(SplitFileParams.instant.handleFileParams(list)!!, "shopHeadPic")
                    }

                    override fun onCompressFailed(error: String) {
                        showShortToast(error)
                    }
                })
            }
            else -> {

            }
        }
    }

    override fun enableBarBlack(): Boolean {
        return true
    }

    override fun enableToolbar(): Boolean {
        return true
    }

}
