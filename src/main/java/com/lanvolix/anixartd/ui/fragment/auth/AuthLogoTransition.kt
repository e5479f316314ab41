/*
 * Bundles the floating logo and the optional app-name view placed on a root view for the logo
 * animation, along with their start bounds, start text size and source views; removeFloatingViews
 * takes both floating views off the root.
 */
package com.lanvolix.anixartd.ui.fragment.auth

import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView

data class AuthLogoTransition(
    val rootView: ViewGroup,
    val floatingLogo: AppCompatImageView,
    val floatingAppName: TextView?,
    val startLogoRect: RectF,
    val startAppNameRect: RectF?,
    val startAppNameTextSize: Float,
    val sourceLogoView: View,
    val sourceAppNameView: TextView?,
) {

    fun removeFloatingViews() {
        rootView.removeView(floatingLogo)
        floatingAppName?.let(rootView::removeView)
    }
}
