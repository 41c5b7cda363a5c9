package com.fensavel.constellation.effects

import com.fensavel.constellation.effects.ParticleSystem.Companion.applyEasing
import com.fensavel.constellation.effects.ParticleSystem.Companion.calculateProgress
import org.junit.Assert.assertEquals
import org.junit.Test

class EasingTest {

    @Test
    fun progressIsClampedElapsedOverDurationThroughTheEasing() {
        assertEquals(0.25f, calculateProgress(500f, 1000f, EasingType.QUAD_IN), 1e-6f)
        assertEquals(0.75f, applyEasing(0.5f, EasingType.QUAD_OUT), 1e-6f)
        assertEquals(1f, calculateProgress(3000f, 1000f, EasingType.CUBIC_IN), 0f)
        assertEquals(0f, calculateProgress(-5f, 1000f, EasingType.LINEAR), 0f)
    }

    @Test
    fun everyEasingStartsAt0EndsAt1AndInOutMeetsAtHalf() {
        for (easing in EasingType.values()) {
            assertEquals("$easing at 0", 0f, applyEasing(0f, easing), 1e-3f)
            assertEquals("$easing at 1", 1f, applyEasing(1f, easing), 1e-3f)
            if (easing.name.endsWith("IN_OUT")) assertEquals("$easing at 0.5", 0.5f, applyEasing(0.5f, easing), 1e-3f)
        }
    }
}
