/*
 * Holds the name and byte length of one file, which SplitFileParams serializes to JSON.
 */
package com.welmelia.architecture.oss

data class UploadPicture(var name: String, var size: Long)
