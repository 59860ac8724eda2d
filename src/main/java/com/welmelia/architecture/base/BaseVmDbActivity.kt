package com.welmelia.architecture.base

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the data-binding pages: creates the page's view model and shows or dismisses the
 * loading dialog when the view model asks for it. Subclasses inflate the binding (see
 * getDataBindingConfig) and then run initViews and createObserver.
 */
abstract class BaseVmDbActivity<VM : BaseViewModel> : AppCompatActivity() {

    @get:JvmName("mViewModel")
    lateinit var mViewModel: VM

    fun getMViewModel(): VM = mViewModel

    protected abstract fun createViewModel(): VM?

    protected abstract fun getDataBindingConfig(): DataBindingConfig

    /**
     * BR id of the layout variable that gets the state view model.
     */
    protected abstract fun getBR(): Int

    protected abstract fun initViews()

    protected abstract fun createObserver()

    abstract fun showLoading(msg: String)

    abstract fun dismissDialog()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = createViewModel()!!
        mViewModel.loadingUiChange.showLoading.observe(this) { showLoading(it ?: "") }
        mViewModel.loadingUiChange.dismissLoading.observe(this) { dismissDialog() }
    }

    fun showShortToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Opens clz; a bundle goes along as the extra named key (read with getBundleExtra(key)).
     */
    fun startActivity(clz: Class<*>, bundle: Bundle? = null, key: String = "bind_data") {
        startActivity(pageIntent(clz, bundle, key))
    }

    fun startActivityResult(clz: Class<*>, bundle: Bundle?, key: String, requestCode: Int) {
        @Suppress("DEPRECATION")
        startActivityForResult(pageIntent(clz, bundle, key), requestCode)
    }

    private fun pageIntent(clz: Class<*>, bundle: Bundle?, key: String): Intent {
        val intent = Intent(this, clz)
        if (bundle != null) intent.putExtra(key, bundle)
        return intent
    }
}
