/*
 * Maps player levels 1..40 to a cumulative coin table with progress helpers, a five-level effect
 * tier, and a generated visual profile. profileForLevel clamps the level and seeds a Random from
 * it. It derives every colour from a golden-angle base hue through hslToColor, scales counts and
 * sizes by a per-tier intensity, and caches the result in profileCache. getColorPair,
 * getParticleColors and getEffectConfig read that cached profile. The progress helpers read
 * LEVEL_EXP_COST, whose entries at level and level+1 bound one level's span. No call order is
 * needed: the first profileForLevel call per clamped level builds the profile, and later calls
 * reuse it.
 */
package com.fensavel.config

import android.graphics.Color
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.abs
import kotlin.math.pow
import kotlin.random.Random

/**
* 等级配置 - 程序化特效系统
*
* 特效类型按等级划分：
* - 2-5级：基础光晕
* - 6-10级：火花+光晕
* - 11-15级：流光+星尘
* - 16-20级：闪电+漩涡+星辰
* - 21-25级：火花喷泉
* - 26-30级：银河螺旋
* - 31-35级：星云雾
* - 36-40级：宇宙漩涡
*
* 每个等级的视觉参数由等级种子程序化生成，5级一档增强
*/
object LevelConfig {

    // 黄金角，用于让相邻等级的基准色相拉开差距
    private const val GOLDEN_ANGLE = 137.508f

    /**
     * Upper bound for the whole object: LEVEL_EXP_COST has keys 1..MAX_LEVEL, profileForLevel
     * clamps to it, and the progress helpers treat any level at or above it as having nothing left
     * to earn.
     */
    const val MAX_LEVEL = 40

    // ==================== 等级标签 ====================

    val LEVEL_LABELS: Map<Int, String> = mapOf(
        1 to "初窥", 2 to "入门", 3 to "初学", 4 to "勤学",
        5 to "渐入", 6 to "熟手", 7 to "精通", 8 to "融会",
        9 to "贯通", 10 to "通幽", 11 to "洞明", 12 to "玄解",
        13 to "妙悟", 14 to "化境", 15 to "登堂", 16 to "入室",
        17 to "绝尘", 18 to "摘星", 19 to "揽月", 20 to "极星",
        21 to "涅槃", 22 to "太虚", 23 to "无垢", 24 to "玄黄",
        25 to "鸿蒙", 26 to "造化", 27 to "天元", 28 to "混元",
        29 to "太初", 30 to "无极", 31 to "星辰", 32 to "黑洞",
        33 to "星云", 34 to "银河", 35 to "彗星", 36 to "脉冲",
        37 to "暗域", 38 to "量子", 39 to "时空", 40 to "无限"
    )

    // ==================== 每级花费 ====================

    // 达到各等级所需的累计经验：level*(level-1)/2 * 10000
    val LEVEL_EXP_COST: Map<Int, Long> = run {
        val map = mutableMapOf<Int, Long>()
        for (level in 1..MAX_LEVEL) {
            // level*(level-1) is a product of consecutive integers and so always even, which makes
            // the halving exact. For example, level 3 gives 3*2/2*10000 = 30000 and level 40 gives
            // 7,800,000, so the step from level L to L+1 is L*10000.
            map[level] = (level.toLong() * (level - 1) / 2) * 10000L
        }
        map
    }

    // ==================== 特效类型 ====================

    enum class EffectType {
        /**
         * getEffectTypeDescription matches every constant without an else branch, so adding a
         * constant here will not compile until that method gets a matching description.
         */
        NONE,
        // 基础光晕 2-5级
        BASIC_GLOW,
        // 火花+光晕 6-10级
        SPARK_GLOW,
        // 流光+星尘 11-15级
        STREAM_STARDUST,
        // 闪电+漩涡+星辰 16-20级
        LIGHTNING_VORTEX_STAR,
        // 火花喷泉 21-25级
        SPARK_FOUNTAIN,
        STAR_SHOWER,
        LIGHTNING_CHAIN,
        VORTEX_SWIRL,
        PARTICLE_RAIN,
        LIGHT_BEAM,
        FLUID_FLOW,
        RAINDROP,
        COIN_SHOWER,
        DIAMOND_GLITTER,
        FIREWORKS,
        // 银河螺旋 26-30级
        GALAXY_SPIRAL,
        // 星云雾 31-35级
        NEBULA_CLOUD,
        AURORA_BOREALIS,
        COSMIC_EXPLOSION,
        METAL_SPARK,
        GEM_GLOW,
        ELEMENTAL_ORBIT,
        // 宇宙漩涡 36-40级
        UNIVERSE_VORTEX
    }

