/*
 * Main-thread loop that fades the splash loading text to 30% opacity over 200 ms, hands the next
 * phrase to an end action, and reposts itself every 2500 ms until the activity is navigating or
 * finishing.
 */
package com.lanvolix.anixartd.ui.activity

import unnamed.SwitchRunnable

class TextRotationRunnable(private val activity: StartActivity) : Runnable {
    override fun run() {
        // Apart from stopAnimations removing it, this check is the only thing that ends the
        // self-posting loop.
        if (activity.isNavigating || activity.isFinishing) {
            return
        }
        val nextText = activity.nextPhrase()
        activity.binding.loadingText
            .animate()
            .alpha(0.3f)
            .setDuration(200L)
            .withEndAction(SwitchRunnable(4, this.activity, nextText))
            .start()

        activity.handler.postDelayed(this, 2500L)
    }
}
