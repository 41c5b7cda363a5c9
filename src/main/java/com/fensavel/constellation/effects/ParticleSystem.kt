/*
 * Runs a frame-by-frame particle effect on an Android Canvas. A list of ParticleEmitter objects
 * produces particles, the live list advances them, and per-type renderers draw them. Each update
 * first lets every emitter add new particles, capped by maxParticles, then updates all live
 * particles and moves dead ones into a reuse pool. render then draws the live list, so update is
 * expected before render each frame. All renderers share one Paint, and any renderer that sets a
 * shader or stroke style resets it after drawing. The create…Effect builders only add preset
 * emitters or particles and return this for chaining.
 */
package com.fensavel.constellation.effects

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RadialGradient
import android.graphics.Shader
import android.view.View
import kotlin.random.Random

/**
 * 通用粒子特效系统
 * 管理粒子发射器、粒子池和渲染
 */
class ParticleSystem {
    
    // 粒子池（对象复用）
    private val particlePool = mutableListOf<Particle>()
    
    // 当前活跃的粒子
    private val activeParticles = mutableListOf<Particle>()
    
    // 粒子发射器列表
    private val emitters = mutableListOf<ParticleEmitter>()
    
    /**
     * Scaled frame time from the last update, read through getDeltaTime. setDeltaTime overwrites
     * it only until the next update.
     */
    private var deltaTime: Float = 0f  // 当前帧时间
    
    // 动画配置映射
    private val animations = mutableMapOf<ParticleType, AnimationConfig>()
    
    // 渲染器映射
    private val renderers = mutableMapOf<ParticleType, ParticleRenderer>()
    
