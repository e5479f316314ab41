package com.lanvolix.anixartd.utils

import android.view.View
import com.lanvolix.anixartd.utils.ui.setOnClick

/**
 * Makes the view take its own taps (clickable and focusable), so a tap on it does not reach the
 * row behind it.
 */
fun View.setupButton() {
    isClickable = true
    isFocusable = true
}

fun View.setOnDebouncedClickListener(action: (View) -> Any?) = setOnClick(action)
