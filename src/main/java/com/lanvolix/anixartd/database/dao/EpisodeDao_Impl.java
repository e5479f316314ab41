package com.lanvolix.anixartd.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanvolix.anixartd.database.DataManager_Impl;
import com.lanvolix.anixartd.database.entity.episode.Episode;

public final class EpisodeDao_Impl implements EpisodeDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<Episode> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<Episode> updateAdapter;
    public final SharedSQLiteStatement updateWatchedStatement;
    public final SharedSQLiteStatement updatePlaybackPositionStatement;

    public EpisodeDao_Impl(DataManager_Impl dataManager) {
        this.database = dataManager;
        this.insertionAdapter = new EntityInsertionAdapter<Episode>(dataManager) {
            @Override
            public String createQuery() {
                // An id of 0 becomes NULL, so SQLite gives the row the next id.
                return "INSERT OR REPLACE INTO `Episode` (`id`,`releaseId`,`sourceId`,`name`,`url`,`iframe`,`position`,`playbackPosition`,`addedDate`,`isFiller`,`isWatched`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Episode episode) {
                bindEpisode(statement, episode);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<Episode>(dataManager) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `Episode` SET `id` = ?,`releaseId` = ?,`sourceId` = ?,`name` = ?,`url` = ?,`iframe` = ?,`position` = ?,`playbackPosition` = ?,`addedDate` = ?,`isFiller` = ?,`isWatched` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Episode episode) {
                bindEpisode(statement, episode);
                statement.bindLong(12, episode.getId());
            }
        };
        this.updateWatchedStatement = new SharedSQLiteStatement(dataManager) {
            @Override
            public String createQuery() {
                return "UPDATE `Episode` SET `isWatched` = ? WHERE `releaseId` = ? AND `sourceId` = ?";
            }
        };
        this.updatePlaybackPositionStatement = new SharedSQLiteStatement(dataManager) {
            @Override
            public String createQuery() {
                return "UPDATE `Episode` SET `playbackPosition` = ? WHERE `releaseId` = ? AND `sourceId` = ?";
            }
        };
    }

    static void bindEpisode(SupportSQLiteStatement statement, Episode episode) {
        statement.bindLong(1, episode.getId());
        statement.bindLong(2, episode.getReleaseId());
        statement.bindLong(3, episode.getSourceId());
        if (episode.getName() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, episode.getName());
        }
        if (episode.getUrl() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, episode.getUrl());
        }
        statement.bindLong(6, episode.isIframe() ? 1L : 0L);
        statement.bindLong(7, episode.getPosition());
        statement.bindLong(8, episode.getPlaybackPosition());
        statement.bindLong(9, episode.getAddedDate());
        statement.bindLong(10, episode.isFiller() ? 1L : 0L);
        statement.bindLong(11, episode.isWatched() ? 1L : 0L);
    }

    @Override
    public Episode findEpisode(int position, long releaseId, long sourceId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM `Episode` WHERE `position` = ? AND `releaseId` = ? AND `sourceId` = ? LIMIT 1", 3);
        query.bindLong(1, position);
        query.bindLong(2, releaseId);
        query.bindLong(3, sourceId);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = this.database.query(query);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            Episode episode = new Episode();
            episode.setId(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "id")));
            episode.setReleaseId(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "releaseId")));
            episode.setSourceId(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "sourceId")));
            episode.setName(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "name")));
            episode.setUrl(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "url")));
            episode.setIframe(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "iframe")) != 0);
            episode.setPosition(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "position")));
            episode.setPlaybackPosition(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "playbackPosition")));
            episode.setAddedDate(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "addedDate")));
            episode.setFiller(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "isFiller")) != 0);
            episode.setWatched(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "isWatched")) != 0);
            return episode;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public boolean episodeExists(long releaseId, long sourceId, int position) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 FROM `Episode` WHERE `releaseId` = ? AND `sourceId` = ? AND `position` = ?)", 3);
        query.bindLong(1, releaseId);
        query.bindLong(2, sourceId);
        query.bindLong(3, position);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = this.database.query(query);
        try {
            return cursor.moveToFirst() && cursor.getInt(0) != 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public void insert(Episode episode) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(episode);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void update(Episode episode) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.updateAdapter.handle(episode);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void updateWatched(boolean isWatched, long releaseId, long sourceId) {
        execute(this.updateWatchedStatement, isWatched ? 1L : 0L, releaseId, sourceId);
    }

    @Override
    public void updatePlaybackPosition(long playbackPosition, long releaseId, long sourceId) {
        execute(this.updatePlaybackPositionStatement, playbackPosition, releaseId, sourceId);
    }

    private void execute(SharedSQLiteStatement sharedStatement, long value, long releaseId, long sourceId) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = sharedStatement.acquire();
        statement.bindLong(1, value);
        statement.bindLong(2, releaseId);
        statement.bindLong(3, sourceId);
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            sharedStatement.release(statement);
        }
    }
}
