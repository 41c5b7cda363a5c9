/*
 * Tracks the player's level and total coins spent in one process-wide object, and copies both into
 * a bound Player after each change. init must run first. Until it does, playerLevelData is null,
 * queries fall back to level 1 and 0 coins, and every method that changes state does nothing.
 * Spending, rollback and the direct setters update PlayerLevelData, settle the level through
 * LevelConfig thresholds or syncLevel, write back to the Player and then notify the registered
 * LevelUpListener instances. A separate effect-frame path uses isPlayingLevelUpEffect to let only
 * one trigger through until onEffectFrameFinished clears it.
 */
package com.fensavel.core

import android.util.Log
import com.fensavel.config.LevelConfig

/**
 * LevelDataManager - 等级数据管理器
 * 
 * 职责：
 * - 管理玩家的 currentLevel 和 totalConsumedCoins
 * - 消耗金币时增加进度，到阈值自动升级
 * - 提供等级状态查询接口
 * - 处理升级检测和效果帧触发
 * - 维护监听器列表并提供升级/经验变化通知
 */
object LevelDataManager {
    
    private const val TAG = "LevelDataManager"
    
    // ==================== 常量定义 ====================
    
    /** 最小等级 */
    private const val MIN_LEVEL = 1
    
    /** 最大等级 */
    private const val MAX_LEVEL = LevelConfig.MAX_LEVEL
    
    // ==================== 等级数据 ====================
    
    // 玩家等级数据
    private var playerLevelData: PlayerLevelData? = null
    
    // ==================== 升级监听器列表 ====================
    
    /** 升级监听器列表 */
    private val levelUpListeners = mutableListOf<LevelUpListener>()
    
    // ==================== 标记字段 ====================
    
    /** 是否正在播放升级效果动画 */
    private var isPlayingLevelUpEffect = false
    
    /** Player 引用（用于同步属性） */
    private var playerRef: com.fensavel.model.Player? = null
    
    // ==================== 初始化方法 ====================
    
    /**
     * 初始化等级数据管理器
     * 从 Player 数据加载等级状态
     * @param player 玩家对象
     */
    fun init(player: com.fensavel.model.Player) {
        // The reference is kept so that syncToPlayer and reloadFromPlayer can later write to and
        // read from this Player; calling init again with another player rebinds to it.
        playerRef = player
        
        // 从 Player 加载等级数据
        val loadedLevel = player.level.coerceIn(MIN_LEVEL, MAX_LEVEL)
        // The Player stores the total as an Int; it is widened to Long here and narrowed back with
        // toInt in syncToPlayer.
        val loadedConsumed = player.totalConsumedCoins.toLong()
        
        // Any earlier state is replaced. syncLevel runs before syncToPlayer, so the Player
        // receives whatever level that call settles on, not necessarily the stored one.
        playerLevelData = PlayerLevelData(
            currentLevel = loadedLevel,
            totalConsumedCoins = loadedConsumed
        )
        
        // 同步等级
        playerLevelData?.syncLevel()
        
        // 同步到 Player
        syncToPlayer()
        
        // Read after syncing, so the log shows the settled values.
        Log.d(TAG, "LevelDataManager initialized: level=${getCurrentLevel()}, totalConsumed=${getTotalConsumedCoins()}")
    }
    
    // ==================== 监听器管理 ====================
    
    /**
     * 添加升级监听器
     * @param listener 监听器实例
     */
    fun addLevelUpListener(listener: LevelUpListener) {
        // A second registration of an equal listener is ignored, so each listener gets every event
        // once.
        if (!levelUpListeners.contains(listener)) {
            levelUpListeners.add(listener)
        }
    }
    
    /**
     * 移除升级监听器
     * @param listener 监听器实例
     */
    fun removeLevelUpListener(listener: LevelUpListener) {
        // Removing a listener that was never added changes nothing.
        levelUpListeners.remove(listener)
    }
    
