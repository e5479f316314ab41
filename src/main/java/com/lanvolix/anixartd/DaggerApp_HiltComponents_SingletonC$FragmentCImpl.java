/*
 * Supplies presenters to the app's fragments, dialogs and bottom sheets for one fragment-scoped
 * component. The constructor creates one SwitchingProvider per presenter, with ids 0 through 100.
 * All of them share the singleton component that owns the repositories and Prefs. Each inject
 * method wraps one of those providers in DoubleCheck.lazy and stores the Lazy on the fragment, so
 * injection itself builds nothing. The first get() on that Lazy runs SwitchingProvider.get, which
 * switches on the id, pulls the needed dependencies from the singleton component and constructs
 * the presenter. The Lazy then keeps that instance for every later call.
 */
package com.lanvolix.anixartd;

import com.lanvolix.anixartd.presentation.auth.restore.RestorePresenter;
import com.lanvolix.anixartd.presentation.auth.restore.verify.RestoreVerifyPresenter;
import com.lanvolix.anixartd.presentation.auth.signin.SignInPresenter;
import com.lanvolix.anixartd.presentation.auth.signin.email.SignInEmailPresenter;
import com.lanvolix.anixartd.presentation.auth.signup.SignUpPresenter;
import com.lanvolix.anixartd.presentation.auth.signup.google.SignUpWithGooglePresenter;
import com.lanvolix.anixartd.presentation.auth.signup.hub.SignUpHubPresenter;
import com.lanvolix.anixartd.presentation.auth.signup.telegram.SignUpWithTelegramPresenter;
import com.lanvolix.anixartd.presentation.auth.signup.verify.VerifyPresenter;
import com.lanvolix.anixartd.presentation.auth.signup.vk.SignUpWithVkPresenter;
import com.lanvolix.anixartd.presentation.auth.signup.yandex.SignUpWithYandexPresenter;
import com.lanvolix.anixartd.presentation.main.NoOpPresenter;
import com.lanvolix.anixartd.presentation.main.ProfileRoleListPresenter;
import com.lanvolix.anixartd.presentation.main.articles.ArticlePresenter;
import com.lanvolix.anixartd.presentation.main.articles.blog.BlogCreatePresenter;
import com.lanvolix.anixartd.presentation.main.articles.editor.ArticleEditorPresenter;
import com.lanvolix.anixartd.presentation.main.articles.editor.preview.ArticlePreviewPresenter;
import com.lanvolix.anixartd.presentation.main.articles.more.ArticleMorePresenter;
import com.lanvolix.anixartd.presentation.main.articles.reposts.ArticleRepostPresenter;
import com.lanvolix.anixartd.presentation.main.articles.reposts.ArticleRepostsPresenter;
import com.lanvolix.anixartd.presentation.main.articles.suggestions.ArticleSuggestionsPresenter;
import com.lanvolix.anixartd.presentation.main.articles.votes.ArticleVotesPresenter;
import com.lanvolix.anixartd.presentation.main.bookmarks.BookmarksPresenter;
import com.lanvolix.anixartd.presentation.main.bookmarks.BookmarksTabPresenter;
import com.lanvolix.anixartd.presentation.main.channels.ChannelPresenter;
import com.lanvolix.anixartd.presentation.main.channels.ChannelsPresenter;
import com.lanvolix.anixartd.presentation.main.channels.OwnChannelsPresenter;
import com.lanvolix.anixartd.presentation.main.channels.blocks.ChannelBlocksPresenter;
import com.lanvolix.anixartd.presentation.main.channels.editor.ChannelEditorPresenter;
import com.lanvolix.anixartd.presentation.main.channels.mutes.ChannelMutesPresenter;
import com.lanvolix.anixartd.presentation.main.channels.permissions.ChannelPermissionsPresenter;
import com.lanvolix.anixartd.presentation.main.collection.CollectionPresenter;
import com.lanvolix.anixartd.presentation.main.collection.editor.CollectionEditorPresenter;
import com.lanvolix.anixartd.presentation.main.collection.list.CollectionListPresenter;
import com.lanvolix.anixartd.presentation.main.collection.list.CollectionProfileListPresenter;
import com.lanvolix.anixartd.presentation.main.comments.CommentsPresenter;
import com.lanvolix.anixartd.presentation.main.comments.article.ArticleCommentsPresenter;
import com.lanvolix.anixartd.presentation.main.comments.article.replies.ArticleCommentRepliesPresenter;
import com.lanvolix.anixartd.presentation.main.comments.collection.CollectionCommentsPresenter;
import com.lanvolix.anixartd.presentation.main.comments.collection.replies.CollectionCommentRepliesPresenter;
import com.lanvolix.anixartd.presentation.main.comments.release.ReleaseCommentsPresenter;
import com.lanvolix.anixartd.presentation.main.comments.release.replies.ReleaseCommentRepliesPresenter;
import com.lanvolix.anixartd.presentation.main.comments.replies.CommentRepliesPresenter;
import com.lanvolix.anixartd.presentation.main.comments.votes.CommentVotesPresenter;
import com.lanvolix.anixartd.presentation.main.discover.DiscoverPresenter;
import com.lanvolix.anixartd.presentation.main.episodes.EpisodesPresenter;
import com.lanvolix.anixartd.presentation.main.episodes.torlook.TorlookPresenter;
import com.lanvolix.anixartd.presentation.main.episodes.updates.EpisodesUpdatesPresenter;
import com.lanvolix.anixartd.presentation.main.feed.FeedPresenter;
import com.lanvolix.anixartd.presentation.main.feed.FeedTabPresenter;
import com.lanvolix.anixartd.presentation.main.feed.latest.LatestFeedTabPresenter;
import com.lanvolix.anixartd.presentation.main.feed.my.MyFeedTabPresenter;
import com.lanvolix.anixartd.presentation.main.filter.FilterPresenter;
import com.lanvolix.anixartd.presentation.main.filtered.FilteredPresenter;
import com.lanvolix.anixartd.presentation.main.genres.ChooseGenresPresenter;
import com.lanvolix.anixartd.presentation.main.home.CustomFilterTabPresenter;
import com.lanvolix.anixartd.presentation.main.home.HomePresenter;
import com.lanvolix.anixartd.presentation.main.home.HomeTabPresenter;
import com.lanvolix.anixartd.presentation.main.notifications.NotificationsPreferencePresenter;
import com.lanvolix.anixartd.presentation.main.notifications.NotificationsPresenter;
import com.lanvolix.anixartd.presentation.main.player.ChoosePlayerPresenter;
import com.lanvolix.anixartd.presentation.main.preference.ChangeLoginPreferencePresenter;
import com.lanvolix.anixartd.presentation.main.preference.DataPreferencePresenter;
import com.lanvolix.anixartd.presentation.main.preference.MainPreferencePresenter;
import com.lanvolix.anixartd.presentation.main.preference.ProfileDeletionPreferencePresenter;
import com.lanvolix.anixartd.presentation.main.preference.ProfileReleaseNotificationPreferencesPresenter;
import com.lanvolix.anixartd.presentation.main.profile.ProfileBadgeClaimPresenter;
import com.lanvolix.anixartd.presentation.main.profile.ProfileBadgePresenter;
import com.lanvolix.anixartd.presentation.main.profile.ProfileBlockListPresenter;
import com.lanvolix.anixartd.presentation.main.profile.ProfileChangeLoginHistoryPresenter;
import com.lanvolix.anixartd.presentation.main.profile.ProfilePreferencePresenter;
import com.lanvolix.anixartd.presentation.main.profile.ProfilePresenter;
import com.lanvolix.anixartd.presentation.main.profile.ProfileSocialPresenter;
import com.lanvolix.anixartd.presentation.main.profile.comments.ProfileCommentsTabPresenter;
import com.lanvolix.anixartd.presentation.main.profile.friends.ProfileFriendRequestsPresenter;
import com.lanvolix.anixartd.presentation.main.profile.friends.ProfileFriendsPresenter;
import com.lanvolix.anixartd.presentation.main.profile.lists.ProfileListsTabPresenter;
import com.lanvolix.anixartd.presentation.main.profile.status.ProfileHealthPresenter;
import com.lanvolix.anixartd.presentation.main.profile.videos.ProfileReleaseVideoAppealsPresenter;
import com.lanvolix.anixartd.presentation.main.profile.videos.ProfileReleaseVideosTabPresenter;
import com.lanvolix.anixartd.presentation.main.profile.vote.ProfileReleaseUnvotedPresenter;
import com.lanvolix.anixartd.presentation.main.profile.vote.ProfileReleaseVotePresenter;
import com.lanvolix.anixartd.presentation.main.recommendation.RecommendationPresenter;
import com.lanvolix.anixartd.presentation.main.related.RelatedPresenter;
import com.lanvolix.anixartd.presentation.main.release.ReleasePresenter;
import com.lanvolix.anixartd.presentation.main.release.badges.ReleaseBadgesPresenter;
import com.lanvolix.anixartd.presentation.main.release.collections.ReleaseCollectionsPresenter;
import com.lanvolix.anixartd.presentation.main.release.video.ReleaseVideosPresenter;
import com.lanvolix.anixartd.presentation.main.release.video.appeal.ReleaseVideoAppealPresenter;
import com.lanvolix.anixartd.presentation.main.release.video.category.ReleaseVideoCategoryPresenter;
import com.lanvolix.anixartd.presentation.main.report.ReportPresenter;
import com.lanvolix.anixartd.presentation.main.schedule.SchedulePresenter;
import com.lanvolix.anixartd.presentation.main.search.SearchPresenter;
import com.lanvolix.anixartd.presentation.main.search.article.ArticleSearchPresenter;
import com.lanvolix.anixartd.presentation.main.search.channel.ChannelSearchPresenter;
import com.lanvolix.anixartd.presentation.main.search.channel.subscriber.ChannelSubscriberSearchPresenter;
import com.lanvolix.anixartd.presentation.main.search.collection.CollectionSearchPresenter;
import com.lanvolix.anixartd.presentation.main.search.feed.FeedSearchPresenter;
import com.lanvolix.anixartd.presentation.main.search.profile.ProfileSearchPresenter;
import com.lanvolix.anixartd.presentation.main.search.release.ReleaseSearchPresenter;
import com.lanvolix.anixartd.presentation.main.streaming.ReleaseStreamingPlatformPresenter;
import com.lanvolix.anixartd.presentation.main.top.TopTabPresenter;
import com.lanvolix.anixartd.presentation.main.watching.WatchingPresenter;
import com.lanvolix.anixartd.repository.AchievementRepository;
import com.lanvolix.anixartd.repository.ArticleCommentRepository;
import com.lanvolix.anixartd.repository.ArticleRepository;
import com.lanvolix.anixartd.repository.ArticleSuggestionRepository;
import com.lanvolix.anixartd.repository.AuthRepository;
import com.lanvolix.anixartd.repository.BookmarksRepository;
import com.lanvolix.anixartd.repository.ChannelRepository;
import com.lanvolix.anixartd.repository.CollectionCommentRepository;
import com.lanvolix.anixartd.repository.CollectionRepository;
import com.lanvolix.anixartd.repository.CommentRepository;
import com.lanvolix.anixartd.repository.ConfigRepository;
import com.lanvolix.anixartd.repository.DiscoverRepository;
import com.lanvolix.anixartd.repository.EpisodeRepository;
import com.lanvolix.anixartd.repository.ExportRepository;
import com.lanvolix.anixartd.repository.FeedRepository;
import com.lanvolix.anixartd.repository.FilterRepository;
import com.lanvolix.anixartd.repository.HomeRepository;
import com.lanvolix.anixartd.repository.ImportRepository;
import com.lanvolix.anixartd.repository.NotificationPreferenceRepository;
import com.lanvolix.anixartd.repository.NotificationRepository;
import com.lanvolix.anixartd.repository.ProfileBadgeRepository;
import com.lanvolix.anixartd.repository.ProfileDeletionRepository;
import com.lanvolix.anixartd.repository.ProfileHealthRepository;
import com.lanvolix.anixartd.repository.ProfilePreferenceRepository;
import com.lanvolix.anixartd.repository.ProfileReleaseVoteRepository;
import com.lanvolix.anixartd.repository.ProfileRepository;
import com.lanvolix.anixartd.repository.ProfileRoleListRepository;
import com.lanvolix.anixartd.repository.RelatedRepository;
import com.lanvolix.anixartd.repository.ReleaseCommentRepository;
import com.lanvolix.anixartd.repository.ReleaseRepository;
import com.lanvolix.anixartd.repository.ReleaseStreamingPlatformRepository;
import com.lanvolix.anixartd.repository.ReleaseVideoAppealRepository;
import com.lanvolix.anixartd.repository.ReleaseVideoRepository;
import com.lanvolix.anixartd.repository.ReportRepository;
import com.lanvolix.anixartd.repository.ScheduleRepository;
import com.lanvolix.anixartd.repository.SearchRepository;
import com.lanvolix.anixartd.repository.TypeRepository;
import com.lanvolix.anixartd.ui.bottom.ArticleMoreBottomFragment;
import com.lanvolix.anixartd.ui.bottom.ArticleRepostBottomFragment;
import com.lanvolix.anixartd.ui.bottom.ChooseGenresBottomFragment;
import com.lanvolix.anixartd.ui.bottom.ProfileBadgeClaimBottomFragment;
import com.lanvolix.anixartd.ui.dialog.BlogCreateDialogFragment;
import com.lanvolix.anixartd.ui.dialog.ChoosePlayerDialogFragment;
import com.lanvolix.anixartd.ui.fragment.auth.RestoreFragment;
import com.lanvolix.anixartd.ui.fragment.auth.RestoreVerifyFragment;
import com.lanvolix.anixartd.ui.fragment.auth.SignInEmailFragment;
import com.lanvolix.anixartd.ui.fragment.auth.SignInFragment;
import com.lanvolix.anixartd.ui.fragment.auth.SignUpFragment;
import com.lanvolix.anixartd.ui.fragment.auth.SignUpHubFragment;
import com.lanvolix.anixartd.ui.fragment.auth.SignUpWithGoogleFragment;
import com.lanvolix.anixartd.ui.fragment.auth.SignUpWithTelegramFragment;
import com.lanvolix.anixartd.ui.fragment.auth.SignUpWithVkFragment;
import com.lanvolix.anixartd.ui.fragment.auth.SignUpWithYandexFragment;
import com.lanvolix.anixartd.ui.fragment.auth.VerifyFragment;
import com.lanvolix.anixartd.ui.fragment.main.articles.ArticleFragment;
import com.lanvolix.anixartd.ui.fragment.main.articles.editor.ArticleEditorFragment;
import com.lanvolix.anixartd.ui.fragment.main.articles.editor.preview.ArticlePreviewFragment;
import com.lanvolix.anixartd.ui.fragment.main.articles.reposts.ArticleRepostsFragment;
import com.lanvolix.anixartd.ui.fragment.main.articles.suggestions.ArticleSuggestionsFragment;
import com.lanvolix.anixartd.ui.fragment.main.articles.votes.ArticleVotesFragment;
import com.lanvolix.anixartd.ui.fragment.main.bookmarks.BookmarkTabsFragment;
import com.lanvolix.anixartd.ui.fragment.main.bookmarks.BookmarksTabFragment;
import com.lanvolix.anixartd.ui.fragment.main.channels.ChannelFragment;
import com.lanvolix.anixartd.ui.fragment.main.channels.ChannelsFragment;
import com.lanvolix.anixartd.ui.fragment.main.channels.OwnChannelsFragment;
import com.lanvolix.anixartd.ui.fragment.main.channels.blocks.ChannelBlocksFragment;
import com.lanvolix.anixartd.ui.fragment.main.channels.editor.ChannelEditorFragment;
import com.lanvolix.anixartd.ui.fragment.main.channels.mutes.ChannelMutesFragment;
import com.lanvolix.anixartd.ui.fragment.main.channels.permissions.ChannelPermissionsFragment;
import com.lanvolix.anixartd.ui.fragment.main.collection.CollectionEditorFragment;
import com.lanvolix.anixartd.ui.fragment.main.collection.CollectionFragment;
import com.lanvolix.anixartd.ui.fragment.main.collection.CollectionListFragment;
import com.lanvolix.anixartd.ui.fragment.main.collection.CollectionProfileListFragment;
import com.lanvolix.anixartd.ui.fragment.main.comments.article.ArticleCommentRepliesFragment;
import com.lanvolix.anixartd.ui.fragment.main.comments.article.ArticleCommentVotesFragment;
import com.lanvolix.anixartd.ui.fragment.main.comments.article.ArticleCommentsFragment;
import com.lanvolix.anixartd.ui.fragment.main.comments.collection.CollectionCommentRepliesFragment;
import com.lanvolix.anixartd.ui.fragment.main.comments.collection.CollectionCommentVotesFragment;
import com.lanvolix.anixartd.ui.fragment.main.comments.collection.CollectionCommentsFragment;
import com.lanvolix.anixartd.ui.fragment.main.comments.release.ReleaseCommentRepliesFragment;
import com.lanvolix.anixartd.ui.fragment.main.comments.release.ReleaseCommentVotesFragment;
import com.lanvolix.anixartd.ui.fragment.main.comments.release.ReleaseCommentsFragment;
import com.lanvolix.anixartd.ui.fragment.main.discover.DiscoverFragment;
import com.lanvolix.anixartd.ui.fragment.main.episodes.EpisodesFragment;
import com.lanvolix.anixartd.ui.fragment.main.episodes.TorlookFragment;
import com.lanvolix.anixartd.ui.fragment.main.episodes.updates.EpisodesUpdatesFragment;
import com.lanvolix.anixartd.ui.fragment.main.feed.FeedFragment;
import com.lanvolix.anixartd.ui.fragment.main.feed.latest.LatestFeedTabFragment;
import com.lanvolix.anixartd.ui.fragment.main.feed.my.MyFeedTabFragment;
import com.lanvolix.anixartd.ui.fragment.main.filter.FilterFragment;
import com.lanvolix.anixartd.ui.fragment.main.filtered.FilteredFragment;
import com.lanvolix.anixartd.ui.fragment.main.home.CustomFilterTabFragment;
import com.lanvolix.anixartd.ui.fragment.main.home.HomeFragment;
import com.lanvolix.anixartd.ui.fragment.main.home.HomeTabFragment;
import com.lanvolix.anixartd.ui.fragment.main.notifications.NotificationsFragment;
import com.lanvolix.anixartd.ui.fragment.main.preference.AdPreferenceFragment;
import com.lanvolix.anixartd.ui.fragment.main.preference.AdditionalPreferenceFragment;
import com.lanvolix.anixartd.ui.fragment.main.preference.AppearancePreferenceFragment;
import com.lanvolix.anixartd.ui.fragment.main.preference.ChangeLoginPreferenceFragment;
import com.lanvolix.anixartd.ui.fragment.main.preference.DataPreferenceFragment;
import com.lanvolix.anixartd.ui.fragment.main.preference.MainPreferenceFragment;
import com.lanvolix.anixartd.ui.fragment.main.preference.NotificationsPreferenceFragment;
import com.lanvolix.anixartd.ui.fragment.main.preference.PlaybackPreferenceFragment;
import com.lanvolix.anixartd.ui.fragment.main.preference.ProfileDeletionPreferenceFragment;
import com.lanvolix.anixartd.ui.fragment.main.preference.ProfilePreferenceFragment;
import com.lanvolix.anixartd.ui.fragment.main.preference.ProfileReleaseNotificationPreferencesFragment;
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileBadgeFragment;
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileBlockListFragment;
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileChangeLoginHistoryFragment;
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileFragment;
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileRoleListFragment;
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileSocialFragment;
import com.lanvolix.anixartd.ui.fragment.main.profile.comments.ProfileCommentsFragment;
import com.lanvolix.anixartd.ui.fragment.main.profile.comments.ProfileCommentsTabFragment;
import com.lanvolix.anixartd.ui.fragment.main.profile.friends.ProfileFriendRequestsFragment;
import com.lanvolix.anixartd.ui.fragment.main.profile.friends.ProfileFriendsFragment;
import com.lanvolix.anixartd.ui.fragment.main.profile.lists.ProfileListsFragment;
import com.lanvolix.anixartd.ui.fragment.main.profile.lists.ProfileListsTabFragment;
import com.lanvolix.anixartd.ui.fragment.main.profile.status.ProfileHealthFragment;
import com.lanvolix.anixartd.ui.fragment.main.profile.videos.ProfileReleaseVideoAppealsFragment;
import com.lanvolix.anixartd.ui.fragment.main.profile.videos.ProfileReleaseVideosAllFragment;
import com.lanvolix.anixartd.ui.fragment.main.profile.vote.ProfileReleaseUnvotedFragment;
import com.lanvolix.anixartd.ui.fragment.main.profile.vote.ProfileReleaseVoteFragment;
import com.lanvolix.anixartd.ui.fragment.main.recommendation.RecommendationFragment;
import com.lanvolix.anixartd.ui.fragment.main.related.RelatedFragment;
import com.lanvolix.anixartd.ui.fragment.main.release.ReleaseBadgesFragment;
import com.lanvolix.anixartd.ui.fragment.main.release.ReleaseCollectionsFragment;
import com.lanvolix.anixartd.ui.fragment.main.release.ReleaseFragment;
import com.lanvolix.anixartd.ui.fragment.main.release.video.ReleaseVideosFragment;
import com.lanvolix.anixartd.ui.fragment.main.release.video.appeal.ReleaseVideoAppealFragment;
import com.lanvolix.anixartd.ui.fragment.main.release.video.category.ReleaseVideoCategoryFragment;
import com.lanvolix.anixartd.ui.fragment.main.report.ReportFragment;
import com.lanvolix.anixartd.ui.fragment.main.schedule.ScheduleFragment;
import com.lanvolix.anixartd.ui.fragment.main.search.ArticleSearchFragment;
import com.lanvolix.anixartd.ui.fragment.main.search.ChannelSearchFragment;
import com.lanvolix.anixartd.ui.fragment.main.search.ChannelSubscriberSearchFragment;
import com.lanvolix.anixartd.ui.fragment.main.search.CollectionSearchFragment;
import com.lanvolix.anixartd.ui.fragment.main.search.FeedSearchFragment;
import com.lanvolix.anixartd.ui.fragment.main.search.ProfileSearchFragment;
import com.lanvolix.anixartd.ui.fragment.main.search.ReleaseSearchFragment;
import com.lanvolix.anixartd.ui.fragment.main.streaming.ReleaseStreamingPlatformFragment;
import com.lanvolix.anixartd.ui.fragment.main.top.TopFragment;
import com.lanvolix.anixartd.ui.fragment.main.top.TopTabFragment;
import com.lanvolix.anixartd.ui.fragment.main.watching.WatchingFragment;
import com.lanvolix.anixartd.ui.state.NoOpState;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Holds its parent components and one provider field per presenter, and implements the injection
 * methods that App_HiltComponents$FragmentC declares. It stores no presenter instances itself:
 * every case in SwitchingProvider.get calls new, so each get() yields a separate presenter.
 * Caching lives only in the Lazy that an inject method hands to a fragment. Because each inject
 * call makes its own Lazy, two fragments fed from the same provider field never share a presenter
 * instance.
 */
