/*
 * Groups eleven unrelated UI callbacks behind one Function1. The constructor's caseId chooses the
 * branch, and target holds the object that branch casts and acts on. Most branches are click
 * handlers that take the clicked View, ignore it, and read everything from the model or screen in
 * target. Case 3 takes a login String and case 10 takes an OnBackPressedCallback. Cases 0 and 8
 * look up an item by id in a presenter-owned list and pass it to the view state only when it is
 * found. An unknown caseId throws IllegalArgumentException.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.Spanned;
import android.view.View;

import androidx.activity.OnBackPressedCallback;

import com.lanvolix.anixartd.database.entity.Search;
import com.lanvolix.anixartd.database.entity.release.video.ReleaseVideo;
import com.lanvolix.anixartd.database.entity.release.video.ReleaseVideoBlock;
import com.lanvolix.anixartd.databinding.ActivityWebPlayerBinding;
import com.lanvolix.anixartd.databinding.FragmentSignUpCustomBinding;
import com.lanvolix.anixartd.databinding.FragmentTorlookBinding;
import com.lanvolix.anixartd.databinding.FragmentWatchingBinding;
import com.lanvolix.anixartd.presentation.auth.signup.verify.VerifyPresenter;
import com.lanvolix.anixartd.presentation.main.episodes.EpisodesPresenter;
import com.lanvolix.anixartd.presentation.main.release.video.ReleaseVideosPresenter;
import com.lanvolix.anixartd.presentation.main.release.video.ReleaseVideosPresenterListener;
import com.lanvolix.anixartd.presentation.main.search.SearchPresenterListener;
import com.lanvolix.anixartd.presentation.main.search.SearchView;
import com.lanvolix.anixartd.ui.activity.webplayer.WebPlayerActivity;
import com.lanvolix.anixartd.ui.controller.main.episodes.EpisodesUiController;
import com.lanvolix.anixartd.ui.controller.main.release.ReleaseVideosUiController;
import com.lanvolix.anixartd.ui.controller.main.search.SearchUiController;
import com.lanvolix.anixartd.ui.fragment.auth.SignUpWithVkFragment;
import com.lanvolix.anixartd.ui.fragment.auth.VerifyFragment;
import com.lanvolix.anixartd.ui.fragment.main.episodes.TorlookFragment;
import com.lanvolix.anixartd.ui.fragment.main.watching.WatchingFragment;
import com.lanvolix.anixartd.ui.model.common.SectionHeaderModel;
import com.lanvolix.anixartd.ui.model.main.episodes.SourceHintModel;
import com.lanvolix.anixartd.ui.model.main.episodes.TypeHintModel;
import com.lanvolix.anixartd.ui.model.main.release.VideoBannerLargeModel;
import com.lanvolix.anixartd.ui.model.main.search.SearchModel;
import com.lanvolix.anixartd.ui.model.main.search.SearchRelatedModel;
import com.lanvolix.anixartd.ui.state.main.release.video.ReleaseVideosState;
import com.lanvolix.anixartd.utils.ui.ViewsKt;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

import kotlinx.coroutines.Job;

import protection.strings.decoder.StringDecoder;

public final class UiCallbackFunction implements Function1 {
    // Selects which callback branch invoke runs.
    public final int caseId;
    /**
     * Its runtime type must match the branch: SearchModel for 0, SearchRelatedModel for 1, and so
     * on up to WebPlayerActivity for 10. A mismatch makes the cast throw ClassCastException.
     */
    public final Object target;

    public UiCallbackFunction(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // Shared scratch local. Cases 0 and 8 leave it null when no id matches, and cases 2 and 10
        // copy a non-null listener or binding into it.
        Object obj = null;
        Unit unit = Unit.INSTANCE;
        switch (this.caseId) {
            case 0:
                SearchModel searchModel = (SearchModel) this.target;
                View view = (View) p1;
                SearchUiController.Listener searchUiListener = searchModel.listener;
                if (searchUiListener == null) {
                    searchUiListener = null;
                }
                long searchId = searchModel.searchId;
                // The listener is cast to SearchPresenterListener so the presenter's saved
                // searches list can be reached.
                SearchPresenterListener searchListener = (SearchPresenterListener) searchUiListener;
                // A linear scan keeps the first Search whose id equals the model's searchId; any
                // later duplicates are ignored.
                Iterator searchIterator = searchListener.presenter.searches.iterator();
                while (true) {
                    if (!searchIterator.hasNext()) {
                        break;
                    }
                    Object candidate = searchIterator.next();
                    if (((Search) candidate).getId() == searchId) {
                        obj = candidate;
                        break;
                    }
                }
                Search search = (Search) obj;
                // With no match obj stays null, so the query is set only while a saved search with
                // that id is still in the list.
                if (search != null) {
                    ((SearchView) searchListener.presenter.getViewState()).setQuery(search.getQuery());
                }
                return unit;
            case 1:
                SearchRelatedModel searchRelatedModel = (SearchRelatedModel) this.target;
                View relatedView = (View) p1;
                SearchRelatedModel.Listener listener = searchRelatedModel.listener;
                SearchRelatedModel.Listener releaseSearchListener = listener == null ? null : listener;
                long relatedId = searchRelatedModel.id;
                String title = searchRelatedModel.title;
                String imageUrl = searchRelatedModel.imageUrl;
                String type = searchRelatedModel.type;
                // The related entry's id, title, image URL and type are passed on unchanged, and
                // the View argument is unused.
                releaseSearchListener.onRelated(relatedId, title, imageUrl, type);
                return unit;
            case 2:
                SectionHeaderModel sectionHeaderModel = (SectionHeaderModel) this.target;
                View headerView = (View) p1;
                SectionHeaderModel.Listener headerListener = sectionHeaderModel.listener;
                if (headerListener != null) {
                    obj = headerListener;
                }
                ((SectionHeaderModel.Listener) obj).onSelected(sectionHeaderModel.count);
                return unit;
            case 3:
                SignUpWithVkFragment signUpWithVkFragment = (SignUpWithVkFragment) this.target;
                String login = (String) p1;
                // The static read only loads the value into an unused local.
                int placeholder = SignUpWithVkFragment.lastIndexPlaceholder;
                signUpWithVkFragment.binding.loginEditText.setText(login);
                // Selecting at login.length() puts the cursor after the inserted text, so a
                // five-character login places it at 5.
                signUpWithVkFragment.binding.loginEditText.setSelection(login.length());
                // Clearing the error, the helper text and the suggestion list after filling the
                // field removes any earlier validation message and the list just picked from.
                signUpWithVkFragment.binding.loginInputLayout.setError(null);
                signUpWithVkFragment.binding.loginInputLayout.setHelperText(null);
                signUpWithVkFragment.binding.loginSuggestions.clearSuggestions();
                return unit;
            case 4:
                SourceHintModel sourceHintModel = (SourceHintModel) this.target;
                View sourceHintView = (View) p1;
                EpisodesUiController.Listener sourceHintListener = sourceHintModel.listener;
                // The listener is cast to EpisodesPresenter.Listener to reach the presenter and
                // its preferences.
                EpisodesPresenter episodesPresenter = ((EpisodesPresenter.Listener) (sourceHintListener == null ? null : sourceHintListener)).getPresenter();
                SharedPreferences.Editor sourceHintEditor = episodesPresenter.prefs.preferences.edit();
                // One boolean preference, keyed by a decoded string, is set to false with apply(),
                // which writes asynchronously. updateUiState then rebuilds the UI from the
                // in-memory state.
                sourceHintEditor.putBoolean(StringDecoder.decode(-43338327713334L), false).apply();
                episodesPresenter.updateUiState();
                return unit;
            case 5:
                TorlookFragment torlookFragment = (TorlookFragment) this.target;
                View retryView = (View) p1;
                // Pull-to-refresh is re-enabled and the error layout hidden before onRetry, so the
                // retry starts from the normal list layout.
                torlookFragment.binding.refreshLayout.setEnabled(true);
                ViewsKt.hide(torlookFragment.binding.errorBinding.getRoot());
                torlookFragment.onRetry();
                return unit;
            case 6:
                TypeHintModel typeHintModel = (TypeHintModel) this.target;
                View typeHintView = (View) p1;
                EpisodesUiController.Listener typeHintListener = typeHintModel.listener;
                // The presenter's listener stores the hint flag under the key it reads and refreshes.
                typeHintListener.onTypeHintCloseClicked();
                return unit;
            case 7:
                VerifyFragment verifyFragment = (VerifyFragment) this.target;
                View resendView = (View) p1;
                int defaultFlag = VerifyFragment.DEFAULT_FLAG;
                // All eight stored fields of the fragment, login through hash, are passed in the
                // order resendCode declares them.
                verifyFragment.getPresenter().resendCode(verifyFragment.login, verifyFragment.email, verifyFragment.password, verifyFragment.vkAccessToken, verifyFragment.googleIdToken, verifyFragment.telegramIdToken, verifyFragment.yandexAccessToken, verifyFragment.hash);
                return unit;
            case 8:
                VideoBannerLargeModel videoBannerLargeModel = (VideoBannerLargeModel) this.target;
                View bannerView = (View) p1;
                ReleaseVideosUiController.Listener bannerListener = videoBannerLargeModel.listener;
                ReleaseVideosPresenterListener videosListener = (ReleaseVideosPresenterListener) (bannerListener != null ? bannerListener : null);
                // bannerIndex picks one block from the presenter state's items, and only that
                // block's videos are searched for videoId.
                int blockIndex = videoBannerLargeModel.bannerIndex;
                long videoId = videoBannerLargeModel.videoId;
                ReleaseVideosPresenter releaseVideosPresenter = videosListener.presenter;
                Iterator videoIterator = releaseVideosPresenter.getState().items.get(blockIndex).getVideos().iterator();
                while (true) {
                    if (!videoIterator.hasNext()) {
                        break;
                    }
                    Object candidate = videoIterator.next();
                    if (((ReleaseVideo) candidate).getId() == videoId) {
                        obj = candidate;
                        break;
                    }
                }
                ReleaseVideo releaseVideo = (ReleaseVideo) obj;
                if (releaseVideo != null) {
                    // When no video in the block has the id, nothing is opened.
                    releaseVideosPresenter.getViewState().onVideo(releaseVideo);
                }
                return unit;
            case 9:
                WatchingFragment watchingFragment = (WatchingFragment) this.target;
                View watchingRetryView = (View) p1;
                // Same reset as the retry in case 5: refresh is re-enabled and the error layout
                // hidden before reloading.
                watchingFragment.binding.refreshLayout.setEnabled(true);
                ViewsKt.hide(watchingFragment.binding.errorBinding.getRoot());
                // The list is scrolled to its top before any reload, so it shows from the start
                // once data returns.
                watchingFragment.onScrollToTop();
                // refresh() waits for a first load, so after a failed first load the retry loads
                // the list itself.
                if (!watchingFragment.getPresenter().getState().isEnabled()) {
                    watchingFragment.getPresenter().fetchWatching(true, false);
                }
                return unit;
            case 10:
                WebPlayerActivity webPlayerActivity = (WebPlayerActivity) this.target;
                // The callback argument is unused, because the decision rests only on the web
                // view's history.
                OnBackPressedCallback onBackPressedCallback = (OnBackPressedCallback) p1;
                ActivityWebPlayerBinding currentBinding = webPlayerActivity.binding;
                if (currentBinding == null) {
                    currentBinding = null;
                }
                // Navigate back inside the web view while it has history, otherwise close the player.
                if (currentBinding.webView.canGoBack()) {
                    ActivityWebPlayerBinding backBinding = webPlayerActivity.binding;
                    if (backBinding != null) {
                        obj = backBinding;
                    }
                    ((ActivityWebPlayerBinding) obj).webView.goBack();
                } else {
                    webPlayerActivity.finish();
                }
                return unit;
            // Any caseId outside 0 to 10 fails here with a message naming the value, for example
            // "kind 11".
            default: throw new IllegalArgumentException("kind " + this.caseId);
        }
    }
}
