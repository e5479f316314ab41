/*
 * Copies an edited text field into a shared string reference after each change, so its owner reads
 * the latest status without querying the view.
 */
package com.lanvolix.anixartd.ui.fragment.main.profile

import android.text.Editable
import android.text.TextWatcher
import kotlin.jvm.internal.Ref

class StatusTextWatcher(private val statusRef: Ref.ObjectRef<String>) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // A null Editable is stored as an empty string, so the reference never holds null.
        statusRef.element = s?.toString() ?: ""
    }
}
