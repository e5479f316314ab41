/*
 * Animates a badge's surroundings: a pulsing radial aura, optional rotating ray sets, and
 * short-lived light points that are either twinkling four-point stars or rising, swaying dots.
 * Each draw call requests the next frame and asks boundsPredicate about the bounds rect. It fades
 * everything in over the first 700 ms and derives all motion from the time elapsed since the first
 * drawn frame. getParticleProgress turns that time into a per-particle cycle fraction and
 * re-randomizes a particle's placement each time it enters a new cycle, using the last seen
 * radius.
 */
package com.lanvolix.anixartd.utils.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RadialGradient
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.view.animation.AnimationUtils
import androidx.core.graphics.ColorUtils
import unnamed.ArticleDeleteConsumer
import unnamed.TextFormatter
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin
import kotlin.random.Random

/**
 * Draws a pulsing aura, rotating rays and animated light points around a badge.
 *
 * Ray paths and gradients are rebuilt only when the badge radius changes.
 */
class BadgeAuraEffectDrawable(
    context: Context,
    private val effect: BadgeRarityEffect,
    color: Int,
    isDark: Boolean,
    private val boundsPredicate: ArticleDeleteConsumer
) : Drawable() {

    /**
     * Per-particle state: period and phaseOffset are fixed in init, while the placement fields are
     * re-randomized by getParticleProgress at the start of every cycle; lastCycle records which
     * cycle they belong to.
     */
    class Particle {
        var offsetX = 0f
        var baseY = 0f
        var riseDistance = 0f
        var size = 0f
        var swayAmplitude = 0f
        /**
         * Fraction of a sway wave that shifts the dot's sideways drift; only non-star particles
         * use it.
         */
        var phase = 0f
        var period = 0
        var phaseOffset = 0
        var rotation = 0f
        var lastCycle = 0L
    }

    // A set of rotating rays; a negative period rotates it the opposite way
    class Rays(
        val rayCount: Int,
        val radius: Float,
        val period: Long,
        val opacity: Float,
        val angles: FloatArray // ray half-widths in degrees, one path per entry
    ) {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        /**
         * One path per angle entry, all filled with the same paint, so a wide and a narrow spread
         * overlap into a denser centre along each ray.
         */
        val paths = Array(angles.size) { Path() }
    }

    companion object {
        val raySpreadsA = floatArrayOf(5.5f, 2.5f)
        val raySpreadsB = floatArrayOf(4.5f, 2.0f)
    }


    private val density = context.resources.displayMetrics.density
    /**
     * Alpha is forced to opaque so that only the gradients and per-frame paint alphas control
     * transparency.
     */
    private val color = ColorUtils.setAlphaComponent(color, 255)
    private val auraPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val particlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val glowPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Both ray sets exist only when secondaryIntensity is positive. The first has 12 rays reaching
     * 120 dp past the badge and turns once every 60 s. The second has 8 rays reaching 80 dp and
     * turns the other way every 90 s at 60% opacity.
     */
    private val rays = if (effect.secondaryIntensity > 0f) listOf(
        Rays(12, 120f * density, 60_000, 1.0f, raySpreadsA),
        Rays(8, 80f * density, -90_000, 0.6f, raySpreadsB)
    ) else emptyList()

    private val random = Random(System.nanoTime())
    /**
     * Long.MIN_VALUE differs from any cycle computed from non-negative elapsed time, so the first
     * progress call places each particle.
     */
    private val particles = Array(effect.particleCount) { Particle().apply { lastCycle = Long.MIN_VALUE } }
    private var lastRadius = 0f
    private val particleRadius = 8.5f * density
    private val baseSize = 2.6f * density
    /**
     * Negative until the first drawn frame sets it; elapsed time is measured from that frame.
     */
    private var startTime = -1L
    /**
     * Set through setAlpha and folded into introMultiplier rather than applied to a paint.
     */
    private var alpha = 255
    /**
     * Rect handed to boundsPredicate each frame; its smaller side gives the badge radius and its
     * centre gives the drawing origin.
     */
    private val bounds = Rect()
    private val starPath = Path()

    init {
        // Only the particles get the lightened colour on dark themes; the aura, rays and glow keep
        // the opaque colour.
        val adjustedColor = if (isDark) {
            ColorUtils.blendARGB(this.color, Color.WHITE, 0.45f)
        } else {
            this.color
        }
        particlePaint.color = adjustedColor

        for (i in 0 until effect.particleCount) {
            val p = particles[i]
            // nextInt's upper bound is exclusive, so stars cycle every 1400–2599 ms and dots every
            // 2800–4599 ms. The random phase offset keeps particles from appearing in step.
            val periodOsc = if (effect.particles == BadgeRarityEffect.Particles.STARS) {
                random.nextInt(1400, 2600)
            } else {
                random.nextInt(2800, 4600)
            }
            val phaseSpread = random.nextInt(0, periodOsc)
            p.period = periodOsc
            p.phaseOffset = phaseSpread
        }

        val glowBaseSize = when {
            effect.particles == BadgeRarityEffect.Particles.STARS -> particleRadius
            else -> baseSize
        }
        // The gradient radius matches the glow circle drawn per particle: 0.8 × 8.5 dp for stars
        // and 3.2 × 2.6 dp for dots, both centred at the translated origin.
        glowPaint.shader = RadialGradient(
            0f, 0f,
            glowBaseSize * when {
                effect.particles == BadgeRarityEffect.Particles.STARS -> 0.8f
                else -> 3.2f
            },
            this.color,
            ColorUtils.setAlphaComponent(this.color, 0),
            Shader.TileMode.CLAMP
        )

        // Cache star path
        if (effect.particles == BadgeRarityEffect.Particles.STARS) {
            // Four-point star with tips at ±base on both axes; every curve is pulled toward inner
            // (18% of base), which pinches the sides.
            val base = particleRadius
            val inner = base * 0.18f
            starPath.apply {
                rewind()
                moveTo(0f, -base)
                cubicTo(0f, -inner, inner, 0f, base, 0f)
                cubicTo(inner, 0f, 0f, inner, 0f, base)
                cubicTo(0f, inner, -inner, 0f, -base, 0f)
                cubicTo(-inner, 0f, 0f, -inner, 0f, -base)
                close()
            }
        }
    }

    /**
     * Opaque out to coreRadius, drops to the alphaOf(0.45f) level 35% of the way across the
     * remaining band, and is transparent at outerRadius. For example, core 50 and outer 90 give
     * stops at 0, 0.556, 0.711 and 1.
     */
    fun createGradient(coreRadius: Float, outerRadius: Float): RadialGradient {
        return RadialGradient(
            0f, 0f, outerRadius,
            intArrayOf(
                color,
                color,
                ColorUtils.setAlphaComponent(color, alphaOf(0.45f)),
                ColorUtils.setAlphaComponent(color, 0)
            ),
            floatArrayOf(
                0f,
                coreRadius / outerRadius,
                (coreRadius + (outerRadius - coreRadius) * 0.35f) / outerRadius,
                1f
            ),
            Shader.TileMode.CLAMP
        )
    }

    override fun draw(canvas: Canvas) {
        // Called before any early return, so frames keep being requested even when nothing is
        // drawn.
        invalidateSelf()
        val currentBounds = bounds
        // The predicate's result is cast to Boolean; a false result or an empty rect skips the
        // frame.
        if (!(boundsPredicate.invoke(currentBounds) as Boolean) || currentBounds.isEmpty) return

        val now = AnimationUtils.currentAnimationTimeMillis()
        if (startTime < 0L) startTime = now
        val elapsed = now - startTime

        val introProgress = (elapsed / 700f).coerceIn(0f, 1f)
        // Smoothstep of the 700 ms intro scaled by the drawable alpha. At 350 ms, t is 0.5 and the
        // factor is (3 − 1) × 0.25 = 0.5 at full alpha.
        val introMultiplier = (3f - introProgress * 2f) * (introProgress * introProgress) * alpha / 255f
        // Skips the very first frame (t = 0) and every frame while alpha is 0.
        if (introMultiplier <= 0f) return

        val baseRadius = min(currentBounds.width(), currentBounds.height()) / 2f

        if (baseRadius != lastRadius) {
            lastRadius = baseRadius
            auraPaint.shader = createGradient(baseRadius, baseRadius + 40f * density)

            // Rebuild ray paths
            for (ray in rays) {
                ray.paint.shader = createGradient(baseRadius, baseRadius + ray.radius)
                for ((ai, angleSpread) in ray.angles.withIndex()) {
                    val path = ray.paths[ai]
                    path.rewind()
                    val count = ray.rayCount
                    val spreadRad = Math.toRadians(angleSpread.toDouble()).toFloat()
                    val rr = baseRadius + ray.radius
                    // Dividing by cos(spread) puts the midpoint of each triangle's far edge
                    // exactly at rr. The triangles start evenly around the circle, for example 30°
                    // apart for 12 rays.
                    val innerRr = rr / cos(spreadRad)
                    for (i in 0 until count) {
                        val a = 2f * PI.toFloat() * i / count
                        path.moveTo(0f, 0f)
                        path.lineTo(
                            innerRr * cos(a - spreadRad),
                            innerRr * sin(a - spreadRad)
                        )
                        path.lineTo(
                            innerRr * cos(a + spreadRad),
                            innerRr * sin(a + spreadRad)
                        )
                        path.close()
                    }
                }
            }

            // Current placements were computed from the old radius, so every particle is re-placed
            // on its next progress call.
            for (p in particles) {
                p.lastCycle = Long.MIN_VALUE
            }
        }

        canvas.save()
        // The origin moves to the centre of the predicate's rect, offset by the drawable's own
        // bounds.
        canvas.translate(
            currentBounds.exactCenterX() + getBounds().left,
            currentBounds.exactCenterY() + getBounds().top
        )

        // Aura pulsing
        val pulseProgress = (elapsed % 3600L).toFloat() / 3600f
        // Cosine pulse over 3.6 s from 0 to 1 and back. The aura alpha factor runs from 0.7 at 0
        // ms to 1.0 at 1800 ms.
        val pulse = 0.5f - 0.5f * cos(pulseProgress * PI.toFloat() * 2f)
        auraPaint.alpha = alphaOf(
            (1f - (1f - pulse) * 0.3f) * effect.intensity * introMultiplier
        )
        canvas.drawCircle(0f, 0f, baseRadius + 40f * density, auraPaint)

        // Secondary rays
        for (ray in rays) {
            // Kotlin's % keeps the dividend's sign, so a negative period gives a negative angle;
            // at 45 000 ms the second set sits at −180°.
            val rotation = (elapsed % ray.period).toFloat() / ray.period * 360f
            ray.paint.alpha = alphaOf(effect.secondaryIntensity * ray.opacity * 0.55f * introMultiplier)
            canvas.save()
            canvas.rotate(rotation)
            for (path in ray.paths) {
                canvas.drawPath(path, ray.paint)
            }
            canvas.restore()
        }

        // Light points
        if (effect.particles == BadgeRarityEffect.Particles.STARS) {
            for (particle in particles) {
                val progress = getParticleProgress(particle, elapsed)
                val lifeAlpha = sin(PI.toFloat() * progress)
                // The sine life curve peaks mid-cycle. Star sizes are 4.5–8.5 dp against the 8.5
                // dp path, so a star never exceeds the cached path's size.
                val scale = lifeAlpha * (particle.size / particleRadius)
                if (scale <= 0.01f) continue
                canvas.save()
                canvas.translate(particle.offsetX, particle.baseY)
                // Each star turns 45° over its life on top of its random 0–90° starting rotation.
                canvas.rotate(progress * 45f + particle.rotation)
                canvas.scale(scale, scale)
                glowPaint.alpha = alphaOf(0.4f * lifeAlpha * introMultiplier)
                canvas.drawCircle(0f, 0f, particleRadius * 0.8f, glowPaint)
                particlePaint.alpha = alphaOf(lifeAlpha * 0.95f * introMultiplier)
                canvas.drawPath(starPath, particlePaint)
                canvas.restore()
            }
        } else {
            for (particle in particles) {
                val progress = getParticleProgress(particle, elapsed)
                val lifeAlpha = introMultiplier * sin(PI.toFloat() * progress)
                if (lifeAlpha <= 0f) continue
                val drift = sin((progress + particle.phase) * 2f * PI.toFloat()) * particle.swayAmplitude
                val px = particle.offsetX + drift
                // Positive y points down on the canvas, so dots start below the centre and rise by
                // riseDistance over one cycle.
                val py = particle.baseY - particle.riseDistance * progress
                val glowRadius = baseSize * 3.2f
                // This 0.5–1 scale applies only to the glow; the core dot is drawn after restore
                // at its own size.
                val scale = particle.size / baseSize
                canvas.save()
                canvas.translate(px, py)
                canvas.scale(scale, scale)
                glowPaint.alpha = alphaOf(lifeAlpha * 0.35f)
                canvas.drawCircle(0f, 0f, glowRadius, glowPaint)
                canvas.restore()
                particlePaint.alpha = alphaOf(lifeAlpha * 0.85f)
                canvas.drawCircle(px, py, particle.size, particlePaint)
            }
        }

        canvas.restore()
    }

    fun getParticleProgress(particle: Particle, elapsed: Long): Float {
        // The phase offset shifts each particle's cycle boundaries. For example, period 2000,
        // offset 500 and elapsed 3000 give total 3500, cycle 1 and progress 0.75.
        val totalTime = elapsed + particle.phaseOffset
        val cycle = totalTime / particle.period

        if (cycle != particle.lastCycle) {
            particle.lastCycle = cycle

            if (effect.particles == BadgeRarityEffect.Particles.STARS) {
                val padding = 8f * density
                val minDist = lastRadius + padding
                val spreadX = lastRadius + 52f * density
                val minY = -(lastRadius + 30f * density)
                val maxY = lastRadius + 44f * density
                // Retry a few times to place the star outside the badge itself
                for (attempt in 0 until 8) {
                    particle.offsetX = (random.nextFloat() * 2f - 1f) * spreadX
                    particle.baseY = TextFormatter.lerp(maxY, minY, random.nextFloat(), minY)
                    if (abs(particle.offsetX) > minDist || abs(particle.baseY) > minDist) {
                        break
                    }
                }
                particle.size = (4.5f + random.nextFloat() * 4f) * density
                particle.rotation = random.nextFloat() * 90f
            } else {
                // Dots go to a random side, 0.7 r to r + 56 dp from the centre, and start 0.1 r to
                // r + 30 dp below it.
                val direction = if (random.nextBoolean()) 1f else -1f
                val xOffset = lastRadius * 0.7f + random.nextFloat() * (density * 56f + lastRadius * 0.3f)
                particle.offsetX = direction * xOffset
                particle.baseY = lastRadius * 0.1f + random.nextFloat() * (lastRadius * 0.9f + density * 30f)
                particle.size = (1.3f + random.nextFloat() * 1.3f) * density
                particle.riseDistance = (64f + random.nextFloat() * 56f) * density
                particle.swayAmplitude = (2f + random.nextFloat() * 4f) * density
                particle.phase = random.nextFloat()
            }
        }

        // Fraction within the current cycle, from 0 up to just below 1.
        return (totalTime - cycle * particle.period).toFloat() / particle.period
    }

    override fun setAlpha(alpha: Int) {
        this.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // Applied to every paint, including each ray set's own paint.
        auraPaint.colorFilter = colorFilter
        glowPaint.colorFilter = colorFilter
        particlePaint.colorFilter = colorFilter
        for (ray in rays) {
            ray.paint.colorFilter = colorFilter
        }
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
