/*
 * Builds per-level particle effect settings for levels 2 to 40 and turns the current level's
 * settings into emitters on a caller's ParticleSystem. At construction, each level is mapped to a
 * tier, a color set and a particle count, and is given randomly drawn animation and component
 * lists; the results are cached in a map. The caller selects a level with setLevel, then calls
 * createEffect, which looks up the cached config and sends it to one tier-specific builder. That
 * builder adds surround, burst, flow, vortex, aurora, lightning or flame emitters, with sizes and
 * rates scaled by level. calculatePossibleCombinations sums a saturating count over all cached
 * levels.
 */
package com.fensavel.constellation.effects

import android.graphics.Color
import kotlin.random.Random

/**
 * 等级特效系统
 * 管理等级特效的配置和创建
 */
class LevelEffectSystem {
    
    // 特效配置缓存
    private val effectConfigs = mutableMapOf<Int, LevelEffectConfig>()
    
    // 活动特效列表
    private val activeEffects = mutableListOf<ActiveEffect>()
    
    // 当前等级
    var currentLevel: Int = 1
        /**
         * Starts at 1, which has no entry in effectConfigs, so createEffect adds nothing until
         * setLevel is called with 2 or more; setLevel is the only writer and clamps to 1..40.
         */
        private set
    
    // 特效速度
    var globalSpeed: Float = 1.0f
    
    // 特效强度
    var globalIntensity: Float = 1.0f
    
    /**
     * 活动特效数据
     */
    inner class ActiveEffect(
        var particleSystem: ParticleSystem? = null,
        var x: Float = 0f,
        var y: Float = 0f,
        var elapsed: Float = 0f,
        var config: LevelEffectConfig? = null,
        var isActive: Boolean = false
    )
    
    init {
        /**
         * Runs once per instance, so every random choice in the configs is made at construction;
         * two instances can hold different animation and component lists for the same level, and
         * nothing here draws them again later.
         */
        initializeEffectConfigs()
    }
    
    /**
     * 初始化特效配置（从2级到40级）
     */
    private fun initializeEffectConfigs() {
        // 生成2-40级的特效配置
        for (level in 2..40) {
            // Keys are exactly 2..40, so level 1 and any out-of-range level are absent; the
            // lookups below either clamp or may return null because of this.
            effectConfigs[level] = createEffectConfig(level)
        }
    }
    
    /**
     * 创建指定等级的特效配置
     */
    private fun createEffectConfig(level: Int): LevelEffectConfig {
        // The tier decides the particle and emit lists and the four scalar settings, while the
        // level itself decides colors, particle count and how many random entries are drawn.
        val effectTier = getEffectTier(level)
        val colors = getLevelColors(level)
        val particleCount = getParticleCount(level)
        // Requested counts grow with level: level 2 asks for 20 animation types and 7 components,
        // and level 40 asks for 210 and 45.
        val animationTypes = getRandomAnimationTypes(level, level * 5 + 10)
        val effectComponents = getRandomEffectComponents(level, level + 5)
        
        return LevelEffectConfig(
            tier = effectTier,
            level = level,
            particleCount = particleCount,
            animationTypes = animationTypes,
            effectComponents = effectComponents,
            colors = colors,
            particleTypes = getParticleTypesForTier(effectTier),
            emitModes = getEmitModesForTier(effectTier),
            duration = getDurationForTier(effectTier),
            speed = getSpeedForTier(effectTier),
            scale = getScaleForTier(effectTier),
            intensity = getIntensityForTier(effectTier)
        )
    }
    
    /**
     * 获取等级对应的特效层级
     */
    private fun getEffectTier(level: Int): LevelEffectTier {
        // Upper bounds are inclusive: level 5 maps to TIER_GLOW, 6 to TIER_SPARK, 15 to
        // TIER_STELLAR, and 16 through 40 to TIER_COSMIC.
        return when {
            level < 2 -> LevelEffectTier.TIER_BASIC
            level <= 5 -> LevelEffectTier.TIER_GLOW
            level <= 10 -> LevelEffectTier.TIER_SPARK
            level <= 15 -> LevelEffectTier.TIER_STELLAR
            else -> LevelEffectTier.TIER_COSMIC
        }
    }
    
