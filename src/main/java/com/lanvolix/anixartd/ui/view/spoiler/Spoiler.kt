package com.lanvolix.anixartd.ui.view.spoiler

import android.view.View

interface Spoiler {
    fun isActive(): Boolean
    fun setBounds(radius: Float, cornerRadius: Float, alpha: Float)
    fun setOnSpoilerClick(listener: ((View, Spoiler) -> Unit)?)
}
