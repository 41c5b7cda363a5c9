/*
 * Runs the game's economy as one shared singleton. Knocking earns coins with combo bonuses, up to
 * a daily cap. Coins buy a guagua that gives five weighted draws, and a payout controller reshapes
 * the draw odds. The daily counters reset lazily, not on a timer, whenever onKnock or
 * getGongdeQuota calls checkAndResetDaily, using a date key that rolls over at 2 o'clock instead
 * of midnight. Each path that changes player ends by calling SaveManager.markDirty so persistence
 * sees the change.
 */
package com.fensavel.core

import com.fensavel.R
import com.fensavel.config.LevelConfig
import com.fensavel.model.Award
import com.fensavel.model.AwardType
import com.fensavel.model.Guagua
import com.fensavel.model.Player
import java.util.Random

/**
 * 核心游戏管理器 · 每日上限 + 保底 + 金币经济
 */
object GameManager {

    // ── 玩家状态 ──
    val player = Player()
    /**
     * Unseeded and shared, and read only by rollOnce, so each run of the app produces a different
     * sequence of draws.
     */
    private val rng = Random()
    val payoutController = PayoutController()

    // ── 连击系统 ──
    private const val COMBO_TIMEOUT_MS = 3_000L
    /**
     * Counts knocks that arrive within COMBO_TIMEOUT_MS of the previous one; internal set lets
     * other code in the module reset it.
     */
    var currentCombo = 0
        internal set
    var lastComboAt = 0L
        private set

    // ── 每日上限 ──
    const val DAILY_RESET_HOUR = 2   // 每日 2 点重置
    /**
     * Caps only todayCoinGained; clicks and totalGongde keep rising after the cap is reached.
     */
    const val DAILY_GONGDE_LIMIT = 20_000

    // ── 刮刮数据 ──
    val guaguas: List<Guagua> = listOf(
        Guagua(1, "迷你瓜", 10, R.color.gua_1,
            listOf(
                Award(AwardType.GIANT, 10_000, 0.05),
                Award(AwardType.BIG, 500, 0.45),
                Award(AwardType.MID, 100, 4.5),
                Award(AwardType.SMALL, 15, 20.0),
                Award(AwardType.THANKS, 3, 75.0))
        ),
        Guagua(2, "青苹果", 20, R.color.gua_2,
            listOf(
                Award(AwardType.GIANT, 20_000, 0.04),
                Award(AwardType.BIG, 800, 0.36),
                Award(AwardType.MID, 150, 3.6),
                Award(AwardType.SMALL, 25, 18.0),
                Award(AwardType.THANKS, 5, 78.0))
        ),
        Guagua(3, "哈密瓜", 50, R.color.gua_3,
            listOf(
                Award(AwardType.GIANT, 50_000, 0.03),
                Award(AwardType.BIG, 2_000, 0.27),
                Award(AwardType.MID, 300, 2.7),
                Award(AwardType.SMALL, 60, 16.0),
                Award(AwardType.THANKS, 10, 81.0))
        ),
        Guagua(4, "西瓜", 100, R.color.gua_4,
            listOf(
                Award(AwardType.GIANT, 100_000, 0.03),
                Award(AwardType.BIG, 5_000, 0.27),
                Award(AwardType.MID, 500, 2.2),
                Award(AwardType.SMALL, 120, 13.5),
                Award(AwardType.THANKS, 20, 84.0))
        ),
        Guagua(5, "木瓜", 200, R.color.gua_5,
            listOf(
                Award(AwardType.GIANT, 200_000, 0.02),
                Award(AwardType.BIG, 10_000, 0.18),
                Award(AwardType.MID, 1_000, 1.8),
                Award(AwardType.SMALL, 250, 11.5),
                Award(AwardType.THANKS, 40, 86.5))
        ),
        Guagua(6, "哈密瓜王", 500, R.color.gua_6,
            listOf(
                Award(AwardType.GIANT, 500_000, 0.02),
                Award(AwardType.BIG, 25_000, 0.18),
                Award(AwardType.MID, 3_000, 1.3),
                Award(AwardType.SMALL, 600, 9.5),
                Award(AwardType.THANKS, 100, 89.0))
        ),
        Guagua(7, "麒麟瓜", 1_000, R.color.gua_7,
            listOf(
                Award(AwardType.GIANT, 1_000_000, 0.01),
                Award(AwardType.BIG, 50_000, 0.09),
                Award(AwardType.MID, 5_000, 0.9),
                Award(AwardType.SMALL, 1_200, 8.0),
                Award(AwardType.THANKS, 200, 91.0))
        ),
        Guagua(8, "玉菇瓜", 2_000, R.color.gua_8,
            listOf(
                Award(AwardType.GIANT, 2_000_000, 0.01),
                Award(AwardType.BIG, 100_000, 0.14),
                Award(AwardType.MID, 10_000, 0.85),
                Award(AwardType.SMALL, 2_500, 6.5),
                Award(AwardType.THANKS, 400, 92.5))
        ),
        Guagua(9, "醉金香", 5_000, R.color.gua_9,
            listOf(
                Award(AwardType.GIANT, 5_000_000, 0.01),
                Award(AwardType.BIG, 250_000, 0.09),
                Award(AwardType.MID, 25_000, 0.6),
                Award(AwardType.SMALL, 6_000, 5.3),
                Award(AwardType.THANKS, 1_000, 94.0))
        ),
        Guagua(10, "金瓜王", 10_000, R.color.gua_10,
            listOf(
                Award(AwardType.GIANT, 10_000_000, 0.01),
                Award(AwardType.BIG, 500_000, 0.07),
                Award(AwardType.MID, 50_000, 0.42),
                Award(AwardType.SMALL, 12_000, 4.5),
                Award(AwardType.THANKS, 2_000, 95.0))
        )
    )

