/*
 * Starts picture sources for an activity result: a styled picker, the camera writing into a new
 * timestamped file, or the system gallery for images or video. Results return through
 * onActivityResult under the given requestCode. Only the camera's target path is reported early,
 * through PhotoCallback.
 */
package com.welmelia.common.utils

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.welmelia.architecture.oss.PathManager
import com.welmelia.common.bridge.callback.PhotoCallback
import com.yuyh.library.imgsel.ISNav
import com.yuyh.library.imgsel.common.ImageLoader
import com.yuyh.library.imgsel.config.ISListConfig
import com.zb.common.R
import java.io.File

fun openAlbumSelectPicture(
    activity: Activity, maxSelect: Int, single: Boolean = false, needCamera: Boolean = true, needCrop: Boolean = false, requestCode: Int
) {
    // The loader is set again on every call, so the picker draws thumbnails with Glide.
    ISNav.getInstance().init(ImageLoader { context, path, imageView ->
        Glide.with(context).load(path).into(imageView)
    })
    // maxSelect caps how many items can be picked. When needCrop is set, crops use a 1:1 aspect
    // and a 200 by 200 output.
    val config: ISListConfig = ISListConfig.Builder()
        .multiSelect(single)
        .rememberSelected(false)
        .btnBgColor(Color.WHITE)
        .btnTextColor(Color.parseColor("#32A4FD"))
        .statusBarColor(Color.parseColor("#3F7FFC"))
        .backResId(R.drawable.ic_back)
        .title("图片")
        .titleColor(Color.WHITE)
        .titleBgColor(Color.parseColor("#3F7FFC"))
        .cropSize(1, 1, 200, 200)
        .needCrop(needCrop)
        .needCamera(needCamera)
        .maxNum(maxSelect)
        .build()
    ISNav.getInstance().toListActivity(activity, config, requestCode)
}

/**
 * 拍照功能
 */
fun takePhoto(ctx: Activity, photoCallback: PhotoCallback, requestCode: Int = 1) {
    val openCameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
    val path = PathManager.photoPath(ctx) + System.currentTimeMillis() + ".jpg"
    val file = File(path)
    //必须确保文件夹路径存在，否则拍照后无法完成回调
    val vFile = File(path)
    if (!vFile.parentFile.exists()) {
        vFile.parentFile.mkdirs()
    }
    var imageUri: Uri? = null
    // From Android M on, the camera gets a content Uri from the app's FileProvider with authority
    // packageName + ".fileProvider", which must match the manifest; older versions get a file Uri.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        //通过FileProvider创建一个content类型的Uri
        imageUri =
            FileProvider.getUriForFile(ctx, ctx.applicationInfo.packageName + ".fileProvider", file)
    } else {
        imageUri = Uri.fromFile(file)
    }
    // The path is reported before the camera opens, because with EXTRA_OUTPUT set the result need
    // not carry it. The caller keeps the path to read the photo.
    photoCallback.cameraCallback(path)
    openCameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
    ctx.startActivityForResult(openCameraIntent, requestCode)

}

/**
 * 从相册中选择照片
 */
fun takeAlbum(type: String = "image/*", context: AppCompatActivity, requestCode: Int = 1) {
    val photoPickerIntent =
        if (type == "video/*") Intent(
            Intent.ACTION_PICK,
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        ) else Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
    context.startActivityForResult(photoPickerIntent, requestCode)
}
