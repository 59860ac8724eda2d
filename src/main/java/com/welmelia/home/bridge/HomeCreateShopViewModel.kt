/*
 * Backs a shop-creation form with observable fields for logo, name, mobile, advertiser, work
 * hours, address and main project. One shared property callback recomputes clickEnable whenever
 * name, mobile, address or main-project text changes. Click listeners open picker screens from the
 * top activity on the stack with request codes 1001 (hours), 1002 (main project), 1003 (map) and
 * 1004 (camera or album). complete() collects the fields into an ordered parameter map, sends it
 * through NetRequest.createShop, then opens the success screen or shows the error message.
 */
package com.welmelia.home.bridge

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.Observable
import androidx.lifecycle.MutableLiveData
import com.amap.api.services.core.PoiItem
import com.welmelia.architecture.base.ActivityManager
import com.welmelia.architecture.base.BaseViewModel
import com.welmelia.architecture.ext.request
import com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled
import com.welmelia.architecture.viewmodel.brige.databinding.IntObservableFiled
import com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled
import com.welmelia.common.api.NetRequest
import com.welmelia.common.base.BaseActivity
import com.welmelia.common.bridge.callback.OnAdapterOnClickListener
import com.welmelia.common.bridge.callback.PhotoCallback
import com.welmelia.common.bridge.callback.RxPermissionsCallback
import com.welmelia.common.model.bean.ItemSelectBean
import com.welmelia.common.model.response.CategoryResponse
import com.welmelia.common.utils.RxPermissions
import com.welmelia.common.utils.ShowListDialog
import com.welmelia.common.utils.openAlbumSelectPicture
import com.welmelia.common.utils.takePhoto
import com.welmelia.home.R
import com.welmelia.home.map.MapActivity
import com.welmelia.home.ui.HomeCategoryMainProjectActivity
import com.welmelia.home.ui.HomeCreateShopActivity
import com.welmelia.home.ui.HomeCreateSuccessActivity
import com.welmelia.home.ui.HomeEditorWorkHoursActivity

class HomeCreateShopViewModel(application: Application) : BaseViewModel(application) {

    val defaultLogo = IntObservableFiled()
    var shopLogoUrl = StringObservableFiled()
    val shopName = StringObservableFiled()
    var shopMobile = StringObservableFiled()
    var shopAdvertiser = StringObservableFiled()
    var workHoursStr = StringObservableFiled()
    var shopAddressStr = StringObservableFiled()
    /**
     * Both stay null until assigned; workHours() adds them to the editor bundle only when they are
     * non-null.
     */
    var hours: ArrayList<String>? = null
    var weeks: ArrayList<Int>? = null
    var mainProject = MutableLiveData<CategoryResponse>()
    var mainProjectStr = StringObservableFiled()
    var poiItem: PoiItem? = null
    var uploadList: ArrayList<String> = ArrayList()
    var clickEnable = BooleanObservableFiled()
    /**
     * Filled by the camera callback in shopLogo() with the URL that takePhoto reports.
     */
    var sdUrl: String? = null
    var openWeek: String? = null
    var openHours: String? = null