    /**
     * 清除所有监听器
     */
    fun clearListeners() {
        levelUpListeners.clear()
    }
    
    // ==================== 等级数据查询 ====================
    
    /**
     * 获取当前等级
     * @return 当前等级 (1-40)
     */
    fun getCurrentLevel(): Int = playerLevelData?.currentLevel ?: MIN_LEVEL
    
    /**
     * 获取总消耗金币
     * @return 累计消耗的金币数
     */
    fun getTotalConsumedCoins(): Long = playerLevelData?.totalConsumedCoins ?: 0L
    
    /**
     * 获取当前等级名称
     * @return 等级名称，未配置时为 "未知"
     */
    fun getCurrentLevelName(): String {
        // A level with no entry in LEVEL_LABELS falls back to the fixed placeholder string.
        return LevelConfig.LEVEL_LABELS[getCurrentLevel()] ?: "未知"
    }
    
    /**
     * 获取当前等级效果配置
     * @return 当前等级的视觉效果配置
     */
    fun getCurrentLevelConfig(): LevelConfig.EffectConfig {
        return LevelConfig.getEffectConfig(getCurrentLevel())
    }
    
    /**
     * 检查是否可以升级
     * @return 是否满足升级条件
     */
    fun canLevelUp(): Boolean {
        val currentLevel = getCurrentLevel()
        // At the cap the answer is false whatever the coin total, so LevelConfig is never asked
        // about a level beyond MAX_LEVEL.
        if (currentLevel >= MAX_LEVEL) return false
        
        val totalConsumed = getTotalConsumedCoins()
        return LevelConfig.canLevelUp(currentLevel, totalConsumed)
    }
    
    /**
     * 检查是否已达最大等级
     * @return 是否已是最高等级
     */
    fun isMaxLevel(): Boolean = getCurrentLevel() >= MAX_LEVEL
    
    /**
     * 获取升级所需消耗（当前等级）
     * @return 升级消耗
     */
    fun getLevelUpCost(): Long {
        return LevelConfig.getLevelUpCost(getCurrentLevel())
    }
    
    /**
     * 获取距离下一级还需消耗的金币
     * @return 还需消耗的金币数
     */
    fun getCoinsToNextLevel(): Long {
        return LevelConfig.getCoinsToNextLevel(getCurrentLevel(), getTotalConsumedCoins())
    }
    
    // ==================== 金币消耗与升级 ====================
    
    /**
     * 消耗金币并增加进度，自动检测升级
     * @param amount 消耗的金币数量
     * @return 是否触发了升级
     */
    fun consumeCoins(amount: Int): Boolean {
        // Zero or negative amounts return false without touching state or notifying anyone.
        if (amount <= 0) return false
        
        var levelUpOccurred = false
        
        // Before init this block is skipped and the method returns false.
        playerLevelData?.let { data ->
            val oldLevel = data.currentLevel
            
            // 累加消耗金币
            data.totalConsumedCoins += amount
            
            // 检查连续升级
            while (canLevelUp()) {
                // Each pass raises the level by one, so a large amount can cross several
                // thresholds in one call. For example, a level-3 player given enough coins for
                // levels 4 and 5 loops twice and ends at 5. The loop stops once canLevelUp is
                // false, which includes reaching MAX_LEVEL.
                levelUp()
                levelUpOccurred = true
            }
            
            // 计算新进度
            val newProgress = getProgress()
            // Read only after the loop, so progress and level describe the final state.
            val newLevel = getCurrentLevel()
            
            // 通知经验值变化
            notifyExpChanged(newLevel, data.totalConsumedCoins, newProgress)
            
            // 如果等级变化，通知升级
            if (newLevel > oldLevel) {
                // A single onLevelUp covers all levels gained, e.g. (3, 5), and it arrives after
                // onExpChanged.
                notifyLevelUp(oldLevel, newLevel)
            }
            
            // 同步到 Player
            syncToPlayer()
        }
        
        // True if at least one level was gained during this call.
        return levelUpOccurred
    }
    
