/*
 * Simulates one scratch-card tier many times to check whether players lose coins over the long
 * run. Each round opens five cells through simulateOpen, and simulateRollOnce draws each cell
 * against a THANKS probability that PayoutControllerSim scales by a bias. The controller derives
 * that bias from recent round outcomes, and each round's result is recorded back into it, so later
 * rounds depend on earlier ones. main runs 100 rounds, resets the controller and runs 10000 more,
 * then prints totals, averages and a verdict. calculateReward and calculateRewardFromTypes price
 * the outcomes from their own fixed tables, which repeat the amounts configured in main.
 */
package com.fensavel.test

import com.fensavel.model.Award
import com.fensavel.model.AwardType
import kotlin.collections.ArrayDeque
import kotlin.random.Random

/**
 * 刮刮乐100次模拟测试 - 独立版本
 * 验证玩家是否会亏本
 */
object LotterySimulatorStandalone {

    // 档位配置
    data class GuaguaConfig(
        val id: Int,
        val name: String,
        val price: Int,
        val awards: List<Award>
    )

    // 系统调控器：根据近期中奖率调整THANKS概率
    class PayoutControllerSim {
        /**
         * The target band is a 30%–45% round win rate, and the bias stays within 0.70–1.30. Jitter
         * varies the THANKS probability by up to ±3%, which is never allowed below 50%, and at
         * most 30 outcomes are remembered.
         */
        companion object {
            const val TARGET_LOW = 0.30f
            const val TARGET_HIGH = 0.45f
            const val ADJUST_STEP = 0.04f
            const val BIAS_MIN = 0.70f
            const val BIAS_MAX = 1.30f
            const val JITTER_RATIO = 0.03
            const val THANKS_PROB_FLOOR = 50.0
            const val MAX_HISTORY = 30
        }

        /**
         * This value multiplies the THANKS probability, so a value above 1 makes winning cells
         * rarer and a value below 1 makes them more common.
         */
        var biasFactor = 1.0f
            private set
        /**
         * Each entry is one round's outcome, oldest first, with true meaning at least one cell
         * won.
         */
        private val history = ArrayDeque<Boolean>()

        /**
         * The jitter is uniform in [0.97, 1.03). For example, a base of 96 with bias 1.3 gives
         * about 124.8, which is clamped to 99; with bias 0.7 it gives about 67.2, which stays
         * unclamped.
         */
        fun rollThanksProb(baseThanksProb: Double): Double {
            val jitter = 1.0 + (Random.nextDouble() * 2 - 1) * JITTER_RATIO
            return (baseThanksProb * jitter * biasFactor).coerceIn(THANKS_PROB_FLOOR, 99.0)
        }

        /**
         * Once more than 30 outcomes are held, the oldest is dropped. The bias is left alone until
         * 5 outcomes exist, and after that it is adjusted on every call.
         */
        fun record(hasWin: Boolean) {
            history.addLast(hasWin)
            if (history.size > MAX_HISTORY) {
                history.removeFirst()
            }
            if (history.size >= 5) {
                adjustBias()
            }
        }

        /**
         * A win rate below 30% lowers the bias by 0.04 toward 0.70, and a rate above 45% raises it
         * toward 1.30. Inside the band the bias moves 20% of the way back to 1.0, so 1.2 becomes
         * 1.16. The isEmpty branch is not reached from record, which calls this only with at least
         * 5 entries.
         */
        private fun adjustBias() {
            val winRate = if (history.isEmpty()) 0f
            else history.count { it }.toFloat() / history.size

            when {
                winRate < TARGET_LOW -> {
                    biasFactor = (biasFactor - ADJUST_STEP).coerceAtLeast(BIAS_MIN)
                }
                winRate > TARGET_HIGH -> {
                    biasFactor = (biasFactor + ADJUST_STEP).coerceAtMost(BIAS_MAX)
                }
                else -> {
                    val drift = (1.0f - biasFactor) * 0.2f
                    biasFactor += drift
                }
            }
        }

        /**
         * Clears the history and neutral bias so the next batch starts without the previous
         * batch's state.
         */
        fun reset() {
            history.clear()
            biasFactor = 1.0f
        }
    }

