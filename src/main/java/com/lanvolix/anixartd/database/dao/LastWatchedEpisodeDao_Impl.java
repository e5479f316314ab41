/*
 * Writes LastWatchedEpisode rows through one insertion adapter built against the given database.
 * The adapter binds the entity's five fields in the column order of its INSERT. releaseId, the
 * table's primary key, is the conflict key that OR REPLACE acts on.
 */
package com.lanvolix.anixartd.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanvolix.anixartd.database.DataManager_Impl;
import com.lanvolix.anixartd.database.entity.episode.LastWatchedEpisode;

public final class LastWatchedEpisodeDao_Impl implements LastWatchedEpisodeDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<LastWatchedEpisode> insertionAdapter;

    public LastWatchedEpisodeDao_Impl(DataManager_Impl dataManager) {
        this.database = dataManager;
        this.insertionAdapter = new EntityInsertionAdapter<LastWatchedEpisode>(dataManager) {
            @Override
            public String createQuery() {
                // One row a release: a later episode of the same release replaces it.
                return "INSERT OR REPLACE INTO `LastWatchedEpisode` (`releaseId`,`typeId`,`sourceId`,`episodeId`,`timestamp`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, LastWatchedEpisode episode) {
                // Indexes 1 to 5 must follow the column list in createQuery. All five columns are
                // INTEGER, so swapping two binds would store values in the wrong columns without
                // any error.
                statement.bindLong(1, episode.getReleaseId());
                statement.bindLong(2, episode.getTypeId());
                statement.bindLong(3, episode.getSourceId());
                statement.bindLong(4, episode.getEpisodeId());
                statement.bindLong(5, episode.getTimestamp());
            }
        };
    }
}
