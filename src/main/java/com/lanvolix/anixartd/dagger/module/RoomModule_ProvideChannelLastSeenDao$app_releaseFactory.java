/*
 * Hands out the channel-last-seen DAO held on the database object, creating it at most once with
 * double-checked locking so every caller shares one instance.
 */
package com.lanvolix.anixartd.dagger.module;

import com.lanvolix.anixartd.database.DataManager;
import com.lanvolix.anixartd.database.DataManager_Impl;
import com.lanvolix.anixartd.database.dao.ChannelLastSeenDao;
import com.lanvolix.anixartd.database.dao.ChannelLastSeenDao_Impl;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class RoomModule_ProvideChannelLastSeenDao$app_releaseFactory implements Provider {

    public static ChannelLastSeenDao provideChannelLastSeenDao(DataManager DataManager) {
        ChannelLastSeenDao channelLastSeenDao;
        // Requires the Room-generated DataManager_Impl; any other DataManager subtype fails this
        // cast.
        DataManager_Impl dataManager_Impl = (DataManager_Impl) DataManager;
        if (dataManager_Impl.channelLastSeenDao != null) {
            channelLastSeenDao = dataManager_Impl.channelLastSeenDao;
        } else {
            // Lazily create the DAO under the database lock
            synchronized (dataManager_Impl) {
                // Checked again under the lock, since another thread may have filled the field
                // between the first check and entering the block.
                if (dataManager_Impl.channelLastSeenDao == null) {
                    dataManager_Impl.channelLastSeenDao = new ChannelLastSeenDao_Impl(dataManager_Impl);
                }
                channelLastSeenDao = dataManager_Impl.channelLastSeenDao;
            }
        }
        Preconditions.checkNotNullFromProvides(channelLastSeenDao);
        return channelLastSeenDao;
    }
}
