/*
 * Serves as one Function1 callback shared by many UI objects. The constructor stores a target and
 * an index, and invoke casts the target to the type that index expects and performs one action on
 * it. Most branches forward a click to a listener held by a list model, re-arm a fragment's error
 * screen and reload it, or write a value into a preference, dialog or view. A few return something
 * other than Unit: element text for a collection's string form, clickable spans for links, a
 * lazily run RxJava network call, and the stored response as a fallback. A target that does not
 * match its index fails with ClassCastException at the first cast.
 */
package unnamed;

import io.reactivex.Single;
import android.content.Intent;

import androidx.preference.SwitchPreference;
import androidx.preference.TwoStatePreference;

import com.lanvolix.anixartd.database.entity.channel.Channel;
import com.lanvolix.anixartd.databinding.FragmentArticleRepostsBinding;
import com.lanvolix.anixartd.databinding.FragmentArticleSuggestionsBinding;
import com.lanvolix.anixartd.databinding.FragmentChangeLoginBinding;
import com.lanvolix.anixartd.databinding.FragmentChannelBlocksBinding;
import com.lanvolix.anixartd.databinding.FragmentChannelMutesBinding;
import com.lanvolix.anixartd.databinding.FragmentChannelPermissionsBinding;
import com.lanvolix.anixartd.databinding.FragmentProfileVoteBinding;
import com.lanvolix.anixartd.network.response.channels.ChannelCreateEditResponse;
import com.lanvolix.anixartd.presentation.main.articles.reposts.ArticleRepostPresenter;
import com.lanvolix.anixartd.presentation.main.articles.reposts.ArticleRepostPresenterListener;
import com.lanvolix.anixartd.presentation.main.articles.reposts.ArticleRepostView;
import com.lanvolix.anixartd.presentation.main.channels.ChannelPresenter;
import com.lanvolix.anixartd.presentation.main.channels.ChannelPresenter;
import com.lanvolix.anixartd.presentation.main.channels.OwnChannelsPresenterListener;
import com.lanvolix.anixartd.ui.CustomClickableSpan;
import com.lanvolix.anixartd.ui.bottom.BookmarkFilterBottomFragment;
import com.lanvolix.anixartd.ui.controller.main.articles.ArticleUiController;
import com.lanvolix.anixartd.ui.controller.main.articles.reposts.ArticleRepostUiController;
import com.lanvolix.anixartd.ui.controller.main.channels.ChannelUiController;
import com.lanvolix.anixartd.ui.controller.main.channels.OwnChannelsUiController;
import com.lanvolix.anixartd.ui.dialog.BookmarksImportDialogFragment;
import com.lanvolix.anixartd.ui.dialog.ChangePasswordDialogFragment;
import com.lanvolix.anixartd.ui.dialog.ChannelBlockDialogFragment;
import com.lanvolix.anixartd.ui.fragment.main.articles.reposts.ArticleRepostsFragment;
import com.lanvolix.anixartd.ui.fragment.main.articles.suggestions.ArticleSuggestionsFragment;
import com.lanvolix.anixartd.ui.fragment.main.articles.votes.ArticleVotesFragment;
import com.lanvolix.anixartd.ui.fragment.main.channels.blocks.ChannelBlocksFragment;
import com.lanvolix.anixartd.ui.fragment.main.channels.mutes.ChannelMutesFragment;
import com.lanvolix.anixartd.ui.fragment.main.channels.permissions.ChannelPermissionsFragment;
import com.lanvolix.anixartd.ui.fragment.main.preference.ChangeLoginPreferenceFragment;
import com.lanvolix.anixartd.ui.model.main.articles.ArticleCreateModel;
import com.lanvolix.anixartd.ui.model.main.articles.ArticleDeletedModel;
import com.lanvolix.anixartd.ui.model.main.articles.ArticleHeaderModel;
import com.lanvolix.anixartd.ui.model.main.articles.ArticlePreviewModelGroup;
import com.lanvolix.anixartd.ui.model.main.articles.blocks.ArticleDelimiterBlockModel;
import com.lanvolix.anixartd.ui.model.main.articles.blocks.ArticleHeaderBlockModel;
import com.lanvolix.anixartd.ui.model.main.articles.blocks.ArticleListBlockModel;
import com.lanvolix.anixartd.ui.model.main.articles.blocks.ArticleParagraphBlockModel;
import com.lanvolix.anixartd.ui.model.main.articles.blocks.ArticleQuoteBlockModel;
import com.lanvolix.anixartd.ui.model.main.articles.reposts.ChannelRepostModel;
import com.lanvolix.anixartd.ui.model.main.articles.suggestions.ArticleSuggestionsNavigateModel;
import com.lanvolix.anixartd.ui.model.main.articles.tags.ArticleTagModel;
import com.lanvolix.anixartd.ui.model.main.channels.ChannelProfileAddModel;
import com.lanvolix.anixartd.ui.model.main.channels.ChannelsEmptyModel;
import com.lanvolix.anixartd.ui.state.main.articles.reposts.ArticleRepostState;
import com.lanvolix.anixartd.ui.state.main.channels.ChannelState;
import com.lanvolix.anixartd.ui.view.BottomRefreshView;
import com.lanvolix.anixartd.utils.anixnet.ChainedNetFetcher;
import com.lanvolix.anixartd.utils.recyclerview.ArticleBlockModelsListener;
import com.lanvolix.anixartd.utils.recyclerview.ArticlePreviewListener;
import com.lanvolix.anixartd.utils.ui.ViewsKt;

