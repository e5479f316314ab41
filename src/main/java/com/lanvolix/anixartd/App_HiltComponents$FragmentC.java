package com.lanvolix.anixartd;

import com.lanvolix.anixartd.ui.bottom.ArticleMoreBottomFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.bottom.ArticleRepostBottomFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.bottom.ChooseGenresBottomFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.bottom.ProfileBadgeClaimBottomFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.dialog.BlogCreateDialogFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.dialog.ChoosePlayerDialogFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.auth.RestoreFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.auth.RestoreVerifyFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.auth.SignInEmailFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.auth.SignInFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.auth.SignUpFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.auth.SignUpHubFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.auth.SignUpWithGoogleFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.auth.SignUpWithTelegramFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.auth.SignUpWithVkFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.auth.SignUpWithYandexFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.auth.VerifyFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.articles.ArticleFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.articles.editor.ArticleEditorFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.articles.editor.preview.ArticlePreviewFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.articles.reposts.ArticleRepostsFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.articles.suggestions.ArticleSuggestionsFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.articles.votes.ArticleVotesFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.bookmarks.BookmarkTabsFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.bookmarks.BookmarksTabFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.channels.ChannelFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.channels.ChannelsFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.channels.OwnChannelsFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.channels.blocks.ChannelBlocksFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.channels.editor.ChannelEditorFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.channels.mutes.ChannelMutesFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.channels.permissions.ChannelPermissionsFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.collection.CollectionEditorFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.collection.CollectionFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.collection.CollectionListFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.collection.CollectionProfileListFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.comments.article.ArticleCommentRepliesFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.comments.article.ArticleCommentVotesFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.comments.article.ArticleCommentsFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.comments.collection.CollectionCommentRepliesFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.comments.collection.CollectionCommentVotesFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.comments.collection.CollectionCommentsFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.comments.release.ReleaseCommentRepliesFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.comments.release.ReleaseCommentVotesFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.comments.release.ReleaseCommentsFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.discover.DiscoverFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.episodes.EpisodesFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.episodes.TorlookFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.episodes.updates.EpisodesUpdatesFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.feed.FeedFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.feed.latest.LatestFeedTabFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.feed.my.MyFeedTabFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.filter.FilterFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.filtered.FilteredFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.home.CustomFilterTabFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.home.HomeFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.home.HomeTabFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.notifications.NotificationsFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.preference.AdPreferenceFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.preference.AdditionalPreferenceFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.preference.AppearancePreferenceFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.preference.ChangeLoginPreferenceFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.preference.DataPreferenceFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.preference.MainPreferenceFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.preference.NotificationsPreferenceFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.preference.PlaybackPreferenceFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.preference.ProfileDeletionPreferenceFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.preference.ProfilePreferenceFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.preference.ProfileReleaseNotificationPreferencesFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileBadgeFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileBlockListFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileChangeLoginHistoryFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileRoleListFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileSocialFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.profile.comments.ProfileCommentsFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.profile.comments.ProfileCommentsTabFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.profile.friends.ProfileFriendRequestsFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.profile.friends.ProfileFriendsFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.profile.lists.ProfileListsFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.profile.lists.ProfileListsTabFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.profile.status.ProfileHealthFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.profile.videos.ProfileReleaseVideoAppealsFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.profile.videos.ProfileReleaseVideosAllFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.profile.vote.ProfileReleaseUnvotedFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.profile.vote.ProfileReleaseVoteFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.recommendation.RecommendationFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.related.RelatedFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.release.ReleaseBadgesFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.release.ReleaseCollectionsFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.release.ReleaseFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.release.video.ReleaseVideosFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.release.video.appeal.ReleaseVideoAppealFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.release.video.category.ReleaseVideoCategoryFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.report.ReportFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.schedule.ScheduleFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.search.ArticleSearchFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.search.ChannelSearchFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.search.ChannelSubscriberSearchFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.search.CollectionSearchFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.search.FeedSearchFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.search.ProfileSearchFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.search.ReleaseSearchFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.streaming.ReleaseStreamingPlatformFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.top.TopFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.top.TopTabFragment_GeneratedInjector;
import com.lanvolix.anixartd.ui.fragment.main.watching.WatchingFragment_GeneratedInjector;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The fragment component: the injectors of the app's fragments and Hilt's fragment entry point.
 */
