/*
 * Simulates one scratch-card tier many times over. Each round rolls five cells and adds up the
 * non-THANKS rewards against the card price. Each roll rescales the configured win probabilities
 * around a THANKS probability that is jittered and multiplied by the payout controller's bias
 * factor. Each finished round is reported back to that controller, so later rolls can depend on
 * earlier results. A 100-round batch and a 10,000-round batch each start from a reset controller,
 * and their figures are printed beside a closed-form estimate and a final verdict.
 */
package com.fensavel.test

import com.fensavel.core.GameManager
import com.fensavel.model.Award
import com.fensavel.model.AwardType
import com.fensavel.model.Guagua
import kotlin.random.Random

object LotterySimulator {
    /**
     * Holds the closed-form estimate: a win rate in percent, the net per five-cell round, and that
     * net scaled to 10,000 rounds.
     */
    data class TheoreticalExpected(
        val theoreticalWinRate: Double,  // 理论中奖率
        val expectedNetPerRound: Double,  // 理论每轮收益
        val expectedTotal: Double        // 理论总期望收益
    )

    @JvmStatic
    fun main(args: Array<String>) {
        println("=".repeat(80))
        println("刮刮乐100次模拟测试 - 验证玩家是否会亏本")
        println("=".repeat(80))

        /**
         * Tests the tenth configured tier; fewer than ten tiers makes this index lookup throw.
         */
        val guagua = GameManager.guaguas[9]

        println("\n测试档位: ${guagua.name} (档位${guagua.id})")
        println("单次成本: ${guagua.price} 金币")
        println("奖项配置:")
        guagua.awards.forEach { award ->
            println("  - ${award.type.display}: ${award.reward} 金币, 概率 ${award.probability}%")
        }

        // 重置控制器状态
        GameManager.payoutController.reset()

        // 模拟参数
        val iterations = 100
        /**
         * The totals are Long so that adding the price and rewards over many rounds cannot
         * overflow Int.
         */
        var totalCost = 0L
        var totalReward = 0L
        var winCount = 0
        var allThanksCount = 0
        /**
         * Keeps every round's five awards so the per-round maximum, minimum and break-even checks
         * below can be computed after the loop.
         */
        val results = mutableListOf<List<Award>>()

        println("\n开始模拟 $iterations 次...")

        // 执行模拟
        repeat(iterations) { iteration ->
            val awards = simulateOpen(guagua)
            totalCost += guagua.price
            // Only non-THANKS awards count, so any reward set on a THANKS entry never reaches the
            // total.
            totalReward += awards.filter { it.type != AwardType.THANKS }.sumOf { it.reward }

            // 检查是否中奖（非THANKS类型即为中奖）
            if (awards.any { it.type != AwardType.THANKS }) {
                // A round is a win if at least one of its five cells is not THANKS, even when the
                // prize is below the price.
                winCount++
            } else {
                allThanksCount++
            }

            results.add(awards)

            // 每20次输出一次进度
            if ((iteration + 1) % 20 == 0) {
                println("  完成 ${iteration + 1}/$iterations 次...")
            }
        }

        /**
         * A negative value means the player lost money; for example, a cost of 1000 and a reward
         * of 800 give -200.
         */
        val netProfit = totalReward - totalCost
        val winRate = winCount.toFloat() / iterations * 100
        val avgCostPerRound = totalCost.toFloat() / iterations
        val avgRewardPerRound = totalReward.toFloat() / iterations
        val avgNetPerRound = netProfit.toFloat() / iterations

        // 计算理论期望
        val theoreticalExpected = calculateTheoreticalExpected(guagua)

        println("\n" + "=".repeat(80))
        println("测试结果汇总")
        println("=".repeat(80))

        println("\n【基础统计】")
        println("  总测试次数: $iterations 次")
        println("  总成本: $totalCost 金币")
        println("  总奖励: $totalReward 金币")
        println("  净盈亏: $netProfit 金币")
        println("  中奖次数: $winCount 次 (${winRate}%)")
        println("  全THANKS次数: $allThanksCount 次 (${100f - winRate}%)")

        println("\n【每轮平均】")
        println("  平均成本: ${"%.2f".format(avgCostPerRound)} 金币")
        println("  平均奖励: ${"%.2f".format(avgRewardPerRound)} 金币")
        println("  平均净盈亏: ${"%.2f".format(avgNetPerRound)} 金币")

        println("\n【理论期望】")
        println("  理论中奖率: ${theoreticalExpected.theoreticalWinRate}%")
        println("  理论每轮期望收益: ${"%.2f".format(theoreticalExpected.expectedNetPerRound)} 金币")
        println("  理论总期望收益: ${"%.2f".format(theoreticalExpected.expectedTotal)} 金币")

        println("\n【关键指标】")
        println("  玩家是否亏本: ${if (netProfit < 0) "✅ 是 (亏损 ${-netProfit} 金币)" else "❌ 否 (盈利 $netProfit 金币)"}")
        /**
         * Loss is shown as a positive percentage of cost: -200 on 1000 prints 20.00, and a profit
         * prints a negative value.
         */
        println("  玩家亏本比例: ${"%.2f".format(-netProfit.toFloat() / totalCost * 100)}%")
        /**
         * The divisor is the measured average cost, which equals the price because every round is
         * charged the same price.
         */
        println("  理论亏本比例: ${"%.2f".format(-theoreticalExpected.expectedNetPerRound / avgCostPerRound * 100)}%")

        // 5格全中奖统计
        val allNonThanksCount = results.count { awards ->
            awards.all { it.type != AwardType.THANKS }
        }
        println("\n【5格全中奖分析】")
        println("  5格全非THANKS次数: $allNonThanksCount 次 (${(allNonThanksCount.toFloat() / iterations * 100)}%)")

        // 最高奖励
        val maxWinInOneRound = results.map { awards ->
            awards.filter { it.type != AwardType.THANKS }.sumOf { it.reward }
        }.maxOrNull() ?: 0
        println("  单轮最高奖励: $maxWinInOneRound 金币")

        // 最低奖励（非THANKS时）
        val minWinInOneRound = results
            .filter { awards -> awards.any { it.type != AwardType.THANKS } }
            .map { awards -> awards.filter { it.type != AwardType.THANKS }.sumOf { it.reward } }
            .minOrNull() ?: 0
        println("  单轮最低奖励（非THANKS时）: $minWinInOneRound 金币")

        // 验证是否有单轮奖励 >= 成本的情况
        val hasNonLosingRound = results.any { awards ->
            awards.filter { it.type != AwardType.THANKS }.sumOf { it.reward } >= guagua.price
        }
        /**
         * A round is counted as not losing when its summed non-THANKS reward is at least the
         * price; this uses only the 100-round batch.
         */
        println("\n【安全性分析】")
        println("  是否存在不亏本的单轮: ${if (hasNonLosingRound) "❌ 是 (不安全)" else "✅ 否 (安全)"}")

        // 额外统计：大样本测试
        println("\n" + "=".repeat(80))
        println("大样本分析 (10000次模拟)")
        println("=".repeat(80))

        /**
         * Resets the controller so the large batch does not inherit the bias built up during the
         * first 100 rounds.
         */
        GameManager.payoutController.reset()
        var largeTotalCost = 0L
        var largeTotalReward = 0L
        var largeWinCount = 0

        repeat(10000) {
            val awards = simulateOpen(guagua)
            largeTotalCost += guagua.price
            largeTotalReward += awards.filter { it.type != AwardType.THANKS }.sumOf { it.reward }
            if (awards.any { it.type != AwardType.THANKS }) {
                largeWinCount++
            }
        }

        val largeNetProfit = largeTotalReward - largeTotalCost
        /**
         * For example, 7,705 winning rounds out of 10,000 give 77.05.
         */
        val largeWinRate = largeWinCount / 10000f * 100

        println("\n【10000次大样本结果】")
        println("  总成本: $largeTotalCost 金币")
        println("  总奖励: $largeTotalReward 金币")
        println("  净盈亏: $largeNetProfit 金币")
        println("  中奖率: $largeWinRate%")
        println("  平均每轮净盈亏: ${"%.2f".format(largeNetProfit / 10000f)} 金币")
        println("  玩家是否亏本: ${if (largeNetProfit < 0) "✅ 是" else "❌ 否"}")
        println("  亏本率: ${"%.2f".format(-largeNetProfit.toFloat() / largeTotalCost * 100)}%")

        println("\n" + "=".repeat(80))
        println("【最终结论】")
        println("=".repeat(80))
        /**
         * Branches are checked in order, so any non-negative net is caught first. With a cost of
         * 1,000,000, a net of -50,000 falls in the second branch and -150,000 in the third. If the
         * small batch held a round that paid at least the price, any loss goes to the else branch.
         */
        val conclusion = when {
            largeNetProfit >= 0 -> {
                "❌ 玩家长期盈利，游戏无法确保庄家优势"
            }
            !hasNonLosingRound && largeNetProfit < 0 && largeNetProfit > -largeTotalCost * 0.1 -> {
                "✅ 玩家长期缓慢亏损，且无单轮不亏本情况，安全"
            }
            !hasNonLosingRound && largeNetProfit < 0 -> {
                "✅ 玩家长期亏损，但亏损速度较快"
            }
            else -> {
                "⚠️ 需要调整参数"
            }
        }
        println(conclusion)
        println("=".repeat(80))
    }