    /**
     * 批量消耗金币列表
     * @param amounts 金币数量列表
     * @return 是否触发了升级
     */
    fun consumeCoinsBatch(amounts: List<Int>): Boolean {
        var hasLevelUp = false
        
        for (amount in amounts) {
            // Each entry goes through consumeCoins on its own, so listeners get one onExpChanged
            // per positive entry; non-positive entries are skipped.
            if (consumeCoins(amount)) {
                hasLevelUp = true
            }
        }
        
        // True if any single entry caused a level-up.
        return hasLevelUp
    }
    
    /**
     * 回滚金币
     * @param amount 回滚的金币数量
     * @return 实际回滚的 totalConsumedCoins
     */
    fun rollbackCoins(amount: Long): Long {
        // Non-positive amounts return 0 and leave state untouched.
        if (amount <= 0) return 0
        
        var rolledBack = 0L
        
        playerLevelData?.let { data ->
            val oldValue = data.totalConsumedCoins
            // Clamped so the total never goes below zero. For example, asking for 300 with 200
            // recorded removes 200 and returns 200.
            val decreaseAmount = minOf(amount, oldValue)
            data.totalConsumedCoins -= decreaseAmount
            // No onLevelUp is sent here. If syncLevel changes the level, listeners learn of it
            // only through onExpChanged.
            rolledBack = decreaseAmount
            
            // 重新同步等级
            data.syncLevel()
            
            // 同步到 Player
            syncToPlayer()
            
            // 通知经验值变化
            notifyExpChanged(getCurrentLevel(), data.totalConsumedCoins, getProgress())
        }
        
        // Stays 0 when the manager is not initialized.
        return rolledBack
    }
    
    /**
     * 直接设置总消耗金币
     * @param totalCoins 总消耗金币
     */
    fun setTotalConsumedCoins(totalCoins: Long) {
        playerLevelData?.let { data ->
            val oldLevel = getCurrentLevel()
            
            // Negative totals are stored as 0.
            data.totalConsumedCoins = totalCoins.coerceAtLeast(0)
            data.syncLevel()
            
            // 同步到 Player
            syncToPlayer()
            
            val newLevel = getCurrentLevel()
            
            // 通知经验值变化
            notifyExpChanged(newLevel, data.totalConsumedCoins, getProgress())
            
            // 如果等级变化，通知
            if (newLevel > oldLevel) {
                // Only a rise produces onLevelUp, sent after onExpChanged. A lower level reaches
                // listeners only through onExpChanged.
                notifyLevelUp(oldLevel, newLevel)
            }
        }
    }
    
    // ==================== 进度计算 ====================
    
    /**
     * 获取当前等级的升级进度
     * @return 进度比例
     */
    fun getProgress(): Float {
        // Both inputs are read fresh, so the value reflects any change made earlier in the same
        // call.
        return LevelConfig.getLevelProgress(getCurrentLevel(), getTotalConsumedCoins())
    }
    
    /**
     * 获取当前等级已消耗的金币
     * @return 当前等级已消耗金币
     */
    fun getConsumedCoinsInCurrentLevel(): Long {
        return LevelConfig.getConsumedCoinsInLevel(getCurrentLevel(), getTotalConsumedCoins())
    }
    
    /**
     * 获取升级进度信息
     * @return 详细进度信息
     */
    fun getProgressInfo(): ProgressInfo {
        // Each field is read separately from the current state, so the result is a snapshot taken
        // at this moment.
        val currentLevel = getCurrentLevel()
        val totalConsumed = getTotalConsumedCoins()
        val progress = getProgress()
        val consumedInLevel = getConsumedCoinsInCurrentLevel()
        val costForLevel = getLevelUpCost()
        val coinsToNext = getCoinsToNextLevel()
        
        // At the cap a fixed marker string is used; below it, a level with no label gives an empty
        // string.
        val nextLevelName = if (currentLevel < MAX_LEVEL) {
            LevelConfig.LEVEL_LABELS[currentLevel + 1] ?: ""
        } else {
            "已满级"
        }
        
        return ProgressInfo(
            currentLevel = currentLevel,
            currentLevelName = getCurrentLevelName(),
            nextLevelName = nextLevelName,
            totalConsumedCoins = totalConsumed,
            consumedInLevel = consumedInLevel,
            costForLevel = costForLevel,
            coinsToNextLevel = coinsToNext,
            progress = progress,
            isMaxLevel = isMaxLevel()
        )
    }
    