    // 默认画笔
    private val defaultPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // Shared by every renderer. FILL is the baseline, and each renderer that switches to
        // STROKE switches back, so the style is FILL again after each renderer returns.
        style = Paint.Style.FILL
    }
    
    // 系统状态
    var isActive: Boolean = true
    /**
     * Caps both the live list and the reuse pool. New particles beyond it are not added, and
     * recycled ones beyond it are dropped.
     */
    var maxParticles: Int = 500  // 最大粒子数量
    
    // 全局设置
    var globalSpeed: Float = 1f  // 全局速度倍率
    /**
     * globalSpeed scales frame time in update, globalAlpha (0..1) multiplies each renderer's
     * alpha, and globalScale multiplies drawn sizes. The update… functions below clamp these
     * values; direct assignment does not.
     */
    var globalAlpha: Float = 1f  // 全局透明度
    var globalScale: Float = 1f  // 全局缩放
    
    /**
     * Renderers and animations are registered at construction, so render always finds the HALO
     * renderer it falls back on.
     */
    init {
        initDefaultRenderers()
        initDefaultAnimations()
    }
    
    /**
     * 初始化默认渲染器
     */
    private fun initDefaultRenderers() {
        // 注册各种类型的渲染器
        renderers[ParticleType.HALO] = object : ParticleRenderer {
            // Draws a soft disc: a radial gradient from the particle's color at the computed alpha
            // in the centre to fully transparent at the edge.
            override fun render(canvas: Canvas, particle: Particle, progress: Float) {
                defaultPaint.color = particle.color
                // Assigning color also sets the paint's alpha from that color, so the alpha has to
                // be set after it.
                defaultPaint.alpha = (particle.alpha * 255 * globalAlpha).toInt().coerceIn(0, 255)
                
                // The same radius, size × life × globalScale, bounds both the gradient and the
                // circle, so the fade reaches zero exactly at the edge.
                val radius = particle.size * particle.life * globalScale
                val gradient = RadialGradient(
                    particle.x, particle.y, radius,
                    intArrayOf(
                        Color.argb(
                            (particle.alpha * 255 * globalAlpha).toInt().coerceIn(0, 255),
                            Color.red(particle.color),
                            Color.green(particle.color),
                            Color.blue(particle.color)
                        ),
                        Color.argb(0, Color.red(particle.color), Color.green(particle.color), Color.blue(particle.color))
                    ),
                    floatArrayOf(0f, 1f),
                    Shader.TileMode.CLAMP
                )
                // The shader is cleared right after drawing. The paint is shared, and a leftover
                // shader would color the next particle drawn.
                defaultPaint.shader = gradient
                canvas.drawCircle(particle.x, particle.y, radius, defaultPaint)
                defaultPaint.shader = null
            }
        }
        
        renderers[ParticleType.SPARK] = object : ParticleRenderer {
            override fun render(canvas: Canvas, particle: Particle, progress: Float) {
                defaultPaint.color = particle.color
                // Alpha swells from half at the start and end of life to full at the midpoint:
                // progress 0 or 1 gives × 0.5, progress 0.5 gives × 1.
                defaultPaint.alpha = (particle.alpha * 255 * globalAlpha * (0.5f + 0.5f * Math.sin((progress * Math.PI.toFloat()).toDouble()).toFloat())).toInt().coerceIn(0, 255)
                
                // The radius pulses between 0.6 and 1.0 times size, completing two full cycles
                // over the life.
                val size = particle.size * globalScale * (0.8f + 0.2f * Math.sin((progress * Math.PI.toFloat() * 4).toDouble()).toFloat())
                canvas.drawCircle(particle.x, particle.y, size, defaultPaint)
                
                // 添加闪烁效果
                if (Math.sin((progress * Math.PI.toFloat() * 8).toDouble()).toFloat() > 0.5f) {
                    // Reached while sin(8π·progress) exceeds 0.5, which is a third of each of its
                    // four cycles. The extra disc at 1.5× radius and half alpha produces the
                    // flash.
                    defaultPaint.alpha = (defaultPaint.alpha * 0.5f).toInt()
                    canvas.drawCircle(particle.x, particle.y, size * 1.5f, defaultPaint)
                }
            }
        }
        
        renderers[ParticleType.STREAM] = object : ParticleRenderer {
            override fun render(canvas: Canvas, particle: Particle, progress: Float) {
                defaultPaint.color = particle.color
                defaultPaint.alpha = (particle.alpha * 255 * globalAlpha).toInt().coerceIn(0, 255)
                
                // param1 is read as the streak direction in degrees.
                val angle = Math.toRadians(particle.param1.toDouble()).toFloat()
                val streamLength = particle.size * 3f * globalScale
                
                // The streak is centred on the particle and is 3 × size × globalScale long: size 8
                // at scale 1 gives 24 px, 12 on each side.
                val startX = particle.x - Math.cos(angle.toDouble()).toFloat() * streamLength / 2f
                val startY = particle.y - Math.sin(angle.toDouble()).toFloat() * streamLength / 2f
                val endX = particle.x + Math.cos(angle.toDouble()).toFloat() * streamLength / 2f
                val endY = particle.y + Math.sin(angle.toDouble()).toFloat() * streamLength / 2f
                
                defaultPaint.strokeWidth = particle.size * globalScale * particle.life
                defaultPaint.style = Paint.Style.STROKE
                
                // The gradient runs from transparent at the start point to the full color at the
                // end point, so the streak brightens toward the end that lies in the param1
                // direction.
                val gradient = LinearGradient(
                    startX, startY, endX, endY,
                    Color.argb(0, Color.red(particle.color), Color.green(particle.color), Color.blue(particle.color)),
                    particle.color,
                    Shader.TileMode.CLAMP
                )
                defaultPaint.shader = gradient
                
                canvas.drawLine(startX, startY, endX, endY, defaultPaint)
                
                defaultPaint.shader = null
                // Restores FILL so that renderers which never set a style draw filled shapes.
                defaultPaint.style = Paint.Style.FILL
            }
        }
        
        renderers[ParticleType.STAR_DUST] = object : ParticleRenderer {
            override fun render(canvas: Canvas, particle: Particle, progress: Float) {
                defaultPaint.color = particle.color
                // Unlike HALO and STREAM, alpha here is also multiplied by particle.life.
                defaultPaint.alpha = (particle.alpha * 255 * globalAlpha * particle.life).toInt().coerceIn(0, 255)
                
                // Twinkle: size swings between 0.7 and 1.0 times the base, one cycle per life. The
                // phase is offset by param1 × 10 so particles don't pulse in step.
                val size = particle.size * globalScale * (0.7f + 0.3f * Math.sin((progress * Math.PI.toFloat() * 2 + particle.param1 * 10).toDouble()).toFloat())
                
                // 绘制菱形星星
                val starPath = Path()
                val outerRadius = size / 2f
                
                // A diamond whose tall axis equals size and whose wide axis is 0.6 of that. A new
                // Path is built for each particle every frame.
                starPath.moveTo(particle.x, particle.y - outerRadius)
                starPath.lineTo(particle.x + outerRadius * 0.6f, particle.y)
                starPath.lineTo(particle.x, particle.y + outerRadius)
                starPath.lineTo(particle.x - outerRadius * 0.6f, particle.y)
                starPath.close()
                
                canvas.drawPath(starPath, defaultPaint)
            }
        }
        
        renderers[ParticleType.FLAME] = object : ParticleRenderer {
            override fun render(canvas: Canvas, particle: Particle, progress: Float) {
                // 火焰效果 - 多层渐变
                val flicker = 0.7f + 0.3f * Math.sin((progress * Math.PI.toFloat() * 6 + particle.param1 * 10).toDouble()).toFloat()
                // flicker ranges over 0.4..1.0 in three cycles per life, phase-shifted by param1.
                // It scales alpha together with particle.life.
                defaultPaint.alpha = (particle.alpha * 255 * globalAlpha * particle.life * flicker).toInt().coerceIn(0, 255)
                
                // The flame's radius is size × globalScale × life, so it shrinks with the
                // particle's life value.
                val size = particle.size * globalScale * particle.life
                
                // The gradient stops are fixed colors, from a white core through orange to
                // transparent red, and they alone give the flame its color. The paint's alpha
                // still fades the whole shape.
                val gradient = RadialGradient(
                    particle.x, particle.y, size,
                    intArrayOf(
                        Color.WHITE,
                        Color.argb(200, 255, 200, 100),
                        Color.argb(100, 255, 100, 0),
                        Color.argb(0, 200, 50, 0)
                    ),
                    floatArrayOf(0f, 0.3f, 0.7f, 1f),
                    Shader.TileMode.CLAMP
                )
                defaultPaint.shader = gradient
                canvas.drawCircle(particle.x, particle.y, size, defaultPaint)
                defaultPaint.shader = null
            }
        }
        
        renderers[ParticleType.LIGHTNING] = object : ParticleRenderer {
            override fun render(canvas: Canvas, particle: Particle, progress: Float) {
                defaultPaint.color = particle.color
                // Lightning alpha depends only on globalAlpha and progress and fades linearly:
                // progress 0.25 gives 191.
                defaultPaint.alpha = (255 * globalAlpha * (1f - progress)).toInt().coerceIn(0, 255)
                defaultPaint.strokeWidth = particle.size * globalScale
                defaultPaint.style = Paint.Style.STROKE
                // The round cap remains set on the shared paint after this renderer returns.
                defaultPaint.strokeCap = Paint.Cap.ROUND
                
                // 绘制闪电线
                val path = Path()
                path.moveTo(particle.x, particle.y)
                
                // 生成锯齿状闪电
                val segments = 4
                // The bolt trails opposite the velocity: vx 200 moves each vertex 4 px back in x.
                val dx = -particle.vx * 0.02f
                val dy = -particle.vy * 0.02f
                
                // segments is 4, but the loop adds vertices for i = 1..3, so the path has four
                // points including the start. Jitter is ±param2 × 5 scaled by (1 − t), so it
                // shrinks along the bolt; at t = 0.25 the factor is 0.75. The random values are
                // drawn anew each frame, so the bolt's shape changes every frame.
                for (i in 1 until segments) {
                    val t = i.toFloat() / segments
                    val jitterX = (Random.nextFloat() - 0.5f) * particle.param2 * 10f * (1f - t)
                    val jitterY = (Random.nextFloat() - 0.5f) * particle.param2 * 10f * (1f - t)
                    path.lineTo(
                        particle.x + dx * i + jitterX,
                        particle.y + dy * i + jitterY
                    )
                }
                
                canvas.drawPath(path, defaultPaint)
                
                // 绘制发光效果
                defaultPaint.style = Paint.Style.FILL
                // A second pass draws the same path in FILL style at 30% of the bolt's alpha (191
                // becomes 57) and leaves the paint in FILL.
                defaultPaint.alpha = (defaultPaint.alpha * 0.3f).toInt()
                defaultPaint.strokeWidth = particle.size * globalScale * 3f
                canvas.drawPath(path, defaultPaint)
            }
        }
        
        renderers[ParticleType.VORTEX] = object : ParticleRenderer {
            override fun render(canvas: Canvas, particle: Particle, progress: Float) {
                // 旋涡效果 - 多臂形状
                defaultPaint.color = particle.color
                defaultPaint.alpha = (particle.alpha * 255 * globalAlpha * particle.life).toInt().coerceIn(0, 255)
                
                val size = particle.size * globalScale
                val spiralArms = 3
                
                val path = Path()
                for (arm in 0 until spiralArms) {
                    // Three arms 120° apart, starting from particle.rotation in degrees: rotation
                    // 10 gives arms at 10, 130 and 250.
                    val armAngle = (particle.rotation + (arm * 360f / spiralArms))
                    val armRad = Math.PI.toFloat() * armAngle / 180f
                    
                    val innerRadius = size * 0.3f
                    val outerRadius = size
                    
                    val x1 = particle.x + Math.cos(armRad.toDouble()).toFloat() * innerRadius
                    val y1 = particle.y + Math.sin(armRad.toDouble()).toFloat() * innerRadius
                    val x2 = particle.x + Math.cos(armRad.toDouble()).toFloat() * outerRadius
                    val y2 = particle.y + Math.sin(armRad.toDouble()).toFloat() * outerRadius
                    
                    // The path hops from each arm's inner point (0.3 × size out) to its outer
                    // point (size out), then on to the next arm's inner point. close() joins the
                    // last outer point to the first, and the filled result is a three-pointed
                    // shape.
                    if (arm == 0) path.moveTo(x1, y1) else path.lineTo(x1, y1)
                    path.lineTo(x2, y2)
                }
                path.close()
                
                canvas.drawPath(path, defaultPaint)
            }
        }
        
        renderers[ParticleType.AURORA] = object : ParticleRenderer {
            override fun render(canvas: Canvas, particle: Particle, progress: Float) {
                // 极光效果 - 波浪形渐变带
                defaultPaint.color = particle.color
                // particle.life lifts alpha above a 30% floor, so at life 0 the band still shows
                // at 0.3 of the computed alpha.
                defaultPaint.alpha = (particle.alpha * 255 * globalAlpha * (0.3f + 0.7f * particle.life)).toInt().coerceIn(0, 255)
                
                // param2 is the wave's vertical amplitude and param1 its phase, so particles with
                // different param1 sway out of step. The whole band bobs through one full cycle
                // per life.
                val waveHeight = particle.param2
                val phaseOffset = particle.param1
                val wavePhase = progress * Math.PI.toFloat() * 2 + phaseOffset
                
                val waveOffset = Math.sin(wavePhase.toDouble()).toFloat() * waveHeight
                
                val size = particle.size * globalScale
                val path = Path()
                path.moveTo(particle.x - size, particle.y + waveOffset)
                
                // 21 points span from x − size to x + size. Each carries a ripple of ±5 px, not
                // scaled by globalScale, with 1.5 waves across the band that travel two cycles per
                // life.
                for (i in 0..20) {
                    val t = i / 20f
                    val x = particle.x - size + t * size * 2f
                    val localWave = Math.sin((t * Math.PI.toFloat() * 3 + progress * Math.PI.toFloat() * 4 + phaseOffset).toDouble()).toFloat() * 5f
                    path.lineTo(x, particle.y + waveOffset + localWave)
                }
                
                defaultPaint.style = Paint.Style.STROKE
                // Stroke width is half the particle size, scaled by globalScale.
                defaultPaint.strokeWidth = particle.size * 0.5f * globalScale
                
                // A horizontal gradient, transparent at both ends and full color in the middle, so
                // the band fades out sideways.
                val gradient = LinearGradient(
                    particle.x - size, particle.y,
                    particle.x + size, particle.y,
                    intArrayOf(
                        Color.argb(0, Color.red(particle.color), Color.green(particle.color), Color.blue(particle.color)),
                        particle.color,
                        Color.argb(0, Color.red(particle.color), Color.green(particle.color), Color.blue(particle.color))
                    ),
                    floatArrayOf(0f, 0.5f, 1f),
                    Shader.TileMode.CLAMP
                )
                defaultPaint.shader = gradient
                
                canvas.drawPath(path, defaultPaint)
                
                defaultPaint.shader = null
                defaultPaint.style = Paint.Style.FILL
            }
        }
    }
    
    /**
     * 初始化默认动画
     */
    private fun initDefaultAnimations() {
        // Every particle type gets the same ROTATION_360 animation config.
        ParticleType.values().forEach { type ->
            animations[type] = AnimationConfig(AnimationType.ROTATION_360)
        }
    }
    
    /**
     * 添加粒子发射器
     */
    fun addEmitter(emitter: ParticleEmitter): ParticleEmitter {
        // Returns the same emitter for chaining. The list accepts duplicates, and an emitter added
        // twice is updated twice per frame.
        emitters.add(emitter)
        return emitter
    }
    
    /**
     * 移除粒子发射器
     */
    fun removeEmitter(emitter: ParticleEmitter) {
        // Removes the first matching entry. Particles it has already emitted stay in the live
        // list.
        emitters.remove(emitter)
    }
    
    /**
     * 从对象池获取或创建粒子
     */
    private fun obtainParticle(): Particle {
        // Takes from the end of the pool so the list does not shift; an empty pool allocates a new
        // Particle.
        return if (particlePool.isNotEmpty()) {
            particlePool.removeAt(particlePool.size - 1)
        } else {
            Particle()
        }
    }
    
    /**
     * 回收粒子到对象池
     */
    private fun recycleParticle(particle: Particle) {
        // reset runs before pooling so a reused particle carries no old state. Once the pool holds
        // maxParticles, further particles are left for garbage collection.
        particle.reset()
        if (particlePool.size < maxParticles) {
            particlePool.add(particle)
        }
    }
    
    /**
     * 创建粒子
     */
    fun createParticle(
        type: ParticleType,
        x: Float,
        y: Float
    ): Particle {
        // Draws from the pool, so particles reclaimed by update or clear are reused here. This
        // function does not put the result in the live list; emit or addParticle does that.
        val particle = obtainParticle()
        particle.reset()
        
        // 根据粒子类型设置初始属性
        when (type) {
            // Per-type presets. The caller supplies the position, and values not passed, such as
            // rotation, are left to applyInitial's defaults. Particles from emitters are built by
            // the emitters themselves and do not pass through here.
            ParticleType.HALO -> {
                particle.applyInitial(
                    x = x, y = y,
                    vx = 0f, vy = 0f,
                    color = Color.WHITE,
                    alpha = 0.8f,
                    size = 20f,
                    life = 2000f,
                    type = type
                )
            }
            ParticleType.SPARK -> {
                particle.applyInitial(
                    x = x, y = y,
                    vx = 0f, vy = 0f,
                    color = Color.YELLOW,
                    alpha = 1f,
                    size = 5f,
                    life = 500f,
                    type = type
                )
            }
            ParticleType.STREAM -> {
                particle.applyInitial(
                    x = x, y = y,
                    vx = 100f, vy = 0f,
                    color = Color.CYAN,
                    alpha = 0.9f,
                    size = 8f,
                    life = 1000f,
                    type = type
                )
            }
            ParticleType.STAR_DUST -> {
                particle.applyInitial(
                    x = x, y = y,
                    vx = 0f, vy = 10f,
                    color = Color.argb(200, 255, 255, 200),
                    alpha = 0.6f,
                    size = 3f,
                    life = 3000f,
                    type = type
                )
            }
            // A negative vy moves the flame up the screen.
            ParticleType.FLAME -> {
                particle.applyInitial(
                    x = x, y = y,
                    vx = 0f, vy = -50f,
                    color = Color.argb(255, 255, 100, 0),
                    alpha = 1f,
                    size = 15f,
                    life = 800f,
                    type = type
                )
            }
            ParticleType.LIGHTNING -> {
                particle.applyInitial(
                    x = x, y = y,
                    vx = 200f, vy = 0f,
                    color = Color.argb(255, 200, 220, 255),
                    alpha = 1f,
                    size = 3f,
                    life = 200f,
                    type = type
                )
            }
            ParticleType.VORTEX -> {
                particle.applyInitial(
                    x = x, y = y,
                    vx = 0f, vy = 0f,
                    color = Color.argb(200, 100, 150, 255),
                    alpha = 0.7f,
                    size = 10f,
                    life = 2500f,
                    type = type
                )
            }
            ParticleType.AURORA -> {
                particle.applyInitial(
                    x = x, y = y,
                    vx = 2f, vy = 0f,
                    color = Color.argb(150, 0, 255, 128),
                    alpha = 0.5f,
                    size = 30f,
                    life = 4000f,
                    type = type
                )
            }
        }
        
        return particle
    }
    
    /**
     * 添加单个粒子
     */
    fun addParticle(particle: Particle) {
        // When the cap is reached, the particle is not added and the caller gets no signal.
        if (activeParticles.size < maxParticles) {
            activeParticles.add(particle)
        }
    }
    
    /**
     * 添加多个粒子
     */
    fun addParticles(particles: List<Particle>) {
        // If maxParticles was lowered below the current count, availableSlots is negative, the min
        // stays negative and nothing is added. Otherwise the first particles fill the free slots
        // and the rest are dropped: 3 free slots and 10 new particles keep the first 3.
        val availableSlots = maxParticles - activeParticles.size
        val particlesToAdd = Math.min(availableSlots, particles.size)
        for (i in 0 until particlesToAdd) {
            activeParticles.add(particles[i])
        }
    }
    
    /**
     * 发射粒子（从指定位置）
     */
    fun emit(type: ParticleType, x: Float, y: Float, count: Int = 1) {
        // Each created particle goes through addParticle, so once maxParticles is reached the
        // remaining ones are not added. A count of 0 or less does nothing.
        repeat(count) {
            val particle = createParticle(type, x, y)
            addParticle(particle)
        }
    }
    
    /**
     * 获取当前帧时间
     */
    fun getDeltaTime(): Float {
        return deltaTime
    }
    
    /**
     * 设置当前帧时间
     */
    fun setDeltaTime(time: Float) {
        deltaTime = time
    }
    
    /**
     * 更新所有粒子（每帧调用）
     */
    fun update(deltaTime: Float) {
        // A paused system neither emits nor moves particles. render still draws them, so the scene
        // freezes rather than disappearing.
        if (!isActive) return
        
        // globalSpeed scales time for emitters and particles alike: 0.5 turns a 0.016 s frame into
        // 0.008, halving both emission and motion.
        val scaledDelta = globalSpeed * deltaTime
        // getDeltaTime reports this scaled value, not the raw argument.
        this.deltaTime = scaledDelta
        
        // 更新所有发射器
        emitters.forEach { emitter ->
            val newParticles = emitter.update(scaledDelta)
            
            // 如果发射器激活，获取新粒子
            // Emitters run before the particle loop. Particles emitted this frame are
            // therefore updated once with the same scaledDelta before they are first rendered.
            addParticles(newParticles)
        }
        
        // 更新所有粒子
        val iterator = activeParticles.iterator()
        // An explicit iterator allows removal during the walk without a
        // ConcurrentModificationException.
        while (iterator.hasNext()) {
            val particle = iterator.next()
            particle.update(scaledDelta)
            
            // 移除并回收死亡的粒子
            if (!particle.isAlive) {
                iterator.remove()
                // Dead particles go back to the pool for later createParticle calls.
                recycleParticle(particle)
            }
        }
    }
    
    /**
     * 渲染所有粒子
     */
    fun render(canvas: Canvas) {
        for (particle in activeParticles) {
            // Types with no registered renderer fall back to HALO. progress is computed below as 1
            // − particle.life, so it runs from 0 to 1 while life goes from 1 to 0; renderers use
            // it for pulses and fades.
            val renderer = renderers[particle.type] ?: renderers[ParticleType.HALO]!!
            
            // 计算进度（0 -> 1）
            val progress = 1f - particle.life
            
            // 渲染粒子
            renderer.render(canvas, particle, progress)
        }
    }
    
    /**
     * 清空所有粒子
     */
    fun clear() {
        // Live particles are recycled before the list is cleared. Emitters are untouched and keep
        // producing on the next update.
        for (particle in activeParticles) {
            recycleParticle(particle)
        }
        activeParticles.clear()
    }
    
    /**
     * 清空所有发射器
     */
    fun clearEmitters() {
        // Removes only the emitters; particles they produced stay live until they die or clear
        // runs.
        emitters.clear()
    }
    
    /**
     * 获取活跃粒子数量
     */
    fun getActiveParticleCount(): Int {
        return activeParticles.size
    }
    
    /**
     * 获取发射器数量
     */
    fun getEmitterCount(): Int {
        return emitters.size
    }
    
    /**
     * 暂停所有效果
     */
    fun pause() {
        isActive = false
        // pause and resume flip both the system flag and every emitter's flag.
        emitters.forEach { it.pause() }
    }
    
    /**
     * 恢复所有效果
     */
    fun resume() {
        isActive = true
        // Emitters cannot tell pause from stop, so resume also re-arms one-shot burst emitters
        // that already fired, and each emits its burst again on the next update. Duration-limited
        // emitters whose time has run out stop again.
        emitters.forEach { it.resume() }
    }
    
    /**
     * 设置全局速度
     */
    fun updateGlobalSpeed(speed: Float) {
        // Negative speeds clamp to 0, which freezes motion and emission while update keeps
        // running.
        globalSpeed = speed.coerceAtLeast(0f)
    }
    
    /**
     * 设置全局透明度
     */
    fun updateGlobalAlpha(alpha: Float) {
        globalAlpha = alpha.coerceIn(0f, 1f)
    }
    
    /**
     * 设置全局缩放
     */
    fun updateGlobalScale(scale: Float) {
        globalScale = scale.coerceAtLeast(0f)
    }
    
    // ==================== 游戏特效 ====================
    
    /**
     * 创建等级光晕特效
     * @param x X坐标
     * @param y Y坐标
     * @param level 等级
     * @param colors 颜色列表
     */
    fun createLevelGlowEffect(x: Float, y: Float, level: Int, colors: IntArray): ParticleSystem {
        // Missing colors fall back: an empty array gives white, and a single color is reused as
        // the secondary.
        val baseColor = colors.getOrElse(0) { Color.WHITE }
        val secondaryColor = colors.getOrElse(1) { baseColor }
        
        // 根据等级调整效果强度
        val emitRate = 20 + level * 4
        // Intensity grows linearly with level. Level 5 gives 40 particles/s from the emitRate line
        // above, size 25, life 2300 and radius 40.
        val emitSize = 15f + level * 2f
        val emitLife = 1800f + level * 100f
        val emitRadius = 25f + level * 3f
        
        // 基础光晕
        val haloEmitter = ParticleEmitter.createSurround(x, y, ParticleType.HALO).apply {
            // color here is the emitter's delegated property, so it writes into the same config
            // that the configure block below then fills.
            color = baseColor
            configure {
                this.emitRate = emitRate.toFloat()
                this.particleLife = emitLife
                this.particleSize = emitSize
                this.emitRadius = emitRadius
                this.particleSpeed = 8f
                this.continuous = true
            }
        }
        addEmitter(haloEmitter)
        
        // 外层光晕
        val outerHalo = ParticleEmitter.createSurround(x, y, ParticleType.HALO).apply {
            // The outer halo at level 5 runs at 30 particles/s with life 3250, size 17.5 and
            // radius 70, wider and longer-lived than the base layer.
            color = secondaryColor
            configure {
                this.emitRate = 15f + level * 3
                this.particleLife = 2500f + level * 150f
                this.particleSize = 10f + level * 1.5f
                this.emitRadius = 40f + level * 6f
                this.particleSpeed = 12f
                this.continuous = true
            }
        }
        addEmitter(outerHalo)
        
        // 高等级星星火花
        if (level >= 4) {
            // Levels 4 and above add a one-shot spark burst; at level 5 it fires 20 sparks at
            // speed 130 with life 850.
            val sparkEmitter = ParticleEmitter.createBurst(x, y, ParticleType.SPARK).apply {
                color = baseColor
                configure {
                    this.emitCount = 10 + level * 2
                    this.particleLife = 600f + level * 50f
                    this.particleSize = 4f + level * 0.5f
                    this.particleSpeed = 80f + level * 10f
                    this.continuous = false
                }
            }
            addEmitter(sparkEmitter)
        }
        
        // Every layer shares (x, y) and starts on the next update. Calling this again stacks
        // another full set of emitters.
        return this
    }
    
    /**
     * 创建等级火花特效
     * @param x X坐标
     * @param y Y坐标
     * @param level 等级
     * @param colors 颜色列表
     */
    fun createLevelSparkEffect(x: Float, y: Float, level: Int, colors: IntArray): ParticleSystem {
        // Each fallback is separate: yellow for the first color and cyan for the second, even when
        // only one color is supplied.
        val baseColor = colors.getOrElse(0) { Color.YELLOW }
        val secondaryColor = colors.getOrElse(1) { Color.CYAN }
        
        // 根据等级调整效果强度
        val emitRate = 30 + level * 5
        // At level 8 the halo rate from the line above is 70, with 60 sparks, spark speed 240,
        // spark size 9 and halo radius 70.
        val sparkCount = 20 + level * 5
        val sparkSpeed = 120f + level * 15f
        val sparkSize = 5f + level * 0.5f
        val emitRadius = 30f + level * 5f
        
        // 爆发火花
        val sparkEmitter = ParticleEmitter.createBurst(x, y, ParticleType.SPARK).apply {
            color = baseColor
            configure {
                this.emitCount = sparkCount
                this.particleLife = 400f + level * 50f
                this.particleSize = sparkSize
                this.particleSpeed = sparkSpeed
                this.continuous = false
            }
        }
        addEmitter(sparkEmitter)
        
        // 周围光晕
        val haloEmitter = ParticleEmitter.createSurround(x, y, ParticleType.HALO).apply {
            color = secondaryColor
            configure {
                this.emitRate = emitRate.toFloat()
                this.particleLife = 2000f + level * 120f
                this.particleSize = 18f + level * 2f
                this.emitRadius = emitRadius
                this.particleSpeed = 10f
                this.continuous = true
            }
        }
        addEmitter(haloEmitter)
        
        // 强光本体
        val brightHalo = ParticleEmitter.createSurround(x, y, ParticleType.HALO).apply {
            color = baseColor
            configure {
                this.emitRate = 25f + level * 4
                this.particleLife = 3000f + level * 180f
                this.particleSize = 12f + level * 1.5f
                this.emitRadius = 50f + level * 8f
                this.particleSpeed = 15f
                this.continuous = true
            }
        }
        addEmitter(brightHalo)
        
        // 第二波火花
        val secondBurst = ParticleEmitter.createBurst(x, y, ParticleType.SPARK).apply {
            // A second, smaller burst in the secondary color. Both bursts start active, so both
            // fire on the same first update.
            color = secondaryColor
            configure {
                this.emitCount = 15 + level * 3
                this.particleLife = 300f + level * 40f
                this.particleSize = 3f + level * 0.3f
                this.particleSpeed = 100f + level * 12f
                this.continuous = false
            }
        }
        addEmitter(secondBurst)
        
        // 流星效果
        if (level >= 8) {
            // The angle step narrows as level rises: level 8 gives 43°, level 20 gives 31°. The
            // range below needs a positive step, which holds up to level 50; a step of 0 or less
            // makes Kotlin's step throw IllegalArgumentException.
            val streamAngleStep = 45 - (level - 6)
            
            // 0..360 is inclusive: step 43 yields 9 flow emitters at 0, 43, … 344, and step 31
            // yields 12.
            for (i in 0..360 step streamAngleStep) {
                val streamEmitter = ParticleEmitter.createFlow(x, y, i.toFloat(), ParticleType.STREAM).apply {
                    color = baseColor
                    configure {
                        this.emitRate = 20f + level * 2
                        this.particleLife = 800f + level * 100f
                        this.particleSize = 6f + level * 0.5f
                        this.particleSpeed = 150f + level * 10f
                        this.emitSpread = 10f
                        this.continuous = true
                    }
                }
                addEmitter(streamEmitter)
            }
        }
        
        return this
    }
    
    /**
     * 创建等级星空特效
     * @param x X坐标
     * @param y Y坐标
     * @param level 等级
     * @param colors 颜色列表
     */
    fun createLevelStellarEffect(x: Float, y: Float, level: Int, colors: IntArray): ParticleSystem {
        // Three colors, falling back to cyan, magenta and yellow. The tertiary color tints both
        // the star dust and the aurora layer.
        val baseColor = colors.getOrElse(0) { Color.CYAN }
        val secondaryColor = colors.getOrElse(1) { Color.MAGENTA }
        val tertiaryColor = colors.getOrElse(2) { Color.YELLOW }
        
        // 根据等级调整效果强度
        val starCount = 40 + level * 6
        // Level 13 gives 118 star-dust particles/s from the line above, with size 10.5 and life
        // 5100.
        val starSize = 4f + level * 0.5f
        val starLife = 2500f + level * 200f
        
        // 基础星空
        val dustEmitter = ParticleEmitter.createSurround(x, y, ParticleType.STAR_DUST).apply {
            color = tertiaryColor
            configure {
                this.emitRate = starCount.toFloat()
                this.particleLife = starLife
                this.particleSize = starSize
                this.emitRadius = 20f + level * 3f
                this.particleSpeed = 5f
                this.continuous = true
            }
        }
        addEmitter(dustEmitter)
        
        // 彩色流光
        val streamEmitter = ParticleEmitter.createSurround(x, y, ParticleType.STREAM).apply {
            // A STREAM-type emitter in SURROUND mode, so streaks start scattered around the centre
            // with random emission directions.
            color = secondaryColor
            configure {
                this.emitRate = 35f + level * 5
                this.particleLife = 1800f + level * 150f
                this.particleSize = 8f + level * 0.8f
                this.emitRadius = 35f + level * 5f
                this.particleSpeed = 12f
                this.continuous = true
            }
        }
        addEmitter(streamEmitter)
        
        // 星系旋涡
        val vortexEmitter = ParticleEmitter.createVortex(x, y, x, y).apply {
            // createVortex stores (x, y) as both the emit point and the target.
            color = baseColor
            configure {
                this.emitRate = 30f + level * 4
                this.particleLife = 3000f + level * 250f
                this.particleSize = 10f + level * 1.2f
                this.emitRadius = 60f + level * 8f
                this.continuous = true
            }
        }
        addEmitter(vortexEmitter)
        
        // 星云效果
        val auroraEmitter = ParticleEmitter.createAurora(x, y).apply {
            configure {
                this.emitRate = 20f + level * 3
                this.particleLife = 4000f + level * 300f
                this.particleSize = 35f + level * 4
                this.emitRadius = 50f + level * 6f
                this.color = tertiaryColor
                this.continuous = true
            }
        }
        addEmitter(auroraEmitter)
        
        // 星爆
        val burstEmitter = ParticleEmitter.createBurst(x, y, ParticleType.SPARK).apply {
            color = baseColor
            configure {
                this.emitCount = 30 + level * 8
                this.particleLife = 350f + level * 45f
                this.particleSize = 5f + level * 0.5f
                this.particleSpeed = 150f + level * 18f
                this.continuous = false
            }
        }
        addEmitter(burstEmitter)
        
        // 星尘流（高等级）
        if (level >= 13) {
            // Levels 13 and up add level − 10 flow emitters, spaced by integer division: level 13
            // gives 3 at 0, 120 and 240; level 17 gives 7 at multiples of 51, ending at 306.
            for (i in 0 until level - 10) {
                val angle = (360 / (level - 10)) * i
                val flowEmitter = ParticleEmitter.createFlow(x, y, angle.toFloat(), ParticleType.STREAM).apply {
                    // Flow colors cycle through the supplied array by index; an empty array falls
                    // back to baseColor.
                    color = if (colors.isNotEmpty()) colors[i % colors.size] else baseColor
                    configure {
                        this.emitRate = 25f + level * 3
                        this.particleLife = 1000f + level * 120f
                        this.particleSize = 7f + level * 0.6f
                        this.particleSpeed = 180f + level * 12f
                        this.emitSpread = 15f
                        this.continuous = true
                    }
                }
                addEmitter(flowEmitter)
            }
        }
        
        return this
    }
    
    /**
     * 创建等级宇宙特效
     * @param x X坐标
     * @param y Y坐标
     * @param level 等级
     * @param colors 颜色列表
     */
    fun createLevelCosmicEffect(x: Float, y: Float, level: Int, colors: IntArray): ParticleSystem {
        // Four colors, falling back to white, cyan, magenta and yellow.
        val baseColor = colors.getOrElse(0) { Color.WHITE }
        val secondaryColor = colors.getOrElse(1) { Color.CYAN }
        val tertiaryColor = colors.getOrElse(2) { Color.MAGENTA }
        val quaternaryColor = colors.getOrElse(3) { Color.YELLOW }
        
        // 根据等级调整效果强度
        val emitRate = 50f + level * 8f
        // Level 15 gives an aurora layer at 170 particles/s, with life 8750, size 115 and radius
        // 90.
        val particleLife = 3500f + level * 350f
        val particleSize = 40f + level * 5f
        val emitRadius = 30f + level * 4f
        
        // 宇宙背景
        val auroraEmitter = ParticleEmitter.createSurround(x, y, ParticleType.AURORA).apply {
            color = baseColor
            configure {
                this.emitRate = emitRate
                this.particleLife = particleLife
                this.particleSize = particleSize
                this.emitRadius = emitRadius
                this.particleSpeed = 5f
                this.continuous = true
            }
        }
        addEmitter(auroraEmitter)
        
        // 能量闪电
        val lightningEmitter = ParticleEmitter.createLightning(x, y).apply {
            // Lightning stays one-shot: 10 + 2 × level bolts fire on the first update.
            color = secondaryColor
            configure {
                this.emitCount = 10 + level * 2
                this.particleLife = 150f + level * 20f
                this.particleSize = 3f + level * 0.4f
                this.particleSpeed = 400f + level * 30f
                this.continuous = false
            }
        }
        addEmitter(lightningEmitter)
        
        // 黑洞旋涡
        val vortexEmitter = ParticleEmitter.createVortex(x, y, x, y).apply {
            color = tertiaryColor
            configure {
                this.emitRate = 40f + level * 6
                this.particleLife = 3000f + level * 300f
                this.particleSize = 12f + level * 1.5f
                this.emitRadius = 70f + level * 10f
                this.continuous = true
            }
        }
        addEmitter(vortexEmitter)
        
        // 烈焰效果
        val flameEmitter = ParticleEmitter.createFlame(x, y).apply {
            configure {
                this.emitRate = 45f + level * 7
                this.particleLife = 700f + level * 80f
                this.particleSize = 15f + level * 2f
                this.particleSpeed = 90f + level * 12f
                // Overrides createFlame's orange; createFlame's colorVariance of 50 still applies.
                this.color = quaternaryColor
                this.continuous = true
            }
        }
        addEmitter(flameEmitter)
        
        // 宇宙尘埃
        val dustEmitter = ParticleEmitter.createSurround(x, y, ParticleType.STAR_DUST).apply {
            color = baseColor
            configure {
                this.emitRate = 60f + level * 10
                this.particleLife = 2800f + level * 280f
                this.particleSize = 5f + level * 0.6f
                this.emitRadius = 25f + level * 4f
                this.particleSpeed = 8f
                this.continuous = true
            }
        }
        addEmitter(dustEmitter)
        
        // 星空爆发
        val burstEmitter = ParticleEmitter.createBurst(x, y, ParticleType.SPARK).apply {
            color = secondaryColor
            configure {
                this.emitCount = 40 + level * 10
                this.particleLife = 300f + level * 40f
                this.particleSize = 6f + level * 0.6f
                this.particleSpeed = 200f + level * 25f
                this.continuous = false
            }
        }
        addEmitter(burstEmitter)
        
        // 宇宙流（等级超过 12 时生效）
        for (i in 0 until level - 12) {
            // For level 12 or lower the range is empty, so the division by level − 12 never runs.
            // Level 15 adds 3 flows at 0, 120 and 240; level 20 adds 8 at multiples of 45.
            val angle = (360 / (level - 12)) * i
            val flowEmitter = ParticleEmitter.createFlow(x, y, angle.toFloat(), ParticleType.STREAM).apply {
                color = if (colors.isNotEmpty()) colors[i % colors.size] else baseColor
                configure {
                    this.emitRate = 30f + level * 4
                    this.particleLife = 1200f + level * 150f
                    this.particleSize = 8f + level * 0.7f
                    this.particleSpeed = 200f + level * 15f
                    this.emitSpread = 12f
                    this.continuous = true
                }
            }
            addEmitter(flowEmitter)
        }
        
        // 宇宙能量环
        val haloEmitter = ParticleEmitter.createSurround(x, y, ParticleType.HALO).apply {
            color = quaternaryColor
            configure {
                this.emitRate = 35f + level * 5
                this.particleLife = 2200f + level * 220f
                this.particleSize = 20f + level * 3f
                this.emitRadius = 45f + level * 6f
                this.particleSpeed = 10f
                this.continuous = true
            }
        }
        addEmitter(haloEmitter)
        
        // 额外爆发（高等级）
        if (level >= 18) {
            // Levels 18 and above add a third one-shot spark burst.
            val extraBurstEmitter = ParticleEmitter.createBurst(x, y, ParticleType.SPARK).apply {
                color = baseColor
                configure {
                    this.emitCount = 25 + level * 5
                    this.particleLife = 250f + level * 35f
                    this.particleSize = 4f + level * 0.4f
                    this.particleSpeed = 180f + level * 20f
                    this.continuous = false
                }
            }
            addEmitter(extraBurstEmitter)
        }
        
        // 宇宙极光
        val cosmicAuroraEmitter = ParticleEmitter.createAurora(x, y).apply {
            // A second aurora layer from createAurora, so it scatters over an AREA square and is
            // tinted with the tertiary color.
            configure {
                this.emitRate = 25f + level * 4
                this.particleLife = 4500f + level * 400f
                this.particleSize = 45f + level * 6f
                this.emitRadius = 60f + level * 8f
                this.color = tertiaryColor
                this.continuous = true
            }
        }
        addEmitter(cosmicAuroraEmitter)
        
        return this
    }
    
    /**
     * 创建光晕特效
     * @param x X坐标
     * @param y Y坐标
     * @param color 颜色
     */
    fun createHaloEffect(x: Float, y: Float, color: Int = Color.WHITE, count: Int = 20): ParticleSystem {
        // createSurround already makes the emitter continuous, so it keeps emitting until it is
        // removed or paused.
        val emitter = ParticleEmitter.createSurround(x, y, ParticleType.HALO).apply {
            this.color = color
            configure {
                this.emitRate = 20f
                this.particleLife = 2000f
                this.particleSize = 20f
                this.particleSizeVariance = 10f
                this.emitRadius = 30f
            }
        }
        addEmitter(emitter)
        return this
    }
    
    /**
     * 创建火花爆发特效
     * @param x X坐标
     * @param y Y坐标
     * @param color 颜色
     */
    fun createSparkBurstEffect(x: Float, y: Float, color: Int = Color.YELLOW): ParticleSystem {
        // Built by hand rather than through createBurst so that life, size and speed variances can
        // be set. It fires its 50 sparks on the first update after it is added.
        val emitter = ParticleEmitter().apply {
            setPosition(x, y)
            particleType = ParticleType.SPARK
            emitMode = EmitMode.BURST
            configure {
                this.emitCount = 50
                this.particleLife = 800f
                this.particleLifeVariance = 400f
                this.particleSize = 6f
                this.particleSizeVariance = 4f
                this.particleSpeed = 200f
                this.particleSpeedVariance = 100f
                this.color = color
                this.continuous = false
            }
        }
        
        addEmitter(emitter)
        // The emitter is already active from construction; start additionally zeroes its timers.
        emitter.start()
        return this
    }
    
    /**
     * 创建火焰特效
     * @param x X坐标
     * @param y Y坐标
     */
    fun createFlameEffect(x: Float, y: Float): ParticleSystem {
        // createFlame is continuous, so the flame burns until the emitter is removed.
        val emitter = ParticleEmitter.createFlame(x, y)
        addEmitter(emitter)
        return this
    }
    
    /**
     * 创建闪电特效
     * @param x X坐标
     * @param y Y坐标
     */
    fun createLightningEffect(x: Float, y: Float): ParticleSystem {
        val emitter = ParticleEmitter.createLightning(x, y)
        addEmitter(emitter)
        emitter.start()
        return this
    }
    
    /**
     * 创建旋涡特效
     * @param x X坐标
     * @param y Y坐标
     * @param centerX 中心X坐标
     * @param centerY 中心Y坐标
     */
    fun createVortexEffect(x: Float, y: Float, centerX: Float, centerY: Float): ParticleSystem {
        val emitter = ParticleEmitter.createVortex(x, y, centerX, centerY)
        addEmitter(emitter)
        return this
    }
    
    /**
     * 创建极光特效
     * @param x X坐标
     * @param y Y坐标
     */
    fun createAuroraEffect(x: Float, y: Float): ParticleSystem {
        val emitter = ParticleEmitter.createAurora(x, y)
        addEmitter(emitter)
        return this
    }
    
    /**
     * 创建星尘特效
     * @param x X坐标
     * @param y Y坐标
     * @param width 宽度范围
     * @param height 高度范围
     * @param count 粒子数量
     */
    fun createStarDustEffect(x: Float, y: Float, width: Float, height: Float, count: Int = 30): ParticleSystem {
        for (i in 0 until count) {
            // Particles are placed directly through the pool, uniformly within a width × height
            // rectangle centred on (x, y); no emitter is added.
            val randomX = x + (Random.nextFloat() - 0.5f) * width
            val randomY = y + (Random.nextFloat() - 0.5f) * height
            emit(ParticleType.STAR_DUST, randomX, randomY, 1)
        }
        return this
    }
    
    /**
     * 创建流光特效
     * @param x X坐标
     * @param y Y坐标
     * @param angle 流动角度
     */
    fun createStreamEffect(x: Float, y: Float, angle: Float): ParticleSystem {
        val emitter = ParticleEmitter.createFlow(x, y, angle, ParticleType.STREAM)
        addEmitter(emitter)
        return this
    }
    
    /**
     * 创建烟花效果
     * @param x X坐标
     * @param y Y坐标
     */
    fun createFireworkEffect(x: Float, y: Float): ParticleSystem {
        // 烟花爆炸
        createSparkBurstEffect(x, y, Color.YELLOW)
        
        // 延迟添加光晕
        Thread {
            // The halo particles are added from a separate thread, roughly 100 ms after the spark
            // burst is set up.
            Thread.sleep(100)
            emit(ParticleType.HALO, x, y, 30)
        }.start()
        
        return this
    }
    
    /**
     * 创建流星雨特效
     * @param x 中心X坐标
     * @param y 中心Y坐标
     * @param count 流星数量
     */
    fun createMeteorShowerEffect(x: Float, y: Float, count: Int = 20): ParticleSystem {
        for (i in 0 until count) {
            // Each meteor gets its own thread and a random delay of 0 to 2 s, then adds 3 sparks
            // within a 200 × 200 square around the centre. count 20 yields 60 sparks in all.
            val delay = (Random.nextFloat() * 2000).toLong()
            Thread {
                Thread.sleep(delay)
                val randomX = x + (Random.nextFloat() - 0.5f) * 200
                val randomY = y + (Random.nextFloat() - 0.5f) * 200
                emit(ParticleType.SPARK, randomX, randomY, 3)
            }.start()
        }
        return this
    }
    
    /**
     * 创建魔法爆发特效
     * @param x X坐标
     * @param y Y坐标
     * @param color 魔法颜色
     */
    fun createMagicBurstEffect(x: Float, y: Float, color: Int = Color.MAGENTA): ParticleSystem {
        // 中心光环
        val haloEmitter = ParticleEmitter.createSurround(x, y, ParticleType.HALO).apply {
            this.color = color
            configure {
                this.emitRate = 30f
                this.particleLife = 1500f
                this.particleSize = 25f
                this.emitRadius = 20f
            }
        }
        addEmitter(haloEmitter)
        
        // 星爆效果
        createSparkBurstEffect(x, y, color)
        
        return this
    }
    
    /**
     * 创建能量旋涡特效
     * @param x X坐标
     * @param y Y坐标
     */
    fun createEnergyVortexEffect(x: Float, y: Float): ParticleSystem {
        // 多层旋涡
        for (i in 0 until 3) {
            // Three layers, i = 0..2: radius 50, 80 and 110, speed 180, 150 and 120, and size 12,
            // 9 and 6.
            val radius = 50f + i * 30f
            val speed = 180f - i * 30f
            val emitter = ParticleEmitter().apply {
                // Each layer's centre is nudged by up to 10 px in x and y so the layers don't
                // coincide exactly.
                setPosition(x + (Random.nextFloat() - 0.5f) * 20f, y + (Random.nextFloat() - 0.5f) * 20f)
                particleType = ParticleType.VORTEX
                emitMode = EmitMode.SURROUND
                configure {
                    this.emitRadius = radius
                    this.emitRate = 15f
                    this.particleLife = 2000f
                    this.particleSize = 12f - i * 3f
                    this.particleSpeed = speed
                    // Across the layers, alpha steps 200, 150, 100 and red steps 100, 150, 200,
                    // over a fixed green of 150 and blue of 255.
                    this.color = Color.argb(200 - i * 50, 100 + i * 50, 150, 255)
                    this.continuous = true
                }
            }
            addEmitter(emitter)
        }
        
        return this
    }
    
    /**
     * 创建神圣光芒特效
     * @param x X坐标
     * @param y Y坐标
     */
    fun createDivineLightEffect(x: Float, y: Float): ParticleSystem {
        // 极光
        val auroraEmitter = ParticleEmitter.createSurround(x, y, ParticleType.AURORA).apply {
            // AURORA particles emitted in SURROUND mode, so band-shaped particles gather around
            // the centre.
            color = Color.argb(200, 255, 255, 200)
            configure {
                this.emitRate = 20f
                this.particleLife = 3000f
                this.particleSize = 40f
                this.emitRadius = 40f
            }
        }
        addEmitter(auroraEmitter)
        
        // 光晕
        val haloEmitter = ParticleEmitter.createSurround(x, y, ParticleType.HALO).apply {
            color = Color.argb(150, 255, 255, 255)
            configure {
                this.emitRate = 25f
                this.particleLife = 2500f
                this.particleSize = 30f
                this.emitRadius = 25f
            }
        }
        addEmitter(haloEmitter)
        
        return this
    }
    
    /**
     * 创建暗影旋涡特效
     * @param x X坐标
     * @param y Y坐标
     */
    fun createShadowVortexEffect(x: Float, y: Float): ParticleSystem {
        // 黑暗旋涡
        val vortexEmitter = ParticleEmitter.createVortex(x, y, x, y).apply {
            // createVortex sets the target to the centre, and the settings below widen the emitter
            // to radius 80.
            color = Color.argb(200, 50, 0, 80)
            configure {
                this.emitRate = 20f
                this.particleLife = 2000f
                this.particleSize = 15f
                this.emitRadius = 80f
            }
        }
        addEmitter(vortexEmitter)
        
        return this
    }
    
    /**
     * 创建冰霜特效
     * @param x X坐标
     * @param y Y坐标
     */
    fun createIceEffect(x: Float, y: Float): ParticleSystem {
        // 冰晶
        val iceEmitter = ParticleEmitter().apply {
            setPosition(x, y)
            // HALO particles from a hand-built SURROUND emitter, with size spread ±3 around 12.
            particleType = ParticleType.HALO
            emitMode = EmitMode.SURROUND
            configure {
                this.emitRate = 30f
                this.particleLife = 2500f
                this.particleSize = 12f
                this.particleSizeVariance = 6f
                this.emitRadius = 30f
                this.particleSpeed = 5f
                this.color = Color.argb(200, 200, 240, 255)
                this.continuous = true
            }
        }
        addEmitter(iceEmitter)
        
        return this
    }
    
    /**
     * 创建治疗光芒特效
     * @param x X坐标
     * @param y Y坐标
     */
    fun createHealingLightEffect(x: Float, y: Float): ParticleSystem {
        // 绿色光晕
        val healEmitter = ParticleEmitter.createSurround(x, y, ParticleType.HALO).apply {
            color = Color.argb(180, 100, 255, 150)
            configure {
                this.emitRate = 25f
                this.particleLife = 2000f
                this.particleSize = 20f
                this.emitRadius = 25f
            }
        }
        addEmitter(healEmitter)
        
        return this
    }
    
    /**
     * 创建雷暴特效
     * @param x 中心X坐标
     * @param y 中心Y坐标
     * @param width 宽度范围
     * @param height 高度范围
     */
    fun createThunderStormEffect(x: Float, y: Float, width: Float, height: Float): ParticleSystem {
        // 随机闪电
        Thread {
            // Ten lightning effects are added from a background thread, each 200 to 700 ms after
            // the previous one, so the storm lasts roughly 2 to 7 s. Each adds a new emitter that
            // stays in the list after firing.
            for (i in 0 until 10) {
                val randomX = x + (Random.nextFloat() - 0.5f) * width
                val randomY = y + (Random.nextFloat() - 0.5f) * height
                createLightningEffect(randomX, randomY)
                Thread.sleep((200 + Random.nextFloat() * 500).toLong())
            }
        }.start()
        
        return this
    }
    
    /**
     * 创建彩虹特效
     * @param x X坐标
     * @param y Y坐标
     */
    fun createRainbowEffect(x: Float, y: Float): ParticleSystem {
        // 多色流
        val colors = intArrayOf(
            Color.RED, Color.argb(255, 255, 165, 0), Color.YELLOW,
            Color.GREEN, Color.BLUE, Color.argb(255, 75, 0, 130), Color.MAGENTA
        )
        
        // One SURROUND emitter per color, seven in all, with the radius growing by 10 per color
        // from 40 to 100.
        for (i in colors.indices) {
            val emitter = ParticleEmitter.createSurround(x, y, ParticleType.STREAM).apply {
                color = colors[i]
                configure {
                    this.emitRate = 15f
                    this.particleLife = 3000f
                    this.particleSize = 10f
                    this.emitRadius = 40f + i * 10f
                    this.particleSpeed = 10f
                    this.continuous = true
                }
            }
            addEmitter(emitter)
        }
        
        return this
    }
    
    /**
     * 创建黑洞特效
     * @param x X坐标
     * @param y Y坐标
     */
    fun createBlackHoleEffect(x: Float, y: Float): ParticleSystem {
        // 中心黑洞
        val blackHoleEmitter = ParticleEmitter().apply {
            // Two hand-built emitters share the centre: dark VORTEX particles within radius 60 and
            // warm HALO particles out to 100.
            setPosition(x, y)
            particleType = ParticleType.VORTEX
            emitMode = EmitMode.SURROUND
            configure {
                this.emitRadius = 60f
                this.emitRate = 40f
                this.particleLife = 1500f
                this.particleSize = 8f
                this.particleSpeed = 100f
                this.color = Color.argb(200, 30, 0, 50)
                this.continuous = true
            }
        }
        addEmitter(blackHoleEmitter)
        
        // 吸积盘
        val diskEmitter = ParticleEmitter().apply {
            setPosition(x, y)
            particleType = ParticleType.HALO
            emitMode = EmitMode.SURROUND
            configure {
                this.emitRadius = 100f
                this.emitRate = 30f
                this.particleLife = 2000f
                this.particleSize = 15f
                this.particleSpeed = 50f
                this.color = Color.argb(150, 255, 200, 100)
                this.continuous = true
            }
        }
        addEmitter(diskEmitter)
        
        return this
    }
    
    /**
     * 创建太阳风特效
     * @param x X坐标
     * @param y Y坐标
     */
    fun createSolarWindEffect(x: Float, y: Float): ParticleSystem {
        // 向外辐射
        for (i in 0..360 step 30) {
            // 0..360 step 30 is inclusive, giving 13 flow emitters; the ones at 0 and 360 point
            // the same way.
            val emitter = ParticleEmitter.createFlow(x, y, i.toFloat(), ParticleType.STREAM).apply {
                color = Color.argb(200, 255, 200, 100)
                configure {
                    this.emitRate = 20f
                    this.particleLife = 2000f
                    this.particleSize = 8f
                    this.particleSpeed = 150f
                    this.emitSpread = 15f
                    this.continuous = true
                }
            }
            addEmitter(emitter)
        }
        
        return this
    }
    
    /**
     * 创建彗星特效
     * @param x 起点X坐标
     * @param y 起点Y坐标
     * @param angle 飞行角度
     */
    fun createCometEffect(x: Float, y: Float, angle: Float): ParticleSystem {
        // 彗核
        emit(ParticleType.HALO, x, y, 5)
        
        // 彗尾
        val tailEmitter = ParticleEmitter.createFlow(x, y, angle, ParticleType.STREAM).apply {
            // The core above is five HALO particles placed once from the pool. The tail flows
            // along the flight angle ± 2.5° (spread 10, halved in FLOW mode) at speed 300.
            color = Color.argb(150, 200, 220, 255)
            configure {
                this.emitRate = 50f
                this.particleLife = 1000f
                this.particleSize = 6f
                this.particleSpeed = 300f
                this.emitSpread = 10f
                this.continuous = true
            }
        }
        addEmitter(tailEmitter)
        
        return this
    }
    
    /**
     * 创建星系旋涡特效
     * @param x X坐标
     * @param y Y坐标
     */
    fun createGalaxyEffect(x: Float, y: Float): ParticleSystem {
        // 螺旋星臂
        for (arm in 0 until 2) {
            for (i in 0..20) {
                // Two arms start 180° apart. Each of 21 points steps 15° around and 8 px outward,
                // so the last sits at 300° and radius 180. In total, 42 HALO particles are placed
                // once.
                val angle = arm * 180f + (i * 15f)
                val radius = 20f + i * 8f
                val px = x + Math.cos(Math.toRadians(angle.toDouble())).toFloat() * radius
                val py = y + Math.sin(Math.toRadians(angle.toDouble())).toFloat() * radius
                emit(ParticleType.HALO, px, py, 1)
            }
        }
        
        // 中心核
        val coreEmitter = ParticleEmitter.createSurround(x, y, ParticleType.HALO).apply {
            color = Color.argb(200, 255, 240, 200)
            configure {
                this.emitRate = 30f
                this.particleLife = 3000f
                this.particleSize = 25f
                this.emitRadius = 20f
            }
        }
        addEmitter(coreEmitter)
        
        return this
    }
    
    /**
     * 创建虫洞特效
     * @param x X坐标
     * @param y Y坐标
     */
    fun createWormHoleEffect(x: Float, y: Float): ParticleSystem {
        // 传送门
        val portalEmitter = ParticleEmitter.createVortex(x, y, x, y).apply {
            // A dark vortex ring of radius 90, with an AURORA edge layer at radius 40 around the
            // same centre.
            color = Color.argb(200, 50, 0, 100)
            configure {
                this.emitRate = 25f
                this.particleLife = 2500f
                this.particleSize = 12f
                this.emitRadius = 90f
            }
        }
        addEmitter(portalEmitter)
        
        // 能量边缘
        val edgeEmitter = ParticleEmitter.createSurround(x, y, ParticleType.AURORA).apply {
            color = Color.argb(150, 100, 200, 255)
            configure {
                this.emitRate = 20f
                this.particleLife = 2000f
                this.particleSize = 15f
                this.emitRadius = 40f
            }
        }
        addEmitter(edgeEmitter)
        
        return this
    }
    
    /**
     * 创建超新星爆发特效
     * @param x 中心X坐标
     * @param y 中心Y坐标
     */
    fun createSupernovaEffect(x: Float, y: Float): ParticleSystem {
        // 核心爆发
        val burstEmitter = ParticleEmitter.createBurst(x, y, ParticleType.SPARK).apply {
            // One-shot: 100 sparks at speed 400 leave in every direction on the first update.
            color = Color.YELLOW
            configure {
                this.emitCount = 100
                this.particleLife = 500f
                this.particleSize = 8f
                this.particleSpeed = 400f
                this.continuous = false
            }
        }
        addEmitter(burstEmitter)
        
        // 外层光晕
        val haloEmitter = ParticleEmitter.createSurround(x, y, ParticleType.HALO).apply {
            color = Color.argb(200, 255, 200, 100)
            configure {
                this.emitRate = 40f
                this.particleLife = 1500f
                this.particleSize = 30f
                this.emitRadius = 50f
            }
        }
        addEmitter(haloEmitter)
        
        // 扩散云
        val auroraEmitter = ParticleEmitter.createSurround(x, y, ParticleType.AURORA).apply {
            color = Color.argb(100, 255, 150, 50)
            configure {
                this.emitRate = 20f
                this.particleLife = 2500f
                this.particleSize = 50f
                this.emitRadius = 80f
            }
        }
        addEmitter(auroraEmitter)
        
        return this
    }
    
    /**
     * 创建脉冲星特效
     * @param x X坐标
     * @param y Y坐标
     */
    fun createPulsarEffect(x: Float, y: Float): ParticleSystem {
        // 强光束
        val beamEmitter = ParticleEmitter.createBurst(x, y, ParticleType.SPARK).apply {
            // continuous = true below makes this BURST-mode emitter emit at emitRate every frame
            // instead of firing emitCount once, so the beam keeps going.
            color = Color.WHITE
            configure {
                this.emitCount = 20
                this.particleLife = 200f
                this.particleSize = 4f
                this.particleSpeed = 300f
                this.continuous = true
            }
        }
        addEmitter(beamEmitter)
        
        // 旋转辐射
        val haloEmitter = ParticleEmitter.createSurround(x, y, ParticleType.HALO).apply {
            color = Color.CYAN
            configure {
                this.emitRate = 35f
                this.particleLife = 1800f
                this.particleSize = 15f
                this.emitRadius = 40f
                this.particleSpeed = 20f
            }
        }
        addEmitter(haloEmitter)
        
        // 电离云
        val auroraEmitter = ParticleEmitter.createAurora(x, y).apply {
            configure {
                this.emitRate = 15f
                this.particleLife = 3000f
                this.particleSize = 35f
                this.emitRadius = 60f
                this.color = Color.argb(150, 0, 255, 255)
            }
        }
        addEmitter(auroraEmitter)
        
        return this
    }
    
    companion object {
        /**
         * 计算进度（从0到1）
         */
        fun calculateProgress(elapsed: Float, duration: Float, easing: EasingType): Float {
            // elapsed over duration is clamped to 0..1 before easing, so duration must be
            // positive. A positive elapsed over 0 gives infinity, which clamps to 1, but 0 over 0
            // gives NaN, which coerceIn passes through.
            val t = (elapsed / duration).coerceIn(0f, 1f)
            return applyEasing(t, easing)
        }
        
        /**
         * 应用缓动函数
         */
        fun applyEasing(t: Float, easing: EasingType): Float {
            // Maps a progress t in 0..1 to an eased value. Most curves map 0 to 0 and 1 to 1, but
            // BACK and ELASTIC leave 0..1 in between. applyEasing does not clamp t;
            // calculateProgress does.
            var time = t
            when (easing) {
                EasingType.LINEAR -> { /* 不需要修改 */ }
                EasingType.QUAD_IN -> time *= time
                // QUAD_OUT is t(2 − t), so 0.5 becomes 0.75.
                EasingType.QUAD_OUT -> time *= (2 - time)
                EasingType.QUAD_IN_OUT -> {
                    // Two half-parabolas meet at 0.5: t = 0.25 gives 0.125, and t = 0.75 gives −1
                    // + 2.5 × 0.75 = 0.875.
                    time = if (time < 0.5f) 2 * time * time
                    else -1 + (4 - 2 * time) * time
                }
                EasingType.CUBIC_IN -> time = time * time * time
                // CUBIC_OUT mirrors CUBIC_IN: t = 0.5 gives (−0.5)³ + 1 = 0.875.
                EasingType.CUBIC_OUT -> time = (time - 1) * (time - 1) * (time - 1) + 1
                EasingType.CUBIC_IN_OUT -> {
                    time = if (time < 0.5f) 4 * time * time * time
                    else (time - 1) * (2 * time - 2) * (2 * time - 2) + 1
                }
                EasingType.QUART_IN -> time = time * time * time * time
                // QUART_OUT at 0.5 gives 1 − 0.0625 = 0.9375.
                EasingType.QUART_OUT -> time = 1 - (time - 1) * (time - 1) * (time - 1) * (time - 1)
                EasingType.QUART_IN_OUT -> {
                    time = if (time < 0.5f) 8 * time * time * time * time
                    else 1 - 8 * (time - 1) * (time - 1) * (time - 1) * (time - 1)
                }
                EasingType.QUINT_IN -> time = time * time * time * time * time
                EasingType.QUINT_OUT -> time = 1 + (time - 1) * (time - 1) * (time - 1) * (time - 1) * (time - 1)
                EasingType.QUINT_IN_OUT -> {
                    time = if (time < 0.5f) 16 * time * time * time * time * time
                    else 1 + 16 * (time - 1) * (time - 1) * (time - 1) * (time - 1) * (time - 1)
                }
                // The SINE curves use a quarter or half cosine or sine wave; SINE_IN_OUT gives
                // exactly 0.5 at t = 0.5.
                EasingType.SINE_IN -> time = 1 - Math.cos((time * Math.PI.toFloat() / 2).toDouble()).toFloat()
                EasingType.SINE_OUT -> time = Math.sin((time * Math.PI.toFloat() / 2).toDouble()).toFloat()
                EasingType.SINE_IN_OUT -> time = -(Math.cos((time * Math.PI.toFloat()).toDouble()).toFloat() - 1) / 2
                // The CIRC curves take square roots such as √(1 − t²), which are NaN for t outside
                // 0..1. CIRC_OUT at 0.5 gives √0.75 ≈ 0.866.
                EasingType.CIRC_IN -> time = 1 - Math.sqrt((1 - time * time).toDouble()).toFloat()
                EasingType.CIRC_OUT -> time = Math.sqrt((1 - (time - 1) * (time - 1)).toDouble()).toFloat()
                EasingType.CIRC_IN_OUT -> time = if (time < 0.5f) {
                    (1 - Math.sqrt((1 - 4 * time * time).toDouble()).toFloat()) / 2
                } else {
                    (Math.sqrt((1 - 4 * (time - 1) * (time - 1)).toDouble()).toFloat() + 1) / 2
                }
                // Without the pin, EXPO_IN at 0 would give 2^−10 ≈ 0.001 rather than 0. At 0.5 it
                // gives 2^−5 = 0.03125.
                EasingType.EXPO_IN -> time = if (time == 0f) 0f else Math.pow(2.0, time * 10.0 - 10.0).toFloat()
                EasingType.EXPO_OUT -> time = if (time == 1f) 1f else (1.0 - Math.pow(2.0, time * -10.0)).toFloat()
                // Both ends are pinned. At t=0.5 the second branch gives (2 - 1)/2 = 0.5.
                EasingType.EXPO_IN_OUT -> time = if (time == 0f) 0f else if (time == 1f) 1f else {
                    (if (time < 0.5f) Math.pow(2.0, time * 20.0 - 10.0)
                    else 2.0 - Math.pow(2.0, time * -20.0 + 10.0)).toFloat() / 2
                }
                // ELAPSE_IN, ELAPSE_OUT and ELAPSE_IN_OUT use the same formulas as the matching
                // EXPO cases.
                EasingType.ELAPSE_IN -> time = if (time == 0f) 0f else Math.pow(2.0, time * 10.0 - 10.0).toFloat()
                EasingType.ELAPSE_OUT -> time = if (time == 1f) 1f else (1.0 - Math.pow(2.0, time * -10.0)).toFloat()
                EasingType.ELAPSE_IN_OUT -> time = if (time == 0f) 0f else if (time == 1f) 1f else {
                    (if (time < 0.5f) Math.pow(2.0, time * 20.0 - 10.0)
                    else 2.0 - Math.pow(2.0, time * -20.0 + 10.0)).toFloat() / 2
                }
                // BACK_IN dips below 0 before rising: t = 0.5 gives 2.70158 × 0.125 − 1.70158 ×
                // 0.25 ≈ −0.088. BACK_OUT mirrors it and reaches about 1.088 at 0.5.
                EasingType.BACK_IN -> time = 2.70158f * time * time * time - 1.70158f * time * time
                EasingType.BACK_OUT -> time = 1 + 2.70158f * (time - 1) * (time - 1) * (time - 1) + 1.70158f * (time - 1) * (time - 1)
                EasingType.BACK_IN_OUT -> time = if (time < 0.5f) {
                    (2 * time) * (2 * time) * (2.70158f * (2 * time) - 1.70158f) / 2
                } else {
                    (2 + (2 * time - 2) * (2 * time - 2) * (2.70158f * (2 * time - 2) + 1.70158f)) / 2
                }
                // BOUNCE_IN is bounceOut reflected through the centre, and BOUNCE_IN_OUT joins
                // half-size copies of both at t = 0.5.
                EasingType.BOUNCE_IN -> time = 1 - bounceOut(1 - time)
                EasingType.BOUNCE_OUT -> time = bounceOut(time)
                EasingType.BOUNCE_IN_OUT -> time = if (time < 0.5f) {
                    (1 - bounceOut(1 - 2 * time)) / 2
                } else {
                    (1 + bounceOut(2 * time - 1)) / 2
                }
                // ELASTIC_IN and ELASTIC_OUT pin both ends and, in between, oscillate inside a
                // decaying 2^(±10t) envelope, so their values leave 0..1 along the way.
                EasingType.ELASTIC_IN -> time = if (time == 0f) 0f else if (time == 1f) 1f else 
                    -(Math.pow(2.0, time * 10.0 - 10.0) * Math.sin((10 * time - 10.75f) * (2 * Math.PI / 3))).toFloat()
                EasingType.ELASTIC_OUT -> time = if (time == 0f) 0f else if (time == 1f) 1f else
                    (Math.pow(2.0, time * -10.0) * Math.sin((10 * time - 0.75f) * (2 * Math.PI / 3))).toFloat() + 1
                EasingType.ELASTIC_IN_OUT -> time = if (time < 0.5f) {
                    -(Math.pow(2.0, time * 20.0 - 10.0) * Math.sin((20 * time - 11.125f) * (2 * Math.PI / 4.5))).toFloat() / 2
                } else {
                    (Math.pow(2.0, time * -20.0 + 10.0) * Math.sin((20 * time - 11.125f) * (2 * Math.PI / 4.5))).toFloat() / 2 + 1
                }
            }
            return time
        }
        
        private fun bounceOut(t: Float): Float {
            // bounceOut stitches four parabolas together, with breakpoints at 1/2.75, 2/2.75 and
            // 2.5/2.75 (≈0.364, 0.727, 0.909). Each later parabola bottoms out higher, at 0.75,
            // 0.9375 and 0.984375. t = 0.5 falls in the second branch and gives 7.5625 × (0.5 −
            // 0.5455)² + 0.75 ≈ 0.766, and t = 1 gives exactly 1.
            val n1 = 7.5625f
            val d1 = 2.75f
            return when {
                t < 1 / d1 -> n1 * t * t
                t < 2 / d1 -> n1 * (t - 1.5f / d1) * (t - 1.5f / d1) + 0.75f
                t < 2.5f / d1 -> n1 * (t - 2.25f / d1) * (t - 2.25f / d1) + 0.9375f
                else -> n1 * (t - 2.625f / d1) * (t - 2.625f / d1) + 0.984375f
            }
        }
    }
}

/**
 * 为视图创建粒子系统，并跟踪视图的附加状态
 */
fun View.attachParticleSystem(): ParticleSystem {
    // Creates a new system for this view. The listener only records the attach state in its own
    // field, and nothing here calls update or render; driving those stays the caller's job.
    val particleSystem = ParticleSystem()
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        private var isAttached = false

        override fun onViewAttachedToWindow(v: View) {
            isAttached = true
        }

        override fun onViewDetachedFromWindow(v: View) {
            isAttached = false
        }
    })
    return particleSystem
}
