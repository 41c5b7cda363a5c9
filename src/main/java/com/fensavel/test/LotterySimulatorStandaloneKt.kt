package com.fensavel.test

/**
 * Top-level entry point that lets the simulator run as a plain JVM program. It only forwards to
 * LotterySimulatorStandalone.main().
 */
fun main() {
    LotterySimulatorStandalone.main()
}
