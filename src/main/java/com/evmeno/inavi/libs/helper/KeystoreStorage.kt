/*
 * Encrypts strings with an AES-GCM key kept in the Android keystore and returns Base64 text.
 * saveData turns the value into Base64 of its UTF-8 bytes, encrypts those bytes, and joins the
 * Base64 IV and ciphertext. getData decodes the whole text, splits off the first 12 bytes as the
 * IV and undoes each step. Keys are found by alias and generated on first use, so both calls need
 * the same alias.
 */
package com.evmeno.inavi.libs.helper

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.nio.charset.StandardCharsets
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

internal object KeystoreStorage {
    fun getData(secretKeyAlias: String, dataKey: String): String {
        // An empty stored value returns an empty string without touching the keystore.
        return if (dataKey.isEmpty()) {
            ""
        }else {
            // Stored value is the 12-byte GCM IV followed by the ciphertext
            val base64 = getByteArray(dataKey)
            val encrypted = base64.sliceArray(12 until base64.size)
            val iv = base64.sliceArray(0..11)
            getString(decrypt(secretKeyAlias, encrypted, iv)).fromBase64()
        }
    }

    fun saveData(key: String, value: String): String {
        val toEncr = getByteArray(value.toBase64())
        val pair = encrypt(key, toEncr)
        // A 12-byte IV encodes to exactly 16 Base64 characters with no padding, so the two parts
        // join into one valid Base64 string that getData decodes whole.
        return getString(pair.first)+getString(pair.second)
    }

    private fun generateSecretKey(secretKeyAlias: String): SecretKey {
        val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
        keyGenerator.init(
            KeyGenParameterSpec.Builder(secretKeyAlias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .build())
        return keyGenerator.generateKey()
    }

    private fun getSecretKey(secretKeyAlias: String): SecretKey {
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)
        // An unknown alias gets a fresh key, so getData under that alias would fail GCM tag
        // verification.
        return if (keyStore.getEntry(secretKeyAlias, null) != null) {
            (keyStore.getEntry(secretKeyAlias, null) as KeyStore.SecretKeyEntry).secretKey
        } else {
            generateSecretKey(secretKeyAlias)
        }
    }

    private fun encrypt(secretKeyAlias: String, data: ByteArray): Pair<ByteArray, ByteArray> {
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        // No IV is passed, so the cipher makes its own, which is read back through cipher.iv.
        cipher.init(Cipher.ENCRYPT_MODE, getSecretKey(secretKeyAlias))
        return Pair(cipher.iv, cipher.doFinal(data))
    }

    private fun decrypt(secretKeyAlias: String, encrypted: ByteArray, iv: ByteArray ): ByteArray {
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        // Tag length matches the 128-bit default used when encrypting; doFinal checks the tag and
        // throws on mismatch.
        val spec = GCMParameterSpec(128, iv)
        cipher.init(Cipher.DECRYPT_MODE, getSecretKey(secretKeyAlias), spec)
        return cipher.doFinal(encrypted)
    }

    private fun String.toBase64() : String {
        return getString(toByteArray(StandardCharsets.UTF_8))
    }

    private fun String.fromBase64(): String {
        return String(getByteArray(this), StandardCharsets.UTF_8)
    }
    private fun getString(bytes: ByteArray): String {
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }
    private fun getByteArray(string: String): ByteArray {
        return Base64.decode(string, Base64.NO_WRAP)
    }

}
