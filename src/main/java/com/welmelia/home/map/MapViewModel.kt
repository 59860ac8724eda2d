/*
 * Holds the map screen's observable state and the POI list shown there, and supplies the handler
 * for the right-hand button. The init block starts with the horizontal layout on, the tip list
 * hidden and the button reading confirm; MapActivity changes the label as the user types.
 */
package com.welmelia.home.map

import android.app.Activity
import android.app.Application
import android.view.View
import com.amap.api.services.core.PoiItem
import com.welmelia.architecture.base.ActivityManager
import com.welmelia.architecture.base.BaseViewModel
import com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled
import com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled
import com.welmelia.common.custom.hideSoftKeyboard
import com.welmelia.home.R

class MapViewModel(application: Application) : BaseViewModel(application) {

    var layoutHorizontal = BooleanObservableFiled()
    var topViewShow = BooleanObservableFiled()
    var rightText = StringObservableFiled()
    val listAddress = ArrayList<PoiItem>()

    init {
        layoutHorizontal.set(true)
        topViewShow.set(false)
        rightText.set(application.getString(R.string.confirm))
    }


    /**
     * The handler branches on the label. Confirm returns the first POI to the caller through the
     * top activity's intent and finishes that page, and does nothing if the list is empty. Cancel
     * hides the tips, restores confirm and closes the keyboard.
     */
    fun cancel(): View.OnClickListener {
        return View.OnClickListener {
            when (rightText.get()) {
                getString(R.string.confirm) -> {
                    val topActivityFromStack =
                        ActivityManager.getInstance().lastActivityFromStack
                    val intent = topActivityFromStack.intent
                    val poi = listAddress.firstOrNull() ?: return@OnClickListener
                    intent.putExtra("result_data", poi)
                    topActivityFromStack.setResult(Activity.RESULT_OK, intent)
                    ActivityManager.getInstance().finishTopPage()
                }
                getString(R.string.cancel) -> {
                    topViewShow.set(false)
                    rightText.set(getString(R.string.confirm))
                    hideSoftKeyboard(ActivityManager.getInstance().lastActivityFromStack)
                }
            }
        }
    }
}
