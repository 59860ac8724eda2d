package com.welmelia.common.utils

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * AES 加密 (AES/ECB/PKCS5Padding); the key is the string com/user/getAesKey hands out, taken as its
 * UTF-8 bytes, and the cipher text is Base64 (NO_WRAP), as the server expects.
 */
object AesUtil {
    private const val TRANSFORMATION = "AES/ECB/PKCS5Padding"

    fun encrypt(data: String?, key: String): String {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES"))
        val bytes = cipher.doFinal((data ?: "").toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }

}
