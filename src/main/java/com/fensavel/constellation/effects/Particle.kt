/*
 * Models one mutable visual-effect particle with position, velocity, acceleration, appearance,
 * rotation and a millisecond lifetime, advanced by calling update once per frame until isAlive
 * turns false. The companion's factories each build a fresh Particle, pass motion and look through
 * applyInitial, then set extras such as ay or the four free params for their ParticleType. A
 * particle can be reused by calling reset and then applyInitial.
 */
package com.fensavel.constellation.effects

import android.graphics.Color
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.random.Random

/**
 * As a data class, equals, hashCode and copy cover every constructor property, so two particles in
 * identical states compare equal.
 */
data class Particle(
    // 位置和运动
    var x: Float = 0f,
    var y: Float = 0f,
    var vx: Float = 0f,      // 速度X
    var vy: Float = 0f,      // 速度Y
    var ax: Float = 0f,      // 加速度X
    var ay: Float = 0f,      // 加速度Y
    
    // 外观
    var color: Int = Color.WHITE,
    var alpha: Float = 1f,
    var size: Float = 10f,
    var sizeEnd: Float = 0f,
    
    // 生命周期
    var life: Float = 1f,     // 剩余寿命 0-1
    var maxLife: Float = 1f,  // 最大寿命(毫秒)
    var currentLife: Float = 0f,
    
    // 旋转
    var rotation: Float = 0f,
    var rotationSpeed: Float = 0f,
    
    // 特效类型
    var type: ParticleType = ParticleType.HALO,
    
    // 自定义参数
    var param1: Float = 0f,
    var param2: Float = 0f,
    var param3: Float = 0f,
    var param4: Float = 0f,
    
    // 状态
    var isAlive: Boolean = true,
    var isActive: Boolean = true
) {
    /**
     * deltaTime is in seconds, because it is scaled by 1000 before being compared with the
     * millisecond maxLife. Velocity is updated before position, so this step's acceleration
     * already affects this step's movement: with ay = -50 and deltaTime = 0.1, vy drops by 5 and
     * then y moves by the new vy times 0.1.
     */
    fun update(deltaTime: Float) {
        // Dead particles are frozen. isActive is not checked here.
        if (!isAlive) return
        
        // 更新寿命
        currentLife += deltaTime * 1000f // 转换为毫秒
        // The clamp keeps life in 0..1 even when currentLife overshoots. For example, with maxLife
        // 800, after 200 ms life is 0.75.
        life = 1f - (currentLife / maxLife).coerceIn(0f, 1f)
        
        // 更新速度
        vx += ax * deltaTime
        vy += ay * deltaTime
        
        // 更新位置
        x += vx * deltaTime
        y += vy * deltaTime
        
        // 更新旋转
        rotation += rotationSpeed * deltaTime
        
        // 检查是否死亡
        if (currentLife >= maxLife || life <= 0f) {
            // Once false, only reset or applyInitial sets isAlive back to true.
            isAlive = false
        }
    }
    
    /**
     * This restores defaults except color and type, which keep their previous values. maxLife
     * becomes 1000 ms here, unlike the constructor default of 1.
     */
    fun reset() {
        x = 0f
        y = 0f
        vx = 0f
        vy = 0f
        ax = 0f
        ay = 0f
        alpha = 1f
        size = 10f
        sizeEnd = 0f
        life = 1f
        maxLife = 1000f
        currentLife = 0f
        rotation = 0f
        rotationSpeed = 0f
        param1 = 0f
        param2 = 0f
        param3 = 0f
        param4 = 0f
        isAlive = true
        isActive = true
    }
    
    /**
     * The life argument is the total lifetime in milliseconds and is stored in maxLife. ax, ay and
     * param1 to param4 are left untouched, so a recycled particle keeps them unless reset is
     * called first.
     */
    fun applyInitial(
        x: Float,
        y: Float,
        vx: Float,
        vy: Float,
        color: Int,
        alpha: Float,
        size: Float,
        life: Float,
        rotation: Float = 0f,
        rotationSpeed: Float = 0f,
        type: ParticleType = ParticleType.HALO
    ) {
        this.x = x
        this.y = y
        this.vx = vx
        this.vy = vy
        this.color = color
        this.alpha = alpha
        this.size = size
        // For example, a size of 20 gives sizeEnd 10.
        sizeEnd = size * 0.5f
        maxLife = life
        this.rotation = rotation
        this.rotationSpeed = rotationSpeed
        this.type = type
        currentLife = 0f
        this.life = 1f
        isAlive = true
        isActive = true
    }
    
    companion object {
        // 工厂方法
        fun createHalo(x: Float, y: Float, color: Int = Color.WHITE, size: Float = 20f, life: Float = 2000f): Particle {
            // The direction is uniform in [0, 360) degrees and the speed is in [0, 20). param1
            // falls in [0.5, 1).
            val angle = Random.nextFloat() * 360f
            val speed = Random.nextFloat() * 20f
            return Particle().apply {
                applyInitial(
                    x, y,
                    cos(Math.toRadians(angle.toDouble())).toFloat() * speed,
                    sin(Math.toRadians(angle.toDouble())).toFloat() * speed,
                    color, 0.8f, size, life,
                    0f, 0f, ParticleType.HALO
                )
                param1 = Random.nextFloat() * 0.5f + 0.5f
            }
        }
        
        fun createSpark(x: Float, y: Float, color: Int = Color.YELLOW, size: Float = 5f, life: Float = 500f): Particle {
            val angle = Random.nextFloat() * 360f
            // The speed ranges from 50 to 150, and param1 falls in [0, 1).
            val speed = Random.nextFloat() * 100f + 50f
            return Particle().apply {
                applyInitial(
                    x, y,
                    cos(Math.toRadians(angle.toDouble())).toFloat() * speed,
                    sin(Math.toRadians(angle.toDouble())).toFloat() * speed,
                    color, 1f, size, life,
                    0f, 0f, ParticleType.SPARK
                )
                param1 = Random.nextFloat()
            }
        }
        
        fun createStream(x: Float, y: Float, angle: Float, speed: Float = 200f, color: Int = Color.CYAN, size: Float = 8f, life: Float = 1000f): Particle {
            return Particle().apply {
                applyInitial(
                    x, y,
                    cos(Math.toRadians(angle.toDouble())).toFloat() * speed,
                    sin(Math.toRadians(angle.toDouble())).toFloat() * speed,
                    color, 0.9f, size, life,
                    0f, 0f, ParticleType.STREAM
                )
                // Keeps the emission angle in degrees.
                param1 = angle
            }
        }
        
        fun createStarDust(x: Float, y: Float, color: Int = Color.argb(200, 255, 255, 200), size: Float = 3f, life: Float = 3000f): Particle {
            return Particle().apply {
                // vx falls in [-5, 5) and vy in [10, 30), so the y velocity is always positive.
                // param1 falls in [0, 0.3).
                applyInitial(
                    x, y,
                    (Random.nextFloat() - 0.5f) * 10f,
                    Random.nextFloat() * 20f + 10f,
                    color, 0.6f, size, life,
                    0f, 0f, ParticleType.STAR_DUST
                )
                param1 = Random.nextFloat() * 0.3f
            }
        }
        
        fun createFlame(x: Float, y: Float, color: Int = 0xFFFF6400.toInt(), size: Float = 15f, life: Float = 800f): Particle {
            // The direction varies up to 30 degrees either side of straight up (270).
            val spreadAngle = (Random.nextFloat() - 0.5f) * 60f
            val speed = Random.nextFloat() * 50f + 30f
            return Particle().apply {
                // Both components describe the direction 270 + spreadAngle. With a spread of 0, vx
                // is 0 and vy is -speed. With a spread of 30, vx is 0.5 times speed and vy is
                // about -0.866 times speed.
                applyInitial(
                    x, y,
                    cos(Math.toRadians((spreadAngle + 270f).toDouble())).toFloat() * speed,
                    -sin(Math.toRadians((spreadAngle + 90f).toDouble())).toFloat() * speed,
                    color, 1f, size, life,
                    0f, 0f, ParticleType.FLAME
                )
                // A constant negative y acceleration. Over the default 800 ms life it changes vy
                // by -40.
                ay = -50f
                param1 = Random.nextFloat()
            }
        }
        
        fun createLightning(x: Float, y: Float, angle: Float, color: Int = 0xFFC8DCFF.toInt(), size: Float = 3f, life: Float = 200f): Particle {
            // The speed ranges from 200 to 500. With no acceleration and the default 200 ms life,
            // the particle travels 40 to 100 units in a straight line.
            val speed = Random.nextFloat() * 300f + 200f
            return Particle().apply {
                applyInitial(
                    x, y,
                    cos(Math.toRadians(angle.toDouble())).toFloat() * speed,
                    sin(Math.toRadians(angle.toDouble())).toFloat() * speed,
                    color, 1f, size, life,
                    0f, 0f, ParticleType.LIGHTNING
                )
                param1 = angle
                // param2 falls in [0, 5).
                param2 = Random.nextFloat() * 5f
            }
        }
        
        fun createVortex(x: Float, y: Float, centerX: Float, centerY: Float, 
                         angularSpeed: Float = 180f, color: Int = Color.argb(200, 100, 150, 255), 
                         size: Float = 10f, life: Float = 2500f): Particle {
            val dx = x - centerX
            val dy = y - centerY
            // This is the spawn point's distance from the vortex center. atan2(0, 0) gives 0 when
            // the point sits on the center.
            val distance = Math.sqrt((dx * dx + dy * dy).toDouble()).toFloat()
            // 相对中心的角度(度)
            val angle = Math.toDegrees(atan2(dy.toDouble(), dx.toDouble())).toFloat()
            
            return Particle().apply {
                // The velocity is perpendicular to the radius (angle + 90) and scales with
                // distance. A point 100 units to the right of the center gets vx near 0 and vy =
                // 180 × 100 / 100 = 180. A point on the center gets zero velocity.
                applyInitial(
                    x, y,
                    cos(Math.toRadians((angle + 90f).toDouble())).toFloat() * angularSpeed * distance / 100f,
                    sin(Math.toRadians((90f + angle).toDouble())).toFloat() * angularSpeed * distance / 100f,
                    color, 0.7f, size, life,
                    0f, 0f, ParticleType.VORTEX
                )
                // Stores the center, the spawn radius and the angular speed.
                param1 = centerX
                param2 = centerY
                param3 = distance
                param4 = angularSpeed
            }
        }
        
        fun createAurora(x: Float, y: Float, wavePhase: Float = 0f, color: Int = Color.argb(150, 0, 255, 128),
                         size: Float = 30f, life: Float = 4000f): Particle {
            return Particle().apply {
                // vx falls in [-2.5, 2.5) and vy in [-1, 1). param1 holds the given phase and
                // param2 falls in [5, 15).
                applyInitial(
                    x, y,
                    Random.nextFloat() * 5f - 2.5f,
                    Random.nextFloat() * 2f - 1f,
                    color, 0.5f, size, life,
                    0f, 0f, ParticleType.AURORA
                )
                param1 = wavePhase
                param2 = Random.nextFloat() * 10f + 5f
            }
        }
    }
}
