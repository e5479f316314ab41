/*
 * Copies the latest text of an edited field into a shared Ref.ObjectRef, so any holder of the same
 * ref reads the current comment text.
 */
package com.lanvolix.anixartd.ui.fragment.main.release

import android.text.Editable
import android.text.TextWatcher
import kotlin.jvm.internal.Ref

class ReleaseCommentTextWatcher(private val ref: Ref.ObjectRef<String>) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
        Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
        Unit

    override fun afterTextChanged(s: Editable?) {
        // This runs after every edit, and a null Editable is stored as the string "null" by
        // Kotlin's toString.
        ref.element = s.toString()
    }
}
