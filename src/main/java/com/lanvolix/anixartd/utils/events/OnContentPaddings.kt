/*
 * Holds a View plus padding defaulting to 0 and animate defaulting to true.
 */
package com.lanvolix.anixartd.utils.events

import android.view.View

class OnContentPaddings(
    val view: View,
    val padding: Int = 0,
    val animate: Boolean = true
)