    // ==================== 程序化视觉配置 ====================

    /**
     * 等级视觉配置
     * 每个等级由基准色相+随机扰动派生
     */
    data class LevelVisualProfile(
        // 渐变色
        val gradientColors: IntArray,          // 6色渐变
        val gradientType: Int,                 // 渐变类型 0~2

        // 光晕
        val glowColor: Int,                    // 光晕主色（基准色相的互补色）
        val glowRadius: Float,                 // 光晕半径 0.55~0.9
        val glowPulseSpeed: Float,             // 光晕脉冲速度 0.3~1.2
        val glowPulseAmp: Float,               // 光晕脉冲幅度 0.04~0.12
        val glowAlpha: Int,                    // 光晕透明度 40~200

        // 边框
        val borderColor: Int,                  // 边框基色
        val borderGlowColor: Int,              // 边框发光色
        val borderWidth: Float,                // 边框宽度 0.7~1.7
        val borderGlowPulse: Float,            // 边框脉冲强度 0.5~2.0
        val borderFlowEnabled: Boolean,        // 边框流动流光
        val borderFlowSpeed: Float,            // 流光速度

        // 闪光
        val shineEnabled: Boolean,             // 是否启用闪光
        val shineMode: Int,                    // 闪光模式 0~3
        val shineSpeed: Float,                 // 闪光速度 30~100
        val shineWidth: Float,                 // 闪光宽度 0.25~0.7
        val shineAlpha: Int,                   // 闪光透明度 25~85

        // 粒子特效
        val particleColors: IntArray,          // 粒子色系
        val particleMaxCount: Int,             // 最大粒子数 2~72
        val particleSizeBase: Float,           // 基础大小 0.4 + 0~1.6×intensity
        val particleSizeRange: Float,          // 大小变化 0.2 + 0~1.5×intensity
        val particleSpeedBase: Float,          // 基础速度 0.05 + 0~0.25×intensity
        val particleSpeedRange: Float,         // 速度变化 0.02 + 0~0.3×intensity
        val particleDecayBase: Float,          // 衰减率 0.006~0.021
        val particleDecayRange: Float,         // 衰减变化 0.002~0.012
        val particleSpawnMode: Int,            // 生成模式 0~3
        val particleAlphaBase: Int,            // 粒子透明度 90~170

        // 粒子形状
        val particleShapes: IntArray,           // 6个随机形状索引 0~9

        // 文字
        val textGlowColor: Int,                // 文字光晕色
        val textGlowRadius: Float,             // 文字光晕半径 0.5~2.0
        val textColor: Int,                    // 文字色（浅色色相用深色，否则白色）

        // 背景
        val bgBrightness: Float,               // 背景亮度偏移 -0.15~0.10
        val bgHighlightRatio: Float,           // 背景高光位置 0.3~0.55
        val bgHighlightAlpha: Int,             // 背景高光透明度 40~90

        // 脉冲动画
        val pulseSpeed: Float,                 // 脉冲速度 0.5~1.7
        val pulseAmp: Float,                   // 脉冲幅度 0.02~0.07
        val pulseWaveform: Int,                // 波形 0~2

        // 颜色律动
        val colorOscEnabled: Boolean,          // 是否启用颜色律动
        val colorOscSpeed: Float,              // 颜色律动速度 8~38
        val colorOscAmp: Float,                // 颜色律动幅度 5~23

        // 光波涟漪
        val rippleEnabled: Boolean,            // 是否启用光波扩散
        val rippleInterval: Float,             // 涟漪间隔 0.8~2.3
        val rippleColor: Int,                  // 涟漪颜色

        // 闪光星点
        val sparkleEnabled: Boolean,           // 是否启用闪光星点
        val sparkleCount: Int,                 // 星点数 2~20
        val sparkleColors: IntArray,           // 星点色

        // 光晕扩散闪光
        val flareEnabled: Boolean,             // 是否启用扩散闪光
        val flareCount: Int,                   // 闪光数 1~8
        val flareAlpha: Int,                   // 闪光透明度 25~80

        // 元素漂浮
        val floatEnabled: Boolean,             // 是否启用呼吸漂浮
        val floatAmplitude: Float,             // 漂浮幅度 1.5~5.5
        val floatFrequency: Float,             // 漂浮频率 0.25~0.8

        // 特效强度
        val intensity: Float,                  // 整体特效强度，每5级×1.25

        // 渐进解锁上限
        val unlockedEffectCount: Int,          // 视觉叠加层数上限 level-2（最小0）
        val unlockedAnimationCount: Int        // 动画数上限 level-3（最小0）
    )

