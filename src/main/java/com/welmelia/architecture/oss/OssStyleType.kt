/*
 * Holds query-string suffixes to append to an OSS object URL so the server returns a processed
 * image, either through a named style or, as with s2, an inline chain of operations.
 */
package com.welmelia.architecture.oss

/**
 *     desc   : 阿里云Oss图片处理参数
 */
class OssStyleType {
    companion object {
        const val origin: String = "?x-oss-process=style/icon"
        const val s2: String = "?x-oss-process=image/auto-orient,1/resize,m_fill,w_100,h_100/quality,Q_80/format,jpg"    // 100x100缩略图，jpg格式
        const val a1: String = "?x-oss-process=style/a1"
        const val a2: String = "?x-oss-process=style/a2"
        const val a3: String = "?x-oss-process=style/a3"
        const val shareSize: String = "?x-oss-process=style/share"
    }
}
