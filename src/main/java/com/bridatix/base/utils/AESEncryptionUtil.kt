/*
 * Encrypts a string with AES in CBC mode and returns the result as Base64. The key comes from a
 * SHA-256 hash of the given secret. Any exception leads to a null result instead of being thrown.
 */
package com.bridatix.base.utils

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import java.security.MessageDigest

object AESEncryptionUtil {
    private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
    private const val ALGORITHM = "AES"

    fun encrypt(plainText: String, secretKey: String): String? {
        return try {
            val key = sha256(secretKey) // 32 byte AES-256 key
            val secretKeySpec = SecretKeySpec(key, ALGORITHM)

            // The IV is a new array each call, so every call uses the same IV and is not prepended
            // to the output.
            val iv = ByteArray(16) // Default iv = 0 byte * 16
            val ivParameterSpec = IvParameterSpec(iv)

            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec)

            val encryptedBytes = cipher.doFinal(plainText.toByteArray())
            // NO_WRAP gives a single Base64 line without line breaks.
            Base64.encodeToString(encryptedBytes, Base64.NO_WRAP)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Hashing turns a secret of any length into exactly 32 bytes, the encoded form of the string's
     * UTF-8 bytes.
     */
    private fun sha256(input: String): ByteArray {
        val digest = MessageDigest.getInstance("SHA-256")
        return digest.digest(input.toByteArray())
    }
}
