/*
 * Reads encrypted files from assets/encrypted, checks and strips their custom header, and hands
 * salt, IV and ciphertext to CryptoManager.decrypt, returning either a decoded Bitmap or an
 * in-memory stream. encryptAssetData builds the same header around CryptoManager.encrypt output,
 * so both sides depend on its 16-byte salt and 12-byte IV split. init must run first to store the
 * AssetManager; until then both loaders return null. Decoded bitmaps go into a shared
 * access-ordered cache guarded by the object's monitor, while streams are decrypted again on every
 * call.
 */
package com.fensavel.security

import android.content.Context
import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log

import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream

/**
 * 运行时加密资产加载器
 *
 * 资产文件格式:
 *   魔数(4B) + 版本(1B) + 盐(16B) + IV(12B) + 扩展名长度(1B) + 扩展名 + 加密数据
 *
 * 使用流程:
 *   1. APK中资产文件为加密格式
 *   2. 运行时通过 CryptoManager 解密到内存
 *   3. LRU 缓存已解密的位图
 */
object EncryptedAssetLoader {

    private const val TAG = "EncryptedAssetLoader"

    // 加密资产魔数 "ENCA"
    private val MAGIC = byteArrayOf(0x45, 0x4E, 0x43, 0x41)
    private const val FORMAT_VERSION: Byte = 1

    private const val ENCRYPTED_ASSET_DIR = "encrypted"

