/*
 * Feeds an ExpandableListView with comments: each ReViewResponse is a group and the entries of its
 * reviewList are its children. Rows are inflated once, tagged with a holder that keeps their data
 * binding, and refilled from the shared list when they are reused. A tap on a like counter is
 * reported through the ChildClick callback set by setCommonChildClick, with childPosition -1 for a
 * top-level comment. The list is held by reference, so callers change it themselves and then call
 * addTheReplyData to redraw.
 */
package com.welmelia.circle.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import androidx.databinding.DataBindingUtil
import com.welmelia.architecture.utils.GlideUtil
import com.welmelia.architecture.utils.ResourcesUtil
import com.welmelia.circle.R
import com.welmelia.circle.bean.ReplyDetailBean
import com.welmelia.circle.databinding.CircleItemCommonExpadedChildViewBinding
import com.welmelia.circle.databinding.CircleItemCommonExpadedViewBinding
import com.welmelia.common.model.response.ReViewResponse
import com.welmelia.common.utils.spannableTextColor

class CommentExpandAdapter(context: Context, list: List<ReViewResponse>) :
    BaseExpandableListAdapter() {

    private val TAG = "CommentExpandAdapter"

    private var ctx: Context = context
    private var commentBeanList: List<ReViewResponse> = list

    /**
     * Optional; while it is null, like taps do nothing.
     */
    private var commonChildClick: ChildClick? = null

    fun setCommonChildClick(childClick: ChildClick) {
        this.commonChildClick = childClick
    }


    override fun getGroupCount(): Int {
        return commentBeanList.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // A group whose reviewList is null has no children, so getChild and getChildView are not
        // asked to read it.
        return if (commentBeanList[groupPosition].reviewList == null) 0 else commentBeanList[groupPosition].reviewList!!.size
    }

    override fun getGroup(groupPosition: Int): Any {
        return commentBeanList[groupPosition]
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        // Relies on getChildrenCount having reported a non-null list for this group.
        return commentBeanList[groupPosition].reviewList!![childPosition]
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // Packs the group and child positions into one id, so with hasStableIds true the ids
        // follow positions, not particular comments.
        return getCombinedChildId(groupPosition.toLong(), childPosition.toLong())
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val groupHolder: GroupHolder

        val view: View

        // Inflates only when there is no view to reuse; a recycled view carries its GroupHolder in
        // its tag, so it is not bound again.
        if (convertView == null) {
            view = LayoutInflater.from(ctx).inflate(
                R.layout.circle_item_common_expaded_view,
                parent,
                false
            )
            groupHolder = GroupHolder(view)
            view.tag = groupHolder
        } else {
            view = convertView
            groupHolder = convertView.tag as GroupHolder
        }


        val replyBean = commentBeanList[groupPosition]


        val binding = groupHolder.groupBinding

        // DataBindingUtil.bind can return null, and then the row is returned unfilled.
        binding?.let {
            //header
            GlideUtil.loadPortraitByUrl(
                binding.circleIvEvaluateUserHeader,
                replyBean.reviewUserImgUrl,
                ctx
            )
            //name
            binding.circleTvEvaluateUserName.text = replyBean.reviewUserName
            //time
            binding.circleTvEvaluateTime.text = replyBean.createDate

            val drawable: Drawable = if (replyBean.userIsLike == 1) {
                ctx.resources.getDrawable(R.mipmap.circle_likeed)
            } else {
                ctx.resources.getDrawable(R.mipmap.circle_like)
            }

            binding.circleTvEvaluateContent.setArrowText(replyBean.reviewBody)

            // setCompoundDrawables draws with the drawable's own bounds, so without this the like
            // icon would have zero size.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)

            binding.circleTvLike.apply {
                setCompoundDrawables(null, null, drawable, null)
                text = replyBean.likeCount.toString()
            }

            // Index -1 tells the callback that the like belongs to the group comment itself and
            // not to a reply.
            binding.circleTvLike.setOnClickListener {
                //点击第几项
                commonChildClick?.childClick(groupPosition, -1)
            }

        }

        return view
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val childHolder: ChildHolder

        val view: View

        if (convertView == null) {
            view = LayoutInflater.from(ctx).inflate(
                R.layout.circle_item_common_expaded_child_view,
                parent,
                false
            )
            childHolder = ChildHolder(view)
            view.tag = childHolder
        } else {
            view = convertView
            childHolder = convertView.tag as ChildHolder
        }

        val replyBean =
            commentBeanList[groupPosition].reviewList!![childPosition]

        val binding = childHolder.childBinding

        binding?.let {

            // A reply with reviewType above 1 shows a formatted line of the reviewer and the reply
            // target, with a range right after the reviewer name tinted gray: for reviewer "Ann"
            // the bounds passed are 3 and 7.
            val sequence: CharSequence = if (replyBean.reviewType > 1) {
                val level =
                    String.format(
                        ctx.getString(R.string.circle_common_level),
                        replyBean.reviewUserName,
                        replyBean.replyUserName
                    )

                level.spannableTextColor(
                    ResourcesUtil.getColor(
                        ctx,
                        R.color.zb_text_color_gray
                    ), replyBean.reviewUserName.length,
                    replyBean.reviewUserName.length + 4
                )
            } else {
                replyBean.reviewUserName
            }
            binding.circleTvEvaluateUserName.text = sequence

            //点赞
            val drawable: Drawable = if (replyBean.userIsLike == 1) {
                ctx.resources.getDrawable(R.mipmap.circle_likeed)
            } else {
                ctx.resources.getDrawable(R.mipmap.circle_like)
            }

            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)




            binding.circleTvLike.apply {
                setCompoundDrawables(null, null, drawable, null)
                text = replyBean.likeCount.toString()
            }


            // Passes both positions so the callback can find the reply inside its group.
            binding.circleTvLike.setOnClickListener {
                //点击第几项
                commonChildClick?.childClick(groupPosition, childPosition)
            }

            binding.circleTvEvaluateContent.setText(replyBean.reviewBody)
        }

        return view
    }

    inner class GroupHolder(view: View) {
        val groupBinding: CircleItemCommonExpadedViewBinding? = DataBindingUtil.bind(view)
    }

    /**
     * Each holder binds its view once at creation; getGroupView and getChildView get the holder
     * back from the view tag.
     */
    private class ChildHolder(view: View) {
        val childBinding: CircleItemCommonExpadedChildViewBinding? = DataBindingUtil.bind(view)
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    /**
     * Throws IllegalArgumentException on null; otherwise it leaves the list as it is and only
     * redraws every row from the list the adapter already refers to.
     */
    fun addTheReplyData(replyDetailBean: ReplyDetailBean?, groupPosition: Int) {
        if (replyDetailBean == null) {
            throw IllegalArgumentException("回复数据为空!")
        }
        Log.e(TAG, "addTheReplyData: >>>>该刷新回复列表了:$replyDetailBean")
        notifyDataSetChanged()
    }

    private fun addReplyList(
        replyBeanList: List<ReplyDetailBean>,
        groupPosition: Int
    ) {
        notifyDataSetChanged()
    }
}
