package com.lanvolix.anixartd.utils.events

import android.view.View

class GoogleLoginRequestedEvent(val view: View, val mode: Int)
