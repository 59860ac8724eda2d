/*
 * Pages horizontally through a list of image URLs, one image per screen, and keeps a page
 * indicator in step. onViewCreated sets a PicturePreviewAdapter and a horizontal
 * LinearLayoutManager on the RecyclerView and attaches a PagerSnapHelper. It then loads the
 * LIST_DATA list and jumps to POSITION from the arguments set by MediaPreviewActivity. The snap
 * helper reports each fling's target page to the indicator, and tapping any image finishes the
 * host activity.
 */
package com.welmelia.common.picturepreview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.zb.common.R
import com.zb.common.databinding.CommonFragmentPicturePreviewBinding

class PicturePreviewFragment : Fragment() {

    private lateinit var mBinding: CommonFragmentPicturePreviewBinding
    private lateinit var mAdapter: PicturePreviewAdapter

    /**
     * The fling target lookup is overridden only to forward the computed page to the indicator;
     * the returned position is unchanged. It reads mBinding, so it relies on flings happening only
     * after onCreateView has set it.
     */
    private val mPagerSnapHelper = object : PagerSnapHelper() {
        override fun findTargetSnapPosition(
            layoutManager: RecyclerView.LayoutManager,
            velocityX: Int,
            velocityY: Int
        ): Int {
            val position = super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
            mBinding.pictureIndicator.setCurrentIndicator(position)
            return position
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.common_fragment_picture_preview,
            container,
            false
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mAdapter = PicturePreviewAdapter()
        mBinding.rvPicture.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
        }
        mPagerSnapHelper.attachToRecyclerView(mBinding.rvPicture)
        mAdapter.setNewInstance(arguments?.getStringArrayList(MediaPreviewActivity.LIST_DATA))
        // getInt falls back to 0 when POSITION is missing; with no arguments at all, index is null
        // and the !! below throws.
        val index = arguments?.getInt(MediaPreviewActivity.POSITION, 0)
        mBinding.rvPicture.scrollToPosition(index!!)
        mBinding.pictureIndicator.setCurrentIndicator(index)
        // The count is set only for two or more images: 3 URLs give a count of 3, while a single
        // image leaves it unset.
        if (mAdapter.data.size > 1) {
            mBinding.pictureIndicator.setIndicatorCount(mAdapter.data.size)
        }
        // The cast assumes the host is MediaPreviewActivity.
        mAdapter.setOnItemClickListener { _, _, _ ->
            context?.let {
                (it as MediaPreviewActivity).finish()
            }
        }
    }
}