public abstract class App_HiltComponents$FragmentC implements FragmentComponent,
        GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        ChooseGenresBottomFragment_GeneratedInjector,
        CollectionListFragment_GeneratedInjector,
        ChangeLoginPreferenceFragment_GeneratedInjector,
        ChannelSubscriberSearchFragment_GeneratedInjector,
        ChannelMutesFragment_GeneratedInjector,
        ArticleSearchFragment_GeneratedInjector,
        ChannelEditorFragment_GeneratedInjector,
        ReleaseVideoCategoryFragment_GeneratedInjector,
        ArticleCommentVotesFragment_GeneratedInjector,
        ProfileFriendRequestsFragment_GeneratedInjector,
        MyFeedTabFragment_GeneratedInjector,
        FilteredFragment_GeneratedInjector,
        EpisodesFragment_GeneratedInjector,
        AdditionalPreferenceFragment_GeneratedInjector,
        ScheduleFragment_GeneratedInjector,
        TopFragment_GeneratedInjector,
        BookmarksTabFragment_GeneratedInjector,
        BookmarkTabsFragment_GeneratedInjector,
        com.lanvolix.anixartd.ui.bottom.BookmarkFilterBottomFragment_GeneratedInjector,
        com.lanvolix.anixartd.ui.bottom.ChooseItemsBottomFragment_GeneratedInjector,
        com.lanvolix.anixartd.ui.bottom.ChooseTypesBottomFragment_GeneratedInjector,
        LatestFeedTabFragment_GeneratedInjector,
        ArticleRepostBottomFragment_GeneratedInjector,
        ProfileListsTabFragment_GeneratedInjector,
        ProfileCommentsFragment_GeneratedInjector,
        ReleaseCollectionsFragment_GeneratedInjector,
        ArticleFragment_GeneratedInjector,
        ArticleCommentsFragment_GeneratedInjector,
        SignUpHubFragment_GeneratedInjector,
        MainPreferenceFragment_GeneratedInjector,
        PlaybackPreferenceFragment_GeneratedInjector,
        VerifyFragment_GeneratedInjector,
        ReleaseVideoAppealFragment_GeneratedInjector,
        CollectionProfileListFragment_GeneratedInjector,
        ArticleCommentRepliesFragment_GeneratedInjector,
        RecommendationFragment_GeneratedInjector,
        FilterFragment_GeneratedInjector,
        ChannelSearchFragment_GeneratedInjector,
        ArticleVotesFragment_GeneratedInjector,
        CollectionFragment_GeneratedInjector,
        ArticleSuggestionsFragment_GeneratedInjector,
        HomeTabFragment_GeneratedInjector,
        SignUpWithGoogleFragment_GeneratedInjector,
        SignUpFragment_GeneratedInjector,
        ProfileBlockListFragment_GeneratedInjector,
        OwnChannelsFragment_GeneratedInjector,
        ProfileReleaseVoteFragment_GeneratedInjector,
        NotificationsFragment_GeneratedInjector,
        ProfileFriendsFragment_GeneratedInjector,
        DataPreferenceFragment_GeneratedInjector,
        ProfileFragment_GeneratedInjector,
        NotificationsPreferenceFragment_GeneratedInjector,
        RestoreFragment_GeneratedInjector,
        ReleaseCommentRepliesFragment_GeneratedInjector,
        SignUpWithTelegramFragment_GeneratedInjector,
        ProfileRoleListFragment_GeneratedInjector,
        SignUpWithVkFragment_GeneratedInjector,
        RelatedFragment_GeneratedInjector,
        ReleaseCommentsFragment_GeneratedInjector,
        FeedFragment_GeneratedInjector,
        CollectionCommentVotesFragment_GeneratedInjector,
        ProfileReleaseVideosAllFragment_GeneratedInjector,
        RestoreVerifyFragment_GeneratedInjector,
        WatchingFragment_GeneratedInjector,
        ChoosePlayerDialogFragment_GeneratedInjector,
        FeedSearchFragment_GeneratedInjector,
        ProfileCommentsTabFragment_GeneratedInjector,
        ProfilePreferenceFragment_GeneratedInjector,
        ProfileBadgeClaimBottomFragment_GeneratedInjector,
        com.lanvolix.anixartd.ui.bottom.ProfileBadgeDetailsBottomFragment_GeneratedInjector,
        ProfileReleaseUnvotedFragment_GeneratedInjector,
        ArticlePreviewFragment_GeneratedInjector,
        AppearancePreferenceFragment_GeneratedInjector,
        DiscoverFragment_GeneratedInjector,
        ReleaseCommentVotesFragment_GeneratedInjector,
        SignInEmailFragment_GeneratedInjector,
        CustomFilterTabFragment_GeneratedInjector,
        ReportFragment_GeneratedInjector,
        CollectionCommentRepliesFragment_GeneratedInjector,
        CollectionEditorFragment_GeneratedInjector,
        SignUpWithYandexFragment_GeneratedInjector,
        ChannelFragment_GeneratedInjector,
        ReleaseVideosFragment_GeneratedInjector,
        TorlookFragment_GeneratedInjector,
        ProfileChangeLoginHistoryFragment_GeneratedInjector,
        ReleaseFragment_GeneratedInjector,
        ReleaseBadgesFragment_GeneratedInjector,
        ChannelPermissionsFragment_GeneratedInjector,
        BlogCreateDialogFragment_GeneratedInjector,
        ProfileReleaseNotificationPreferencesFragment_GeneratedInjector,
        EpisodesUpdatesFragment_GeneratedInjector,
        ProfileDeletionPreferenceFragment_GeneratedInjector,
        ProfileHealthFragment_GeneratedInjector,
        ArticleEditorFragment_GeneratedInjector,
        ProfileSocialFragment_GeneratedInjector,
        ReleaseSearchFragment_GeneratedInjector,
        ProfileListsFragment_GeneratedInjector,
        SignInFragment_GeneratedInjector,
        ProfileSearchFragment_GeneratedInjector,
        TopTabFragment_GeneratedInjector,
        ReleaseStreamingPlatformFragment_GeneratedInjector,
        ChannelsFragment_GeneratedInjector,
        CollectionCommentsFragment_GeneratedInjector,
        ChannelBlocksFragment_GeneratedInjector,
        CollectionSearchFragment_GeneratedInjector,
        AdPreferenceFragment_GeneratedInjector,
        ProfileReleaseVideoAppealsFragment_GeneratedInjector,
        ArticleMoreBottomFragment_GeneratedInjector,
        ArticleRepostsFragment_GeneratedInjector,
        HomeFragment_GeneratedInjector,
        ProfileBadgeFragment_GeneratedInjector {
}