    // ==================== 配置缓存 ====================

    private val profileCache = mutableMapOf<Int, LevelVisualProfile>()

    /**
     * 获取特效类型（5级一档）
     */
    fun getEffectType(level: Int): EffectType {
        // Level 1, zero, negatives and anything above 40 all map to NONE; each other branch spans
        // five levels, e.g. 17 gives LIGHTNING_VORTEX_STAR.
        return when (level) {
            1 -> EffectType.NONE
            in 2..5 -> EffectType.BASIC_GLOW
            in 6..10 -> EffectType.SPARK_GLOW
            in 11..15 -> EffectType.STREAM_STARDUST
            in 16..20 -> EffectType.LIGHTNING_VORTEX_STAR
            in 21..25 -> EffectType.SPARK_FOUNTAIN
            in 26..30 -> EffectType.GALAXY_SPIRAL
            in 31..35 -> EffectType.NEBULA_CLOUD
            in 36..40 -> EffectType.UNIVERSE_VORTEX
            else -> EffectType.NONE
        }
    }

    /**
     * 为指定等级生成独特视觉配置
     *
     * 核心策略：
     * 1. 每个等级用种子 level*0x9E3779B9 生成确定的随机序列
     * 2. 基准色相按黄金角步进，渐变、光晕、边框、粒子等颜色均由基准色相派生
     * 3. 强度每5级一档，按1.25倍递增
     * 4. 结果按限定到1..MAX_LEVEL的等级缓存
     */
    fun profileForLevel(level: Int): LevelVisualProfile {
        // Out-of-range levels share the nearest bound's profile: 0 and -5 get level 1's, 45 gets
        // level 40's.
        val clamped = level.coerceIn(1, MAX_LEVEL)
        // getOrPut runs the builder only on the first call for a clamped level, and later callers
        // receive that same instance, arrays included, so the map never holds more than MAX_LEVEL
        // entries.
        return profileCache.getOrPut(clamped) {
            val level = clamped // the profile is built for the level it is cached under
            // The seed depends only on the level, so a given level always produces the same
            // sequence and therefore the same profile.
            val seed = level.toLong() * 0x9E3779B9L
            // Every value below comes from this one sequence in source order, and several are
            // drawn even when their feature flag is off. Adding, removing or reordering any draw
            // therefore shifts every later value for every level.
            val rng = Random(seed)

            // ===== 强度：每5级一档，渐进增强 =====
            val tier = ((level - 1) / 5)
            // tier uses integer division: levels 1-5 give intensity 1.0, 6-10 give 1.25, 11-15
            // about 1.56, and 36-40 about 4.77.
            val intensity = 1.25.pow(tier).toFloat()

            // ===== 基准色相：按黄金角步进 =====
            val baseHue = level * GOLDEN_ANGLE % 360f

            // 每个渐变位置有独特的色相扰动范围
            val gradientColors = IntArray(6) { idx ->
                val offset = when (idx) {
                    0 -> -15f + rng.nextFloat() * 10f  // 位置0: -15~-5°
                    1 -> 8f + rng.nextFloat() * 15f    // 位置1: 8~23°
                    2 -> 25f + rng.nextFloat() * 20f   // 位置2: 25~45°
                    3 -> -30f + rng.nextFloat() * 12f  // 位置3: -30~-18°
                    4 -> 45f + rng.nextFloat() * 25f   // 位置4: 45~70°
                    else -> 150f + rng.nextFloat() * 40f   // 位置5: 150~190°
                }
                // Kotlin's % keeps the dividend's sign, so adding 360 and taking % again folds
                // negatives into 0..360. For example, baseHue 5 with offset -12 gives -7, which
                // becomes 353; level 3's baseHue is 412.5 % 360 ≈ 52.5.
                val h = ((baseHue + offset) % 360f + 360f) % 360f
                val s = (0.55f + rng.nextFloat() * 0.4f).coerceIn(0f, 1f) // 饱和度：0.55~0.95
                val l = (0.35f + rng.nextFloat() * 0.35f).coerceIn(0f, 1f) // 亮度：0.35~0.7
                hslToColor(h, s, l)
            }

            val gradientType = rng.nextInt(3)

            // ===== 光晕色（基准色相的互补色，小范围扰动） =====
            val glowHue = (baseHue + 180f + rng.nextFloat() * 30f - 15f) % 360f
            // glowHue lies 165..195 degrees past a non-negative baseHue, so one % keeps it below
            // 360; its saturation and lightness are the next two draws.
            val glowColor = hslToColor(
                glowHue,
                0.75f + rng.nextFloat() * 0.25f,
                0.45f + rng.nextFloat() * 0.2f
            )
            val glowRadius = 0.55f + rng.nextFloat() * 0.35f  // 0.55~0.9
            val glowPulseSpeed = 0.3f + rng.nextFloat() * 0.9f
            val glowPulseAmp = 0.04f + rng.nextFloat() * 0.08f
            // glowAlpha随机部分乘以intensity放大
            val glowAlpha = (60 + (rng.nextFloat() * 100f * intensity)).toInt().coerceIn(40, 200)

            // ===== 边框色（基准色相偏移30~60°） =====
            val borderHue = (baseHue + 30f + rng.nextFloat() * 30f) % 360f
            // borderHue lies 30..60 degrees past baseHue; both border colours share it, and the
            // glow variant fixes saturation 0.9 and lightness 0.7.
            val borderColor = hslToColor(
                borderHue,
                0.8f + rng.nextFloat() * 0.2f,
                0.55f + rng.nextFloat() * 0.2f
            )
            val borderGlowColor = hslToColor(borderHue, 0.9f, 0.7f)
            val borderWidth = 0.7f + rng.nextFloat() * 1.0f  // 0.7~1.7
            val borderGlowPulse = 0.5f + rng.nextFloat() * 1.5f
            // 流动边框：6级起
            val borderFlowEnabled = level >= 6
            val borderFlowSpeed = 0.3f + rng.nextFloat() * 0.8f

            // ===== 闪光（从3级起） =====
            val shineEnabled = level >= 3
            // Like borderFlowSpeed, the shine values are drawn whatever shineEnabled says, so
            // gating a feature by level does not move later draws.
            val shineMode = rng.nextInt(4)
            val shineSpeed = 30f + rng.nextFloat() * 70f
            val shineWidth = 0.25f + rng.nextFloat() * 0.45f  // 0.25~0.7
            // The random term stays below 60, so truncation gives 25..84.
            val shineAlpha = (25 + rng.nextFloat() * 60f).toInt()

            // ===== 粒子 =====
            // 粒子色：每个粒子色相在基准色相附近逐个偏移
            val particleColors = IntArray(5) { ci ->
                val pHue = (baseHue + ci * 20f + rng.nextFloat() * 40f) % 360f
                val pSat = 0.7f + rng.nextFloat() * 0.3f
                val pLit = 0.5f + rng.nextFloat() * 0.3f
                // Colour ci starts 20*ci degrees past baseHue and spreads over 40 more, so
                // neighbouring colours' hue ranges overlap by 20 degrees.
                hslToColor(pHue, pSat, pLit)
            }
            // 粒子数量、大小、速度的随机部分乘以intensity放大
            val maxParticles = (3f + rng.nextFloat() * 8f * intensity).toInt().coerceIn(2, 72)
            // At intensity 1 the size base is 0.4..2.0. At level 40 (≈4.77) the random term can
            // reach about 7.6, so the base can approach 8.0.
            val particleSizeBase = 0.4f + rng.nextFloat() * 1.6f * intensity
            val particleSizeRange = 0.2f + rng.nextFloat() * 1.5f * intensity
            val particleSpeedBase = 0.05f + rng.nextFloat() * 0.25f * intensity
            val particleSpeedRange = 0.02f + rng.nextFloat() * 0.3f * intensity
            val particleDecayBase = 0.006f + rng.nextFloat() * 0.015f  // 0.006~0.021
            val particleDecayRange = 0.002f + rng.nextFloat() * 0.01f  // 0.002~0.012
            val particleSpawnMode = rng.nextInt(4)
            // Truncation gives 90..169.
            val particleAlphaBase = (90 + (rng.nextFloat() * 80f)).toInt()

            // 粒子形状：6个随机形状索引 0~9
            val particleShapes = intArrayOf(
                rng.nextInt(10), rng.nextInt(10), rng.nextInt(10),
                rng.nextInt(10), rng.nextInt(10), rng.nextInt(10)
            )

            // ===== 文字 =====
            val textHue = (baseHue + 200f + rng.nextFloat() * 40f) % 360f
            val textGlowColor = hslToColor(textHue, 0.6f, 0.7f)
            // textColor tests baseHue, not textHue, against 40..200 inclusive. Level 1 (137.5) and
            // level 3 (52.5) get the dark colour, while level 2 (275) gets white.
            val textGlowRadius = 0.5f + rng.nextFloat() * 1.5f  // 0.5~2.0
            // 浅色色相用深色文字，否则白色
            val textColor = if (isLightHue(baseHue)) Color.parseColor("#1a1a2e") else Color.WHITE

            // ===== 背景 =====
            val bgBrightness = -0.15f + rng.nextFloat() * 0.25f
            val bgHighlightRatio = 0.3f + rng.nextFloat() * 0.25f  // 0.3~0.55
            val bgHighlightAlpha = (40 + rng.nextFloat() * 50f).toInt()  // 高光透明度 40~90

            // ===== 脉冲动画 =====
            val pulseSpeed = 0.5f + rng.nextFloat() * 1.2f  // 0.5~1.7
            val pulseAmp = 0.02f + rng.nextFloat() * 0.05f  // 0.02~0.07
            val pulseWaveform = rng.nextInt(3)

            // ===== 颜色律动（从4级起） =====
            val colorOscEnabled = level >= 4
            val colorOscSpeed = 8f + rng.nextFloat() * 30f
            val colorOscAmp = 5f + rng.nextFloat() * 18f

            // ===== 光波涟漪（从6级起） =====
            val rippleEnabled = level >= 6
            val rippleInterval = 0.8f + rng.nextFloat() * 1.5f
            val rippleHue = (baseHue + 90f) % 360f
            // The ripple hue is a fixed 90 degrees past baseHue and takes no draw, e.g. about
            // 227.5 for level 1.
            val rippleColor = hslToColor(rippleHue, 0.7f, 0.6f)

            // ===== 闪光星点（从8级起） =====
            val sparkleEnabled = level >= 8
            // Level 8 (intensity 1.25) gives 3..9; at level 40 the value can reach about 26, which
            // the clamp caps at 20.
            val sparkleCount = (3f + rng.nextFloat() * 5f * intensity).toInt().coerceIn(2, 20)
            // The three sparkle colours start 0, 60 and 120 degrees past baseHue, each with up to
            // 30 more.
            val sparkleColors = IntArray(3) { si ->
                val sHue = (baseHue + si * 60f + rng.nextFloat() * 30f) % 360f
                hslToColor(sHue, 0.5f + rng.nextFloat() * 0.3f, 0.65f + rng.nextFloat() * 0.25f)
            }

            // ===== 光晕扩散闪光（从10级起） =====
            val flareEnabled = level >= 10
            // Level 10 (1.25) gives 2..5; at level 40 it can reach about 16 and is capped at 8.
            val flareCount = (2f + rng.nextFloat() * 3f * intensity).toInt().coerceIn(1, 8)
            val flareAlpha = (25 + rng.nextFloat() * 55f).toInt()  // 25~80

            // ===== 元素漂浮（从12级起） =====
            val floatEnabled = level >= 12
            val floatAmplitude = 1.5f + rng.nextFloat() * 4f  // 1.5~5.5
            val floatFrequency = 0.25f + rng.nextFloat() * 0.55f  // 0.25~0.8

            // ===== 渐进解锁上限 =====
            val unlockedEffectCount = (level - 2).coerceAtLeast(0)
            // Level 2 gives 0 effect layers and level 10 gives 8 effects and 7 animations; levels
            // 1..3 give 0 animations.
            val unlockedAnimationCount = (level - 3).coerceAtLeast(0)

            // Arguments are positional and must follow the constructor's declaration order;
            // swapping two Float or Int values would compile without complaint.
            LevelVisualProfile(
                gradientColors, gradientType,
                glowColor, glowRadius, glowPulseSpeed, glowPulseAmp, glowAlpha,
                borderColor, borderGlowColor, borderWidth, borderGlowPulse,
                borderFlowEnabled, borderFlowSpeed,
                shineEnabled, shineMode, shineSpeed, shineWidth, shineAlpha,
                particleColors, maxParticles, particleSizeBase, particleSizeRange,
                particleSpeedBase, particleSpeedRange,
                particleDecayBase, particleDecayRange, particleSpawnMode, particleAlphaBase,
                particleShapes,
                textGlowColor, textGlowRadius, textColor,
                bgBrightness, bgHighlightRatio, bgHighlightAlpha,
                pulseSpeed, pulseAmp, pulseWaveform,
                colorOscEnabled, colorOscSpeed, colorOscAmp,
                rippleEnabled, rippleInterval, rippleColor,
                sparkleEnabled, sparkleCount, sparkleColors,
                flareEnabled, flareCount, flareAlpha,
                floatEnabled, floatAmplitude, floatFrequency,
                intensity,
                unlockedEffectCount, unlockedAnimationCount
            )
        }
    }