final class DaggerApp_HiltComponents_SingletonC$FragmentCImpl extends App_HiltComponents$FragmentC {
    /**
     * Source of every repository and Prefs provider that SwitchingProvider.get reads. The
     * constructor passes this same object to each SwitchingProvider, so
     * fragmentCImpl.singletonCImpl inside a provider is identical to that provider's own
     * singletonCImpl.
     */
    public final DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    /**
     * Used only to forward getHiltInternalFactoryFactory, so fragments reuse the ViewModel factory
     * setup built for their activity.
     */
    public final DaggerApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

    /**
     * Each Provider field below holds a SwitchingProvider, and its id selects the matching case in
     * SwitchingProvider.get. This one has id 0 and builds ArticleMorePresenter for
     * ArticleMoreBottomFragment. The fields are raw-typed, so the element type is fixed only by
     * the case that the id reaches.
     */
    public final Provider articleMorePresenterProvider;

    public final Provider articleRepostPresenterProvider;

    public final Provider chooseGenresPresenterProvider;

    public final Provider profileBadgeClaimPresenterProvider;

    public final Provider blogCreatePresenterProvider;

    public final Provider choosePlayerPresenterProvider;

    public final Provider restorePresenterProvider;

    public final Provider restoreVerifyPresenterProvider;

    public final Provider signInEmailPresenterProvider;

    public final Provider signInPresenterProvider;

    public final Provider signUpPresenterProvider;

    public final Provider signUpHubPresenterProvider;

    public final Provider signUpWithGooglePresenterProvider;

    public final Provider signUpWithTelegramPresenterProvider;

    public final Provider signUpWithVkPresenterProvider;

    public final Provider signUpWithYandexPresenterProvider;

    public final Provider verifyPresenterProvider;

    public final Provider articlePresenterProvider;

    public final Provider articleEditorPresenterProvider;

    public final Provider articlePreviewPresenterProvider;

    public final Provider articleRepostsPresenterProvider;

    public final Provider articleSuggestionsPresenterProvider;

    public final Provider articleVotesPresenterProvider;

    public final Provider bookmarksPresenterProvider;

    public final Provider bookmarksTabPresenterProvider;

    public final Provider channelPresenterProvider;

    public final Provider channelsPresenterProvider;

    public final Provider ownChannelsPresenterProvider;

    public final Provider channelBlocksPresenterProvider;

    public final Provider channelEditorPresenterProvider;

    public final Provider channelMutesPresenterProvider;

    public final Provider channelPermissionsPresenterProvider;

    public final Provider collectionEditorPresenterProvider;

    public final Provider collectionPresenterProvider;

    public final Provider collectionListPresenterProvider;

    public final Provider collectionProfileListPresenterProvider;

    public final Provider articleCommentRepliesPresenterProvider;

    /**
     * Id 37 builds a plain CommentVotesPresenter bound to the article comment repository. Ids 40
     * and 43 build the same class over the collection and release comment repositories, so the
     * three vote screens differ only in which repository they read.
     */
    public final Provider articleCommentVotesPresenterProvider;

    public final Provider articleCommentsPresenterProvider;

    public final Provider collectionCommentRepliesPresenterProvider;

    public final Provider collectionCommentVotesPresenterProvider;

    public final Provider collectionCommentsPresenterProvider;

    public final Provider releaseCommentRepliesPresenterProvider;

    public final Provider releaseCommentVotesPresenterProvider;

    public final Provider releaseCommentsPresenterProvider;

    public final Provider discoverPresenterProvider;

    public final Provider episodesPresenterProvider;

    public final Provider torlookPresenterProvider;

    public final Provider episodesUpdatesPresenterProvider;

    public final Provider feedPresenterProvider;

    public final Provider latestFeedTabPresenterProvider;

    public final Provider myFeedTabPresenterProvider;

    public final Provider filterPresenterProvider;

    public final Provider filteredPresenterProvider;

    public final Provider customFilterTabPresenterProvider;

    public final Provider homePresenterProvider;

    public final Provider homeTabPresenterProvider;

    public final Provider notificationsPresenterProvider;

    /**
     * Id 58. Five preference screens draw on this one field: main, additional, playback,
     * appearance and ad. Each gets its own Lazy, so each screen receives a separate
     * MainPreferencePresenter built from the same Prefs, auth repository and profile preference
     * repository.
     */
    public final Provider mainPreferencePresenterProvider;

    public final Provider changeLoginPreferencePresenterProvider;

    public final Provider dataPreferencePresenterProvider;

    public final Provider notificationsPreferencePresenterProvider;

    public final Provider profileDeletionPreferencePresenterProvider;

    public final Provider profilePreferencePresenterProvider;

    public final Provider profileReleaseNotificationPreferencesPresenterProvider;

    public final Provider profileBadgePresenterProvider;

    public final Provider profileBlockListPresenterProvider;

    public final Provider profileChangeLoginHistoryPresenterProvider;

    public final Provider profilePresenterProvider;

    public final Provider profileRoleListPresenterProvider;

    public final Provider profileSocialPresenterProvider;

    /**
     * Id 71. TopFragment, ProfileCommentsFragment and ProfileListsFragment all inject from this
     * field, and each still receives its own NoOpPresenter instance.
     */
    public final Provider noOpPresenterProvider;

    public final Provider profileCommentsTabPresenterProvider;

    public final Provider profileFriendRequestsPresenterProvider;

    public final Provider profileFriendsPresenterProvider;

    public final Provider profileListsTabPresenterProvider;

    public final Provider profileHealthPresenterProvider;

    public final Provider profileReleaseVideoAppealsPresenterProvider;

