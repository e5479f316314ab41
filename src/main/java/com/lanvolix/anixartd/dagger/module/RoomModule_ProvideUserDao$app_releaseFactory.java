/*
 * Provides the user DAO, creating it once per DataManager_Impl and caching it there so later calls
 * return the same object.
 */
package com.lanvolix.anixartd.dagger.module;

import com.lanvolix.anixartd.database.DataManager;
import com.lanvolix.anixartd.database.DataManager_Impl;
import com.lanvolix.anixartd.database.dao.UserDao;
import com.lanvolix.anixartd.database.dao.UserDao_Impl;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class RoomModule_ProvideUserDao$app_releaseFactory implements Provider {

    public static UserDao provideUserDao(DataManager DataManager) {
        UserDao userDao;
        DataManager_Impl dataManager_Impl = (DataManager_Impl) DataManager;
        if (dataManager_Impl.userDao != null) {
            userDao = dataManager_Impl.userDao;
        } else {
            // Lazily create the DAO under the database lock
            synchronized (dataManager_Impl) {
                // Only the first thread through the lock creates the DAO; later ones find it set.
                if (dataManager_Impl.userDao == null) {
                    dataManager_Impl.userDao = new UserDao_Impl(dataManager_Impl);
                }
                // Read inside the block so the value returned is the one stored, whichever thread
                // made it.
                userDao = dataManager_Impl.userDao;
            }
        }
        Preconditions.checkNotNullFromProvides(userDao);
        return userDao;
    }
}