    /**
     * 获取等级对应的颜色主题
     */
    private fun getLevelColors(level: Int): IntArray {
        // Levels 2-15 get two colors, 16-19 get three, 20 gets four, and every other level gets a
        // single white; the builders read index 1, 2 or 3 only after checking the array size, and
        // otherwise fall back to index 0.
        return when (level) {
            2 -> intArrayOf(Color.parseColor("#C0C0C0"), Color.parseColor("#E8E8E8"))  // 月光银
            3 -> intArrayOf(Color.parseColor("#FFD700"), Color.parseColor("#FFFACD"))  // 日曜金
            4 -> intArrayOf(Color.parseColor("#50C878"), Color.parseColor("#98FB98"))  // 玉石绿
            5 -> intArrayOf(Color.parseColor("#4169E1"), Color.parseColor("#87CEEB"))  // 蓝宝石
            6 -> intArrayOf(Color.parseColor("#9932CC"), Color.parseColor("#DA70D6"))  // 紫罗兰
            7 -> intArrayOf(Color.parseColor("#FF69B4"), Color.parseColor("#FFB6C1"))  // 粉晶
            8 -> intArrayOf(Color.parseColor("#FF6347"), Color.parseColor("#FFA07A"))  // 红玛瑙
            9 -> intArrayOf(Color.parseColor("#00CED1"), Color.parseColor("#40E0D0"))  // 绿松石
            10 -> intArrayOf(Color.parseColor("#7B68EE"), Color.parseColor("#6A5ACD"))  // 星云紫
            11 -> intArrayOf(Color.parseColor("#00FF7F"), Color.parseColor("#7FFF00"))
            12 -> intArrayOf(Color.parseColor("#FF1493"), Color.parseColor("#FF69B4"))
            13 -> intArrayOf(Color.parseColor("#00BFFF"), Color.parseColor("#87CEFA"))
            14 -> intArrayOf(Color.parseColor("#FF4500"), Color.parseColor("#FFD700"))
            15 -> intArrayOf(Color.parseColor("#DA70D6"), Color.parseColor("#FF00FF"))
            16 -> intArrayOf(Color.parseColor("#FFD700"), Color.parseColor("#FF4500"), Color.parseColor("#FF6347"))
            17 -> intArrayOf(Color.parseColor("#E6E6FA"), Color.parseColor("#9370DB"), Color.parseColor("#FF00FF"))
            18 -> intArrayOf(Color.parseColor("#FFFFFF"), Color.parseColor("#FFD700"), Color.parseColor("#00FFFF"))
            19 -> intArrayOf(Color.parseColor("#FF69B4"), Color.parseColor("#FFB6C1"), Color.parseColor("#FFFFFF"))
            20 -> intArrayOf(Color.parseColor("#00BFFF"), Color.parseColor("#FFFFFF"), Color.parseColor("#FFD700"), Color.parseColor("#FF1493"))
            else -> intArrayOf(Color.WHITE)
        }
    }
    
    /**
     * 获取等级对应的粒子数量
     */
    private fun getParticleCount(level: Int): Int {
        // Each band starts where the previous one ends and is clamped: level 2 gives 20+16=36,
        // level 10 gives 60+4*25=160, level 15 gives 165+4*55=385, and level 20 gives
        // 385+4*150=985, after which the clamp holds every level up to 40 at 985.
        return when {
            level <= 5 -> (20 + level * 8).coerceIn(20, 60)
            level <= 10 -> (60 + (level - 6) * 25).coerceIn(60, 165)
            level <= 15 -> (165 + (level - 11) * 55).coerceIn(165, 385)
            else -> (385 + (level - 16) * 150).coerceIn(385, 985)
        }
    }
    
