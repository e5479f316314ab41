/*
 * Copies the editor's text into a shared Ref.ObjectRef after every change, so any holder of that
 * ref reads the latest text.
 */
package com.lanvolix.anixartd.ui.fragment.main.articles

import android.text.Editable
import android.text.TextWatcher

import kotlin.jvm.internal.Ref

class CommentEditorTextWatcher(private val ref: Ref.ObjectRef<String>) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        // A null editable becomes the string "null" through Kotlin's nullable toString.
        val comment = editable.toString()
        ref.element = comment
    }

}
