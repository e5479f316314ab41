/*
 * Shows a vertical list of login strings, each row reporting its string on click, plus a refresh
 * button, and hides itself when there is nothing to show. setSuggestions rebuilds the rows only
 * when the list changed or the view was hidden, but updates the refresh button on every call.
 * clearSuggestions, also reached through clear, empties the rows, re-enables the button without a
 * listener and hides the view.
 */
package com.lanvolix.anixartd.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.lanvolix.anixartd.databinding.ItemLoginSuggestionBinding
import com.lanvolix.anixartd.databinding.ViewLoginSuggestionsBinding
import com.lanvolix.anixartd.utils.ui.setOnClick

class LoginSuggestionsView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {

    private val binding = ViewLoginSuggestionsBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private var suggestions: List<String> = emptyList()

    init {
        orientation = VERTICAL
        visibility = View.GONE
    }

    fun clear() = clearSuggestions()

    fun clearSuggestions() {
        // Rows are removed only when a list was stored, but the button reset and hiding below run
        // on every call.
        if (suggestions.isNotEmpty()) {
            binding.suggestionsContainer.removeAllViews()
            suggestions = emptyList()
        }

        binding.refreshButton.isEnabled = true
        binding.refreshButton.alpha = 1f
        binding.refreshButton.setOnClickListener(null)
        visibility = View.GONE
    }

    fun setSuggestions(
        suggestions: List<String>,
        onSuggestionClick: (String) -> Unit,
        onRefreshClick: () -> Unit,
        isRefreshing: Boolean
    ) {
        if (suggestions.isEmpty()) {
            clearSuggestions()
            return
        }

        // Lists compare by content, so an equal list while visible keeps the existing rows, and
        // those rows keep the onSuggestionClick lambda from the call that built them.
        if (this.suggestions != suggestions || visibility != VISIBLE) {
            binding.suggestionsContainer.removeAllViews()
            val inflater = LayoutInflater.from(context)

            suggestions.forEachIndexed { index, suggestion ->
                val itemBinding = ItemLoginSuggestionBinding.inflate(
                    inflater,
                    binding.suggestionsContainer,
                    false
                )
                itemBinding.loginText.text = suggestion
                // Only the last row hides its divider: with three suggestions, rows 0 and 1 show
                // one.
                itemBinding.divider.visibility = if (index == suggestions.lastIndex) View.GONE else View.VISIBLE
                itemBinding.container.setOnClick {
                    onSuggestionClick(suggestion)
                }
                binding.suggestionsContainer.addView(itemBinding.root)
            }

            this.suggestions = suggestions
        }

        // While refreshing, the button is disabled, dimmed to 0.6 alpha and has no listener.
        binding.refreshButton.apply {
            isEnabled = !isRefreshing
            alpha = if (isRefreshing) 0.6f else 1f
            if (isRefreshing) {
                setOnClickListener(null)
            } else {
                setOnClick { onRefreshClick() }
            }
        }
        visibility = View.VISIBLE
    }
}
