/*
 * Lists found profiles in the search controller, one full-row ProfileModel_ per entry in the
 * profiles list, in list order. Every row gets the shared ProfileSearchListener, and emptiness
 * follows the profiles list alone.
 */
package com.lanvolix.anixartd.ui.controller.main.search.state

import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.profile.Profile
import com.lanvolix.anixartd.ui.controller.main.search.SearchUiController
import com.lanvolix.anixartd.ui.model.main.profile.ProfileModel
import com.lanvolix.anixartd.ui.model.main.profile.ProfileModel_
import unnamed.SpanOverrideCallback

class ProfileSearchUiControllerState(
    type: Int,
    title: String,
    items: List<*>?,
    subtitle: String,
    hint: String,
    loading: Boolean,
    val profiles: List<Profile>,
    val listener: ProfileSearchListener
) : SearchUiControllerState(type, title, items, subtitle, hint, loading) {

    override fun buildModels(controller: SearchUiController) = with(controller) {
        // Each row's id is the profile id, and the model is built with the item_profile layout.
        // Every row also gets the same span override that the feed state uses for its separators.
        profiles.forEach { profile ->
            ProfileModel_(R.layout.item_profile)
                .id(profile.id)
                .name(profile.login)
                .subtitle(profile.avatar)
                .showBadge(profile.isOnline)
                .userId(profile.badgeId)
                .status(profile.badgeName)
                .mediaType(profile.badgeType)
                .avatarUrl(profile.badgeUrl)
                .isPremium(profile.isVerified)
                .listener(listener)
                .spanSizeOverride(SpanOverrideCallback(12))
                .addTo(this)
        }
    }

    /**
     * Only the profiles list decides emptiness, whatever items were passed to the base state.
     */
    override val isEmpty get() = profiles.isEmpty()

    interface ProfileSearchListener : ProfileModel.Listener
}
