/*
 * Turns an emitter configuration into new Particle objects, either as a steady stream paced by an
 * emission rate or as a single burst. Every setting lives in one EmitterConfig. The property
 * accessors, setters, configure and the factory functions all write to it, and createParticle
 * reads it for each particle, so a change applies to the next particle created. Each frame,
 * update(deltaTime) works out how many particles are due and returns them; the caller owns and
 * advances them afterwards. The emit mode sets start position and direction, then random variance
 * is added to speed, life, size, alpha, rotation and color.
 */
package com.fensavel.constellation.effects

import android.graphics.Color
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.random.Random

/**
 * 粒子发射器
 * 负责生成粒子并控制其初始属性
 */
class ParticleEmitter {

    /**
     * The single settings object for this emitter. It is never reassigned, so configure blocks and
     * the delegated properties below all change this same instance.
     */
    private var config = EmitterConfig()
    /**
     * Gate for update: while false, update returns an empty list. start, resume and isActive =
     * true set it; stop, pause and the duration check clear it.
     */
    private var isEmitting = true
    /**
     * Milliseconds since the last start. It advances only inside update while emitting and is
     * compared against config.duration.
     */
    private var emitTimer = 0f
    /**
     * Fraction of a particle still owed by continuous emission. It carries the remainder between
     * frames so low rates still emit: 0.4 per frame gives two particles every five frames.
     */
    private var emitAccumulator = 0f
    /**
     * Aim point, read only by calculateAimedAngle. It starts at (0, 0), so AIMED mode before
     * setTarget aims at the origin.
     */
    private var targetX = 0f
    private var targetY = 0f

    // 属性访问器
    var x: Float
        get() = config.emitX
        set(value) { config.emitX = value }

    var y: Float
        get() = config.emitY
        set(value) { config.emitY = value }

    /**
     * The JvmName on each setter gives it a JVM signature different from setColor, setParticleType
     * and setEmitMode below, which would otherwise clash. Reads and writes go straight to config.
     */
    @set:JvmName("color") var color by config::color
    @set:JvmName("particleType") var particleType by config::particleType
    @set:JvmName("emitMode") var emitMode by config::emitMode

    /**
     * Shares the flag used by start and stop, but setting it true does not reset the timers the
     * way start does.
     */
    var isActive: Boolean
        get() = isEmitting
        set(value) { isEmitting = value }

    /**
     * 配置发射器
     */
    fun configure(block: EmitterConfig.() -> Unit) {
        // Runs the block with config as receiver, so assignments inside land on this emitter's
        // live settings and apply to the next particle it creates.
        block(config)
    }

    /**
     * 设置发射位置
     */
    fun setPosition(x: Float, y: Float) {
        config.emitX = x
        config.emitY = y
    }

    /**
     * 设置目标位置（用于 AIMED 模式）
     */
    fun setTarget(x: Float, y: Float) {
        targetX = x
        targetY = y
    }

    /**
     * 设置颜色
     */
    fun setColor(color: Int) {
        config.color = color
    }

    /**
     * 设置粒子类型
     */
    fun setParticleType(type: ParticleType) {
        config.particleType = type
    }

    /**
     * 设置发射模式
     */
    fun setEmitMode(mode: EmitMode) {
        config.emitMode = mode
    }

    /**
     * 设置发射率
     */
    fun setEmitRate(rate: Float) {
        config.emitRate = rate
    }

    /**
     * 开始发射
     */
    fun start() {
        // Unlike resume, start zeroes emitTimer and emitAccumulator. A duration-limited emitter
        // gets its full duration again, and no leftover fraction carries over.
        isEmitting = true
        emitTimer = 0f
        emitAccumulator = 0f
    }

    /**
     * 停止发射
     */
    fun stop() {
        isEmitting = false
    }

    /**
     * 暂停发射
     */
    fun pause() {
        // Identical to stop: both only clear isEmitting and keep the timers.
        isEmitting = false
    }

    /**
     * 恢复发射
     */
    fun resume() {
        // emitTimer is not reset, so an emitter whose duration has already run out stops again on
        // the next update; start restarts the clock.
        isEmitting = true
    }