    /**
     * 获取等级对应的动画类型数量和类型
     */
    private fun getRandomAnimationTypes(level: Int, count: Int): List<AnimationType> {
        val allTypes = AnimationType.values().toList()
        val selectedTypes = mutableListOf<AnimationType>()
        
        // 根据等级选择不同范围的动画
        val startIndex = when {
            // Higher levels draw from a later slice of AnimationType's declaration order, running
            // from startIndex to the last constant.
            level <= 5 -> 0
            level <= 10 -> 30
            level <= 15 -> 70
            else -> 200
        }
        
        val endIndex = AnimationType.values().size
        
        // 确保不会超出实际动画类型数量
        val maxAvailable = endIndex - startIndex
        // The number of draws is capped at the slice width; if startIndex is at or past the end,
        // the count is zero or negative, the loop below does not run, and only the fixed entries
        // remain.
        val actualCount = count.coerceAtMost(maxAvailable)
        
        for (i in 0 until actualCount) {
            // Draws with replacement, so the same type can be picked more than once.
            val randomIndex = startIndex + Random.nextInt(endIndex - startIndex)
            selectedTypes.add(allTypes[randomIndex])
        }
        
        // 确保有一些基础动画
        repeat(5) {
            // Adds 15 fixed entries, five copies each of three types, to the pool, so these types
            // can appear in the result at any level.
            selectedTypes.add(AnimationType.ROTATION_360)
            selectedTypes.add(AnimationType.PULSE_SCALE_BOTH)
            selectedTypes.add(AnimationType.FLICKER_TWINKLE)
        }
        
        // For level 2, count is 20: up to 20 random picks plus 15 fixed entries give a pool of up
        // to 35, and after shuffling the first 20 are kept. The result is never longer than count
        // and is shorter only when the pool is.
        return selectedTypes.shuffled().take(count)
    }
    
    /**
     * 获取等级对应的特效组件类型
     */
    private fun getRandomEffectComponents(level: Int, count: Int): List<EffectComponentType> {
        val allComponents = EffectComponentType.values()
        val selectedTypes = mutableListOf<EffectComponentType>()
        
        for (i in 0 until count) {
            // Draws count entries from the whole enum with replacement; the level has no effect
            // except through count.
            val randomIndex = Random.nextInt(allComponents.size)
            selectedTypes.add(allComponents[randomIndex])
        }
        
        // Removing duplicates makes the list shorter than count whenever a component was drawn
        // twice, and it can never be longer than the number of EffectComponentType constants.
        return selectedTypes.distinct()
    }
    
    /**
     * 获取层级对应的粒子类型
     */
    private fun getParticleTypesForTier(tier: LevelEffectTier): List<ParticleType> {
        return when (tier) {
            LevelEffectTier.TIER_BASIC -> listOf(ParticleType.HALO)
            // Lists are returned as written, including the repeated HALO entries, and TIER_COSMIC
            // takes every ParticleType in declaration order.
            LevelEffectTier.TIER_GLOW -> listOf(ParticleType.HALO, ParticleType.HALO)
            LevelEffectTier.TIER_SPARK -> listOf(ParticleType.HALO, ParticleType.SPARK, ParticleType.HALO)
            LevelEffectTier.TIER_STELLAR -> listOf(ParticleType.HALO, ParticleType.SPARK, ParticleType.STREAM, ParticleType.STAR_DUST)
            LevelEffectTier.TIER_COSMIC -> ParticleType.values().toList()
        }
    }
    
    /**
     * 获取层级对应的发射模式
     */
    private fun getEmitModesForTier(tier: LevelEffectTier): List<EmitMode> {
        return when (tier) {
            LevelEffectTier.TIER_BASIC -> listOf(EmitMode.SURROUND)
            // Each tier's list adds one mode to the previous tier's list, and the top tier takes
            // every EmitMode.
            LevelEffectTier.TIER_GLOW -> listOf(EmitMode.SURROUND, EmitMode.BURST)
            LevelEffectTier.TIER_SPARK -> listOf(EmitMode.SURROUND, EmitMode.BURST, EmitMode.FLOW)
            LevelEffectTier.TIER_STELLAR -> listOf(EmitMode.SURROUND, EmitMode.BURST, EmitMode.FLOW, EmitMode.AREA)
            LevelEffectTier.TIER_COSMIC -> EmitMode.values().toList()
        }
    }
    
    /**
     * 获取层级对应的特效持续时间
     */
    private fun getDurationForTier(tier: LevelEffectTier): Float {
        return when (tier) {
            // Values rise by 500 per tier, from 2000 to 4000.
            LevelEffectTier.TIER_BASIC -> 2000f
            LevelEffectTier.TIER_GLOW -> 2500f
            LevelEffectTier.TIER_SPARK -> 3000f
            LevelEffectTier.TIER_STELLAR -> 3500f
            LevelEffectTier.TIER_COSMIC -> 4000f
        }
    }
    
