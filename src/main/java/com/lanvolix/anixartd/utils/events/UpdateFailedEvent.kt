/*
 * Pairs a showError flag with the View involved.
 */
package com.lanvolix.anixartd.utils.events

import android.view.View

class UpdateFailedEvent(val showError: Boolean, val view: View)