    /**
     * 模拟一次开奖（5次roll）
     */
    private fun simulateOpen(guagua: Guagua): List<Award> {
        val awards = mutableListOf<Award>()
        var hasWin = false

        repeat(5) {
            val award = simulateRollOnce(guagua)
            awards.add(award)
        }

        if (awards.any { it.type != AwardType.THANKS }) {
            hasWin = true
        }

        // Recorded once per round after all five rolls, so every roll in a round reads the bias
        // factor as it stood before that round.
        GameManager.payoutController.record(hasWin)
        return awards
    }

    /**
     * 模拟一次roll
     */
    private fun simulateRollOnce(guagua: Guagua): Award {
        // r lies in [0, 100) and is compared against cumulative scaled probabilities that are also
        // in percent.
        val r = Random.nextDouble() * 100.0
        val nonThanks = guagua.awards.filter { it.type != AwardType.THANKS }
        // With no THANKS entry, every roll returns the first non-THANKS award, and an empty award
        // list makes first() throw.
        val thanks = guagua.awards.firstOrNull { it.type == AwardType.THANKS } ?: return nonThanks.first()

        val totalNonThanks = nonThanks.sumOf { it.probability }
        // This also keeps the division by totalNonThanks below from dividing by zero.
        if (totalNonThanks <= 0.0) return thanks

        val nonThanksProbLowerBase = totalNonThanks * 0.8
        // For example, non-THANKS probabilities summing to 20 give a lower base of 16 and a base
        // THANKS probability of 84.
        val baseThanksProb = 100.0 - nonThanksProbLowerBase

        val adjustedThanksProb = simulateRollThanksProb(baseThanksProb)

        // With the adjusted THANKS probability at 84 and a total of 20, the scale is (100 - 84) /
        // 20 = 0.8, inside the clamp. A scale of 1.2 caps the boost, and 0.5 caps the cut.
        val nonThanksBoostScale = ((100.0 - adjustedThanksProb) / totalNonThanks).coerceIn(0.5, 1.2)

        var acc = 0.0
        nonThanks.forEach { award ->
            acc += award.probability * nonThanksBoostScale
            // Each award claims the next slice of [0, 100) in list order. With scale 0.8 and a
            // total of 20, r below 16 picks an award.
            if (r < acc) return award
        }

        // Also reached when the scaled slices cover less than r, which is the remainder of the 100
        // range.
        return thanks
    }

