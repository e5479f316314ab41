/*
 * Returns the single episode DAO cached on the database implementation, building it on first
 * request under a lock on that object.
 */
package com.lanvolix.anixartd.dagger.module;

import com.lanvolix.anixartd.database.DataManager;
import com.lanvolix.anixartd.database.DataManager_Impl;
import com.lanvolix.anixartd.database.dao.EpisodeDao;
import com.lanvolix.anixartd.database.dao.EpisodeDao_Impl;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class RoomModule_ProvideEpisodeDao$app_releaseFactory implements Provider {

    public static EpisodeDao provideEpisodeDao(DataManager DataManager) {
        EpisodeDao episodeDao;
        DataManager_Impl dataManager_Impl = (DataManager_Impl) DataManager;
        // Fast path with no lock once the DAO exists.
        if (dataManager_Impl.episodeDao != null) {
            episodeDao = dataManager_Impl.episodeDao;
        } else {
            // Lazily create the DAO under the database lock
            synchronized (dataManager_Impl) {
                if (dataManager_Impl.episodeDao == null) {
                    // The DAO is built over the same database object that owns it.
                    dataManager_Impl.episodeDao = new EpisodeDao_Impl(dataManager_Impl);
                }
                episodeDao = dataManager_Impl.episodeDao;
            }
        }
        // Dagger's check throws if a provider returns null; by this point the field has been set.
        Preconditions.checkNotNullFromProvides(episodeDao);
        return episodeDao;
    }
}
