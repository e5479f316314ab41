/*
 * Builds a predicate that tells whether a given channel profile has the same id as the captured
 * one.
 */
package unnamed;

import com.lanvolix.anixartd.database.entity.profile.ChannelProfile;
import com.lanvolix.anixartd.database.entity.profile.ProfileCompact;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class ProfileIdMatcher implements Function1 {
    public final /* synthetic */ int type;
    public final /* synthetic */ ChannelProfile profile;

    public /* synthetic */ ProfileIdMatcher(ChannelProfile channelProfile, int i) {
        this.type = i;
        this.profile = channelProfile;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.type;
        ProfileCompact profile = this.profile;
        switch (i) {
            case 0:
                // Both branches make the same id comparison, so the type does not change the
                // result; the argument must be a ChannelProfile or the cast throws.
                ProfileCompact it = (ChannelProfile) obj;
                return Boolean.valueOf(it.getId() == profile.getId());
            default:
                ProfileCompact it2 = (ChannelProfile) obj;
                return Boolean.valueOf(it2.getId() == profile.getId());
        }
    }
}
