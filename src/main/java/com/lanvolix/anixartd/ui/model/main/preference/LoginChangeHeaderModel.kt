package com.lanvolix.anixartd.ui.model.main.preference

import android.text.Editable
import android.text.TextWatcher
import com.airbnb.epoxy.EpoxyModel
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemChangeLoginEditBinding
import com.lanvolix.anixartd.presentation.main.preference.ChangeLoginPreferencePresenterListener
import com.lanvolix.anixartd.ui.controller.main.preference.ChangeLoginPreferenceUiController
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.ui.state.main.preference.ChangeLoginPreferenceState
import com.lanvolix.anixartd.utils.time.Time
import com.lanvolix.anixartd.utils.ui.setSafeClickListener
import com.lanvolix.anixartd.utils.ui.setVisible

/**
 * Editable login header. The listener must implement ChangeLoginPreferencePresenterListener; every
 * cast below throws ClassCastException otherwise.
 */
abstract class LoginChangeHeaderModel(layout: Int) : ViewBindingModel<ItemChangeLoginEditBinding>(layout) {
    interface Listener
    @JvmField var listener: ChangeLoginPreferenceUiController.Listener? = null

    lateinit var login: String
    lateinit var originalLogin: String
    var timestamp: Long = 0
    var editable: Boolean = false
    lateinit var status: ChangeLoginPreferenceState.LoginCheckStatus
    lateinit var suggestions: List<String>