    /**
     * 计算带抖动和偏移因子的THANKS概率
     */
    private fun simulateRollThanksProb(baseThanksProb: Double): Double {
        val jitterRatio = 0.03
        val thanksProbFloor = 50.0

        // The jitter is uniform in [-0.03, 0.03), so the factor stays within about 3% of 1.
        val jitter = (Random.nextDouble() * 2 - 1) * jitterRatio
        val jitterFactor = 1.0 + jitter
        val biasFactor = GameManager.payoutController.biasFactor

        val adjusted = baseThanksProb * jitterFactor * biasFactor

        // For example, a base of 84 with jitter 0.02 and bias 1 gives 85.68, which is kept. Any
        // result outside [50, 99] is clamped to that range.
        return adjusted.coerceIn(thanksProbFloor, 99.0)
    }

    /**
     * 计算理论期望
     */
    private fun calculateTheoreticalExpected(guagua: Guagua): TheoreticalExpected {
        val nonThanks = guagua.awards.filter { it.type != AwardType.THANKS }
        val totalNonThanks = nonThanks.sumOf { it.probability }

        val nonThanksProbLowerBase = totalNonThanks * 0.8
        val baseThanksProb = 100.0 - nonThanksProbLowerBase

        val minThanks = 50.0  // thanksProbFloor
        val maxThanks = 99.0

        // 平均THANKS概率
        val avgThanksProb = (minThanks + maxThanks) / 2.0
        val minScale = 0.5
        val maxScale = 1.2

        // 计算理论中奖率
        val allThanksProb = Math.pow(avgThanksProb / 100.0, 5.0)
        val theoreticalWinRate = (1.0 - allThanksProb) * 100.0

        // 计算每轮期望收益
        var expectedReward = 0.0
        nonThanks.forEach { award ->
            val baseProb = award.probability
            // The midpoint scale is 0.85. An award at 10% with reward 100 contributes 100 * 8.5 /
            // 100 = 8.5 per cell.
            val avgProb = baseProb * (minScale + maxScale) / 2.0
            expectedReward += award.reward * avgProb / 100.0
        }

        // Five cells per round, so that 8.5 becomes 42.5 before the price is subtracted.
        val expectedNetPerRound = expectedReward * 5 - guagua.price  // 每轮 5 格
        // Scaled by 10,000 to line up with the large-sample batch.
        val expectedTotal = expectedNetPerRound * 10000.0

        return TheoreticalExpected(
            theoreticalWinRate = theoreticalWinRate,
            expectedNetPerRound = expectedNetPerRound,
            expectedTotal = expectedTotal
        )
    }
}
