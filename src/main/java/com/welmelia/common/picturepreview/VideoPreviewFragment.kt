/*
 * Inflates the same layout the picture preview uses and returns its root. The LIST_DATA and
 * POSITION arguments set by MediaPreviewActivity are not read, so nothing is loaded into the list
 * or the indicator.
 */
package com.welmelia.common.picturepreview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.zb.common.R
import com.zb.common.databinding.CommonFragmentPicturePreviewBinding

class VideoPreviewFragment : Fragment() {

    private lateinit var mBinding: CommonFragmentPicturePreviewBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.common_fragment_picture_preview, container, false)
        return mBinding.root
    }


}
