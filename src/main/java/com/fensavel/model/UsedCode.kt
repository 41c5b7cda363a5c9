/*
 * Records one redeemed code, when it was used and its reward.
 */
package com.fensavel.model

data class UsedCode(val code: String, val usedAt: Long, val reward: Int)
