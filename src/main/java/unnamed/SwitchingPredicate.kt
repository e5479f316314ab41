package unnamed

import com.lanvolix.anixartd.database.entity.profile.ChannelProfile

/** Matches the entries of the same profile as [profile] (kind 1: a channel permission was taken away). */
class SwitchingPredicate(private val profile: ChannelProfile, private val kind: Int) : (ChannelProfile) -> Boolean {
    override fun invoke(other: ChannelProfile): Boolean = other.id == profile.id
}
