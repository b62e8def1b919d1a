package com.evdatec.android.cache.base

import android.content.Context
import android.util.Base64
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Encrypts text with an AES key kept in the app's private preferences and gives it as Base64 (which
 * ends in a line break). The same text always gives the same result, so a stored value can be
 * checked by encrypting the input again.
 */
class Cryptographer(private val context: Context) {

    fun encryptBase64(text: String): String =
        Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(text.toByteArray()), Base64.DEFAULT)

    fun decryptBase64(text: String): String =
        String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(text, Base64.DEFAULT)))

    private fun cipher(mode: Int): Cipher = Cipher.getInstance(TRANSFORMATION).apply {
        init(mode, SecretKeySpec(key(), "AES"), IvParameterSpec(ByteArray(IV_SIZE)))
    }

    private fun key(): ByteArray {
        val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        preferences.getString(KEY, null)?.let { return Base64.decode(it, Base64.DEFAULT) }
        val key = ByteArray(KEY_SIZE).apply { SecureRandom().nextBytes(this) }
        preferences.edit().putString(KEY, Base64.encodeToString(key, Base64.DEFAULT)).apply()
        return key
    }

    companion object {
        private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
        private const val PREFERENCES = "cryptographer"
        private const val KEY = "key"
        private const val KEY_SIZE = 32
        private const val IV_SIZE = 16
    }
}
