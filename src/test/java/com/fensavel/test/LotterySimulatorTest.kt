package com.fensavel.test

import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Runs each simulator through the static main that the README's command starts. In Robolectric, because
 * kotlin.random probes android.os.Build, whose failed init outside a sandbox would break later tests.
 */
@RunWith(RobolectricTestRunner::class)
class LotterySimulatorTest {

    private fun run(mainClass: String): String {
        val out = ByteArrayOutputStream()
        val old = System.out
        System.setOut(PrintStream(out, true, "UTF-8"))
        try {
            Class.forName(mainClass).getMethod("main", Array<String>::class.java).invoke(null, arrayOf<String>())
        } finally {
            System.setOut(old)
        }
        return out.toString("UTF-8")
    }

    private fun numbers(report: String, label: String): List<Long> =
        Regex("$label: (-?\\d+) 金币").findAll(report).map { it.groupValues[1].toLong() }.toList()

    private fun assertTotals(report: String) {
        // One block for 100 rounds, one for 10000, each at the tier-10 price of 10000
        val cost = numbers(report, "总成本")
        assertEquals(listOf(100 * 10_000L, 10_000 * 10_000L), cost)
        val reward = numbers(report, "总奖励")
        assertEquals(listOf(reward[0] - cost[0], reward[1] - cost[1]), numbers(report, "净盈亏"))
        assertEquals(1, Regex("完成 100/100 次").findAll(report).count())
    }

    @Test
    fun lotterySimulatorPrintsBothReports() {
        val report = run("com.fensavel.test.LotterySimulator")
        assertTotals(report)
        val wins = Regex("中奖次数: (\\d+) 次").find(report)!!.groupValues[1].toInt()
        val blanks = Regex("全THANKS次数: (\\d+) 次").find(report)!!.groupValues[1].toInt()
        assertEquals(100, wins + blanks)
        // Five cells a round at 1785 expected each (midpoint scale 0.85), less the price
        assertTrue(report.contains("理论每轮期望收益: -1075.00 金币"))
    }

    @Test
    fun standaloneSimulatorPrintsBothReports() {
        val report = run("com.fensavel.test.LotterySimulatorStandaloneKt")
        assertTotals(report)
        assertEquals(1, Regex("完成 10000/10000 次").findAll(report).count())
    }
}