    /**
     * 每帧更新
     * @param deltaTime 帧间隔（秒）
     * @return 本帧发射的粒子
     */
    fun update(deltaTime: Float): List<Particle> {
        if (!isEmitting) return emptyList()

        // deltaTime arrives in seconds and emitTimer counts milliseconds, so a 0.016 s frame adds
        // 16.
        emitTimer += deltaTime * 1000f

        // 检查持续时间
        if (config.duration > 0 && emitTimer >= config.duration) {
            // A duration of 0 or less means no limit. With duration 500 and 16 ms frames, the 32nd
            // frame reaches 512 and stops the emitter without emitting in that frame.
            stop()
            return emptyList()
        }

        // 连续发射模式
        if (config.isContinuous) {
            // emitRate is particles per second. At rate 30 with 0.016 s frames, the accumulator
            // gains 0.48 each frame and reaches 1.44 on the third frame: one particle is emitted
            // and 0.44 carries over.
            emitAccumulator += config.emitRate * deltaTime
            val particles = mutableListOf<Particle>()
            // The loop drains every whole unit, so a long frame yields several particles at once:
            // rate 60 over a 0.1 s frame gives 6.
            while (emitAccumulator >= 1) {
                particles.add(emitSingleParticle())
                emitAccumulator--
            }
            return particles
        }
        // A one-shot burst emits emitCount particles once, then stops.
        stop()
        // emit() takes config.emitCount as its count.
        return emit()
    }

    /**
     * 发射单个粒子
     */
    fun emitSingleParticle(): Particle {
        return createParticle()
    }

    /**
     * 手动触发发射
     */
    fun emit(count: Int = config.emitCount): List<Particle> {
        // A count of zero or less gives an empty list because the range is empty. Each particle is
        // built independently through createParticle.
        return (0 until count).map { createParticle() }
    }

    /**
     * 一次性爆发发射
     */
    fun burst(count: Int, speed: Float = config.particleSpeed): List<Particle> {
        val particles = mutableListOf<Particle>()
        for (i in 0 until count) {
            // count angle values are spread evenly over a full turn and passed to createParticle
            // with the given speed; count 8 gives 0, 45, … 315.
            val angle = i.toFloat() / count * 360f
            particles.add(createParticle(angle, speed))
        }
        // 在全方位也添加一些随机游离的粒子
        for (i in 0 until count / 2) {
            // count / 2 extra particles get a random angle value and a random fraction of speed.
            // Because of integer division, count 1 adds none and count 8 adds 4.
            particles.add(createParticle(Random.nextFloat() * 360f, Random.nextFloat() * speed))
        }
        return particles
    }

    /**
     * 创建粒子
     */
    private fun createParticle(
        forceAngle: Float? = null,
        forceSpeed: Float? = null
    ): Particle {
        // Start position, angle and speed come from the emit mode. The steps below add
        // per-particle randomness taken from config.
        val params = calculateEmitParams(forceAngle, forceSpeed)

        // 应用随机变化
        val life = config.particleLife + (Random.nextFloat() - 0.5f) * config.particleLifeVariance
        // life above and size here both add (random − 0.5) × variance, a spread of ±variance/2.
        // For example, particleLife 800 with variance 300 yields 650 to 950 before the floor
        // applied below.
        val size = config.particleSize + (Random.nextFloat() - 0.5f) * config.particleSizeVariance

        // 计算速度向量
        val vx = params.speed * cos(Math.toRadians(params.angle.toDouble())).toFloat()
        // Angles are in degrees. On an Android Canvas y grows downward, so 270° gives vx ≈ 0 and
        // vy = −speed, which moves up the screen.
        val vy = params.speed * sin(Math.toRadians(params.angle.toDouble())).toFloat()

        return Particle().apply {
            // The floors keep size at 1 or more and life at 100 or more even when variance pushes
            // them lower. Alpha varies by ±alphaVariance/2, rotation gets a random full-turn
            // offset, and rotationSpeed varies by ±5.
            applyInitial(
                x = params.x,
                y = params.y,
                vx = vx,
                vy = vy,
                // 根据 colorVariance 调整颜色
                color = blendColor(),
                alpha = config.alpha + (Random.nextFloat() - 0.5f) * config.alphaVariance,
                size = size.coerceAtLeast(1f),
                life = life.coerceAtLeast(100f),
                rotation = config.particleRotation + Random.nextFloat() * 360f,
                rotationSpeed = config.particleRotationSpeed + (Random.nextFloat() - 0.5f) * 10f,
                type = config.particleType
            )
        }
    }

