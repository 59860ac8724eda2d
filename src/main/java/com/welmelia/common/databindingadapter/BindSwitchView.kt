/*
 * Binding adapter that maps the bindSwitchState layout attribute onto SwitchView.setOpened, so the
 * switch follows a bound Boolean.
 */
package com.welmelia.common.databindingadapter

import androidx.databinding.BindingAdapter
import ch.ielse.view.SwitchView
import kotlin.jvm.JvmStatic

/**
 * @description ch.ielse.view.SwitchView的自定义绑定适配器
 **/
object BindSwitchView {
    @JvmStatic
    @BindingAdapter("bindSwitchState")
    fun bindSwitchState(switchView: SwitchView, state: Boolean) {
        switchView.setOpened(state)
    }
}