    // ==================== 升级操作 ====================
    
    /**
     * 升级（从当前等级到下一等级）
     * @return 是否成功
     */
    fun levelUp(): Boolean {
        // levelUp itself sends no notification; consumeCoins sends one onLevelUp after all steps.
        // Called directly, it raises the level by one only when the recorded coins already meet
        // the threshold.
        if (!canLevelUp()) return false
        
        val currentLevel = getCurrentLevel()
        if (currentLevel >= MAX_LEVEL) return false
        
        // Only the level changes; the coin total is kept, so any surplus counts toward the next
        // threshold.
        val newLevel = currentLevel + 1
        
        playerLevelData?.let { data ->
            data.currentLevel = newLevel
            
            // 同步到 Player
            syncToPlayer()
        }
        
        Log.d(TAG, "Level up: $currentLevel -> $newLevel")
        return true
    }
    
    /**
     * 直接设置等级
     * @param level 目标等级
     */
    fun setLevel(level: Int) {
        // Out-of-range targets are clamped; for example, 0 becomes 1 and anything above MAX_LEVEL
        // becomes MAX_LEVEL.
        val targetLevel = level.coerceIn(MIN_LEVEL, MAX_LEVEL)
        // The coin total is replaced by LevelConfig's total for the target level. Coins beyond
        // that are discarded, and lowering the level also lowers the total.
        val newTotalConsumed = LevelConfig.getTotalExpForLevel(targetLevel)
        
        playerLevelData?.let { data ->
            val oldLevel = getCurrentLevel()
            
            data.currentLevel = targetLevel
            data.totalConsumedCoins = newTotalConsumed
            
            // 同步到 Player
            syncToPlayer()
            
            // 通知如果等级变化
            if (targetLevel > oldLevel) {
                // Here onLevelUp comes before onExpChanged, the reverse of the order in
                // consumeCoins.
                notifyLevelUp(oldLevel, targetLevel)
            }
            
            // 通知经验值变化
            notifyExpChanged(targetLevel, newTotalConsumed, getProgress())
        }
    }
    
    // ==================== 效果帧相关 ====================
    
    /**
     * 检测是否应触发效果帧
     * @return 是否应触发效果帧
     */
    fun shouldTriggerEffectFrame(): Boolean {
        // 如果已经是最大等级，不触发
        if (isMaxLevel()) return false
        
        // 检查升级条件
        return LevelConfig.shouldTriggerLevelUpEffect(getCurrentLevel(), getTotalConsumedCoins())
    }
    
    /**
     * 获取待触发的等级效果类型
     * （下一级即将解锁的效果）
     * @return 效果类型
     */
    fun getPendingLevelEffectType(): LevelConfig.EffectType {
        // Clamped, so at the cap the pending effect is the current level's own effect.
        val targetLevel = (getCurrentLevel() + 1).coerceAtMost(MAX_LEVEL)
        return LevelConfig.getEffectType(targetLevel)
    }
    
    /**
     * 获取当前等级的效果配置
     * @return 当前等级的效果配置
     */
    fun getCurrentEffectConfig(): LevelConfig.EffectConfig {
        return LevelConfig.getEffectConfig(getCurrentLevel())
    }
    
    /**
     * 获取当前等级的效果类型
     * @return 效果类型
     */
    fun getCurrentEffectType(): LevelConfig.EffectType {
        return LevelConfig.getEffectType(getCurrentLevel())
    }
    
