/*
 * Supplies a media3 video effect whose shader program is always built with useHdr false, whatever
 * the caller passes.
 */
package com.lanvolix.anixartd.ui.activity.swiftplayer.effects

import android.content.Context
import androidx.media3.effect.GlEffect
import androidx.media3.effect.GlShaderProgram

class AnixAnime4KEffect : GlEffect {
    override fun toGlShaderProgram(context: Context, useHdr: Boolean): GlShaderProgram {
        return AnixAnime4KShaderProgram(false)
    }
}
