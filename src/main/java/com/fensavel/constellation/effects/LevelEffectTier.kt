package com.fensavel.constellation.effects

/**
 * 等级分层特效系统
 * 定义不同等级档位
 */
enum class LevelEffectTier {
    /**
     * Declaration order fixes ordinal and compareTo, so reordering entries changes both.
     */
    TIER_BASIC,      // 基础
    TIER_GLOW,       // 发光
    TIER_SPARK,      // 星芒
    TIER_STELLAR,    // 星爆
    TIER_COSMIC      // 星云
}
