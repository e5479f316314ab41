package com.lanvolix.anixartd.ui.fragment.main.preference

import android.text.Editable
import android.text.TextWatcher
import com.lanvolix.anixartd.databinding.DialogProfileDeletionRequestBinding

/**
 * Вспомогательный класс для наблюдения за текстом в поле ввода пароля в диалоге.
 * @param binding Привязка диалога.
 */
class PasswordErrorClearWatcher(private val binding: DialogProfileDeletionRequestBinding) : TextWatcher {
    /**
     * Any edit clears the incorrect-password error set by the fragment, so the error shows only
     * until the user retypes.
     */
    override fun afterTextChanged(s: Editable?) {
        binding.passwordInputLayout.error = null
    }

    /**
     * Unused callbacks that TextWatcher requires.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