    /**
     * 获取层级对应的特效速度
     */
    private fun getSpeedForTier(tier: LevelEffectTier): Float {
        return when (tier) {
            // Speed rises in steps of 0.25 per tier, from 0.5 to 1.5.
            LevelEffectTier.TIER_BASIC -> 0.5f
            LevelEffectTier.TIER_GLOW -> 0.75f
            LevelEffectTier.TIER_SPARK -> 1.0f
            LevelEffectTier.TIER_STELLAR -> 1.25f
            LevelEffectTier.TIER_COSMIC -> 1.5f
        }
    }
    
    /**
     * 获取层级对应的特效大小
     */
    private fun getScaleForTier(tier: LevelEffectTier): Float {
        return when (tier) {
            // Scale rises per tier from 0.6 to 1.5, and TIER_SPARK is the 1.0 midpoint.
            LevelEffectTier.TIER_BASIC -> 0.6f
            LevelEffectTier.TIER_GLOW -> 0.8f
            LevelEffectTier.TIER_SPARK -> 1.0f
            LevelEffectTier.TIER_STELLAR -> 1.2f
            LevelEffectTier.TIER_COSMIC -> 1.5f
        }
    }
    
    /**
     * 获取层级对应的特效强度
     */
    private fun getIntensityForTier(tier: LevelEffectTier): Float {
        return when (tier) {
            // Intensity rises per tier from 0.3 to 1.0.
            LevelEffectTier.TIER_BASIC -> 0.3f
            LevelEffectTier.TIER_GLOW -> 0.5f
            LevelEffectTier.TIER_SPARK -> 0.7f
            LevelEffectTier.TIER_STELLAR -> 0.85f
            LevelEffectTier.TIER_COSMIC -> 1.0f
        }
    }
    
    /**
     * 设置当前等级
     */
    fun setLevel(level: Int) {
        // Clamps to 1..40, so 0 becomes 1 and 99 becomes 40; level 1 is accepted even though it
        // has no config.
        currentLevel = level.coerceIn(1, 40)
    }
    
    /**
     * 获取当前等级的特效配置
     */
    fun getCurrentEffectConfig(): LevelEffectConfig? {
        // Unlike getEffectConfig this does not clamp, so it returns null while currentLevel is 1.
        return effectConfigs[currentLevel]
    }
    
    /**
     * 获取指定等级的特效配置
     */
    fun getEffectConfig(level: Int): LevelEffectConfig? {
        // Clamps to 2..40, so a request for level 0 or 1 returns the level 2 config, and a request
        // for 41 or above returns level 40.
        return effectConfigs[level.coerceIn(2, 40)]
    }
    
    /**
     * 创建等级特效到粒子系统
     */
    fun createEffect(particleSystem: ParticleSystem, x: Float, y: Float): ParticleSystem {
        // With no config for the current level, the system is returned untouched and no emitters
        // are added.
        val config = getCurrentEffectConfig() ?: return particleSystem
        // Exhaustive over LevelEffectTier; each builder only calls addEmitter on ps and reads
        // colors and level from the config.
        when (config.tier) {
            LevelEffectTier.TIER_BASIC -> createBasicEffect(particleSystem, x, y, config)
            LevelEffectTier.TIER_GLOW -> createGlowEffect(particleSystem, x, y, config)
            LevelEffectTier.TIER_SPARK -> createSparkEffect(particleSystem, x, y, config)
            LevelEffectTier.TIER_STELLAR -> createStellarEffect(particleSystem, x, y, config)
            LevelEffectTier.TIER_COSMIC -> createCosmicEffect(particleSystem, x, y, config)
        }
        
        // Returns the same instance that was passed in, so calls can be chained.
        return particleSystem
    }
    
    /**
     * 创建基础等级特效（2级以下）
     */
    private fun createBasicEffect(ps: ParticleSystem, x: Float, y: Float, config: LevelEffectConfig) {
        val colors = config.colors
        
        val halo = ParticleEmitter.createSurround(x, y, ParticleType.HALO)
        halo.setColor(colors[0])
        halo.configure {
            // Every value scales with the config level; at level 2 this gives emitRate 21, life
            // 2200, size 16 and radius 30.
            emitRate = (15 + config.level * 3).toFloat()
            particleLife = 2000f + config.level * 100f
            particleSize = (12 + config.level * 2).toFloat()
            emitRadius = (20 + config.level * 5).toFloat()
            particleSpeed = 5f
            continuous = true
        }
        ps.addEmitter(halo)
    }
    
