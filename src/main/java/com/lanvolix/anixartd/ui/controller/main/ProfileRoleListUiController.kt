/*
 * Turns a page of profiles and their roles into Epoxy models: one row per profile, then either a
 * loading footer or an error footer. All clicks go to the supplied Listener.
 */
package com.lanvolix.anixartd.ui.controller.main

import com.lanvolix.anixartd.database.entity.profile.RoleDto
import com.lanvolix.anixartd.ui.model.main.ProfileRoleListModel
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.profile.ProfileRole
import com.lanvolix.anixartd.epoxy.Typed5EpoxyController
import com.lanvolix.anixartd.ui.model.common.ErrorModel
import com.lanvolix.anixartd.ui.model.common.ErrorModel_
import com.lanvolix.anixartd.ui.model.common.LoadingModel_
import com.lanvolix.anixartd.ui.model.main.ProfileRoleListModel_

class ProfileRoleListUiController() :
    Typed5EpoxyController<List<ProfileRole>, Long, Boolean, Boolean, ProfileRoleListUiController.Listener>() {

    init {
        isDebugLoggingEnabled = false
        // Epoxy drops any later model whose id repeats an earlier one, so two items with the same
        // profile id produce only one row.
        setFilterDuplicates(true)
    }

    override fun buildModels(
        items: List<ProfileRole>,
        itemCount: Long,
        isLoading: Boolean,
        hasError: Boolean,
        listener: Listener
    ) {
        items.forEach { profile ->
            ProfileRoleListModel_(R.layout.item_profile_role_list).apply {
                id(profile.id)
                userId = profile.id
                nickname = profile.login
                avatarUrl = profile.avatar
                animationUrl = profile.badgeUrl
                animationType = profile.badgeType
                verified = profile.isVerified
                roles = profile.roles
                this.listener = listener
            }.addTo(this)
        }

        // The error footer takes precedence over loading: both true shows only the error footer,
        // loading alone shows the spinner, and both false adds no footer.
        if (isLoading && !hasError) {
            LoadingModel_()
                .id("loading")
                .addTo(this)
        } else {
            if (hasError) {
                ErrorModel_()
                    .id("error")
                    .listener(listener)
                    .addTo(this)
            }
        }
    }

    /**
     * Counts the models from the last build, so a lone loading or error footer makes this return
     * false.
     */
    fun isEmpty() = adapter.itemCount == 0

    interface Listener : ErrorModel.Listener {
        fun onLoadMore()
        fun onRoleClick(role: RoleDto)
        fun onClick(model: ProfileRoleListModel)
    }
}
