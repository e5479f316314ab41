/*
 * Extension helpers for Android views: image loading through Glide, short press animations that
 * spawn temporary icons over the screen's content root, span highlighting, measuring, and small
 * visibility and text binders. Every image helper ends in loadImage, loadCircleImage or
 * loadFileImage, and the one-line aliases further down only forward to those or to the animations
 * with fixed arguments. Remote urls become full asset urls through Common.getApiAssetsUrl with the
 * flagThree preference. loadImage also reads a device-performance switch that picks lighter
 * decoding and no cross-fade. Each animation adds views to android.R.id.content and removes them
 * in its end action.
 */
@file:JvmMultifileClass
@file:JvmName("ViewsKt")

package com.lanvolix.anixartd.utils.ui

import android.content.Context
import com.lanvolix.anixartd.ui.CustomClickableSpan
import android.widget.TextView
import android.widget.RatingBar
import android.text.style.URLSpan
import android.graphics.Bitmap
import android.graphics.Outline
import android.text.Spannable
import android.text.style.CharacterStyle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.Downsampler
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.load.resource.gif.GifOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.facebook.shimmer.ShimmerFrameLayout
import com.lanvolix.anixartd.App
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.glide.media.loader.GlideMediaModelKey
import com.lanvolix.anixartd.ui.CustomClickListener
import com.lanvolix.anixartd.ui.fragment.BaseFragment
import com.lanvolix.anixartd.utils.core.Common
import com.lanvolix.anixartd.utils.device.DevicePerformance
import unnamed.TextFormatter
import java.io.File
import java.util.regex.Pattern
import kotlin.math.cos
import kotlin.math.sin

fun View.startVoteAnimation(isPositive: Boolean, isCircled: Boolean) {
    // Анимация нажатия кнопки
    animate()
        .scaleX(0.8f).scaleY(0.8f)
        .setDuration(50)
        .setInterpolator(DecelerateInterpolator())
        .withEndAction { animate().scaleX(1f).scaleY(1f).setDuration(50).start() }
        .start()

    // Анимация иконок
    if (!isCircled) {
        // Without a content root there is nowhere to draw the flying icon, so only the press-scale
        // animation runs.
        val root = rootView.findViewById<ViewGroup>(android.R.id.content) ?: return
        val ctx = context
        val drawableRes = if (isPositive) R.drawable.ic_chevron_up_40 else R.drawable.ic_chevron_down_40
        val colorRes = if (isPositive) R.color.green else R.color.red
        val dy = if (isPositive) -150f else 150f

        // Both positions are taken on screen and subtracted, which gives the view's offset inside
        // the content root; for example, a view at (300, 900) with the root at (0, 80) puts the
        // icon at (300, 820).
        val pos = IntArray(2).apply { getLocationOnScreen(this) }
        val parentPos = IntArray(2).apply { root.getLocationOnScreen(this) }

        val icon = AppCompatImageView(ctx).apply {
            setImageResource(drawableRes)
            setColorFilter(ContextCompat.getColor(ctx, colorRes))
            x = (pos[0] - parentPos[0]).toFloat()
            y = (pos[1] - parentPos[1]).toFloat()
            // The icon takes the pressed view's size, so it starts exactly over it.
            layoutParams = FrameLayout.LayoutParams(this@startVoteAnimation.width, this@startVoteAnimation.height)
        }
        // The icon is removed in the end action below, so each tap adds one view for only 600 ms.
        root.addView(icon)
        icon.animate()
            .translationYBy(dy)
            .alpha(0f).scaleX(1.5f).scaleY(1.5f)
            .setDuration(600)
            .setInterpolator(DecelerateInterpolator())
            .withEndAction { root.removeView(icon) }
            .start()
    }
}

/**
 * Loads a remote asset path into the view with a centre-crop or fit-centre crop, optional
 * placeholders, and decoding that depends on the device-performance switch.
 */
