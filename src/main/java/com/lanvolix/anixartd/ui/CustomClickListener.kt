/*
 * Debounces clicks across all instances: a click clears the shared clickEnabled flag, posts a
 * runnable that sets it back after 350 ms, and invokes onClickAction, so every subclass must also
 * be a SetCustomOnClickListener1.
 */
package com.lanvolix.anixartd.ui

import android.os.Handler
import android.view.View
import com.lanvolix.anixartd.utils.ui.SetCustomOnClickListener1

abstract class CustomClickListener : View.OnClickListener {
    final override fun onClick(v: View) {
        if(clickEnabled) {
            clickEnabled = false
            handler.postDelayed(enableClickRunnable, 350)
            (this as SetCustomOnClickListener1).onClickAction.invoke(v)
        }
    }

    companion object {
        val handler = Handler()
        val enableClickRunnable = Runnable {
            CustomClickListener.clickEnabled = true
        }
        @JvmStatic var clickEnabled = true

    }
}
