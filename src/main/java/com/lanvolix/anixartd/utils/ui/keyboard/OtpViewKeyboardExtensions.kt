/*
 * Gives an OTP input focus and runs focusAndShowKeyboard, then runs it again after 150 ms. If
 * layout is still pending, a one-shot layout listener waits for the next layout pass and then does
 * the same two calls.
 */
package com.lanvolix.anixartd.utils.ui.keyboard

import android.view.View

import com.mukesh.OtpView

import unnamed.ViewAnimationTask

fun OtpView.focusAndShowKeyboardWhenReady() {
    if (isLaidOut && !isLayoutRequested) {
        focusAndShowKeyboard()
        postDelayed({ focusAndShowKeyboard() }, 150)
    } else {
        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
            ) {
                // The listener is removed first, so later layout passes do not request focus
                // again.
                v.removeOnLayoutChangeListener(this)
                this@focusAndShowKeyboardWhenReady.focusAndShowKeyboard()
                this@focusAndShowKeyboardWhenReady.postDelayed({ this@focusAndShowKeyboardWhenReady.focusAndShowKeyboard() }, 150)
            }
        })
    }
}

fun View.focusAndShowKeyboard() {
    requestFocus()
    post(ViewAnimationTask(this, 0))
}
