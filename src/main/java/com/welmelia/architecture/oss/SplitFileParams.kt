/*
 * Builds strings describing files and URLs for upload requests, using a shared singleton. One
 * method serializes each file's name and length through Gson into a JSON array string. The other
 * joins a URL list with commas.
 */
package com.welmelia.architecture.oss

import com.google.gson.Gson

import java.io.File
import java.util.ArrayList

/**
 * 获取上传文件的参数
 */
class SplitFileParams {

    companion object {
        @JvmField
        val instant = SplitFileParams()

        @JvmStatic
        fun getInstant() = instant
    }

    /**
     * 获取上传文件的参数
     * @param list ArrayList<File> 文件列表
     * @return String
     */
    fun handleFileParams(list: ArrayList<File>): String? {
        // An empty list returns null before any brackets are written, so the final delete never
        // removes the opening "[".
        if (list.isEmpty()) {
            return null
        }
        val gson = Gson()
        val sb = StringBuffer()
        sb.append("[")
        list.forEach {
            val name = it.name
            val l = it.length()
            val picture = UploadPicture(name, l)
            val str = gson.toJson(picture)
            sb.append(str)
            sb.append(",")
        }
        // Drops the comma after the last object, so two files give "[{...},{...}]".
        sb.delete(sb.length - 1, sb.length)
        sb.append("]")
        return sb.toString()
    }

    /**
     * A null list gives null, and an empty list gives an empty string.
     */
    fun handIdCardUrl(urlData: ArrayList<String>?):String?{
        if (urlData == null) {
            return null
        }
        val builder = StringBuilder()
        urlData.forEach {
            builder.append(it).append(",")
        }
        // Guards the trailing-comma removal, so an empty builder is never trimmed.
        if (builder.isNotBlank()) {
            val str = builder.toString()
            if (str.endsWith(",")) {
                builder.deleteCharAt(builder.length - 1)
            }
        }
        return builder.toString()
    }
}
