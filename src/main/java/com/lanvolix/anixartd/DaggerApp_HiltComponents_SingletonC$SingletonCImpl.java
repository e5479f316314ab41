/*
 * Assembles and caches the app-wide object graph for one singleton component: a single configured
 * Retrofit client, a Room-backed DataManager with its DAOs, the Retrofit-generated API interfaces,
 * and the repositories built on them. The constructor wraps one SwitchingProvider per binding in
 * DoubleCheck, so nothing is built until a provider's get() is first called, and later calls
 * return that same instance. SwitchingProvider.get chooses what to build by its integer id.
 * Repository cases pull APIs, DAOs and Prefs through sibling providers, API cases pull the shared
 * Retrofit, and DAO cases pull the DataManager, while Retrofit itself needs Prefs and the
 * application Context.
 */
package com.lanvolix.anixartd;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import android.content.Context;
import android.os.Build;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.module.kotlin.ExtensionsKt;
import com.google.common.collect.ImmutableSet;
import com.lanvolix.anixartd.dagger.module.RetrofitHeaderInterceptor;
import com.lanvolix.anixartd.dagger.module.RoomModule_ProvideChannelLastSeenDao$app_releaseFactory;
import com.lanvolix.anixartd.dagger.module.RoomModule_ProvideDataManager$app_releaseFactory;
import com.lanvolix.anixartd.dagger.module.RoomModule_ProvideEpisodeDao$app_releaseFactory;
import com.lanvolix.anixartd.dagger.module.RoomModule_ProvideLastWatchedEpisodeDao$app_releaseFactory;
import com.lanvolix.anixartd.dagger.module.RoomModule_ProvideSearchDao$app_releaseFactory;
import com.lanvolix.anixartd.dagger.module.RoomModule_ProvideUserDao$app_releaseFactory;
import com.lanvolix.anixartd.database.DataManager;
import com.lanvolix.anixartd.database.DataManager_Impl;
import com.lanvolix.anixartd.database.dao.ChannelLastSeenDao;
import com.lanvolix.anixartd.database.dao.CustomFilterDao;
import com.lanvolix.anixartd.database.dao.CustomFilterDao_Impl;
import com.lanvolix.anixartd.database.dao.EpisodeDao;
import com.lanvolix.anixartd.database.dao.LastWatchedEpisodeDao;
import com.lanvolix.anixartd.database.dao.SearchDao;
import com.lanvolix.anixartd.database.dao.UserDao;
import com.lanvolix.anixartd.network.api.AchievementApi;
import com.lanvolix.anixartd.network.api.ArticleApi;
import com.lanvolix.anixartd.network.api.ArticleCommentApi;
import com.lanvolix.anixartd.network.api.ArticleSuggestionApi;
import com.lanvolix.anixartd.network.api.AuthApi;
import com.lanvolix.anixartd.network.api.ChannelApi;
import com.lanvolix.anixartd.network.api.CollectionApi;
import com.lanvolix.anixartd.network.api.CollectionCommentApi;
import com.lanvolix.anixartd.network.api.CollectionFavoriteApi;
import com.lanvolix.anixartd.network.api.CollectionMyApi;
import com.lanvolix.anixartd.network.api.ConfigApi;
import com.lanvolix.anixartd.network.api.DiscoverApi;
import com.lanvolix.anixartd.network.api.EpisodeApi;
import com.lanvolix.anixartd.network.api.ExportApi;
import com.lanvolix.anixartd.network.api.FavoriteApi;
import com.lanvolix.anixartd.network.api.FeedApi;
import com.lanvolix.anixartd.network.api.FilterApi;
import com.lanvolix.anixartd.network.api.HistoryApi;
import com.lanvolix.anixartd.network.api.ImportApi;
import com.lanvolix.anixartd.network.api.NotificationApi;
import com.lanvolix.anixartd.network.api.NotificationPreferenceApi;
import com.lanvolix.anixartd.network.api.ProfileApi;
import com.lanvolix.anixartd.network.api.ProfileBadgeApi;
import com.lanvolix.anixartd.network.api.ProfileBlockListApi;
import com.lanvolix.anixartd.network.api.ProfileDeletionApi;
import com.lanvolix.anixartd.network.api.ProfileFriendApi;
import com.lanvolix.anixartd.network.api.ProfileHealthApi;
import com.lanvolix.anixartd.network.api.ProfileListApi;
import com.lanvolix.anixartd.network.api.ProfilePreferenceApi;
import com.lanvolix.anixartd.network.api.ProfileReleaseVoteApi;
import com.lanvolix.anixartd.network.api.ProfileRoleListApi;
import com.lanvolix.anixartd.network.api.RelatedApi;
import com.lanvolix.anixartd.network.api.ReleaseApi;
import com.lanvolix.anixartd.network.api.ReleaseCommentApi;
import com.lanvolix.anixartd.network.api.ReleaseStreamingPlatformApi;
import com.lanvolix.anixartd.network.api.ReleaseVideoApi;
import com.lanvolix.anixartd.network.api.ReleaseVideoAppealApi;
import com.lanvolix.anixartd.network.api.ReleaseVideoFavoriteApi;
import com.lanvolix.anixartd.network.api.ReportApi;
import com.lanvolix.anixartd.network.api.ScheduleApi;
import com.lanvolix.anixartd.network.api.SearchApi;
import com.lanvolix.anixartd.network.api.TypeApi;
import com.lanvolix.anixartd.repository.AchievementRepository;
import com.lanvolix.anixartd.repository.ArticleCommentRepository;
import com.lanvolix.anixartd.repository.ArticleRepository;
import com.lanvolix.anixartd.repository.ArticleSuggestionRepository;
import com.lanvolix.anixartd.repository.AuthRepository;
import com.lanvolix.anixartd.repository.BookmarksRepository;
import com.lanvolix.anixartd.repository.ChannelRepository;
import com.lanvolix.anixartd.repository.CollectionCommentRepository;
import com.lanvolix.anixartd.repository.CollectionRepository;
import com.lanvolix.anixartd.repository.ConfigRepository;
import com.lanvolix.anixartd.repository.DiscoverRepository;
import com.lanvolix.anixartd.repository.EpisodeRepository;
import com.lanvolix.anixartd.repository.ExportRepository;
import com.lanvolix.anixartd.repository.FeedRepository;
import com.lanvolix.anixartd.repository.FilterRepository;
import com.lanvolix.anixartd.repository.HomeRepository;
import com.lanvolix.anixartd.repository.ImportRepository;
import com.lanvolix.anixartd.repository.MainRepository;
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

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.List;
import java.util.Arrays;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

import protection.strings.decoder.StringDecoder;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

import unnamed.ProfileWarmupTask;
import unnamed.ContextSupplier2;

/**
 * Concrete singleton component that owns every application-scoped provider. It also hands itself
 * to the activity-retained and service component builders, so those child components reach the
 * same cached singletons instead of building their own.
 */
