/*
 * Chainable builder that writes every value straight into one Particle created along with the
 * builder. Each setter returns the builder so calls chain, and build hands back that same instance
 * without copying. Setter order matters where two setters touch the same field, since the last
 * call wins.
 */
package com.fensavel.constellation.effects

/**
 * 粒子构建器DSL
 * 提供流畅的粒子构建API
 *
 * 使用示例:
 * ```
 * ParticleBuilder()
 *     .position(100f, 100f)
 *     .velocity(5f, -2f)
 *     .color(Color.YELLOW)
 *     .size(8f, 2f)
 *     .life(500f)
 *     .build()
 * ```
 */
class ParticleBuilder {
    /**
     * Every setter mutates this one object, so calls made after build, or a second build, still
     * act on the particle already returned.
     */
    private val particle = Particle()

    /**
     * 设置位置
     */
    fun position(x: Float, y: Float): ParticleBuilder {
        particle.x = x
        particle.y = y
        return this
    }

    /**
     * 设置速度
     */
    fun velocity(vx: Float, vy: Float): ParticleBuilder {
        particle.vx = vx
        particle.vy = vy
        return this
    }

    /**
     * 设置加速度
     */
    fun acceleration(ax: Float, ay: Float): ParticleBuilder {
        particle.ax = ax
        particle.ay = ay
        return this
    }

    /**
     * 设置颜色
     */
    fun color(color: Int): ParticleBuilder {
        particle.color = color
        return this
    }

    /**
     * 设置透明度
     */
    fun alpha(alpha: Float): ParticleBuilder {
        particle.alpha = alpha
        return this
    }

    /**
     * 设置大小 (起始大小)
     */
    fun size(size: Float): ParticleBuilder {
        particle.size = size
        // This overload derives the end size as half the start, so size(8f) gives size 8 and
        // sizeEnd 4.
        particle.sizeEnd = size * 0.5f  // 默认结束大小为起始的50%
        return this
    }

    /**
     * 设置渐变大小
     */
    fun size(sizeStart: Float, sizeEnd: Float): ParticleBuilder {
        // Sets both ends explicitly, replacing any half-size end from an earlier size(x), while a
        // later size(x) overwrites sizeEnd again.
        particle.size = sizeStart
        particle.sizeEnd = sizeEnd
        return this
    }

    /**
     * 设置生命周期
     */
    fun life(maxLife: Float): ParticleBuilder {
        particle.maxLife = maxLife
        return this
    }

    /**
     * 设置旋转
     */
    fun rotation(rotation: Float, rotationSpeed: Float = 0f): ParticleBuilder {
        // rotationSpeed defaults to 0, so rotation(45f) also clears a speed set by an earlier
        // call.
        particle.rotation = rotation
        particle.rotationSpeed = rotationSpeed
        return this
    }

    /**
     * 设置粒子类型
     */
    fun type(type: ParticleType): ParticleBuilder {
        particle.type = type
        return this
    }

    /**
     * 设置特殊参数1
     */
    fun param1(value: Float): ParticleBuilder {
        // Stored unchanged; the builder attaches no meaning or range check to the four extra
        // parameters.
        particle.param1 = value
        return this
    }

    /**
     * 设置特殊参数2
     */
    fun param2(value: Float): ParticleBuilder {
        particle.param2 = value
        return this
    }

    /**
     * 设置特殊参数3
     */
    fun param3(value: Float): ParticleBuilder {
        particle.param3 = value
        return this
    }

    /**
     * 设置特殊参数4
     */
    fun param4(value: Float): ParticleBuilder {
        particle.param4 = value
        return this
    }

    /**
     * 构建粒子对象
     */
    fun build(): Particle = particle
}
