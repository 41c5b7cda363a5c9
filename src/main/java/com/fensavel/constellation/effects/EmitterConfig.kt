package com.fensavel.constellation.effects

/**
 * 发射器配置
 */
data class EmitterConfig(
    // 位置
    var emitX: Float = 0f,
    var emitY: Float = 0f,
    var emitRadius: Float = 10f,
    
    // 方向和扩散
    var emitAngle: Float = 0f,      // 发射角度
    var emitSpread: Float = 360f,   // 扩散角度范围
    
    // 发射参数
    var emitRate: Float = 50f,      // 发射速率
    var emitCount: Int = 10,        // 单次发射数量
    var emitInterval: Float = 0f,  // 发射间隔
    
    // 粒子属性
    var particleLife: Float = 2000f,        // 粒子生命周期
    var particleLifeVariance: Float = 500f, // 生命周期变化范围
    var particleSize: Float = 10f,
    var particleSizeVariance: Float = 5f,
    var particleSpeed: Float = 50f,
    var particleSpeedVariance: Float = 20f,
    var particleRotation: Float = 0f,
    var particleRotationSpeed: Float = 0f,
    
    // 颜色
    var color: Int = 0xFFFFFFFF.toInt(),
    var colorVariance: Int = 0,     // 颜色变化范围
    var alpha: Float = 1f,
    var alphaVariance: Float = 0f,
    
    // 发射类型
    var particleType: ParticleType = ParticleType.HALO,
    var emitMode: EmitMode = EmitMode.BURST,
    
    // 持续时间
    var isContinuous: Boolean = true,
    var duration: Float = 0f       // 发射持续时间
) {
    @set:JvmName("continuous") var continuous by this::isContinuous
}
