/*
 * Exposes a ProfileHealthUiItemsBuilder as a function from enforcements to UI items. invoke casts
 * the stored receiver, so a receiver of any other type throws ClassCastException.
 */
package com.lanvolix.anixartd.ui.state.main.profile.health

import com.lanvolix.anixartd.database.entity.profile.enforcement.ProfileEnforcement

class ProfileHealthAccountTabFunction(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : (List<ProfileEnforcement>) -> List<ProfileHealthUiItem> {
    override fun invoke(items: List<ProfileEnforcement>): List<ProfileHealthUiItem> =
        (receiver as ProfileHealthUiItemsBuilder).build(items)
}
