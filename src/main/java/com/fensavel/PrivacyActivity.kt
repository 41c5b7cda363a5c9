/*
 * Shows the privacy policy and enables agreement only once the text has been scrolled to its end.
 * A single scrolledToBottom flag is set by the scroll listener or the one-time layout check and
 * read by the button refresh, the hint and the click handler. On agreement, the no-more checkbox
 * state goes to PrivacyPrefs.accept and MainActivity replaces this screen. Back finishes the whole
 * task instead of revealing anything below.
 */
package com.fensavel

import android.content.Intent
import android.os.Bundle
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import com.fensavel.core.PrivacyPrefs
import com.fensavel.databinding.DialogPrivacyBinding

/**
 * 隐私政策同意页（全屏 Activity）。
 *
 * 设计要点：
 * - 强制全屏：onBackPressed 拦截为退出 App，避免未同意就到主页
 * - 滚动监听：用户必须滚动至正文末尾，才解锁"我已阅读并同意"按钮
 * - 勾选"下次不再提示"走 PrivacyPrefs.accept(noMore=true)
 * - 正文无需滚动即可完整展示时直接放行
 *
 * 流程：SplashActivity → 检查 PrivacyPrefs.shouldShow → 是 → startActivity(Privacy)
 * → 同意后 start MainActivity + finish()
 */
class PrivacyActivity : AppCompatActivity() {

    private lateinit var binding: DialogPrivacyBinding

    /** 是否已滚动到底（容差 2px） */
    private var scrolledToBottom = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogPrivacyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupScrollListener()
        setupCheckBox()
        setupAgreeButton()

        // 内容高度不足以滚动时（小屏 / 极端短文），直接放行
        binding.tvPolicy.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself first, so the short-content check runs once, after
                // the first layout pass.
                binding.tvPolicy.viewTreeObserver.removeOnGlobalLayoutListener(this)
                evaluateScroll()
            }
        })
    }

    private fun setupScrollListener() {
        binding.scrollPolicy.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            val reachedBottom = binding.scrollPolicy.let {
                // The child's height is the full content height, and scrollY + viewport height is
                // the visible bottom edge. With 3000 px of content and a 1200 px viewport, the
                // bottom counts as reached at scrollY ≥ 1798. A zero or missing child never counts
                // as reached.
                val maxScroll = it.getChildAt(0)?.height ?: 0
                val current = scrollY + it.height
                maxScroll > 0 && current >= maxScroll - 2
            }
            // The UI is updated only when the flag changes, not on every scroll event. Scrolling
            // back up locks the button again.
            if (reachedBottom && !scrolledToBottom) {
                scrolledToBottom = true
                refreshAgreeButton()
                updateHint()
            } else if (!reachedBottom && scrolledToBottom) {
                // 从底部向上滚，回退状态
                scrolledToBottom = false
                refreshAgreeButton()
                updateHint()
            }
        })
    }

    /** 内容高度不足以滚动时，直接标记为已读完 */
    private fun evaluateScroll() {
        val scroll = binding.scrollPolicy
        // With no child, the method returns and the flag stays false.
        val maxScroll = scroll.getChildAt(0)?.height ?: return
        // Equal heights count as fully visible, so the flag is set without any scrolling.
        if (maxScroll <= scroll.height) {
            // 内容完整展示，无需滚动 → 直接亮灯
            scrolledToBottom = true
            refreshAgreeButton()
            updateHint()
        }
    }

    private fun setupCheckBox() {
        // The checkbox changes only the hint text. Its value is read again when the button is
        // clicked.
        binding.cbNoMore.setOnCheckedChangeListener { _, _ ->
            updateHint()
        }
    }

    private fun setupAgreeButton() {
        binding.btnAgree.setOnClickListener {
            // The button's enabled state changes only when the flag flips, so this guard also
            // covers any click made before that.
            if (!scrolledToBottom) {
                // 兜底：未滚到底禁止点击
                return@setOnClickListener
            }
            val noMore = binding.cbNoMore.isChecked
            PrivacyPrefs.accept(this, noMore)
            goToMain()
        }
    }

    /** 阅读完成后才允许点同意——视觉反馈（按钮亮 / 灰） */
    private fun refreshAgreeButton() {
        val ready = scrolledToBottom
        binding.btnAgree.isEnabled = ready
        binding.btnAgree.alpha = if (ready) 1f else 0.55f
        binding.btnAgree.setBackgroundResource(
            if (ready) R.drawable.btn_gold else R.drawable.btn_gold_disabled
        )
    }

    private fun updateHint() {
        binding.tvHint.text = when {
            // Branch order matters: until the end is reached, the scroll hint shows whatever the
            // checkbox state.
            !scrolledToBottom -> getString(R.string.privacy_hint_scroll)
            binding.cbNoMore.isChecked -> getString(R.string.privacy_hint_ready_no_more)
            else -> getString(R.string.privacy_hint_ready_still)
        }
    }

    private fun goToMain() {
        // Once finish() has run, a second tap cannot start another MainActivity.
        if (isFinishing) return
        startActivity(Intent(this, MainActivity::class.java))
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        finish()
    }

    /**
     * finishAffinity closes this activity and those below it in the task that share its affinity,
     * so declining by back leaves the app entirely.
     */
    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // 强制全屏同意：物理返回键 → 直接退出 App，不进入下层 Activity
        finishAffinity()
    }

    override fun onDestroy() {
        super.onDestroy()
        // 清除防截屏标记
        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }
}