    /**
     * Uses first, so an id outside 1..10 throws NoSuchElementException instead of returning null.
     */
    fun guaguaById(id: Int): Guagua = guaguas.first { it.id == id }

    // ═════════════ 每日重置（2 点） ═════════════

    private fun currentResetKey(): String {
        val cal = java.util.Calendar.getInstance()
        // Hours before DAILY_RESET_HOUR still count as the previous day, e.g. 01:30 on the 5th
        // yields the 4th's key, while 02:00 yields the 5th's.
        if (cal.get(java.util.Calendar.HOUR_OF_DAY) < DAILY_RESET_HOUR) {
            cal.add(java.util.Calendar.DAY_OF_MONTH, -1)
        }
        // Calendar months are zero-based, hence the +1; fixed-width padding gives each day exactly
        // one string for the equality check.
        return "%04d-%02d-%02d".format(
            cal.get(java.util.Calendar.YEAR),
            cal.get(java.util.Calendar.MONTH) + 1,
            cal.get(java.util.Calendar.DAY_OF_MONTH)
        )
    }

    fun checkAndResetDaily() {
        val key = currentResetKey()
        // Any mismatch, including an empty key on first run, zeroes only the two daily counters;
        // coin, combo and maxCombo carry over.
        if (player.lastResetKey != key) {
            player.todayCoinGained = 0
            player.todayClick = 0
            player.lastResetKey = key
            SaveManager.markDirty()
        }
    }

    /** 返回 (今日已得, 上限, 剩余可得) */
    fun getGongdeQuota(): Triple<Int, Int, Int> {
        checkAndResetDaily()
        val gained = player.todayCoinGained
        // Clamped so that a gained value above the limit reports 0 remaining rather than a
        // negative number.
        val remain = (DAILY_GONGDE_LIMIT - gained).coerceAtLeast(0)
        return Triple(gained, DAILY_GONGDE_LIMIT, remain)
    }

    // ═════════════ 敲木鱼 ═════════════

    data class KnockResult(
        val comboToast: String?,  // 连击特效（null 则无）
        val floatText: String,    // "+1" / "+22 🪙 (明日 2 点重置)" / "今日功德已达上限"
        val bigFloat: Boolean,
        val limited: Boolean,
        val coinAdded: Int
    )