import io.reactivex.internal.operators.single.SingleDoOnError;
import io.reactivex.internal.operators.single.SingleFromCallable;
import io.reactivex.internal.operators.single.SingleSubscribeOn;
import io.reactivex.schedulers.Schedulers;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UiActionHandler implements Function1 {
    /**
     * Picks the branch in invoke. Values 0 to 28 have their own cases, and any other value treats
     * the target as a ChannelsEmptyModel.
     */
    public final int dispatchIndex;
    /**
     * The object the chosen branch acts on. Its runtime type must match what the index expects,
     * because every branch casts it without checking.
     */
    public final Object target;

    public UiActionHandler(Object target, int dispatchIndex) {
        this.dispatchIndex = dispatchIndex;
        this.target = target;
    }

    /**
     * Branches that act only on the target ignore the argument. Branches that read it unbox or
     * cast it, so a null or wrongly typed argument throws there.
     */
    @Override
    public final Object invoke(Object argument) {
        ArticleCreateModel.Listener listener = null;
        ArticlePreviewListener listener2 = null;
        ArticleBlockModelsListener listener3 = null;
        ChannelProfileAddModel.Listener listener4 = null;
        String str = null;
        Object obj = null;
        Unit unit = Unit.INSTANCE;
        Object receiver = this.target;
        // Each case returns directly, so no branch falls through into the next.
        switch (this.dispatchIndex) {
            case 0:
                // Guards against self-reference. When a collection contains itself, that element
                // prints as a marker instead of recursing back into the same toString.
                return argument == ((AbstractCollection) receiver) ? "(this Collection)" : String.valueOf(argument);
            case 1:
                TwoStatePreference preference = (SwitchPreference) receiver;
                // Unboxing a null argument throws NullPointerException before the preference
                // changes.
                preference.setChecked(((Boolean) argument).booleanValue());
                return unit;
            case 2:
                ArticleCreateModel articleCreateModel = (ArticleCreateModel) receiver;
                ArticleCreateModel.Listener listener5 = articleCreateModel.listener;
                if (listener5 != null) {
                    listener = listener5;
                }
                listener.onCreateArticle();
                return unit;
            case 3:
                ArticleDeletedModel articleDeletedModel = (ArticleDeletedModel) receiver;
                ArticleBlockModelsListener articleBlockModelsListener = articleDeletedModel.listener;
                if (articleBlockModelsListener != null) {
                    listener3 = articleBlockModelsListener;
                }
                // A deleted article reports the fixed id 0, unlike the block models below, which
                // pass their own stored ids.
                listener3.onArticle(0L);
                return unit;
            case 4:
                ArticleDelimiterBlockModel articleDelimiterBlockModel = (ArticleDelimiterBlockModel) receiver;
                ArticleBlockModelsListener articleBlockModelsListener2 = articleDelimiterBlockModel.listener;
                if (articleBlockModelsListener2 != null) {
                    listener3 = articleBlockModelsListener2;
                }
                listener3.onArticle(articleDelimiterBlockModel.articleId);
                return unit;
            case 5:
                ArticleHeaderBlockModel articleHeaderBlockModel = (ArticleHeaderBlockModel) receiver;
                String url = (String) argument;
                // Only constructs the ActionDispatcher3 with branch 1, the header model and the
                // url, without invoking it. The span holds it as its Function0.
                return new CustomClickableSpan((Function0) new ActionDispatcher3(1, articleHeaderBlockModel, url));
            case 6:
                ArticleHeaderModel articleHeaderModel = (ArticleHeaderModel) receiver;
                ArticleUiController.Listener listener6 = articleHeaderModel.listener;
                if (listener6 != null) {
                    listener2 = listener6;
                }
                listener2.onChannel(articleHeaderModel.channelId);
                return unit;
            case 7:
                ArticleListBlockModel articleListBlockModel = (ArticleListBlockModel) receiver;
                ArticleBlockModelsListener articleBlockModelsListener3 = articleListBlockModel.listener;
                if (articleBlockModelsListener3 != null) {
                    listener3 = articleBlockModelsListener3;
                }
                listener3.onArticle(articleListBlockModel.articleId);
                return unit;
            case 8:
                ArticleParagraphBlockModel articleParagraphBlockModel = (ArticleParagraphBlockModel) receiver;
                String url2 = (String) argument;
                // Same span construction as for headers, but with ActionDispatcher3 branch 2 and
                // the paragraph model.
                return new CustomClickableSpan((Function0) new ActionDispatcher3(2, articleParagraphBlockModel, url2));
            case 9:
                ArticlePreviewModelGroup articlePreviewModelGroup = (ArticlePreviewModelGroup) receiver;
                ArticlePreviewListener articlePreviewListener = articlePreviewModelGroup.listener;
                if (articlePreviewListener != null) {
                    listener2 = articlePreviewListener;
                }
                // The preview group's stickerId is the value handed to the avatar click callback.
                listener2.onAvatarClick(articlePreviewModelGroup.stickerId);
                return unit;
            case 10:
                ArticleQuoteBlockModel articleQuoteBlockModel = (ArticleQuoteBlockModel) receiver;
                ArticleBlockModelsListener articleBlockModelsListener4 = articleQuoteBlockModel.listener;
                if (articleBlockModelsListener4 != null) {
                    listener3 = articleBlockModelsListener4;
                }
                // The quote block reports its blockId, whereas the delimiter and list blocks
                // report their articleId.
                listener3.onArticle(articleQuoteBlockModel.blockId);
                return unit;
            case 11:
                ArticleRepostsFragment articleRepostsFragment = (ArticleRepostsFragment) receiver;
                FragmentArticleRepostsBinding fragmentArticleRepostsBinding = articleRepostsFragment.binding;
                // Re-enables pull-to-refresh and hides the error screen's back button before
                // reloading. The same three steps repeat for the other list fragments below, each
                // ending in that fragment's own reload method.
                fragmentArticleRepostsBinding.refreshLayout.setEnabled(true);
                ViewsKt.hideView(fragmentArticleRepostsBinding.errorBinding.backButton);
                articleRepostsFragment.refreshList();
                return unit;
            case 12:
                ArticleSuggestionsFragment articleSuggestionsFragment = (ArticleSuggestionsFragment) receiver;
                FragmentArticleSuggestionsBinding fragmentArticleSuggestionsBinding = articleSuggestionsFragment.binding;
                fragmentArticleSuggestionsBinding.refreshLayout.setEnabled(true);
                ViewsKt.hideView(fragmentArticleSuggestionsBinding.errorBinding.backButton);
                articleSuggestionsFragment.refresh();
                return unit;
            case 13:
                ArticleSuggestionsNavigateModel articleSuggestionsNavigateModel = (ArticleSuggestionsNavigateModel) receiver;
                ChannelUiController.Listener listener7 = articleSuggestionsNavigateModel.listener;
                if (listener7 != null) {
                    obj = listener7;
                }
                // The listener is cast to the concrete ChannelPresenter.Listener to reach its
                // presenter, so any other Listener implementation fails here.
                ChannelPresenter channelPresenter = ((ChannelPresenter.Listener) obj).getPresenter();
                // The channel is read from the presenter's state at click time, so if it is still
                // null the click does nothing.
                Channel channel = ((ChannelState) channelPresenter.getState()).channel;
                if (channel != null) {
                    channelPresenter.getViewState().onSuggestions(channel.getId());
                    return unit;
                }
                return unit;
            case 14:
                ArticleTagModel articleTagModel = (ArticleTagModel) receiver;
                ArticleTagModel.Listener listener8 = articleTagModel.listener;
                if (listener8 == null) {
                    listener8 = null;
                }
                // The tag name is passed on unchanged, and a null name stays null.
                String str2 = articleTagModel.tagName;
                if (str2 != null) {
                    str = str2;
                }
                listener8.onTag(str);
                return unit;
            case 15:
                ArticleVotesFragment articleVotesFragment = (ArticleVotesFragment) receiver;
                FragmentProfileVoteBinding fragmentProfileVoteBinding = articleVotesFragment.binding;
                fragmentProfileVoteBinding.refreshLayout.setEnabled(true);
                ViewsKt.hideView(fragmentProfileVoteBinding.errorBinding.backButton);
                articleVotesFragment.scrollToTopAndReload();
                return unit;
            case 16:
                BookmarkFilterBottomFragment bookmarkFilterBottomFragment = (BookmarkFilterBottomFragment) receiver;
                Intent intent = new Intent();
                // The fragment's currently selected filter travels in the intent under this extra
                // key.
                intent.putExtra("SELECTED_ANNOUNCE_VALUE", bookmarkFilterBottomFragment.selectedFilter);
                // The sheet is dismissed only when sendIntent returns true; otherwise it stays
                // open.
                if (bookmarkFilterBottomFragment.sendIntent(intent, "CHOOSE_CONTINUE_BUTTON")) {
                    bookmarkFilterBottomFragment.dismiss();
                }
                return unit;
            case 17:
                BookmarksImportDialogFragment bookmarksImportDialogFragment = (BookmarksImportDialogFragment) receiver;
                // With no JSON loaded yet, the click opens the file picker. Once importJson is
                // set, the same action calls onChooseJson instead.
                if (bookmarksImportDialogFragment.importJson == null) {
                    bookmarksImportDialogFragment.pickFile();
                } else {
                    bookmarksImportDialogFragment.onChooseJson();
                }
                return unit;
            case 18:
                BottomRefreshView bottomRefreshView = (BottomRefreshView) receiver;
                float floatValue = ((Float) argument).floatValue();
                // Rotation runs opposite to the incoming progress value: 0.0 gives 1.0, 0.25 gives
                // 0.75, and 1.0 gives 0.0.
                bottomRefreshView.getProgressDrawable().setProgressRotation(1.0f - floatValue);
                return unit;
            case 19:
                ChainedNetFetcher chainedNetFetcher = (ChainedNetFetcher) receiver;
                String url3 = (String) argument;
                // Builds a lazy Single, so nothing is fetched here. The callable runs on the IO
                // scheduler only when a subscriber arrives. The StringCallbackFunction, created
                // with the same url and wrapped in SwitchedCallbackAdapter index 16, is attached
                // as the doOnError hook.
                BackgroundTaskCallable singleCallable = new BackgroundTaskCallable(0, url3, chainedNetFetcher);
                Single subscribeOn = new SingleFromCallable<>(singleCallable).subscribeOn(Schedulers.io());
                StringCallbackFunction stringCallbackFunction = new StringCallbackFunction(url3, 0);
                SwitchedCallbackAdapter switchedCallbackAdapter = new SwitchedCallbackAdapter(stringCallbackFunction, 16);
                return new SingleDoOnError(subscribeOn, switchedCallbackAdapter);
            case 20:
                ChangeLoginPreferenceFragment changeLoginPreferenceFragment = (ChangeLoginPreferenceFragment) receiver;
                FragmentChangeLoginBinding fragmentChangeLoginBinding = changeLoginPreferenceFragment.binding;
                fragmentChangeLoginBinding.refreshLayout.setEnabled(true);
                ViewsKt.hideView(fragmentChangeLoginBinding.errorBinding.backButton);
                changeLoginPreferenceFragment.resetAndReload();
                return unit;
            case 21:
                ChangePasswordDialogFragment changePasswordDialogFragment = (ChangePasswordDialogFragment) receiver;
                Intent intent2 = new Intent();
                // An empty intent is forwarded, and dismissal depends on the boolean result, as in
                // the filter sheet above.
                if (changePasswordDialogFragment.forwardIntent(intent2, "FORGOT_PASSWORD_BUTTON")) {
                    changePasswordDialogFragment.dismiss();
                }
                return unit;
            case 22:
                ChannelBlockDialogFragment channelBlockDialogFragment = (ChannelBlockDialogFragment) receiver;
                ((Long) argument).longValue();
                // The unboxing result above is discarded. It still throws on a null argument
                // before expireDate is assigned.
                channelBlockDialogFragment.setExpireDate((Long) argument);
                return unit;
            case 23:
                ChannelBlocksFragment channelBlocksFragment = (ChannelBlocksFragment) receiver;
                FragmentChannelBlocksBinding fragmentChannelBlocksBinding = channelBlocksFragment.binding;
                fragmentChannelBlocksBinding.refreshLayout.setEnabled(true);
                ViewsKt.hideView(fragmentChannelBlocksBinding.errorBinding.backButton);
                channelBlocksFragment.refresh();
                return unit;
            case 24:
                // On error, fall back to the response this handler was created with
                return (ChannelCreateEditResponse) receiver;
            case 25:
                ChannelMutesFragment channelMutesFragment = (ChannelMutesFragment) receiver;
                FragmentChannelMutesBinding fragmentChannelMutesBinding = channelMutesFragment.binding;
                fragmentChannelMutesBinding.refreshLayout.setEnabled(true);
                ViewsKt.hideView(fragmentChannelMutesBinding.errorBinding.backButton);
                channelMutesFragment.refresh();
                return unit;
            case 26:
                ChannelPermissionsFragment channelPermissionsFragment = (ChannelPermissionsFragment) receiver;
                FragmentChannelPermissionsBinding fragmentChannelPermissionsBinding = channelPermissionsFragment.binding;
                fragmentChannelPermissionsBinding.refreshLayout.setEnabled(true);
                ViewsKt.hideView(fragmentChannelPermissionsBinding.errorBinding.backButton);
                channelPermissionsFragment.refresh();
                return unit;
            case 27:
                ChannelProfileAddModel channelProfileAddModel = (ChannelProfileAddModel) receiver;
                ChannelProfileAddModel.Listener listener9 = channelProfileAddModel.listener;
                if (listener9 != null) {
                    listener4 = listener9;
                }
                listener4.onAddClick();
                return unit;
            case 28:
                ChannelRepostModel channelRepostModel = (ChannelRepostModel) receiver;
                ArticleRepostUiController.Listener listener10 = channelRepostModel.listener;
                if (listener10 != null) {
                    obj = listener10;
                }
                // The clicked row's id drives both the lookup below and the toggle comparison.
                long channelId = channelRepostModel.channelId;
                // The listener is cast to the concrete ArticleRepostPresenterListener to reach
                // its presenter, so any other Listener implementation fails here.
                ArticleRepostPresenter articleRepostPresenter = ((ArticleRepostPresenterListener) obj).getPresenter();
                Channel channel2 = null;
                // A linear search over the presenter's loaded channels, where the first channel
                // with a matching id wins.
                Iterator it = articleRepostPresenter.getState().channels.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (((Channel) next).getId() == channelId) {
                        channel2 = (Channel) next;
                        break;
                    }
                }
                // The row works as a toggle. Clicking the selected channel clears the selection,
                // and clicking any other channel selects it. Example: with id 7 selected, clicking
                // 7 sets null, while clicking 9 selects 9.
                if (channel2 != null) {
                    Channel channel4 = articleRepostPresenter.getState().selectedChannel;
                    if (channel4 == null || channel4.getId() != channelId) {
                        articleRepostPresenter.getState().selectedChannel = channel2;
                    } else {
                        articleRepostPresenter.getState().selectedChannel = null;
                    }
                    ArticleRepostView articleRepostView = articleRepostPresenter.getViewState();
                    Channel channel5 = articleRepostPresenter.getState().selectedChannel;
                    // The view receives the new selection's id, or null when nothing is selected.
                    articleRepostView.onRepostChannelSelect(channel5 != null ? Long.valueOf(channel5.getId()) : null);
                }
                // Runs even when the clicked id is not in the list. It passes false, the same
                // value a page shorter than 25 produces in the channel loader.
                articleRepostPresenter.updateUiState(false);
                return unit;
            default:
                // Reached for every index not listed above, including negative ones.
                ChannelsEmptyModel channelsEmptyModel = (ChannelsEmptyModel) receiver;
                OwnChannelsUiController.Listener listener11 = channelsEmptyModel.listener;
                if (listener11 != null) {
                    obj = listener11;
                }
                ((OwnChannelsPresenterListener) obj).getPresenter().getViewState().onCreateChannel();
                return unit;
        }
    }
}