    /**
     * 创建柔光特效（2-5级）
     */
    private fun createGlowEffect(ps: ParticleSystem, x: Float, y: Float, config: LevelEffectConfig) {
        val colors = config.colors
        val level = config.level
        
        // 主光环
        val halo = ParticleEmitter.createSurround(x, y, ParticleType.HALO)
        halo.setColor(colors[0])
        halo.configure {
            emitRate = (20 + level * 4).toFloat()
            particleLife = 1800f
            particleSize = (15 + level * 2).toFloat()
            emitRadius = (25 + level * 3).toFloat()
            particleSpeed = 8f
            continuous = true
        }
        ps.addEmitter(halo)
        
        // 外光晕
        val glow = ParticleEmitter.createSurround(x, y, ParticleType.HALO)
        // Single-color arrays fall back to colors[0] here, as in the other builders.
        glow.setColor(if (colors.size > 1) colors[1] else colors[0])
        glow.configure {
            emitRate = (15 + level * 3).toFloat()
            particleLife = 2500f
            particleSize = 10 + level * 1.5f
            emitRadius = (40 + level * 6).toFloat()
            particleSpeed = 12f
            continuous = true
        }
        ps.addEmitter(glow)
        
        // 少量火花
        if (level >= 4) {
            val spark = ParticleEmitter.createBurst(x, y, ParticleType.SPARK)
            spark.setColor(colors[0])
            spark.configure {
                emitCount = (10 + level * 2)
                particleLife = 600f
                particleSize = 4 + level * 0.5f
                particleSpeed = (80 + level * 10).toFloat()
                continuous = false
            }
            ps.addEmitter(spark)
        }
    }
    
    /**
     * 创建火花特效（6-10级）
     */
    private fun createSparkEffect(ps: ParticleSystem, x: Float, y: Float, config: LevelEffectConfig) {
        val colors = config.colors
        val level = config.level
        
        // 火花迸发
        val spark = ParticleEmitter.createBurst(x, y, ParticleType.SPARK)
        spark.setColor(colors[0])
        spark.configure {
            // At level 6 the burst emits 50 particles with life 700 at speed 210.
            emitCount = (20 + level * 5)
            particleLife = (400 + level * 50).toFloat()
            particleSize = 5 + level * 0.5f
            particleSpeed = (120 + level * 15).toFloat()
            continuous = false
        }
        ps.addEmitter(spark)
        
        // 持续光环
        val halo = ParticleEmitter.createSurround(x, y, ParticleType.HALO)
        halo.setColor(if (colors.size > 1) colors[1] else colors[0])
        halo.configure {
            emitRate = (30 + level * 5).toFloat()
            particleLife = 2000f
            particleSize = (18 + level * 2).toFloat()
            emitRadius = (30 + level * 5).toFloat()
            particleSpeed = 10f
            continuous = true
        }
        ps.addEmitter(halo)
        
        // 外层光晕
        val glow = ParticleEmitter.createSurround(x, y, ParticleType.HALO)
        glow.setColor(colors[0])
        glow.configure {
            emitRate = (25 + level * 4).toFloat()
            particleLife = 3000f
            particleSize = 12 + level * 1.5f
            emitRadius = (50 + level * 8).toFloat()
            particleSpeed = 15f
            continuous = true
        }
        ps.addEmitter(glow)
        
        // 子火花
        val subSpark = ParticleEmitter.createBurst(x, y, ParticleType.SPARK)
        subSpark.setColor(if (colors.size > 1) colors[1] else colors[0])
        subSpark.configure {
            emitCount = (15 + level * 3)
            particleLife = (300 + level * 40).toFloat()
            particleSize = 3 + level * 0.3f
            particleSpeed = (100 + level * 12).toFloat()
            continuous = false
        }
        ps.addEmitter(subSpark)
        
        // 流场效果
        if (level >= 8) {
            // The step shrinks as the level rises, from 43 at level 8 to 41 at level 10. The last
            // angle is 344 at level 8 and 328 at level 10, so each of these levels adds nine flow
            // emitters.
            for (i in 0..360 step (51 - level)) {
                val flow = ParticleEmitter.createFlow(x, y, i.toFloat(), ParticleType.STREAM)
                flow.setColor(colors[0])
                flow.configure {
                    emitRate = (20 + level * 2).toFloat()
                    particleLife = (800 + level * 100).toFloat()
                    particleSize = 6 + level * 0.5f
                    particleSpeed = (150 + level * 10).toFloat()
                    emitSpread = 10f
                    continuous = true
                }
                ps.addEmitter(flow)
            }
        }
    }
    
