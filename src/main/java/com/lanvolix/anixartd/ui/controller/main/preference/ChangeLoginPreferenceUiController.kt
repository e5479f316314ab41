/*
 * Builds the change-login screen from ten typed values. When initialized, it adds one header row
 * that edits the login and shows its check status and suggestions. After that it adds at most one
 * status row, chosen from two flags. Each setData call of the typed base passes all ten values
 * straight into buildModels, so nothing is kept here between builds.
 */
package com.lanvolix.anixartd.ui.controller.main.preference

import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.epoxy.Typed10EpoxyController
import com.lanvolix.anixartd.ui.model.common.ErrorModel
import com.lanvolix.anixartd.ui.model.common.ErrorModel_
import com.lanvolix.anixartd.ui.model.common.LoadingModel_
import com.lanvolix.anixartd.ui.model.main.preference.LoginChangeHeaderModel_
import com.lanvolix.anixartd.ui.state.main.preference.ChangeLoginPreferenceState

/**
 * The change-login screen: the editable login with its check result and suggestions, then a
 * loading row or the error row.
 */
class ChangeLoginPreferenceUiController : Typed10EpoxyController<
        ArrayList<Any>?,
        String?,
        String?,
        ChangeLoginPreferenceState.LoginCheckStatus?,
        List<Any>?,
        Boolean,
        Long,
        Boolean,
        Boolean,
        ChangeLoginPreferenceUiController.Listener
        >() {

    override fun buildModels(
        history: ArrayList<Any>?,
        pendingLogin: String?,
        login: String?,
        checkStatus: ChangeLoginPreferenceState.LoginCheckStatus?,
        warnings: List<Any>?,
        isInitialized: Boolean,
        lastChangeTime: Long,
        isSaved: Boolean,
        isLoading: Boolean,
        listener: Listener
    ) {
        // Before initialization the header is left out, so the list holds only the status row or
        // nothing.
        if (isInitialized) {
            // The login can be edited only while lastChangeTime is 0, and any other stored change
            // time makes the field read-only. A null status falls back to IDLE, and each warning
            // is shown through its toString.
            LoginChangeHeaderModel_(R.layout.item_change_login_edit)
                .id("loginChangeHeader")
                .login(login.orEmpty())
                .originalLogin(pendingLogin.orEmpty())
                .timestamp(lastChangeTime)
                .editable(lastChangeTime == 0L)
                .status(checkStatus ?: ChangeLoginPreferenceState.LoginCheckStatus.IDLE)
                .suggestions(warnings.orEmpty().map { it.toString() })
                .listener(listener)
                .addTo(this)
        }
        when {
            isLoading -> ErrorModel_().id("error").listener(listener).addTo(this)
            isSaved -> LoadingModel_().id("loading").addTo(this)
        }
    }

    // True when the last finished build put no rows in the adapter.
    fun isEmpty(): Boolean = adapter.itemCount == 0

    interface Listener : ErrorModel.Listener {
        fun onClearHistoryClick()
        fun onRetryClick()

        /**
         * The error row's retry goes to onRetryClick.
         */
        override fun onRetry() = onRetryClick()
    }

    companion object {
        /** Every row spans the whole grid. */
        @JvmStatic
        fun spanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = totalSpanCount

        /**
         * Same as spanSize: every row fills the full width, for example 2 of 2 columns.
         */
        @JvmStatic
        fun secondarySpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = totalSpanCount
    }
}
