/*
 * Validates and redeems activation codes for the current player. claim normalizes the input,
 * checks its form, then looks it up in a code book that getCodeBook builds once from decrypted
 * blobs. When fewer than 10 blobs decrypt, a fixed fallback set is added, and the result is cached
 * until wipeCache clears it. An accepted code adds coins, is recorded first in the player's
 * usedCodes, and is reported through ClaimResult.
 */
package com.fensavel.core

import android.util.Log
import com.fensavel.model.UsedCode
import com.fensavel.security.CryptoManager

/**
 * 云静小游戏 · 激活码仓库
 *
 * 码本由 [ENCRYPTED_CODES] 中的密文经 [CryptoManager] 解密得到；
 * 解出不足 10 个时，追加内置的明文回退码本。
 */
object ActivationCodeRepository {

    /** VIP 激活码（大小写不敏感，不需要在码本中） */
    const val VIP_CODE = "YUNJINSVIP"

    /**
     * Null until the first lookup or after wipeCache. It is volatile so that wipeCache, which
     * takes no lock, is seen by the synchronized getCodeBook.
     */
    @Volatile private var decryptedCache: Set<String>? = null

    /** 规范化：去首尾空格 + 转大写 */
    fun normalize(input: String): String = input.trim().uppercase()

    /** VIP 码兑换金币 */
    const val VIP_REWARD_COIN = 20_000

    /**
     * 校验激活码格式：长度为 10，且每个字符都是字母或数字。
     */
    fun isWellFormed(code: String): Boolean = code.length == 10 && code.all { it.isLetterOrDigit() }

    /** 判断码本里是否存在该码 */
    fun isValidCode(code: String): Boolean = getCodeBook().contains(code)

    /** 解密后的码本（懒加载 + 缓存） */
    @Synchronized
    private fun getCodeBook(): Set<String> {
        // Once built, the same set is returned until wipeCache resets it.
        decryptedCache?.let { return it }

        val decrypted = mutableSetOf<String>()
        // A failed blob is logged and skipped, so one bad entry only shrinks the book and does not
        // abort it.
        for (blob in ENCRYPTED_CODES) {
            try {
                val plain = CryptoManager.decryptString(blob)
                decrypted.add(plain)
            } catch (_: Exception) {
                // 某个块解密失败，记录后跳过
                Log.w("ActivationCodeRepo", "解密激活码失败: ${blob.take(8)}...")
            }
        }

        // 解出的码不足 10 个时，追加明文回退码本
        if (decrypted.size < 10) {
            Log.w("ActivationCodeRepo", "密文解码不足(${decrypted.size}个)，启用混淆明文回退")
            // The set removes duplicates. If 4 blobs decrypt, the book becomes those 4 plus every
            // fallback code not already present.
            decrypted.addAll(getFallbackCodeBook())
        }

        // The result is cached even when short, so decryption is not retried until wipeCache runs.
        decryptedCache = decrypted
        Log.i("ActivationCodeRepo", "激活码池就绪: ${decrypted.size} 个码")
        return decrypted
    }

    /**
     * 降级明文码本（密文解出不足 10 个时启用）
     */
    private fun getFallbackCodeBook(): Set<String> = setOf(
        "4K7H2M9N0P", "R8T5W3Q6Y1", "A9C2E4G7J3", "B5D8F1H9K6", "L2M7N4P9Q3",
        "X6Z1W8Y4R7", "U3V9T2S5C8", "O7I8U9Y0P1", "E2R4T6Y8U0", "Q1W3E5R7T9",
        "G9H2J4K6L8", "Z5X7C9V1B3", "N0M2L4K6J8", "F1D3S5A7Q9", "W4E6R8T0Y2",
        "P9O7I5U3Y1", "J2H4G6F8D0", "K1L3Z5X7C9", "V8B2N4M6Q0", "C5V7B9N1L3",
        "T9Y1U3I5O7", "S8A2D4F6G0", "H7J9K1L3Z5", "M6N8P0Q2R4", "W5E7R9T1Y3",
        "U8I2O4P6A0", "X3C5V7B9N1", "Z4L6K8J2H0", "Q7W9E1R3T5", "Y2U4I6O8P0",
        "F5G7H9J1K3", "D8S2A4Z6X0", "L9P0O1I2U3", "N4M5B6V7C8", "R1T3Y5U7I9",
        "E6W8Q0A2S4", "G3H5J7K9L1", "V0B2N4M6P8", "C9X7Z5V3B1", "T4R6Y8U0I2",
        "S7D9F1G3H5", "K2L4Z6X8C0", "P5O7I9U1Y3", "J8H6G4F2D0", "M1N3B5V7C9",
        "Q0W2E4R6T8", "A7S5D3F1G9", "Z9X7C5V3B1", "U6Y4T2R0P8", "L3K5J7H9G1",
    )

