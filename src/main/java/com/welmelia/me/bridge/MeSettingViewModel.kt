/*
 * Supplies the click listeners for a settings screen: opening account settings, checking for an
 * app update, logging out, and opening the privacy and service agreement pages. Each listener
 * looks up the activity on top of ActivityManager's stack when it is clicked, not when it is
 * created. The update listener reads updateVersion, which is copied from the shared view model
 * once at construction. If updateVersion is null it only shows a toast; otherwise it builds a
 * dialog whose view callback wires the cancel and confirm buttons and fills in the release notes.
 * Confirming asks for storage write permission, and the download starts only if that permission is
 * granted.
 */
package com.welmelia.me.bridge

import android.Manifest
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.MutableLiveData
import com.welmelia.architecture.base.ActivityManager
import com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled
import com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled
import com.welmelia.common.base.BaseActivity
import com.welmelia.common.bridge.CommonViewModel
import com.welmelia.common.bridge.callback.RxPermissionsCallback
import com.welmelia.common.model.response.LoginResponse
import com.welmelia.common.model.response.SystemVersionResponse
import com.welmelia.common.utils.DisplayUtil
import com.welmelia.common.utils.JsParams
import com.welmelia.common.utils.RxPermissions
import com.welmelia.common.utils.logout
import com.welmelia.common.widget.dialog.XDialog
import com.welmelia.me.R
import com.welmelia.me.ui.MeAccountSettingsActivity
import com.zb.update.UpdateManager

class MeSettingViewModel(application: Application) : CommonViewModel(application) {
    /**
     * Kept in a field so the dialog's view callback can reach the dialog it belongs to; each click
     * on the update entry replaces it with a new dialog.
     */
    private var mUpdateDialog: XDialog<*>? = null
    var version: StringObservableFiled = StringObservableFiled()
    /**
     * Read once when the view model is built, so later changes to versionState do not reach this
     * field.
     */
    var updateVersion: SystemVersionResponse? = shareViewModel.versionState.value
    var userData: MutableLiveData<LoginResponse> = MutableLiveData()
    var isLogin: BooleanObservableFiled = BooleanObservableFiled()

    fun accountSafety(): View.OnClickListener {
        return View.OnClickListener {
            // The top activity must be a BaseActivity, or this cast throws.
            val activity = ActivityManager.getInstance().lastActivityFromStack as BaseActivity<*>
            activity.startActivity(MeAccountSettingsActivity::class.java)
        }
    }

    fun verUpdate(): View.OnClickListener {
        return View.OnClickListener {
            // A null value means no newer version is known, so no dialog is built.
            if (updateVersion == null) {
                showShortToast(getString(R.string.me_is_new_version))
                return@OnClickListener
            }

            mUpdateDialog = XDialog<Nothing>(R.layout.dialog_update_version, DisplayUtil.dp2Px(20f), object :
                XDialog.DialogOnViewCreate {
                override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
                    // Reads the field when the dialog's view is created, which happens after show
                    // below, so it holds the dialog assigned just above.
                    val dialog = mUpdateDialog
                    if (dialog != null) {
                        (dialog.getView(R.id.tv_cancel) as AppCompatTextView).setOnClickListener {
                            dialog.dismiss()
                        }
                        (dialog.getView(R.id.tv_confirm) as AppCompatTextView).setOnClickListener {
                            RxPermissions.checkPermissions(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                ActivityManager.getInstance().lastActivityFromStack,
                                object : RxPermissionsCallback {
                                    override fun permissionsCallback(granted: Boolean) {
                                        // The download uses the url of the version that was
                                        // non-null when this click began, and is started with the
                                        // top activity as its Context.
                                        if (granted) UpdateManager.getInstance()
                                            .startDownloadService(
                                                updateVersion!!.url,
                                                ActivityManager.getInstance().lastActivityFromStack as Context
                                            )
                                        // Runs whether or not permission was granted, so a denial
                                        // also closes the dialog.
                                        dialog.dismiss()
                                    }
                                })
                        }
                        val view = dialog.getView(R.id.tv_update_content) as AppCompatTextView
                        // The remark carries line breaks as the two characters backslash and n, so
                        // "a\\nb" is shown as "a" and "b" on separate lines.
                        view.text = updateVersion!!.remark.replace("\\n", "\n")
                    }
                }
            }, gravity = Gravity.CENTER)
            // The dialog is attached to the top activity's fragment manager under the tag
            // "dialog".
            mUpdateDialog?.show(
                ActivityManager.getInstance().lastActivityFromStack.supportFragmentManager,
                "dialog"
            )
        }
    }

    fun exitLogin(): View.OnClickListener {
        return View.OnClickListener {
            logout()
        }
    }

    fun privacyAgreement(): View.OnClickListener {
        return View.OnClickListener {
            // goWeb receives the page address and its query key as separate arguments; the key
            // selects which agreement is shown.
            JsParams.goWeb("https://api.agreements.example/h5/web/#/pact?", "key=ZB_APP_PRIVACY_AGREEMENT")
        }
    }

    fun serviceAgreement(): View.OnClickListener {
        return View.OnClickListener {
            JsParams.goWeb(
                "https://api.agreements.example/h5/web/#/pact?",
                "key=ZB_APP_SERVICE_AGREEMENT"
            )
        }
    }
}