    /**
     * 创建星辉特效（11-15级）
     */
    private fun createStellarEffect(ps: ParticleSystem, x: Float, y: Float, config: LevelEffectConfig) {
        val colors = config.colors
        val level = config.level
        
        // 星尘
        val starDust = ParticleEmitter.createSurround(x, y, ParticleType.STAR_DUST)
        starDust.setColor(colors[0])
        starDust.configure {
            emitRate = (40 + level * 6).toFloat()
            particleLife = (2500 + level * 200).toFloat()
            particleSize = 4 + level * 0.5f
            emitRadius = (20 + level * 3).toFloat()
            particleSpeed = 5f
            continuous = true
        }
        ps.addEmitter(starDust)
        
        // 光流
        val stream = ParticleEmitter.createSurround(x, y, ParticleType.STREAM)
        stream.setColor(if (colors.size > 1) colors[1] else colors[0])
        stream.configure {
            emitRate = (35 + level * 5).toFloat()
            particleLife = (1800 + level * 150).toFloat()
            particleSize = 8 + level * 0.8f
            emitRadius = (35 + level * 5).toFloat()
            particleSpeed = 12f
            continuous = true
        }
        ps.addEmitter(stream)
        
        // 漩涡效果
        val vortex = ParticleEmitter.createVortex(x, y, x, y)
        vortex.setColor(colors[0])
        vortex.configure {
            emitRate = (30 + level * 4).toFloat()
            particleLife = (3000 + level * 250).toFloat()
            particleSize = 10 + level * 1.2f
            emitRadius = (60 + level * 8).toFloat()
            continuous = true
        }
        ps.addEmitter(vortex)
        
        // 极光边缘
        val aurora = ParticleEmitter.createAurora(x, y)
        // The aurora gets its color through configure's color property rather than setColor.
        aurora.configure {
            emitRate = (20 + level * 3).toFloat()
            particleLife = (4000 + level * 300).toFloat()
            particleSize = (35 + level * 4).toFloat()
            emitRadius = (50 + level * 6).toFloat()
            color = colors[0]
            continuous = true
        }
        ps.addEmitter(aurora)
        
        // 核心火花
        val spark = ParticleEmitter.createBurst(x, y, ParticleType.SPARK)
        spark.setColor(colors[0])
        spark.configure {
            emitCount = (30 + level * 8)
            particleLife = (350 + level * 45).toFloat()
            particleSize = 5 + level * 0.5f
            particleSpeed = (150 + level * 18).toFloat()
            continuous = false
        }
        ps.addEmitter(spark)
        
        // 环形流
        if (level >= 13) {
            for (i in 0 until (level - 10)) {
                // Integer division happens before the multiplication, so angles are whole degrees.
                val angle = (360 / (level - 10)) * i
                val flow = ParticleEmitter.createFlow(x, y, angle.toFloat(), ParticleType.STREAM)
                // These levels have two colors, so successive flows alternate between them.
                flow.setColor(colors[i % colors.size])
                flow.configure {
                    emitRate = (25 + level * 3).toFloat()
                    particleLife = (1000 + level * 120).toFloat()
                    particleSize = 7 + level * 0.6f
                    particleSpeed = (180 + level * 12).toFloat()
                    emitSpread = 15f
                    continuous = true
                }
                ps.addEmitter(flow)
            }
        }
    }
    
