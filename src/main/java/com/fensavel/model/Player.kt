/*
 * Mutable player state with defaults: 10000 starting coins, level 1, zeroed counters and an empty
 * used-code list.
 */
package com.fensavel.model

data class Player(
    var coin: Int = 10000,
    var level: Int = 1,
    var totalConsumedCoins: Int = 0,
    var totalGongde: Int = 0,
    var openCount: Int = 0,
    var maxCombo: Int = 0,
    var todayClick: Int = 0,
    var todayCoinGained: Int = 0,
    var lastResetKey: String = "",
    var usedCodes: MutableList<UsedCode> = mutableListOf()
)