    /**
     * 执行一次激活码兑换。
     *
     * 校验顺序（每一步失败都返回不同 result）：
     *  1. 格式是否合规（长度&字符集）
     *  2. 码本是否存在（VIP 码除外）
     *  3. 是否已被本角色使用
     */
    fun claim(rawInput: String, now: Long = System.currentTimeMillis()): ClaimResult {
        // Normalizing first means later checks see a single form; for example, " abc123xyz9 "
        // becomes "ABC123XYZ9".
        val code = normalize(rawInput)

        // This is checked before the format, so empty input gets its own reason rather than the
        // format message.
        if (code.isEmpty()) {
            return ClaimResult.Invalid("激活码不能为空")
        }
        // VIP 码本身就是 10 位字母数字，isWellFormed 自然通过
        if (!isWellFormed(code)) {
            return ClaimResult.Invalid("激活码格式错误，应为 10 位字母数字组合")
        }
        val isVipCode = code.equals(VIP_CODE, ignoreCase = true)
        // The VIP code skips the book lookup. This is the call that first triggers decryption.
        if (!isVipCode && !isValidCode(code)) {
            return ClaimResult.NotFound
        }

        val player = GameManager.player
        // Each code can be claimed once per player, and the VIP code is tracked the same way.
        if (player.usedCodes.any { it.code.equals(code, ignoreCase = true) }) {
            return ClaimResult.AlreadyUsed
        }

        // 通过 —— 更新角色
        val reward = if (isVipCode) VIP_REWARD_COIN else REWARD_COIN
        val used = UsedCode(code = code, usedAt = now, reward = reward)
        player.coin += reward
        // Inserting at index 0 keeps the most recent claim first.
        player.usedCodes.add(0, used)  // 新码放最前面
        SaveManager.markDirty()

        return ClaimResult.Success(used)
    }

    /** 脱敏展示：保留前 3 位和后 3 位，中间用 * 替代 */
    fun maskCode(code: String): String {
        // Codes shorter than 7 characters are shown unchanged. "ABCDEFGHIJ" becomes "ABC****HIJ".
        if (code.length < 7) return code
        val head = code.substring(0, 3)
        val tail = code.substring(code.length - 3)
        val mask = "*".repeat(code.length - 6)
        return "$head$mask$tail"
    }

    /** 本角色还能兑换多少码 */
    fun remainingCount(): Int = getCodeBook().size - GameManager.player.usedCodes.count { isValidCode(it.code) }

    /**
     * Success carries the stored record; Invalid carries a message for the user.
     */
    sealed class ClaimResult {
        /** 兑换成功，返回使用记录 */
        data class Success(val used: UsedCode) : ClaimResult()

        /** 格式非法 / 为空 */
        data class Invalid(val reason: String) : ClaimResult()

        /** 码本中不存在 */
        object NotFound : ClaimResult()

        /** 本角色已经用过 */
        object AlreadyUsed : ClaimResult()
    }

    /** 普通激活码兑换金币 */
    const val REWARD_COIN = 100_000

    /**
     * 加密激活码，由 CryptoManager 解密。
     */
    private val ENCRYPTED_CODES = arrayOf<String>()

    /** 清理解密缓存 */
    fun wipeCache() {
        // The next lookup rebuilds the book from the blobs.
        decryptedCache = null
    }
}