final class DaggerApp_HiltComponents_SingletonC$SingletonCImpl extends App_HiltComponents$SingletonC {
    /**
     * Self reference, set by a field initializer, which runs before the constructor body. It is
     * therefore already non-null when the constructor passes it to each SwitchingProvider, and it
     * is the instance that the child builders and providers read sibling providers through.
     */
    public final DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = this;
    /**
     * Each Provider field below is final and assigned exactly once in the constructor, always to a
     * DoubleCheck around a SwitchingProvider. The field a case reads decides which cached instance
     * it shares, so two repositories that read the same field hold the same API or DAO object.
     */
    public final Provider<AchievementApi> achievementApiProvider;
    public final Provider<AchievementRepository> achievementRepositoryProvider;
    public final Provider<AuthApi> authApiProvider;
    public final Provider<AuthRepository> authRepositoryProvider;
    public final Provider<ChannelRepository> channelRepositoryProvider;
    public final Provider<CollectionFavoriteApi> collectionFavoriteApiProvider;
    public final Provider<CollectionRepository> collectionRepositoryProvider;
    /**
     * Only source of the application Context in this component. Cases 2, 3 and 5 read it through
     * ApplicationContextModule_ProvideContextFactory, to build Retrofit, Prefs and the DataManager
     * respectively.
     */
    public final ApplicationContextModule applicationContextModule;
    public final Provider<ConfigApi> configApiProvider;
    public final Provider<ConfigRepository> configRepositoryProvider;
    /**
     * One DataManager backs every DAO here. Cases 4, 6, 7, 35 and 55 hand it to RoomModule
     * factories, and case 58 casts it to DataManager_Impl, so all DAOs come from the same database
     * object.
     */
    public final Provider<DataManager> dataManagerProvider;
    public final Provider<DiscoverApi> discoverApiProvider;
    public final Provider<DiscoverRepository> discoverRepositoryProvider;
    public final Provider<EpisodeApi> episodeApiProvider;
    public final Provider<EpisodeDao> episodeDaoProvider;
    public final Provider<EpisodeRepository> episodeRepositoryProvider;
    public final Provider<ExportApi> exportApiProvider;
    public final Provider<ExportRepository> exportRepositoryProvider;
    public final Provider<FavoriteApi> favoriteApiProvider;
    public final Provider<FeedApi> feedApiProvider;
    public final Provider<FeedRepository> feedRepositoryProvider;
    public final Provider<FilterApi> filterApiProvider;
    public final Provider<FilterRepository> filterRepositoryProvider;
    public final Provider<HistoryApi> historyApiProvider;
    public final Provider<HomeRepository> homeRepositoryProvider;
    public final Provider<ImportApi> importApiProvider;
    public final Provider<ImportRepository> importRepositoryProvider;
    public final Provider<LastWatchedEpisodeDao> lastWatchedEpisodeDaoProvider;
    public final Provider<MainRepository> mainRepositoryProvider;
    public final Provider<NotificationApi> notificationApiProvider;
    public final Provider<NotificationPreferenceRepository> notificationPreferenceRepositoryProvider;
    public final Provider<NotificationRepository> notificationRepositoryProvider;
    public final Provider<ProfileApi> profileApiProvider;
    public final Provider<ProfileBadgeApi> profileBadgeApiProvider;
    public final Provider<ProfileBadgeRepository> profileBadgeRepositoryProvider;
    public final Provider<ProfileBlockListApi> profileBlockListApiProvider;
    public final Provider<ProfileDeletionApi> profileDeletionApiProvider;
    public final Provider<ProfileDeletionRepository> profileDeletionRepositoryProvider;
    public final Provider<ProfileFriendApi> profileFriendApiProvider;
    public final Provider<ProfileHealthApi> profileHealthApiProvider;
    public final Provider<ProfileHealthRepository> profileHealthRepositoryProvider;
    public final Provider<ProfileListApi> profileListApiProvider;
    public final Provider<ProfilePreferenceApi> profilePreferenceApiProvider;
    public final Provider<ProfilePreferenceRepository> profilePreferenceRepositoryProvider;
    public final Provider<ProfileReleaseVoteApi> profileReleaseVoteApiProvider;
    public final Provider<ProfileReleaseVoteRepository> profileReleaseVoteRepositoryProvider;
    public final Provider<ProfileRepository> profileRepositoryProvider;
    public final Provider<ProfileRoleListApi> profileRoleListApiProvider;
    public final Provider<ProfileRoleListRepository> profileRoleListRepositoryProvider;
    /**
     * Shared Prefs instance, read by the Retrofit recipe (case 2) and by nearly every repository.
     * The two exceptions are ScheduleRepository (case 84) and ReleaseStreamingPlatformRepository
     * (case 86), which never receive it.
     */
    public final Provider<Prefs> prefsProvider;
    public final Provider<ReleaseApi> releaseApiProvider;
    public final Provider<ReleaseRepository> releaseRepositoryProvider;
    public final Provider<RelatedApi> relatedApiProvider;
    public final Provider<RelatedRepository> relatedRepositoryProvider;
    /**
     * Single Retrofit client used by every API case. Because of DoubleCheck, the base URL,
     * interceptor and timeouts chosen in case 2 are fixed for the life of this component; later
     * changes to the stored base URL are not seen by APIs that were already created.
     */
    public final Provider<Retrofit> retrofitProvider;
    public final Provider<ScheduleRepository> scheduleRepositoryProvider;
    public final Provider<SearchRepository> searchRepositoryProvider;
    public final Provider<TypeApi> typeApiProvider;
    public final Provider<TypeRepository> typeRepositoryProvider;
    public final Provider<UserDao> userDaoProvider;
    public final Provider<ArticleApi> articleApiProvider;
    public final Provider<ArticleCommentApi> articleCommentApiProvider;
    public final Provider<ArticleCommentRepository> articleCommentRepositoryProvider;
    public final Provider<ArticleRepository> articleRepositoryProvider;
    public final Provider<ArticleSuggestionApi> articleSuggestionApiProvider;
    public final Provider<ArticleSuggestionRepository> articleSuggestionRepositoryProvider;
    public final Provider<BookmarksRepository> bookmarksRepositoryProvider;
    public final Provider<ChannelApi> channelApiProvider;
    public final Provider<ChannelLastSeenDao> channelLastSeenDaoProvider;
    public final Provider<CollectionApi> collectionApiProvider;
    public final Provider<CollectionCommentApi> collectionCommentApiProvider;
    public final Provider<CollectionCommentRepository> collectionCommentRepositoryProvider;
    public final Provider<CollectionMyApi> collectionMyApiProvider;
    /**
     * Backed by case 58, which reads the DAO straight from the DataManager_Impl field rather than
     * going through a RoomModule factory like the other DAO providers.
     */
    public final Provider<CustomFilterDao> customFilterDaoProvider;
    public final Provider<ReleaseStreamingPlatformApi> releaseStreamingPlatformApiProvider;
    public final Provider<ReleaseStreamingPlatformRepository> releaseStreamingPlatformRepositoryProvider;
    public final Provider<ReleaseCommentApi> releaseCommentApiProvider;
    public final Provider<ReleaseCommentRepository> releaseCommentRepositoryProvider;
    public final Provider<NotificationPreferenceApi> notificationPreferenceApiProvider;
    public final Provider<ReleaseVideoApi> releaseVideoApiProvider;
    public final Provider<ReleaseVideoAppealApi> releaseVideoAppealApiProvider;
    public final Provider<ReleaseVideoFavoriteApi> releaseVideoFavoriteApiProvider;
    public final Provider<ReleaseVideoAppealRepository> releaseVideoAppealRepositoryProvider;
    public final Provider<ReleaseVideoRepository> releaseVideoRepositoryProvider;
    public final Provider<ReportApi> reportApiProvider;
    public final Provider<ReportRepository> reportRepositoryProvider;
    public final Provider<ScheduleApi> scheduleApiProvider;
    public final Provider<SearchApi> searchApiProvider;
    public final Provider<SearchDao> searchDaoProvider;

