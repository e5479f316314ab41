package com.lanvolix.anixartd.utils.ui.animation

import android.view.View
import android.view.animation.PathInterpolator

/**
 * Общие интерполяторы для анимации нижней навигации.
 */
object BottomBarMotion {
    /** Вход: плавное замедление у финальной позиции. */
    val enterInterpolator = PathInterpolator(0.05f, 0.7f, 0.1f, 1f)

    /** Выход: ускорение к концу (ease-in). */
    val exitInterpolator = PathInterpolator(0.3f, 0f, 0.8f, 0.15f)
}

/** Slides the bar up into place from one bar height below. */
fun View.animateBottomBar() {
    prepareForBottomBarMotion()
    translationY = height.toFloat()
    animate().translationY(0f).setInterpolator(BottomBarMotion.enterInterpolator).setDuration(250).start()
}
