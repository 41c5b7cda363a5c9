/*
 * Stores in its own private SharedPreferences file which privacy-notice version the user accepted
 * and whether they opted out of further prompts, and decides from those two values whether the
 * dialog must appear.
 */
package com.fensavel.core

import android.content.Context
import android.content.SharedPreferences

/**
 * 隐私权限授权持久化。
 *
 * 说明：
 *  - 使用独立 SharedPreferences 文件 privacy_prefs，与 payout / save 等隔离。
 *  - accepted_version：已接受的版本号。
 *  - no_more：用户是否勾选不再提示。
 *  - 仅当已接受当前版本且勾选了不再提示时，才不再弹出。
 */
object PrivacyPrefs {

    /** 当前版本号；提高后已接受旧版本的用户会重新弹出 */
    const val CURRENT_VERSION: Int = 4

    private const val FILE = "privacy_prefs"
    private const val K_ACCEPTED_VERSION = "accepted_version"
    private const val K_NO_MORE = "no_more"

    private fun sp(ctx: Context): SharedPreferences =
        ctx.applicationContext.getSharedPreferences(FILE, Context.MODE_PRIVATE)

    /** 是否需要弹出对话框 */
    fun shouldShow(ctx: Context): Boolean {
        val s = sp(ctx)
        val accepted = s.getInt(K_ACCEPTED_VERSION, 0)
        val noMore = s.getBoolean(K_NO_MORE, false)
        // The dialog is skipped only when both conditions hold. Accepted version 3 shows it
        // whatever no_more says, and version 4 with no_more false shows it every time. Empty prefs
        // read as 0 and false, so they show it.
        return accepted < CURRENT_VERSION || !noMore
    }

    /** 写入接受版本及是否不再提示 */
    fun accept(ctx: Context, noMore: Boolean) {
        // Always records CURRENT_VERSION, so accepting once with noMore true stops the dialog
        // until that constant is raised.
        sp(ctx).edit().putInt(K_ACCEPTED_VERSION, CURRENT_VERSION).putBoolean(K_NO_MORE, noMore).apply()
    }

    /** 重置：清空所有记录 */
    fun reset(ctx: Context) { sp(ctx).edit().clear().apply() }
}