    /**
     * HSL 转 RGB Color
     */
    fun hslToColor(h: Float, s: Float, l: Float): Int {
        // Only lightness is clamped; every call in this object passes h in 0..360 and s in 0..1.
        // Example: (0, 1, 0.5) gives c = 1, x = 0, m = 0, so pure red.
        val lightness = l.coerceIn(0f, 1f)
        // c is the chroma, largest at lightness 0.5 and zero at 0 or 1; x is the middle component,
        // and m lifts all three channels to the target lightness.
        val c = (1f - abs(2f * lightness - 1f)) * s
        val x = c * (1f - abs((h / 60f) % 2f - 1f))
        val m = lightness - c / 2f
        // Each 60-degree sector decides which channel gets c, x or 0; an h of 360 or more falls
        // into the last sector.
        val (r, g, b) = when {
            h < 60f -> Triple(c, x, 0f)
            h < 120f -> Triple(x, c, 0f)
            h < 180f -> Triple(0f, c, x)
            h < 240f -> Triple(0f, x, c)
            h < 300f -> Triple(x, 0f, c)
            else -> Triple(c, 0f, x)
        }
        // Alpha is fully opaque; each channel is truncated and clamped, so float error cannot push
        // it past 255.
        return Color.argb(
            255,
            ((r + m) * 255).toInt().coerceIn(0, 255),
            ((g + m) * 255).toInt().coerceIn(0, 255),
            ((b + m) * 255).toInt().coerceIn(0, 255)
        )
    }

