/*
 * Pairs a View with an Int mode whose values are not defined here.
 */
package com.lanvolix.anixartd.utils.events

import android.view.View

class ContentWidthEvent(val view: View, val mode: Int)
