/*
 * Declares a horizontal carousel view that Epoxy generates a model for, laid out full width and as
 * tall as its content.
 */
package com.lanvolix.anixartd.ui.model.main.profile.friends.carousel

import android.content.Context
import com.airbnb.epoxy.ModelView
import com.lanvolix.anixartd.ui.model.HorizontalCarousel

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class RecommendationCarousel @JvmOverloads constructor(context: Context) : HorizontalCarousel(context)