    /** 判断色相是否在浅色范围 */
    private fun isLightHue(h: Float): Boolean = h in 40f..200f

    /**
     * 获取等级渐变色
     */
    fun getColorPair(level: Int): Pair<Int, Int> {
        val p = profileForLevel(level)
        // The first colour is gradient position 2 (25..45 degrees past baseHue), and the second is
        // position 0 (5..15 degrees before it).
        return Pair(p.gradientColors[2], p.gradientColors[0])
    }

    /**
     * 获取等级粒子色系
     */
    fun getParticleColors(level: Int): IntArray {
        // Returns the array held by the cached profile itself, so writing into it changes what
        // every later caller for this level sees.
        return profileForLevel(level).particleColors
    }

    /**
     * 获取每级升级消耗经验值
     */
    fun getExpRequiredForLevel(level: Int): Long {
        // Levels at or above 40 cost 0. For a level L in the table the result is L*10000, e.g.
        // 50000 for level 5; levels below 1 have no entry and yield 0.
        if (level >= MAX_LEVEL) return 0
        val currentExp = LEVEL_EXP_COST[level] ?: 0L
        val nextExp = LEVEL_EXP_COST[level + 1] ?: currentExp
        return nextExp - currentExp
    }

    /**
     * 获取累计经验值（达到指定等级需要的总经验）
     */
    fun getTotalExpForLevel(level: Int): Long {
        // Levels without an entry (below 1 or above 40) give 0 rather than failing.
        return LEVEL_EXP_COST[level] ?: 0L
    }