    /**
     * 创建宇宙特效（16级及以上）
     */
    private fun createCosmicEffect(ps: ParticleSystem, x: Float, y: Float, config: LevelEffectConfig) {
        val colors = config.colors
        val level = config.level
        
        // 极光
        val aurora = ParticleEmitter.createSurround(x, y, ParticleType.AURORA)
        aurora.setColor(colors[0])
        aurora.configure {
            emitRate = (50 + level * 8).toFloat()
            particleLife = (3500 + level * 350).toFloat()
            particleSize = (40 + level * 5).toFloat()
            emitRadius = (30 + level * 4).toFloat()
            particleSpeed = 5f
            continuous = true
        }
        ps.addEmitter(aurora)
        
        // 闪电效果
        val lightning = ParticleEmitter.createLightning(x, y)
        // Levels 16-20 have a second color for the lightning; from level 21 on it uses the single
        // white.
        lightning.setColor(if (colors.size > 1) colors[1] else colors[0])
        lightning.configure {
            emitCount = (10 + level * 2)
            particleLife = (150 + level * 20).toFloat()
            particleSize = 3 + level * 0.4f
            particleSpeed = (400 + level * 30).toFloat()
            continuous = false
        }
        ps.addEmitter(lightning)
        
        // 暗物质
        val vortex = ParticleEmitter.createVortex(x, y, x, y)
        vortex.setColor(colors[0])
        vortex.configure {
            emitRate = (40 + level * 6).toFloat()
            particleLife = (3000 + level * 300).toFloat()
            particleSize = 12 + level * 1.5f
            emitRadius = (70 + level * 10).toFloat()
            continuous = true
        }
        ps.addEmitter(vortex)
        
        // 超新星
        val flame = ParticleEmitter.createFlame(x, y)
        // The flame takes its color only through configure, like the aurora emitters.
        flame.configure {
            emitRate = (45 + level * 7).toFloat()
            particleLife = (700 + level * 80).toFloat()
            particleSize = (15 + level * 2).toFloat()
            particleSpeed = (90 + level * 12).toFloat()
            color = colors[0]
            continuous = true
        }
        ps.addEmitter(flame)
        
        // 星云
        val starDust = ParticleEmitter.createSurround(x, y, ParticleType.STAR_DUST)
        // A third color exists only for levels 16 to 20, so from level 21 on the star dust uses
        // colors[0].
        starDust.setColor(if (colors.size > 2) colors[2] else colors[0])
        starDust.configure {
            emitRate = (60 + level * 10).toFloat()
            particleLife = (2800 + level * 280).toFloat()
            particleSize = 5 + level * 0.6f
            emitRadius = (25 + level * 4).toFloat()
            particleSpeed = 8f
            continuous = true
        }
        ps.addEmitter(starDust)
        
        // 黑洞核心
        val spark = ParticleEmitter.createBurst(x, y, ParticleType.SPARK)
        spark.setColor(colors[0])
        spark.configure {
            emitCount = (40 + level * 10)
            particleLife = (300 + level * 40).toFloat()
            particleSize = 6 + level * 0.6f
            particleSpeed = (200 + level * 25).toFloat()
            continuous = false
        }
        ps.addEmitter(spark)
        
        // 多层流场
        for (i in 0 until (level - 12)) {
            val angle = (360 / (level - 12)) * i
            val flow = ParticleEmitter.createFlow(x, y, angle.toFloat(), ParticleType.STREAM)
            // Colors cycle by index, so for levels 21 to 40, which have one color, every flow gets
            // colors[0].
            flow.setColor(colors[i % colors.size])
            flow.configure {
                emitRate = (30 + level * 4).toFloat()
                particleLife = (1200 + level * 150).toFloat()
                particleSize = 8 + level * 0.7f
                particleSpeed = (200 + level * 15).toFloat()
                emitSpread = 12f
                continuous = true
            }
            ps.addEmitter(flow)
        }
        
        // 最终光环
        val halo = ParticleEmitter.createSurround(x, y, ParticleType.HALO)
        halo.setColor(if (colors.size > 1) colors[1] else colors[0])
        halo.configure {
            emitRate = (35 + level * 5).toFloat()
            particleLife = (2200 + level * 220).toFloat()
            particleSize = (20 + level * 3).toFloat()
            emitRadius = (45 + level * 6).toFloat()
            particleSpeed = 10f
            continuous = true
        }
        ps.addEmitter(halo)
        
        // 特殊爆发
        if (level >= 18) {
            val burst = ParticleEmitter.createBurst(x, y, ParticleType.SPARK)
            burst.setColor(if (colors.size > 3) colors[3] else colors[0])
            burst.configure {
                emitCount = (25 + level * 5)
                particleLife = (250 + level * 35).toFloat()
                particleSize = 4 + level * 0.4f
                particleSpeed = (180 + level * 20).toFloat()
                continuous = false
            }
            ps.addEmitter(burst)
        }
        
        // 极光环
        val auroraRing = ParticleEmitter.createAurora(x, y)
        auroraRing.configure {
            emitRate = (25 + level * 4).toFloat()
            particleLife = (4500 + level * 400).toFloat()
            particleSize = (45 + level * 6).toFloat()
            emitRadius = (60 + level * 8).toFloat()
            color = colors[0]
            continuous = true
        }
        ps.addEmitter(auroraRing)
    }
    
