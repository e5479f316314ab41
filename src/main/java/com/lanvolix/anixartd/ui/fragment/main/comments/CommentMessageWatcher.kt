/*
 * Keeps a shared mutable reference in step with edited text: after every change it stores the
 * whole current text in messageRef.element, and the other callbacks do nothing.
 */
package com.lanvolix.anixartd.ui.fragment.main.comments

import android.text.Editable
import android.text.TextWatcher
import kotlin.jvm.internal.Ref

class CommentMessageWatcher(private val messageRef: Ref.ObjectRef<String?>) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        val message = editable.toString()
        messageRef.element = message
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
