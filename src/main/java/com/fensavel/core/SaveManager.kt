/*
 * Persists the player state and the payout controller's window as one encrypted JSON file in the
 * app's files directory, and loads it back at startup. Changes go through markDirty, which
 * restarts a 500 ms timer on the main looper so that a burst of edits yields one write. Each write
 * is a snapshot built on the calling thread and handed to a single daemon IO thread. Because that
 * executor runs tasks in submission order, saveNow and clear block until every earlier queued
 * write has finished. init must run first: every other entry point does nothing while filesDir is
 * null, and saveFile throws.
 */
package com.fensavel.core

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.fensavel.model.Player
import com.fensavel.model.UsedCode
import com.fensavel.security.CryptoManager
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import org.json.JSONArray
import org.json.JSONObject

/**
 * 加密存档管理器（本地）。
 *
 * 职责：
 *  - init(ctx)：初始化文件目录
 *  - load()：加载存档（读不到 → 使用默认）
 *  - markDirty()：数据变更后调用，走 debounce 异步写盘
 *  - saveNowAsync()：立即异步落盘
 *  - saveNow()：同步写盘
 *  - clear()：清档并删除文件
 *
 * 线程模型：
 *  - 写文件用单线程 IO 执行器，避免阻塞调用线程。
 *  - debounce 使用主线程 Handler，连续数次改动只落盘一次。
 */
object SaveManager {

    private const val TAG = "SaveManager"
    private const val FILE_NAME = "save.json"
    private const val DEBOUNCE_MS = 500L
    private const val SCHEMA_VERSION = 1

    /**
     * With one thread, debounced writes, the blocking saveNow write and clear's delete never
     * overlap and run in submission order. Being a daemon, the thread does not keep the process
     * alive.
     */
    private val ioExecutor: ExecutorService = Executors.newSingleThreadExecutor { r ->
        Thread(r, "SaveManager-IO").apply { isDaemon = true }
    }

    private val debounceHandler = Handler(Looper.getMainLooper())
    /**
     * Set by markDirty and cleared by saveNow, clear and the debounce runnable. The runnable
     * writes only while the flag is still set.
     */
    private var dirty: Boolean = false
    private var filesDir: File? = null
    /**
     * This flag lives as long as the object, so the legacy backfill is attempted on the first
     * applyTo of a process and never again, even after clear.
     */
    private var hasBackfilled: Boolean = false

    private val debounceRunnable = Runnable {
        if (dirty) {
            dirty = false
            saveNowAsync()
        }
    }

    /** 启动时调用一次 */
    fun init(context: Context) {
        filesDir = context.applicationContext.filesDir
        Log.i(TAG, "init: save file = ${saveFile().absolutePath}")
    }

    fun saveFile(): File {
        val dir = filesDir ?: throw IllegalStateException("SaveManager 未初始化")
        return File(dir, FILE_NAME)
    }

    /** 标记需要保存，debounce 后异步写盘 */
    fun markDirty() {
        if (filesDir == null) return
        dirty = true
        // Removing the callback before posting restarts the 500 ms window. Edits at 0, 300 and 600
        // ms produce a single write at about 1100 ms.
        debounceHandler.removeCallbacks(debounceRunnable)
        debounceHandler.postDelayed(debounceRunnable, DEBOUNCE_MS)
    }

    /** 异步立即写盘（IO 线程） */
    fun saveNowAsync() {
        if (filesDir == null) return
        // The snapshot is taken here on the caller's thread, so the IO thread writes values as
        // they were at this call rather than reading live player fields later.
        val snapshot = snapshot()
        ioExecutor.execute { writeToFile(snapshot) }
    }

    /** 同步写盘（阻塞调用线程，排在已入队的异步写盘之后） */
    fun saveNow() {
        if (filesDir == null) return
        debounceHandler.removeCallbacks(debounceRunnable)
        dirty = false
        val snapshot = snapshot()
        // get() waits for this write and for any writes queued before it. Calling saveNow from the
        // SaveManager-IO thread itself would therefore wait forever.
        ioExecutor.submit { writeToFile(snapshot) }.get()
    }

    /** 读档。读不到（或解析失败）时保持默认 Player 数据。 */
    fun load() {
        if (filesDir == null) return
        val file = saveFile()
        if (!file.exists()) {
            Log.i(TAG, "load: 存档不存在，使用默认数据")
            return
        }
        // Any failure in reading, decrypting or parsing is caught below before applyTo runs, which
        // leaves the default player values in memory.
        try {
            val rawContent = file.readText(Charsets.UTF_8)
            // 解密
            val decrypted = CryptoManager.decryptFromFile(rawContent)
            val json = JSONObject(decrypted)
            applyTo(json)
            Log.i(TAG, "load: 解密读档成功 (v${json.optInt("version")})")
        } catch (e: Exception) {
            Log.e(TAG, "load: 读档失败, 使用默认数据", e)
        }
    }

    /** 清档：删除文件并重置内存数据 */
    fun clear() {
        if (filesDir == null) return
        // Cancelled so that a pending debounced save cannot recreate the file that is about to be
        // deleted; the delete itself waits behind the writes already queued.
        debounceHandler.removeCallbacks(debounceRunnable)
        dirty = false
        ioExecutor.submit {
            try {
                val f = saveFile()
                if (f.exists()) f.delete()
            } catch (e: Exception) {
                Log.e(TAG, "clear: 删除存档失败", e)
            }
        }.get()
        // Memory is reset only after the file is gone. No new file is written here, so the next
        // markDirty or save recreates it from these values. The 10000 coins match the default
        // applyTo uses for a missing coin key.
        val p = GameManager.player
        p.coin = 10000
        p.level = 1
        p.totalConsumedCoins = 0
        p.totalGongde = 0
        p.openCount = 0
        p.maxCombo = 0
        p.todayClick = 0
        p.todayCoinGained = 0
        p.lastResetKey = ""
        GameManager.currentCombo = 0
        GameManager.payoutController.reset()

    }

