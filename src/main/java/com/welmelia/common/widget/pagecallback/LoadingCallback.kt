package com.welmelia.common.widget.pagecallback

import android.content.Context
import android.view.View
import com.kingja.loadsir.callback.Callback
import com.zb.common.R

/**
 * Page state while the first page loads: a spinner (tinted by SettingUtil.setLoadingColor). Taps
 * are swallowed, so no reload starts while loading.
 */
class LoadingCallback : Callback() {

    override fun onCreateView(): Int = R.layout.common_layout_loading

    override fun onReloadEvent(context: Context, view: View): Boolean = true
}