    /**
     * 计算发射参数
     */
    private fun calculateEmitParams(
        forceAngle: Float?,
        forceSpeed: Float?
    ): EmitParams {
        // 应用随机变化
        val speed = (forceSpeed ?: config.particleSpeed) +
            (Random.nextFloat() - 0.5f) * config.particleSpeedVariance

        // 根据发射模式计算角度
        val angle = when (config.emitMode) {
            // speed above is forceSpeed when given, otherwise particleSpeed, plus
            // ±particleSpeedVariance/2. SURROUND and AREA pick any direction. BURST and CONE stay
            // within emitAngle ± emitSpread/2. FLOW uses half that width, so createFlow's spread
            // of 30 gives ±7.5°. LINE uses emitAngle exactly, and FOLLOW varies it by ±15°.
            EmitMode.SURROUND -> Random.nextFloat() * 360f
            EmitMode.BURST -> config.emitAngle + (Random.nextFloat() - 0.5f) * config.emitSpread
            EmitMode.FLOW -> config.emitAngle + (Random.nextFloat() - 0.5f) * config.emitSpread * 0.5f
            EmitMode.AIMED -> calculateAimedAngle()
            EmitMode.CONE -> config.emitAngle + (Random.nextFloat() - 0.5f) * config.emitSpread
            EmitMode.LINE -> config.emitAngle
            EmitMode.AREA -> Random.nextFloat() * 360f
            EmitMode.FOLLOW -> config.emitAngle + (Random.nextFloat() - 0.5f) * 30f
        }

        // 根据发射模式计算位置
        val (x, y) = when (config.emitMode) {
            // BURST, AIMED, CONE and FOLLOW start each particle exactly at the emit point; the
            // other modes scatter the start point using emitRadius.
            EmitMode.SURROUND -> calculateSurroundPosition()
            EmitMode.BURST -> Pair(config.emitX, config.emitY)
            EmitMode.FLOW -> calculateFlowPosition()
            EmitMode.AIMED -> Pair(config.emitX, config.emitY)
            EmitMode.CONE -> Pair(config.emitX, config.emitY)
            EmitMode.LINE -> calculateLinePosition()
            EmitMode.AREA -> calculateAreaPosition()
            EmitMode.FOLLOW -> Pair(config.emitX, config.emitY)
        }

        return EmitParams(x, y, angle, speed)
    }

    /**
     * 计算瞄准模式的角度
     */
    private fun calculateAimedAngle(): Float {
        // The aim angle runs from the emit point to the target, in degrees within −180..180. A
        // target 100 px straight below (dx 0, dy 100) gives 90, and the spread then adds
        // ±emitSpread/2.
        val dx = targetX - config.emitX
        val dy = targetY - config.emitY
        var angle = Math.toDegrees(atan2(dy.toDouble(), dx.toDouble())).toFloat()
        // 添加扩散
        angle += (Random.nextFloat() - 0.5f) * config.emitSpread
        return angle
    }

    /**
     * 计算全方位位置
     */
    private fun calculateSurroundPosition(): Pair<Float, Float> {
        // The radius is a uniform fraction of emitRadius, so points cluster toward the centre
        // rather than filling the disc evenly. This angle is in radians, unlike the degree angles
        // used elsewhere.
        val radius = config.emitRadius * Random.nextFloat()
        val angle = Random.nextFloat() * 2 * Math.PI.toFloat()
        return Pair(
            config.emitX + radius * cos(angle),
            config.emitY + radius * sin(angle)
        )
    }