    // ===================== 内部实现 =====================

    private fun snapshot(): JSONObject {
        val p = GameManager.player
        val playerJson = JSONObject().apply {
            put("coin", p.coin)
            put("level", p.level)
            put("totalConsumedCoins", p.totalConsumedCoins)
            put("totalGongde", p.totalGongde)
            put("openCount", p.openCount)
            put("maxCombo", p.maxCombo)
            put("todayClick", p.todayClick)
            put("todayCoinGained", p.todayCoinGained)
            put("lastResetKey", p.lastResetKey)
            // 多码激活列表
            val usedCodesArr = JSONArray()
            for (uc in p.usedCodes) {
                usedCodesArr.put(JSONObject().apply {
                    put("code", uc.code)
                    put("usedAt", uc.usedAt)
                    put("reward", uc.reward)
                })
            }
            put("usedCodes", usedCodesArr)
        }
        val payoutJson = GameManager.payoutController.serialize()
        return JSONObject().apply {
            // load logs this version, but applyTo does not branch on it.
            put("version", SCHEMA_VERSION)
            put("savedAt", System.currentTimeMillis())
            put("player", playerJson)
            put("payout", payoutJson)
        }
    }

    private fun writeToFile(json: JSONObject) {
        val file = saveFile()
        val tmp = File(file.parentFile, "$FILE_NAME.tmp")
        try {
            val jsonStr = json.toString(2)
            // 加密存档
            val encryptedStr = CryptoManager.encryptForFile(jsonStr)
            // 先写临时文件再替换，避免写坏一半
            tmp.writeText(encryptedStr, Charsets.UTF_8)
            // When the rename succeeds, save.json is replaced in one step, so a crash mid-write
            // leaves the previous file intact. The fallback path instead writes save.json in
            // place.
            if (!tmp.renameTo(file)) {
                file.writeText(encryptedStr, Charsets.UTF_8)
                tmp.delete()
            }
            Log.d(TAG, "writeToFile: 加密存档成功 size=${file.length()}B")
        } catch (e: Exception) {
            Log.e(TAG, "writeToFile: 存档失败", e)
            // When encryption or the temporary write fails, the existing save.json is left as it
            // was.
            tmp.delete()
        }
    }

    private fun applyTo(json: JSONObject) {
        // Without a player object nothing is applied, including the payout section.
        val pj = json.optJSONObject("player") ?: return
        val p = GameManager.player
        // Missing keys fall back to the same defaults that clear sets.
        p.coin = pj.optInt("coin", 10000)
        p.level = pj.optInt("level", 1)
        p.totalConsumedCoins = pj.optInt("totalConsumedCoins", 0)
        p.totalGongde = pj.optInt("totalGongde", 0)
        p.openCount = pj.optInt("openCount", 0)
        p.maxCombo = pj.optInt("maxCombo", 0)
        p.todayClick = pj.optInt("todayClick", 0)
        p.todayCoinGained = pj.optInt("todayCoinGained", 0)
        p.lastResetKey = pj.optString("lastResetKey", "")
        // totalConsumedCoins 补算：
        // 旧档 totalConsumedCoins = 0 且 openCount > 0 → 按平均单价 100 反算经验值
        backfillTotalConsumedIfNeeded(p)
        // 多码列表（新格式）
        p.usedCodes.clear()
        val usedCodesArr = pj.optJSONArray("usedCodes")
        if (usedCodesArr != null) {
            for (i in 0 until usedCodesArr.length()) {
                // Non-object entries are skipped rather than failing the load.
                val obj = usedCodesArr.optJSONObject(i) ?: continue
                p.usedCodes.add(UsedCode(obj.optString("code", ""), obj.optLong("usedAt", 0L), obj.optInt("reward", 0)))
            }
        } else if (pj.optBoolean("activated", false)) {
            // 旧档兼容：有单码激活记录自动迁移为列表
            val oldCode = pj.optString("activationCode", "")
            // The legacy single code is migrated only when no usedCodes array exists. It gets
            // usedAt 0 and reward 0 because the old format stored neither.
            if (oldCode.isNotEmpty()) p.usedCodes.add(UsedCode(pj.optString("activationCode"), 0L, 0))
        }
        // 概率控制
        val payj = json.optJSONObject("payout")
        if (payj != null) {
            GameManager.payoutController.deserialize(payj)
        }
    }

    /**
     * 旧档补算 totalConsumedCoins：
     * - 存档 totalConsumedCoins=0 但 openCount > 0，按平均单价 100 补算。
     * - 提供 hasBackfilled 标记，同一会话仅执行一次。
     */
    private fun backfillTotalConsumedIfNeeded(p: Player) {
        // 已补算过则无需再检查
        if (hasBackfilled) return
        // The flag is set before the check, so a load that needs no backfill still uses up the
        // session's single attempt.
        hasBackfilled = true

        if (p.totalConsumedCoins == 0 && p.openCount > 0) {
            // 按平均 100 反算总消耗，以确保等级正常
            val avgPrice = 100
            // Example: openCount 12 with totalConsumedCoins 0 becomes 1200.
            p.totalConsumedCoins = p.openCount * avgPrice
            Log.d(TAG, "[backfill] totalConsumedCoins 由 0 补算为 ${p.totalConsumedCoins} (openCount=${p.openCount})")
        }
    }
}