    /**
     * Only wires providers and builds nothing. The order of the assignments does not set the build
     * order, because DoubleCheck defers each recipe until get(). Every field must still be
     * assigned before any get() runs, since a case that reads a still-null sibling field would
     * throw NullPointerException.
     */
    public DaggerApp_HiltComponents_SingletonC$SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
        this.applicationContextModule = applicationContextModuleParam;
        // The id passed here must match the switch case that builds the type. For example, id 3
        // reaches case 3, which returns new Prefs(context). Changing an id without moving its case
        // would make get() return an object of the wrong type, and that only surfaces later as a
        // ClassCastException at the caller.
        this.prefsProvider = DoubleCheck.provider(new SwitchingProvider<Prefs>(singletonCImpl, 3));
        this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 2));
        this.authApiProvider = DoubleCheck.provider(new SwitchingProvider<AuthApi>(singletonCImpl, 1));
        // Ids are not in field order. DataManager uses id 5 while its UserDao uses id 4, and that
        // is harmless because case 4 asks dataManagerProvider for the database only when it runs.
        this.dataManagerProvider = DoubleCheck.provider(new SwitchingProvider<DataManager>(singletonCImpl, 5));
        this.userDaoProvider = DoubleCheck.provider(new SwitchingProvider<UserDao>(singletonCImpl, 4));
        this.episodeDaoProvider = DoubleCheck.provider(new SwitchingProvider<EpisodeDao>(singletonCImpl, 6));
        this.lastWatchedEpisodeDaoProvider = DoubleCheck.provider(new SwitchingProvider<LastWatchedEpisodeDao>(singletonCImpl, 7));
        // Worked chain: the first authRepositoryProvider.get() runs case 0, which calls
        // authApiProvider (case 1). That calls retrofitProvider (case 2), which calls
        // prefsProvider (case 3), then the three DAO providers (cases 4, 6 and 7, each pulling
        // case 5). Every step is cached, so a second get() does no work.
        this.authRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AuthRepository>(singletonCImpl, 0));
        this.configApiProvider = DoubleCheck.provider(new SwitchingProvider<ConfigApi>(singletonCImpl, 9));
        this.configRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ConfigRepository>(singletonCImpl, 8));
        this.historyApiProvider = DoubleCheck.provider(new SwitchingProvider<HistoryApi>(singletonCImpl, 11));
        this.favoriteApiProvider = DoubleCheck.provider(new SwitchingProvider<FavoriteApi>(singletonCImpl, 12));
        this.releaseVideoFavoriteApiProvider = DoubleCheck.provider(new SwitchingProvider<ReleaseVideoFavoriteApi>(singletonCImpl, 13));
        this.profileListApiProvider = DoubleCheck.provider(new SwitchingProvider<ProfileListApi>(singletonCImpl, 14));
        // MainRepository (id 10) depends on providers 11 to 14 and on Prefs. Those are assigned on
        // the lines just above, though any order within the constructor would work equally well.
        this.mainRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MainRepository>(singletonCImpl, 10));
        this.releaseApiProvider = DoubleCheck.provider(new SwitchingProvider<ReleaseApi>(singletonCImpl, 16));
        this.releaseRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ReleaseRepository>(singletonCImpl, 15));
        this.profileApiProvider = DoubleCheck.provider(new SwitchingProvider<ProfileApi>(singletonCImpl, 18));
        this.profileFriendApiProvider = DoubleCheck.provider(new SwitchingProvider<ProfileFriendApi>(singletonCImpl, 19));
        this.profileBlockListApiProvider = DoubleCheck.provider(new SwitchingProvider<ProfileBlockListApi>(singletonCImpl, 20));
        this.profileRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ProfileRepository>(singletonCImpl, 17));
        this.profilePreferenceApiProvider = DoubleCheck.provider(new SwitchingProvider<ProfilePreferenceApi>(singletonCImpl, 22));
        this.channelApiProvider = DoubleCheck.provider(new SwitchingProvider<ChannelApi>(singletonCImpl, 23));
        this.profilePreferenceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ProfilePreferenceRepository>(singletonCImpl, 21));
        this.collectionApiProvider = DoubleCheck.provider(new SwitchingProvider<CollectionApi>(singletonCImpl, 25));
        this.collectionMyApiProvider = DoubleCheck.provider(new SwitchingProvider<CollectionMyApi>(singletonCImpl, 26));
        this.collectionFavoriteApiProvider = DoubleCheck.provider(new SwitchingProvider<CollectionFavoriteApi>(singletonCImpl, 27));
        this.collectionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CollectionRepository>(singletonCImpl, 24));
        this.notificationApiProvider = DoubleCheck.provider(new SwitchingProvider<NotificationApi>(singletonCImpl, 29));
        this.notificationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NotificationRepository>(singletonCImpl, 28));
        this.episodeApiProvider = DoubleCheck.provider(new SwitchingProvider<EpisodeApi>(singletonCImpl, 31));
        this.episodeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<EpisodeRepository>(singletonCImpl, 30));
        this.articleApiProvider = DoubleCheck.provider(new SwitchingProvider<ArticleApi>(singletonCImpl, 33));
        this.articleRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ArticleRepository>(singletonCImpl, 32));
        this.channelLastSeenDaoProvider = DoubleCheck.provider(new SwitchingProvider<ChannelLastSeenDao>(singletonCImpl, 35));
        this.channelRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ChannelRepository>(singletonCImpl, 34));
        this.achievementApiProvider = DoubleCheck.provider(new SwitchingProvider<AchievementApi>(singletonCImpl, 37));
        this.achievementRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AchievementRepository>(singletonCImpl, 36));
        this.articleCommentApiProvider = DoubleCheck.provider(new SwitchingProvider<ArticleCommentApi>(singletonCImpl, 39));
        this.articleCommentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ArticleCommentRepository>(singletonCImpl, 38));
        this.articleSuggestionApiProvider = DoubleCheck.provider(new SwitchingProvider<ArticleSuggestionApi>(singletonCImpl, 41));
        this.articleSuggestionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ArticleSuggestionRepository>(singletonCImpl, 40));
        this.bookmarksRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BookmarksRepository>(singletonCImpl, 42));
        this.collectionCommentApiProvider = DoubleCheck.provider(new SwitchingProvider<CollectionCommentApi>(singletonCImpl, 44));
        this.collectionCommentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CollectionCommentRepository>(singletonCImpl, 43));
        this.releaseCommentApiProvider = DoubleCheck.provider(new SwitchingProvider<ReleaseCommentApi>(singletonCImpl, 46));
        this.releaseCommentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ReleaseCommentRepository>(singletonCImpl, 45));
        this.discoverApiProvider = DoubleCheck.provider(new SwitchingProvider<DiscoverApi>(singletonCImpl, 48));
        this.discoverRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DiscoverRepository>(singletonCImpl, 47));
        this.typeApiProvider = DoubleCheck.provider(new SwitchingProvider<TypeApi>(singletonCImpl, 50));
        this.typeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TypeRepository>(singletonCImpl, 49));
        this.feedApiProvider = DoubleCheck.provider(new SwitchingProvider<FeedApi>(singletonCImpl, 52));
        this.feedRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FeedRepository>(singletonCImpl, 51));
        this.searchApiProvider = DoubleCheck.provider(new SwitchingProvider<SearchApi>(singletonCImpl, 54));
        this.searchDaoProvider = DoubleCheck.provider(new SwitchingProvider<SearchDao>(singletonCImpl, 55));
        // SearchRepository (53) takes both a Retrofit API (54) and a Room DAO (55), so its first
        // get() may initialize both the network client and the database if neither has been built
        // yet.
        this.searchRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SearchRepository>(singletonCImpl, 53));
        this.filterApiProvider = DoubleCheck.provider(new SwitchingProvider<FilterApi>(singletonCImpl, 57));
        this.customFilterDaoProvider = DoubleCheck.provider(new SwitchingProvider<CustomFilterDao>(singletonCImpl, 58));
        // HomeRepository (56) and FilterRepository (59) both read filterApiProvider, so they share
        // one FilterApi instance.
        this.homeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<HomeRepository>(singletonCImpl, 56));
        this.filterRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FilterRepository>(singletonCImpl, 59));
        this.notificationPreferenceApiProvider = DoubleCheck.provider(new SwitchingProvider<NotificationPreferenceApi>(singletonCImpl, 61));
        this.notificationPreferenceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NotificationPreferenceRepository>(singletonCImpl, 60));
        this.importApiProvider = DoubleCheck.provider(new SwitchingProvider<ImportApi>(singletonCImpl, 63));
        this.importRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ImportRepository>(singletonCImpl, 62));
        this.exportApiProvider = DoubleCheck.provider(new SwitchingProvider<ExportApi>(singletonCImpl, 65));
        this.exportRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ExportRepository>(singletonCImpl, 64));
        this.profileDeletionApiProvider = DoubleCheck.provider(new SwitchingProvider<ProfileDeletionApi>(singletonCImpl, 67));
        this.profileDeletionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ProfileDeletionRepository>(singletonCImpl, 66));
        this.profileBadgeApiProvider = DoubleCheck.provider(new SwitchingProvider<ProfileBadgeApi>(singletonCImpl, 69));
        this.profileBadgeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ProfileBadgeRepository>(singletonCImpl, 68));
        this.profileRoleListApiProvider = DoubleCheck.provider(new SwitchingProvider<ProfileRoleListApi>(singletonCImpl, 71));
        this.profileRoleListRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ProfileRoleListRepository>(singletonCImpl, 70));
        this.profileHealthApiProvider = DoubleCheck.provider(new SwitchingProvider<ProfileHealthApi>(singletonCImpl, 73));
        this.profileHealthRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ProfileHealthRepository>(singletonCImpl, 72));
        this.releaseVideoAppealApiProvider = DoubleCheck.provider(new SwitchingProvider<ReleaseVideoAppealApi>(singletonCImpl, 75));
        this.releaseVideoAppealRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ReleaseVideoAppealRepository>(singletonCImpl, 74));
        this.releaseVideoApiProvider = DoubleCheck.provider(new SwitchingProvider<ReleaseVideoApi>(singletonCImpl, 77));
        this.releaseVideoRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ReleaseVideoRepository>(singletonCImpl, 76));
        this.profileReleaseVoteApiProvider = DoubleCheck.provider(new SwitchingProvider<ProfileReleaseVoteApi>(singletonCImpl, 79));
        this.profileReleaseVoteRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ProfileReleaseVoteRepository>(singletonCImpl, 78));
        this.relatedApiProvider = DoubleCheck.provider(new SwitchingProvider<RelatedApi>(singletonCImpl, 81));
        this.relatedRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RelatedRepository>(singletonCImpl, 80));
        this.reportApiProvider = DoubleCheck.provider(new SwitchingProvider<ReportApi>(singletonCImpl, 83));
        this.reportRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ReportRepository>(singletonCImpl, 82));
        this.scheduleApiProvider = DoubleCheck.provider(new SwitchingProvider<ScheduleApi>(singletonCImpl, 85));
        this.scheduleRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ScheduleRepository>(singletonCImpl, 84));
        this.releaseStreamingPlatformApiProvider = DoubleCheck.provider(new SwitchingProvider<ReleaseStreamingPlatformApi>(singletonCImpl, 87));
        // Last binding. Ids now run contiguously from 0 to 87, and any id outside that range falls
        // to the default branch of the switch.
        this.releaseStreamingPlatformRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ReleaseStreamingPlatformRepository>(singletonCImpl, 86));
    }

    /**
     * Returns an empty immutable set, so this component contributes no value to this flag.
     */
    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        return ImmutableSet.of();
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call returns a fresh builder. All of them get this singleton instance, so every
        // child component they create resolves application-scoped bindings from the same
        // providers.
        return new DaggerApp_HiltComponents_SingletonC$ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
        // Same pattern as the retained builder: a new builder per call, sharing this singleton
        // component.
        return new DaggerApp_HiltComponents_SingletonC$ServiceCBuilder(singletonCImpl);
    }

    /**
     * Recipe dispatcher for every binding. It keeps no cache of its own, so each get() builds a
     * brand-new object. Single-instance behaviour comes only from the DoubleCheck wrapper the
     * constructor puts around it, and calling an unwrapped instance directly would create
     * duplicates.
     */
    public static final class SwitchingProvider<T0> implements Provider<T0> {
        /**
         * Selects the switch case in get(). The constructor only uses values 0 to 87.
         */
        public final int id;

        /**
         * Back reference through which a case reaches sibling providers, which are then cached,
         * rather than building its dependencies inline.
         */
        public final DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

        public SwitchingProvider(DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImplParam, int idParam) {
            this.singletonCImpl = singletonCImplParam;
            this.id = idParam;
        }

        /**
         * Builds the object for this id. The unchecked cast to T0 is correct only while the id
         * matches the provider field the constructor stored it in. Exceptions thrown by a case,
         * such as the base-URL check in case 2, propagate to the caller of get().
         */
        @Override
        public final T0 get() {
            // Even ids below 8 and most odd ids from 9 onward build API interfaces or DAOs. The
            // other cases assemble repositories from them, either by constructor or by assigning
            // fields on a no-argument instance.
            switch (id) {
                // AuthRepository has a no-argument constructor, and its five dependencies are set
                // as fields afterwards. It shares EpisodeDao and LastWatchedEpisodeDao with
                // EpisodeRepository (case 30), since both read the same cached providers.
                case 0: {
                    AuthApi api = singletonCImpl.authApiProvider.get();
                    Prefs prefs = singletonCImpl.prefsProvider.get();
                    UserDao userDao = singletonCImpl.userDaoProvider.get();
                    EpisodeDao episodeDao = singletonCImpl.episodeDaoProvider.get();
                    LastWatchedEpisodeDao lastWatchedEpisodeDao = singletonCImpl.lastWatchedEpisodeDaoProvider.get();
                    // The fields are written right after construction and before the object is
                    // returned, so callers of the provider never see a repository with unset
                    // dependencies.
                    AuthRepository authRepository = new AuthRepository();
                    authRepository.api = api;
                    authRepository.prefs = prefs;
                    authRepository.userDao = userDao;
                    authRepository.episodeDao = episodeDao;
                    authRepository.lastWatchedEpisodeDao = lastWatchedEpisodeDao;
                    return (T0) authRepository;
                }
                // API case pattern, repeated by every Retrofit-backed case: take the one cached
                // Retrofit and ask it for an implementation of the interface.
                case 1: {
                    Retrofit retrofit = singletonCImpl.retrofitProvider.get();
                    StringDecoder.decode(-822446450230L);
                    // Retrofit.create returns a dynamic proxy for the interface and throws
                    // IllegalArgumentException if the class is not an interface. Each endpoint's
                    // annotations are parsed when that method is first invoked, so a faulty
                    // endpoint fails at call time, not here.
                    AuthApi authApi = retrofit.create(AuthApi.class);
                    StringDecoder.decode(-861101155894L);
                    return (T0) authApi;
                }
                // Builds the single HTTP stack: a client description string, a deferred
                // Context-based value, an OkHttp client with protocols, timeouts and a header
                // interceptor, and Retrofit with a base URL, Jackson conversion and RxJava2
                // adaptation. It runs once per component because retrofitProvider is wrapped in
                // DoubleCheck.
                case 2: {
                    // Application Context, passed to both the lazy supplier and the interceptor
                    // and used to start the background task below.
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                    Prefs prefs = singletonCImpl.prefsProvider.get();
                    StringDecoder.decode(-234035930678L);
                    StringDecoder.decode(-268395669046L);
                    // The device's default locale at build time. It both formats the client string
                    // and supplies the language code in the last argument, so a later locale
                    // change is not reflected in requests.
                    Locale locale = Locale.getDefault();
                    // The format string and its first argument both come from StringDecoder, and
                    // the format must use eight placeholders in the order of the array below.
                    String format = StringDecoder.decode(-294165472822L);
                    String firstArg = StringDecoder.decode(-521798739510L);
                    // Fixed integer, placed second among the format arguments.
                    Integer versionCode = 26101718;
                    Integer sdkInt = Build.VERSION.SDK_INT;
                    // First entry of SUPPORTED_ABIS, which is the device's most preferred ABI.
                    // Android guarantees this array is non-empty, so index 0 does not fail.
                    String abi = Build.SUPPORTED_ABIS[0];
                    String language = locale.getLanguage();
                    // Argument order: first string, version code, Android release, SDK level,
                    // primary ABI, manufacturer, model, language. Arrays.copyOf with length 8
                    // copies the eight-element array unchanged. A format with fewer placeholders
                    // silently ignores extras, while one with more throws
                    // MissingFormatArgumentException.
                    String clientInfo = String.format(locale, format,
                            Arrays.copyOf(new Object[]{firstArg, versionCode, Build.VERSION.RELEASE, sdkInt, abi,
                            Build.MANUFACTURER, Build.MODEL, language}, 8));
                    StringDecoder.decode(-543273575990L);
                    // kotlin's lazy defers ContextSupplier2 until the value is first requested,
                    // and its default synchronized mode runs the supplier at most once even if
                    // several request threads ask for it at the same moment.
                    Lazy lazy = LazyKt.lazy(new ContextSupplier2(context, 0));
                    // Started on a new plain thread each time this case runs, which is once per
                    // component. Retrofit construction does not wait for it.
                    new Thread(new ProfileWarmupTask(context, 0)).start();
                    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                    // HTTP/2 is listed first with HTTP/1.1 as fallback. OkHttp rejects a protocol
                    // list without HTTP_1_1 unless it is prior-knowledge-only, so dropping
                    // HTTP_1_1 here would throw.
                    clientBuilder.protocols(CollectionsKt.listOf(new Protocol[]{Protocol.HTTP_2, Protocol.HTTP_1_1}));
                    TimeUnit unit = TimeUnit.SECONDS;
                    // Connect, read and write each get 10 seconds. A stalled request fails after
                    // that limit, and the failure reaches the Rx stream as an error.
                    clientBuilder.connectTimeout(10L, unit);
                    clientBuilder.readTimeout(10L, unit);
                    clientBuilder.writeTimeout(10L, unit);
                    // The interceptor receives the shared Prefs, the lazy value, the client string
                    // and the Context, so header values can depend on stored preferences at the
                    // moment each request is made.
                    RetrofitHeaderInterceptor interceptor = new RetrofitHeaderInterceptor(prefs,
                            lazy, clientInfo, context);
                    // Added as an application interceptor, so it runs once per call, before
                    // OkHttp's own retry and redirect handling.
                    clientBuilder.addInterceptor(interceptor);
                    Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                    // The stored base URL wins over the built-in one
                    String storedUrl = prefs.preferences.getString(StringDecoder.decode(-24135528932918L),
                            StringDecoder.decode(-24191363507766L));
                    // The built-in fallback applies only when getString returns null. A stored
                    // value is used as-is, and a stored value that is not a valid http or https
                    // URL makes HttpUrl.get throw IllegalArgumentException, so this case fails,
                    // and with it every API provider.
                    String baseUrl = storedUrl == null ? StringDecoder.decode(-24315917559350L)
                            : storedUrl;
                    // Parsed into an HttpUrl first so that its path segments can be inspected
                    // before Retrofit accepts it.
                    HttpUrl url = HttpUrl.get(baseUrl);
                    List<String> pathSegments = url.pathSegments();
                    if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                        throw new IllegalArgumentException("baseUrl must end in /: " + url);
                    }
                    // Relative endpoint paths in the API interfaces resolve against this URL. With
                    // the trailing slash guaranteed, "x" resolves under the last directory instead
                    // of replacing it.
                    retrofitBuilder.baseUrl(url);
                    retrofitBuilder.client(clientBuilder.build());
                    // jacksonObjectMapper returns an ObjectMapper with the Kotlin module
                    // registered, so Kotlin data classes with constructor parameters can be
                    // deserialized.
                    ObjectMapper mapper = ExtensionsKt.jacksonObjectMapper();
                    // Null guard on the mapper before it is passed to the converter factory,
                    // turning a null into an immediate, labelled NullPointerException.
                    if (mapper == null) {
                        throw new NullPointerException("mapper == null");
                    }
                    // The only converter registered, so Jackson handles every request and response
                    // body type, including types it cannot map, which then fail when the body is
                    // converted.
                    JacksonConverterFactory converterFactory = JacksonConverterFactory.create(mapper);
                    retrofitBuilder.addConverterFactory(converterFactory);
                    // Lets API methods return RxJava 2 types. The create() variant runs calls
                    // synchronously on whatever scheduler subscribes, so threading is left to
                    // callers.
                    RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.create();
                    retrofitBuilder.addCallAdapterFactory(callAdapterFactory);
                    // The built instance becomes the cached Retrofit for every API case. Building
                    // fails if no base URL is set, which the code above always does.
                    Retrofit retrofit = retrofitBuilder.build();
                    StringDecoder.decode(-594813183542L);
                    return (T0) retrofit;
                }
                // Prefs is built directly from the application Context. Being cached, every
                // consumer shares one Prefs object, including the Retrofit recipe that reads the
                // stored base URL from it.
                case 3: {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                    StringDecoder.decode(-2716527027766L);
                    return (T0) new Prefs(context);
                }
                // DAO case pattern: ask the cached DataManager for the DAO through a RoomModule
                // factory, so that all DAOs share one database.
                case 4:
                    return (T0) RoomModule_ProvideUserDao$app_releaseFactory.provideUserDao(singletonCImpl.dataManagerProvider.get());
                // The first DAO or repository that needs storage triggers this case, which creates
                // the database object once from the application Context.
                case 5: {
                    Context context2 = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                    return (T0) RoomModule_ProvideDataManager$app_releaseFactory.provideDataManager(context2);
                }
                case 6:
                    return (T0) RoomModule_ProvideEpisodeDao$app_releaseFactory.provideEpisodeDao(singletonCImpl.dataManagerProvider.get());
                case 7:
                    return (T0) RoomModule_ProvideLastWatchedEpisodeDao$app_releaseFactory.provideLastWatchedEpisodeDao(singletonCImpl.dataManagerProvider.get());
                // ConfigRepository takes its dependencies through its constructor, unlike the
                // field-assigned repositories such as case 0.
                case 8: {
                    ConfigApi api = singletonCImpl.configApiProvider.get();
                    Prefs prefs = singletonCImpl.prefsProvider.get();
                    return (T0) new ConfigRepository(api, prefs);
                }
                case 9: {
                    Retrofit retrofit = singletonCImpl.retrofitProvider.get();
                    StringDecoder.decode(-732252137014L);
                    ConfigApi configApi = retrofit.create(ConfigApi.class);
                    StringDecoder.decode(-770906842678L);
                    return (T0) configApi;
                }
                // MainRepository receives four API proxies that all sit on the one Retrofit
                // client. It shares historyApi, favoriteApi and profileListApi with
                // BookmarksRepository (case 42), and releaseVideoFavoriteApi with
                // ReleaseVideoRepository (case 76).
                case 10: {
                    HistoryApi historyApi = singletonCImpl.historyApiProvider.get();
                    FavoriteApi favoriteApi = singletonCImpl.favoriteApiProvider.get();
                    ReleaseVideoFavoriteApi releaseVideoFavoriteApi = singletonCImpl.releaseVideoFavoriteApiProvider.get();
                    ProfileListApi profileListApi = singletonCImpl.profileListApiProvider.get();
                    Prefs prefs = singletonCImpl.prefsProvider.get();
                    MainRepository mainRepository = new MainRepository();
                    mainRepository.historyApi = historyApi;
                    mainRepository.favoriteApi = favoriteApi;
                    mainRepository.releaseVideoFavoriteApi = releaseVideoFavoriteApi;
                    mainRepository.profileListApi = profileListApi;
                    mainRepository.prefs = prefs;
                    return (T0) mainRepository;
                }
                case 11: {
                    Retrofit retrofit = singletonCImpl.retrofitProvider.get();
                    StringDecoder.decode(-1002835076662L);
                    HistoryApi historyApi = retrofit.create(HistoryApi.class);
                    StringDecoder.decode(-1041489782326L);
                    return (T0) historyApi;
                }
                case 12: {
                    Retrofit retrofit = singletonCImpl.retrofitProvider.get();
                    StringDecoder.decode(-1093029389878L);
                    FavoriteApi favoriteApi = retrofit.create(FavoriteApi.class);
                    StringDecoder.decode(-1131684095542L);
                    return (T0) favoriteApi;
                }
                case 13: {
                    Retrofit retrofit = singletonCImpl.retrofitProvider.get();
                    StringDecoder.decode(-3743024211510L);
                    ReleaseVideoFavoriteApi releaseVideoFavoriteApi = retrofit.create(ReleaseVideoFavoriteApi.class);
                    StringDecoder.decode(-3781678917174L);
                    return (T0) releaseVideoFavoriteApi;
                }
                case 14: {
                    Retrofit retrofit = singletonCImpl.retrofitProvider.get();
                    StringDecoder.decode(-1183223703094L);
                    ProfileListApi profileListApi = retrofit.create(ProfileListApi.class);
                    StringDecoder.decode(-1221878408758L);
                    return (T0) profileListApi;
                }
                // ReleaseRepository pattern: no-argument constructor, then api and prefs assigned.
                // The same shape repeats for several repositories further down.
                case 15: {
                    ReleaseApi api = singletonCImpl.releaseApiProvider.get();
                    Prefs prefs = singletonCImpl.prefsProvider.get();
                    ReleaseRepository releaseRepository = new ReleaseRepository();
                    releaseRepository.api = api;
                    releaseRepository.prefs = prefs;
                    return (T0) releaseRepository;
                }
                case 16: {
                    Retrofit retrofit = singletonCImpl.retrofitProvider.get();
                    StringDecoder.decode(-2085166835254L);
                    ReleaseApi releaseApi = retrofit.create(ReleaseApi.class);
                    StringDecoder.decode(-2123821540918L);
                    return (T0) releaseApi;
                }
                // ProfileRepository combines three profile-related APIs with Prefs, and each API
                // is built through its own cached provider (cases 18 to 20).
                case 17: {
                    ProfileApi api = singletonCImpl.profileApiProvider.get();
                    ProfileFriendApi friendApi = singletonCImpl.profileFriendApiProvider.get();
                    ProfileBlockListApi blockListApi = singletonCImpl.profileBlockListApiProvider.get();
                    Prefs prefs = singletonCImpl.prefsProvider.get();
                    return (T0) new ProfileRepository(api, friendApi, blockListApi, prefs);
                }
                case 18: {
                    Retrofit retrofit = singletonCImpl.retrofitProvider.get();
                    StringDecoder.decode(-1273418016310L);
                    ProfileApi profileApi = retrofit.create(ProfileApi.class);
                    StringDecoder.decode(-1312072721974L);
                    return (T0) profileApi;
                }
                case 19: {
                    Retrofit retrofit = singletonCImpl.retrofitProvider.get();
                    StringDecoder.decode(-1453806642742L);
                    ProfileFriendApi profileFriendApi = retrofit.create(ProfileFriendApi.class);
                    StringDecoder.decode(-1492461348406L);
                    return (T0) profileFriendApi;
                }
                case 20: {
                    Retrofit retrofit = singletonCImpl.retrofitProvider.get();
                    StringDecoder.decode(-1544000955958L);
                    ProfileBlockListApi profileBlockListApi = retrofit.create(ProfileBlockListApi.class);
                    StringDecoder.decode(-1582655661622L);
                    return (T0) profileBlockListApi;
                }
                // ProfilePreferenceRepository receives the same ChannelApi instance that
                // ChannelRepository (case 34) uses, since both read channelApiProvider.
                case 21: {
                    ProfilePreferenceApi api = singletonCImpl.profilePreferenceApiProvider.get();
                    ChannelApi channelApi = singletonCImpl.channelApiProvider.get();
                    Prefs prefs = singletonCImpl.prefsProvider.get();
                    return (T0) new ProfilePreferenceRepository(api, channelApi, prefs);
                }
                case 22: {
                    Retrofit retrofit = singletonCImpl.retrofitProvider.get();
                    StringDecoder.decode(-1634195269174L);
                    ProfilePreferenceApi profilePreferenceApi = retrofit.create(ProfilePreferenceApi.class);
                    StringDecoder.decode(-1672849974838L);
                    return (T0) profilePreferenceApi;
                }
                case 23: {
                    Retrofit retrofit = singletonCImpl.retrofitProvider.get();
                    StringDecoder.decode(-4013607151158L);
                    ChannelApi channelApi = retrofit.create(ChannelApi.class);
                    StringDecoder.decode(-4052261856822L);
                    return (T0) channelApi;
                }
                // CollectionRepository uses three collection APIs. If Retrofit is not yet built,
                // the first of them triggers case 2, and the other two reuse it.
                case 24: {
                    CollectionApi api = singletonCImpl.collectionApiProvider.get();
                    CollectionMyApi myApi = singletonCImpl.collectionMyApiProvider.get();
                    CollectionFavoriteApi favoriteApi = singletonCImpl.collectionFavoriteApiProvider.get();
                    Prefs prefs = singletonCImpl.prefsProvider.get();
                    CollectionRepository collectionRepository = new CollectionRepository();
                    collectionRepository.api = api;
                    collectionRepository.myApi = myApi;
                    collectionRepository.favoriteApi = favoriteApi;
                    collectionRepository.prefs = prefs;
                    return (T0) collectionRepository;
                }
                case 25: {
                    Retrofit retrofit = singletonCImpl.retrofitProvider.get();
                    StringDecoder.decode(-2750886766134L);
                    CollectionApi collectionApi = retrofit.create(CollectionApi.class);
                    StringDecoder.decode(-2789541471798L);
                    return (T0) collectionApi;
                }
                case 26: {
                    Retrofit retrofit = singletonCImpl.retrofitProvider.get();
                    StringDecoder.decode(-2841081079350L);
                    CollectionMyApi collectionMyApi = retrofit.create(CollectionMyApi.class);
                    StringDecoder.decode(-2879735785014L);
                    return (T0) collectionMyApi;
                }
                case 27: {
                    Retrofit retrofit = singletonCImpl.retrofitProvider.get();
                    StringDecoder.decode(-2931275392566L);
                    CollectionFavoriteApi collectionFavoriteApi = retrofit.create(CollectionFavoriteApi.class);
                    StringDecoder.decode(-2969930098230L);
                    return (T0) collectionFavoriteApi;
                }
                case 28: {
                    NotificationApi api = singletonCImpl.notificationApiProvider.get();
                    Prefs prefs = singletonCImpl.prefsProvider.get();
                    return (T0) new NotificationRepository(api, prefs);
                }
                case 29: {
                    Retrofit retrofit = singletonCImpl.retrofitProvider.get();
                    StringDecoder.decode(-3021469705782L);
                    NotificationApi notificationApi = retrofit.create(NotificationApi.class);
                    StringDecoder.decode(-3060124411446L);
                    return (T0) notificationApi;
                }
                // EpisodeRepository mixes network and storage: two APIs, Prefs, and two DAOs
                // shared with AuthRepository. Its first get() can therefore initialize both
                // Retrofit and the database.
                case 30: {
                    HistoryApi historyApi = singletonCImpl.historyApiProvider.get();
                    EpisodeApi episodeApi = singletonCImpl.episodeApiProvider.get();
                    Prefs prefs = singletonCImpl.prefsProvider.get();
                    EpisodeDao episodeDao = singletonCImpl.episodeDaoProvider.get();
                    LastWatchedEpisodeDao lastWatchedEpisodeDao = singletonCImpl.lastWatchedEpisodeDaoProvider.get();
                    return (T0) new EpisodeRepository(historyApi, episodeApi, prefs, episodeDao, lastWatchedEpisodeDao);
                }
                case 31: {
                    Retrofit retrofit = singletonCImpl.retrofitProvider.get();
                    StringDecoder.decode(-2626332714550L);
                    EpisodeApi episodeApi = retrofit.create(EpisodeApi.class);
                    StringDecoder.decode(-2664987420214L);
                    return (T0) episodeApi;
                }
                case 32: {
                    ArticleApi api = singletonCImpl.articleApiProvider.get();
                    Prefs prefs = singletonCImpl.prefsProvider.get();
                    return (T0) new ArticleRepository(api, prefs);
                }
                case 33: {
                    Retrofit retrofit = singletonCImpl.retrofitProvider.get();
                    StringDecoder.decode(-4103801464374L);
                    ArticleApi articleApi = retrofit.create(ArticleApi.class);
                    StringDecoder.decode(-4142456170038L);
                    return (T0) articleApi;
                }
                // ChannelRepository pairs ChannelApi with ChannelLastSeenDao (case 35), the DAO
                // obtained from the shared DataManager.
                case 34: {
                    ChannelApi api = singletonCImpl.channelApiProvider.get();
                    Prefs prefs = singletonCImpl.prefsProvider.get();
                    ChannelLastSeenDao channelLastSeenDao = singletonCImpl.channelLastSeenDaoProvider.get();
                    return (T0) new ChannelRepository(api, prefs, channelLastSeenDao);
                }
                case 35:
                    return (T0) RoomModule_ProvideChannelLastSeenDao$app_releaseFactory.provideChannelLastSeenDao(singletonCImpl.dataManagerProvider.get());
                case 36: {
                    AchievementApi api = singletonCImpl.achievementApiProvider.get();
                    Prefs prefs = singletonCImpl.prefsProvider.get();
                    return (T0) new AchievementRepository(api, prefs);
                }
                case 37: {
                    Retrofit retrofit = singletonCImpl.retrofitProvider.get();
                    StringDecoder.decode(-4374384404022L);
                    AchievementApi achievementApi = retrofit.create(AchievementApi.class);
                    StringDecoder.decode(-4413039109686L);
                    return (T0) achievementApi;
                }
                case 38: {
                    ArticleCommentApi api = singletonCImpl.articleCommentApiProvider.get();
                    Prefs prefs = singletonCImpl.prefsProvider.get();
                    ArticleCommentRepository articleCommentRepository = new ArticleCommentRepository();
                    articleCommentRepository.api = api;
                    articleCommentRepository.prefs = prefs;
                    return (T0) articleCommentRepository;
                }
                case 39: {
                    Retrofit retrofit = singletonCImpl.retrofitProvider.get();
                    StringDecoder.decode(-2536138401334L);
                    ArticleCommentApi articleCommentApi = retrofit.create(ArticleCommentApi.class);
                    StringDecoder.decode(-2574793106998L);
                    return (T0) articleCommentApi;
                }
                case 40: {
                    ArticleSuggestionApi api = singletonCImpl.articleSuggestionApiProvider.get();
                    Prefs prefs = singletonCImpl.prefsProvider.get();
                    return (T0) new ArticleSuggestionRepository(api, prefs);
                }
                case 41: {
                    Retrofit retrofit = singletonCImpl.retrofitProvider.get();
                    StringDecoder.decode(-4193995777590L);
                    ArticleSuggestionApi articleSuggestionApi = retrofit.create(ArticleSuggestionApi.class);
                    StringDecoder.decode(-4232650483254L);
                    return (T0) articleSuggestionApi;
                }
                // BookmarksRepository gets the same HistoryApi, FavoriteApi and ProfileListApi
                // instances as MainRepository, but not ReleaseVideoFavoriteApi.
                case 42: {
                    HistoryApi historyApi = singletonCImpl.historyApiProvider.get();
                    FavoriteApi favoriteApi2 = singletonCImpl.favoriteApiProvider.get();
                    ProfileListApi profileListApi2 = singletonCImpl.profileListApiProvider.get();
                    Prefs prefs2 = singletonCImpl.prefsProvider.get();
                    BookmarksRepository bookmarksRepository = new BookmarksRepository();
                    bookmarksRepository.historyApi = historyApi;
                    bookmarksRepository.favoriteApi = favoriteApi2;
                    bookmarksRepository.profileListApi = profileListApi2;
                    bookmarksRepository.prefs = prefs2;
                    return (T0) bookmarksRepository;
                }
                case 43: {
                    CollectionCommentApi api = singletonCImpl.collectionCommentApiProvider.get();
                    Prefs prefs = singletonCImpl.prefsProvider.get();
                    CollectionCommentRepository collectionCommentRepository = new CollectionCommentRepository();
                    collectionCommentRepository.api = api;
                    collectionCommentRepository.prefs = prefs;
                    return (T0) collectionCommentRepository;
                }
                case 44: {
                    Retrofit retrofit = singletonCImpl.retrofitProvider.get();
                    StringDecoder.decode(-2445944088118L);
                    CollectionCommentApi collectionCommentApi = retrofit.create(CollectionCommentApi.class);
                    StringDecoder.decode(-2484598793782L);
                    return (T0) collectionCommentApi;
                }
                case 45: {
                    ReleaseCommentApi api = singletonCImpl.releaseCommentApiProvider.get();
                    Prefs prefs = singletonCImpl.prefsProvider.get();
                    ReleaseCommentRepository releaseCommentRepository = new ReleaseCommentRepository();
                    releaseCommentRepository.api = api;
                    releaseCommentRepository.prefs = prefs;
                    return (T0) releaseCommentRepository;
                }
                case 46: {
                    Retrofit retrofit = singletonCImpl.retrofitProvider.get();
                    StringDecoder.decode(-2355749774902L);
                    ReleaseCommentApi releaseCommentApi = retrofit.create(ReleaseCommentApi.class);
                    StringDecoder.decode(-2394404480566L);
                    return (T0) releaseCommentApi;
                }
                case 47: {
                    DiscoverApi api = singletonCImpl.discoverApiProvider.get();
                    Prefs prefs = singletonCImpl.prefsProvider.get();
                    DiscoverRepository discoverRepository = new DiscoverRepository();
                    discoverRepository.api = api;
                    discoverRepository.prefs = prefs;
                    return (T0) discoverRepository;
                }
                case 48: {
                    Retrofit retrofit = singletonCImpl.retrofitProvider.get();
                    StringDecoder.decode(-912640763446L);
                    DiscoverApi discoverApi = retrofit.create(DiscoverApi.class);
                    StringDecoder.decode(-951295469110L);
                    return (T0) discoverApi;
                }
                case 49: {
                    TypeApi api = singletonCImpl.typeApiProvider.get();
                    Prefs prefs = singletonCImpl.prefsProvider.get();
                    TypeRepository typeRepository = new TypeRepository();
                    typeRepository.api = api;
                    typeRepository.prefs = prefs;
                    return (T0) typeRepository;
                }
                case 50: {
                    Retrofit retrofit = singletonCImpl.retrofitProvider.get();
                    StringDecoder.decode(-642057823798L);
                    TypeApi typeApi = retrofit.create(TypeApi.class);
                    StringDecoder.decode(-680712529462L);
                    return (T0) typeApi;
                }
                case 51: {
                    FeedApi api = singletonCImpl.feedApiProvider.get();
                    Prefs prefs = singletonCImpl.prefsProvider.get();
                    return (T0) new FeedRepository(api, prefs);
                }
                case 52: {
                    Retrofit retrofit = singletonCImpl.retrofitProvider.get();
                    StringDecoder.decode(-3923412837942L);
                    FeedApi feedApi = retrofit.create(FeedApi.class);
                    StringDecoder.decode(-3962067543606L);
                    return (T0) feedApi;
                }
                // SearchRepository holds a SearchDao alongside the API, and the DAO is resolved
                // through case 55 from the shared database.
                case 53: {
                    SearchApi api = singletonCImpl.searchApiProvider.get();
                    Prefs prefs = singletonCImpl.prefsProvider.get();
                    SearchDao searchDao = singletonCImpl.searchDaoProvider.get();
                    SearchRepository searchRepository = new SearchRepository();
                    searchRepository.api = api;
                    searchRepository.prefs = prefs;
                    searchRepository.searchDao = searchDao;
                    return (T0) searchRepository;
                }
                case 54: {
                    Retrofit retrofit = singletonCImpl.retrofitProvider.get();
                    StringDecoder.decode(-1904778208822L);
                    SearchApi searchApi = retrofit.create(SearchApi.class);
                    StringDecoder.decode(-1943432914486L);
                    return (T0) searchApi;
                }
                case 55:
                    return (T0) RoomModule_ProvideSearchDao$app_releaseFactory.provideSearchDao(singletonCImpl.dataManagerProvider.get());
                // HomeRepository combines FilterApi with CustomFilterDao (case 58), and reads no
                // other DAO.
                case 56: {
                    FilterApi filterApi = singletonCImpl.filterApiProvider.get();
                    CustomFilterDao customFilterDao = singletonCImpl.customFilterDaoProvider.get();
                    Prefs prefs = singletonCImpl.prefsProvider.get();
                    HomeRepository homeRepository = new HomeRepository();
                    homeRepository.filterApi = filterApi;
                    homeRepository.customFilterDao = customFilterDao;
                    homeRepository.prefs = prefs;
                    return (T0) homeRepository;
                }
                case 57: {
                    Retrofit retrofit = singletonCImpl.retrofitProvider.get();
                    StringDecoder.decode(-1994972522038L);
                    FilterApi filterApi = retrofit.create(FilterApi.class);
                    StringDecoder.decode(-2033627227702L);
                    return (T0) filterApi;
                }
                case 58: {
                    // This cast requires the DataManager provider to return DataManager_Impl. Any
                    // other DataManager implementation would make this line throw
                    // ClassCastException.
                    DataManager_Impl dataManagerImpl = (DataManager_Impl) singletonCImpl.dataManagerProvider.get();
                    // The DAO is created once per database, guarded by the database instance
                    CustomFilterDao_Impl customFilterDao;
                    // Fast path: once the DAO field is set, later calls skip the lock.
                    if (dataManagerImpl._customFilterDao != null) {
                        customFilterDao = dataManagerImpl._customFilterDao;
                    } else {
                        // Locks on the database object, then re-checks, so two threads entering at
                        // once create only one CustomFilterDao_Impl, and both read back the field
                        // value set inside the lock.
                        synchronized (dataManagerImpl) {
                            if (dataManagerImpl._customFilterDao == null) {
                                dataManagerImpl._customFilterDao = new CustomFilterDao_Impl(dataManagerImpl);
                            }
                            customFilterDao = dataManagerImpl._customFilterDao;
                        }
                    }
                    // Throws NullPointerException if the DAO is still null. After the block above
                    // it is non-null, because the locked branch assigns a new instance whenever
                    // the field was empty.
                    Preconditions.checkNotNullFromProvides(customFilterDao);
                    return (T0) customFilterDao;
                }
                // FilterRepository shares its FilterApi with HomeRepository (case 56), through the
                // same cached provider.
                case 59: {
                    FilterApi api = singletonCImpl.filterApiProvider.get();
                    Prefs prefs = singletonCImpl.prefsProvider.get();
                    FilterRepository filterRepository = new FilterRepository();
                    filterRepository.api = api;
                    filterRepository.prefs = prefs;
                    return (T0) filterRepository;
                }
                case 60: {
                    NotificationPreferenceApi api = singletonCImpl.notificationPreferenceApiProvider.get();
                    Prefs prefs = singletonCImpl.prefsProvider.get();
                    return (T0) new NotificationPreferenceRepository(api, prefs);
                }
                case 61: {
                    Retrofit retrofit = singletonCImpl.retrofitProvider.get();
                    StringDecoder.decode(-3111664018998L);
                    NotificationPreferenceApi notificationPreferenceApi = retrofit.create(NotificationPreferenceApi.class);
                    StringDecoder.decode(-3150318724662L);
                    return (T0) notificationPreferenceApi;
                }
                case 62: {
                    ImportApi api = singletonCImpl.importApiProvider.get();
                    Prefs prefs = singletonCImpl.prefsProvider.get();
                    ImportRepository importRepository = new ImportRepository();
                    importRepository.api = api;
                    importRepository.prefs = prefs;
                    return (T0) importRepository;
                }
                case 63: {
                    Retrofit retrofit = singletonCImpl.retrofitProvider.get();
                    StringDecoder.decode(-3292052645430L);
                    ImportApi importApi = retrofit.create(ImportApi.class);
                    StringDecoder.decode(-3330707351094L);
                    return (T0) importApi;
                }
                case 64: {
                    ExportApi api = singletonCImpl.exportApiProvider.get();
                    Prefs prefs = singletonCImpl.prefsProvider.get();
                    ExportRepository exportRepository = new ExportRepository();
                    exportRepository.api = api;
                    exportRepository.prefs = prefs;
                    return (T0) exportRepository;
                }
                case 65: {
                    Retrofit retrofit = singletonCImpl.retrofitProvider.get();
                    StringDecoder.decode(-3382246958646L);
                    ExportApi exportApi = retrofit.create(ExportApi.class);
                    StringDecoder.decode(-3420901664310L);
                    return (T0) exportApi;
                }
                case 66: {
                    ProfileDeletionApi api = singletonCImpl.profileDeletionApiProvider.get();
                    Prefs prefs = singletonCImpl.prefsProvider.get();
                    return (T0) new ProfileDeletionRepository(api, prefs);
                }
                case 67: {
                    Retrofit retrofit = singletonCImpl.retrofitProvider.get();
                    StringDecoder.decode(-1363612329526L);
                    ProfileDeletionApi profileDeletionApi = retrofit.create(ProfileDeletionApi.class);
                    StringDecoder.decode(-1402267035190L);
                    return (T0) profileDeletionApi;
                }
                case 68: {
                    ProfileBadgeApi api = singletonCImpl.profileBadgeApiProvider.get();
                    Prefs prefs = singletonCImpl.prefsProvider.get();
                    return (T0) new ProfileBadgeRepository(api, prefs);
                }
                case 69: {
                    Retrofit retrofit = singletonCImpl.retrofitProvider.get();
                    StringDecoder.decode(-1724389582390L);
                    ProfileBadgeApi profileBadgeApi = retrofit.create(ProfileBadgeApi.class);
                    StringDecoder.decode(-1763044288054L);
                    return (T0) profileBadgeApi;
                }
                case 70: {
                    ProfileRoleListApi api = singletonCImpl.profileRoleListApiProvider.get();
                    Prefs prefs = singletonCImpl.prefsProvider.get();
                    ProfileRoleListRepository profileRoleListRepository = new ProfileRoleListRepository();
                    profileRoleListRepository.api = api;
                    profileRoleListRepository.prefs = prefs;
                    return (T0) profileRoleListRepository;
                }
                case 71: {
                    Retrofit retrofit = singletonCImpl.retrofitProvider.get();
                    StringDecoder.decode(-4284190090806L);
                    ProfileRoleListApi profileRoleListApi = retrofit.create(ProfileRoleListApi.class);
                    StringDecoder.decode(-4322844796470L);
                    return (T0) profileRoleListApi;
                }
                case 72: {
                    ProfileHealthApi api = singletonCImpl.profileHealthApiProvider.get();
                    Prefs prefs = singletonCImpl.prefsProvider.get();
                    return (T0) new ProfileHealthRepository(api, prefs);
                }
                case 73: {
                    Retrofit retrofit = singletonCImpl.retrofitProvider.get();
                    StringDecoder.decode(-1814583895606L);
                    ProfileHealthApi profileHealthApi = retrofit.create(ProfileHealthApi.class);
                    StringDecoder.decode(-1853238601270L);
                    return (T0) profileHealthApi;
                }
                case 74: {
                    ReleaseVideoAppealApi api = singletonCImpl.releaseVideoAppealApiProvider.get();
                    Prefs prefs = singletonCImpl.prefsProvider.get();
                    ReleaseVideoAppealRepository releaseVideoAppealRepository = new ReleaseVideoAppealRepository();
                    releaseVideoAppealRepository.api = api;
                    releaseVideoAppealRepository.prefs = prefs;
                    return (T0) releaseVideoAppealRepository;
                }
                case 75: {
                    Retrofit retrofit = singletonCImpl.retrofitProvider.get();
                    StringDecoder.decode(-3652829898294L);
                    ReleaseVideoAppealApi releaseVideoAppealApi = retrofit.create(ReleaseVideoAppealApi.class);
                    StringDecoder.decode(-3691484603958L);
                    return (T0) releaseVideoAppealApi;
                }
                // ReleaseVideoRepository reuses the ReleaseVideoFavoriteApi instance from case 13,
                // which MainRepository also holds.
                case 76: {
                    ReleaseVideoApi api = singletonCImpl.releaseVideoApiProvider.get();
                    ReleaseVideoFavoriteApi favoriteApi = singletonCImpl.releaseVideoFavoriteApiProvider.get();
                    Prefs prefs = singletonCImpl.prefsProvider.get();
                    ReleaseVideoRepository releaseVideoRepository = new ReleaseVideoRepository();
                    releaseVideoRepository.api = api;
                    releaseVideoRepository.favoriteApi = favoriteApi;
                    releaseVideoRepository.prefs = prefs;
                    return (T0) releaseVideoRepository;
                }
                case 77: {
                    Retrofit retrofit = singletonCImpl.retrofitProvider.get();
                    StringDecoder.decode(-3562635585078L);
                    ReleaseVideoApi releaseVideoApi = retrofit.create(ReleaseVideoApi.class);
                    StringDecoder.decode(-3601290290742L);
                    return (T0) releaseVideoApi;
                }
                case 78: {
                    ProfileReleaseVoteApi api = singletonCImpl.profileReleaseVoteApiProvider.get();
                    Prefs prefs = singletonCImpl.prefsProvider.get();
                    ProfileReleaseVoteRepository profileReleaseVoteRepository = new ProfileReleaseVoteRepository();
                    profileReleaseVoteRepository.api = api;
                    profileReleaseVoteRepository.prefs = prefs;
                    return (T0) profileReleaseVoteRepository;
                }
                case 79: {
                    Retrofit retrofit = singletonCImpl.retrofitProvider.get();
                    StringDecoder.decode(-3201858332214L);
                    ProfileReleaseVoteApi profileReleaseVoteApi = retrofit.create(ProfileReleaseVoteApi.class);
                    StringDecoder.decode(-3240513037878L);
                    return (T0) profileReleaseVoteApi;
                }
                // Same field-assignment shape as case 15: api and prefs are set on a fresh
                // RelatedRepository.
                case 80: {
                    RelatedApi api = singletonCImpl.relatedApiProvider.get();
                    Prefs prefs3 = singletonCImpl.prefsProvider.get();
                    RelatedRepository relatedRepository = new RelatedRepository();
                    relatedRepository.api = api;
                    relatedRepository.prefs = prefs3;
                    return (T0) relatedRepository;
                }
                case 81: {
                    Retrofit retrofit = singletonCImpl.retrofitProvider.get();
                    StringDecoder.decode(-2175361148470L);
                    RelatedApi relatedApi = retrofit.create(RelatedApi.class);
                    StringDecoder.decode(-2214015854134L);
                    return (T0) relatedApi;
                }
                case 82: {
                    ReportApi api = singletonCImpl.reportApiProvider.get();
                    Prefs prefs = singletonCImpl.prefsProvider.get();
                    ReportRepository reportRepository = new ReportRepository();
                    reportRepository.api = api;
                    reportRepository.prefs = prefs;
                    return (T0) reportRepository;
                }
                case 83: {
                    Retrofit retrofit = singletonCImpl.retrofitProvider.get();
                    StringDecoder.decode(-3833218524726L);
                    ReportApi reportApi = retrofit.create(ReportApi.class);
                    StringDecoder.decode(-3871873230390L);
                    return (T0) reportApi;
                }
                // ScheduleRepository receives only its API and no Prefs, unlike most repositories
                // here.
                case 84: {
                    ScheduleApi api = singletonCImpl.scheduleApiProvider.get();
                    ScheduleRepository scheduleRepository = new ScheduleRepository();
                    scheduleRepository.api = api;
                    return (T0) scheduleRepository;
                }
                case 85: {
                    Retrofit retrofit = singletonCImpl.retrofitProvider.get();
                    StringDecoder.decode(-2265555461686L);
                    ScheduleApi scheduleApi = retrofit.create(ScheduleApi.class);
                    StringDecoder.decode(-2304210167350L);
                    return (T0) scheduleApi;
                }
                // ReleaseStreamingPlatformRepository also receives only its API, with no Prefs.
                case 86: {
                    ReleaseStreamingPlatformApi api = singletonCImpl.releaseStreamingPlatformApiProvider.get();
                    ReleaseStreamingPlatformRepository releaseStreamingPlatformRepository = new ReleaseStreamingPlatformRepository();
                    releaseStreamingPlatformRepository.api = api;
                    return (T0) releaseStreamingPlatformRepository;
                }
                case 87: {
                    Retrofit retrofit = singletonCImpl.retrofitProvider.get();
                    StringDecoder.decode(-3472441271862L);
                    ReleaseStreamingPlatformApi releaseStreamingPlatformApi = retrofit.create(ReleaseStreamingPlatformApi.class);
                    StringDecoder.decode(-3511095977526L);
                    return (T0) releaseStreamingPlatformApi;
                }
                // Reached only for an id outside 0 to 87. The constructor never passes such an id,
                // so this branch signals a wiring mismatch and is thrown as an AssertionError
                // carrying the bad id.
                default:
                    throw new AssertionError(id);
            }
        }
    }
}
