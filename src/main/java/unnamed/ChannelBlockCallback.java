/*
 * Handles the result of a channel-block request for one of four presenter types, chosen by an id
 * fixed at construction. invoke receives a ChannelBlockResponse. On success it first writes the
 * captured profile into that presenter's state, then calls the view state's onBlock with the owner
 * id and the returned ChannelBlock. A response that is not a success changes nothing. Unit is
 * returned in every case, so it fits a Function1.
 */
package unnamed;

import com.lanvolix.anixartd.database.entity.channel.ChannelBlock;
import com.lanvolix.anixartd.database.entity.profile.ChannelProfile;
import com.lanvolix.anixartd.network.response.channels.ChannelBlockResponse;
import com.lanvolix.anixartd.presentation.BasePresenter;
import com.lanvolix.anixartd.presentation.main.articles.ArticlePresenter;
import com.lanvolix.anixartd.presentation.main.channels.blocks.ChannelBlocksPresenter;
import com.lanvolix.anixartd.presentation.main.comments.article.replies.ArticleCommentRepliesPresenter;
import com.lanvolix.anixartd.presentation.main.search.channel.subscriber.ChannelSubscriberSearchPresenter;
import com.lanvolix.anixartd.ui.state.main.articles.ArticleState;
import com.lanvolix.anixartd.ui.state.main.channels.blocks.ChannelBlocksState;
import com.lanvolix.anixartd.ui.state.main.comments.article.ArticleCommentRepliesState;
import com.lanvolix.anixartd.ui.state.main.search.ChannelSubscriberSearchState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChannelBlockCallback implements Function1 {
    /**
     * Chooses the presenter cast: 0 is article comment replies, 1 is article, 2 is channel blocks,
     * and any other value is channel subscriber search. The presenter passed in must match the id,
     * or the cast in invoke throws ClassCastException.
     */
    public final int actionId;
    public final BasePresenter presenter;
    /**
     * Profile stored into the presenter's state only after a successful response.
     */
    public final ChannelProfile profile;
    /**
     * Passed unchanged to the view's onBlock next to the returned block.
     */
    public final long ownerId;

    public ChannelBlockCallback(BasePresenter presenter, ChannelProfile channelProfile, long ownerId, int actionId) {
        this.actionId = actionId;
        this.presenter = presenter;
        this.profile = channelProfile;
        this.ownerId = ownerId;
    }

    @Override
    public final Object invoke(Object obj) {
        int actionId = this.actionId;
        Unit unit = Unit.INSTANCE;
        long ownerId = this.ownerId;
        ChannelProfile channelProfile = this.profile;
        BasePresenter basePresenter = this.presenter;
        switch (actionId) {
            case 0:
                ArticleCommentRepliesPresenter repliesPresenter = (ArticleCommentRepliesPresenter) basePresenter;
                ChannelBlockResponse repliesResponse = (ChannelBlockResponse) obj;
                // The block is read before the success check but reaches the view only when the
                // response succeeded.
                ChannelBlock block = repliesResponse.getChannelBlock();
                if (repliesResponse.isSuccess()) {
                    // The state is updated before the view is told, so onBlock runs with the new
                    // profile already held in state.
                    repliesPresenter.getState().setChannelProfile(channelProfile);
                    repliesPresenter.getViewState().onBlock(ownerId, block);
                }
                return unit;
            case 1:
                ArticlePresenter articlePresenter = (ArticlePresenter) basePresenter;
                ChannelBlockResponse articleResponse = (ChannelBlockResponse) obj;
                int defaultIndex = ArticlePresenter.DEFAULT_STATE_FLAG;
                ChannelBlock block2 = articleResponse.getChannelBlock();
                if (articleResponse.isSuccess()) {
                    ((ArticleState) articlePresenter.getState()).profile = channelProfile;
                    articlePresenter.getViewState().onBlock(ownerId, block2);
                }
                return unit;
            case 2:
                ChannelBlocksPresenter blocksPresenter = (ChannelBlocksPresenter) basePresenter;
                ChannelBlockResponse blocksResponse = (ChannelBlockResponse) obj;
                ChannelBlock block3 = blocksResponse.getChannelBlock();
                if (blocksResponse.isSuccess()) {
                    blocksPresenter.getState().profile = channelProfile;
                    blocksPresenter.getViewState().onBlock(ownerId, block3);
                }
                return unit;
            // Any id other than 0, 1 or 2 ends up here, so the presenter must then be a
            // ChannelSubscriberSearchPresenter.
            default:
                ChannelSubscriberSearchPresenter searchPresenter = (ChannelSubscriberSearchPresenter) basePresenter;
                ChannelBlockResponse searchResponse = (ChannelBlockResponse) obj;
                int defaultIndex3 = ChannelSubscriberSearchPresenter.defaultIndex;
                ChannelBlock block4 = searchResponse.getChannelBlock();
                if (searchResponse.isSuccess()) {
                    searchPresenter.getState().setProfile(channelProfile);
                    searchPresenter.getViewState().onBlock(ownerId, block4);
                }
                return unit;
        }
    }
}
