package com.lanvolix.anixartd.ui.state.main.profile.health

import com.lanvolix.anixartd.database.entity.profile.enforcement.ProfileEnforcement
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Forwards to build on the receiver; any receiver other than a ProfileHealthUiItemsBuilder throws
 * ClassCastException.
 */
class ProfileHealthAccountTabFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (List<ProfileEnforcement>) -> List<ProfileHealthUiItem> {
    override fun invoke(items: List<ProfileEnforcement>): List<ProfileHealthUiItem> =
        (receiver as ProfileHealthUiItemsBuilder).build(items)
}
