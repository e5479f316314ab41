package com.lanvolix.anixartd.dagger.module;

import android.content.Context;

import androidx.room.Room;
import androidx.room.migration.Migration;

import com.lanvolix.anixartd.database.DataManager;

import dagger.internal.Provider;

public abstract class RoomModule_ProvideDataManager$app_releaseFactory implements Provider {
    
    // Builds the Room database "dataManager": migrations, executors, journal mode, then the generated _Impl class
    public static DataManager provideDataManager(Context context) {
        // Each step moves the schema up one version, covering 1 to 11 with no gap. A new schema
        // version needs an entry here.
        Migration[] migrations = {DataManager.MIGRATION_1_2, DataManager.MIGRATION_2_3, DataManager.MIGRATION_3_4,
                DataManager.MIGRATION_4_5, DataManager.MIGRATION_5_6, DataManager.MIGRATION_6_7,
                DataManager.MIGRATION_7_8, DataManager.MIGRATION_8_9, DataManager.MIGRATION_9_10,
                DataManager.MIGRATION_10_11};
        // This database accepts queries on the main thread.
        return Room.databaseBuilder(context, DataManager.class, "dataManager")
                .addMigrations(migrations)
                .allowMainThreadQueries()
                .build();
    }
}