fun ImageView.loadImage(
    url: String?,
    @DrawableRes placeholder: Int = R.drawable.placeholder,
    @DrawableRes error: Int = R.drawable.placeholder,
    withPlaceholder: Boolean = true,
    fitCenter: Boolean = false
) {
    val isBeta3 = App.prefs.flagThree
    val isEnabledCachedPref = DevicePerformance.isCachedPrefEnabled(context)

    val options = RequestOptions()
        .transform(MultiTransformation<Bitmap>(if (fitCenter) FitCenter() else CenterCrop()))
        .apply {
            // RGB_565 uses 2 bytes per pixel instead of 4, and DiskCacheStrategy.ALL keeps both
            // the source and the transformed image on disk; both apply only when the switch is on.
            if (isEnabledCachedPref) {
                set(Downsampler.DECODE_FORMAT, DecodeFormat.PREFER_RGB_565)
                    .set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_RGB_565)
                diskCacheStrategy(DiskCacheStrategy.ALL)
            }
        }

    // A null or empty url gives a null model here, so Glide never gets a relative path.
    val fullUrl = url?.takeIf { it.isNotEmpty() }?.let { Common.getApiAssetsUrl(it, isBeta3) }

    // With the switch on, the fade is disabled and has zero duration, so images appear at once;
    // otherwise they fade in over 300 ms.
    val transitionOptions = if (isEnabledCachedPref) {
        DrawableTransitionOptions().crossFade(DrawableCrossFadeFactory.Builder(0).setCrossFadeEnabled(false).build())
    } else {
        DrawableTransitionOptions().crossFade(DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build())
    }

    Glide.with(this)
        .load(fullUrl)
        .apply { if (fitCenter) fitCenter() else centerCrop() }
        .apply {
            if (withPlaceholder) {
                // An empty but non-null url still gets both drawables; a null url only gets the
                // error drawable, used as the placeholder.
                if (url != null) {
                    placeholder(placeholder)
                    error(error)
                } else {
                    placeholder(error)
                }
            }
        }
        .apply(options)
        .transition(transitionOptions)
        .into(this)
}

/**
 * Forwards with no placeholder and fit-centre, so the whole image shows inside the view.
 */
fun loadImageSimple(
    url: String?,
    view: ImageView
) {
    view.loadImage(
        url = url,
        withPlaceholder = false,
        fitCenter = true
    )
}

fun AppCompatImageView.loadCircleImageForPrefs(url: String?) {
    // Reads the same flagThree preference that loadImage uses, so circle and plain loads build
    // urls the same way.
    loadCircleImage(url, App.prefs.flagThree)
}

fun View.animateStars(rating: Int) {
    // 1) Быстрая визуальная подсказка на самой кнопке
    animate()
        .scaleX(0.7f)
        .scaleY(0.7f)
        .setDuration(80)
        .setInterpolator(DecelerateInterpolator())
        .withEndAction {
            // The shrink to 0.7 and back takes 160 ms in all, while the stars fly on their own
            // timers.
            animate()
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(80)
                .start()
        }
        .start()

    // 2) Эффект взрыва звёзд
    val root = rootView.findViewById<ViewGroup>(android.R.id.content) ?: return
    val ctx = context
    // стартовые координаты звёзд — позиция кнопки относительно корня
    val pos = IntArray(2).also(this::getLocationOnScreen)
    // Same screen-to-root offset as in startVoteAnimation, so the stars start over the button.
    val dest = IntArray(2).also(root::getLocationOnScreen)
    val baseX = (pos[0] - dest[0]).toFloat()
    val baseY = (pos[1] - dest[1]).toFloat()

    // количество звёзд равно рейтингу
    repeat(rating) { i ->
        // создаём звезду
        val star = AppCompatImageView(ctx).apply {
            setImageResource(R.drawable.ic_star_rate)
            setColorFilter(ContextCompat.getColor(ctx, R.color.colorAccent))
            x = baseX
            y = baseY
            layoutParams = FrameLayout.LayoutParams(this@animateStars.width, this@animateStars.height)
        }
        root.addView(star)

        // угол разлёта звезды в градусах (270° — вверх)
        val angleDegrees = when (rating) {
            // For ratings 2 to 5 each star's angle comes from TextFormatter.spreadAngle around
            // 270°; any other rating, 1 included, sends every star to 270°.
            2 -> TextFormatter.spreadAngle(i, 0.5f, 60f, 270f)
            3 -> TextFormatter.spreadAngle(i, 1f, 45f, 270f)
            4 -> TextFormatter.spreadAngle(i, 1.5f, 35f, 270f)
            5 -> TextFormatter.spreadAngle(i, 2f, 30f, 270f)
            else -> 270f
        }

        // угол и базовое расстояние
        val angle = Math.toRadians(angleDegrees.toDouble())
        // Later stars fly further: i = 0 gives 150, i = 2 gives 190.
        val baseDistance = 150f + 20f * i

        // конечная точка
        val dxTop = (cos(angle) * baseDistance).toFloat()
        // On screen, y grows downward, so at 270° the sine is -1 and the star rises by the full
        // distance.
        val dyTop = (sin(angle) * baseDistance).toFloat()

        // параметры анимации
        val delay = 50L * i
        val startScale = 1.5f + 0.2f * i
        // Stars alternate spin direction by index: i = 0 turns clockwise, i = 1 counter-clockwise.
        val rotation = if (i % 2 == 0) 360f else -360f
        // Each star's duration grows with its delay, so for i = 2 it waits 100 ms, runs 800 ms and
        // ends at scale 1.9.
        val duration = 700L + delay

        // The baseX and baseY terms cancel, so the target translation is just dxTop and dyTop.
        star.animate()
            .translationX(baseX + dxTop - baseX)
            .translationY(baseY + dyTop - baseY)
            .alpha(0f)
            .scaleX(startScale)
            .scaleY(startScale)
            .rotation(rotation)
            .setStartDelay(delay)
            .setDuration(duration)
            .setInterpolator(DecelerateInterpolator(1.5f))
            .withEndAction { root.removeView(star) }
            .start()
    }
}

