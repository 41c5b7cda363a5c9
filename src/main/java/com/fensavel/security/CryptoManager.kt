package com.fensavel.security

import android.content.Context
import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES-GCM 加解密
 *
 * 输出格式: 盐(16B) + IV(12B) + 密文(含 16B 认证标签)
 * 每条消息的密钥由其盐经 PBKDF2 从本机安装密钥派生；安装密钥首次启动时随机生成并保存在私有 prefs 中。
 */
object CryptoManager {

    private const val PREFS = "crypto_prefs"
    private const val K_SECRET = "install_secret"
    private const val SALT_LEN = 16
    private const val IV_LEN = 12
    private const val TAG_BITS = 128
    private const val ITERATIONS = 10_000
    private const val KEY_BITS = 256

    private val random = SecureRandom()
    private var secret: CharArray? = null

    fun init(context: Context) {
        val sp = context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val stored = sp.getString(K_SECRET, null) ?: Base64.encodeToString(randomBytes(32), Base64.NO_WRAP)
            .also { sp.edit().putString(K_SECRET, it).commit() }
        secret = stored.toCharArray()
    }

    fun encrypt(plain: ByteArray): ByteArray {
        val salt = randomBytes(SALT_LEN)
        val iv = randomBytes(IV_LEN)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, deriveKey(salt), GCMParameterSpec(TAG_BITS, iv))
        return salt + iv + cipher.doFinal(plain)
    }

    /** 密文损坏或密钥不符时抛出异常 */
    fun decrypt(data: ByteArray): ByteArray {
        require(data.size > SALT_LEN + IV_LEN) { "密文过短" }
        val salt = data.copyOfRange(0, SALT_LEN)
        val iv = data.copyOfRange(SALT_LEN, SALT_LEN + IV_LEN)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, deriveKey(salt), GCMParameterSpec(TAG_BITS, iv))
        return cipher.doFinal(data, SALT_LEN + IV_LEN, data.size - SALT_LEN - IV_LEN)
    }

    /** 存档文本: Base64(encrypt(UTF-8)) */
    fun encryptForFile(text: String): String =
        Base64.encodeToString(encrypt(text.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)

    fun decryptFromFile(text: String): String =
        String(decrypt(Base64.decode(text.trim(), Base64.NO_WRAP)), Charsets.UTF_8)

    fun decryptString(blob: String): String = decryptFromFile(blob)

    fun sha256(data: ByteArray): String =
        MessageDigest.getInstance("SHA-256").digest(data).joinToString("") { "%02x".format(it) }

    private fun deriveKey(salt: ByteArray): SecretKeySpec {
        val pass = secret ?: throw IllegalStateException("CryptoManager 未初始化")
        val spec = PBEKeySpec(pass, salt, ITERATIONS, KEY_BITS)
        val key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).encoded
        return SecretKeySpec(key, "AES")
    }

    private fun randomBytes(n: Int): ByteArray = ByteArray(n).also { random.nextBytes(it) }
}