    /**
     * 获取总动画类型数量
     */
    fun getTotalAnimationTypeCount(): Int = AnimationType.values().size
    
    /**
     * 获取总特效组件类型数量
     */
    fun getTotalEffectComponentCount(): Int = EffectComponentType.values().size
    
    /**
     * 计算可能的特效组合数量
     */
    fun calculatePossibleCombinations(): Long {
        // 基础组合数
        val animationCombos = AnimationType.values().size
        // Enum sizes are read once, and each level's terms depend only on these sizes and fixed
        // exponents, not on the random contents of its config.
        val effectComboTypes = EffectComponentType.values().size
        val particleTypes = ParticleType.values().size
        val emitModes = EmitMode.values().size
        
        // 每级的特效变体数目
        var totalCombinations = 0L
        
        for (level in 2..40) {
            // The continue does not trigger here, because init filled every key from 2 to 40 and
            // getEffectConfig clamps into that range.
            val config = getEffectConfig(level) ?: continue
            
            // 动画类型组合数（以粒子数量为指数，最多50）
            // particleCount is at least 36 for every configured level. After the clamp to 50 and
            // powLong's own clamp to 10, every level uses exponent 10.
            val animCombos = powLong(animationCombos.toLong(), config.particleCount.coerceAtMost(50))
            
            // 特效组合数
            val effectCombos = powLong(effectComboTypes.toLong(), 5)
            
            // 粒子类型组合数
            val particleTypeCombos = powLong(particleTypes.toLong(), 3)
            
            // 发射模式组合数
            val emitCombos = powLong(emitModes.toLong(), 3)
            
            // 总组合数 = 动画 * 特效 * 粒子类型 * 发射模式; like powLong, saturates at Long.MAX_VALUE
            totalCombinations = try {
                // The product is identical for all 39 levels, so without overflow the total is 39
                // times it. multiplyExact and addExact throw on overflow, and the catch turns that
                // into Long.MAX_VALUE; after that, adding any positive product overflows again, so
                // the total stays saturated.
                Math.addExact(totalCombinations, Math.multiplyExact(Math.multiplyExact(Math.multiplyExact(
                    animCombos, effectCombos), particleTypeCombos), emitCombos))
            } catch (_: ArithmeticException) {
                Long.MAX_VALUE
            }
        }
        
        return totalCombinations
    }
    
    /**
     * 计算幂（长整型）
     */
    private fun powLong(base: Long, exp: Int): Long {
        // An exponent of 0 returns 1 before any other check, and a negative exponent returns 0.
        if (exp == 0) return 1
        if (exp < 0) return 0
        
        var result = 1L
        // Exponents above 10 are treated as 10, so powLong(2, 50) returns 1024 rather than 2^50.
        val actualExp = exp.coerceAtMost(10)  // 防止溢出
        
        for (i in 0 until actualExp) {
            // Before each multiplication, checks whether the next step would pass Long.MAX_VALUE
            // and saturates instead; for example, base 10 with exponent 10 stays in range at
            // 10^10.
            if (result > Long.MAX_VALUE / base) {
                return Long.MAX_VALUE  // 超过long范围
            }
            result *= base
        }
        return result
    }
    
    /**
     * 计算幂（整型）
     */
    private fun powInt(base: Int, exp: Int): Int {
        if (exp == 0) return 1
        if (exp < 0) return 0
        
        var result = 1
        // Exponents above 20 are treated as 20; powInt(3, 4) multiplies four times and returns 81.
        val actualExp = exp.coerceAtMost(20)
        
        for (i in 0 until actualExp) {
            // Plain Int multiplication with no saturation check, unlike powLong, so results past
            // Int range wrap under Kotlin's Int arithmetic.
            result *= base
        }
        return result
    }
}
