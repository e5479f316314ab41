/*
 * Writes ChannelLastSeen rows through Room, running each insert inside its own transaction on the
 * database given to the constructor.
 */
package com.lanvolix.anixartd.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.lanvolix.anixartd.database.DataManager_Impl;
import com.lanvolix.anixartd.database.entity.channel.ChannelLastSeen;

public final class ChannelLastSeenDao_Impl implements ChannelLastSeenDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertionAdapter;

    public ChannelLastSeenDao_Impl(DataManager_Impl channelDao) {
        this.database = channelDao;
        // The adapter uses the same database, so its statement runs inside the transaction opened
        // by insert.
        this.insertionAdapter = new ChannelLastSeenDao_Impl$1(channelDao);
    }

    public final void insert(ChannelLastSeen channelLastSeen) {
        // Room throws here if called from inside a suspending transaction, before any transaction
        // is opened.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(channelLastSeen);
            // This is reached only after the insert returns; if the insert throws, endTransaction
            // in finally rolls the write back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
