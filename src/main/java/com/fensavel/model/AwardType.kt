/*
 * Award tiers, each pairing a display label with a color resource id.
 */
package com.fensavel.model

import com.fensavel.R

enum class AwardType(val display: String, val colorResId: Int) {
    GIANT("万里挑一", R.color.award_giant),
    BIG("锦鲤附体", R.color.award_big),
    MID("小有盈余", R.color.award_mid),
    SMALL("回本快乐", R.color.award_small),
    THANKS("谢谢参与", R.color.award_thanks);

    companion object {
        /**
         * Matches the display label, not the constant name; an unknown label throws
         * NoSuchElementException.
         */
        fun fromName(name: String): AwardType = values().first { it.display == name }
    }
}
