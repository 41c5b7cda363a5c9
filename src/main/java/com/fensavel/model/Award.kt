package com.fensavel.model

// ==================== 数据类 ====================
data class Award(val type: AwardType, val reward: Int, val probability: Double)