    /**
     * 根据经验值获取等级
     */
    fun getLevelByExp(exp: Long): Int {
        var level = 1
        for (l in 1..MAX_LEVEL) {
            // Scans upward and stops at the first threshold above exp. For example, 35000 passes
            // 0, 10000 and 30000 and stops at 60000, giving 3; negative exp stops at once and
            // keeps 1, and 7,800,000 or more gives 40.
            if (exp >= (LEVEL_EXP_COST[l] ?: 0L)) {
                level = l
            } else {
                break
            }
        }
        return level
    }

    /**
     * 获取升级消耗经验值
     */
    fun getLevelUpCost(level: Int): Long {
        if (level >= MAX_LEVEL) return 0
        // Missing keys count as 0, giving L*10000 for levels 1..39.
        return (LEVEL_EXP_COST[level + 1] ?: 0L) - (LEVEL_EXP_COST[level] ?: 0L)
    }

    /**
     * 检查是否可以升级
     */
    fun canLevelUp(level: Int, totalConsumedCoins: Long): Boolean {
        if (level >= MAX_LEVEL) return false
        val nextLevelExp = LEVEL_EXP_COST[level + 1] ?: 0L
        // Checks only the next threshold, e.g. 60000 for level 3; a total past several thresholds
        // still yields just true.
        return totalConsumedCoins >= nextLevelExp
    }

