/*
 * Keeps a sliding window of the last 30 win/lose outcomes and turns its win rate into a
 * multiplier, biasFactor, which rollThanksProb applies with a small random jitter to a base
 * thanks-compensation probability. Each draw result goes to record, which trims the window and,
 * once it holds at least five entries, moves biasFactor up, down or back toward 1.0. The window is
 * guarded by locking on the deque itself, while biasFactor is a volatile field written outside
 * that lock. serialize and deserialize carry the factor and the window in oldest-first order, so a
 * reload restores the same sequence.
 */
package com.fensavel.core

import java.util.Random
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * 动态保底概率调整器 (PayoutController)
 *
 * 功能:
 *   - 感谢补偿概率每次加入独立的 ±3% 随机扰动，结果限制在 88~99 之间
 *   - 维护最近 30 次开奖历史
 *   - 实际获奖率低于 30% 时，逐步提高因子 biasFactor（每次 ADJUST_STEP）
 *   - 实际获奖率高于 45% 时，逐步降低因子 biasFactor（每次 ADJUST_STEP）
 *   - 序列化/反序列化历史数据（用于持久化）
 */
class PayoutController {

    /** 最近30次开奖结果窗口（true=获奖, false=未获奖） */
    private val history = ArrayDeque<Boolean>()

    companion object {
        const val MAX_HISTORY = 30

        /** 获奖率低于此值时提高因子 */
        const val TARGET_LOW: Float = 0.3f
        /** 获奖率高于此值时降低因子 */
        const val TARGET_HIGH: Float = 0.45f

        /** 每次调整幅度 */
        const val ADJUST_STEP: Float = 0.05f

        /** 因子下限 */
        const val BIAS_MIN: Float = 1.0f
        /** 因子上限 */
        const val BIAS_MAX: Float = 2.0f

        /** 随机扰动比例：±3% */
        const val JITTER_RATIO: Float = 0.03f

        /** 感谢补偿概率保底（不低于88） */
        const val THANKS_PROB_FLOOR: Double = 88.0
    }

    /**
     * 动态调整因子（乘在基础感谢补偿概率上）
     * 取值范围 1.0 ~ 2.0
     */
    @Volatile
    var biasFactor: Float = 1.0f
        private set

    /** 随机扰动用的随机数源 */
    private val rng = Random()

    /**
     * 计算加入随机抖动的感谢补偿概率
     *  结果 = base * 抖动 * biasFactor，限制在 88~99 之间
     */
    fun rollThanksProb(baseThanksProb: Double): Double {
        // nextDouble is in [0,1), so this factor lies in [0.97, 1.03) and is drawn fresh on every
        // call.
        val jitter = 1.0 + (rng.nextDouble() * 2.0 - 1.0) * JITTER_RATIO // 0.97~1.03
        // Clamping happens after both multipliers. Base 90 with jitter 1.02 and bias 1.1 gives
        // 100.98, which is returned as 99. Base 80 with jitter 0.98 and bias 1.0 gives 78.4, which
        // is raised to 88.
        return (baseThanksProb * jitter * biasFactor).coerceIn(THANKS_PROB_FLOOR, 99.0)
    }

    /**
     * 记录开奖结果并调整因子（线程安全）
     * @param hasWin 本次开奖是否获奖
     */
    fun record(hasWin: Boolean) {
        synchronized(history) {
            history.addLast(hasWin)
            // Only one entry is added per call, so one removal keeps the window at MAX_HISTORY as
            // long as it starts at or below it, which deserialize ensures.
            if (history.size > MAX_HISTORY) history.removeFirst()
        }

        // 达到最小样本量后每次都微调
        if (history.size >= 5) adjustBias()
    }

    /** 依据当前窗口获奖率微调因子 biasFactor */
    private fun adjustBias() {
        val winRate = synchronized(history) {
            if (history.isEmpty()) 0f else history.count { it }.toFloat() / history.size
        }
        val old = biasFactor
        // Example with 10 entries: 2 wins (0.2) adds 0.05, and 5 wins (0.5) subtracts 0.05. With 4
        // wins (0.4), old 1.5 becomes 1.5 + (1 − 1.5) × 0.2 = 1.4, closing 20% of the gap to 1.0.
        biasFactor = when {
            winRate < TARGET_LOW  -> (old + ADJUST_STEP).coerceAtMost(BIAS_MAX)  // 获奖率偏低，提高因子
            winRate > TARGET_HIGH -> (old - ADJUST_STEP).coerceIn(BIAS_MIN, BIAS_MAX) // 获奖率偏高，降低因子
            else -> old + (1.0f - old) * 0.2f   // 达标时回归趋近于 1.0
        }
    }

    /** 当前最近N次实际获奖率（0~1f，用于UI展示） */
    val currentWinRate: Float
        get() = synchronized(history) {
            if (history.isEmpty()) 0f else history.count { it }.toFloat() / history.size
        }

    /** 历史记录条数 */
    val historySize: Int
        get() = synchronized(history) { history.size }

    /** 重置（清档时调用） */
    fun reset() {
        synchronized(history) { history.clear() }
        biasFactor = 1.0f
    }

    /** 序列化为 JSONObject（供 SaveManager 持久化） */
    @Throws(JSONException::class)
    fun serialize(): JSONObject {
        val arr = JSONArray()
        synchronized(history) { history.forEach { arr.put(it) } }
        return JSONObject().apply {
            put("biasFactor", biasFactor.toDouble())
            put("history", arr)
        }
    }

    /** 从 JSONObject 反序列化（读档时调用） */
    fun deserialize(json: JSONObject) {
        // A missing key yields 1.0, and an out-of-range stored value is clamped, for example 3.5
        // becomes 2.0.
        biasFactor = json.optDouble("biasFactor", 1.0).toFloat().coerceIn(BIAS_MIN, BIAS_MAX)
        synchronized(history) {
            history.clear()
            val arr = json.optJSONArray("history")
            if (arr != null) {
                // Reads at most the first 30 entries, which are the oldest under serialize's
                // order. A non-boolean entry becomes false, and a missing array leaves the window
                // empty.
                for (i in 0 until arr.length().coerceAtMost(MAX_HISTORY)) {
                    history.addLast(arr.optBoolean(i, false))
                }
            }
        }
    }
}