    /**
     * Id 78. The only fragment injected from this field is ProfileReleaseVideosAllFragment.
     */
    public final Provider profileReleaseVideosTabPresenterProvider;

    public final Provider profileReleaseUnvotedPresenterProvider;

    public final Provider profileReleaseVotePresenterProvider;

    public final Provider recommendationPresenterProvider;

    public final Provider relatedPresenterProvider;

    public final Provider releaseBadgesPresenterProvider;

    public final Provider releaseCollectionsPresenterProvider;

    public final Provider releasePresenterProvider;

    public final Provider releaseVideosPresenterProvider;

    public final Provider releaseVideoAppealPresenterProvider;

    public final Provider releaseVideoCategoryPresenterProvider;

    public final Provider reportPresenterProvider;

    public final Provider schedulePresenterProvider;

    public final Provider articleSearchPresenterProvider;

    public final Provider channelSearchPresenterProvider;

    public final Provider channelSubscriberSearchPresenterProvider;

    public final Provider collectionSearchPresenterProvider;

    public final Provider feedSearchPresenterProvider;

    public final Provider profileSearchPresenterProvider;

    public final Provider releaseSearchPresenterProvider;

    public final Provider releaseStreamingPlatformPresenterProvider;

    public final Provider topTabPresenterProvider;

    public final Provider watchingPresenterProvider;

