/*
 * Dialog that shows an image whose URL comes from its arguments and lets the user save that image.
 * On save it downloads the image on a background coroutine, writes the file out and adds a bitmap
 * copy to the photo album, then shows a success or failure toast on the main thread. Create it
 * with newInstance so the URL reaches onViewCreated, which binds the URL to the layout and keeps
 * it for the save handler. onStart sizes the window once the window exists.
 */
package com.welmelia.common.widget.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.bumptech.glide.Glide
import com.welmelia.common.base.App
import com.welmelia.common.utils.DisplayUtil
import com.welmelia.common.utils.updatePhotoAlbum
import com.welmelia.common.utils.writeFileToSDCard
import com.zb.common.R
import com.zb.common.databinding.CommonDialogConnectCustomerBinding

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CommonConnectCustomerDialog : DialogFragment() {

    private lateinit var binding: CommonDialogConnectCustomerBinding

    companion object {
        /**
         * A null url is stored as is, and the save button then does nothing.
         */
        fun newInstance(url: String?): DialogFragment {
            val bundle = Bundle()
            bundle.putString("url", url)
            val aFragment = CommonConnectCustomerDialog()
            aFragment.arguments = bundle
            return aFragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.common_dialog_connect_customer, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The save listener captures this value; it stays null when no arguments were set, so the
        // save button then has no effect.
        var imgUrl: String? = null
        arguments?.let {
            val url = arguments?.getString("url")
            imgUrl = url
            binding.url = url
        }

        binding.commonTvDialogCancel.setOnClickListener { dismiss() }
        binding.commonTvSaveQr.setOnClickListener {
            if (imgUrl != null) {
                //获取网络图片
                // Glide's get() blocks until loading ends, so both downloads run on the IO
                // dispatcher rather than the main thread; the toast follows the outcome.
                CoroutineScope(Dispatchers.IO).launch {
                    // runCatching turns a failure in either download or in either write into a
                    // failed Result instead of crashing the coroutine, and the first failing step
                    // skips the steps after it.
                    val job = kotlin.runCatching {
                        val file = Glide.with(this@CommonConnectCustomerDialog)
                            .load(imgUrl).downloadOnly(300, 300).get()
                        //下载图片到本地
                        writeFileToSDCard(file, App.instance)

                        val drawable =  Glide.with(this@CommonConnectCustomerDialog).asBitmap().load(imgUrl).submit().get()
                        // The file name starts with the current time in milliseconds and ends in
                        // xg.png, which keeps repeated saves from overwriting one another in the
                        // cache directory.
                        var filePath = "" + App.instance.cacheDir + File.separator + System.currentTimeMillis() + "xg.png"
                        updatePhotoAlbum(drawable, File(filePath), App.instance)
                    }
                    // Toasts are shown on the main thread, and exactly one branch runs because a
                    // Result is either a success or a failure.
                    withContext(Dispatchers.Main) {
                        if(job.isSuccess){
                            Toast.makeText(App.instance, App.instance.getString(R.string.common_save_success), Toast.LENGTH_SHORT)
                                .show()
                        }
                        if(job.exceptionOrNull() != null){
                            Toast.makeText(App.instance, App.instance.getString(R.string.common_save_failure), Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The window is the screen width less 70dp of margin, and its height follows the content.
        dialog?.window?.setLayout((resources.displayMetrics.widthPixels - DisplayUtil.dp2Px(70f).toInt()), ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setGravity(Gravity.CENTER)
    }
}
