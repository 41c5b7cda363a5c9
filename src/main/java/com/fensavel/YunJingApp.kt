/*
 * Starts the app's shared modules once when the process starts. It first initialises the crypto,
 * save and encrypted-asset modules, then loads the save data, then initialises the integrity
 * guard. On builds not marked debuggable, it also registers a callback that logs each tamper
 * reason, runs a full check, and logs any issues and the security score.
 */
package com.fensavel

import android.app.Application
import android.util.Log
import com.fensavel.core.SaveManager
import com.fensavel.security.CryptoManager
import com.fensavel.security.EncryptedAssetLoader
import com.fensavel.security.IntegrityGuard

class YunJingApp : Application() {
    override fun onCreate() {
        super.onCreate()

        // 初始化核心模块
        CryptoManager.init(this)
        SaveManager.init(this)
        EncryptedAssetLoader.init(this)

        // 加载存档
        SaveManager.load()

        // 初始化安全防护模块
        IntegrityGuard.init(this)

        // 仅在非调试构建启用安全检测
        if (!isDebugBuild()) {
            // The callback is registered before runFullCheck is called.
            IntegrityGuard.setCallback(object : IntegrityGuard.OnTamperDetected {
                override fun onTamperDetected(reason: String) {
                    // 检测到篡改后的处理
                    Log.e("Security", "安全告警: $reason")
                }
            })
            val issues = IntegrityGuard.runFullCheck(this)
            if (issues.isNotEmpty()) {
                Log.w("Security", "安全问题: $issues")
            }
            Log.i("Security", "安全评分: ${IntegrityGuard.getSecurityScore(this)}/100")
        }
    }

    /**
     * 判断是否为调试构建
     */
    private fun isDebugBuild(): Boolean {
        // Masks the FLAG_DEBUGGABLE bit from the application flags. Any nonzero result means the
        // app is debuggable, and onCreate then skips every security step.
        return (applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0
    }
}
