/*
 * Runs one round of a five-card scratch game for the tier picked by the intent id. The code looks
 * up the tier, fills a header and a probability panel, then asks GameManager.open for a list of
 * awards and loads each one into a flip card. Each reveal goes through onCardFlipped, which
 * credits that card's coins once; after the fifth reveal it shows a result dialog, and flipAll
 * drives the same path in one pass. The flipped and rewarded arrays and the resultShown flag form
 * the round state, which the dialog's again button resets together. currentDialog and two showing
 * flags let back presses close an open dialog before deciding whether to leave.
 */
package com.fensavel.ui.guanguale

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.fensavel.MainActivity
import com.fensavel.R
import com.fensavel.core.GameManager
import com.fensavel.core.SaveManager
import com.fensavel.core.ToastUtil
import com.fensavel.databinding.ActivityGuagualeDetailBinding
import com.fensavel.databinding.ItemProbRowBinding
import com.fensavel.databinding.ScratchCellV2Binding
import com.fensavel.model.Award
import com.fensavel.model.AwardType
import com.fensavel.model.Guagua
import com.fensavel.widget.FlipCardViewV2

class GuagualeDetailActivity : AppCompatActivity() {

    private lateinit var binding: ActivityGuagualeDetailBinding
    private lateinit var guagua: Guagua
    /**
     * Null until start receives a list; index i belongs to card i, and flipAll and showResult do
     * nothing while it is null.
     */
    private var awards: List<Award>? = null

    /**
     * Lazy because binding is only assigned in onCreate, so touching this earlier would fail on
     * the uninitialized lateinit.
     */
    private val cellBindings: List<ScratchCellV2Binding> by lazy {
        listOf(binding.cell0, binding.cell1, binding.cell2, binding.cell3, binding.cell4)
    }
    private val cards: List<FlipCardViewV2> by lazy { cellBindings.map { it.cellCard } }
    /**
     * flipped[i] turns true on card i's first reveal; isAllFlipped needs all five.
     */
    private val flipped = BooleanArray(5)
    /**
     * Kept apart from flipped so a card's coins are added at most once per round, even if its
     * reveal callback fires again.
     */
    private val rewarded = BooleanArray(5)
    /**
     * Stops the result dialog from being queued twice in one round.
     */
    private var resultShown = false
    /**
     * True only while flipAll runs, telling onCardFlipped to show the result at once instead of
     * after a delay.
     */
    private var flippingAll = false

    private val isAllFlipped: Boolean get() = flipped.all { it }

    /**
     * The dialog now on screen, whichever kind; each dismiss listener clears it only if it still
     * points at its own dialog.
     */
    private var currentDialog: Dialog? = null
    private var isLeaveConfirmShowing = false
    private var isResultShowing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGuagualeDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra falls back to tier id 1.
        val id = intent.getIntExtra(EXTRA_GUAGUA_ID, 1)
        guagua = GameManager.guaguaById(id)

        // Cards get their callbacks, numbers and front texts before start loads rewards, and start
        // may finish the activity when open returns null.
        bindHeader()
        bindCards()
        assignCardNumbers()
        assignRandomFrontTexts()
        bindBackBehavior()
        binding.btnAll.setOnClickListener { flipAll() }

