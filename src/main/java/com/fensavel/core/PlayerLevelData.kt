package com.fensavel.core

import com.fensavel.config.LevelConfig

/**
 * 玩家等级数据
 *
 * 经验计算机制：累计消耗铜币量 = 经验，无需单独的经验字段。
 * 每消耗 1 铜币 = 1 经验。等级由总消耗铜币自动推算。
 */
data class PlayerLevelData(
    /** 当前等级 */
    var currentLevel: Int = 1,
    /** 累计消耗铜币（= 累计经验值） */
    var totalConsumedCoins: Long = 0
) {

    /**
     * 根据当前累计消耗量计算应有的等级
     */
    fun calculateLevel(): Int = LevelConfig.getLevelByExp(totalConsumedCoins)

    /**
     * 每次消耗铜币后调用，同步等级。
     */
    fun syncLevel() {
        // currentLevel is derived only from totalConsumedCoins and goes stale unless this runs
        // after every change to it.
        currentLevel = calculateLevel()
    }
}
