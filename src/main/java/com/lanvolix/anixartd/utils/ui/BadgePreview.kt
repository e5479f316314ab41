/*
 * Shows a profile badge as either a still image or a Lottie animation loaded from its URL, and
 * hides both views when there is no badge or URL. The view not in use is hidden and its animation
 * cancelled, so a reused binding shows no stale badge.
 */
package com.lanvolix.anixartd.utils.ui

import android.view.View
import com.lanvolix.anixartd.database.entity.profile.Badge
import com.lanvolix.anixartd.databinding.ViewProfileBadgePreviewBinding

fun ViewProfileBadgePreviewBinding.bindBadgePreview(badge: Badge?) {
    val stillBadge = this.badge
    val animatedBadge = badgeAnim
    val badgeUrl = badge?.badgeUrl
    if (badge == null || badgeUrl.isNullOrEmpty()) {
        animatedBadge.cancelAnimation()
        stillBadge.hide()
        animatedBadge.hide()
        return
    }
    // Type 0 is a static image, any other type a Lottie animation
    if (badge.type != 0) {
        stillBadge.hide()
        animatedBadge.visibility = View.VISIBLE
        // A failed load hides the animation view instead of leaving it blank.
        animatedBadge.setFailureListener { badgeAnim.hide() }
        animatedBadge.setAnimationFromUrl(badgeUrl)
        animatedBadge.playAnimation()
    } else {
        animatedBadge.cancelAnimation()
        animatedBadge.hide()
        stillBadge.visibility = View.VISIBLE
        loadImageSimple(badge.smallBadgeUrl, stillBadge)
    }
}