    fun main() {
        println("=".repeat(80))
        println("刮刮乐100次模拟测试 - 验证玩家是否会亏本")
        println("=".repeat(80))

        // 金瓜王配置
        val guagua = GuaguaConfig(
            id = 10,
            name = "金瓜王",
            price = 10000,
            awards = listOf(
                Award(AwardType.GIANT, 10000000, 0.01),
                Award(AwardType.BIG, 500000, 0.07),
                Award(AwardType.MID, 50000, 0.42),
                Award(AwardType.SMALL, 12000, 4.5),
                Award(AwardType.THANKS, 2000, 95.0)
            )
        )

        println("\n测试档位: ${guagua.name} (档位${guagua.id})")
        println("单次成本: ${guagua.price} 金币")
        println("奖项配置:")
        guagua.awards.forEach { award ->
            println("  - ${award.type.display}: ${award.reward} 金币, 概率 ${award.probability}%")
        }

        // 模拟器
        val payoutController = PayoutControllerSim()
        payoutController.reset()

        // 测试100次
        val testCount = 100
        var totalCost = 0L
        var totalReward = 0L
        var winCount = 0
        var allThanksCount = 0
        // Each round's five cell types are kept for the analysis after the loop.
        val rounds = mutableListOf<List<AwardType>>()

        println("\n开始模拟 $testCount 次...")

        // Every round costs the full price, and it counts as a win if any cell is not THANKS.
        repeat(testCount) { round ->
            // 开奖5格
            val awards = simulateOpen(guagua, payoutController)
            rounds.add(awards)

            // 计算成本和奖励
            totalCost += guagua.price
            val reward = calculateReward(awards)
            totalReward += reward

            // 统计
            if (awards.any { it != AwardType.THANKS }) {
                winCount++
            } else {
                allThanksCount++
            }

            // 每20次打印一次进度
            if ((round + 1) % 20 == 0) {
                println("  完成 ${round + 1}/$testCount 次...")
            }
        }

        // 计算统计结果
        val netProfit = totalReward - totalCost
        // This is a percentage, and the all-THANKS share is printed as its complement because
        // every round falls into exactly one of the two counts.
        val winRate = winCount.toFloat() / testCount * 100
        val avgCostPerRound = totalCost.toFloat() / testCount
        val avgRewardPerRound = totalReward.toFloat() / testCount
        val avgNetPerRound = netProfit.toFloat() / testCount

        println("\n" + "=".repeat(80))
        println("【100次测试结果】")
        println("=".repeat(80))

        println("\n【基础统计】")
        println("  总测试次数: $testCount 次")
        println("  总成本: $totalCost 金币")
        println("  总奖励: $totalReward 金币")
        println("  净盈亏: $netProfit 金币")
        println("  中奖次数: $winCount 次 (${winRate}%)")
        println("  全THANKS次数: $allThanksCount 次 (${100f - winRate}%)")

        println("\n【每轮平均】")
        println("  平均成本: ${"%.2f".format(avgCostPerRound)} 金币")
        println("  平均奖励: ${"%.2f".format(avgRewardPerRound)} 金币")
        println("  平均净盈亏: ${"%.2f".format(avgNetPerRound)} 金币")

        // 分析5格全中奖
        val fiveMatchWinCount = rounds.count { round ->
            round.all { it != AwardType.THANKS }
        }
        // A round counts as not losing when its reward is at least the price, so with a price of
        // 10000 a single SMALL cell (12000) is enough.
        val profitableRounds = rounds.count { round ->
            calculateRewardFromTypes(round) >= guagua.price
        }
        // The elvis operator covers an empty list. The minimum considers only rounds with at least
        // one winning cell and falls back to 0 if there are none.
        val maxWinInOneRound = rounds.maxOfOrNull { calculateRewardFromTypes(it) } ?: 0
        val minWinInOneRound = rounds.filter { it.any { r -> r != AwardType.THANKS } }
            .minOfOrNull { calculateRewardFromTypes(it) } ?: 0

        println("\n【5格全中奖分析】")
        println("  5格全非THANKS次数: $fiveMatchWinCount 次 (${fiveMatchWinCount.toFloat() / testCount * 100}%)")
        println("  单轮最高奖励: $maxWinInOneRound 金币")
        println("  单轮最低奖励（非THANKS时）: $minWinInOneRound 金币")

        println("\n【盈利分析】")
        println("  不亏本的单轮次数: $profitableRounds 次")
        println("  不亏本概率: ${profitableRounds.toFloat() / testCount * 100}%")

        // 模拟10000次进行更大样本分析
        println("\n" + "=".repeat(80))
        println("【大样本分析 - 10000次模拟】")
        println("=".repeat(80))

        // Resetting here keeps the 100-round run's bias and history from carrying into the large
        // sample.
        payoutController.reset()
        var largeTotalCost = 0L
        var largeTotalReward = 0L
        var largeWinCount = 0
        var largeProfitableCount = 0

        repeat(10000) { round ->
            val awards = simulateOpen(guagua, payoutController)
            largeTotalCost += guagua.price
            val reward = calculateReward(awards)
            largeTotalReward += reward

            if (awards.any { it != AwardType.THANKS }) {
                largeWinCount++
            }
            if (reward >= guagua.price) {
                largeProfitableCount++
            }

            if ((round + 1) % 2000 == 0) {
                println("  完成 ${round + 1}/10000 次...")
            }
        }

        val largeNetProfit = largeTotalReward - largeTotalCost
        val largeWinRate = largeWinCount.toFloat() / 10000 * 100

        println("\n【10000次大样本结果】")
        println("  总成本: $largeTotalCost 金币")
        println("  总奖励: $largeTotalReward 金币")
        println("  净盈亏: $largeNetProfit 金币")
        println("  中奖率: $largeWinRate%")
        println("  平均每轮净盈亏: ${"%.2f".format(largeNetProfit.toFloat() / 10000)} 金币")
        // Dividing by 100 turns a count out of 10000 into a percentage.
        println("  不亏本次数: $largeProfitableCount 次 (${largeProfitableCount.toFloat() / 100}%)")

        // 计算庄家优势
        println("\n【庄家优势分析】")
        // A positive value means players lost that share of what they paid; for example, a cost of
        // 100,000,000 against a reward of 90,000,000 gives 10%.
        val houseEdge = (-largeNetProfit.toFloat() / largeTotalCost * 100)
        println("  庄家优势（玩家亏损率）: ${"%.2f".format(houseEdge)}%")

        println("\n" + "=".repeat(80))
        println("【最终结论】")
        println("=".repeat(80))

        // Only the first matching branch prints: a non-negative net result first, then more than
        // 500 break-even rounds (5%), then an edge below 5%, then above 30%.
        val conclusion = buildString {
            appendLine("")
            appendLine("修复后（100次测试）：")
            appendLine("  - 玩家亏损: ${if (netProfit < 0) "✅ 是" else "❌ 否"}")
            appendLine("  - 亏损金额: ${-netProfit} 金币")
            appendLine("  - 亏损比例: ${"%.2f".format(-netProfit.toFloat() / totalCost * 100)}%")
            appendLine("  - 不亏本次数: $profitableRounds/100")
            appendLine("")
            appendLine("修复后（10000次大样本）：")
            appendLine("  - 玩家亏损: ${if (largeNetProfit < 0) "✅ 是" else "❌ 否"}")
            appendLine("  - 亏损金额: ${-largeNetProfit} 金币")
            appendLine("  - 亏损比例: ${"%.2f".format(houseEdge)}%")
            appendLine("  - 庄家优势: ${"%.2f".format(houseEdge)}%")
            appendLine("  - 不亏本次数: $largeProfitableCount/10000 (${largeProfitableCount.toFloat()/100}%)")
            appendLine("")
            appendLine("安全性评估：")
            if (largeNetProfit >= 0) {
                appendLine("  ❌ 不安全 - 玩家长期盈利，需要重新调整")
            } else if (largeProfitableCount > 500) {
                appendLine("  ⚠️ 警告 - 不亏本概率过高 (${largeProfitableCount.toFloat()/100}%)")
                appendLine("  建议：可接受，但可以考虑降低")
            } else if (houseEdge < 5) {
                appendLine("  ⚠️ 警告 - 庄家优势过低 (${"%.2f".format(houseEdge)}%)")
                appendLine("  建议：玩家亏损不明显，可接受")
            } else if (houseEdge > 30) {
                appendLine("  ⚠️ 警告 - 庄家优势过高 (${"%.2f".format(houseEdge)}%)")
                appendLine("  建议：太明显，建议调整")
            } else {
                appendLine("  ✅ 安全 - 玩家长期亏损且不明显")
                appendLine("  庄家优势适中，玩家体验与庄家利益平衡")
            }
        }
        println(conclusion)

        println("=".repeat(80))
    }

