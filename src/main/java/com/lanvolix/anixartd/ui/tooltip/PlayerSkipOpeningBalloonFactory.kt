package com.lanvolix.anixartd.ui.tooltip

import android.content.Context

import androidx.lifecycle.LifecycleOwner

import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.lanvolix.anixartd.R

/**
 * Each create call builds a new tooltip that shows R.string.tooltip_player_skip_opening, with the
 * arrow on the bottom edge.
 */
class PlayerSkipOpeningBalloonFactory : Balloon.Factory() {
    override fun create(context: Context, lifecycleOwner: LifecycleOwner): Balloon =
        Balloon.Builder(context).apply {
            lI1l1I1ll1()
            l1111lII1I = ArrowOrientation.BOTTOM
            // ALIGN_ANCHOR positions the arrow by the anchor view rather than by the balloon.
            lIIlI11I1I = ArrowPositionRules.ALIGN_ANCHOR
            l1Il1l1I1I()
            IllII1l1I1()
            l1II1lIIlI()
            IIl11lIIll()
            IllIl1l1lI()
            lIl1111l1(R.string.tooltip_player_skip_opening)
            lIl1Il111 = 14f
            llllllIllI()
            lll1Illll()
            lllIIIII1I = BalloonAnimation.OVERSHOOT
            ll1lIIlII1 = 3500L
            I1ll1lIllI = false
            lIll1l1II1 = lifecycleOwner
        }.IIlll1lIIl()
}