    // Enables the submit button once name, mobile, address and main project are all filled in
    private val textWatch: Observable.OnPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // The button becomes enabled only when all four strings are non-null and non-empty, so
            // name "A", mobile "1", address "" and main project "B" gives false.
            clickEnable.set(!shopName.get().isNullOrEmpty() && !shopMobile.get()
                .isNullOrEmpty() && !shopAddressStr.get().isNullOrEmpty() && !mainProjectStr.get()
                .isNullOrEmpty()
            )
        }
    }

    init {
        defaultLogo.set(R.mipmap.default_logo)
        // Registering one callback on all four fields means an edit to any of them recomputes
        // clickEnable from the current values of all four.
        shopName.addOnPropertyChangedCallback(textWatch)
        shopMobile.addOnPropertyChangedCallback(textWatch)
        shopAddressStr.addOnPropertyChangedCallback(textWatch)
        mainProjectStr.addOnPropertyChangedCallback(textWatch)
    }

    fun shopLogo(): View.OnClickListener {
        return View.OnClickListener {
            // The cast assumes the top activity on the stack is a BaseActivity; it is also used as
            // the AppCompatActivity for the permission checks and pickers.
            val activity = ActivityManager.instance.getLastActivityFromStack() as BaseActivity<*>
            ShowListDialog.showListDialog(activity, object : OnAdapterOnClickListener {
                override fun onAdapterClickListener(obj: Any, position: Int) {
                    // An item whose id is 1 takes the camera path, and every other id takes the
                    // album path.
                    if ((obj as ItemSelectBean).id == 1) {
                        RxPermissions.checkPermissions(Manifest.permission.CAMERA, activity as AppCompatActivity, object : RxPermissionsCallback {
                            override fun permissionsCallback(granted: Boolean) {
                                if (granted) {
                                    // The photo is requested only after CAMERA is granted; a
                                    // denial shows the open_camera toast instead.
                                    takePhoto(activity, object : PhotoCallback {
                                        override fun cameraCallback(url: String) {
                                            sdUrl = url
                                        }

                                        override fun albumCallback() {}
                                    }, 1004)
                                } else {
                                    showShortToast(getString(R.string.open_camera))
                                }
                            }
                        })
                    } else {
                        RxPermissions.checkPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, activity as AppCompatActivity, object : RxPermissionsCallback {
                            override fun permissionsCallback(granted: Boolean) {
                                if (granted) {
                                    // Uses request code 1004, the same code as the camera path,
                                    // and only runs after WRITE_EXTERNAL_STORAGE is granted.
                                    openAlbumSelectPicture(activity, 1, false, false, false, 1004)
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

    fun shopAddress(): View.OnClickListener {
        return View.OnClickListener {
            startActivity(MapActivity::class.java, 1003, null)
        }
    }

    /**
     * The top activity is cast to HomeCreateShopActivity, so calling this while another activity
     * is on top throws ClassCastException.
     */
    private fun startActivity(clz: Class<*>, code: Int, bundle: Bundle?) {
        val activity = ActivityManager.instance.getLastActivityFromStack() as HomeCreateShopActivity
        val intent = Intent(activity, clz)
        if (bundle != null) {
            // The whole bundle is nested under the single extra "bind_data" and is never spread
            // into separate extras.
            intent.putExtra("bind_data", bundle)
        }
        activity.startActivityForResult(intent, code)
    }

    fun workHours(): View.OnClickListener {
        return View.OnClickListener {
            // A bundle is always passed to the hours editor, but it is empty when neither hours
            // nor weeks has been set.
            val bundle = Bundle()
            if (hours != null) {
                bundle.putStringArrayList("work_hours", hours)
            }
            if (weeks != null) {
                bundle.putIntegerArrayList("work_week", weeks)
            }
            startActivity(HomeEditorWorkHoursActivity::class.java, 1001, bundle)
        }
    }

    fun complete(): View.OnClickListener {
        return View.OnClickListener {
            // request runs the first block, which returns the createShop call, then runs the
            // second block on success or the third with an error object on failure.
            request({
                // LinkedHashMap keeps the parameters in the order they are inserted below.
                var params: MutableMap<String, String> = LinkedHashMap()
                var longitude = poiItem?.latLonPoint?.longitude
                var latitude = poiItem?.latLonPoint?.latitude
                params["log"] = shopLogoUrl.get() ?: ""
                // These casts throw if name, mobile or address is null, so this code relies on
                // clickEnable gating the submit, which turns true only when all three are
                // non-empty.
                params["name"] = shopName.get() as String
                params["mobile"] = shopMobile.get() as String
                params["industryId"] = "${mainProject.value?.id}"
                params["lng"] = "$longitude"
                params["lat"] = "$latitude"
                params["address"] = shopAddressStr.get() as String
                // log, openHour and openWeek are sent as empty strings when they are null.
                params["openHour"] = openHours ?: ""
                params["openWeek"] = openWeek ?: ""
                NetRequest.instance.createShop(params)
            }, {
                (ActivityManager.instance.getLastActivityFromStack() as BaseActivity<*>).startActivity(HomeCreateSuccessActivity::class.java)
            }, {
                // On failure the user sees the error object's errormsg as a short toast and stays
                // on the form.
                showShortToast(it.errormsg)
            })

        }
    }

    /**
     * Opens the main-project picker with request code 1002 and no bundle, so no "bind_data" extra
     * is sent.
     */
    fun mainProject(): View.OnClickListener {
        return View.OnClickListener {
            startActivity(HomeCategoryMainProjectActivity::class.java, 1002, null)
        }
    }
}