    /**
     * 检查效果类型是否切换
     * @param oldLevel 旧等级
     * @param newLevel 新等级
     * @return 效果类型是否变化
     */
    fun hasEffectTypeChanged(oldLevel: Int, newLevel: Int): Boolean {
        // Compares effect types only, so moving between two levels that share a type returns
        // false.
        return LevelConfig.getEffectType(oldLevel) != LevelConfig.getEffectType(newLevel)
    }
    
    /**
     * 触发升级效果帧动画
     * @param targetLevel 目标等级
     */
    fun triggerEffectFrame(targetLevel: Int) {
        // While the flag is set, further triggers are dropped, not queued. Only
        // onEffectFrameFinished clears the flag, so if it is never called, no later effect fires.
        if (isPlayingLevelUpEffect) return
        
        // Set before listeners run, so a listener that calls triggerEffectFrame again returns at
        // once.
        isPlayingLevelUpEffect = true
        
        // 通知监听器
        val effectType = LevelConfig.getEffectType(targetLevel)
        // Triggering the effect changes neither the level nor the coin total.
        notifyLevelUpEffectTrigger(targetLevel, effectType)
        
        Log.d(TAG, "Effect frame triggered for level $targetLevel, type: $effectType")
    }
    
    /**
     * 效果帧播放完成回调
     */
    fun onEffectFrameFinished() {
        // Must be called once playback ends, or every later triggerEffectFrame is ignored.
        isPlayingLevelUpEffect = false
        Log.d(TAG, "Effect frame finished")
    }
    
    /**
     * 获取效果类型描述
     * @return 当前等级效果类型的描述
     */
    fun getEffectTypeDescription(): String {
        return LevelConfig.getEffectTypeDescription(getCurrentLevel())
    }
    
    // ==================== 私有方法 ====================
    
    /**
     * 同步等级数据到 Player
     */
    private fun syncToPlayer() {
        // Does nothing unless both the level data and the Player reference exist.
        playerLevelData?.let { data ->
            playerRef?.apply {
                level = data.currentLevel
                // The Long total is narrowed back to the Player's Int field.
                totalConsumedCoins = data.totalConsumedCoins.toInt()
            }
        }
    }
    
    /**
     * 从 Player 重新加载数据
     */
    fun reloadFromPlayer() {
        // Works only after init. Unlike init, it does not write back to the Player or notify
        // listeners.
        playerRef?.let { player ->
            val loadedLevel = player.level.coerceIn(MIN_LEVEL, MAX_LEVEL)
            val loadedConsumed = player.totalConsumedCoins.toLong()
            
            playerLevelData = PlayerLevelData(
                currentLevel = loadedLevel,
                totalConsumedCoins = loadedConsumed
            )
            
            playerLevelData?.syncLevel()
        }
    }
    
    /**
     * 重置状态
     */
    fun reset() {
        // Replaces the data with PlayerLevelData's defaults and pushes them to the Player.
        // Listeners stay registered and receive no event.
        playerLevelData = PlayerLevelData()
        syncToPlayer()
    }
    
    /**
     * 通知升级事件
     * @param oldLevel 旧等级
     * @param newLevel 新等级
     */
    private fun notifyLevelUp(oldLevel: Int, newLevel: Int) {
        // The effect type is that of the final level only, not of any level passed through on the
        // way.
        val effectType = LevelConfig.getEffectType(newLevel)
        // Each call is wrapped in its own try, so one listener that throws does not stop the rest;
        // only the exception message is logged.
        levelUpListeners.forEach { listener ->
            try {
                listener.onLevelUp(oldLevel, newLevel, effectType)
            } catch (e: Exception) {
                Log.e(TAG, "Error notifying level up: ${e.message}")
            }
        }
    }
    