    // LRU 位图缓存
    private val bitmapCache = object : LinkedHashMap<String, Bitmap>(20, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, Bitmap>?) = size > 20
    }

    /**
     * Null until init; both loaders check it first and return null without it.
     */
    private var assetManager: AssetManager? = null

    fun init(context: Context) {
        assetManager = context.applicationContext.assets
    }

    /**
     * 加载加密位图 (assets/encrypted/{name})
     * 自动解密并缓存
     */
    @Synchronized
    fun loadBitmap(assetName: String): Bitmap? {
        // A hit returns the same Bitmap instance without reading assets, and the lookup also
        // refreshes its recency.
        bitmapCache[assetName]?.let { return it }

        val am = assetManager ?: return null
        return try {
            // A missing encrypted file makes loadBitmap return null; the caller only sees null, so
            // any plaintext loading happens outside this method.
            val encData = readEncryptedAsset(am, assetName) ?: run {
                Log.d(TAG, "加密资源 $assetName 不存在, 回退到明文")
                return null
            }
            val decrypted = decryptAsset(encData) ?: return null

            val bitmap = BitmapFactory.decodeByteArray(decrypted, 0, decrypted.size)
            // A failed decode is not cached, so the next call for the same name reads and decrypts
            // the asset again.
            if (bitmap != null) {
                bitmapCache[assetName] = bitmap
            }
            bitmap
        } catch (e: Exception) {
            Log.e(TAG, "加载加密资源失败: $assetName", e)
            null
        }
    }

    /**
     * 加载加密资产流 (用于音频播放等需要 InputStream 的场景)
     * 返回解密后的字节数据，调用方负责关闭
     */
    @Synchronized
    fun loadStream(assetName: String): InputStream? {
        val am = assetManager ?: return null
        return try {
            val encData = readEncryptedAsset(am, assetName) ?: return null
            val decrypted = decryptAsset(encData) ?: return null
            // The whole plaintext is held in memory and the stream is not cached; each call
            // repeats the read and decryption.
            ByteArrayInputStream(decrypted)
        } catch (e: Exception) {
            Log.e(TAG, "加载加密流失败: $assetName", e)
            null
        }
    }

    /**
     * 读取加密资产文件
     */
    private fun readEncryptedAsset(am: AssetManager, assetName: String): ByteArray? {
        // For example, assetName "bg.png" opens "encrypted/bg.png" inside the APK assets.
        val path = "$ENCRYPTED_ASSET_DIR/$assetName"
        return try {
            am.open(path).use { stream ->
                stream.readBytes()
            }
        } catch (e: IOException) {
            // 加密文件不存在时，回退到明文加载
            null
        }
    }

    /**
     * 解密加密资产数据
     * 格式: [魔数4B][版本1B][盐16B][IV12B][扩展名长度1B][扩展名][加密数据]
     */
    private fun decryptAsset(data: ByteArray): ByteArray? {
        return try {
            // 34 bytes: magic 4, version 1, salt 16, IV 12 and the extension length byte.
            val minHeader = 4 + 1 + 16 + 12 + 1
            if (data.size < minHeader) return null

            // 验证魔数
            for (i in MAGIC.indices) {
                if (data[i] != MAGIC[i]) return null
            }

            val version = data[4]
            val salt = data.copyOfRange(5, 21)   // 16字节
            val iv = data.copyOfRange(21, 33)  // 12字节
            // Masked so that lengths from 128 to 255 do not turn negative; a stored 0xFF gives
            // 255.
            val extLen = data[33].toInt() and 0xFF

            val headerTotal = 4 + 1 + 16 + 12 + 1 + extLen
            // At least one ciphertext byte is required: with extLen 3 the header is 37 bytes, so a
            // 37-byte file is rejected.
            if (data.size <= headerTotal) return null

            // The extension bytes between offset 34 and headerTotal are skipped, not returned.
            val encrypted = data.copyOfRange(headerTotal, data.size)

            // 重新组装为 CryptoManager 兼容格式: 盐 + IV + 密文
            val cryptoCompatible = ByteArray(salt.size + iv.size + encrypted.size)
            System.arraycopy(salt, 0, cryptoCompatible, 0, salt.size)
            System.arraycopy(iv, 0, cryptoCompatible, salt.size, iv.size)
            System.arraycopy(encrypted, 0, cryptoCompatible, salt.size + iv.size, encrypted.size)

            CryptoManager.decrypt(cryptoCompatible)
        } catch (e: Exception) {
            Log.e(TAG, "资产解密失败", e)
            null
        }
    }

    /**
     * 创建带加密头的资产文件数据
     *
     * @param rawData 原始资产数据 (图片/音频字节)
     * @param extension 文件扩展名 (如 "png", "mp3")
     * @return 加密后的完整文件字节数组
     */
    fun encryptAssetData(rawData: ByteArray, extension: String): ByteArray {
        val extBytes = extension.toByteArray(Charsets.UTF_8)
        // The length has to fit the single unsigned byte written into the header below.
        require(extBytes.size <= 255) { "扩展名过长" }

        // CryptoManager 加密输出: 盐(16B) + IV(12B) + 密文
        val encrypted = CryptoManager.encrypt(rawData)

        // 拆分盐、IV 和密文
        val salt = encrypted.copyOfRange(0, 16)
        // These offsets rely on CryptoManager.encrypt emitting salt then IV first, matching what
        // decryptAsset reassembles.
        val iv = encrypted.copyOfRange(16, 28)
        val ciphertext = encrypted.copyOfRange(28, encrypted.size)

        // 组装自定义格式: MAGIC + VERSION + 盐 + IV + EXT_LEN + EXT + 密文
        val headerSize = 4 + 1 + 16 + 12 + 1 + extBytes.size
        val result = ByteArray(headerSize + ciphertext.size)

        var pos = 0
        System.arraycopy(MAGIC, 0, result, pos, 4); pos += 4
        result[pos] = FORMAT_VERSION; pos += 1
        System.arraycopy(salt, 0, result, pos, salt.size); pos += salt.size
        System.arraycopy(iv, 0, result, pos, iv.size); pos += iv.size
        // toByte wraps lengths above 127 to negative values; decryptAsset masks with 0xFF to
        // recover them.
        result[pos] = extBytes.size.toByte(); pos += 1
        System.arraycopy(extBytes, 0, result, pos, extBytes.size); pos += extBytes.size
        System.arraycopy(ciphertext, 0, result, pos, ciphertext.size)

        return result
    }

    /**
     * 清除位图缓存（不回收位图：先前返回的位图可能仍在显示）
     */
    @Synchronized
    fun clearCache() {
        // Bitmaps loaded after this are decoded again; callers still holding earlier ones keep
        // them.
        bitmapCache.clear()
    }
}
