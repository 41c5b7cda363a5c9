package com.fensavel.core

/**
 * LevelUpListener - 升级监听器接口
 * 
 * 用于监听升级事件和经验值变化
 */
interface LevelUpListener {
    /**
     * 升级完成回调
     * @param oldLevel 旧等级
     * @param newLevel 新等级
     * @param effectType 新等级效果类型
     */
    fun onLevelUp(oldLevel: Int, newLevel: Int, effectType: com.fensavel.config.LevelConfig.EffectType)
    
    /**
     * 经验值变化回调
     * @param currentLevel 当前等级
     * @param totalConsumedCoins 总消耗金币
     * @param progress 当前等级进度
     */
    fun onExpChanged(currentLevel: Int, totalConsumedCoins: Long, progress: Float)
    
    /**
     * 升级效果触发回调
     * @param level 目标等级
     * @param effectType 效果类型
     */
    fun onLevelUpEffectTrigger(level: Int, effectType: com.fensavel.config.LevelConfig.EffectType)
}
