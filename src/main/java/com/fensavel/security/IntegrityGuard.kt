/*
 * Runs device and process checks for a debugger, a changed signing certificate, root, Xposed and
 * Frida, and reports the results as messages or as a score. init should run first to record the
 * SHA-256 of the current signing certificate; before that verifySignature always passes.
 * runFullCheck gathers a message for each failed check, logs them, and passes them joined with ";
 * " to the registered callback, returning the list without stopping anything. getSecurityScore
 * repeats the same checks on its own and subtracts fixed weights. Several checks start shell
 * processes, read /proc or open sockets, so calls block on I/O.
 */
package com.fensavel.security

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Debug
import android.util.Log

import java.io.File
import java.net.Socket

/**
 * APK完整性守护
 *
 * 全面检查包括:
 *   1. 调试器检测
 *   2. 签名校验 (防重打包)
 *   3. Root检测
 *   4. Xposed框架检测
 *   5. Frida检测
 */
object IntegrityGuard {

    private const val TAG = "IntegrityGuard"

    // 为 null 时跳过签名校验
    private var expectedSignatureHash: String? = null

    interface OnTamperDetected {
        fun onTamperDetected(reason: String)
    }

    /**
     * Only one listener is kept; a later setCallback replaces the earlier one.
     */
    private var callback: OnTamperDetected? = null

    fun setCallback(cb: OnTamperDetected) {
        callback = cb
    }

    /**
     * 初始化并获取签名哈希
     */
    fun init(context: Context) {
        val cachedSignature = getApkSignature(context)
        // The expected hash is taken from the certificate read at runtime, so later checks compare
        // against what init saw in this process.
        expectedSignatureHash = CryptoManager.sha256(cachedSignature)
        Log.i(TAG, "IntegrityGuard 初始化完成")
    }

    /**
     * 执行全面安全检查
     *
     * @return 发现的问题列表 (空=安全)
     */
    fun runFullCheck(context: Context): List<String> {
        val issues = mutableListOf<String>()

        // 1. 调试器检测
        if (isDebuggerAttached()) {
            issues.add("调试器已连接")
        }

        // 2. 签名校验
        if (!verifySignature(context)) {
            issues.add("APK签名校验失败")
        }

        // 3. Root检测
        if (isRooted()) {
            issues.add("设备已Root")
        }

        // 4. Xposed检测
        if (isXposedActive()) {
            issues.add("Xposed框架检测到")
        }

        // 5. Frida检测
        if (isFridaActive()) {
            issues.add("Frida检测到")
        }

        // 记录但不阻断游戏
        issues.forEach { Log.w(TAG, "安全告警: $it") }

        if (issues.isNotEmpty()) {
            // Invoked synchronously on the caller's thread, once per run, and only when at least
            // one issue was found.
            callback?.onTamperDetected(issues.joinToString("; "))
        }

        return issues
    }

    // ======== 调试器检测 ========

    fun isDebuggerAttached(): Boolean {
        // 方法1: Debug.isDebuggerConnected()
        if (Debug.isDebuggerConnected()) {
            Log.w(TAG, "检测到调试器 (Debug API)")
            return true
        }

        // 方法2: 检查TracerPid
        if (checkTracerPid()) {
            Log.w(TAG, "检测到调试器 (TracerPid)")
            return true
        }

        // 方法3: 统计 TracerPid 为 0 的行
        if (checkPtraceSelf()) {
            Log.w(TAG, "检测到ptrace附加")
            return true
        }

        return false
    }

    /**
     * 检查本进程 /proc/{pid}/status 中 TracerPid 是否非零 (sh 里的 self 会指向 cat 自己)
     */
    private fun checkTracerPid(): Boolean {
        return try {
            val process = ProcessBuilder()
                .command("sh", "-c", "cat /proc/${android.os.Process.myPid()}/status | grep TracerPid")
                .redirectErrorStream(true)
                .start()

            val line = try {
                process.inputStream.bufferedReader().use { it.readLine() }
            } finally {
                // The process is destroyed after one line is read, whether or not the read throws.
                process.destroy()
            } ?: return false
            // For a line "TracerPid:\t1234" this yields 1234 and returns true; an unparsable value
            // counts as 0.
            val tracerPid = line.replace("TracerPid:", "").trim().toIntOrNull() ?: 0
            tracerPid != 0
        } catch (_: Exception) {
            false
        }
    }

    /**
     * 通过 grep 计数 /proc/{pid}/status 中 TracerPid 为 0 的行, 计数为 0 视为被附加
     */
    private fun checkPtraceSelf(): Boolean {
        return try {
            val pid = android.os.Process.myPid()
            // The pattern matches "TracerPid:" followed by one character and 0, as in a
            // tab-separated zero; grep -c prints how many lines matched.
            val process = ProcessBuilder()
                .command("sh", "-c", "cat /proc/$pid/status | grep -c 'TracerPid:.0'")
                .redirectErrorStream(true)
                .start()

            val result = try {
                process.inputStream.bufferedReader().use { it.readLine() }?.trim()
            } finally {
                process.destroy()
            }
            // Only the output "0" counts as attached; any other output or an exception gives
            // false.
            result == "0"
        } catch (_: Exception) {
            false
        }
    }

    // ======== 签名校验 ========

    fun verifySignature(context: Context): Boolean {
        // Before init, or with no recorded hash, the check is skipped and passes.
        val expected = expectedSignatureHash ?: return true
        val currentSig = getApkSignature(context)
        val currentHash = CryptoManager.sha256(currentSig)

        val verified = currentHash == expected
        if (!verified) {
            Log.e(TAG, "签名校验失败! 预期=${expectedSignatureHash} 实际=$currentHash")
        }
        return verified
    }

