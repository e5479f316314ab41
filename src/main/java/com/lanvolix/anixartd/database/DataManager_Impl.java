package com.lanvolix.anixartd.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.lanvolix.anixartd.database.dao.ChannelLastSeenDao;
import com.lanvolix.anixartd.database.dao.CustomFilterDao_Impl;
import com.lanvolix.anixartd.database.dao.EpisodeDao;
import com.lanvolix.anixartd.database.dao.LastWatchedEpisodeDao;
import com.lanvolix.anixartd.database.dao.SearchDao;
import com.lanvolix.anixartd.database.dao.UserDao;

/**
 * The implementation of DataManager that Room's builder loads by name. The DAO fields are filled
 * lazily by RoomModule's factories.
 */
public final class DataManager_Impl extends DataManager {
    public static final String[] TABLES = {"User", "Episode", "Search", "ChannelLastSeen", "CustomFilter", "LastWatchedEpisode"};

    public volatile UserDao userDao;
    public volatile EpisodeDao episodeDao;
    public volatile SearchDao searchDao;
    public volatile ChannelLastSeenDao channelLastSeenDao;
    public volatile CustomFilterDao_Impl _customFilterDao;
    public volatile LastWatchedEpisodeDao lastWatchedEpisodeDao;

    public static void createTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `avatar` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Episode` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `releaseId` INTEGER NOT NULL, `sourceId` INTEGER NOT NULL, `name` TEXT, `url` TEXT, `iframe` INTEGER NOT NULL, `position` INTEGER NOT NULL, `playbackPosition` INTEGER NOT NULL, `addedDate` INTEGER NOT NULL, `isFiller` INTEGER NOT NULL, `isWatched` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Search` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `query` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ChannelLastSeen` (`channelId` INTEGER NOT NULL, `lastSeenArticleDate` INTEGER NOT NULL, PRIMARY KEY(`channelId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CustomFilter` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `selectedCategoryId` INTEGER, `selectedStatusId` INTEGER, `selectedStartYear` INTEGER, `selectedEndYear` INTEGER, `selectedStudio` TEXT NOT NULL, `selectedSource` TEXT NOT NULL, `selectedEpisodes` INTEGER, `selectedSort` INTEGER, `selectedCountry` TEXT NOT NULL, `selectedSeason` INTEGER, `selectedEpisodeDuration` INTEGER, `selectedGenres` TEXT, `selectedProfileListExclusions` TEXT, `selectedTypes` TEXT, `selectedAgeRatings` TEXT, `isGenresExcludeModeEnabled` INTEGER NOT NULL, `genresMatchingMode` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `LastWatchedEpisode` (`releaseId` INTEGER NOT NULL, `typeId` INTEGER NOT NULL, `sourceId` INTEGER NOT NULL, `episodeId` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`releaseId`))");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(11) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                createTables(db);
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                for (String table : TABLES) {
                    db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "dataManager-11");
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, TABLES);
    }

    @Override
    public void clearAllTables() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        beginTransaction();
        try {
            for (String table : TABLES) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }
}
