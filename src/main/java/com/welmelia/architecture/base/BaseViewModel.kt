/*
 * Base view model that gives subclasses the application context, string lookup, a short toast, and
 * a pair of one-shot loading events a screen can observe to show or hide a loading indicator. It
 * is also its own LifecycleOwner, backed by a lazily created registry whose state the code here
 * never changes.
 */
package com.welmelia.architecture.base

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.welmelia.architecture.viewmodel.utils.SingleLiveEvent

open class BaseViewModel(application: Application) :
    AndroidViewModel(application), LifecycleObserver, LifecycleOwner {

    private var ctx: Application = application
    /**
     * It is created on first access, so every observer and poster of this view model shares one
     * instance.
     */
    val loadingUiChange by lazy { UiLoadingUiChange() }

    inner class UiLoadingUiChange {
        val showLoading by lazy { SingleLiveEvent<String>() }
        val dismissLoading by lazy { SingleLiveEvent<String>() }
    }

    fun getString(id: Int): String {
        return ctx.getString(id)
    }

    /**
     * 提示
     */
    fun showShortToast(msg: String) {
        Toast.makeText(getApplication(), msg, Toast.LENGTH_SHORT).show()
    }


    private val lifecycleRegistry by lazy { LifecycleRegistry(this) }

    override fun getLifecycle(): Lifecycle {
        // Returns the single registry with this view model as owner.
        return lifecycleRegistry
    }
}
