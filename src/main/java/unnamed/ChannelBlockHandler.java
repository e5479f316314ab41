/*
 * Applies the result of a channel block or unblock request to local data and to the screen that
 * sent it. Four presenters share this one class. caseIndex picks the branch in invoke, and that
 * branch casts the presenter field to the type it expects, so the index and the presenter must
 * match. Each branch acts only when the ChannelBlockResponse reports success. It then copies the
 * captured block fields onto the shared ChannelProfile before telling its presenter, and a failed
 * response changes nothing.
 */
package unnamed;

import com.lanvolix.anixartd.database.entity.profile.ChannelProfile;
import com.lanvolix.anixartd.network.response.channels.ChannelBlockResponse;
import com.lanvolix.anixartd.presentation.BasePresenter;
import com.lanvolix.anixartd.presentation.main.articles.ArticlePresenter;
import com.lanvolix.anixartd.presentation.main.articles.ArticleView;
import com.lanvolix.anixartd.presentation.main.channels.blocks.ChannelBlocksPresenter;
import com.lanvolix.anixartd.presentation.main.comments.article.replies.ArticleCommentRepliesPresenter;
import com.lanvolix.anixartd.presentation.main.comments.article.replies.ArticleCommentRepliesView;
import com.lanvolix.anixartd.presentation.main.search.channel.subscriber.ChannelSubscriberSearchPresenter;
import com.lanvolix.anixartd.ui.state.main.channels.blocks.ChannelBlocksState;
import com.lanvolix.anixartd.ui.state.main.search.ChannelSubscriberSearchState;
import com.lanvolix.anixartd.utils.events.OnUpdateChannelProfile;
import com.lanvolix.anixartd.utils.events.EventBusKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * A Function1 callback that takes a ChannelBlockResponse and returns Unit on every branch.
 */
public final class ChannelBlockHandler implements Function1 {
    /**
     * Selects the branch in invoke: 0 for article comment replies, 1 for the article, 2 for the
     * block list, and any other value for subscriber search. If it does not match the presenter's
     * runtime type, the cast in invoke throws ClassCastException.
     */
    public final int caseIndex;
    public final BasePresenter presenter;
    public final ChannelProfile profile;
    /**
     * The requested block state, written onto profile only after a successful response.
     * blockExpireDate is a boxed Long, so it may hold null.
     */
    public final boolean blocked;
    public final String blockReason;
    public final Long blockExpireDate;
    public final boolean permBlocked;

    /**
     * A general constructor in which the caller supplies the index, as used for indices 0 and 1. A
     * mismatched presenter fails only later, when invoke runs.
     */
    public ChannelBlockHandler(ChannelProfile channelProfile, BasePresenter basePresenter, boolean z, String str, Long l, boolean z2, int i) {
        this.caseIndex = i;
        this.profile = channelProfile;
        this.presenter = basePresenter;
        this.blocked = z;
        this.blockReason = str;
        this.blockExpireDate = l;
        this.permBlocked = z2;
    }

    /**
     * Fixes the index to 3, which falls through to the default branch in invoke.
     */
    public ChannelBlockHandler(ChannelSubscriberSearchPresenter channelSubscriberSearchPresenter, ChannelProfile channelProfile, boolean z, String str, Long l, boolean z2) {
        this.caseIndex = 3;
        this.presenter = channelSubscriberSearchPresenter;
        this.profile = channelProfile;
        this.blocked = z;
        this.blockReason = str;
        this.blockExpireDate = l;
        this.permBlocked = z2;
    }

    /**
     * Fixes the index to 2, the block-list branch.
     */
    public ChannelBlockHandler(boolean z, ChannelBlocksPresenter channelBlocksPresenter, ChannelProfile channelProfile, String str, Long l, boolean z2) {
        this.caseIndex = 2;
        this.blocked = z;
        this.presenter = channelBlocksPresenter;
        this.profile = channelProfile;
        this.blockReason = str;
        this.blockExpireDate = l;
        this.permBlocked = z2;
    }

    @Override
    public final Object invoke(Object obj) {
        BasePresenter basePresenter = this.presenter;

        switch (caseIndex) {
            case 0: {
                ChannelBlockResponse channelBlockResponse = (ChannelBlockResponse) obj;
                if  (channelBlockResponse.isSuccess()) {
                    this.profile.setBlocked(this.blocked);
                    this.profile.setBlockReason(this.blockReason);
                    this.profile.setBlockExpireDate(this.blockExpireDate);
                    this.profile.setPermBlocked(this.permBlocked);
                    // The updated profile is posted on the EventBus before the view is told, so
                    // subscribers receive the new block fields.
                    EventBusKt.post(new OnUpdateChannelProfile(this.profile));
                    ((ArticleCommentRepliesPresenter) basePresenter).getViewState().onBlockManaged(this.blocked);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ChannelBlockResponse channelBlockResponse = (ChannelBlockResponse) obj;
                int i = ArticlePresenter.DEFAULT_STATE_FLAG;
                if  (channelBlockResponse.isSuccess()) {
                    this.profile.setBlocked(this.blocked);
                    this.profile.setBlockReason(this.blockReason);
                    this.profile.setBlockExpireDate(this.blockExpireDate);
                    this.profile.setPermBlocked(this.permBlocked);
                    EventBusKt.post(new OnUpdateChannelProfile(this.profile));
                    ((ArticlePresenter) basePresenter).getViewState().onBlockManaged(this.blocked);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ChannelBlockResponse channelBlockResponse = (ChannelBlockResponse) obj;
                if (channelBlockResponse.isSuccess()) {
                    // A block writes the new fields and upserts the profile into the list. An
                    // unblock instead removes every entry the matcher accepts, so blockedProfiles
                    // holds only blocked profiles.
                    if (this.blocked) {
                        ChannelBlocksState state = ((ChannelBlocksPresenter) basePresenter).getState();
                        this.profile.setBlocked(true);
                        this.profile.setBlockReason(this.blockReason);
                        this.profile.setBlockExpireDate(this.blockExpireDate);
                        this.profile.setPermBlocked(this.permBlocked);
                        state.upsertProfile(this.profile);
                    } else {
                        CollectionsKt.removeAll(((ChannelBlocksPresenter) basePresenter).getState().blockedProfiles,
                                new ChannelProfileMatcher(this.profile, 0));
                    }
                    // The view is updated on both paths and is passed the state's current
                    // refreshing and loading flags unchanged.
                    ChannelBlocksState blocksState = ((ChannelBlocksPresenter) basePresenter).getState();
                    ((ChannelBlocksPresenter) basePresenter).updateView(blocksState.isRefreshing, blocksState.isLoading);
                }
                return Unit.INSTANCE;
            }
            default: {
                ChannelBlockResponse channelBlockResponse = (ChannelBlockResponse) obj;
                int i = ChannelSubscriberSearchPresenter.defaultIndex;
                if (channelBlockResponse.isSuccess()) {
                    ChannelSubscriberSearchState state = ((ChannelSubscriberSearchPresenter) basePresenter).getState();
                    this.profile.setBlocked(this.blocked);
                    this.profile.setBlockReason(this.blockReason);
                    this.profile.setBlockExpireDate(this.blockExpireDate);
                    this.profile.setPermBlocked(this.permBlocked);
                    // No OnUpdateChannelProfile is posted on this path, unlike indices 0 and 1. The
                    // updated row reaches the screen through updateUiState.
                    state.upsertSubscriber(this.profile);
                    ((ChannelSubscriberSearchPresenter) basePresenter).updateUiState();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
