/*
 * Turns strings into AES ciphertext carried as Base64 text and back again, always with the same
 * built-in key and IV, so a value is only readable by code that holds both. It also gives a
 * lowercase hex MD5 digest, and a 16-character slice taken from it. All methods are stateless, and
 * a new Cipher is made on every call.
 */
package com.welvato.peoplesafe.utils

import android.util.Base64
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object EncryptUtils {

    /**
     * With PKCS5 padding, ciphertext is always whole 16-byte blocks: a 5-byte input gives 16 bytes
     * (24 Base64 chars), and a 16-byte input gets a full extra block, giving 32.
     */
    private const val CIPHER_MODE = "AES/CBC/PKCS5Padding"

    private const val AESPassword = "YOUR_AES_KEY_16B"
    private const val ivParameter = "34928930192kdlwo"

    /**
     * 加密
     */
    fun encryptAES(input: String): String {
        val cipher = Cipher.getInstance(CIPHER_MODE)
        // The UTF-8 key must come to 16, 24 or 32 bytes and the IV to 16, or init throws.
        val aesKey = SecretKeySpec(AESPassword.toByteArray(Charsets.UTF_8), "AES")
        val ivp = IvParameterSpec(ivParameter.toByteArray(Charsets.UTF_8))
        cipher.init(Cipher.ENCRYPT_MODE, aesKey, ivp)
        val encrypted = cipher.doFinal(input.toByteArray(Charsets.UTF_8))
        // DEFAULT wraps lines at 76 characters and adds a trailing newline, which decryptAES
        // accepts because it decodes with the same flag.
        return Base64.encodeToString(encrypted, Base64.DEFAULT)
    }

    /**
     * 解密
     */
    fun decryptAES(input: String): String {
        val cipher = Cipher.getInstance(CIPHER_MODE)
        val aesKey = SecretKeySpec(AESPassword.toByteArray(Charsets.UTF_8), "AES")
        val ivp = IvParameterSpec(ivParameter.toByteArray(Charsets.UTF_8))
        cipher.init(Cipher.DECRYPT_MODE, aesKey, ivp)
        val encrypted = Base64.decode(input, Base64.DEFAULT)
        // A wrong key or damaged input throws, for example BadPaddingException, from doFinal;
        // nothing here catches it.
        return String(cipher.doFinal(encrypted), Charsets.UTF_8)
    }

    /**
     * MD5加密
     */
    fun encryptMD5(input: String): String {
        var md5 = ""
        try {
            val digest = MessageDigest.getInstance("MD5")
            digest.update(input.toByteArray(Charsets.UTF_8))
            val messageDigest = digest.digest()

            val hexString = StringBuffer("")
            for (b in messageDigest) {
                // Byte is signed, so masking is needed: -1 would give "ffffffff", but masked it
                // gives "ff"; single digits are zero-padded, so 0x0A becomes "0a" and the result
                // is always 32 chars.
                val shaHex = Integer.toHexString(b.toInt() and 0xFF)
                if (shaHex.length == 1) {
                    hexString.append(0)
                }
                hexString.append(shaHex)
            }
            md5 = hexString.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        return md5
    }

    /**
     * MD5加密-16位
     */
    fun encryptMD5to16(input: String): String {
        val md5 = encryptMD5(input)
        // Keeps chars 8 to 23 of the 32-char digest, which are bytes 4 to 11.
        return md5.substring(8, 24)
    }

}
