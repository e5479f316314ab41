package com.lanvolix.anixartd.database

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The app's Room database (version 11). DataManager_Impl holds the tables and the DAOs.
 */
abstract class DataManager : RoomDatabase() {

    companion object {
        /**
         * Each step up creates the tables that the older database lacks; the rows it has stay.
         */
        private fun migration(startVersion: Int, endVersion: Int) = object : Migration(startVersion, endVersion) {
            override fun migrate(db: SupportSQLiteDatabase) {
                DataManager_Impl.createTables(db)
            }
        }

        @JvmField val MIGRATION_1_2 = migration(1, 2)
        @JvmField val MIGRATION_2_3 = migration(2, 3)
        @JvmField val MIGRATION_3_4 = migration(3, 4)
        @JvmField val MIGRATION_4_5 = migration(4, 5)
        @JvmField val MIGRATION_5_6 = migration(5, 6)
        @JvmField val MIGRATION_6_7 = migration(6, 7)
        @JvmField val MIGRATION_7_8 = migration(7, 8)
        @JvmField val MIGRATION_8_9 = migration(8, 9)
        @JvmField val MIGRATION_9_10 = migration(9, 10)
        @JvmField val MIGRATION_10_11 = migration(10, 11)
    }
}
