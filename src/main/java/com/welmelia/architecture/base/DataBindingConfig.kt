package com.welmelia.architecture.base

import android.util.SparseArray
import androidx.lifecycle.ViewModel

/**
 * What a page binds: its layout, the view model set as the layout's state variable, and further
 * variables by their BR id.
 */
class DataBindingConfig(private val layout: Int, private val vm: ViewModel?) {

    private val bindingParams = SparseArray<Any>()

    fun getLayout(): Int = layout

    fun getStateViewModel(): ViewModel? = vm

    fun getBindingParams(): SparseArray<Any> = bindingParams

    fun addBindParams(variableId: Int, any: Any): DataBindingConfig {
        bindingParams.put(variableId, any)
        return this
    }
}
