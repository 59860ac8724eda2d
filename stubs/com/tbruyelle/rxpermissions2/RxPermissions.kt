// Stand-in for RxPermissions 2 (com.tbruyelle.rxpermissions2, not served): asks Android for runtime
// permissions and hands one combined result (true = all granted) to subscribe's callback.
package com.tbruyelle.rxpermissions2

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class RxPermissions private constructor(private val activity: () -> FragmentActivity) {
    constructor(activity: FragmentActivity) : this({ activity })
    constructor(fragment: Fragment) : this({ fragment.requireActivity() })

    /**
     * subscribe takes a plain callback rather than returning an RxJava Observable as RxPermissions
     * does. The callback runs at once, on the calling thread, when every permission is already
     * granted.
     */
    fun request(vararg permissions: String): Request = Request(activity, arrayOf(*permissions))

    class Request internal constructor(
        private val activity: () -> FragmentActivity,
        private val permissions: Array<String>
    ) {
        fun subscribe(onResult: (Boolean) -> Unit) {
            val host = activity()
            if (permissions.all { ContextCompat.checkSelfPermission(host, it) == PackageManager.PERMISSION_GRANTED }) {
                onResult(true)
                return
            }
            val fragment = PermissionsFragment()
            fragment.onResult = onResult
            host.supportFragmentManager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss()
            @Suppress("DEPRECATION")
            fragment.requestPermissions(permissions, REQUEST_CODE)
        }
    }

    /**
     * Headless fragment that receives the system's answer.
     */
    class PermissionsFragment : Fragment() {
        internal var onResult: ((Boolean) -> Unit)? = null

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            if (requestCode != REQUEST_CODE) return
            onResult?.invoke(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
            onResult = null
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }

    companion object {
        private const val TAG = "RxPermissions"
        private const val REQUEST_CODE = 42
    }
}
