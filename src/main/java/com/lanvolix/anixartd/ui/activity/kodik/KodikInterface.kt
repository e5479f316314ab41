/*
 * Exposes one JavaScript-callable method, advertEnded, which finishes the Activity it wraps.
 */
package com.lanvolix.anixartd.ui.activity.kodik

import android.app.Activity
import android.webkit.JavascriptInterface

class KodikInterface(val activity: Activity) {
    @JavascriptInterface
    fun advertEnded(){
        activity.finish()
    }
}
