package com.fensavel.constellation.effects

/**
 * 内置粒子类型
 */
enum class ParticleType {
    /**
     * Declaration order fixes each constant's ordinal, so reordering changes it.
     */
    HALO,      // 光环 - 圆形光晕
    SPARK,     // 火花 - 锐利的闪光点
    STREAM,    // 流星 - 拖尾效果
    STAR_DUST, // 星光尘 - 精致的小点
    FLAME,     // 火焰 - 上升式粒子
    LIGHTNING, // 闪电 - 瞬间爆发
    VORTEX,    // 漩涡 - 旋转式
    AURORA     // 极光 - 波浪效果
}
