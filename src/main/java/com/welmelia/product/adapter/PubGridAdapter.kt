/*
 * Shows picked media as grid thumbnails plus a trailing add tile. getItemCount decides whether
 * that extra slot exists, getItemViewType marks index data.size as the add tile, and
 * onBindViewHolder either wires the add tile to onAddPicClick or loads the item's chosen file with
 * Glide. delete updates the view, while remove only changes the list.
 */
package com.welmelia.product.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welmelia.picture.config.PictureMimeType
import com.welmelia.picture.entity.LocalMedia
import com.welmelia.product.R
import com.welmelia.product.listener.OnLongClickListener

class PubGridAdapter(private val ctx: Context) :
        RecyclerView.Adapter<PubGridAdapter.ViewHolder>() {
    /**
     * The add tile is dropped once data holds SELECT_MAX items.
     */
    companion object {
        const val TYPE_CAMERA = 1
        const val TYPE_PICTURE = 2
        const val SELECT_MAX = 9
    }

    /**
     * 刪除圖片
     */
    fun delete(position: Int) {
        // Rebinds rows from position onward so their click handlers, which capture the bound
        // position, match the shifted indexes; NO_POSITION or out-of-range indexes are ignored and
        // any exception is only printed.
        try {
            if (position != RecyclerView.NO_POSITION && data.size > position) {
                data.removeAt(position)
                notifyItemRemoved(position)
                notifyItemRangeChanged(position, data.size)
            }
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
    }

    /**
     * Sends no notification, so the caller must refresh the view; a position at or past the end is
     * ignored.
     */
    fun remove(position: Int) {
        if (position < data.size) {
            data.removeAt(position)
        }
    }

    private var onItemLongClickListener: OnLongClickListener? = null
    /**
     * Only the value 1 allows the add tile in getItemCount.
     */
    var mediaType = 1
    /**
     * Assigning a new list here sends no notification.
     */
    var data: MutableList<LocalMedia> = ArrayList()

    var onAddPicClick: () -> Unit = {}
    private var onItemClickListener: (Int) -> Unit = {}

    fun setOnItemClickListener(itemClickListener: (Int) -> Unit) {
        onItemClickListener = itemClickListener
    }

    fun setOnItemLongClickListener(itemLongClickListener: OnLongClickListener) {
        onItemLongClickListener = itemLongClickListener
    }

    /**
     * Both view types share one layout; onBindViewHolder tells them apart by itemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate = LayoutInflater.from(ctx).inflate(R.layout.pub_item_filter_image, parent, false)
        return ViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder.itemViewType == TYPE_CAMERA) {
            holder.img.setImageResource(R.mipmap.pub_icon_add_image)
            holder.img.setOnClickListener { onAddPicClick() }
        } else {
            val media = data[position]
            val chooseModel = media.chooseModel
            // For example, isCut=true with isCompressed=false gives cutPath, while any compressed
            // item gives compressPath.
            val path = if (media.isCut && !media.isCompressed) {
                // 裁剪过
                media.cutPath
            } else if (media.isCut.not() && media.isCompressed.not()) {
                // 原图
                media.path
            } else {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                media.compressPath
            }
            val img = holder.img
            // 图片
            if (chooseModel == PictureMimeType.ofAudio()) {
                img.setImageResource(R.drawable.picture_audio_placeholder)
                holder.ivPlayer.visibility = View.GONE
            } else {
                // Visibility is set in both branches because holders are reused for other items.
                if (PictureMimeType.getMimeType(media.mimeType) == 2) {
                    holder.ivPlayer.visibility = View.VISIBLE
                } else {
                    holder.ivPlayer.visibility = View.GONE
                }
                // Only an untouched content path is parsed into a Uri; cut or compressed paths are
                // passed as strings.
                Glide.with(img)
                        .load(
                                if (PictureMimeType.isContent(path)
                                        && !media.isCut && !media.isCompressed
                                ) Uri.parse(path)
                                else path
                        )
                        .centerCrop()
                        .placeholder(R.color.zb_text_color_dark_gray)
                        .into(img)
            }

            // adapterPosition is read at click time, so the index is current even after removals;
            // the event is always consumed.
            img.setOnLongClickListener { view: View ->
                onItemLongClickListener?.onLongClickListener(holder, holder.adapterPosition, view)
                true
            }
            img.setOnClickListener { onItemClickListener(position) }
        }
    }

    override fun getItemCount(): Int {
        // For example, with mediaType 1, 4 items give 5 rows and 9 items give 9 rows; other types
        // never add the tile.
        return if (mediaType == 1) {
            if (data.size < SELECT_MAX) data.size + 1
            else data.size
        } else {
            data.size
        }
    }

    /**
     * Index data.size exists only when getItemCount added the extra slot.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isShowAddItem(position)) TYPE_CAMERA else TYPE_PICTURE
    }

    // 共有多少项 当前是否已满9张 未满 需要展示加号 ；已满 不需要展示加号
    private fun isShowAddItem(position: Int): Boolean {
        return position == data.size
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val img = view.findViewById<AppCompatImageView>(R.id.pub_iv_image)
        val ivPlayer = view.findViewById<AppCompatImageView>(R.id.pub_iv_player)
    }
}
