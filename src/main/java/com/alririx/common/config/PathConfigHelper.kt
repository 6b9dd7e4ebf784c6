/*
 * Resolves and prepares app-specific external storage folders, chosen by the INDEX_PATH_*
 * constants used as indexes into PATH_DIR_ARRAY. The object's init runs on first use and, only
 * when external storage is mounted, creates the trace folder under the external cache dir and then
 * the array's folders.
 */
package com.alririx.common.config

import android.os.Environment
import android.text.TextUtils
import com.alririx.ktx.appContext
import java.io.File

object PathConfigHelper {

    const val PATH_CRASH = "trace/"

    const val INDEX_PATH_AUDIO = 0
    const val INDEX_PATH_VIDEO = 1
    const val INDEX_PATH_PICTURE = 2
    const val INDEX_PATH_COURSE = 3
    const val INDEX_PATH_EMS = 4

    /**
     * The order matters, because each INDEX_PATH_* value is a position in this array.
     */
    val PATH_DIR_ARRAY = arrayOf(
        "Audiobooks",
        Environment.DIRECTORY_MOVIES,
        Environment.DIRECTORY_PICTURES,
        "course",
        "emsControl"
    )

    init {
        if (hasSdcard()) {
            val cacheDir = appContext.getExternalCacheDir()
            createPath(cacheDir?.absolutePath, PATH_CRASH)
            createPath(*PATH_DIR_ARRAY)
        }
    }

    fun getPath(index: Int): String {
        // Returns an empty string when the platform gives no directory, and any index outside 0..4
        // throws.
        return appContext.getExternalFilesDir(PATH_DIR_ARRAY[index])?.absolutePath ?: ""
    }

    fun getDirFile(index: Int): File? {
        // Does the same lookup as getPath(index) but returns the File, which is null where that
        // method would return "".
        return appContext.getExternalFilesDir(PATH_DIR_ARRAY[index])
    }

    /**
     * 获取崩溃日志存储路径
     */
    fun getCrashPath(): String {
        return ""
    }

    /**
     * @return 返回连接之后的路径
     */
    fun getPath(parent: String?, path: String?): String {
        // Plain concatenation with no separator added: ("/a/", "b") gives "/a/b", but ("/a", "b")
        // gives "/ab".
        return parent + path
    }

    fun hasSdcard(): Boolean {
        return Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
    }

    /**
     * 创建文件夹
     */
    private fun createPath(path1: String?, path2: String): Boolean {
        val file = File(path1, path2)
        if (!file.exists()) {
            // mkdir creates only the last level, so the parent must already exist; the result is
            // true only when this call created the folder.
            return file.mkdir()
        }
        return false
    }

    private fun createPath(vararg paths: String) {
        paths.forEach {
            val filesDir = appContext.getExternalFilesDir(it)
            if (!TextUtils.isEmpty(filesDir?.absolutePath)) {
                val file = File(it)
                if (!file.exists()) {
                    file.mkdir()
                }
            }
        }
    }
}