    /**
     * 通知经验值变化事件
     * @param currentLevel 当前等级
     * @param totalCoins 总消耗金币
     * @param progress 当前等级进度
     */
    private fun notifyExpChanged(currentLevel: Int, totalCoins: Long, progress: Float) {
        // Listeners are called in registration order, with the same isolation as notifyLevelUp.
        levelUpListeners.forEach { listener ->
            try {
                listener.onExpChanged(currentLevel, totalCoins, progress)
            } catch (e: Exception) {
                Log.e(TAG, "Error notifying exp changed: ${e.message}")
            }
        }
    }
    
    /**
     * 通知升级效果触发事件
     * @param level 目标等级
     * @param effectType 效果类型
     */
    private fun notifyLevelUpEffectTrigger(level: Int, effectType: LevelConfig.EffectType) {
        // Sent only from triggerEffectFrame, and only while no effect is playing.
        levelUpListeners.forEach { listener ->
            try {
                listener.onLevelUpEffectTrigger(level, effectType)
            } catch (e: Exception) {
                Log.e(TAG, "Error notifying effect trigger: ${e.message}")
            }
        }
    }
    
    // ==================== 颜色与配置查询 ====================
    
    /**
     * 获取当前等级的颜色对
     * @return 颜色对
     */
    fun getColorPair(): Pair<Int, Int> {
        // Uses the current level; the overload below accepts any level without clamping it.
        return LevelConfig.getColorPair(getCurrentLevel())
    }
    
    /**
     * 获取指定等级的颜色对
     * @param level 目标等级
     * @return 颜色对
     */
    fun getColorPair(level: Int): Pair<Int, Int> {
        return LevelConfig.getColorPair(level)
    }
    
    /**
     * 获取等级消耗映射表
     * @return 等级消耗映射
     */
    fun getLevelExpCostMap(): Map<Int, Long> {
        // Returns LevelConfig's map object itself rather than building a new map.
        return LevelConfig.LEVEL_EXP_COST
    }
    
    /**
     * 获取当前状态摘要
     * @return 状态摘要字符串
     */
    fun dumpStatus(): String {
        // Before init this returns a fixed message instead of reporting the fallback values.
        val data = playerLevelData ?: return "LevelDataManager not initialized"
        val info = getProgressInfo()
        
        return buildString {
            appendLine("=== LevelDataManager Status ===")
            appendLine("Current Level: ${data.currentLevel} (${getCurrentLevelName()})")
            appendLine("Total Consumed Coins: ${data.totalConsumedCoins}")
            // The fraction is scaled and truncated; for example, 0.456 shows as 45%.
            appendLine("Progress: ${(info.progress * 100).toInt()}%")
            appendLine("Consumed In Level: ${info.consumedInLevel}/${info.costForLevel}")
            appendLine("Coins To Next: ${info.coinsToNextLevel}")
            appendLine("Effect Type: ${getEffectTypeDescription()}")
            appendLine("Is Max Level: ${isMaxLevel()}")
            appendLine("============================")
        }
    }
    
    // ==================== 内部类 ====================
    
    /**
     * 进度信息数据类
     */
    data class ProgressInfo(
        val currentLevel: Int,
        val currentLevelName: String,
        val nextLevelName: String,
        val totalConsumedCoins: Long,
        val consumedInLevel: Long,
        val costForLevel: Long,
        val coinsToNextLevel: Long,
        val progress: Float,
        val isMaxLevel: Boolean
    ) {
        /**
         * 获取格式化的消耗显示（当前等级）
         */
        fun getConsumedFormatted(): String = LevelConfig.formatCoins(consumedInLevel)
        
        /**
         * 获取格式化的消耗需求
         */
        fun getCostFormatted(): String = LevelConfig.formatCoins(costForLevel)
        
        /**
         * 获取格式化的剩余金币
         */
        fun getCoinsToNextFormatted(): String = LevelConfig.formatCoins(coinsToNextLevel)
        
        /**
         * 获取格式化的总消耗
         */
        fun getTotalConsumedFormatted(): String = LevelConfig.formatCoins(totalConsumedCoins)
    }
}