    /**
     * Creating the 101 providers is cheap: each one stores only an id and two references, and no
     * repository or presenter is built until a fragment calls get() on its Lazy.
     */
    public DaggerApp_HiltComponents_SingletonC$FragmentCImpl(
            DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
            DaggerApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
            DaggerApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityCImpl = activityCImpl;
        // Each id must match the case with the same number in SwitchingProvider.get. A field given
        // the wrong id silently builds another presenter class. Because get() casts without a
        // runtime check, the mismatch shows up only as a ClassCastException where the fragment
        // uses the presenter.
        this.articleMorePresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 0);
        this.articleRepostPresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 1);
        this.chooseGenresPresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 2);
        this.profileBadgeClaimPresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 3);
        this.blogCreatePresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 4);
        this.choosePlayerPresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 5);
        this.restorePresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 6);
        this.restoreVerifyPresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 7);
        this.signInEmailPresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 8);
        this.signInPresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 9);
        this.signUpPresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 10);
        this.signUpHubPresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 11);
        this.signUpWithGooglePresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 12);
        this.signUpWithTelegramPresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 13);
        this.signUpWithVkPresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 14);
        this.signUpWithYandexPresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 15);
        this.verifyPresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 16);
        this.articlePresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 17);
        this.articleEditorPresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 18);
        this.articlePreviewPresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 19);
        this.articleRepostsPresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 20);
        this.articleSuggestionsPresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 21);
        this.articleVotesPresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 22);
        this.bookmarksPresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 23);
        this.bookmarksTabPresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 24);
        this.channelPresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 25);
        this.channelsPresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 26);
        this.ownChannelsPresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 27);
        this.channelBlocksPresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 28);
        this.channelEditorPresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 29);
        this.channelMutesPresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 30);
        this.channelPermissionsPresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 31);
        this.collectionEditorPresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 32);
        this.collectionPresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 33);
        this.collectionListPresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 34);
        this.collectionProfileListPresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 35);
        this.articleCommentRepliesPresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 36);
        this.articleCommentVotesPresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 37);
        this.articleCommentsPresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 38);
        this.collectionCommentRepliesPresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 39);
        this.collectionCommentVotesPresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 40);
        this.collectionCommentsPresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 41);
        this.releaseCommentRepliesPresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 42);
        this.releaseCommentVotesPresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 43);
        this.releaseCommentsPresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 44);
        this.discoverPresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 45);
        this.episodesPresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 46);
        this.torlookPresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 47);
        this.episodesUpdatesPresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 48);
        this.feedPresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 49);
        this.latestFeedTabPresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 50);
        this.myFeedTabPresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 51);
        this.filterPresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 52);
        this.filteredPresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 53);
        this.customFilterTabPresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 54);
        this.homePresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 55);
        this.homeTabPresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 56);
        this.notificationsPresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 57);
        this.mainPreferencePresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 58);
        this.changeLoginPreferencePresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 59);
        this.dataPreferencePresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 60);
        this.notificationsPreferencePresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 61);
        this.profileDeletionPreferencePresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 62);
        this.profilePreferencePresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 63);
        this.profileReleaseNotificationPreferencesPresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 64);
        this.profileBadgePresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 65);
        this.profileBlockListPresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 66);
        this.profileChangeLoginHistoryPresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 67);
        this.profilePresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 68);
        this.profileRoleListPresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 69);
        this.profileSocialPresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 70);
        // Id 71 reaches the one case with no dependencies at all, so presenters built through this
        // field touch no repository.
        this.noOpPresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 71);
        this.profileCommentsTabPresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 72);
        this.profileFriendRequestsPresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 73);
        this.profileFriendsPresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 74);
        this.profileListsTabPresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 75);
        this.profileHealthPresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 76);
        this.profileReleaseVideoAppealsPresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 77);
        this.profileReleaseVideosTabPresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 78);
        this.profileReleaseUnvotedPresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 79);
        this.profileReleaseVotePresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 80);
        this.recommendationPresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 81);
        this.relatedPresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 82);
        this.releaseBadgesPresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 83);
        this.releaseCollectionsPresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 84);
        this.releasePresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 85);
        this.releaseVideosPresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 86);
        this.releaseVideoAppealPresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 87);
        this.releaseVideoCategoryPresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 88);
        this.reportPresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 89);
        this.schedulePresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 90);
        this.articleSearchPresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 91);
        this.channelSearchPresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 92);
        this.channelSubscriberSearchPresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 93);
        this.collectionSearchPresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 94);
        this.feedSearchPresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 95);
        this.profileSearchPresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 96);
        this.releaseSearchPresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 97);
        this.releaseStreamingPlatformPresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 98);
        this.topTabPresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 99);
        // Id 100 is the highest in use. Any larger id reaches the default branch of
        // SwitchingProvider.get and throws.
        this.watchingPresenterProvider = new SwitchingProvider<>(singletonCImpl, this, 100);
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Fragments add no ViewModel factory bindings of their own here, so the call goes to the
        // activity component, and a fragment gets the same InternalFactoryFactory instance its
        // activity would.
        return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public final void inject(ChooseGenresBottomFragment chooseGenresBottomFragment) {
        // Injection only stores the Lazy. When the sheet first calls get(), case 2 builds
        // ChooseGenresPresenter with no constructor arguments, and DoubleCheck makes later or
        // racing get() calls on this Lazy return that one instance.
        chooseGenresBottomFragment.presenterLazy = DoubleCheck.lazy(chooseGenresPresenterProvider);
    }

    @Override
    public final void inject(CollectionListFragment collectionListFragment) {
        // The first get() runs case 34, which passes the collection repository and Prefs to
        // CollectionListPresenter, in that order.
        collectionListFragment.presenterProvider = DoubleCheck.lazy(collectionListPresenterProvider);
    }

    @Override
    public final void injectChangeLoginPreferenceFragment(
            ChangeLoginPreferenceFragment changeLoginPreferenceFragment) {
        // The first get() runs case 59, which passes four dependencies in this order: profile
        // preference repository, auth repository, profile repository, Prefs.
        changeLoginPreferenceFragment.presenterProvider = DoubleCheck.lazy(changeLoginPreferencePresenterProvider);
    }

    @Override
    public final void inject(
            ChannelSubscriberSearchFragment channelSubscriberSearchFragment) {
        // The first get() runs case 93. It constructs the presenter with the channel repository
        // alone, then assigns prefs and searchRepository on the SearchPresenter base after
        // construction.
        channelSubscriberSearchFragment.presenterProvider = DoubleCheck.lazy(channelSubscriberSearchPresenterProvider);
    }

    @Override
    public final void injectChannelMutesFragment(ChannelMutesFragment channelMutesFragment) {
        // The first get() runs case 30, which constructs ChannelMutesPresenter from Prefs and the
        // channel repository.
        channelMutesFragment.presenterProvider = DoubleCheck.lazy(channelMutesPresenterProvider);
    }

    @Override
    public final void inject(ArticleSearchFragment articleSearchFragment) {
        // The first get() runs case 91. It passes the profile, channel and article repositories to
        // the constructor, then assigns prefs and searchRepository as base-class fields.
        articleSearchFragment.presenterProvider = DoubleCheck.lazy(articleSearchPresenterProvider);
    }

    @Override
    public final void injectChannelEditorFragment(ChannelEditorFragment channelEditorFragment) {
        // The first get() runs case 29, which builds ChannelEditorPresenter from Prefs and the
        // channel repository.
        channelEditorFragment.presenterProvider = DoubleCheck.lazy(channelEditorPresenterProvider);
    }

    @Override
    public final void injectReleaseVideoCategoryFragment(
            ReleaseVideoCategoryFragment releaseVideoCategoryFragment) {
        // The first get() runs case 88, which gives ReleaseVideoCategoryPresenter only the release
        // video repository.
        releaseVideoCategoryFragment.presenterProvider = DoubleCheck.lazy(releaseVideoCategoryPresenterProvider);
    }

    @Override
    public final void injectArticleCommentVotesFragment(
            ArticleCommentVotesFragment articleCommentVotesFragment) {
        // The first get() runs case 37, a CommentVotesPresenter bound to the article comment
        // repository rather than a class of its own.
        articleCommentVotesFragment.presenterProvider = DoubleCheck.lazy(articleCommentVotesPresenterProvider);
    }

    @Override
    public final void inject(
            ProfileFriendRequestsFragment profileFriendRequestsFragment) {
        // The first get() runs case 73, which passes only the profile repository to
        // ProfileFriendRequestsPresenter.
        profileFriendRequestsFragment.presenterProvider = DoubleCheck.lazy(profileFriendRequestsPresenterProvider);
    }

    @Override
    public final void inject(MyFeedTabFragment myFeedTabFragment) {
        // The first get() runs case 51. It constructs MyFeedTabPresenter with no arguments and
        // then sets prefs plus five repositories on the FeedTabPresenter base.
        myFeedTabFragment.presenterProvider = DoubleCheck.lazy(myFeedTabPresenterProvider);
    }

    @Override
    public final void injectFilteredFragment(FilteredFragment filteredFragment) {
        // The first get() runs case 53, which passes the filter, type and home repositories and
        // then Prefs to FilteredPresenter.
        filteredFragment.presenterProvider = DoubleCheck.lazy(filteredPresenterProvider);
    }

    @Override
    public final void injectEpisodesFragment(EpisodesFragment episodesFragment) {
        // The first get() runs case 46, which passes six dependencies: episode, type, channel,
        // profile preference and config repositories, then Prefs.
        episodesFragment.presenterProvider = DoubleCheck.lazy(episodesPresenterProvider);
    }

    @Override
    public final void injectAdditionalPreferenceFragment(
            AdditionalPreferenceFragment additionalPreferenceFragment) {
        // This screen stores its Lazy in preferencePresenterLazy and is backed by case 58, the
        // same MainPreferencePresenter setup the main preference screen uses, though it gets its
        // own instance.
        additionalPreferenceFragment.preferencePresenterLazy = DoubleCheck.lazy(mainPreferencePresenterProvider);
    }

    @Override
    public final void inject(ScheduleFragment scheduleFragment) {
        // The first get() runs case 90, which passes the schedule repository and Prefs to
        // SchedulePresenter.
        scheduleFragment.presenterProvider = DoubleCheck.lazy(schedulePresenterProvider);
    }

    @Override
    public final void injectTopFragment(TopFragment topFragment) {
        // Backed by case 71. The screen gets a NoOpPresenter built without any dependency.
        topFragment.presenterProvider = DoubleCheck.lazy(noOpPresenterProvider);
    }

    @Override
    public final void injectBookmarksTabFragment(BookmarksTabFragment bookmarksTabFragment) {
        // BookmarksTabFragment maps to case 24, which builds BookmarksTabPresenter from the
        // bookmarks and collection repositories plus Prefs. Do not confuse it with
        // BookmarkTabsFragment below, which maps to case 23.
        bookmarksTabFragment.presenterProvider = DoubleCheck.lazy(bookmarksTabPresenterProvider);
    }

    @Override
    public final void injectBookmarkTabsFragment(BookmarkTabsFragment bookmarkTabsFragment) {
        // BookmarkTabsFragment maps to case 23. That case builds BookmarksPresenter around a
        // NoOpState and assigns its prefs field afterwards.
        bookmarkTabsFragment.presenterProvider = DoubleCheck.lazy(bookmarksPresenterProvider);
    }

    @Override
    public final void inject(LatestFeedTabFragment latestFeedTabFragment) {
        // The first get() runs case 50, which mirrors case 51 and differs only in instantiating
        // LatestFeedTabPresenter.
        latestFeedTabFragment.presenterProvider = DoubleCheck.lazy(latestFeedTabPresenterProvider);
    }

    @Override
    public final void inject(
            ArticleRepostBottomFragment articleRepostBottomFragment) {
        // The sheet stores its Lazy in presenterLazy. Case 1 builds ArticleRepostPresenter from
        // the channel and article repositories and Prefs, in that order.
        articleRepostBottomFragment.presenterLazy = DoubleCheck.lazy(articleRepostPresenterProvider);
    }

    @Override
    public final void inject(ProfileListsTabFragment profileListsTabFragment) {
        // The first get() runs case 75, which passes the bookmarks repository and Prefs to
        // ProfileListsTabPresenter.
        profileListsTabFragment.presenterProvider = DoubleCheck.lazy(profileListsTabPresenterProvider);
    }

    @Override
    public final void injectProfileCommentsFragment(ProfileCommentsFragment profileCommentsFragment) {
        // Backed by case 71, like TopFragment and ProfileListsFragment, so this screen's presenter
        // carries no repository.
        profileCommentsFragment.presenterProvider = DoubleCheck.lazy(noOpPresenterProvider);
    }

    @Override
    public final void injectReleaseCollectionsFragment(
            ReleaseCollectionsFragment releaseCollectionsFragment) {
        // The first get() runs case 84, which builds ReleaseCollectionsPresenter from the
        // collection repository and Prefs.
        releaseCollectionsFragment.presenterProvider = DoubleCheck.lazy(releaseCollectionsPresenterProvider);
    }

    @Override
    public final void injectArticleFragment(ArticleFragment articleFragment) {
        // The first get() runs case 17, which passes the profile, channel, article and article
        // comment repositories and then Prefs.
        articleFragment.presenterProvider = DoubleCheck.lazy(articlePresenterProvider);
    }

    @Override
    public final void injectArticleCommentsFragment(ArticleCommentsFragment articleCommentsFragment) {
        // The first get() runs case 38. It builds ArticleCommentsPresenter with the channel
        // repository, then assigns prefs and the article comment repository on the
        // CommentsPresenter base.
        articleCommentsFragment.presenterProvider = DoubleCheck.lazy(articleCommentsPresenterProvider);
    }

    @Override
    public final void inject(SignUpHubFragment signUpHubFragment) {
        // The first get() runs case 11, one of the cases 9 to 15 that each take the auth
        // repository followed by Prefs.
        signUpHubFragment.presenterProvider = DoubleCheck.lazy(signUpHubPresenterProvider);
    }

    @Override
    public final void injectMainPreferenceFragment(MainPreferenceFragment mainPreferenceFragment) {
        // Backed by case 58. MainPreferencePresenter gets Prefs first, then the auth and profile
        // preference repositories.
        mainPreferenceFragment.preferencePresenterLazy = DoubleCheck.lazy(mainPreferencePresenterProvider);
    }

    @Override
    public final void injectPlaybackPreferenceFragment(
            PlaybackPreferenceFragment playbackPreferenceFragment) {
        // Shares field id 58 with the other preference screens. This Lazy still yields a
        // MainPreferencePresenter instance of its own.
        playbackPreferenceFragment.preferencePresenterLazy = DoubleCheck.lazy(mainPreferencePresenterProvider);
    }

    @Override
    public final void inject(VerifyFragment verifyFragment) {
        // The first get() runs case 16, which creates VerifyPresenter with a new NoOpState and
        // assigns its authRepository field after the constructor returns.
        verifyFragment.presenterProvider = DoubleCheck.lazy(verifyPresenterProvider);
    }

    @Override
    public final void injectReleaseVideoAppealFragment(
            ReleaseVideoAppealFragment releaseVideoAppealFragment) {
        // The first get() runs case 87, which passes the release video and release video appeal
        // repositories to ReleaseVideoAppealPresenter.
        releaseVideoAppealFragment.presenterProvider = DoubleCheck.lazy(releaseVideoAppealPresenterProvider);
    }

    @Override
    public final void inject(
            CollectionProfileListFragment collectionProfileListFragment) {
        // The first get() runs case 35, which has the same argument pair as case 34: the
        // collection repository, then Prefs.
        collectionProfileListFragment.presenterProvider = DoubleCheck.lazy(collectionProfileListPresenterProvider);
    }

    @Override
    public final void injectArticleCommentRepliesFragment(
            ArticleCommentRepliesFragment articleCommentRepliesFragment) {
        // The first get() runs case 36, whose presenter reads article comments through the article
        // comment repository assigned on the CommentRepliesPresenter base.
        articleCommentRepliesFragment.presenterProvider = DoubleCheck.lazy(articleCommentRepliesPresenterProvider);
    }

    @Override
    public final void injectFragment(RecommendationFragment recommendationFragment) {
        // The first get() runs case 81, which builds RecommendationPresenter from the discover
        // repository and Prefs.
        recommendationFragment.presenterProvider = DoubleCheck.lazy(recommendationPresenterProvider);
    }

    @Override
    public final void injectFilterFragment(FilterFragment filterFragment) {
        // The first get() runs case 52, which passes the home and type repositories and then Prefs
        // to FilterPresenter.
        filterFragment.presenterProvider = DoubleCheck.lazy(filterPresenterProvider);
    }

    @Override
    public final void inject(ChannelSearchFragment channelSearchFragment) {
        // The first get() runs case 92. It constructs ChannelSearchPresenter with the profile and
        // channel repositories, then sets prefs and searchRepository as base-class fields.
        channelSearchFragment.presenterProvider = DoubleCheck.lazy(channelSearchPresenterProvider);
    }

    @Override
    public final void injectVotes(ArticleVotesFragment articleVotesFragment) {
        // The first get() runs case 22, which gives ArticleVotesPresenter only the article
        // repository.
        articleVotesFragment.presenterProvider = DoubleCheck.lazy(articleVotesPresenterProvider);
    }

    @Override
    public final void inject(CollectionFragment collectionFragment) {
        // The first get() runs case 33, whose constructor takes the collection repository, the
        // auth repository and Prefs, in that order.
        collectionFragment.presenterProvider = DoubleCheck.lazy(collectionPresenterProvider);
    }

    @Override
    public final void injectSuggestions(
            ArticleSuggestionsFragment articleSuggestionsFragment) {
        // The first get() runs case 21, which passes the article suggestion repository and Prefs.
        articleSuggestionsFragment.presenterProvider = DoubleCheck.lazy(articleSuggestionsPresenterProvider);
    }

    @Override
    public final void injectHomeTabFragment(HomeTabFragment homeTabFragment) {
        // The first get() runs case 56, with the same home repository and Prefs pair that case 55
        // gives HomePresenter.
        homeTabFragment.presenterProvider = DoubleCheck.lazy(homeTabPresenterProvider);
    }

    @Override
    public final void inject(SignUpWithGoogleFragment signUpWithGoogleFragment) {
        // The first get() runs case 12, which builds its sign-up presenter from the auth
        // repository and Prefs.
        signUpWithGoogleFragment.presenterProvider = DoubleCheck.lazy(signUpWithGooglePresenterProvider);
    }

    @Override
    public final void inject(SignUpFragment signUpFragment) {
        // The first get() runs case 10, which passes the auth repository and then Prefs to
        // SignUpPresenter.
        signUpFragment.presenterProvider = DoubleCheck.lazy(signUpPresenterProvider);
    }

    @Override
    public final void injectProfileBlockListFragment(
            ProfileBlockListFragment profileBlockListFragment) {
        // The first get() runs case 66, which gives ProfileBlockListPresenter only the profile
        // repository.
        profileBlockListFragment.presenterProvider = DoubleCheck.lazy(profileBlockListPresenterProvider);
    }

    @Override
    public final void injectOwnChannelsFragment(OwnChannelsFragment ownChannelsFragment) {
        // The first get() runs case 27, which constructs OwnChannelsPresenter with Prefs first and
        // the channel repository second.
        ownChannelsFragment.presenterProvider = DoubleCheck.lazy(ownChannelsPresenterProvider);
    }

    @Override
    public final void injectFragment(
            ProfileReleaseVoteFragment profileReleaseVoteFragment) {
        // The first get() runs case 80, which passes the profile release vote repository and
        // Prefs.
        profileReleaseVoteFragment.presenterProvider = DoubleCheck.lazy(profileReleaseVotePresenterProvider);
    }

    @Override
    public final void injectNotificationsFragment(NotificationsFragment notificationsFragment) {
        // The first get() runs case 57, which passes the notification preference repository and
        // then the notification repository to NotificationsPresenter.
        notificationsFragment.presenterProvider = DoubleCheck.lazy(notificationsPresenterProvider);
    }

    @Override
    public final void inject(ProfileFriendsFragment profileFriendsFragment) {
        // The first get() runs case 74, which passes the profile repository and Prefs to
        // ProfileFriendsPresenter.
        profileFriendsFragment.presenterProvider = DoubleCheck.lazy(profileFriendsPresenterProvider);
    }

    @Override
    public final void injectDataPreferenceFragment(DataPreferenceFragment dataPreferenceFragment) {
        // Stored in preferencePresenterLazy. Case 60 builds DataPreferencePresenter from the
        // import and export repositories and Prefs.
        dataPreferenceFragment.preferencePresenterLazy = DoubleCheck.lazy(dataPreferencePresenterProvider);
    }

    @Override
    public final void injectProfileFragment(ProfileFragment profileFragment) {
        // The first get() runs case 68, which passes seven dependencies. Prefs sits fourth among
        // them, after the profile, channel and article repositories.
        profileFragment.presenterProvider = DoubleCheck.lazy(profilePresenterProvider);
    }

    @Override
    public final void injectNotificationsPreferenceFragment(
            NotificationsPreferenceFragment notificationsPreferenceFragment) {
        // Stored in preferencePresenterLazy. Case 61 builds NotificationsPreferencePresenter from
        // the type and notification preference repositories.
        notificationsPreferenceFragment.preferencePresenterLazy = DoubleCheck.lazy(notificationsPreferencePresenterProvider);
    }

    @Override
    public final void inject(RestoreFragment restoreFragment) {
        // The first get() runs case 6, which passes only the auth repository to RestorePresenter.
        restoreFragment.presenterProvider = DoubleCheck.lazy(restorePresenterProvider);
    }

    @Override
    public final void injectFragment(
            ReleaseCommentRepliesFragment releaseCommentRepliesFragment) {
        // The first get() runs case 42, whose replies presenter is tied to release comments
        // through the release comment repository field.
        releaseCommentRepliesFragment.presenterProvider = DoubleCheck.lazy(releaseCommentRepliesPresenterProvider);
    }

    @Override
    public final void inject(
            SignUpWithTelegramFragment signUpWithTelegramFragment) {
        // The first get() runs case 13, which builds its presenter from the auth repository and
        // Prefs, in that order.
        signUpWithTelegramFragment.presenterProvider = DoubleCheck.lazy(signUpWithTelegramPresenterProvider);
    }

    @Override
    public final void injectProfileRoleListFragment(ProfileRoleListFragment profileRoleListFragment) {
        // The first get() runs case 69, which passes only the profile role list repository.
        profileRoleListFragment.presenterProvider = DoubleCheck.lazy(profileRoleListPresenterProvider);
    }

    @Override
    public final void inject(SignUpWithVkFragment signUpWithVkFragment) {
        // The first get() runs case 14, another auth-repository-plus-Prefs sign-up presenter.
        signUpWithVkFragment.presenterProvider = DoubleCheck.lazy(signUpWithVkPresenterProvider);
    }

    @Override
    public final void injectRelatedFragment(RelatedFragment relatedFragment) {
        // The first get() runs case 82, which gives RelatedPresenter only the related repository.
        relatedFragment.presenterProvider = DoubleCheck.lazy(relatedPresenterProvider);
    }

    @Override
    public final void injectFragment(ReleaseCommentsFragment releaseCommentsFragment) {
        // The first get() runs case 44, which builds ReleaseCommentsPresenter and then assigns
        // prefs and the release comment repository on the CommentsPresenter base.
        releaseCommentsFragment.presenterProvider = DoubleCheck.lazy(releaseCommentsPresenterProvider);
    }

    @Override
    public final void inject(FeedFragment feedFragment) {
        // The first get() runs case 49, whose FeedPresenter takes no dependencies from this
        // component.
        feedFragment.presenterProvider = DoubleCheck.lazy(feedPresenterProvider);
    }

    @Override
    public final void inject(
            CollectionCommentVotesFragment collectionCommentVotesFragment) {
        // The first get() runs case 40, a CommentVotesPresenter bound to the collection comment
        // repository.
        collectionCommentVotesFragment.presenterProvider = DoubleCheck.lazy(collectionCommentVotesPresenterProvider);
    }

    @Override
    public final void injectProfileReleaseVideosAllFragment(
            ProfileReleaseVideosAllFragment profileReleaseVideosAllFragment) {
        // Backed by case 78. It passes the release video and release video appeal repositories,
        // then Prefs, to ProfileReleaseVideosTabPresenter.
        profileReleaseVideosAllFragment.presenterProvider = DoubleCheck.lazy(profileReleaseVideosTabPresenterProvider);
    }

    @Override
    public final void inject(RestoreVerifyFragment restoreVerifyFragment) {
        // The first get() runs case 7, which constructs with a NoOpState and assigns
        // authRepository afterwards, exactly as case 16 does.
        restoreVerifyFragment.presenterProvider = DoubleCheck.lazy(restoreVerifyPresenterProvider);
    }

    @Override
    public final void injectWatchingFragment(WatchingFragment watchingFragment) {
        // The first get() runs case 100, the highest id, which builds WatchingPresenter from the
        // discover repository and Prefs.
        watchingFragment.presenterProvider = DoubleCheck.lazy(watchingPresenterProvider);
    }

    @Override
    public final void injectChoosePlayerDialogFragment(
            ChoosePlayerDialogFragment choosePlayerDialogFragment) {
        // The first get() runs case 5, which passes only the config repository to
        // ChoosePlayerPresenter.
        choosePlayerDialogFragment.presenterProvider = DoubleCheck.lazy(choosePlayerPresenterProvider);
    }

    @Override
    public final void inject(FeedSearchFragment feedSearchFragment) {
        // The first get() runs case 95. It passes the same three repositories as case 91, then
        // sets prefs and searchRepository on the SearchPresenter base.
        feedSearchFragment.presenterProvider = DoubleCheck.lazy(feedSearchPresenterProvider);
    }

    @Override
    public final void injectProfileCommentsTabFragment(
            ProfileCommentsTabFragment profileCommentsTabFragment) {
        // The first get() runs case 72, which passes the release, collection and article comment
        // repositories, in that order, then Prefs.
        profileCommentsTabFragment.presenterProvider = DoubleCheck.lazy(profileCommentsTabPresenterProvider);
    }

    @Override
    public final void injectProfilePreferenceFragment(
            ProfilePreferenceFragment profilePreferenceFragment) {
        // Stored in preferencePresenterLazy. Case 63 builds ProfilePreferencePresenter with Prefs
        // first, then the auth and profile preference repositories.
        profilePreferenceFragment.preferencePresenterLazy = DoubleCheck.lazy(profilePreferencePresenterProvider);
    }

    @Override
    public final void inject(
            ProfileBadgeClaimBottomFragment profileBadgeClaimBottomFragment) {
        // The sheet's Lazy goes into presenterProvider. Case 3 builds ProfileBadgeClaimPresenter
        // from the achievement repository alone.
        profileBadgeClaimBottomFragment.presenterProvider = DoubleCheck.lazy(profileBadgeClaimPresenterProvider);
    }

    @Override
    public final void injectFragment(
            ProfileReleaseUnvotedFragment profileReleaseUnvotedFragment) {
        // The first get() runs case 79, which gives ProfileReleaseUnvotedPresenter only the
        // profile release vote repository.
        profileReleaseUnvotedFragment.presenterProvider = DoubleCheck.lazy(profileReleaseUnvotedPresenterProvider);
    }

    @Override
    public final void injectArticlePreviewFragment(ArticlePreviewFragment articlePreviewFragment) {
        // The first get() runs case 19, which passes the article and article suggestion
        // repositories and then Prefs.
        articlePreviewFragment.presenterProvider = DoubleCheck.lazy(articlePreviewPresenterProvider);
    }

    @Override
    public final void injectAppearancePreferenceFragment(
            AppearancePreferenceFragment appearancePreferenceFragment) {
        // Another screen on field id 58. Its Lazy builds a MainPreferencePresenter separate from
        // those of the other four preference screens.
        appearancePreferenceFragment.preferencePresenterLazy = DoubleCheck.lazy(mainPreferencePresenterProvider);
    }

    @Override
    public final void injectDiscoverFragment(DiscoverFragment discoverFragment) {
        // The first get() runs case 45, which passes the discover and collection repositories and
        // then Prefs.
        discoverFragment.presenterProvider = DoubleCheck.lazy(discoverPresenterProvider);
    }

    @Override
    public final void injectFragment(
            ReleaseCommentVotesFragment releaseCommentVotesFragment) {
        // The first get() runs case 43, a CommentVotesPresenter over the release comment
        // repository.
        releaseCommentVotesFragment.presenterProvider = DoubleCheck.lazy(releaseCommentVotesPresenterProvider);
    }

    @Override
    public final void inject(SignInEmailFragment signInEmailFragment) {
        // The first get() runs case 8, which passes only the auth repository to
        // SignInEmailPresenter.
        signInEmailFragment.presenterProvider = DoubleCheck.lazy(signInEmailPresenterProvider);
    }

    @Override
    public final void injectCustomFilterTabFragment(CustomFilterTabFragment customFilterTabFragment) {
        // The first get() runs case 54, which passes the home and filter repositories and then
        // Prefs to CustomFilterTabPresenter.
        customFilterTabFragment.presenterProvider = DoubleCheck.lazy(customFilterTabPresenterProvider);
    }

    @Override
    public final void inject(ReportFragment reportFragment) {
        // The first get() runs case 89, which passes the report repository and Prefs to
        // ReportPresenter.
        reportFragment.presenterProvider = DoubleCheck.lazy(reportPresenterProvider);
    }

    @Override
    public final void inject(
            CollectionCommentRepliesFragment collectionCommentRepliesFragment) {
        // The first get() runs case 39, whose replies presenter gets the collection comment
        // repository through its base-class field.
        collectionCommentRepliesFragment.presenterProvider = DoubleCheck.lazy(collectionCommentRepliesPresenterProvider);
    }

    @Override
    public final void inject(CollectionEditorFragment collectionEditorFragment) {
        // The first get() runs case 32, which gives CollectionEditorPresenter only the collection
        // repository.
        collectionEditorFragment.presenterProvider = DoubleCheck.lazy(collectionEditorPresenterProvider);
    }

    @Override
    public final void inject(SignUpWithYandexFragment signUpWithYandexFragment) {
        // The first get() runs case 15, the last of the sign-up presenters built from the auth
        // repository and Prefs.
        signUpWithYandexFragment.presenterProvider = DoubleCheck.lazy(signUpWithYandexPresenterProvider);
    }

    @Override
    public final void injectChannelFragment(ChannelFragment channelFragment) {
        // The first get() runs case 25, which passes the auth, profile, channel and article
        // repositories and then Prefs to ChannelPresenter.
        channelFragment.presenterProvider = DoubleCheck.lazy(channelPresenterProvider);
    }

    @Override
    public final void injectReleaseVideosFragment(ReleaseVideosFragment releaseVideosFragment) {
        // The first get() runs case 86, which passes the release video repository and Prefs to
        // ReleaseVideosPresenter.
        releaseVideosFragment.presenterProvider = DoubleCheck.lazy(releaseVideosPresenterProvider);
    }

    @Override
    public final void injectTorlookFragment(TorlookFragment torlookFragment) {
        // The first get() runs case 47, which builds this screen's presenter from Prefs alone,
        // with no repository.
        torlookFragment.presenterProvider = DoubleCheck.lazy(torlookPresenterProvider);
    }

    @Override
    public final void injectProfileChangeLoginHistoryFragment(
            ProfileChangeLoginHistoryFragment profileChangeLoginHistoryFragment) {
        // The first get() runs case 67, which passes the profile and profile preference
        // repositories and then Prefs.
        profileChangeLoginHistoryFragment.presenterProvider = DoubleCheck.lazy(profileChangeLoginHistoryPresenterProvider);
    }

    @Override
    public final void injectReleaseFragment(ReleaseFragment releaseFragment) {
        // The first get() runs case 85, which has the longest argument list in the switch at eight
        // dependencies, ending with Prefs.
        releaseFragment.presenterProvider = DoubleCheck.lazy(releasePresenterProvider);
    }

    @Override
    public final void injectReleaseBadgesFragment(ReleaseBadgesFragment releaseBadgesFragment) {
        // The first get() runs case 83, which passes the release and profile badge repositories
        // and then Prefs.
        releaseBadgesFragment.presenterProvider = DoubleCheck.lazy(releaseBadgesPresenterProvider);
    }

    @Override
    public final void inject(
            ChannelPermissionsFragment channelPermissionsFragment) {
        // The first get() runs case 31, which constructs ChannelPermissionsPresenter with Prefs
        // first and the channel repository second.
        channelPermissionsFragment.presenterProvider = DoubleCheck.lazy(channelPermissionsPresenterProvider);
    }

    @Override
    public final void injectBlogCreateDialogFragment(BlogCreateDialogFragment blogCreateDialogFragment) {
        // The dialog keeps its Lazy in dialogPresenterLazy. Case 4 builds BlogCreatePresenter from
        // Prefs and the channel repository.
        blogCreateDialogFragment.dialogPresenterLazy = DoubleCheck.lazy(blogCreatePresenterProvider);
    }

    @Override
    public final void injectProfileReleaseNotificationPreferencesFragment(
            ProfileReleaseNotificationPreferencesFragment profileReleaseNotificationPreferencesFragment) {
        // The first get() runs case 64, which has the same type and notification preference
        // repository pair as case 61.
        profileReleaseNotificationPreferencesFragment.presenterProvider = DoubleCheck.lazy(profileReleaseNotificationPreferencesPresenterProvider);
    }

    @Override
    public final void inject(EpisodesUpdatesFragment episodesUpdatesFragment) {
        // The first get() runs case 48, which gives EpisodesUpdatesPresenter only the episode
        // repository.
        episodesUpdatesFragment.presenterProvider = DoubleCheck.lazy(episodesUpdatesPresenterProvider);
    }

    @Override
    public final void injectProfileDeletionPreferenceFragment(
            ProfileDeletionPreferenceFragment profileDeletionPreferenceFragment) {
        // The first get() runs case 62, which passes only the profile deletion repository.
        profileDeletionPreferenceFragment.presenterProvider = DoubleCheck.lazy(profileDeletionPreferencePresenterProvider);
    }

    @Override
    public final void injectProfileHealthFragment(ProfileHealthFragment profileHealthFragment) {
        // The first get() runs case 76, which passes the auth and profile health repositories and
        // then Prefs.
        profileHealthFragment.presenterProvider = DoubleCheck.lazy(profileHealthPresenterProvider);
    }

    @Override
    public final void injectArticleEditorFragment(ArticleEditorFragment articleEditorFragment) {
        // The first get() runs case 18, which passes the auth, channel, article and article
        // suggestion repositories and then Prefs.
        articleEditorFragment.presenterProvider = DoubleCheck.lazy(articleEditorPresenterProvider);
    }

    @Override
    public final void injectProfileSocialFragment(ProfileSocialFragment profileSocialFragment) {
        // The first get() runs case 70, which passes the profile preference repository and then
        // Prefs, the reverse of case 63's Prefs-first order.
        profileSocialFragment.presenterProvider = DoubleCheck.lazy(profileSocialPresenterProvider);
    }

    @Override
    public final void inject(ReleaseSearchFragment releaseSearchFragment) {
        // The first get() runs case 97. ReleaseSearchPresenter takes no constructor arguments and
        // gets prefs and searchRepository only as base-class fields.
        releaseSearchFragment.presenterProvider = DoubleCheck.lazy(releaseSearchPresenterProvider);
    }

    @Override
    public final void inject(ProfileListsFragment profileListsFragment) {
        // Backed by case 71. This is the third fragment that receives a NoOpPresenter.
        profileListsFragment.presenterProvider = DoubleCheck.lazy(noOpPresenterProvider);
    }

    @Override
    public final void inject(SignInFragment signInFragment) {
        // The first get() runs case 9, which passes the auth repository and then Prefs to
        // SignInPresenter.
        signInFragment.presenterProvider = DoubleCheck.lazy(signInPresenterProvider);
    }

    @Override
    public final void inject(ProfileSearchFragment profileSearchFragment) {
        // The first get() runs case 96. Like case 97, it constructs without arguments and then
        // assigns prefs and searchRepository.
        profileSearchFragment.presenterProvider = DoubleCheck.lazy(profileSearchPresenterProvider);
    }

    @Override
    public final void injectTopTabFragment(TopTabFragment topTabFragment) {
        // The first get() runs case 99, which passes only the filter repository to
        // TopTabPresenter.
        topTabFragment.presenterProvider = DoubleCheck.lazy(topTabPresenterProvider);
    }

    @Override
    public final void inject(
            ReleaseStreamingPlatformFragment releaseStreamingPlatformFragment) {
        // The first get() runs case 98, which passes the release streaming platform and release
        // repositories and then Prefs.
        releaseStreamingPlatformFragment.presenterProvider = DoubleCheck.lazy(releaseStreamingPlatformPresenterProvider);
    }

    @Override
    public final void injectChannelsFragment(ChannelsFragment channelsFragment) {
        // The first get() runs case 26, which passes the profile and channel repositories and then
        // Prefs to ChannelsPresenter.
        channelsFragment.presenterProvider = DoubleCheck.lazy(channelsPresenterProvider);
    }

    @Override
    public final void inject(
            CollectionCommentsFragment collectionCommentsFragment) {
        // The first get() runs case 41, which builds CollectionCommentsPresenter and assigns the
        // collection comment repository on its base.
        collectionCommentsFragment.presenterProvider = DoubleCheck.lazy(collectionCommentsPresenterProvider);
    }

    @Override
    public final void injectChannelBlocksFragment(ChannelBlocksFragment channelBlocksFragment) {
        // The first get() runs case 28, which constructs ChannelBlocksPresenter with Prefs and
        // then the channel repository.
        channelBlocksFragment.presenterProvider = DoubleCheck.lazy(channelBlocksPresenterProvider);
    }

    @Override
    public final void inject(CollectionSearchFragment collectionSearchFragment) {
        // The first get() runs case 94, where CollectionSearchPresenter is built without arguments
        // and then receives prefs and searchRepository.
        collectionSearchFragment.presenterProvider = DoubleCheck.lazy(collectionSearchPresenterProvider);
    }

    @Override
    public final void injectAdPreferenceFragment(AdPreferenceFragment adPreferenceFragment) {
        // The fifth and last preference screen on field id 58, again with its own
        // MainPreferencePresenter.
        adPreferenceFragment.preferencePresenterLazy = DoubleCheck.lazy(mainPreferencePresenterProvider);
    }

    @Override
    public final void injectProfileReleaseVideoAppealsFragment(
            ProfileReleaseVideoAppealsFragment profileReleaseVideoAppealsFragment) {
        // The first get() runs case 77, which gives ProfileReleaseVideoAppealsPresenter only the
        // release video appeal repository.
        profileReleaseVideoAppealsFragment.presenterProvider = DoubleCheck.lazy(profileReleaseVideoAppealsPresenterProvider);
    }

    @Override
    public final void inject(
            ArticleMoreBottomFragment articleMoreBottomFragment) {
        // Stored in presenterLazy. Case 0 builds ArticleMorePresenter with only the article
        // repository as a constructor argument.
        articleMoreBottomFragment.presenterLazy = DoubleCheck.lazy(articleMorePresenterProvider);
    }

    @Override
    public final void injectReposts(ArticleRepostsFragment articleRepostsFragment) {
        // The first get() runs case 20, which passes the channel, article and profile repositories
        // and then Prefs to ArticleRepostsPresenter.
        articleRepostsFragment.presenterProvider = DoubleCheck.lazy(articleRepostsPresenterProvider);
    }

    @Override
    public final void injectHomeFragment(HomeFragment homeFragment) {
        // The first get() runs case 55, which passes the home repository and Prefs to
        // HomePresenter.
        homeFragment.presenterProvider = DoubleCheck.lazy(homePresenterProvider);
    }

    @Override
    public final void injectProfileBadgeFragment(ProfileBadgeFragment profileBadgeFragment) {
        // The first get() runs case 65, which passes the profile badge repository and Prefs to
        // ProfileBadgePresenter.
        profileBadgeFragment.presenterProvider = DoubleCheck.lazy(profileBadgePresenterProvider);
    }

    /**
     * One provider class serves every presenter of this component: the id picks a case in get().
     * This avoids a separate factory class per presenter while keeping each field's behaviour
     * fixed at construction.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        public final DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

        /**
         * Read only by the cases that assign presenter fields after construction. Its
         * singletonCImpl is the same object as this provider's own singletonCImpl.
         */
        public final DaggerApp_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl;

        /**
         * Fixed for the provider's lifetime. Valid values are 0 to 100, matching the case labels
         * in get().
         */
        public final int id;

        /**
         * The id is not checked here. An unknown id is detected only when get() runs and reaches
         * the default branch.
         */
        public SwitchingProvider(DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
                DaggerApp_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl, int id) {
            this.singletonCImpl = singletonCImpl;
            this.fragmentCImpl = fragmentCImpl;
            this.id = id;
        }

        /**
         * Every call constructs a new presenter; nothing is cached in this class. Cases take one
         * of two shapes. Constructor injection passes all dependencies to the constructor. Member
         * injection creates the presenter first and then assigns base-class fields such as prefs,
         * authRepository or commentRepository, so this code sets those fields only after the
         * constructor has returned.
         */
        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            // The (T) casts are unchecked because of erasure, so get() never fails on a type
            // mismatch itself. A wrong id would surface later, wherever the caller uses the result
            // as its expected presenter type.
            switch (id) {
                case 0: { // com.lanvolix.anixartd.presentation.main.articles.more.ArticleMorePresenter
                    ArticleRepository articleRepository = singletonCImpl.articleRepositoryProvider.get();
                    singletonCImpl.prefsProvider.get();
                    return (T) new ArticleMorePresenter(articleRepository);
                }

                case 1: // com.lanvolix.anixartd.presentation.main.articles.reposts.ArticleRepostPresenter
                // Arguments go in as channel repository, article repository, Prefs. Keep this
                // order if the constructor signature changes.
                return (T) new ArticleRepostPresenter(singletonCImpl.channelRepositoryProvider.get(), singletonCImpl.articleRepositoryProvider.get(), singletonCImpl.prefsProvider.get());

                case 2: { // com.lanvolix.anixartd.presentation.main.genres.ChooseGenresPresenter
                    singletonCImpl.prefsProvider.get();
                    return (T) new ChooseGenresPresenter();
                }

                case 3: // com.lanvolix.anixartd.presentation.main.profile.ProfileBadgeClaimPresenter
                // Only the achievement repository is passed; no Prefs is fetched for this
                // presenter.
                return (T) new ProfileBadgeClaimPresenter(singletonCImpl.achievementRepositoryProvider.get());

                case 4: { // com.lanvolix.anixartd.presentation.main.articles.blog.BlogCreatePresenter
                    ChannelRepository channelRepository = singletonCImpl.channelRepositoryProvider.get();
                    Prefs prefs = singletonCImpl.prefsProvider.get();
                    // Arguments go in as (prefs, channelRepository), the reverse of the order in
                    // which they are fetched. Cases 27 to 31 pass the same (prefs,
                    // channelRepository) pair.
                    return (T) new BlogCreatePresenter(prefs, channelRepository);
                }

                case 5: // com.lanvolix.anixartd.presentation.main.player.ChoosePlayerPresenter
                // The config repository is the presenter's only dependency.
                return (T) new ChoosePlayerPresenter(singletonCImpl.configRepositoryProvider.get());

                case 6: // com.lanvolix.anixartd.presentation.auth.restore.RestorePresenter
                return (T) new RestorePresenter(singletonCImpl.authRepositoryProvider.get());

                case 7: { // com.lanvolix.anixartd.presentation.auth.restore.verify.RestoreVerifyPresenter
                    AuthRepository authRepository = singletonCImpl.authRepositoryProvider.get();
                    // The presenter is constructed around a new NoOpState. Its authRepository is
                    // assigned only on the next line, after the constructor has finished, so the
                    // constructor itself cannot have received it from here.
                    RestoreVerifyPresenter presenter = new RestoreVerifyPresenter(new NoOpState());
                    presenter.authRepository = authRepository;
                    return (T) presenter;
                }

                case 8: // com.lanvolix.anixartd.presentation.auth.signin.email.SignInEmailPresenter
                return (T) new SignInEmailPresenter(singletonCImpl.authRepositoryProvider.get());

                case 9: // com.lanvolix.anixartd.presentation.auth.signin.SignInPresenter
                // Cases 9 to 15 all build their presenters from exactly two arguments, the auth
                // repository followed by Prefs.
                return (T) new SignInPresenter(singletonCImpl.authRepositoryProvider.get(), singletonCImpl.prefsProvider.get());

                case 10: // com.lanvolix.anixartd.presentation.auth.signup.SignUpPresenter
                return (T) new SignUpPresenter(singletonCImpl.authRepositoryProvider.get(), singletonCImpl.prefsProvider.get());

                case 11: // com.lanvolix.anixartd.presentation.auth.signup.hub.SignUpHubPresenter
                return (T) new SignUpHubPresenter(singletonCImpl.authRepositoryProvider.get(), singletonCImpl.prefsProvider.get());

                case 12: // com.lanvolix.anixartd.presentation.auth.signup.google.SignUpWithGooglePresenter
                return (T) new SignUpWithGooglePresenter(singletonCImpl.authRepositoryProvider.get(), singletonCImpl.prefsProvider.get());

                case 13: // com.lanvolix.anixartd.presentation.auth.signup.telegram.SignUpWithTelegramPresenter
                return (T) new SignUpWithTelegramPresenter(singletonCImpl.authRepositoryProvider.get(), singletonCImpl.prefsProvider.get());

                case 14: // com.lanvolix.anixartd.presentation.auth.signup.vk.SignUpWithVkPresenter
                return (T) new SignUpWithVkPresenter(singletonCImpl.authRepositoryProvider.get(), singletonCImpl.prefsProvider.get());

                case 15: // com.lanvolix.anixartd.presentation.auth.signup.yandex.SignUpWithYandexPresenter
                return (T) new SignUpWithYandexPresenter(singletonCImpl.authRepositoryProvider.get(), singletonCImpl.prefsProvider.get());

                case 16: { // com.lanvolix.anixartd.presentation.auth.signup.verify.VerifyPresenter
                    AuthRepository authRepository = singletonCImpl.authRepositoryProvider.get();
                    // Same two-step construction as case 7: first a NoOpState-based presenter,
                    // then an authRepository assignment.
                    VerifyPresenter presenter = new VerifyPresenter(new NoOpState());
                    presenter.authRepository = authRepository;
                    return (T) presenter;
                }

                case 17: // com.lanvolix.anixartd.presentation.main.articles.ArticlePresenter
                // Five dependencies, ordered profile, channel, article, article comment
                // repository, then Prefs.
                return (T) new ArticlePresenter(singletonCImpl.profileRepositoryProvider.get(), singletonCImpl.channelRepositoryProvider.get(), singletonCImpl.articleRepositoryProvider.get(), singletonCImpl.articleCommentRepositoryProvider.get(), singletonCImpl.prefsProvider.get());

                case 18: // com.lanvolix.anixartd.presentation.main.articles.editor.ArticleEditorPresenter
                // Starts with the auth repository, unlike ArticlePresenter, and adds the article
                // suggestion repository before Prefs.
                return (T) new ArticleEditorPresenter(singletonCImpl.authRepositoryProvider.get(), singletonCImpl.channelRepositoryProvider.get(), singletonCImpl.articleRepositoryProvider.get(), singletonCImpl.articleSuggestionRepositoryProvider.get(), singletonCImpl.prefsProvider.get());

                case 19: // com.lanvolix.anixartd.presentation.main.articles.editor.preview.ArticlePreviewPresenter
                return (T) new ArticlePreviewPresenter(singletonCImpl.articleRepositoryProvider.get(), singletonCImpl.articleSuggestionRepositoryProvider.get(), singletonCImpl.prefsProvider.get());

                case 20: // com.lanvolix.anixartd.presentation.main.articles.reposts.ArticleRepostsPresenter
                // The order here is channel, article, profile, then Prefs, which differs from
                // ArticlePresenter's profile-first order; a swap would not be caught at runtime if
                // the types coincided.
                return (T) new ArticleRepostsPresenter(singletonCImpl.channelRepositoryProvider.get(), singletonCImpl.articleRepositoryProvider.get(), singletonCImpl.profileRepositoryProvider.get(), singletonCImpl.prefsProvider.get());

                case 21: // com.lanvolix.anixartd.presentation.main.articles.suggestions.ArticleSuggestionsPresenter
                return (T) new ArticleSuggestionsPresenter(singletonCImpl.articleSuggestionRepositoryProvider.get(), singletonCImpl.prefsProvider.get());

                case 22: { // com.lanvolix.anixartd.presentation.main.articles.votes.ArticleVotesPresenter
                    ArticleRepository articleRepository = singletonCImpl.articleRepositoryProvider.get();
                    singletonCImpl.prefsProvider.get();
                    return (T) new ArticleVotesPresenter(articleRepository);
                }

                case 23: { // com.lanvolix.anixartd.presentation.main.bookmarks.BookmarksPresenter
                    Prefs prefs = singletonCImpl.prefsProvider.get();
                    // BookmarksPresenter gets a NoOpState in its constructor. Prefs arrives only
                    // through the field assignment that follows.
                    BookmarksPresenter presenter = new BookmarksPresenter(new NoOpState());
                    presenter.prefs = prefs;
                    return (T) presenter;
                }

                case 24: // com.lanvolix.anixartd.presentation.main.bookmarks.BookmarksTabPresenter
                // The bookmarks and collection repositories come before Prefs in the constructor.
                return (T) new BookmarksTabPresenter(singletonCImpl.bookmarksRepositoryProvider.get(), singletonCImpl.collectionRepositoryProvider.get(), singletonCImpl.prefsProvider.get());

                case 25: // com.lanvolix.anixartd.presentation.main.channels.ChannelPresenter
                // ChannelPresenter takes the auth repository first, then the profile, channel and
                // article repositories, then Prefs.
                return (T) new ChannelPresenter(singletonCImpl.authRepositoryProvider.get(), singletonCImpl.profileRepositoryProvider.get(), singletonCImpl.channelRepositoryProvider.get(), singletonCImpl.articleRepositoryProvider.get(), singletonCImpl.prefsProvider.get());

                case 26: // com.lanvolix.anixartd.presentation.main.channels.ChannelsPresenter
                return (T) new ChannelsPresenter(singletonCImpl.profileRepositoryProvider.get(), singletonCImpl.channelRepositoryProvider.get(), singletonCImpl.prefsProvider.get());

                case 27: { // com.lanvolix.anixartd.presentation.main.channels.OwnChannelsPresenter
                    ChannelRepository channelRepository = singletonCImpl.channelRepositoryProvider.get();
                    Prefs prefs = singletonCImpl.prefsProvider.get();
                    return (T) new OwnChannelsPresenter(prefs, channelRepository);
                }

                case 28: { // com.lanvolix.anixartd.presentation.main.channels.blocks.ChannelBlocksPresenter
                    ChannelRepository channelRepository = singletonCImpl.channelRepositoryProvider.get();
                    Prefs prefs = singletonCImpl.prefsProvider.get();
                    return (T) new ChannelBlocksPresenter(prefs, channelRepository);
                }

                case 29: { // com.lanvolix.anixartd.presentation.main.channels.editor.ChannelEditorPresenter
                    ChannelRepository channelRepository = singletonCImpl.channelRepositoryProvider.get();
                    Prefs prefs = singletonCImpl.prefsProvider.get();
                    return (T) new ChannelEditorPresenter(prefs, channelRepository);
                }

                case 30: { // com.lanvolix.anixartd.presentation.main.channels.mutes.ChannelMutesPresenter
                    Prefs prefs = singletonCImpl.prefsProvider.get();
                    singletonCImpl.profileRepositoryProvider.get();
                    ChannelRepository channelRepository = singletonCImpl.channelRepositoryProvider.get();
                    // The constructor takes only prefs and the channel repository, matching the
                    // neighbouring channel cases.
                    return (T) new ChannelMutesPresenter(prefs, channelRepository);
                }

                case 31: { // com.lanvolix.anixartd.presentation.main.channels.permissions.ChannelPermissionsPresenter
                    ChannelRepository channelRepository = singletonCImpl.channelRepositoryProvider.get();
                    Prefs prefs = singletonCImpl.prefsProvider.get();
                    return (T) new ChannelPermissionsPresenter(prefs, channelRepository);
                }

                case 32: { // com.lanvolix.anixartd.presentation.main.collection.editor.CollectionEditorPresenter
                    CollectionRepository collectionRepository = singletonCImpl.collectionRepositoryProvider.get();
                    singletonCImpl.prefsProvider.get();
                    return (T) new CollectionEditorPresenter(collectionRepository);
                }

                case 33: // com.lanvolix.anixartd.presentation.main.collection.CollectionPresenter
                // The collection repository comes before the auth repository here, the reverse of
                // most cases that take both.
                return (T) new CollectionPresenter(singletonCImpl.collectionRepositoryProvider.get(), singletonCImpl.authRepositoryProvider.get(), singletonCImpl.prefsProvider.get());

                case 34: // com.lanvolix.anixartd.presentation.main.collection.list.CollectionListPresenter
                return (T) new CollectionListPresenter(singletonCImpl.collectionRepositoryProvider.get(), singletonCImpl.prefsProvider.get());

                case 35: // com.lanvolix.anixartd.presentation.main.collection.list.CollectionProfileListPresenter
                // Identical arguments to case 34; only the presenter class differs.
                return (T) new CollectionProfileListPresenter(singletonCImpl.collectionRepositoryProvider.get(), singletonCImpl.prefsProvider.get());

                case 36: { // com.lanvolix.anixartd.presentation.main.comments.article.replies.ArticleCommentRepliesPresenter
                    ChannelRepository channelRepository = singletonCImpl.channelRepositoryProvider.get();
                    // Of the replies presenters built in the switch, only this one takes a
                    // constructor argument, the channel repository; cases 39 and 42 construct
                    // theirs without arguments.
                    CommentRepliesPresenter presenter = new ArticleCommentRepliesPresenter(channelRepository);
                    // This is the same singleton component as singletonCImpl on this provider,
                    // reached through the owning fragment component.
                    DaggerApp_HiltComponents_SingletonC$SingletonCImpl fragmentSingletonCImpl = fragmentCImpl.singletonCImpl;
                    presenter.prefs = fragmentSingletonCImpl.prefsProvider.get();
                    // The cast to CommentRepository throws ClassCastException here if the article
                    // comment repository is not one. The choice of repository is the only thing
                    // that ties the shared replies logic to article comments.
                    presenter.commentRepository = (CommentRepository) fragmentSingletonCImpl.articleCommentRepositoryProvider.get();
                    return (T) presenter;
                }

                case 37: { // com.lanvolix.anixartd.presentation.main.comments.votes.CommentVotesPresenter
                    CommentRepository commentRepository = (CommentRepository) singletonCImpl.articleCommentRepositoryProvider.get();
                    // The diamond infers the presenter's type argument from the variable's
                    // CommentRepository type. Cases 40 and 43 repeat this with other comment
                    // repositories.
                    return (T) new CommentVotesPresenter<>(commentRepository);
                }

                case 38: { // com.lanvolix.anixartd.presentation.main.comments.article.ArticleCommentsPresenter
                    ChannelRepository channelRepository = singletonCImpl.channelRepositoryProvider.get();
                    // Like case 36, this takes the channel repository in its constructor, while
                    // the collection and release comment presenters in cases 41 and 44 take none.
                    CommentsPresenter presenter = new ArticleCommentsPresenter(channelRepository);
                    DaggerApp_HiltComponents_SingletonC$SingletonCImpl fragmentSingletonCImpl = fragmentCImpl.singletonCImpl;
                    presenter.prefs = fragmentSingletonCImpl.prefsProvider.get();
                    // Binding the article comment repository here is what makes this
                    // CommentsPresenter load and post article comments.
                    presenter.commentRepository = (CommentRepository) fragmentSingletonCImpl.articleCommentRepositoryProvider.get();
                    return (T) presenter;
                }

                case 39: { // com.lanvolix.anixartd.presentation.main.comments.collection.replies.CollectionCommentRepliesPresenter
                    // Constructed without arguments; all dependencies arrive through the
                    // CommentRepliesPresenter fields below.
                    CommentRepliesPresenter presenter = new CollectionCommentRepliesPresenter();
                    DaggerApp_HiltComponents_SingletonC$SingletonCImpl fragmentSingletonCImpl = fragmentCImpl.singletonCImpl;
                    presenter.prefs = fragmentSingletonCImpl.prefsProvider.get();
                    // The collection comment repository is chosen here. Passing another comment
                    // repository would still compile after the cast, but the presenter would then
                    // work on the wrong comment set.
                    presenter.commentRepository = (CommentRepository) fragmentSingletonCImpl.collectionCommentRepositoryProvider.get();
                    return (T) presenter;
                }

                case 40: { // com.lanvolix.anixartd.presentation.main.comments.votes.CommentVotesPresenter
                    // Same CommentVotesPresenter class as cases 37 and 43, this time bound to
                    // collection comments.
                    CommentRepository commentRepository = (CommentRepository) singletonCImpl.collectionCommentRepositoryProvider.get();
                    return (T) new CommentVotesPresenter<>(commentRepository);
                }

                case 41: { // com.lanvolix.anixartd.presentation.main.comments.collection.CollectionCommentsPresenter
                    CommentsPresenter presenter = new CollectionCommentsPresenter();
                    DaggerApp_HiltComponents_SingletonC$SingletonCImpl fragmentSingletonCImpl = fragmentCImpl.singletonCImpl;
                    presenter.prefs = fragmentSingletonCImpl.prefsProvider.get();
                    // Assigning the collection comment repository makes this presenter the
                    // collection variant of CommentsPresenter.
                    presenter.commentRepository = (CommentRepository) fragmentSingletonCImpl.collectionCommentRepositoryProvider.get();
                    return (T) presenter;
                }

                case 42: { // com.lanvolix.anixartd.presentation.main.comments.release.replies.ReleaseCommentRepliesPresenter
                    CommentRepliesPresenter presenter = new ReleaseCommentRepliesPresenter();
                    DaggerApp_HiltComponents_SingletonC$SingletonCImpl fragmentSingletonCImpl = fragmentCImpl.singletonCImpl;
                    presenter.prefs = fragmentSingletonCImpl.prefsProvider.get();
                    // The release comment repository binds these replies to release comments.
                    presenter.commentRepository = (CommentRepository) fragmentSingletonCImpl.releaseCommentRepositoryProvider.get();
                    return (T) presenter;
                }

                case 43: { // com.lanvolix.anixartd.presentation.main.comments.votes.CommentVotesPresenter
                    // The third CommentVotesPresenter case, bound to the release comment
                    // repository.
                    CommentRepository commentRepository = (CommentRepository) singletonCImpl.releaseCommentRepositoryProvider.get();
                    return (T) new CommentVotesPresenter<>(commentRepository);
                }

                case 44: { // com.lanvolix.anixartd.presentation.main.comments.release.ReleaseCommentsPresenter
                    CommentsPresenter presenter = new ReleaseCommentsPresenter();
                    DaggerApp_HiltComponents_SingletonC$SingletonCImpl fragmentSingletonCImpl = fragmentCImpl.singletonCImpl;
                    presenter.prefs = fragmentSingletonCImpl.prefsProvider.get();
                    // The release comment repository binds this CommentsPresenter to release
                    // comments, mirroring case 41 for collections.
                    presenter.commentRepository = (CommentRepository) fragmentSingletonCImpl.releaseCommentRepositoryProvider.get();
                    return (T) presenter;
                }

                case 45: // com.lanvolix.anixartd.presentation.main.discover.DiscoverPresenter
                // The discover and collection repositories come before Prefs.
                return (T) new DiscoverPresenter(singletonCImpl.discoverRepositoryProvider.get(), singletonCImpl.collectionRepositoryProvider.get(), singletonCImpl.prefsProvider.get());

                case 46: // com.lanvolix.anixartd.presentation.main.episodes.EpisodesPresenter
                // Six dependencies in this order: episode, type, channel, profile preference and
                // config repositories, then Prefs.
                return (T) new EpisodesPresenter(singletonCImpl.episodeRepositoryProvider.get(), singletonCImpl.typeRepositoryProvider.get(), singletonCImpl.channelRepositoryProvider.get(), singletonCImpl.profilePreferenceRepositoryProvider.get(), singletonCImpl.configRepositoryProvider.get(), singletonCImpl.prefsProvider.get());

                case 47: // com.lanvolix.anixartd.presentation.main.episodes.torlook.TorlookPresenter
                // Prefs is the only dependency of this presenter.
                return (T) new TorlookPresenter(singletonCImpl.prefsProvider.get());

                case 48: // com.lanvolix.anixartd.presentation.main.episodes.updates.EpisodesUpdatesPresenter
                return (T) new EpisodesUpdatesPresenter(singletonCImpl.episodeRepositoryProvider.get());

                case 49: // com.lanvolix.anixartd.presentation.main.feed.FeedPresenter
                // FeedPresenter receives nothing from the singleton component.
                return (T) new FeedPresenter();

                case 50: { // com.lanvolix.anixartd.presentation.main.feed.latest.LatestFeedTabPresenter
                    // LatestFeedTabPresenter is constructed without arguments. Prefs and five
                    // repositories (auth, profile, feed, channel, article) are then assigned on
                    // the FeedTabPresenter base, in the same order as case 51.
                    FeedTabPresenter presenter = new LatestFeedTabPresenter();
                    DaggerApp_HiltComponents_SingletonC$SingletonCImpl fragmentSingletonCImpl = fragmentCImpl.singletonCImpl;
                    presenter.prefs = fragmentSingletonCImpl.prefsProvider.get();
                    presenter.authRepository = fragmentSingletonCImpl.authRepositoryProvider.get();
                    presenter.profileRepository = fragmentSingletonCImpl.profileRepositoryProvider.get();
                    presenter.feedRepository = fragmentSingletonCImpl.feedRepositoryProvider.get();
                    presenter.channelRepository = fragmentSingletonCImpl.channelRepositoryProvider.get();
                    presenter.articleRepository = fragmentSingletonCImpl.articleRepositoryProvider.get();
                    fragmentSingletonCImpl.searchRepositoryProvider.get();
                    return (T) presenter;
                }

                case 51: { // com.lanvolix.anixartd.presentation.main.feed.my.MyFeedTabPresenter
                    // Identical wiring to case 50; only the subclass created differs.
                    FeedTabPresenter presenter = new MyFeedTabPresenter();
                    DaggerApp_HiltComponents_SingletonC$SingletonCImpl fragmentSingletonCImpl = fragmentCImpl.singletonCImpl;
                    presenter.prefs = fragmentSingletonCImpl.prefsProvider.get();
                    presenter.authRepository = fragmentSingletonCImpl.authRepositoryProvider.get();
                    presenter.profileRepository = fragmentSingletonCImpl.profileRepositoryProvider.get();
                    presenter.feedRepository = fragmentSingletonCImpl.feedRepositoryProvider.get();
                    presenter.channelRepository = fragmentSingletonCImpl.channelRepositoryProvider.get();
                    presenter.articleRepository = fragmentSingletonCImpl.articleRepositoryProvider.get();
                    fragmentSingletonCImpl.searchRepositoryProvider.get();
                    return (T) presenter;
                }

                case 52: // com.lanvolix.anixartd.presentation.main.filter.FilterPresenter
                // The home and type repositories come before Prefs.
                return (T) new FilterPresenter(singletonCImpl.homeRepositoryProvider.get(), singletonCImpl.typeRepositoryProvider.get(), singletonCImpl.prefsProvider.get());

                case 53: // com.lanvolix.anixartd.presentation.main.filtered.FilteredPresenter
                // The order is filter, type, home, then Prefs. CustomFilterTabPresenter in case 54
                // uses home, filter, Prefs instead.
                return (T) new FilteredPresenter(singletonCImpl.filterRepositoryProvider.get(), singletonCImpl.typeRepositoryProvider.get(), singletonCImpl.homeRepositoryProvider.get(), singletonCImpl.prefsProvider.get());

                case 54: // com.lanvolix.anixartd.presentation.main.home.CustomFilterTabPresenter
                return (T) new CustomFilterTabPresenter(singletonCImpl.homeRepositoryProvider.get(), singletonCImpl.filterRepositoryProvider.get(), singletonCImpl.prefsProvider.get());

                case 55: // com.lanvolix.anixartd.presentation.main.home.HomePresenter
                // HomePresenter and HomeTabPresenter in case 56 take the same home repository and
                // Prefs pair.
                return (T) new HomePresenter(singletonCImpl.homeRepositoryProvider.get(), singletonCImpl.prefsProvider.get());

                case 56: // com.lanvolix.anixartd.presentation.main.home.HomeTabPresenter
                return (T) new HomeTabPresenter(singletonCImpl.homeRepositoryProvider.get(), singletonCImpl.prefsProvider.get());

                case 57: { // com.lanvolix.anixartd.presentation.main.notifications.NotificationsPresenter
                    NotificationPreferenceRepository notificationPreferenceRepository = singletonCImpl.notificationPreferenceRepositoryProvider.get();
                    NotificationRepository notificationRepository = singletonCImpl.notificationRepositoryProvider.get();
                    singletonCImpl.prefsProvider.get();
                    // Only the notification preference and notification repositories are passed,
                    // in that order.
                    return (T) new NotificationsPresenter(notificationPreferenceRepository, notificationRepository);
                }

                case 58: // com.lanvolix.anixartd.presentation.main.preference.MainPreferencePresenter
                // Prefs comes first here, then the auth and profile preference repositories.
                return (T) new MainPreferencePresenter(singletonCImpl.prefsProvider.get(), singletonCImpl.authRepositoryProvider.get(), singletonCImpl.profilePreferenceRepositoryProvider.get());

                case 59: // com.lanvolix.anixartd.presentation.main.preference.ChangeLoginPreferencePresenter
                // Four dependencies in this order: profile preference, auth and profile
                // repositories, then Prefs.
                return (T) new ChangeLoginPreferencePresenter(singletonCImpl.profilePreferenceRepositoryProvider.get(), singletonCImpl.authRepositoryProvider.get(), singletonCImpl.profileRepositoryProvider.get(), singletonCImpl.prefsProvider.get());

                case 60: // com.lanvolix.anixartd.presentation.main.preference.DataPreferencePresenter
                // The import repository comes before the export repository, and Prefs is last.
                return (T) new DataPreferencePresenter(singletonCImpl.importRepositoryProvider.get(), singletonCImpl.exportRepositoryProvider.get(), singletonCImpl.prefsProvider.get());

                case 61: { // com.lanvolix.anixartd.presentation.main.notifications.NotificationsPreferencePresenter
                    TypeRepository typeRepository = singletonCImpl.typeRepositoryProvider.get();
                    NotificationPreferenceRepository notificationPreferenceRepository = singletonCImpl.notificationPreferenceRepositoryProvider.get();
                    singletonCImpl.prefsProvider.get();
                    // Only the type and notification preference repositories are passed, the same
                    // pair as case 64.
                    return (T) new NotificationsPreferencePresenter(typeRepository, notificationPreferenceRepository);
                }

                case 62: // com.lanvolix.anixartd.presentation.main.preference.ProfileDeletionPreferencePresenter
                // The profile deletion repository is the only dependency.
                return (T) new ProfileDeletionPreferencePresenter(singletonCImpl.profileDeletionRepositoryProvider.get());

                case 63: { // com.lanvolix.anixartd.presentation.main.profile.ProfilePreferencePresenter
                    AuthRepository authRepository = singletonCImpl.authRepositoryProvider.get();
                    ProfilePreferenceRepository profilePreferenceRepository = singletonCImpl.profilePreferenceRepositoryProvider.get();
                    singletonCImpl.channelRepositoryProvider.get();
                    Prefs prefs = singletonCImpl.prefsProvider.get();
                    // Arguments are ordered (prefs, authRepository, profilePreferenceRepository),
                    // which differs from the fetch order above.
                    return (T) new ProfilePreferencePresenter(prefs, authRepository, profilePreferenceRepository);
                }

                case 64: { // com.lanvolix.anixartd.presentation.main.preference.ProfileReleaseNotificationPreferencesPresenter
                    TypeRepository typeRepository = singletonCImpl.typeRepositoryProvider.get();
                    NotificationPreferenceRepository notificationPreferenceRepository = singletonCImpl.notificationPreferenceRepositoryProvider.get();
                    singletonCImpl.prefsProvider.get();
                    // The type and notification preference repositories are passed, the same pair
                    // as case 61.
                    return (T) new ProfileReleaseNotificationPreferencesPresenter(typeRepository, notificationPreferenceRepository);
                }

                case 65: // com.lanvolix.anixartd.presentation.main.profile.ProfileBadgePresenter
                return (T) new ProfileBadgePresenter(singletonCImpl.profileBadgeRepositoryProvider.get(), singletonCImpl.prefsProvider.get());

                case 66: { // com.lanvolix.anixartd.presentation.main.profile.ProfileBlockListPresenter
                    ProfileRepository profileRepository = singletonCImpl.profileRepositoryProvider.get();
                    singletonCImpl.prefsProvider.get();
                    return (T) new ProfileBlockListPresenter(profileRepository);
                }

                case 67: // com.lanvolix.anixartd.presentation.main.profile.ProfileChangeLoginHistoryPresenter
                return (T) new ProfileChangeLoginHistoryPresenter(singletonCImpl.profileRepositoryProvider.get(), singletonCImpl.profilePreferenceRepositoryProvider.get(), singletonCImpl.prefsProvider.get());

                case 68: // com.lanvolix.anixartd.presentation.main.profile.ProfilePresenter
                // Seven dependencies, with Prefs fourth, after the profile, channel and article
                // repositories and before the profile preference, profile badge and auth
                // repositories.
                return (T) new ProfilePresenter(singletonCImpl.profileRepositoryProvider.get(), singletonCImpl.channelRepositoryProvider.get(), singletonCImpl.articleRepositoryProvider.get(), singletonCImpl.prefsProvider.get(), singletonCImpl.profilePreferenceRepositoryProvider.get(), singletonCImpl.profileBadgeRepositoryProvider.get(), singletonCImpl.authRepositoryProvider.get());

                case 69: { // com.lanvolix.anixartd.presentation.main.ProfileRoleListPresenter
                    ProfileRoleListRepository profileRoleListRepository = singletonCImpl.profileRoleListRepositoryProvider.get();
                    singletonCImpl.prefsProvider.get();
                    return (T) new ProfileRoleListPresenter(profileRoleListRepository);
                }

                case 70: { // com.lanvolix.anixartd.presentation.main.profile.ProfileSocialPresenter
                    singletonCImpl.authRepositoryProvider.get();
                    ProfilePreferenceRepository profilePreferenceRepository = singletonCImpl.profilePreferenceRepositoryProvider.get();
                    Prefs prefs = singletonCImpl.prefsProvider.get();
                    // The profile preference repository comes first and Prefs second.
                    return (T) new ProfileSocialPresenter(profilePreferenceRepository, prefs);
                }

                case 71: // com.lanvolix.anixartd.presentation.main.NoOpPresenter
                // NoOpPresenter takes no dependencies; this is the case behind every fragment that
                // injects from noOpPresenterProvider.
                return (T) new NoOpPresenter();

                case 72: // com.lanvolix.anixartd.presentation.main.profile.comments.ProfileCommentsTabPresenter
                // The three comment repositories are passed in the order release, collection,
                // article, followed by Prefs.
                return (T) new ProfileCommentsTabPresenter(singletonCImpl.releaseCommentRepositoryProvider.get(), singletonCImpl.collectionCommentRepositoryProvider.get(), singletonCImpl.articleCommentRepositoryProvider.get(), singletonCImpl.prefsProvider.get());

                case 73: { // com.lanvolix.anixartd.presentation.main.profile.friends.ProfileFriendRequestsPresenter
                    ProfileRepository profileRepository = singletonCImpl.profileRepositoryProvider.get();
                    singletonCImpl.prefsProvider.get();
                    return (T) new ProfileFriendRequestsPresenter(profileRepository);
                }

                case 74: // com.lanvolix.anixartd.presentation.main.profile.friends.ProfileFriendsPresenter
                return (T) new ProfileFriendsPresenter(singletonCImpl.profileRepositoryProvider.get(), singletonCImpl.prefsProvider.get());

                case 75: // com.lanvolix.anixartd.presentation.main.profile.lists.ProfileListsTabPresenter
                return (T) new ProfileListsTabPresenter(singletonCImpl.bookmarksRepositoryProvider.get(), singletonCImpl.prefsProvider.get());

                case 76: // com.lanvolix.anixartd.presentation.main.profile.status.ProfileHealthPresenter
                // The auth and profile health repositories come before Prefs.
                return (T) new ProfileHealthPresenter(singletonCImpl.authRepositoryProvider.get(), singletonCImpl.profileHealthRepositoryProvider.get(), singletonCImpl.prefsProvider.get());

                case 77: { // com.lanvolix.anixartd.presentation.main.profile.videos.ProfileReleaseVideoAppealsPresenter
                    ReleaseVideoAppealRepository releaseVideoAppealRepository = singletonCImpl.releaseVideoAppealRepositoryProvider.get();
                    singletonCImpl.prefsProvider.get();
                    return (T) new ProfileReleaseVideoAppealsPresenter(releaseVideoAppealRepository);
                }

                case 78: // com.lanvolix.anixartd.presentation.main.profile.videos.ProfileReleaseVideosTabPresenter
                // The video and video appeal repositories come before Prefs, ordered like case
                // 87's constructor but with Prefs added.
                return (T) new ProfileReleaseVideosTabPresenter(singletonCImpl.releaseVideoRepositoryProvider.get(), singletonCImpl.releaseVideoAppealRepositoryProvider.get(), singletonCImpl.prefsProvider.get());

                case 79: { // com.lanvolix.anixartd.presentation.main.profile.vote.ProfileReleaseUnvotedPresenter
                    ProfileReleaseVoteRepository profileReleaseVoteRepository = singletonCImpl.profileReleaseVoteRepositoryProvider.get();
                    singletonCImpl.prefsProvider.get();
                    return (T) new ProfileReleaseUnvotedPresenter(profileReleaseVoteRepository);
                }

                case 80: // com.lanvolix.anixartd.presentation.main.profile.vote.ProfileReleaseVotePresenter
                return (T) new ProfileReleaseVotePresenter(singletonCImpl.profileReleaseVoteRepositoryProvider.get(), singletonCImpl.prefsProvider.get());

                case 81: // com.lanvolix.anixartd.presentation.main.recommendation.RecommendationPresenter
                // The discover repository and Prefs are passed, the same pair that case 100 gives
                // WatchingPresenter.
                return (T) new RecommendationPresenter(singletonCImpl.discoverRepositoryProvider.get(), singletonCImpl.prefsProvider.get());

                case 82: { // com.lanvolix.anixartd.presentation.main.related.RelatedPresenter
                    RelatedRepository relatedRepository = singletonCImpl.relatedRepositoryProvider.get();
                    singletonCImpl.prefsProvider.get();
                    return (T) new RelatedPresenter(relatedRepository);
                }

                case 83: // com.lanvolix.anixartd.presentation.main.release.badges.ReleaseBadgesPresenter
                return (T) new ReleaseBadgesPresenter(singletonCImpl.releaseRepositoryProvider.get(), singletonCImpl.profileBadgeRepositoryProvider.get(), singletonCImpl.prefsProvider.get());

                case 84: // com.lanvolix.anixartd.presentation.main.release.collections.ReleaseCollectionsPresenter
                return (T) new ReleaseCollectionsPresenter(singletonCImpl.collectionRepositoryProvider.get(), singletonCImpl.prefsProvider.get());

                case 85: // com.lanvolix.anixartd.presentation.main.release.ReleasePresenter
                // Eight dependencies in this order: auth, type, release, release comment,
                // collection, episode and notification preference repositories, then Prefs.
                return (T) new ReleasePresenter(singletonCImpl.authRepositoryProvider.get(), singletonCImpl.typeRepositoryProvider.get(), singletonCImpl.releaseRepositoryProvider.get(), singletonCImpl.releaseCommentRepositoryProvider.get(), singletonCImpl.collectionRepositoryProvider.get(), singletonCImpl.episodeRepositoryProvider.get(), singletonCImpl.notificationPreferenceRepositoryProvider.get(), singletonCImpl.prefsProvider.get());

                case 86: // com.lanvolix.anixartd.presentation.main.release.video.ReleaseVideosPresenter
                return (T) new ReleaseVideosPresenter(singletonCImpl.releaseVideoRepositoryProvider.get(), singletonCImpl.prefsProvider.get());

                case 87: { // com.lanvolix.anixartd.presentation.main.release.video.appeal.ReleaseVideoAppealPresenter
                    ReleaseVideoRepository releaseVideoRepository = singletonCImpl.releaseVideoRepositoryProvider.get();
                    ReleaseVideoAppealRepository releaseVideoAppealRepository = singletonCImpl.releaseVideoAppealRepositoryProvider.get();
                    singletonCImpl.prefsProvider.get();
                    // The constructor takes the release video repository before the appeal
                    // repository, and no Prefs.
                    return (T) new ReleaseVideoAppealPresenter(releaseVideoRepository, releaseVideoAppealRepository);
                }

                case 88: { // com.lanvolix.anixartd.presentation.main.release.video.category.ReleaseVideoCategoryPresenter
                    ReleaseVideoRepository releaseVideoRepository = singletonCImpl.releaseVideoRepositoryProvider.get();
                    singletonCImpl.prefsProvider.get();
                    return (T) new ReleaseVideoCategoryPresenter(releaseVideoRepository);
                }

                case 89: // com.lanvolix.anixartd.presentation.main.report.ReportPresenter
                return (T) new ReportPresenter(singletonCImpl.reportRepositoryProvider.get(), singletonCImpl.prefsProvider.get());

                case 90: // com.lanvolix.anixartd.presentation.main.schedule.SchedulePresenter
                return (T) new SchedulePresenter(singletonCImpl.scheduleRepositoryProvider.get(), singletonCImpl.prefsProvider.get());

                case 91: { // com.lanvolix.anixartd.presentation.main.search.article.ArticleSearchPresenter
                    ProfileRepository profileRepository = singletonCImpl.profileRepositoryProvider.get();
                    ChannelRepository channelRepository = singletonCImpl.channelRepositoryProvider.get();
                    ArticleRepository articleRepository = singletonCImpl.articleRepositoryProvider.get();
                    // The profile, channel and article repositories go to the constructor. Prefs
                    // and searchRepository are then assigned on the SearchPresenter base, a
                    // pattern shared by cases 91 to 97.
                    SearchPresenter presenter = new ArticleSearchPresenter(profileRepository, channelRepository, articleRepository);
                    DaggerApp_HiltComponents_SingletonC$SingletonCImpl fragmentSingletonCImpl = fragmentCImpl.singletonCImpl;
                    presenter.prefs = fragmentSingletonCImpl.prefsProvider.get();
                    presenter.searchRepository = fragmentSingletonCImpl.searchRepositoryProvider.get();
                    return (T) presenter;
                }

                case 92: { // com.lanvolix.anixartd.presentation.main.search.channel.ChannelSearchPresenter
                    ProfileRepository profileRepository = singletonCImpl.profileRepositoryProvider.get();
                    ChannelRepository channelRepository = singletonCImpl.channelRepositoryProvider.get();
                    // Like case 91 but without the article repository in the constructor.
                    SearchPresenter presenter = new ChannelSearchPresenter(profileRepository, channelRepository);
                    DaggerApp_HiltComponents_SingletonC$SingletonCImpl fragmentSingletonCImpl = fragmentCImpl.singletonCImpl;
                    presenter.prefs = fragmentSingletonCImpl.prefsProvider.get();
                    presenter.searchRepository = fragmentSingletonCImpl.searchRepositoryProvider.get();
                    return (T) presenter;
                }

                case 93: { // com.lanvolix.anixartd.presentation.main.search.channel.subscriber.ChannelSubscriberSearchPresenter
                    ChannelRepository channelRepository = singletonCImpl.channelRepositoryProvider.get();
                    // Only the channel repository goes to the constructor; the base-class fields
                    // are filled afterwards.
                    SearchPresenter presenter = new ChannelSubscriberSearchPresenter(channelRepository);
                    DaggerApp_HiltComponents_SingletonC$SingletonCImpl fragmentSingletonCImpl = fragmentCImpl.singletonCImpl;
                    presenter.prefs = fragmentSingletonCImpl.prefsProvider.get();
                    presenter.searchRepository = fragmentSingletonCImpl.searchRepositoryProvider.get();
                    return (T) presenter;
                }

                case 94: { // com.lanvolix.anixartd.presentation.main.search.collection.CollectionSearchPresenter
                    // No constructor arguments; CollectionSearchPresenter depends only on the two
                    // SearchPresenter fields set below.
                    SearchPresenter presenter = new CollectionSearchPresenter();
                    DaggerApp_HiltComponents_SingletonC$SingletonCImpl fragmentSingletonCImpl = fragmentCImpl.singletonCImpl;
                    presenter.prefs = fragmentSingletonCImpl.prefsProvider.get();
                    presenter.searchRepository = fragmentSingletonCImpl.searchRepositoryProvider.get();
                    return (T) presenter;
                }

                case 95: { // com.lanvolix.anixartd.presentation.main.search.feed.FeedSearchPresenter
                    ProfileRepository profileRepository = singletonCImpl.profileRepositoryProvider.get();
                    ChannelRepository channelRepository = singletonCImpl.channelRepositoryProvider.get();
                    ArticleRepository articleRepository = singletonCImpl.articleRepositoryProvider.get();
                    // Constructor arguments match case 91 exactly; only the subclass differs.
                    SearchPresenter presenter = new FeedSearchPresenter(profileRepository, channelRepository, articleRepository);
                    DaggerApp_HiltComponents_SingletonC$SingletonCImpl fragmentSingletonCImpl = fragmentCImpl.singletonCImpl;
                    presenter.prefs = fragmentSingletonCImpl.prefsProvider.get();
                    presenter.searchRepository = fragmentSingletonCImpl.searchRepositoryProvider.get();
                    return (T) presenter;
                }

                case 96: { // com.lanvolix.anixartd.presentation.main.search.profile.ProfileSearchPresenter
                    // Built without arguments, like cases 94 and 97, then given prefs and
                    // searchRepository.
                    SearchPresenter presenter = new ProfileSearchPresenter();
                    DaggerApp_HiltComponents_SingletonC$SingletonCImpl fragmentSingletonCImpl = fragmentCImpl.singletonCImpl;
                    presenter.prefs = fragmentSingletonCImpl.prefsProvider.get();
                    presenter.searchRepository = fragmentSingletonCImpl.searchRepositoryProvider.get();
                    return (T) presenter;
                }

                case 97: { // com.lanvolix.anixartd.presentation.main.search.release.ReleaseSearchPresenter
                    // The last SearchPresenter case, wired the same way as 94 and 96.
                    SearchPresenter presenter = new ReleaseSearchPresenter();
                    DaggerApp_HiltComponents_SingletonC$SingletonCImpl fragmentSingletonCImpl = fragmentCImpl.singletonCImpl;
                    presenter.prefs = fragmentSingletonCImpl.prefsProvider.get();
                    presenter.searchRepository = fragmentSingletonCImpl.searchRepositoryProvider.get();
                    return (T) presenter;
                }

                case 98: // com.lanvolix.anixartd.presentation.main.streaming.ReleaseStreamingPlatformPresenter
                // The streaming platform and release repositories come before Prefs.
                return (T) new ReleaseStreamingPlatformPresenter(singletonCImpl.releaseStreamingPlatformRepositoryProvider.get(), singletonCImpl.releaseRepositoryProvider.get(), singletonCImpl.prefsProvider.get());

                case 99: // com.lanvolix.anixartd.presentation.main.top.TopTabPresenter
                // Only the filter repository is passed; no Prefs is fetched for this presenter.
                return (T) new TopTabPresenter(singletonCImpl.filterRepositoryProvider.get());

                case 100: // com.lanvolix.anixartd.presentation.main.watching.WatchingPresenter
                // The highest id in use. WatchingPresenter gets the discover repository and Prefs.
                return (T) new WatchingPresenter(singletonCImpl.discoverRepositoryProvider.get(), singletonCImpl.prefsProvider.get());

                // Reached only for an id outside 0 to 100, which the fragment component never
                // passes. The AssertionError carries the id for diagnosis.
                default: throw new AssertionError(id);
            }
        }
    }
}
