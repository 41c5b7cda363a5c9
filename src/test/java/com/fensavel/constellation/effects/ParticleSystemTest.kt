package com.fensavel.constellation.effects

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ParticleSystemTest {

    @Test
    fun levelEffectEmitsAgesRendersAndClears() {
        val effects = LevelEffectSystem().apply { setLevel(5) }
        val ps = effects.createEffect(ParticleSystem(), 50f, 50f)
        assertEquals(3, ps.getEmitterCount()) // halo, glow and the level 4+ spark burst
        assertEquals(Long.MAX_VALUE, effects.calculatePossibleCombinations()) // every level's term saturates
        ps.update(0.05f)
        assertTrue(ps.getActiveParticleCount() >= 20)

        val bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
        ps.render(Canvas(bitmap))
        val pixels = IntArray(100 * 100).also { bitmap.getPixels(it, 0, 100, 0, 0, 100, 100) }
        assertTrue(pixels.any { it != 0 })

        ps.clear()
        assertEquals(0, ps.getActiveParticleCount())
        ps.update(5f) // the halos emitted in this step outlive none of it
        assertEquals(0, ps.getActiveParticleCount())
    }

    @Test
    fun presetsAddEmittersAndParticles() {
        val withEmitters = listOf<ParticleSystem.() -> ParticleSystem>(
            { createFireworkEffect(0f, 0f) }, { createGalaxyEffect(0f, 0f) }, { createHaloEffect(0f, 0f) },
            { createSparkBurstEffect(0f, 0f) }, { createFlameEffect(0f, 0f) }, { createLightningEffect(0f, 0f) },
            { createVortexEffect(0f, 0f, 5f, 5f) }, { createAuroraEffect(0f, 0f) }, { createStreamEffect(0f, 0f, 90f) },
            { createMagicBurstEffect(0f, 0f) }, { createEnergyVortexEffect(0f, 0f) }, { createDivineLightEffect(0f, 0f) },
            { createShadowVortexEffect(0f, 0f) }, { createIceEffect(0f, 0f) }, { createHealingLightEffect(0f, 0f) },
            { createRainbowEffect(0f, 0f) }, { createBlackHoleEffect(0f, 0f) }, { createSolarWindEffect(0f, 0f) },
            { createCometEffect(0f, 0f, 45f) }, { createWormHoleEffect(0f, 0f) }, { createSupernovaEffect(0f, 0f) },
            { createPulsarEffect(0f, 0f) }, { createLevelGlowEffect(0f, 0f, 4, intArrayOf()) },
            { createLevelSparkEffect(0f, 0f, 8, intArrayOf(1)) }, { createLevelStellarEffect(0f, 0f, 13, intArrayOf(1, 2)) },
            { createLevelCosmicEffect(0f, 0f, 18, intArrayOf(1, 2, 3, 4)) }
        )
        val starDust: ParticleSystem.() -> ParticleSystem = { createStarDustEffect(0f, 0f, 50f, 50f) }
        (withEmitters + starDust).forEachIndexed { i, preset ->
            val ps = ParticleSystem().preset()
            if (preset !== starDust) assertTrue("preset $i", ps.getEmitterCount() > 0)
            var most = 0
            repeat(4) { ps.update(0.05f); most = maxOf(most, ps.getActiveParticleCount()) }
            assertTrue("preset $i", most > 0)
        }
    }

    @Test
    fun meteorShowerAndFireworkHaloComeFromTheirThreads() {
        val ps = ParticleSystem().createMeteorShowerEffect(200f, 200f, 10)
        val firework = ParticleSystem().createFireworkEffect(0f, 0f)
        Thread.sleep(2300) // the longest delay is 2 s
        assertEquals(30, firework.getActiveParticleCount()) // the halo, 100 ms after the call
        ps.update(0.016f)
        assertTrue(ps.getActiveParticleCount() > 0)
    }

    @Test
    fun thunderStormAddsItsFirstLightningSoonAfterTheCall() {
        val ps = ParticleSystem().createThunderStormEffect(200f, 200f, 300f, 300f)
        Thread.sleep(150) // the first strike is at once, the second 200 ms or more later
        ps.update(0.016f)
        assertTrue(ps.getEmitterCount() >= 1)
        assertTrue(ps.getActiveParticleCount() > 0)
    }

    @Test
    fun burstReturnsTheRingAndTheStrays() {
        assertEquals(8 + 4, ParticleEmitter.createBurst(0f, 0f).burst(8).size)
    }

    @Test
    fun continuousEmitterKeepsEmittingWhileBurstFiresOnce() {
        val ps = ParticleSystem()
        val burst = ps.addEmitter(ParticleEmitter.createBurst(0f, 0f)) // emitCount 30
        val surround = ps.addEmitter(ParticleEmitter.createSurround(0f, 0f)) // 30 per second
        ps.update(0.125f)
        assertEquals(30 + 3, ps.getActiveParticleCount())
        assertFalse(burst.isActive)
        ps.update(0.125f)
        assertEquals(33 + 4, ps.getActiveParticleCount())
        assertTrue(surround.isActive)
    }

    @Test
    fun maxParticlesCapsEmitAndEmitters() {
        val ps = ParticleSystem().apply { maxParticles = 10 }
        ps.emit(ParticleType.HALO, 0f, 0f, 25)
        assertEquals(10, ps.getActiveParticleCount())
        ps.clear()
        ps.addEmitter(ParticleEmitter.createBurst(0f, 0f))
        ps.update(0.01f)
        assertEquals(10, ps.getActiveParticleCount())
    }

    @Test
    fun deadAndClearedParticlesAreReusedFromThePool() {
        val ps = ParticleSystem()
        val spark = ps.createParticle(ParticleType.SPARK, 0f, 0f) // lives 500 ms
        ps.addParticle(spark)
        ps.update(1f)
        assertEquals(0, ps.getActiveParticleCount())
        val reused = ps.createParticle(ParticleType.HALO, 5f, 6f)
        assertSame(spark, reused)
        assertEquals(ParticleType.HALO, reused.type)
        assertEquals(5f, reused.x, 0f)
        assertTrue(reused.isAlive)

        ps.addParticle(reused)
        ps.clear()
        assertSame(reused, ps.createParticle(ParticleType.FLAME, 0f, 0f))
    }
}
