/*
 * Adds a toast helper that does nothing when the context or text is missing, and lazy ViewBinding
 * delegates that call the binding class's static factory by reflection. The Fragment delegate
 * binds the view that already exists and clears its cache when the view lifecycle is destroyed.
 * The Activity delegate inflates once and keeps that binding.
 */
package com.welmelia.common.utils

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewbinding.ViewBinding

/*
* Toast输出文字扩展函数
* */
fun Context?.toast(text: CharSequence?) {
    // Uses the application context so the toast does not hold an Activity, and a null receiver
    // returns without showing anything.
    val context: Context = this?.applicationContext ?: return
    if (text?.isNotEmpty() == true) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

}


/*
* viewBinding扩展函数
* */
inline fun <reified VB : ViewBinding> Fragment.viewBinding(): Lazy<VB> {
    return object : Lazy<VB> {
        private var cached: VB? = null

        override val value: VB
            get() {
                if (cached == null) {
                    // Calls the generated static bind(View). requireView throws if this is read
                    // before onCreateView returns or after the view is destroyed.
                    val binding =
                        VB::class.java.getMethod("bind", View::class.java).invoke(VB::class.java, requireView()) as VB
                    viewLifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
                        @Suppress("unused")
                        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                        fun onDestroyView() {
                            cached = null
                        }
                    })
                    cached = binding
                }
                return cached as VB
            }

        override fun isInitialized() = cached != null
    }
}

inline fun <reified VB : ViewBinding> Activity.viewBinding(): Lazy<VB> {
    return object : Lazy<VB> {
        private var cached: VB? = null

        override val value: VB
            get() {
                if (cached == null) {
                    val inflate = VB::class.java.getMethod("inflate", LayoutInflater::class.java)
                    // Inflates with no parent, so the caller must attach the root, for example
                    // with setContentView.
                    val binding = inflate.invoke(null, layoutInflater)
                    cached = binding as VB
                }
                return cached as VB
            }

        override fun isInitialized() = cached != null
    }
}