    private fun getApkSignature(context: Context): ByteArray {
        return try {
            // From API 28 the signing-certificates flag is used; older versions read the
            // deprecated signatures array.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val pkg = context.packageManager.getPackageInfo(
                    context.packageName,
                    PackageManager.GET_SIGNING_CERTIFICATES
                )
                val sig = pkg.signingInfo?.apkContentsSigners?.firstOrNull()
                // With no signer listed, fixed placeholder bytes are returned and then hashed like
                // a real certificate.
                sig?.toByteArray() ?: "unknown".toByteArray()
            } else {
                @Suppress("DEPRECATION")
                val pkg = context.packageManager.getPackageInfo(
                    context.packageName,
                    PackageManager.GET_SIGNATURES
                )
                @Suppress("DEPRECATION")
                pkg.signatures?.firstOrNull()?.toByteArray() ?: "unknown".toByteArray()
            }
        } catch (e: Exception) {
            "error".toByteArray()
        }
    }

    /**
     * 校验安装来源 (Play Store / 应用商店 vs 侧载)
     */
    fun isUnofficialInstall(context: Context): Boolean {
        return try {
            // A null installer yields false, as does an exception; any installer name containing
            // "market" or "store" is treated as official.
            val installer = context.packageManager.getInstallerPackageName(context.packageName)
            installer != null &&
                installer != "com.android.vending" &&  // Play Store
                !installer.contains("market") &&
                !installer.contains("store")
        } catch (_: Exception) {
            false
        }
    }

    // ======== Root检测 ========

    fun isRooted(): Boolean {
        val suPaths = arrayOf(
            "/system/bin/su",
            "/system/xbin/su",
            "/sbin/su",
            "/system/su",
            "/system/bin/.ext/.su",
            "/system/usr/we-need-root/su-backup"
        )
        for (path in suPaths) {
            if (File(path).exists()) {
                Log.w(TAG, "Root检测: 发现 su @ $path")
                return true
            }
        }

        // 检查 Magisk
        val magiskPaths = arrayOf(
            "/sbin/magisk",
            "/data/adb/magisk",
            "/data/magisk",
            "/system/etc/init/magisk"
        )
        for (path in magiskPaths) {
            if (File(path).exists()) {
                Log.w(TAG, "Root检测: 发现 Magisk @ $path")
                return true
            }
        }

        // 检查 Build tags
        if (Build.TAGS != null && Build.TAGS.contains("test-keys")) {
            Log.w(TAG, "Root检测: test-keys Build")
            return true
        }

        // 尝试以su命令检测
        return try {
            // Runs which on the device's PATH; a non-blank first output line counts as su being
            // present.
            val process = ProcessBuilder()
                .command("which", "su")
                .redirectErrorStream(true)
                .start()
            val line = process.inputStream.bufferedReader().readLine()
            process.inputStream.close()
            line != null && line.isNotBlank()
        } catch (_: Exception) {
            false
        }
    }

    // ======== Xposed检测 ========

    fun isXposedActive(): Boolean {
        // 方法1: 检查 Xposed Bridge 类
        try {
            Class.forName("de.robv.android.xposed.XposedBridge")
            Log.w(TAG, "检测到 Xposed")
            return true
        } catch (_: ClassNotFoundException) {}

        // 方法2: 检查 Xposed Helpers
        try {
            Class.forName("de.robv.android.xposed.XposedHelpers")
            Log.w(TAG, "检测到 Xposed (Helpers)")
            return true
        } catch (_: ClassNotFoundException) {}

        // 方法3: 通过异常堆栈检测
        try {
            // The exception is thrown only to capture the current call stack, where hooked frames
            // from the named package would appear.
            throw Exception("检测堆栈")
        } catch (e: Exception) {
            val stackTrace = Log.getStackTraceString(e)
            if (stackTrace.contains("de.robv.android.xposed")) return true
        }

        return false
    }

    // ======== Frida检测 ========

    fun isFridaActive(): Boolean {
        // 方法1: 检查 Frida 常用端口
        val fridaPorts = intArrayOf(27042, 27043)
        for (port in fridaPorts) {
            try {
                // A successful connect means something listens on that local port; refused
                // connections are swallowed and the next port is tried.
                Socket("127.0.0.1", port).use { socket ->
                    Log.w(TAG, "检测到 Frida (端口 $port)")
                    return true
                }
            } catch (_: Exception) {}
        }

        // 方法2: 检查 /proc/self/maps 中是否有 Frida 注入
        try {
            // The process's own memory map lists loaded libraries, so injected Frida components
            // show up by these name fragments.
            val maps = File("/proc/self/maps").readText()
            if (maps.contains("frida") || maps.contains("gum-js-loop") || maps.contains("linjector")) {
                return true
            }
        } catch (_: Exception) {}

        return false
    }

    /**
     * 综合安全评分 (0-100, 100=完全安全)
     */
    fun getSecurityScore(context: Context): Int {
        // Weights add up to 145, so the clamp is needed: a debugger plus Frida gives 100 - 40 - 30
        // = 30, while all five failing give -45, returned as 0.
        var score = 100
        if (isDebuggerAttached()) score -= 40
        if (!verifySignature(context)) score -= 30
        if (isRooted()) score -= 20
        if (isXposedActive()) score -= 25
        if (isFridaActive()) score -= 30
        return score.coerceAtLeast(0)
    }
}
