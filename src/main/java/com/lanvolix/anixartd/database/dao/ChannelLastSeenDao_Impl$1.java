/*
 * Supplies Room with the insert SQL and the column binding for ChannelLastSeen rows;
 * ChannelLastSeenDao_Impl builds one per database, and each insert call prepares createQuery and
 * fills it through bind.
 */
package com.lanvolix.anixartd.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanvolix.anixartd.database.entity.channel.ChannelLastSeen;

class ChannelLastSeenDao_Impl$1 extends EntityInsertionAdapter<ChannelLastSeen> {
    public ChannelLastSeenDao_Impl$1(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // When a row conflicts on a unique constraint, the existing row is replaced instead of the
        // insert failing.
        return "INSERT OR REPLACE INTO `ChannelLastSeen` (`channelId`,`lastSeenArticleDate`) VALUES (?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, ChannelLastSeen channelLastSeen) {
        // Placeholder indexes are 1-based and follow the column list in the query: channelId fills
        // the first, lastSeenArticleDate the second.
        supportSQLiteStatement.bindLong(1, channelLastSeen.getChannelId());
        supportSQLiteStatement.bindLong(2, channelLastSeen.getLastSeenArticleDate());
    }
}