fun getFragmentThemeColor(fragment: BaseFragment<*, *>, @AttrRes attr: Int): Int {
    // A fragment has no view before its view is created or after it is destroyed, so calling this
    // then throws.
    return resolveThemeColor(fragment.view?.context ?: throw Exception("invalid state"), attr)
}

fun Spannable.highlightMatches(pattern: Pattern, vararg colors: (String) -> CharacterStyle) {
    val matcher = pattern.matcher(this)
    while (matcher.find()) {
        // Each match reads its own text, and each factory is called once per match, so every range
        // gets a fresh span object; setting one object twice would move it, not add it.
        val word = subSequence(matcher.start(), matcher.end()).toString()
        val start = matcher.start()
        val end = matcher.end()
        for (color in colors) {
            setSpan(color(word), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}

fun View.measureHeightForWidth(): Int {
    val parentView = this.parent as? ViewGroup
    // The available width is the parent's width minus its start and end padding; for example, 1080
    // with 32 on each side gives 1016. The width is 0 when there is no ViewGroup parent or it is
    // not laid out.
    val width = ((parentView?.width ?: 0) - (parentView?.paddingStart ?: 0) - (parentView?.paddingEnd ?: 0))
    return if (width > 0) {
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

        // Measuring overwrites the view's measured size until its next layout pass.
        measure(widthMeasureSpec, heightMeasureSpec)
        this.measuredHeight
    } else 0
}

/**
 * INVISIBLE reads as true; only GONE reads as false.
 */
inline var View.visNameWithGone: Boolean
    get() = visibility != View.GONE
    set(value) {
        // false always sets GONE, never INVISIBLE, so the view also gives up its space.
        visibility = if (value) View.VISIBLE else View.GONE
    }

fun ImageView.loadFileImage(
    file: File
) {
    // Local files always fade in over 300 ms and skip the performance switch and disk-cache
    // settings that loadImage uses.
    val options = RequestOptions()
        .transform(MultiTransformation<Bitmap>(CenterCrop()))

    Glide.with(this)
        .load(file)
        .centerCrop()
        .placeholder(R.drawable.placeholder_image)
        .apply(options)
        .transition(DrawableTransitionOptions().crossFade(DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()))
        .into(this)
}

fun AppCompatImageView.loadCircleImage(
    url: String?,
    withFlag3: Boolean
) {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // The outline is the largest centred circle: a 200×120 view gives size 120, left 40,
            // top 0, right 160, bottom 120 and radius 60.
            val size = minOf(view.width, view.height)
            if (size <= 0) {
                outline.setEmpty()
                return
            }

            val left = (view.width - size) / 2
            val top = (view.height - size) / 2
            val right = left + size
            val bottom = top + size
            val radius = size / 2f

            outline.setRoundRect(left, top, right, bottom, radius)
        }
    }
    // The outline only shapes the image once clipping to it is on.
    clipToOutline = true

    val fullUrl = Common.getApiAssetsUrl(url, withFlag3)

    Glide.with(this)
        .load(fullUrl)
        .centerCrop()
        .placeholder(R.drawable.placeholder_circle)
        .into(this)
}

// The same loads and animations under the names the screens call them by.

/** A rounded avatar is clipped to a circle where the view can be (AppCompatImageView). */
@JvmOverloads
fun ImageView.loadAvatar(url: String?, isRounded: Boolean = true) {
    // Round avatars need AppCompatImageView; any other view, or isRounded false, gets a plain
    // rectangular load with the default placeholders.
    if (isRounded && this is AppCompatImageView) loadCircleImageForPrefs(url) else loadImage(url)
}

fun ImageView.setAvatar(url: String?) = loadAvatar(url)

fun ImageView.setAvatarWithPlaceholder(url: String?) = loadAvatar(url)

fun ImageView.loadAvatarSized(url: String?) = loadAvatar(url)

fun ImageView.loadChannelAvatar(url: String?, isRounded: Boolean) = loadAvatar(url, isRounded)

/**
 * needCircle defaults to false, so this loads a rectangle unless a caller asks for a circle.
 */
fun ImageView.setImage(url: String?, needCircle: Boolean = false) = loadAvatar(url, needCircle)

fun ImageView.loadImageUrl(url: String?) = loadImage(url)

fun ImageView.loadImageSized(url: String?) = loadImage(url)

/**
 * Icons and badges load with no placeholder or error drawable.
 */
fun ImageView.loadIcon(url: String?) = loadImage(url, withPlaceholder = false)

fun ImageView.loadBadge(url: String?) = loadImage(url, withPlaceholder = false)

fun loadImageInto(url: String?, view: ImageView) = view.loadImage(url)

fun ImageView.loadImageFile(file: File) = loadFileImage(file)

@JvmName("loadImageFileInto")
fun loadImageFile(view: ImageView, file: File) = view.loadFileImage(file)

fun View.animateRating(rating: Int) = animateStars(rating)

fun View.animateVoteButton(isPositive: Boolean, isCircled: Boolean) = startVoteAnimation(isPositive, isCircled)

fun View.animateSelection(isPositive: Boolean, isCircled: Boolean) = startVoteAnimation(isPositive, isCircled)

/**
 * Loads the image at the url into the view (the image rows pass their poster or avatar url).
 */
fun ImageView.setTextOrHide(url: String?) = loadImage(url)

/**
 * Loads the image at the url into the view (the friend rows pass their avatar url).
 */
fun ImageView.setText(url: String?) = loadImage(url)

// Visibility under the names some rows call it by: the view shows when visible is true, and
// otherwise is gone (or invisible with keepSpace).
fun View.animateClick(visible: Boolean, keepSpace: Boolean = false) = setVisibilityTriState(visible, keepSpace)

/**
 * The arguments go to setVisible unchanged and in the same order.
 */
fun setChecked(view: View, visible: Boolean, isGone: Boolean) = setVisible(view, visible, isGone)

/** Hides a comment's message while it is collapsed (hidden or deleted). */
fun View.setMaxLinesCollapsed(collapsed: Boolean) = setVisibilityTriState(!collapsed, false)

/**
 * collapsed = true passes visible = false with keepSpace false.
 */
fun View.setCollapsed(collapsed: Boolean) = setMaxLinesCollapsed(collapsed)

/** Hides the view (the spoiler toggle of a reused notification row, the "more" of a date). */
fun resetView(view: View) = view.hide()

fun View.resetLayout() = hide()

/**
 * Marks the text as a hidden spoiler, the state the spoiler toggle flips back and forth.
 */
fun TextView.setSpoilerStyle() {
    // The tag and the selected state together mark the hidden state; invalidate makes the text
    // redraw with it.
    tag = "spoiler"
    isSelected = true
    invalidate()
}

/** The channel's name, with the verified mark after it for a verified channel. */
fun TextView.bindChannelName(name: String?, isVerified: Boolean) {
    text = name
    // The mark goes at the end side, which is the right in left-to-right text; passing 0 clears
    // it, so a reused row that is not verified loses the mark.
    setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, if (isVerified) R.drawable.ic_check else 0, 0)
}

/** Sets the bottom margin to dp plus the bottom inset (pixels). */
fun View.applyBottomMargin(dp: Int, bottomInset: Int) {
    // Views without margin params are left unchanged.
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    // For example, if Views.dpToPx gives 32 for 16 dp and the inset is 48, the margin becomes 80
    // pixels.
    params.bottomMargin = Views.dpToPx(context, dp.toFloat()) + bottomInset
    // Setting layoutParams again makes the view request a new layout, so the new margin takes
    // effect.
    layoutParams = params
}

/**
 * On Android 9 a RatingBar can draw its stars untinted; a mutated copy of the progress drawable is
 * set again so that they are drawn with their tint.
 */
fun RatingBar.fixRatingBar() {
    // mutate gives this bar its own drawable state, not one shared with other users of the
    // resource; a null drawable stays null.
    progressDrawable = progressDrawable?.mutate()
}
