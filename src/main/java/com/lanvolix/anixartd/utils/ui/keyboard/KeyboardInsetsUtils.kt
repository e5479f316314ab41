/*
 * Attaches a padding insets listener to a view group and asks for an insets dispatch right away.
 */
package com.lanvolix.anixartd.utils.ui.keyboard

import android.view.ViewGroup

import androidx.core.view.ViewCompat

import unnamed.WindowInsetsPaddingListener

fun ViewGroup.applyKeyboardInsets() {
    ViewCompat.setOnApplyWindowInsetsListener(this, WindowInsetsPaddingListener(false, 1))
    ViewCompat.requestApplyInsets(this)
}