    /**
     * 获取当前等级内已消耗金币
     */
    fun getConsumedCoinsInLevel(level: Int, totalConsumedCoins: Long): Long {
        if (level >= MAX_LEVEL) return 0
        val currentLevelExp = LEVEL_EXP_COST[level] ?: 0L
        val nextLevelExp = LEVEL_EXP_COST[level + 1] ?: currentLevelExp
        // Spend above the current threshold is clamped into 0..L*10000. Level 3 with 45000 gives
        // 15000, with 20000 gives 0, and with 90000 gives 30000.
        return (totalConsumedCoins - currentLevelExp).coerceAtLeast(0).coerceAtMost(nextLevelExp - currentLevelExp)
    }

    /**
     * 获取升级所需金币
     */
    fun getCoinsNeededForLevelUp(level: Int): Long {
        return getLevelUpCost(level)
    }

    /**
     * 获取等级进度百分比（0f..1f）
     */
    fun getLevelProgress(level: Int, totalConsumedCoins: Long): Float {
        if (level >= MAX_LEVEL) return 1f
        val levelUpCost = getLevelUpCost(level)
        // Guards the division: levels below 1 have cost 0 and report 1f. Level 3 with 45000 spent
        // gives 15000/30000 = 0.5.
        if (levelUpCost <= 0) return 1f
        val consumedInLevel = getConsumedCoinsInLevel(level, totalConsumedCoins)
        return (consumedInLevel.toFloat() / levelUpCost).coerceIn(0f, 1f)
    }

    /**
     * 获取当前等级的特效类型
     */
    fun getEffectTypeForLevel(level: Int): EffectType {
        return getEffectType(level)
    }

    /**
     * 检查是否应该触发升级特效
     */
    fun shouldTriggerLevelUpEffect(level: Int, totalConsumedCoins: Long): Boolean {
        // Same test as canLevelUp.
        if (level >= MAX_LEVEL) return false
        val nextLevelExp = LEVEL_EXP_COST[level + 1] ?: 0L
        return totalConsumedCoins >= nextLevelExp
    }

    /**
     * 升级后获取新的特效类型
     */
    fun getNewEffectTypeAfterLevelUp(level: Int): EffectType {
        // Maps whatever level it receives through getEffectType; no increment is applied here.
        return getEffectType(level)
    }

    /**
     * 获取到下一级还需要的金币
     */
    fun getCoinsToNextLevel(level: Int, totalConsumedCoins: Long): Long {
        if (level >= MAX_LEVEL) return 0
        val nextLevelExp = LEVEL_EXP_COST[level + 1] ?: 0L
        // Floors at zero: level 3 with 45000 spent leaves 15000, and with 70000 spent leaves 0.
        return (nextLevelExp - totalConsumedCoins).coerceAtLeast(0)
    }

    /**
     * 格式化金币显示
     */
    fun formatCoinsExact(coins: Long): String {
        // Locale.CHINA groups digits in threes, so 1234567 becomes 1,234,567 with no abbreviation.
        return NumberFormat.getNumberInstance(Locale.CHINA).format(coins)
    }

