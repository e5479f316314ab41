/*
 * A one-argument Kotlin callback whose behaviour depends on the branch number: branch 0 turns a
 * fetched API address into a NetUrls result, and the other branches handle the reply to a channel
 * mute or unmute request. The NetFetcher constructor fixes branch 0, while the four-argument
 * constructor takes untyped objects that each branch casts to the types it expects, so a wrong
 * pairing fails with ClassCastException only when invoke runs. On success the mute branches post a
 * ChannelMutationEvent on the event bus and pass the flag to the presenter's view.
 */
package unnamed;

import com.lanvolix.anixartd.database.entity.channel.Channel;
import com.lanvolix.anixartd.database.entity.profile.Profile;
import com.lanvolix.anixartd.network.Response;
import com.lanvolix.anixartd.network.response.articles.ArticleMuteResponse;
import com.lanvolix.anixartd.presentation.main.channels.ChannelPresenter;
import com.lanvolix.anixartd.presentation.main.channels.ChannelView;
import com.lanvolix.anixartd.presentation.main.profile.ProfilePresenter;
import com.lanvolix.anixartd.ui.state.main.profile.ProfileState;
import com.lanvolix.anixartd.utils.anixnet.NetFetcher;
import com.lanvolix.anixartd.utils.anixnet.result.NetUrls;
import com.lanvolix.anixartd.utils.events.ChannelMutationEvent;
import com.lanvolix.anixartd.utils.events.EventBusKt;
import com.lanvolix.anixartd.utils.events.ProfileFriendStatusEvent;
import com.lanvolix.anixartd.utils.events.mutation.ChannelMutation;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NetUrlsMapper implements Function1 {
    /**
     * 0 builds NetUrls, 1 handles a ChannelPresenter reply, and any other value handles a
     * ProfilePresenter reply.
     */
    public final int branch;
    /**
     * A NetFetcher in branch 0, a Channel in branch 1, a ProfilePresenter otherwise; secondary is
     * respectively NetUrls, ChannelPresenter and Channel.
     */
    public final Object primary;
    /**
     * In branch 0 the mirror-URL setting for the result; in the others it is forwarded unchanged
     * into the mutation event and the view callback.
     */
    public final boolean flag;
    public final Object secondary;

    public NetUrlsMapper(boolean flag, Object primary, Object secondary, int branch) {
        this.branch = branch;
        this.flag = flag;
        this.primary = primary;
        this.secondary = secondary;
    }
    /**
     * This constructor always yields branch 0.
     */
    public NetUrlsMapper(NetFetcher primary, boolean flag, NetUrls secondary) {
        this.branch = 0;
        this.primary = primary;
        this.flag = flag;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object apiUrl) {
        int i = this.branch;
        Unit unit = Unit.INSTANCE;
        Profile profile = null;
        boolean z = this.flag;
        Object obj = this.secondary;
        Object obj2 = this.primary;
        switch (i) {
            case 0:
                NetFetcher netFetcher = (NetFetcher) obj2;
                NetUrls netUrls = (NetUrls) obj;
                String apiUrl2 = (String) apiUrl;
                System.out.println((Object) ("successfully fetched using " + netFetcher.getClass().getSimpleName() + " => apiUrl: " + apiUrl2 + "; shouldUseMirrorUrls: " + z));
                // The result holds only the fetched address as a one-element list, so any address
                // list in secondary is dropped, while the four sign-in flags and consentRequired
                // are copied from secondary.
                return new NetUrls(Collections.singletonList(apiUrl2), z, netUrls.googleAuthAvailable, netUrls.telegramAuthAvailable, netUrls.vkAuthAvailable, netUrls.yandexAuthAvailable, netUrls.consentRequired);
            case 1:
                Channel channel = (Channel) obj2;
                ChannelPresenter channelPresenter = (ChannelPresenter) obj;
                Response response = (ArticleMuteResponse) apiUrl;
                // A failed response changes nothing and still returns Unit.
                if (response.isSuccess()) {
                    // -1 only when the flag is true and the channel reports being subscribed; in
                    // every other case the field stays null.
                    Integer valueOf = (!z || !channel.isSubscribed()) ? null : -1;
                    EventBusKt.post(new ChannelMutationEvent(channel.getId(), new ChannelMutation(null, null, null, null, null, null, null, null, null, null, valueOf, Boolean.FALSE, z, null)));
                    channelPresenter.getViewState().onMutedOrUnmuted(z);
                }
                return unit;
            default:
                ProfilePresenter profilePresenter = (ProfilePresenter) obj2;
                Channel channel2 = (Channel) obj;
                Response response2 = (ArticleMuteResponse) apiUrl;
                int section = ProfilePresenter.defaultSection;
                if (response2.isSuccess()) {
                    // The friend status is recomputed only when the flag is true; the channel
                    // event below is posted either way.
                    if (z) {
                        Profile profile2 = ((ProfileState) profilePresenter.getState()).profile;
                        if (profile2 == null) {
                            profile2 = null;
                        }
                        Profile.FriendStatus friendStatus = profile2.getFriendStatus();
                        // z2 is true when the signed-in user's id is smaller than the profile's
                        // id. With own id 5 and profile id 9, FRIEND becomes PENDING_SECOND_FIRST,
                        // PENDING_FIRST_SECOND becomes null and PENDING_SECOND_FIRST is kept; with
                        // own id 9 and profile id 5, FRIEND becomes PENDING_FIRST_SECOND and
                        // PENDING_SECOND_FIRST becomes null.
                        boolean z2 = profilePresenter.getPrefs().getUserId() < ((ProfileState) profilePresenter.getState()).profile.getId();
                        // A friendship falls back to a pending request; a pending request in the matching direction is cleared
                        Profile.FriendStatus status = friendStatus == Profile.FriendStatus.FRIEND ? z2 ? Profile.FriendStatus.PENDING_SECOND_FIRST : Profile.FriendStatus.PENDING_FIRST_SECOND : (!z2 || friendStatus != Profile.FriendStatus.PENDING_FIRST_SECOND) ? ((z2 || friendStatus != Profile.FriendStatus.PENDING_SECOND_FIRST) ? friendStatus : null) : null;
                        Profile profile3 = ((ProfileState) profilePresenter.getState()).profile;
                        if (profile3 == null) {
                            profile3 = null;
                        }
                        profile3.setFriendStatus(status);
                        Profile profile4 = ((ProfileState) profilePresenter.getState()).profile;
                        // The event carries the status from before the change, while the profile
                        // already holds the new one.
                        EventBusKt.post(new ProfileFriendStatusEvent(profile4 != null ? profile4 : profile, friendStatus, false));
                    }
                    EventBusKt.post(new ChannelMutationEvent(channel2.getId(), new ChannelMutation(null, null, null, null, null, null, null, null, null, null, null, null, z, null)));
                    // The view state is refreshed before the view hears about the mute change.
                    profilePresenter.updateViewState(false);
                    profilePresenter.getViewState().onBlogMutedOrUnmuted(z);
                }
                return unit;
        }
    }
}
