package com.fensavel.constellation.effects

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.math.abs
import kotlin.math.tan

class ParticleTest {

    @Test
    fun lifeRunsDownOverMaxLifeThenTheParticleDiesAndFreezes() {
        val p = Particle().apply { applyInitial(0f, 0f, 10f, 0f, 0, 1f, 20f, 1000f) }
        p.update(0.25f)
        assertEquals(0.75f, p.life, 1e-6f)
        assertEquals(2.5f, p.x, 1e-6f)
        assertTrue(p.isAlive)
        p.update(0.75f)
        assertEquals(0f, p.life, 0f)
        assertFalse(p.isAlive)
        p.update(1f)
        assertEquals(10f, p.x, 1e-5f)
    }

    @Test
    fun flamesRiseWithinThirtyDegreesOfStraightUp() {
        repeat(200) {
            val flame = Particle.createFlame(0f, 0f)
            assertTrue(flame.vy < 0f && abs(flame.vx) <= -flame.vy * tan(Math.toRadians(30.0)).toFloat() + 1e-3f)
        }
    }
}
