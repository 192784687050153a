/*
 * Starts an activity by class, and saves a bitmap, or a drawable that wraps one, as a JPEG file.
 * The drawable overload unwraps the bitmap and passes it to the bitmap overload. That overload
 * writes the file and then, on API 29 and later, hands it to FileUtils.saveImageWithAndroidQ.
 * Below API 29 it copies the file and asks the media scanner to index it. Both overloads show a
 * centered toast and return the saved path, or null after any exception.
 */
package com.lanririo.com.utils.extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build

import com.lanririo.com.utils.manager.FileUtils
import com.lanririo.com.utils.ToastUtil
import com.lanririo.com.utils.XKCFileUtil

import java.io.FileOutputStream

/*
* 跳转activity
*/
fun Context.startNewActivity(cls: Class<*>) {
    startActivity(Intent(this, cls))
}


/*
* 保存图片
* return 图片路径
* */
fun Activity.saveFile(bitmap: Bitmap): String? {
    var path: String?
    try {
        val xkcFileUtil = XKCFileUtil.getInstance(this)
        val photoFile = xkcFileUtil.getPhotoFile(".jpg")
        val fos = FileOutputStream(photoFile)
        // Quality 100 is the highest JPEG quality, and the stream is flushed and closed before the
        // file is copied or handed on.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
        fos.flush()
        fos.close()

        path = photoFile.absolutePath
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            FileUtils.saveImageWithAndroidQ(photoFile)
        } else {
            val parseDir = photoFile.absolutePath
            // The copy gets a .gif extension only when XKCFileUtil reports the file as a GIF,
            // otherwise .jpg.
            val newFileName = if (xkcFileUtil.isGifFile(photoFile)) ".gif" else ".jpg"
            val newPhotoFile = xkcFileUtil.getPhotoFile(newFileName)
            val targetDir = newPhotoFile.absolutePath
            xkcFileUtil.copyFile(parseDir, targetDir)
            // Below Q the returned path points at the copy, because the first file is deleted
            // next.
            path = targetDir
            //删除原始文件
            photoFile.delete()
            sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(newPhotoFile)))
            sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(photoFile)))
        }
        ToastUtil.showCentertoast("保存成功")
    } catch (e: Exception) {
        ToastUtil.showCentertoast("保存失败")
        path = null
        e.printStackTrace()
    }
    return path
}

fun Activity.saveFile(dra: Drawable): String? {
    var path: String?
    try {
        // A drawable that is not a BitmapDrawable fails this cast, and the catch turns that into
        // the failure toast and null.
        val bitmap = (dra as BitmapDrawable).bitmap
        path = saveFile(bitmap)
    } catch (e: Exception) {
        ToastUtil.showCentertoast("保存失败")
        path = null
        e.printStackTrace()
    }

    return path
}
