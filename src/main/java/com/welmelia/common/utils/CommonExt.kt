package com.welmelia.common.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Base64
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import java.io.File
import java.io.FileOutputStream
import java.text.DecimalFormat

/**
 * Colours the characters [start, end) of the text.
 */
fun String.spannableTextColor(color: Int, start: Int, end: Int): SpannableString {
    val spannable = SpannableString(this)
    spannable.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spannable
}

@JvmName("spannableTextColorOf")
fun spannableTextColor(text: String, color: Int, start: Int, end: Int): SpannableString =
    text.spannableTextColor(color, start, end)

/**
 * Two decimals, e.g. 12.5 -> "12.50"
 */
fun Double.numberFormat(): String = DecimalFormat("0.00").format(this)

@JvmName("numberFormatOf")
fun numberFormat(d: Double): String = d.numberFormat()

fun Context.colorResToInt(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

/**
 * A Base64 image (with or without a "data:image/...;base64," prefix) as a Bitmap.
 */
fun base64ToBitmap(b64: String): Bitmap {
    val bytes = Base64.decode(b64.substringAfter("base64,"), Base64.DEFAULT)
    return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
}

/**
 * Saves bmp as a PNG into file and adds it to the phone's photo album.
 */
fun Bitmap.updatePhotoAlbum(file: File, ctx: Context) {
    file.parentFile?.mkdirs()
    FileOutputStream(file).use { compress(Bitmap.CompressFormat.PNG, 100, it) }
    MediaStore.Images.Media.insertImage(ctx.contentResolver, file.absolutePath, file.name, null)
    ctx.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)))
}

@JvmName("updatePhotoAlbumOf")
fun updatePhotoAlbum(bmp: Bitmap, file: File, ctx: Context) = bmp.updatePhotoAlbum(file, ctx)

/**
 * Copies a downloaded file into the pictures folder of the SD card, as a .jpg, and lets the media
 * scanner see it; returns the copy.
 */
fun writeFileToSDCard(file: File, ctx: Context): File {
    val dir = ctx.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: ctx.filesDir
    dir.mkdirs()
    val target = File(dir, "${System.currentTimeMillis()}.jpg")
    file.copyTo(target, overwrite = true)
    ctx.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(target)))
    return target
}
