package com.fensavel.model

/**
 * Equality and copy() compare every field, including the whole awards list, not just id.
 */
data class Guagua(
    val id: Int,
    val name: String,
    val price: Int, // 价格
    val colorResId: Int, // 颜色资源 ID
    val awards: List<Award> // 该刮刮卡的奖励列表
)