    /**
     * 计算流动位置
     */
    private fun calculateFlowPosition(): Pair<Float, Float> {
        // 在发射点附近随机偏移
        val offset = config.emitRadius * (Random.nextFloat() - 0.5f)
        // Offsets run across the flow, perpendicular to emitAngle, within ±emitRadius/2. With
        // emitAngle 0 and radius 20, start points fall along a vertical segment from y − 10 to y +
        // 10.
        val perpAngle = config.emitAngle + 90f
        return Pair(
            config.emitX + offset * cos(Math.toRadians(perpAngle.toDouble())).toFloat(),
            config.emitY + offset * sin(Math.toRadians(perpAngle.toDouble())).toFloat()
        )
    }

    /**
     * 计算线性位置
     */
    private fun calculateLinePosition(): Pair<Float, Float> {
        // Start points lie on a segment leaving the emit point along emitAngle, from 0 up to
        // emitRadius away, on one side only.
        val t = Random.nextFloat()
        val angle = config.emitAngle
        return Pair(
            config.emitX + cos(Math.toRadians(angle.toDouble())).toFloat() * config.emitRadius * t,
            config.emitY + sin(Math.toRadians(angle.toDouble())).toFloat() * config.emitRadius * t
        )
    }

    /**
     * 计算区域位置
     */
    private fun calculateAreaPosition(): Pair<Float, Float> {
        // Start points fill a square of side 2 × emitRadius centred on the emit point.
        return Pair(
            config.emitX + (Random.nextFloat() - 0.5f) * config.emitRadius * 2,
            config.emitY + (Random.nextFloat() - 0.5f) * config.emitRadius * 2
        )
    }

    /**
     * 混合颜色
     */
    private fun blendColor(): Int {
        // With colorVariance 0, the configured color is returned untouched and no random values
        // are drawn.
        if (config.colorVariance == 0) return config.color

        // 对颜色进行轻微调整
        val baseColor = config.color
        val a = Color.alpha(baseColor)
        val r = Color.red(baseColor)
        val g = Color.green(baseColor)
        val b = Color.blue(baseColor)

        val variance = config.colorVariance
        // Each RGB channel moves by ±variance/2 and is clamped to 0..255. With base (255, 100, 0)
        // and variance 50, red ends in 230..255, green in 75..125 and blue in 0..25.
        val newR = (r + (Random.nextFloat() - 0.5f) * variance).toInt().coerceIn(0, 255)
        val newG = (g + (Random.nextFloat() - 0.5f) * variance).toInt().coerceIn(0, 255)
        val newB = (b + (Random.nextFloat() - 0.5f) * variance).toInt().coerceIn(0, 255)

        // Alpha is kept from the base color; only RGB is varied.
        return Color.argb(a, newR, newG, newB)
    }

    /**
     * 发射参数
     */
    private data class EmitParams(
        val x: Float,
        val y: Float,
        val angle: Float,
        val speed: Float
    )

