package com.welmelia.architecture.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * Base of the data-binding fragments: creates the view model before the view, runs init() once
 * the view exists, and lazyLoadData() the first time the fragment is resumed (shown).
 */
abstract class BaseVmDbFragment<VM : BaseViewModel> : Fragment() {

    @get:JvmName("mViewModel")
    lateinit var mViewModel: VM

    fun getMViewModel(): VM = mViewModel

    private var firstResume = true

    protected abstract fun createViewModel(): VM?

    protected abstract fun getDataBindingConfig(): DataBindingConfig

    protected abstract fun getBR(): Int

    protected abstract fun initViews()

    protected abstract fun createObserver()

    /**
     * Loads the fragment's data the first time it is shown.
     */
    protected abstract fun lazyLoadData()

    protected abstract fun init()

    protected abstract fun onCreateMyView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?

    abstract fun showLoading(msg: String)

    abstract fun dismissDialog()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mViewModel = createViewModel()!!
        return onCreateMyView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firstResume = true
        init()
        mViewModel.loadingUiChange.showLoading.observe(viewLifecycleOwner) { showLoading(it ?: "") }
        mViewModel.loadingUiChange.dismissLoading.observe(viewLifecycleOwner) { dismissDialog() }
    }

    override fun onResume() {
        super.onResume()
        if (firstResume) {
            firstResume = false
            lazyLoadData()
        }
    }

    fun showShortToast(msg: String) {
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Opens clz; a bundle goes along as the extra named key (read with getBundleExtra(key)).
     */
    fun startActivity(clz: Class<*>, bundle: Bundle? = null, key: String = "bind_data") {
        val intent = Intent(requireContext(), clz)
        if (bundle != null) intent.putExtra(key, bundle)
        startActivity(intent)
    }
}