    override fun bind(binding: ItemChangeLoginEditBinding) {
        val loginEditText = binding.loginEditText

        // updateViews runs first. It detaches any tagged watcher around setText, so text set by
        // code is never reported to the presenter.
        updateViews(binding)

        // The watcher is kept in a view tag so that a recycled EditText can drop the previous
        // binding's watcher. Without this, watchers would stack up and each keystroke would call
        // onLoginChanged once per stacked watcher.
        val existingWatcher =
            loginEditText.getTag(R.id.login_change_text_watcher) as? TextWatcher
        if (existingWatcher != null) {
            loginEditText.removeTextChangedListener(existingWatcher)
        }
        loginEditText.setTag(R.id.login_change_text_watcher, null)
        val newWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Every edit sends the whole current text to the presenter.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                (listener as ChangeLoginPreferencePresenterListener).presenter.onLoginChanged(s.toString())
            }
            override fun afterTextChanged(s: Editable?) {}
        }
        loginEditText.addTextChangedListener(newWatcher)
        loginEditText.setTag(R.id.login_change_text_watcher, newWatcher)

        // The next-change date shows only while the login cannot be edited.
        binding.layoutNextChangeAvailableAt.setVisible(!editable, false)
        binding.tvNextChangeAvailableAt.text = Time.formatDate(timestamp)

        // Нажатие на кнопку "Изменить"
        binding.btnChange.setSafeClickListener {
            val presenter = (listener as ChangeLoginPreferencePresenterListener).presenter
            presenter.onClickChangeLogin()
        }
    }

    /**
     * This mirrors bind: the watcher, the click handler and the chips are all removed, so the
     * recycled view keeps nothing from this model.
     */
    override fun unbind(binding: ItemChangeLoginEditBinding) {
        val existingWatcher =
            binding.loginEditText.getTag(R.id.login_change_text_watcher) as? TextWatcher
        if (existingWatcher != null) {
            binding.loginEditText.removeTextChangedListener(existingWatcher)
        }
        binding.loginEditText.setTag(R.id.login_change_text_watcher, null)
        binding.btnChange.setOnClickListener(null)
        binding.loginSuggestions.clearSuggestions()
    }

    override fun bindChanges(binding: ItemChangeLoginEditBinding, previouslyBoundModel: EpoxyModel<*>) {
        // Payload codes: 0 originalLogin, 1 login, 2 status, 3 suggestions, 4 editable, 5
        // timestamp.
        val changes = mutableListOf<Int>()
        if (previouslyBoundModel is LoginChangeHeaderModel) {
            if (originalLogin != previouslyBoundModel.originalLogin)
                changes.add(0)
            if (login != previouslyBoundModel.login)
                changes.add(1)
            if (status != previouslyBoundModel.status)
                changes.add(2)
            if (suggestions != previouslyBoundModel.suggestions)
                changes.add(3)
            if (editable != previouslyBoundModel.editable)
                changes.add(4)
            if (timestamp != previouslyBoundModel.timestamp)
                changes.add(5)
        }
        if (changes.isNotEmpty()) bindPayloads(binding, changes)
    }

    override fun bindPayloads(binding: ItemChangeLoginEditBinding, changes: List<Any>) {
        // Codes 0–4 all feed updateViews. For example, the button's enabled state depends on
        // login, originalLogin, status and editable together. Code 5 touches only the date.
        if (changes.contains(0) || changes.contains(1) || changes.contains(2) || changes.contains(3) || changes.contains(4)) {
            updateViews(binding)
        }
        if (changes.contains(4)) {
            binding.layoutNextChangeAvailableAt.setVisible(!editable, false)
        }
        if (changes.contains(5)) {
            binding.tvNextChangeAvailableAt.text = Time.formatDate(timestamp)
        }
    }

    fun updateViews(binding: ItemChangeLoginEditBinding) {
        val loginEditText = binding.loginEditText
        val loginInputLayout = binding.loginInputLayout
        val btnChange = binding.btnChange
        val loginSuggestionsChipGroup = binding.loginSuggestions

        // Установка текста логина
        val currentText = loginEditText.text?.toString().orEmpty()
        // Text is only rewritten when it differs. Input echoed back unchanged by the presenter
        // therefore keeps the user's cursor.
        if (currentText != login) {
            val watcher = loginEditText.getTag(R.id.login_change_text_watcher) as? TextWatcher
            if (watcher != null) loginEditText.removeTextChangedListener(watcher)

            loginEditText.setText(login)
            // This puts the cursor at the end: for "abc" it goes to 3. minOf keeps the selection
            // within the text actually stored.
            loginEditText.setSelection(minOf(login.length, loginEditText.text?.length ?: 0))

            if (watcher != null) loginEditText.addTextChangedListener(watcher)
        }

        // Состояние валидации
        val context = binding.rootLayout.context
        when (status) {
            ChangeLoginPreferenceState.LoginCheckStatus.IDLE -> {
                loginInputLayout.error = null
                loginInputLayout.isErrorEnabled = false
                // A single space keeps the helper line occupied, so the field's height stays the
                // same when the helper text changes to "available" or an error.
                loginInputLayout.helperText = " "
            }
            ChangeLoginPreferenceState.LoginCheckStatus.CHECKING -> {
                loginInputLayout.error = null
                loginInputLayout.isErrorEnabled = false
                loginInputLayout.helperText = " "
            }
            ChangeLoginPreferenceState.LoginCheckStatus.AVAILABLE -> {
                loginInputLayout.error = null
                loginInputLayout.isErrorEnabled = false
                loginInputLayout.helperText = context.getString(R.string.login_available)
            }
            ChangeLoginPreferenceState.LoginCheckStatus.TAKEN -> showError(binding, context.getString(R.string.error_login_already_taken))
            ChangeLoginPreferenceState.LoginCheckStatus.TOO_SHORT -> showError(binding, context.getString(R.string.error_login_too_short))
            ChangeLoginPreferenceState.LoginCheckStatus.TOO_LONG -> showError(binding, context.getString(R.string.error_login_too_long))
            ChangeLoginPreferenceState.LoginCheckStatus.INVALID -> showError(binding, context.getString(R.string.error_login_invalid))
        }

        // Подсказки логина
        val noSuggestions = suggestions.isEmpty()
        // Suggestions appear only when the field is editable, the list is non-empty and the status
        // is TAKEN or CHECKING. While CHECKING they are drawn as loading.
        val preferSuggestions = (status == ChangeLoginPreferenceState.LoginCheckStatus.TAKEN || status == ChangeLoginPreferenceState.LoginCheckStatus.CHECKING)
        if (editable && preferSuggestions && noSuggestions.not()) {
            loginSuggestionsChipGroup.setSuggestions(
                suggestions = suggestions,
                onSuggestionClick = { suggestion ->
                    val presenter = (listener as ChangeLoginPreferencePresenterListener).presenter
                    presenter.onLoginChanged(suggestion)
                },
                onRefreshClick = {},
                isRefreshing = (status == ChangeLoginPreferenceState.LoginCheckStatus.CHECKING)
            )
        } else {
            loginSuggestionsChipGroup.clearSuggestions()
        }

        // Кнопка изменения
        loginInputLayout.isEnabled = editable
        loginEditText.isEnabled = editable
        btnChange.setVisible(editable, false)
        // Submitting is allowed only for an available login that differs from the current one.
        btnChange.isEnabled = editable && status == ChangeLoginPreferenceState.LoginCheckStatus.AVAILABLE && login != originalLogin
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_change_login_edit
    }

    companion object {
        /**
         * The space helper text is kept so that the height does not change when the error appears.
         */
        fun showError(binding: ItemChangeLoginEditBinding, error: String?) {
            binding.loginInputLayout.helperText = " "
            binding.loginInputLayout.error = error
        }
    }
}
