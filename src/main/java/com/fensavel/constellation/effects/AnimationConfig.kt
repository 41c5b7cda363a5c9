package com.fensavel.constellation.effects

/**
 * 动画配置数据类
 */
data class AnimationConfig(
    var type: AnimationType = AnimationType.ROTATION_360,
    var duration: Float = 1000f,
    var delay: Float = 0f,
    var repeatCount: Int = 0,
    var repeatDelay: Float = 0f,
    var easing: EasingType = EasingType.LINEAR,
    var isAutoReverse: Boolean = false
)