    /**
     * Each factory builds a fresh emitter, places it, sets type and mode, then fills preset values
     * through configure. Callers may call configure again afterwards to override any of them.
     */
    companion object {
        /**
         * 创建全方位粒子发射器
         */
        fun createSurround(x: Float, y: Float, particleType: ParticleType = ParticleType.HALO): ParticleEmitter {
            return ParticleEmitter().apply {
                setPosition(x, y)
                setParticleType(particleType)
                setEmitMode(EmitMode.SURROUND)
                configure {
                    emitRadius = 20f
                    emitRate = 30f
                    particleLife = 2000f
                    particleSize = 15f
                    particleSpeed = 10f
                    color = Color.WHITE
                    isContinuous = true
                }
            }
        }

        /**
         * 创建爆发粒子发射器
         */
        fun createBurst(x: Float, y: Float, particleType: ParticleType = ParticleType.SPARK): ParticleEmitter {
            return ParticleEmitter().apply {
                setPosition(x, y)
                setParticleType(particleType)
                setEmitMode(EmitMode.BURST)
                configure {
                    // A spread of 360 in BURST mode means emitAngle ± 180, so particles leave in
                    // every direction.
                    emitSpread = 360f
                    emitCount = 30
                    particleLife = 1000f
                    particleSize = 8f
                    particleSpeed = 150f
                    color = Color.argb(255, 255, 200, 100)
                    // Not continuous: the first update emits emitCount particles in one go and
                    // then stops the emitter.
                    isContinuous = false
                }
            }
        }

        /**
         * 创建流动粒子发射器
         */
        fun createFlow(x: Float, y: Float, angle: Float, particleType: ParticleType = ParticleType.STREAM): ParticleEmitter {
            return ParticleEmitter().apply {
                setPosition(x, y)
                setParticleType(particleType)
                setEmitMode(EmitMode.FLOW)
                configure {
                    emitAngle = angle
                    emitSpread = 30f
                    emitRate = 60f
                    particleLife = 1500f
                    particleSize = 6f
                    particleSpeed = 200f
                    color = Color.CYAN
                    isContinuous = true
                }
            }
        }

        /**
         * 创建火焰粒子发射器
         */
        fun createFlame(x: Float, y: Float): ParticleEmitter {
            return ParticleEmitter().apply {
                setPosition(x, y)
                setParticleType(ParticleType.FLAME)
                // BURST mode here only shapes the direction, emitAngle 270 ± 30, which points up
                // the screen. isContinuous below makes update emit at emitRate rather than once.
                setEmitMode(EmitMode.BURST)
                configure {
                    emitAngle = 270f // 向上
                    emitSpread = 60f
                    emitRate = 40f
                    particleLife = 800f
                    particleLifeVariance = 300f
                    particleSize = 15f
                    particleSizeVariance = 8f
                    particleSpeed = 80f
                    particleSpeedVariance = 40f
                    color = Color.argb(255, 255, 100, 0)
                    // Each color channel varies by ±25 per particle in blendColor.
                    colorVariance = 50
                    isContinuous = true
                }
            }
        }

        /**
         * 创建闪电粒子发射器
         */
        fun createLightning(x: Float, y: Float): ParticleEmitter {
            return ParticleEmitter().apply {
                setPosition(x, y)
                setParticleType(ParticleType.LIGHTNING)
                setEmitMode(EmitMode.BURST)
                configure {
                    emitSpread = 45f
                    emitCount = 5
                    particleLife = 200f
                    particleSize = 3f
                    particleSpeed = 400f
                    color = Color.argb(255, 200, 220, 255)
                    isContinuous = false
                }
            }
        }

        /**
         * 创建漩涡粒子发射器
         */
        fun createVortex(x: Float, y: Float, centerX: Float, centerY: Float): ParticleEmitter {
            return ParticleEmitter().apply {
                setPosition(x, y)
                setTarget(centerX, centerY)
                setParticleType(ParticleType.VORTEX)
                setEmitMode(EmitMode.SURROUND)
                configure {
                    emitRadius = 100f
                    emitRate = 25f
                    particleLife = 2500f
                    particleSize = 12f
                    // With particleSpeed 0, each particle's speed comes only from the
                    // ±particleSpeedVariance/2 spread, so with no variance particles start with
                    // zero velocity.
                    particleSpeed = 0f
                    color = Color.argb(200, 100, 150, 255)
                    isContinuous = true
                }
            }
        }

        /**
         * 创建极光粒子发射器
         */
        fun createAurora(x: Float, y: Float): ParticleEmitter {
            return ParticleEmitter().apply {
                setPosition(x, y)
                setParticleType(ParticleType.AURORA)
                // AREA mode with emitRadius 50 scatters start points over a 100 × 100 square
                // around (x, y), each particle heading in a random direction.
                setEmitMode(EmitMode.AREA)
                configure {
                    emitRadius = 50f
                    emitRate = 15f
                    particleLife = 4000f
                    particleSize = 35f
                    particleSizeVariance = 15f
                    particleSpeed = 3f
                    color = Color.argb(150, 0, 255, 128)
                    isContinuous = true
                }
            }
        }
    }
}
