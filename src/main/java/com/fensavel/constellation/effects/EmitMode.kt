package com.fensavel.constellation.effects

/**
 * 发射模式枚举
 * 包含8个发射模式
 */
enum class EmitMode {
    /**
     * Ordinals run from 0 (SURROUND) to 7 (FOLLOW) in declaration order.
     */
    SURROUND,      // 环绕发射
    BURST,         // 爆发发射
    FLOW,          // 流动发射
    AIMED,         // 定向发射
    CONE,          // 锥形发射
    LINE,          // 线性发射
    AREA,          // 区域发射
    FOLLOW         // 跟随发射
}