    fun onKnock(): KnockResult {
        checkAndResetDaily()

        val now = System.currentTimeMillis()
        /**
         * A gap above 3000 ms drops the combo to 0 before the increment, so that knock starts a
         * new combo at 1; a gap of exactly 3000 ms keeps the streak.
         */
        if (now - lastComboAt > COMBO_TIMEOUT_MS) currentCombo = 0
        currentCombo++
        lastComboAt = now
        /**
         * Knock statistics and maxCombo update before the cap check, so capped knocks still count.
         */
        player.totalGongde++
        player.todayClick++
        if (currentCombo > player.maxCombo) player.maxCombo = currentCombo

        // ── 每日上限判断 ──
        val remain = DAILY_GONGDE_LIMIT - player.todayCoinGained
        /**
         * At the cap the knock is recorded but pays nothing and shows no combo toast.
         */
        if (remain <= 0) {
            SaveManager.markDirty()
            return KnockResult(
                comboToast = null,
                floatText = "今日功德已达上限",
                bigFloat = false, limited = true, coinAdded = 0
            )
        }

        // ── 基础 +1 ──
        var add = 1
        // ── 连击加成 ──
        val bonus = when (currentCombo) {
            // Bonuses fire only on these exact combo counts, e.g. the 10th knock pays 1+5=6 while
            // the 11th pays 1.
            10 -> 5
            30 -> 20
            50 -> 50
            100 -> 150
            200 -> 400
            500 -> 1500
            1000 -> 5000
            else -> 0
        }
        val comboEffect = if (bonus > 0) "连击 $currentCombo · +$bonus 🪙" else null
        add += bonus

        // ── 触顶截断 ──
        val willAdd = if (add > remain) remain else add
        /**
         * Example: remain 3 and combo 10 gives add 6, willAdd 3 and limited true, so the text
         * shows "+3 🪙 (明日 2 点重置)".
         */
        val limited = willAdd < add

        player.coin += willAdd
        player.todayCoinGained += willAdd

        val floatText = if (willAdd <= 0) "今日功德已达上限"
        else if (limited) "+$willAdd 🪙 (明日 2 点重置)"
        else "+$willAdd"

        /**
         * The large float appears only when a combo bonus was paid in full, not when it was
         * truncated by the cap.
         */
        val big = (bonus > 0) && (willAdd == add)

        SaveManager.markDirty()
        return KnockResult(
            comboToast = comboEffect,
            floatText = floatText,
            bigFloat = big,
            limited = limited,
            coinAdded = willAdd
        )
    }

    // ═════════════ 开瓜（单次购买 5 次刮奖）═════════════

    fun open(guagua: Guagua): List<Award>? {
        // With insufficient coins nothing changes and null tells the caller the purchase failed.
        if (player.coin < guagua.price) return null
        player.coin -= guagua.price
        player.openCount++
        player.totalConsumedCoins += guagua.price

        // 5 次独立刮奖
        val awards = List(5) { rollOnce(guagua) }

        // 更新保底统计（如果 5 张里有任何一张中奖就算一次中奖）
        val hasWin = awards.any { it.type != AwardType.THANKS }
        // One record per purchase, counted as a win if any of the five draws is not THANKS.
        payoutController.record(hasWin)

        SaveManager.markDirty()
        return awards
    }

    private fun rollOnce(guagua: Guagua): Award {
        // r lies in [0, 100) and is compared against cumulative percentages below.
        val r = rng.nextDouble() * 100.0
        val nonThanks = guagua.awards.filter { it.type != AwardType.THANKS }

        // 安慰奖：用保底算法的动态概率
        val thanksAward = guagua.awards
            .firstOrNull { it.type == AwardType.THANKS }
            ?: return nonThanks.first()
        // A guagua with no THANKS entry returns its first award directly; nonThanks.first() throws
        // if the list is empty.
        val nonThanksTotal = nonThanks.sumOf { it.probability }
        if (nonThanksTotal <= 0) return thanksAward

        // payoutRate → 调整安慰奖概率
        val newNonThanks = (nonThanksTotal * 0.8)          // 非安慰奖总概率下调 20%
        // Example for 迷你瓜: the non-thanks probabilities sum to 25.0, reduced to 20.0, so
        // baseThanks is 80.0 before the controller adjusts it.
        val baseThanks = 100.0 - newNonThanks
        val newThanksProb = payoutController.rollThanksProb(baseThanks)

        // 缩放非安慰奖概率
        val factor = (100.0 - newThanksProb) / nonThanksTotal
        val scale = factor.coerceIn(0.5, 1.2)

        var acc = 0.0
        // Walks the awards in list order with scaled cumulative bounds; any r beyond the last
        // bound falls through to thanks, so the stored THANKS probability is never read.
        for (a in nonThanks) {
            acc += a.probability * scale
            if (r < acc) return a
        }
        return thanksAward
    }

    /** 返回显示等级（1-40），读取 LevelConfig 配置 */
    fun level(): Int = LevelConfig.getLevelByExp(player.totalConsumedCoins.toLong()).coerceIn(1, LevelConfig.MAX_LEVEL)

    private fun hasGiantAward(): Boolean = player.maxCombo > 0

    fun levelName(lv: Int): String {
        // Levels without an entry in LEVEL_LABELS fall back to "初窥".
        return LevelConfig.LEVEL_LABELS[lv] ?: "初窥"
    }
}