    private fun simulateOpen(
        guagua: GuaguaConfig,
        payoutController: PayoutControllerSim
    ): List<AwardType> {
        // The bias stays fixed across the five draws because the outcome is recorded only after
        // all five cells; only the jitter differs from cell to cell.
        val awards = mutableListOf<AwardType>()
        repeat(5) {
            awards.add(simulateRollOnce(guagua, payoutController))
        }

        val hasWin = awards.any { it != AwardType.THANKS }
        payoutController.record(hasWin)

        return awards
    }

    /**
     * With this config the non-THANKS probabilities sum to 5.0, the lowered sum is 4.0, and the
     * base THANKS probability is 96. At bias 1.0 the scale is 0.8, which puts the cumulative
     * thresholds at 0.008, 0.064, 0.4 and 4.0, so each cell wins about 4% of the time. The
     * configured THANKS probability of 95 is never read; only the presence of a THANKS award
     * matters.
     */
    private fun simulateRollOnce(
        guagua: GuaguaConfig,
        payoutController: PayoutControllerSim
    ): AwardType {
        val r = Random.nextDouble() * 100
        val nonThanks = guagua.awards.filter { it.type != AwardType.THANKS }
        // If no THANKS award is configured, or the other probabilities sum to zero or less, every
        // cell is THANKS.
        val thanksAward = guagua.awards.firstOrNull { it.type == AwardType.THANKS }
            ?: return AwardType.THANKS

        val nonThanksTotal = nonThanks.sumOf { it.probability }
        if (nonThanksTotal <= 0) return AwardType.THANKS

        val nonThanksTotalLowered = nonThanksTotal * 0.8
        val baseThanks = 100.0 - nonThanksTotalLowered

        val thanksProb = payoutController.rollThanksProb(baseThanks)
        // The clamp bounds the per-cell win chance between half and 1.2 times the configured
        // total. At bias 1.3 a THANKS probability of 99 gives a scale of 0.2, which is raised to
        // 0.5 for a 2.5% win chance; at bias 0.7 the scale of 6.56 is cut to 1.2 for 6%.
        val scale = ((100.0 - thanksProb) / nonThanksTotal).coerceIn(0.5, 1.2)

        var acc = 0.0
        // The cumulative walk follows the list order, so earlier awards take the lowest values of
        // r.
        for (a in nonThanks) {
            acc += a.probability * scale
            if (r < acc) return a.type
        }
        return thanksAward.type
    }

