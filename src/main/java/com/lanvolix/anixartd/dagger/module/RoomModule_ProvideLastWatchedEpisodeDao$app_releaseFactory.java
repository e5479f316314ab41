/*
 * Supplies the last-watched-episode DAO, reusing the one stored on DataManager_Impl or creating
 * and storing it once, so all injections share it.
 */
package com.lanvolix.anixartd.dagger.module;

import com.lanvolix.anixartd.database.DataManager;
import com.lanvolix.anixartd.database.DataManager_Impl;
import com.lanvolix.anixartd.database.dao.LastWatchedEpisodeDao;
import com.lanvolix.anixartd.database.dao.LastWatchedEpisodeDao_Impl;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class RoomModule_ProvideLastWatchedEpisodeDao$app_releaseFactory implements Provider {

    public static LastWatchedEpisodeDao provideLastWatchedEpisodeDao(DataManager DataManager) {
        LastWatchedEpisodeDao lastWatchedEpisodeDao;
        // Only the generated DataManager_Impl carries the DAO field, so passing another
        // DataManager implementation throws ClassCastException.
        DataManager_Impl dataManager_Impl = (DataManager_Impl) DataManager;
        if (dataManager_Impl.lastWatchedEpisodeDao != null) {
            lastWatchedEpisodeDao = dataManager_Impl.lastWatchedEpisodeDao;
        } else {
            // Lazily create the DAO under the database lock
            synchronized (dataManager_Impl) {
                // Re-read inside the lock: two threads may both miss on the first check, and this
                // keeps the second from replacing the first one's DAO.
                if (dataManager_Impl.lastWatchedEpisodeDao == null) {
                    dataManager_Impl.lastWatchedEpisodeDao = new LastWatchedEpisodeDao_Impl(dataManager_Impl);
                }
                lastWatchedEpisodeDao = dataManager_Impl.lastWatchedEpisodeDao;
            }
        }
        Preconditions.checkNotNullFromProvides(lastWatchedEpisodeDao);
        return lastWatchedEpisodeDao;
    }
}
