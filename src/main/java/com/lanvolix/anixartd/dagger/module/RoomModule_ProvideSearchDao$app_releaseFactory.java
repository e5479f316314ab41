/*
 * Gives out one search DAO per database object, cached in a field of DataManager_Impl and created
 * lazily while holding that object's monitor.
 */
package com.lanvolix.anixartd.dagger.module;

import com.lanvolix.anixartd.database.DataManager;
import com.lanvolix.anixartd.database.DataManager_Impl;
import com.lanvolix.anixartd.database.dao.SearchDao;
import com.lanvolix.anixartd.database.dao.SearchDao_Impl;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class RoomModule_ProvideSearchDao$app_releaseFactory implements Provider {

    public static SearchDao provideSearchDao(DataManager DataManager) {
        SearchDao searchDao;
        DataManager_Impl dataManager_Impl = (DataManager_Impl) DataManager;
        // A field that is already set is returned without locking.
        if (dataManager_Impl.searchDao != null) {
            searchDao = dataManager_Impl.searchDao;
        } else {
            // Lazily create the DAO under the database lock
            synchronized (dataManager_Impl) {
                // The second null test stops two racing threads from each building a DAO.
                if (dataManager_Impl.searchDao == null) {
                    dataManager_Impl.searchDao = new SearchDao_Impl(dataManager_Impl);
                }
                searchDao = dataManager_Impl.searchDao;
            }
        }
        // Throws if the result were null, matching Dagger's non-null contract.
        Preconditions.checkNotNullFromProvides(searchDao);
        return searchDao;
    }
}
