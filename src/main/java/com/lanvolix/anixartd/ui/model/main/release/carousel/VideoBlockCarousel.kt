/*
 * Gives HorizontalCarousel a separate named subtype, built from a Context, with no new members.
 */
package com.lanvolix.anixartd.ui.model.main.release.carousel

import android.content.Context
import com.lanvolix.anixartd.ui.model.HorizontalCarousel

class VideoBlockCarousel(
    context: Context
) : HorizontalCarousel(context)
