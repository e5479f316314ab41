/*
 * Packs an owner object, an entity id and a selector into one Function1 whose invoke handles a
 * single result for that owner: a channel-block or channel-subscribe response, a tapped view that
 * shares a profile, an email-code resend response, a release-type notification preference
 * response, or a comment-add response. The selector is fixed at construction and decides both how
 * owner and the argument are cast and which branch runs. Each branch reports to the owner's view
 * state or posts an event, and every branch returns Unit. Owner and argument must match the
 * selector's types, or the casts throw ClassCastException.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.lanvolix.anixartd.App;
import com.lanvolix.anixartd.Prefs;
import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.database.entity.channel.ChannelBlock;
import com.lanvolix.anixartd.database.entity.comment.release.ReleaseComment;
import com.lanvolix.anixartd.database.entity.preference.ProfileReleaseTypeNotificationPreference;
import com.lanvolix.anixartd.database.entity.profile.Profile;
import com.lanvolix.anixartd.network.Response;
import com.lanvolix.anixartd.network.response.channels.ChannelBlockResponse;
import com.lanvolix.anixartd.network.response.channels.ChannelSubscribeResponse;
import com.lanvolix.anixartd.network.response.comments.CommentAddResponse;
import com.lanvolix.anixartd.network.response.preferences.ProfileReleaseTypeNotificationPreferencesResponse;
import com.lanvolix.anixartd.network.response.profile.ChangeEmailResendResponse;
import com.lanvolix.anixartd.presentation.main.channels.OwnChannelsPresenter;
import com.lanvolix.anixartd.presentation.main.channels.OwnChannelsView;
import com.lanvolix.anixartd.presentation.main.comments.article.ArticleCommentsPresenter;
import com.lanvolix.anixartd.presentation.main.comments.article.ArticleCommentsView;
import com.lanvolix.anixartd.presentation.main.preference.ProfileReleaseNotificationPreferencesPresenter;
import com.lanvolix.anixartd.presentation.main.profile.ProfilePreferencePresenter;
import com.lanvolix.anixartd.presentation.main.release.ReleasePresenter;
import com.lanvolix.anixartd.ui.bottom.ProfileMoreBottomFragment;
import com.lanvolix.anixartd.ui.state.main.preference.ProfileReleaseTypeNotificationPreferenceState;
import com.lanvolix.anixartd.ui.state.main.release.ReleaseState;
import com.lanvolix.anixartd.utils.events.ChannelMutationEvent;
import com.lanvolix.anixartd.utils.events.EventBusKt;
import com.lanvolix.anixartd.utils.events.mutation.ChannelMutation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ActionCallback implements Function1 {
    /**
     * Chooses the branch: 0 through 4 each have a case, and any other value, negative ones
     * included, runs the comment-add handling after the switch.
     */
    public final /* synthetic */ int selector;
    /**
     * Cast in invoke to the presenter or fragment that the selector expects; no type check comes
     * before the cast.
     */
    public final /* synthetic */ Object owner;
    /**
     * Id handed on to the owner's callbacks, the posted event or the share text; the callback
     * itself never changes it.
     */
    public final /* synthetic */ long entityId;

    public /* synthetic */ ActionCallback(Object owner, long entityId, int selector) {
        this.selector = selector;
        this.owner = owner;
        this.entityId = entityId;
    }

    @Override
    public final Object invoke(Object object) {
        int index = this.selector;
        Unit unit = Unit.INSTANCE;
        long l = this.entityId;
        Object ownerObject = this.owner;
        // Each case returns on its own, so only selectors without a case reach the code after this
        // switch.
        switch (index) {
            case 0: {
                ArticleCommentsPresenter articleCommentsPresenter = (ArticleCommentsPresenter) ownerObject;
                ChannelBlockResponse channelBlockResponse = (ChannelBlockResponse) object;
                int defaultValue = ArticleCommentsPresenter.DEFAULT_VALUE;
                // The block is read before the success check but is passed on only when isSuccess
                // is true; a failed response returns without notifying the view.
                ChannelBlock channelBlock = channelBlockResponse.getChannelBlock();
                if (channelBlockResponse.isSuccess()) {
                    articleCommentsPresenter.getViewState().onBlock(l, channelBlock);
                    return unit;
                }
                return unit;
            }
            case 1: {
                OwnChannelsPresenter ownChannelsPresenter = (OwnChannelsPresenter) ownerObject;
                Response response = (ChannelSubscribeResponse) object;
                // Code 3 is tested first, so a response carrying it goes to
                // onSubscribeLimitReached and never posts a mutation, whatever isSuccess says; any
                // other failure does nothing.
                if (response.getCode() == 3) {
                    ownChannelsPresenter.getViewState().onSubscribeLimitReached();
                } else if (response.isSuccess()) {
                    // On success the change for channel entityId is posted on the event bus
                    // instead of calling the view; the mutation's fields other than the three set
                    // values stay null.
                    EventBusKt.post(new ChannelMutationEvent(l, new ChannelMutation(null, null, null, null, null, null, null, null, null, null, 1, Boolean.TRUE, Boolean.FALSE, null)));
                }
                return unit;
            }
            case 2: {
                ProfileMoreBottomFragment profileMoreBottomFragment = (ProfileMoreBottomFragment) ownerObject;
                // The tapped view only fills the callback's argument; it is not read.
                View v = (View) object;
                // Builds a plain-text ACTION_SEND intent shown through a chooser. The share text
                // takes login, the site's address and entityId, in that order.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                Profile profile = profileMoreBottomFragment.profile;
                if (profile == null) {
                    profile = null;
                }
                String login = profile.getLogin();
                Prefs prefs = App.prefs;
                if (prefs == null) {
                    prefs = null;
                }
                intent.putExtra("android.intent.extra.TEXT", profileMoreBottomFragment.getString(R.string.share_profile_text, login, prefs.getSiteUrl(), l));
                // Wraps the intent in a chooser titled with R.string.text_share, so the user picks
                // the receiving app.
                profileMoreBottomFragment.startActivity(Intent.createChooser(intent, (CharSequence)profileMoreBottomFragment.getString(R.string.text_share)));
                return unit;
            }
            case 3: {
                ProfilePreferencePresenter profilePreferencePresenter = (ProfilePreferencePresenter) ownerObject;
                ChangeEmailResendResponse changeEmailResendResponse = (ChangeEmailResendResponse) object;
                int defaultValue = ProfilePreferencePresenter.DEFAULT_VALUE;
                // On success the expiry timestamp is saved on the presenter before the view is
                // told, so emailCodeTime matches the value the view receives.
                if (changeEmailResendResponse.isSuccess()) {
                    profilePreferencePresenter.emailCodeTime = changeEmailResendResponse.getTimestampExpires();
                    profilePreferencePresenter.getViewState().onEmailCodeResent(changeEmailResendResponse.getTimestampExpires());
                    return unit;
                }
                // Failure codes 2 to 5 each map to one view callback; any other code, for example
                // 1 or 6, returns without telling the view.
                switch (changeEmailResendResponse.getCode()) {
                    case 2: {
                        profilePreferencePresenter.getViewState().onCurrentPasswordIncorrect();
                        return unit;
                    }
                    case 3: {
                        profilePreferencePresenter.getViewState().onCurrentEmailIncorrect();
                        return unit;
                    }
                    case 4: {
                        profilePreferencePresenter.getViewState().onEmailInvalidHash();
                        return unit;
                    }
                    case 5: {
                        // Unlike the success path, this passes the stored entityId rather than a
                        // timestamp from the response.
                        profilePreferencePresenter.getViewState().onEmailCodeStillActual(l);
                        return unit;
                    }
                }
                return unit;
            }
            case 4: {
                ProfileReleaseNotificationPreferencesPresenter profileReleaseNotificationPreferencesPresenter = (ProfileReleaseNotificationPreferencesPresenter) ownerObject;
                ProfileReleaseTypeNotificationPreferencesResponse profileReleaseTypeNotificationPreferencesResponse = (ProfileReleaseTypeNotificationPreferencesResponse) object;
                int defaultValue = ProfileReleaseNotificationPreferencesPresenter.DEFAULT_VALUE;
                Iterable preferences = profileReleaseTypeNotificationPreferencesResponse.getProfileReleaseTypeNotificationPreferences();
                Map map = profileReleaseNotificationPreferencesPresenter.getState().settings;
                // collectionSizeOrDefault gives the size when preferences is a Collection and 10
                // otherwise; it only sets the list's starting capacity.
                Collection typeIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(preferences, 10));
                Iterator iterator = preferences.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    typeIds.add(((ProfileReleaseTypeNotificationPreference)element).getType().getId());
                }
                // toSet drops repeats, for example type ids 4, 9, 4 are stored as {4, 9}. put
                // replaces any earlier set kept under entityId, and it runs before the view
                // callback, so the set is in place when that callback runs.
                map.put(l, CollectionsKt.toSet((Iterable)typeIds));
                profileReleaseNotificationPreferencesPresenter.getViewState().onReleaseTypeNotificationPreferences(l);
                return unit;
            }
        }
        // Reached for selectors outside 0 to 4: owner is a ReleasePresenter and the argument a
        // CommentAddResponse.
        ReleasePresenter releasePresenter = (ReleasePresenter) ownerObject;
        CommentAddResponse commentAddResponse = (CommentAddResponse) object;
        // Codes 7 and 402 are handled before the comment is examined, so they end the call even if
        // a comment is present.
        switch (commentAddResponse.getCode()) {
            case 7: {
                releasePresenter.getViewState().onCommentLimitReached();
                return unit;
            }
            case 402: {
                releasePresenter.getViewState().onBanned();
                return unit;
            }
        }
        ReleaseComment releaseComment = (ReleaseComment) commentAddResponse.getComment();
        // Any other code without a returned comment counts as a failed request.
        if (releaseComment == null) {
            releasePresenter.getViewState().onRequestFailed();
            return unit;
        }
        // When the presenter's releaseId equals entityId, the release is reloaded through
        // refreshRelease(2, true) and onCommentSent is not called; otherwise only onCommentSent
        // fires.
        if (releasePresenter.getState().releaseId == l) {
            releasePresenter.refreshRelease(2, true);
            return unit;
        }
        releasePresenter.getViewState().onCommentSent();
        return unit;
    }
}