    /**
     * The sum skips THANKS cells, so their listed 2000 is never added, and any type missing from
     * the list also adds nothing.
     */
    private fun calculateReward(awards: List<AwardType>): Int {
        val guagua = GuaguaConfig(
            id = 10,
            name = "金瓜王",
            price = 10000,
            awards = listOf(
                Award(AwardType.GIANT, 10000000, 0.01),
                Award(AwardType.BIG, 500000, 0.07),
                Award(AwardType.MID, 50000, 0.42),
                Award(AwardType.SMALL, 12000, 4.5),
                Award(AwardType.THANKS, 2000, 95.0)
            )
        )
        var total = 0
        for (a in awards) {
                val award = guagua.awards.firstOrNull { it.type == a }
                if (award != null && a != AwardType.THANKS) {
                    total += award.reward
                }
            }
        return total
    }

    /**
     * The result matches calculateReward through a map lookup instead, and a type without an entry
     * adds 0.
     */
    private fun calculateRewardFromTypes(types: List<AwardType>): Int {
        val rewards = mapOf(
            AwardType.GIANT to 10000000,
            AwardType.BIG to 500000,
            AwardType.MID to 50000,
            AwardType.SMALL to 12000,
            AwardType.THANKS to 2000
        )
        var total = 0
        for (t in types) {
            if (t != AwardType.THANKS) {
                total += rewards.getOrElse(t) { 0 }
            }
        }
        return total
    }
}

/**
 * The top-level entry point delegates to the object's main.
 */
fun main() {
    LotterySimulatorStandalone.main()
}
