package com.fensavel.core

import com.fensavel.core.ActivationCodeRepository.ClaimResult
import com.fensavel.model.UsedCode
import com.fensavel.resetGame
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActivationCodeRepositoryTest {

    private val format = ClaimResult.Invalid("激活码格式错误，应为 10 位字母数字组合")

    @Test
    fun claimTellsEachOutcomeNormalisesTheInputAndPaysOncePerCode() {
        resetGame(coin = 0)
        val p = GameManager.player
        assertEquals(ClaimResult.Invalid("激活码不能为空"), ActivationCodeRepository.claim("  "))
        assertEquals(format, ActivationCodeRepository.claim("R8T5W3Q6Y"))
        assertEquals(format, ActivationCodeRepository.claim("R8T5W3Q6Y1X"))
        assertEquals(format, ActivationCodeRepository.claim("R8T5W-Q6Y1"))
        assertEquals(ClaimResult.NotFound, ActivationCodeRepository.claim("AAAAAAAAAA"))

        val first = ActivationCodeRepository.claim("  r8t5w3Q6y1 ", now = 1_000L)
        assertEquals(ClaimResult.Success(UsedCode("R8T5W3Q6Y1", 1_000L, 100_000)), first)
        assertEquals(ClaimResult.AlreadyUsed, ActivationCodeRepository.claim("R8T5W3Q6Y1"))
        val vip = ActivationCodeRepository.claim("yunjinsVIP", now = 2_000L)
        assertEquals(ClaimResult.Success(UsedCode("YUNJINSVIP", 2_000L, 20_000)), vip)
        assertEquals(ClaimResult.AlreadyUsed, ActivationCodeRepository.claim("YunJinSVip"))
        assertEquals(120_000, p.coin)
        assertEquals(listOf("YUNJINSVIP", "R8T5W3Q6Y1"), p.usedCodes.map { it.code })
    }

    @Test
    fun maskKeepsThreeCharactersAtEachEnd() {
        assertEquals("R8T****6Y1", ActivationCodeRepository.maskCode("R8T5W3Q6Y1"))
        assertEquals("ABC*EFG", ActivationCodeRepository.maskCode("ABCDEFG"))
        assertEquals("ABCDEF", ActivationCodeRepository.maskCode("ABCDEF"))
    }
}
