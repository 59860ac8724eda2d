/*
 * Shows a full-screen preview of pictures or a video described by a MediaBean sent in the
 * launching intent under MEDIA. onCreate sets the layout and styles the status bar. Only on a
 * fresh start does it read the bean and add a picture or video fragment, with the URL list and
 * start position passed as arguments under LIST_DATA and POSITION.
 */
package com.welmelia.common.picturepreview

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.welmelia.common.picturepreview.bean.MediaBean
import com.zb.common.R
import com.zb.common.databinding.CommonActivityMediaPreviewBinding

class MediaPreviewActivity : AppCompatActivity() {

    /**
     * Keys shared with the preview fragments: MEDIA is read from the intent, while LIST_DATA and
     * POSITION name the entries in the fragment's argument bundle.
     */
    companion object {
        const val MEDIA = "media"
        const val LIST_DATA = "list_data"
        const val POSITION = "position"
    }

    private lateinit var mBinding: CommonActivityMediaPreviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.common_activity_media_preview)
        setContentView(mBinding.root)
        initStatutesBar()
        // On recreation the fragment manager restores the fragment that was already added, so
        // adding it again would stack a second copy.
        if (savedInstanceState == null) initViews()
    }

    private fun initStatutesBar() {
        // From Lollipop on, content is laid out under a black status bar; on KitKat and below the
        // status bar is made translucent instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = window
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.BLACK
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    private fun initViews() {
        val extras = intent.extras
        extras?.let {
            val media = it.getParcelable<MediaBean>(MEDIA)
            media?.let { data ->
                //创建fragment
                val fragment = if (data.type == 0) {
                    PicturePreviewFragment()
                } else {
                    VideoPreviewFragment()
                }
                //添加数据
                val bundle = Bundle()
                bundle.putStringArrayList(LIST_DATA, data.list)
                bundle.putInt(POSITION, data.position)
                fragment.arguments = bundle
                //添加fragment
                val transaction = supportFragmentManager.beginTransaction()
                transaction.add(R.id.common_fragment_media_container, fragment)
                transaction.commit()
            }
        }
    }
}
