/*
 * Holds the mutable effect parameters for one level tier, such as particle count, animation and
 * component lists, colours, particle types, emit modes and timing values, with a default for each.
 */
package com.fensavel.constellation.effects

import android.graphics.Color

/**
 * 等级分层特效配置
 * 定义每个等级档位的特效参数
 */
data class LevelEffectConfig(
    // ========== 等级分层 ==========
    var tier: LevelEffectTier = LevelEffectTier.TIER_BASIC,
    var level: Int = 1,

    // ========== 核心参数 ==========
    var particleCount: Int = 20,
    var animationTypes: List<AnimationType> = emptyList(),
    var effectComponents: List<EffectComponentType> = emptyList(),

    // ========== 样式参数 ==========
    var colors: IntArray = intArrayOf(Color.WHITE),
    var particleTypes: List<ParticleType> = listOf(ParticleType.HALO),
    var emitModes: List<EmitMode> = listOf(EmitMode.SURROUND),

    // ========== 动画参数 ==========
    var duration: Float = 2000f,
    var speed: Float = 1.0f,
    var scale: Float = 1.0f,
    var intensity: Float = 1.0f,
    var isLooping: Boolean = true
) {
    /**
     * Equality uses only tier, level and the colour contents, so two configs that differ only in
     * particleCount, speed, the lists or other fields compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LevelEffectConfig

        if (tier != other.tier) return false
        if (level != other.level) return false
        // contentEquals compares the arrays element by element, because IntArray equality in a
        // data class would otherwise compare by reference.
        if (!colors.contentEquals(other.colors)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = tier.hashCode()
        result = 31 * result + level
        // Mixes the same three fields that equals checks, so equal configs always give equal
        // hashes, and contentHashCode matches contentEquals.
        result = 31 * result + colors.contentHashCode()
        return result
    }
}
