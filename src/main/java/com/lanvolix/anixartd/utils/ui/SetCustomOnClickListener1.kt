package com.lanvolix.anixartd.utils.ui

import android.view.View
import com.lanvolix.anixartd.ui.CustomClickListener

/**
 * The click listener that the view helpers set: CustomClickListener lets one click through each
 * 350 ms and hands it to onClickAction.
 */
class SetCustomOnClickListener1(val onClickAction: (View) -> Any?) : CustomClickListener()