        renderProb()
        start()
    }

    private fun bindBackBehavior() {
        binding.btnBack.setOnClickListener { checkFinish() }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() { checkFinish() }
        })
    }

    /**
     * An open dialog is closed first; only with no dialog does the flipped state decide between
     * leaving at once and asking for confirmation.
     */
    private fun checkFinish() {
        if (isLeaveConfirmShowing) {
            currentDialog?.takeIf { it.isShowing }?.dismiss()
            return
        }
        if (isResultShowing) {
            currentDialog?.takeIf { it.isShowing }?.dismiss()
            return
        }
        if (isAllFlipped) {
            finish()
        } else {
            showLeaveConfirm()
        }
    }

    private fun showLeaveConfirm() {
        runCatching {
            val ctx: Context = ContextThemeWrapper(this, R.style.CardAlertDialog)
            val dialog = Dialog(ctx, R.style.CardAlertDialog)
            dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE)
            dialog.window?.let { w ->
                w.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // The dialog takes 92% of the display width, so 1080 px gives 993 px, with height
                // wrapping its content.
                val sizePt = Point(); windowManager.defaultDisplay.getSize(sizePt)
                val lp = WindowManager.LayoutParams().apply {
                    copyFrom(w.attributes)
                    width = (sizePt.x * 0.92f).toInt()
                    height = WindowManager.LayoutParams.WRAP_CONTENT
                    gravity = Gravity.CENTER
                    dimAmount = 0.65f
                }
                w.attributes = lp
            }
            val v = LayoutInflater.from(this).inflate(R.layout.view_confirm_dialog, null) as ViewGroup
            v.findViewById<TextView>(R.id.btnConfirmStay).setOnClickListener {
                dialog.takeIf { d -> d.isShowing }?.dismiss()
            }
            // Leave closes the dialog before finishing, so its dismiss listener clears the flags
            // first.
            v.findViewById<TextView>(R.id.btnConfirmLeave).setOnClickListener {
                dialog.takeIf { d -> d.isShowing }?.dismiss()
                finish()
            }
            dialog.setContentView(v)
            dialog.setCancelable(true)
            // Back or an outside tap can cancel this dialog; either way the listener resets
            // isLeaveConfirmShowing.
            dialog.setOnDismissListener {
                isLeaveConfirmShowing = false
                if (currentDialog === dialog) currentDialog = null
            }
            currentDialog = dialog
            isLeaveConfirmShowing = true
            dialog.show()
        }.onFailure { it.printStackTrace() }
    }

    private fun start() {
        val list = GameManager.open(guagua)
        // A null list counts as a failed open: the guaguale_no_gold message shows and the activity
        // closes.
        if (list == null) {
            ToastUtil.show(this, R.string.guaguale_no_gold)
            finish(); return
        }
        awards = list
        // Assumes at most five awards, one per card, in card order.
        list.forEachIndexed { i, a ->
            val dispType = if (a.type == AwardType.THANKS) getRandomThanksDisplay() else a.type.display
            cards[i].setReward(dispType, "+${a.reward} 🪙", bgForType(a.type))
        }
    }

    // ========= 头部 =========

    private fun bindHeader() {
        // Zero-pads the id to two digits, so 3 shows as "03".
        binding.tvTierCode.text = guagua.id.toString().padStart(2, '0')
        binding.tvGuaName.text = guagua.name
        binding.tvGuaSub.text = subTextForTier(guagua.id)
        binding.tvGuaPrice.text = "${guagua.price} 金币"
        val giant = guagua.awards.firstOrNull { it.type == AwardType.GIANT }
        // The jackpot line uses the first GIANT award in the tier and shows "?" if there is none.
        binding.tvGuaGiant.text = if (giant != null) "巨奖 ${formatWan(giant.reward)}" else "巨奖 ?"
    }

    /**
     * Ids 1 to 3 and 4 to 6 get their own subtitles; every other id, including 0 or negatives,
     * gets the last.
     */
    private fun subTextForTier(id: Int): String = when (id) {
        in 1..3 -> "入门摸鱼 · 翠绿珍品"
        in 4..6 -> "进阶摸鱼 · 暖橙之选"
        else -> "高端摸鱼 · 黄金秘藏"
    }

    // ========= 刮卡交互 =========

    private fun bindCards() {
        // Each callback captures its card's index, which also indexes awards, flipped and
        // rewarded.
        cards.forEachIndexed { i, v ->
            v.onFlipReveal = { onCardFlipped(i) }
        }
    }

    private fun assignCardNumbers() {
        // Card numbers are 01 to 05, from the card's position.
        cards.forEachIndexed { i, v -> v.setCardNumber((i + 1).toString().padStart(2, '0')) }
    }

    private fun assignRandomFrontTexts() {
        // Shuffling ten distinct phrases and taking five means no two cards share a front text.
        val all = listOf(
            "正经游戏", "祝我中奖", "2026", "摸鱼时光", "晨星小组",
            "摸鱼快乐", "辛苦的一天", "适当放松", "敲敲功德", "摸鱼大吉"
        ).shuffled().take(5)
        cards.forEachIndexed { i, v ->
            v.setFrontText(all[i], "点我翻")
        }
    }

    private fun onCardFlipped(index: Int) {
        // Repeated reveal callbacks for the same card return here, doing nothing.
        if (flipped[index]) return
        runCatching {
            flipped[index] = true
            // This return leaves onCardFlipped itself, since runCatching is inline; the card stays
            // marked flipped even with no award.
            val a = awards?.getOrNull(index) ?: return
            if (!rewarded[index] && a.type != AwardType.THANKS) {
                // Coins are added at reveal time, not at the end, and the save is only marked
                // dirty; onPause writes it.
                GameManager.player.coin += a.reward
                rewarded[index] = true
                SaveManager.markDirty()
                refreshTopBar()
            }
            // After a single manual flip the dialog waits 400 ms; during flipAll it opens at once.
            if (isAllFlipped && !resultShown) {
                resultShown = true
                if (flippingAll) {
                    showResult()
                } else {
                    binding.root.postDelayed({ showResult() }, 400)
                }
            }
        }.onFailure { it.printStackTrace() }
    }

    private fun flipAll() {
        // With no round loaded, nothing is flipped.
        awards ?: return
        resultShown = false
        flippingAll = true
        runCatching {
            // Cards are turned visually first, then each one not yet counted goes through
            // onCardFlipped so rewards and the result follow the normal path.
            cards.forEach { it.flipImmediate() }
            (0 until 5).forEach { if (!flipped[it]) onCardFlipped(it) }
            // Shows the result here if no per-card call did it, for example when every card was
            // already flipped.
            if (isAllFlipped && !resultShown) {
                resultShown = true
                showResult()
            }
        }.onFailure { it.printStackTrace() }
        // Reset outside runCatching so later single flips use the delayed path even if something
        // above threw.
        flippingAll = false
    }

    private fun bgForType(t: AwardType): Int = when (t) {
        AwardType.GIANT -> R.drawable.bg_award_giant
        AwardType.BIG -> R.drawable.bg_award_big
        AwardType.MID -> R.drawable.bg_award_mid
        AwardType.SMALL -> R.drawable.bg_award_small
        AwardType.THANKS -> R.drawable.bg_award_thanks
    }

    // ========= 概率面板 =========

    private fun renderProb() {
        binding.probList.removeAllViews()
        // Highest reward first; equal rewards list the lower probability first.
        val sorted = guagua.awards.sortedWith(compareByDescending<Award> { it.reward }.thenBy { it.probability })
        // The 0.01 floor keeps the bar ratio from dividing by zero when every probability is 0.
        val maxProb = sorted.maxOf { it.probability }.coerceAtLeast(0.01)

        sorted.forEach { a ->
            val row = ItemProbRowBinding.inflate(LayoutInflater.from(this), binding.probList, false)
            row.tvProbName.text = if (a.type == AwardType.THANKS) getRandomThanksDisplay() else a.type.display
            row.tvProbReward.text = formatWan(a.reward)
            row.tvProbPercent.text = formatPercent(a.probability)

            applyProbStyle(row, a.type)

            // 设置条形图宽度（相对于最大概率的比例）
            val widthFraction = (a.probability / maxProb).coerceIn(0.0, 1.0)
            // Bar space is screen width minus 56 dp of padding minus a 28 dp gap; at 1080 px and
            // density 3 that is 1080 - 168 - 84 = 828 px, so a 10% bar is 82 px.
            val parentWidth = resources.displayMetrics.widthPixels - dp(24 + 32)
            val barGap = dp(28)
            val availableForContent = parentWidth - barGap
            val targetWidth = (availableForContent * widthFraction).toInt()
            // Width is applied in a posted runnable, which runs after the row has been added
            // below.
            row.vProbBar.post {
                val lp = row.vProbBar.layoutParams
                lp.width = targetWidth
                row.vProbBar.layoutParams = lp
            }

            binding.probList.addView(row.root)
        }
    }

    private fun applyProbStyle(b: ItemProbRowBinding, t: AwardType) {
        val (dotRes, barRes) = when (t) {
            AwardType.GIANT -> R.drawable.bg_prob_dot_giant to R.drawable.bg_prob_bar_giant
            AwardType.BIG -> R.drawable.bg_prob_dot_big to R.drawable.bg_prob_bar_big
            AwardType.MID -> R.drawable.bg_prob_dot_mid to R.drawable.bg_prob_bar_mid
            AwardType.SMALL -> R.drawable.bg_prob_dot_small to R.drawable.bg_prob_bar_small
            AwardType.THANKS -> R.drawable.bg_prob_dot_thanks to R.drawable.bg_prob_bar_thanks
        }
        b.vProbDot.setBackgroundResource(dotRes)
        b.vProbBar.setBackgroundResource(barRes)
    }

    private fun formatWan(n: Int): String {
        if (n < 10_000) return n.toString()
        val w = n / 10_000.0
        // Below 10,000 the number prints as is; 25,000 gives "2.5万"; from one million the integer
        // division drops the decimals, so 1,234,567 gives "123万".
        return if (w >= 100) "${n / 10_000}万" else "%.1f万".format(w)
    }

    private fun formatPercent(p: Double): String =
        if (p < 1) "%.2f%%".format(p) else "%.1f%%".format(p)

    private fun dp(v: Int) = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, v.toFloat(), resources.displayMetrics
    ).toInt()

    private fun refreshTopBar() {
        (application as? MainActivity)?.refreshTopBar()
    }

    // ========= 结算弹窗 =========

    private fun showResult() {
        if (isResultShowing) return
        val list = awards ?: return
        // maxBy throws on an empty list; that case is caught and no dialog is shown.
        val best = runCatching { list.maxBy { it.reward } }
            .onFailure { it.printStackTrace() }
            .getOrNull() ?: return
        val paidReward = runCatching {
            // Sums the same non-THANKS rewards that onCardFlipped credits, so the shown total
            // equals the coins gained this round.
            list.filter { it.type != AwardType.THANKS }.sumOf { it.reward }
        }.onFailure { it.printStackTrace() }.getOrDefault(0)

        val isAllThanks = list.all { it.type == AwardType.THANKS }

        // An all-THANKS round uses the thanks strings; otherwise the highest-reward card chooses
        // the title pair.
        val (titleRes, subRes) = if (isAllThanks) {
            R.string.pop_thanks to R.string.pop_thanks_sub
        } else when (best.type) {
            AwardType.GIANT -> R.string.pop_giant to R.string.pop_giant_sub
            AwardType.BIG -> R.string.pop_big to R.string.pop_big_sub
            AwardType.MID -> R.string.pop_mid to R.string.pop_mid_sub
            AwardType.SMALL -> R.string.pop_small to R.string.pop_small_sub
            AwardType.THANKS -> R.string.pop_thanks to R.string.pop_thanks_sub
        }

        runCatching {
            val ctx: Context = ContextThemeWrapper(this, R.style.CardAlertDialog)
            val dialog = Dialog(ctx, R.style.CardAlertDialog)
            dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE)
            dialog.window?.let { w ->
                w.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val sizePt = Point(); windowManager.defaultDisplay.getSize(sizePt)
                val lp = WindowManager.LayoutParams().apply {
                    copyFrom(w.attributes)
                    width = (sizePt.x * 0.92f).toInt()
                    height = WindowManager.LayoutParams.WRAP_CONTENT
                    gravity = Gravity.CENTER
                    dimAmount = 0.65f
                }
                w.attributes = lp
            }
            val v = LayoutInflater.from(this).inflate(R.layout.view_result_dialog, null) as ViewGroup
            v.findViewById<TextView>(R.id.tvPopTitle).text =
                if (isAllThanks || best.type == AwardType.THANKS) getRandomThanksPopupTitle() else getString(titleRes)
            v.findViewById<TextView>(R.id.tvPopSub).text =
                if (isAllThanks || best.type == AwardType.THANKS) getRandomThanksPopupSub() else getString(subRes)
            v.findViewById<TextView>(R.id.tvPopReward).text =
                if (isAllThanks || paidReward == 0) "-${paidReward}" else "+${paidReward}"
            // Again buys a new round: on success the flags, arrays, front texts and cards are
            // reset before the new rewards load; on a null result the activity closes.
            v.findViewById<TextView>(R.id.btnAgain).setOnClickListener {
                runCatching {
                    dialog.dismiss()
                    val fresh = GameManager.open(guagua)
                    if (fresh == null) {
                        ToastUtil.show(this@GuagualeDetailActivity, R.string.guaguale_no_gold)
                        finish(); return@runCatching
                    }
                    awards = fresh
                    flipped.fill(false)
                    rewarded.fill(false)
                    resultShown = false
                    assignRandomFrontTexts()
                    assignCardNumbers()
                    fresh.forEachIndexed { i, a ->
                        cards[i].reset()
                        val dispType = if (a.type == AwardType.THANKS) getRandomThanksDisplay() else a.type.display
                        cards[i].setReward(dispType, "+${a.reward} 🪙", bgForType(a.type))
                    }
                    refreshTopBar()
                }.onFailure { it.printStackTrace() }
            }
            v.findViewById<TextView>(R.id.btnHome).setOnClickListener {
                runCatching {
                    dialog.dismiss()
                    finish()
                }.onFailure { it.printStackTrace() }
            }
            dialog.setContentView(v)
            // The dialog cannot be cancelled, so only again or home closes it.
            dialog.setCancelable(false)
            dialog.setOnDismissListener {
                isResultShowing = false
                if (currentDialog === dialog) currentDialog = null
            }
            currentDialog = dialog
            isResultShowing = true
            dialog.show()
        }.onFailure {
            it.printStackTrace()
            runCatching { finish() }
        }
    }

    override fun onDestroy() {
        // Dismissing here stops a dialog from outliving its activity window.
        currentDialog?.takeIf { it.isShowing }?.dismiss()
        currentDialog = null
        super.onDestroy()
    }

    /**
     * Writes coins credited during reveals whenever the screen leaves the foreground.
     */
    override fun onPause() { super.onPause(); SaveManager.saveNow() }

    companion object {
        const val EXTRA_GUAGUA_ID = "guagua_id"

        /**
         * Each call picks a random label, so one THANKS card can read differently on its card face
         * and in the panel.
         */
        fun getRandomThanksDisplay(): String {
            val opts = listOf("失之交臂", "下次继续", "再来一波", "差一点点")
            return opts.random()
        }

        fun getRandomThanksPopupTitle(): String {
            val opts = listOf("失之交臂", "下次继续", "再来一波", "差一点点")
            return opts.random()
        }

        fun getRandomThanksPopupSub(): String {
            val opts = listOf("再接再厉", "好运在路上", "手气还需攒攒", "下次一定")
            return opts.random()
        }
    }
}
