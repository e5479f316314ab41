/*
 * Inherits all behaviour from HorizontalCarousel unchanged and adds no members of its own.
 */
package com.lanvolix.anixartd.ui.model.main.schedule.carousel

import android.content.Context

import com.lanvolix.anixartd.ui.model.HorizontalCarousel

class ScheduleCarousel(context: Context) : HorizontalCarousel(context)
