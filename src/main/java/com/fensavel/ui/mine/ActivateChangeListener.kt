package com.fensavel.ui.mine

/** 激活码状态变化监听：弹窗成功 claim 后通知宿主 */
interface ActivateChangeListener {
    /**
     * Called only after a successful claim, via a cast of the host activity.
     */
    fun onActivationChanged()
}