    /**
     * 格式化金币显示
     */
    fun formatCoins(coins: Long): String {
        return when {
            // Thresholds are tested largest first: 12345 gives 1.2万, 1500000 gives 1.5百万, and
            // 25000000 gives 2.5千万. One decimal can round up, so 999999 shows as 100.0万, and
            // negatives fall through to plain digits.
            coins >= 10_000_000 -> String.format("%.1f千万", coins / 10_000_000.0)
            coins >= 1_000_000 -> String.format("%.1f百万", coins / 1_000_000.0)
            coins >= 10_000 -> String.format("%.1f万", coins / 10_000.0)
            else -> coins.toString()
        }
    }

    /**
     * 获取特效类型描述
     */
    fun getEffectTypeDescription(level: Int): String {
        return when (getEffectType(level)) {
            EffectType.NONE -> "无特效"
            EffectType.BASIC_GLOW -> "基础光晕"
            EffectType.SPARK_GLOW -> "火花+光晕"
            EffectType.STREAM_STARDUST -> "流光+星尘"
            EffectType.LIGHTNING_VORTEX_STAR -> "闪电+漩涡+星辰"
            EffectType.SPARK_FOUNTAIN -> "火花喷泉"
            EffectType.STAR_SHOWER -> "星辰雨"
            EffectType.LIGHTNING_CHAIN -> "闪电链"
            EffectType.VORTEX_SWIRL -> "漩涡旋转"
            EffectType.PARTICLE_RAIN -> "粒子雨"
            EffectType.LIGHT_BEAM -> "光束"
            EffectType.FLUID_FLOW -> "流体流动"
            EffectType.RAINDROP -> "雨滴"
            EffectType.COIN_SHOWER -> "金币雨"
            EffectType.DIAMOND_GLITTER -> "钻石闪耀"
            EffectType.FIREWORKS -> "烟花"
            EffectType.GALAXY_SPIRAL -> "银河螺旋"
            EffectType.NEBULA_CLOUD -> "星云雾"
            EffectType.AURORA_BOREALIS -> "极光"
            EffectType.COSMIC_EXPLOSION -> "宇宙爆炸"
            EffectType.METAL_SPARK -> "金属火花"
            EffectType.GEM_GLOW -> "宝石辉光"
            EffectType.ELEMENTAL_ORBIT -> "元素轨道"
            EffectType.UNIVERSE_VORTEX -> "宇宙漩涡"
        }
    }

    /**
     * 获取特效配置
     */
    data class EffectConfig(
        val effectType: EffectType,
        val particleCount: Int,
        val animationLayers: Int,
        val particleSizeRange: Pair<Float, Float>,
        val animationDuration: Long,
        val glowIntensity: Float,
        val sparkIntensity: Float,
        val streamIntensity: Float,
        val stardustIntensity: Float,
        val lightningIntensity: Float,
        val vortexIntensity: Float,
        val starIntensity: Float
    )

    fun getEffectConfig(level: Int): EffectConfig {
        /**
         * The profile uses the clamped level, but effectType and the level-16 checks use the raw
         * one. Level 45 therefore gets level 40's profile, NONE as its type, and nonzero
         * lightning, vortex and star values.
         */
        val p = profileForLevel(level)
        /**
         * Level 1 (intensity 1) gives 0 animation layers and a duration of 1800, while level 40
         * (≈4.77) gives 3 layers and about 4814. glowAlpha is at least 60, so glowIntensity is at
         * least 0.3.
         */
        return EffectConfig(
            effectType = getEffectType(level),
            particleCount = p.particleMaxCount,
            animationLayers = (p.intensity / 1.2f).toInt().coerceIn(0, 8),
            particleSizeRange = Pair(p.particleSizeBase, p.particleSizeBase + p.particleSizeRange),
            animationDuration = (p.intensity * 800f).toLong() + 1000L,
            glowIntensity = p.glowAlpha / 200f,
            sparkIntensity = p.intensity / 5f,
            streamIntensity = p.intensity / 6f,
            stardustIntensity = p.intensity / 7f,
            lightningIntensity = if (level >= 16) p.intensity / 5f else 0f,
            vortexIntensity = if (level >= 16) p.intensity / 6f else 0f,
            starIntensity = if (level >= 16) p.intensity / 6f else 0f
        )
    }
}
