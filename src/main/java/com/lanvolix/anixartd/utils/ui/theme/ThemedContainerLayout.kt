/*
 * Paints a themed backdrop behind a LinearLayout's children: a background image or animated GIF
 * loaded through Glide, a gradient overlay, and scattered icons that can drift and spin.
 * applyTheme is the one entry point. It cancels pending loads, stops the animator and GIFs and
 * clears all drawing state, then rebuilds the gradient shader and starts the background and icon
 * loads. The Glide callbacks and setIconDrawable fill the bitmap and GIF fields and the icon list,
 * and onDraw reads them back in this order: background, gradient, icons. Because the gradient and
 * icon layout depend on the view size, onSizeChanged reapplies the theme, while attach and
 * visibility changes start or stop the animator and GIFs.
 */
package com.lanvolix.anixartd.utils.ui.theme

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RadialGradient
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lanvolix.anixartd.database.entity.profile.Theme
import kotlin.math.hypot
import kotlin.random.Random

/**
 * Implements Drawable.Callback so the GIFs given this view as callback redraw it through
 * invalidateDrawable.
 */
class ThemedContainerLayout constructor(
    context: Context, attrs: AttributeSet?
) : LinearLayout(context, attrs, 0), Drawable.Callback {
    /**
     * Kept so that onSizeChanged and onAttachedToWindow can rebuild everything, and because onDraw
     * reads the background alpha and mode from it on every frame.
     */
    private var theme: Theme? = null

    /**
     * Set for every non-GIF background; the shader below exists only in TILE mode. A finished load
     * leaves the GIF field or the bitmap field null.
     */
    private var backgroundBitmap: Bitmap? = null
    private var backgroundShader: BitmapShader? = null

    private var backgroundGif: GifDrawable? = null

    private var iconBitmap: Bitmap? = null

    private var iconGif: GifDrawable? = null

    /**
     * Shared paint whose shader holds the gradient; onDraw temporarily sets its alpha for the
     * background and for each bitmap icon, and sets its color before the gradient pass.
     */
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.TRANSPARENT
    }
    /**
     * Rebuilt by setIconDrawable and moved in place by the animator's update listener.
     */
    private val icons: MutableList<IconData> = mutableListOf()
    /**
     * Seeded with the clock, so icon placement differs from run to run.
     */
    private val random: Random = Random(System.currentTimeMillis())
    private var animator: ValueAnimator? = null
    private var animationStartTime: Long = 0L
    /**
     * Held so the next applyTheme can clear them, which cancels loads still in flight for an older
     * theme.
     */
    private var backgroundTarget: CustomTarget<Drawable>? = null
    private var iconTarget: CustomTarget<Drawable>? = null

    private enum class IconDensity { LOW, MEDIUM, HIGH }
    private enum class IconSize { SMALL, MEDIUM, LARGE, ULTRA }
    private enum class AnimationSpeed { LOW, MEDIUM, HIGH, ULTRA }

    /**
     * Position is the icon centre in view pixels, rotation is in degrees, and the speeds are per
     * second.
     */
    private data class IconData(
        var currentX: Float,
        var currentY: Float,
        var currentRotation: Float,
        val size: Int,
        val alpha: Int,
        val speedX: Float,
        val speedY: Float,
        val rotationSpeed: Float
    )

    private enum class GradientAngle {
        LEFT_TO_RIGHT,
        TOP_TO_BOTTOM,
        BOTTOM_TO_TOP,
        DIAGONAL_TL_BR,
        DIAGONAL_TR_BL,
        RADIAL_FROM_CENTER
    }

    private enum class BackgroundMode {
        CENTER_CROP,
        FIT_XY,
        TILE
    }

    companion object {
        /**
         * Compared with the view size and with the resource id from getIdentifier.
         */
        private val ZERO_VALUE = 0

        /**
         * Case-insensitive; a null or unknown value gives CENTER_CROP. Both the load callback and
         * onDraw call it, so they agree for the same theme.
         */
        private fun parseBackgroundMode(value: String?): BackgroundMode {
            return when (value?.lowercase()) {
                "fit_xy" -> BackgroundMode.FIT_XY
                "tile" -> BackgroundMode.TILE
                else -> BackgroundMode.CENTER_CROP
            }
        }
    }

    init {
        // A ViewGroup skips onDraw by default; without this the themed backdrop would never be
        // painted.
        setWillNotDraw(false)
    }

    private fun startAnimation() {
        // This guard stops a second animator from starting when setIconDrawable, attach and
        // visibility changes all call in.
        if (animator == null || !animator!!.isRunning) {
            animator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 2000
                // The infinite repeat only keeps frames ticking until cancel; the movement uses
                // elapsed wall time, not the animated fraction.
                repeatCount = ValueAnimator.INFINITE
                interpolator = LinearInterpolator()
                // Captured when each animator is created, so after a cancel and restart the first
                // dt is near zero instead of covering the paused time.
                var lastFrameTime = System.currentTimeMillis()
                // Each frame moves and rotates the icons by their speeds (per second) and redraws;
                // the animated value itself is never read.
                addUpdateListener {
                    val now = System.currentTimeMillis()
                    // Example: 16 ms between frames gives dt = 0.016, so an icon with speedX 15
                    // moves 0.24 px.
                    val dt = (now - lastFrameTime) / 1000f
                    lastFrameTime = now
                    val w = width.toFloat()
                    val h = height.toFloat()
                    for (icon in icons) {
                        icon.currentX += icon.speedX * dt
                        icon.currentY += icon.speedY * dt
                        // Kept within (-360, 360); a negative result stays negative, which
                        // canvas.rotate accepts.
                        icon.currentRotation = (icon.currentRotation + icon.rotationSpeed * dt) % 360f
                        // Skipped before layout, since a float modulo by zero would give NaN.
                        if (w > 0f && h > 0f) {
                            // Wraps around the edges, e.g. x = -5 in a 100 px view: -5 % 100 = -5,
                            // plus 100 = 95, and 95 % 100 = 95.
                            icon.currentX = ((icon.currentX % w) + w) % w
                            icon.currentY = ((icon.currentY % h) + h) % h
                        }
                    }
                    invalidate()
                }
                animationStartTime = System.currentTimeMillis()
                start()
            }
        }
    }

    /**
     * Resets all state before reading the new theme, so results from the old loads cannot mix with
     * it. A null or disabled theme leaves only the children visible.
     */
    fun applyTheme(theme: Theme?) {
        this.theme = theme

        // Clearing through Glide cancels the request and calls the target's onLoadCleared.
        backgroundTarget?.let { Glide.with(context).clear(it) }
        backgroundTarget = null
        iconTarget?.let { Glide.with(context).clear(it) }
        iconTarget = null

        animator?.cancel()
        animator = null
        paint.shader = null
        backgroundBitmap = null
        backgroundShader = null

        // The callback is detached before stopping, so a discarded GIF can no longer trigger
        // redraws of this view.
        backgroundGif?.setCallback(null)
        backgroundGif?.stop()
        backgroundGif = null

        iconBitmap = null

        iconGif?.setCallback(null)
        iconGif?.stop()
        iconGif = null
        icons.clear()

        // Invalidate first so the cleared state replaces whatever was painted before.
        if (theme == null || !theme.themeEnabled) {
            invalidate()
            return
        }

        val backgroundUrl = theme.themeBackgroundUrl
        if (!backgroundUrl.isNullOrBlank()) {
            // Loads asynchronously; the fields are only filled in the callback, which then
            // redraws.
            backgroundTarget = Glide.with(context)
                .load(theme.themeBackgroundUrl)
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        // A GIF is drawn frame by frame in onDraw, so the bitmap fields are
                        // cleared to make onDraw choose it.
                        if (resource is GifDrawable) {
                            backgroundGif = resource.apply {
                                callback = this@ThemedContainerLayout
                                start()
                            }
                            backgroundBitmap = null
                            backgroundShader = null
                        } else {
                            val bitmap = resource.toBitmap(resource.intrinsicWidth, resource.intrinsicHeight)
                            // TILE also keeps a repeating shader; CENTER_CROP and FIT_XY are
                            // scaled from the raw bitmap in onDraw.
                            val mode = parseBackgroundMode(theme.themeBackgroundMode)
                            when (mode) {
                                BackgroundMode.TILE -> {
                                    backgroundShader = BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
                                    backgroundBitmap = bitmap
                                }
                                BackgroundMode.CENTER_CROP, BackgroundMode.FIT_XY -> {
                                    backgroundBitmap = bitmap
                                    backgroundShader = null
                                }
                            }
                            backgroundGif = null
                        }
                        invalidate()
                    }

                    // Drops the references because Glide may reuse the resource after clearing it.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        backgroundBitmap = null
                        backgroundShader = null
                        backgroundGif = null
                    }
                })
        }

        // A missing color, or one Color.parseColor rejects, falls back to transparent.
        val startColor = try { theme.themeGradientStartColor?.let { Color.parseColor(it) } ?: Color.TRANSPARENT } catch (_: Exception) { Color.TRANSPARENT }
        val endColor = try { theme.themeGradientEndColor?.let { Color.parseColor(it) } ?: Color.TRANSPARENT } catch (_: Exception) { Color.TRANSPARENT }
        // Null or unknown values give TOP_TO_BOTTOM.
        val angle = when (theme.themeGradientAngle?.lowercase()) {
            "left_to_right" -> GradientAngle.LEFT_TO_RIGHT
            "bottom_to_top" -> GradientAngle.BOTTOM_TO_TOP
            "diagonal_tl_br" -> GradientAngle.DIAGONAL_TL_BR
            "diagonal_tr_bl" -> GradientAngle.DIAGONAL_TR_BL
            "radial_from_center" -> GradientAngle.RADIAL_FROM_CENTER
            else -> GradientAngle.TOP_TO_BOTTOM
        }

        // Before layout the size is zero and no gradient is built; onSizeChanged calls applyTheme
        // again once the view has a size.
        if (width != ZERO_VALUE && height != ZERO_VALUE) {
            val shader = when (angle) {
                GradientAngle.LEFT_TO_RIGHT ->
                    LinearGradient(0f, 0f, width.toFloat(), 0f, startColor, endColor, Shader.TileMode.CLAMP)

                GradientAngle.TOP_TO_BOTTOM ->
                    LinearGradient(0f, 0f, 0f, height.toFloat(), startColor, endColor, Shader.TileMode.CLAMP)

                GradientAngle.BOTTOM_TO_TOP ->
                    LinearGradient(0f, height.toFloat(), 0f, 0f, startColor, endColor, Shader.TileMode.CLAMP)

                GradientAngle.DIAGONAL_TL_BR ->
                    LinearGradient(0f, 0f, width.toFloat(), height.toFloat(), startColor, endColor, Shader.TileMode.CLAMP)

                GradientAngle.DIAGONAL_TR_BL ->
                    LinearGradient(width.toFloat(), 0f, 0f, height.toFloat(), startColor, endColor, Shader.TileMode.CLAMP)

                GradientAngle.RADIAL_FROM_CENTER -> {
                    val cx = width / 2f
                    val cy = height / 2f
                    // 0.8 of the half-diagonal, e.g. 1000×600: hypot(500, 300) ≈ 583.1, radius ≈
                    // 466.5, so the corners lie past the radius and get the clamped end color.
                    val radius = hypot(cx, cy) * 0.8f
                    RadialGradient(cx, cy, radius, startColor, endColor, Shader.TileMode.CLAMP)
                }
            }
            paint.shader = shader
        }

        // A resource name wins over a URL: the URL is only tried when the name is blank, and a
        // name that resolves to no drawable yields no icons.
        val iconUrl = theme.themeIconUrl
        val iconResName = theme.themeIconResName

        val iconColor = try { theme.themeIconColor?.let { Color.parseColor(it) } ?: Color.TRANSPARENT } catch (_: Exception) { Color.TRANSPARENT }
        // Without a value, icons use up to half opacity.
        val iconAlpha = theme.themeIconAlpha ?: 0.5f

        val iconDensity = when (theme.themeIconDensity?.lowercase()) {
            "low" -> IconDensity.LOW
            "medium" -> IconDensity.MEDIUM
            "high" -> IconDensity.HIGH
            else -> IconDensity.MEDIUM
        }
        val iconSize = when (theme.themeIconSize?.lowercase()) {
            "small" -> IconSize.SMALL
            "medium" -> IconSize.MEDIUM
            "large" -> IconSize.LARGE
            "ultra" -> IconSize.ULTRA
            else -> IconSize.MEDIUM
        }
        val animationEnabled = theme.themeAnimationEnabled
        // Speed defaults to LOW, while density and size default to MEDIUM.
        val animationSpeed = when (theme.themeAnimationSpeed?.lowercase()) {
            "low" -> AnimationSpeed.LOW
            "medium" -> AnimationSpeed.MEDIUM
            "high" -> AnimationSpeed.HIGH
            "ultra" -> AnimationSpeed.ULTRA
            else -> AnimationSpeed.LOW
        }

        if (!iconResName.isNullOrBlank()) {
            // getIdentifier returns 0 when no drawable has that name.
            val resId = context.resources.getIdentifier(iconResName, "drawable", context.packageName)
            if (resId != ZERO_VALUE) {
                val drawable = ContextCompat.getDrawable(context, resId)
                setIconDrawable(drawable, iconColor, iconAlpha, iconDensity, iconSize, animationEnabled, animationSpeed)
            }
        } else if (iconUrl != null) {
            iconTarget = Glide.with(context)
                .load(iconUrl)
                .into(object : CustomTarget<Drawable>() {
                    // Uses the settings read when this theme was applied.
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        setIconDrawable(resource, iconColor, iconAlpha, iconDensity, iconSize, animationEnabled, animationSpeed)
                    }

                    // Nothing is released here; the icon fields stay until the next applyTheme
                    // clears them.
                    override fun onLoadCleared(placeholder: Drawable?) { }
                })
        }
    }

    override fun invalidateDrawable(drawable: Drawable) { invalidate() }

    /**
     * A null drawable changes nothing. Otherwise it stores the GIF or a bitmap (tinted if a color
     * is set), regenerates the icons if the view has a size, and starts the animation when asked.
     */
    private fun setIconDrawable(drawable: Drawable?, iconColor: Int, iconAlpha: Float, iconDensity: IconDensity, iconSize: IconSize, iconAnim: Boolean, iconAnimSpeed: AnimationSpeed) {
        if (drawable != null) {
            if (drawable is GifDrawable) {
                iconGif = drawable
                iconGif?.start()
                iconGif?.callback = this

            } else {
                var bitmap = drawable.toBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight)

                // DST_IN keeps the fill color only where the source bitmap is opaque, giving a
                // silhouette in iconColor; GIF icons are never tinted.
                if (iconColor != Color.TRANSPARENT) {
                    val tintedBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
                    val tintCanvas = Canvas(tintedBitmap)
                    val tintPaint = Paint(Paint.ANTI_ALIAS_FLAG)
                    tintCanvas.drawColor(iconColor)
                    tintPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
                    tintCanvas.drawBitmap(bitmap, 0f, 0f, tintPaint)
                    tintPaint.xfermode = null
                    bitmap = tintedBitmap
                }
                iconBitmap = bitmap
            }

            val viewW = width
            val viewH = height
            // Before layout the list stays empty; the later onSizeChanged reapplies the theme and
            // fills it.
            if (viewW != ZERO_VALUE && viewH != ZERO_VALUE) {
                icons.clear()
                val densityFactor = when (iconDensity) {
                    IconDensity.LOW -> 0.02f
                    IconDensity.MEDIUM -> 0.04f
                    IconDensity.HIGH -> 0.07f
                }
                // The count depends on height only, e.g. 1500 px at MEDIUM gives 60 icons; a 20 px
                // view at LOW gives 0.4, truncated to 0, then raised to 1.
                val numberOfIcons = (viewH * densityFactor).toInt().coerceAtLeast(1)
                // Sizes are pixels; nextInt excludes the upper bound, so MEDIUM gives 40 to 89.
                val (minSize, maxSize) = when (iconSize) {
                    IconSize.SMALL -> 25 to 55
                    IconSize.MEDIUM -> 40 to 90
                    IconSize.LARGE -> 70 to 140
                    IconSize.ULTRA -> 150 to 250
                }
                val speedFactor = when (iconAnimSpeed) {
                    AnimationSpeed.LOW -> 1.0f
                    AnimationSpeed.MEDIUM -> 5.0f
                    AnimationSpeed.HIGH -> 10.0f
                    AnimationSpeed.ULTRA -> 50.0f
                }

                for (i in 0 until numberOfIcons) {
                    val coords = PointF(
                        random.nextFloat() * viewW,
                        random.nextFloat() * viewH
                    )
                    icons.add(
                        IconData(
                            currentX = coords.x,
                            currentY = coords.y,
                            currentRotation = (random.nextFloat() - 0.5f) * 60f, // Iniţial rotaţie între -30 şi 30 grade
                            size = random.nextInt(minSize, maxSize),
                            alpha = (random.nextFloat() * 255 * iconAlpha).toInt(),
                            speedX = (random.nextFloat() - 0.5f) * 30f * speedFactor,
                            speedY = (random.nextFloat() - 0.5f) * 30f * speedFactor,
                            rotationSpeed = (random.nextFloat() - 0.5f) * 15f * speedFactor
                        )
                    )
                }
            }
            invalidate()

            // Without animation the icons stay where they were placed.
            if (iconAnim)
                startAnimation()
        }
    }

    /**
     * Reapplies the whole theme, which reloads images and regenerates icons, then restarts the
     * animator if the theme enables it.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        theme?.let { applyTheme(it) }
        if (theme?.themeAnimationEnabled == true) {
            startAnimation()
        }

        iconGif?.start()
        backgroundGif?.start()
    }

    /**
     * Stops per-frame work off-screen; Glide loads are not cleared here.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.cancel()
        animator = null

        iconGif?.stop()
        backgroundGif?.stop()
    }

    /**
     * Paints, in order: the background GIF or bitmap, the gradient over it, then the icons.
     */
    override fun onDraw(canvas: Canvas) {
        // Example: the default 0.5 gives 127; the result is clamped to 0 to 255.
        val bgAlpha = ((theme?.themeBackgroundAlpha ?: 0.5f) * 255).toInt().coerceIn(0, 255)

        val currentGif = backgroundGif
        val currentBitmap = backgroundBitmap

        if (currentGif != null) {
            currentGif.alpha = bgAlpha
            // A GIF is always stretched to the full view, whatever the background mode.
            currentGif.setBounds(0, 0, width, height)
            currentGif.draw(canvas)
        } else if (currentBitmap != null) {
            val oldPaintAlpha = paint.alpha
            paint.alpha = bgAlpha

            val mode = parseBackgroundMode(theme?.themeBackgroundMode)
            when (mode) {
                BackgroundMode.CENTER_CROP -> {
                    val matrix = Matrix()
                    val viewW = width.toFloat()
                    val viewH = height.toFloat()
                    val bmpW = currentBitmap.width.toFloat()
                    val bmpH = currentBitmap.height.toFloat()

                    val scale: Float
                    var dx = 0f
                    var dy = 0f

                    // Compares aspect ratios by cross-multiplying, e.g. a 400×200 bitmap in a
                    // 300×300 view: 120000 > 60000, so scale = 1.5, scaled width 600, dx = -150,
                    // cropping 150 px from each side.
                    if (bmpW * viewH > viewW * bmpH) {
                        scale = viewH / bmpH
                        dx = (viewW - bmpW * scale) * 0.5f
                    } else {
                        scale = viewW / bmpW
                        dy = (viewH - bmpH * scale) * 0.5f
                    }

                    matrix.setScale(scale, scale)
                    // Offsets are truncated to whole pixels.
                    matrix.postTranslate(dx.toInt().toFloat(), dy.toInt().toFloat())

                    val shader = BitmapShader(currentBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
                    shader.setLocalMatrix(matrix)
                    // A copy, so the shared paint keeps its gradient shader while this draw uses
                    // the background alpha.
                    val tempPaint = Paint(paint).apply { this.shader = shader }
                    canvas.drawRect(0f, 0f, viewW, viewH, tempPaint)
                }
                BackgroundMode.FIT_XY -> {
                    val dest = RectF(0f, 0f, width.toFloat(), height.toFloat())
                    // Stretches the bitmap to the view, ignoring its aspect ratio.
                    canvas.drawBitmap(currentBitmap, null, dest, paint)
                }
                BackgroundMode.TILE -> {
                    // The repeating shader made at load tiles at native size from the top-left
                    // corner.
                    backgroundShader?.let {
                        val tempPaint = Paint(paint)
                        tempPaint.shader = it
                        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), tempPaint)
                    }
                }
            }
            paint.alpha = oldPaintAlpha
        }

        // With a shader set, only the paint's alpha matters; white makes it opaque so the
        // gradient's own colors and alpha decide the result.
        if(paint.shader != null) {
            paint.color = Color.WHITE
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
        }

        // GIF icons take precedence; the bitmap is used only when no icon GIF is set.
        iconGif?.let { gif ->
            for (i in icons) {
                canvas.save()
                canvas.translate(i.currentX, i.currentY)
                canvas.rotate(i.currentRotation)

                // Integer division, e.g. size 45 gives offset -22 and bounds -22 to 23, centred on
                // the icon position.
                val offset = -i.size / 2
                gif.setBounds(offset, offset, i.size + offset, i.size + offset)
                gif.alpha = i.alpha
                gif.draw(canvas)
                canvas.restore()
            }
        } ?: iconBitmap?.let { bmp ->
            for (i in icons) {
                // Each icon's own alpha is set on the shared paint before drawing it.
                paint.alpha = i.alpha
                canvas.save()
                canvas.translate(i.currentX, i.currentY)
                canvas.rotate(i.currentRotation)

                val half = i.size / 2f
                canvas.drawBitmap(bmp,
                    null,
                    RectF(-half, -half, half, half),
                    paint
                )
                canvas.restore()
            }
        }

        super.onDraw(canvas)
    }

    /**
     * Reapplies only when the size really changes to a positive one, since the gradient and icon
     * layout depend on it.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w > 0 && h > 0 && (w != oldw || h != oldh)) {
            applyTheme(theme)
        }
    }

    /**
     * Scheduled runnables are dropped, so drawables only redraw this view through
     * invalidateDrawable.
     */
    override fun scheduleDrawable(
        who: Drawable,
        what: Runnable,
        `when`: Long
    ) { }

    override fun unscheduleDrawable(
        who: Drawable,
        what: Runnable
    ) { }

    /**
     * Showing resumes the animator (if enabled) and the GIFs; hiding cancels and stops them.
     * startAnimation's guard prevents a duplicate animator.
     */
    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        if (visibility == VISIBLE) {
            if (theme?.themeAnimationEnabled == true)
                startAnimation()
            iconGif?.start()
            backgroundGif?.start()
        } else {
            animator?.cancel()
            animator = null

            iconGif?.stop()
            backgroundGif?.stop()
        }
    }
}
