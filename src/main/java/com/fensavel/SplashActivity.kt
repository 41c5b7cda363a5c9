/*
 * Plays the entrance animations, then navigates once to PrivacyActivity or MainActivity, depending
 * on PrivacyPrefs.shouldShow. Navigation fires either from the skip tap or from a 2.4 s delayed
 * post on the root view, whichever comes first. Each path starts the next screen and then finishes
 * this one, so the splash is not returned to.
 */
package com.fensavel

import android.content.Intent
import android.os.Bundle
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import com.fensavel.core.PrivacyPrefs
import com.fensavel.databinding.ActivitySplashBinding

/**
 * 开屏启动页（SplashActivity）。
 *
 * 设计要点：
 * - logo + 标题 + 副标题入场动画，版本号延迟淡入
 * - 点击跳过或延时结束后判定分流：
 *   - 需要展示隐私政策 → PrivacyActivity（强制全屏拦截）
 *   - 否则 → MainActivity
 * - startActivity 后 finish()，Splash 不留在 back stack
 *
 * 布局: res/layout/activity_splash.xml
 * 动画: res/anim/splash_*.xml
 */
class SplashActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 启动入场动画（logo / title / subtitle 三段式）
        binding.ivLogo.startAnimation(AnimationUtils.loadAnimation(this, R.anim.splash_logo_in))
        binding.tvTitle.startAnimation(AnimationUtils.loadAnimation(this, R.anim.splash_title_in))
        binding.tvSubtitle.startAnimation(AnimationUtils.loadAnimation(this, R.anim.splash_subtitle_in))

        // 版本号延迟 1.5s 淡入
        binding.tvVersion.alpha = 0f
        // Alpha is zeroed first so the text fades in from invisible. A 1500 ms delay plus 400 ms
        // of fading ends at 1.9 s, before the 2.4 s auto-advance.
        binding.tvVersion.animate().alpha(1f).setStartDelay(1500).setDuration(400).start()

        // 点击跳过（直接进隐私页 / 主页）
        binding.tvSkip.setOnClickListener { goNext() }

        // 2.4 秒后自动跳转
        binding.root.postDelayed({ goNext() }, 2400)
    }

    private fun goNext() {
        // The skip tap and the delayed post can both reach here. After the first call finishes the
        // activity, isFinishing makes any later call a no-op.
        if (isFinishing) return
        // PrivacyPrefs is checked when navigating, not in onCreate.
        if (PrivacyPrefs.shouldShow(this)) {
            goToPrivacy()
        } else {
            goToMain()
        }
    }

    private fun goToPrivacy() {
        if (isFinishing) return
        startActivity(Intent(this, PrivacyActivity::class.java))
        // The fade replaces the default transition and must follow startActivity directly to apply
        // to it.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        finish()
    }

    private fun goToMain() {
        if (isFinishing) return
        startActivity(Intent(this, MainActivity::class.java))
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        finish()
    }
}
