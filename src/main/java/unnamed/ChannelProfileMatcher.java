package unnamed;

import com.lanvolix.anixartd.database.entity.profile.ChannelProfile;

import kotlin.jvm.functions.Function1;

/**
 * Matches the channel profile with the same id as the one given (ChannelBlockHandler removes an
 * unblocked profile from the blocked list with it).
 */
public final class ChannelProfileMatcher implements Function1 {
    public final ChannelProfile profile;

    public ChannelProfileMatcher(ChannelProfile channelProfile, int kind) {
        this.profile = channelProfile;
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ChannelProfile) obj).getId() == this.profile.getId();
    }
}
