package com.lanvolix.anixartd.dagger.module;

import android.app.ActivityManager;
import android.content.Context;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.room.AutoClosingRoomOpenHelper;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.SQLiteCopyOpenHelper;
import androidx.room.TransactionExecutor;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.lanvolix.anixartd.database.DataManager;

import dagger.internal.Provider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import unnamed.AppUtils;

public abstract class RoomModule_ProvideDataManager$app_releaseFactory implements Provider {
    
    // Builds the Room database "dataManager": migrations, executors, journal mode, then the generated _Impl class
    public static DataManager provideDataManager(Context context) {
        String str = "dataManager";
        if (StringsKt.Il1IIlIlII(str)) {
            throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
        }
        RoomDatabase.Builder builder = new RoomDatabase.Builder<>(context);
        // Each step moves the schema up one version, covering 1 to 11 with no gap. A new schema
        // version needs an entry here and a larger count below.
        Migration[] migrations = {DataManager.MIGRATION_1_2, DataManager.MIGRATION_2_3, DataManager.MIGRATION_3_4,
                DataManager.MIGRATION_4_5, DataManager.MIGRATION_5_6, DataManager.MIGRATION_6_7,
                DataManager.MIGRATION_7_8, DataManager.MIGRATION_8_9, DataManager.MIGRATION_9_10,
                DataManager.MIGRATION_10_11};
        if (builder.IllI111l11 == null) {
            builder.IllI111l11 = new HashSet();
        }
        // The bound 10 and the copyOf length must equal the array length. A smaller value drops
        // later migrations, and a larger one indexes past the array.
        for (int i = 0; i < 10; i++) {
            Migration migration = migrations[i];
            // Both ends of every migration are recorded so the check below can catch overlap with
            // destructive-fallback versions.
            builder.IllI111l11.add(Integer.valueOf(migration.startVersion));
            builder.IllI111l11.add(Integer.valueOf(migration.endVersion));
        }
        builder.IIIIIll11I.IIlll1lIIl((Migration[]) Arrays.copyOf(migrations, 10));
        // This flag is read back below as allowMainThreadQueries, so this database accepts queries
        // on the main thread.
        builder.IllII1l1I1 = true;
        Executor executor = builder.IllIl1l1lI;
        // If neither executor is set, both take the shared ArchTaskExecutor one; if only one is
        // set, the other copies it. Afterwards both are non-null, which the null checks further
        // down depend on.
        if (executor == null && builder.l1II1lIIlI == null) {
            builder.IllIl1l1lI = builder.l1II1lIIlI = ArchTaskExecutor.lll1Illll;
        } else if (executor != null && builder.l1II1lIIlI == null) {
            builder.l1II1lIIlI = executor;
        } else if (executor == null) {
            builder.IllIl1l1lI = builder.l1II1lIIlI;
        }
        HashSet hashSet2 = builder.IllI111l11;
        Set set = builder.IIIlI111I;
        if (hashSet2 != null) {
            for (Object obj : hashSet2) {
                int intValue = ((Number) obj).intValue();
                // A version that is both a migration endpoint and listed for destructive fallback
                // is a configuration error. For example, MIGRATION_3_4 with fallback from 4
                // throws.
                if (set.contains(Integer.valueOf(intValue))) {
                    throw new IllegalArgumentException(AppUtils.appendInt(intValue, "Inconsistency detected. A Migration was supplied to addMigration(Migration... migrations) that has a start or end version equal to a start version supplied to fallbackToDestructiveMigrationFrom(int... startVersions). Start version: ").toString());
                }
            }
        }
        FrameworkSQLiteOpenHelperFactory frameworkSQLiteOpenHelperFactory = new FrameworkSQLiteOpenHelperFactory();
        if (builder.lIl1111l1 > 0L) {
            throw new IllegalArgumentException("Required value was null.");
        }

        boolean allowMainThreadQueries = builder.IllII1l1I1;
        RoomDatabase.JournalMode journalMode2 = builder.l1Il1l1I1I;
        journalMode2.getClass();
        RoomDatabase.JournalMode journalMode3 = RoomDatabase.JournalMode.AUTOMATIC;
        RoomDatabase.JournalMode journalMode4 = RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING;
        Context context3 = builder.IIlll1lIIl;
        // AUTOMATIC becomes TRUNCATE on low-RAM devices or when no ActivityManager is available,
        // and write-ahead logging otherwise.
        if (journalMode2 == journalMode3) {
            Object systemService = context3.getSystemService("activity");
            ActivityManager activityManager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
            journalMode2 = activityManager == null || activityManager.isLowRamDevice() ? RoomDatabase.JournalMode.TRUNCATE : journalMode4;
        }
        Executor executor2 = builder.IllIl1l1lI;
        if (executor2 == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        Executor executor3 = builder.l1II1lIIlI;
        if (executor3 == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        RoomDatabase.MigrationContainer migrationContainer = builder.IIIIIll11I;
        ArrayList callbacks = builder.lI1l1I1ll1;
        boolean requireMigration = builder.llllllIllI;
        ArrayList typeConverters = builder.lll1Illll;
        ArrayList autoMigrationSpecs = builder.IIl11lIIll;
        DatabaseConfiguration databaseConfiguration = new DatabaseConfiguration(context3, frameworkSQLiteOpenHelperFactory, migrationContainer, callbacks, allowMainThreadQueries, journalMode2, executor2, executor3, requireMigration, set, typeConverters, autoMigrationSpecs);
        // The implementation class name is the package plus the nested class names joined by '_'
        // plus "_Impl". For example, DataManager in com.lanvolix.anixartd.database gives
        // com.lanvolix.anixartd.database.DataManager_Impl.
        String name = DataManager.class.getPackage().getName();
        String canonicalName = DataManager.class.getCanonicalName();
        // A class in the default package has no prefix to strip, so its name is used whole.
        if (!(name.length() == 0)) {
            canonicalName = canonicalName.substring(name.length() + 1);
        }
        String replace = canonicalName.replace('.', '_') + "_Impl";
        String concat = name.length() == 0 ? replace : name + "." + replace;
        Object instance;
        try {
            // The implementation is loaded reflectively through the interface's class loader. If
            // that class is absent or not instantiable, the failure surfaces as one of the
            // RuntimeExceptions below.
            instance = Class.forName(concat, true, DataManager.class.getClassLoader()).newInstance();
        } catch (ClassNotFoundException unused) {
            throw new RuntimeException("Cannot find implementation for " + DataManager.class.getCanonicalName() + ". " + replace + " does not exist");
        } catch (IllegalAccessException e2) {
            throw new RuntimeException("Cannot access the constructor " + String.valueOf(DataManager.class) + ".canonicalName");
        } catch (InstantiationException e3) {
            throw new RuntimeException("Failed to create an instance of " + String.valueOf(DataManager.class) + ".canonicalName");
        }
        RoomDatabase roomDatabase = (RoomDatabase) instance;
        InvalidationTracker invalidationTracker = roomDatabase.IIl11lIIll;
        Map specsByClass = roomDatabase.IllII1l1I1;
        roomDatabase.lll1Illll = roomDatabase.IllIl1l1lI(databaseConfiguration);
        Set requiredSpecClasses = roomDatabase.IllII1l1I1();
        BitSet bitSet = new BitSet();
        // Every auto migration spec the database requires must match a supplied instance. The
        // search runs from the end, so the last assignable entry wins, and a missing spec throws.
        Iterator it = requiredSpecClasses.iterator();
        while (it.hasNext()) {
            Class javaClass = (Class) it.next();
            int size = autoMigrationSpecs.size() - 1;
            int i2 = -1;
            if (size >= 0) {
                while (true) {
                    int i3 = size - 1;
                    Object obj2 = autoMigrationSpecs.get(size);
                    if (javaClass.isAssignableFrom(obj2.getClass())) {
                        bitSet.set(size);
                        i2 = size;
                        break;
                    } else if (i3 < 0) {
                        break;
                    } else {
                        size = i3;
                    }
                }
            }
            if (!(i2 >= 0)) {
                throw new IllegalArgumentException(("A required auto migration spec (" + javaClass.getCanonicalName() + ") is missing in the database configuration.").toString());
            }
            specsByClass.put(javaClass, autoMigrationSpecs.get(i2));
        }
        // Every supplied spec must have been claimed in the pass above. An unclaimed entry throws
        // instead of being silently ignored.
        int size2 = autoMigrationSpecs.size() - 1;
        if (size2 >= 0) {
            while (true) {
                int i4 = size2 - 1;
                if (bitSet.get(size2)) {
                    if (i4 < 0) {
                        break;
                    } else {
                        size2 = i4;
                    }
                } else {
                    throw new IllegalArgumentException("Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder.");
                }
            }
        }
        // A migration declared by the database is added only when the container has none for the
        // same start and end versions, so migrations from the builder take precedence.
        for (Migration migration2 : (List<Migration>) roomDatabase.l1II1lIIlI()) {
            int i5 = migration2.startVersion;
            int i6 = migration2.endVersion;
            LinkedHashMap linkedHashMap = migrationContainer.IIlll1lIIl;
            boolean containsKey = linkedHashMap.containsKey(Integer.valueOf(i5));
            boolean z = false;
            if (containsKey) {
                Map map = (Map) linkedHashMap.get(Integer.valueOf(i5));
                if (map == null) {
                    map = MapsKt.lI1l1I1ll1();
                }
                z = map.containsKey(Integer.valueOf(i6));
            }
            if (!z) {
                migrationContainer.IIlll1lIIl(migration2);
            }
        }
        SupportSQLiteOpenHelper supportSQLiteOpenHelper = roomDatabase.lll1Illll;
        SQLiteCopyOpenHelper copyOpenHelper = (SQLiteCopyOpenHelper) RoomDatabase.IIIlI111I(SQLiteCopyOpenHelper.class, supportSQLiteOpenHelper);
        AutoClosingRoomOpenHelper autoClosingOpenHelper = (AutoClosingRoomOpenHelper) RoomDatabase.IIIlI111I(AutoClosingRoomOpenHelper.class, supportSQLiteOpenHelper);
        // WAL is switched on only when the resolved journal mode is WRITE_AHEAD_LOGGING, which
        // follows the AUTOMATIC choice above.
        supportSQLiteOpenHelper.setWriteAheadLoggingEnabled(databaseConfiguration.IllIl1l1lI == RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING);
        roomDatabase.l1II1lIIlI = databaseConfiguration.lll1Illll;
        roomDatabase.lI1l1I1ll1 = databaseConfiguration.l1II1lIIlI;
        new TransactionExecutor(databaseConfiguration.IllII1l1I1);
        roomDatabase.IllIl1l1lI = databaseConfiguration.IIl11lIIll;

        Map requiredConverters = roomDatabase.l1Il1l1I1I();
        BitSet bitSet2 = new BitSet();
        // Matching works as for auto migration specs. Each required converter class maps to the
        // last supplied instance assignable to it, and a missing one throws, naming the class that
        // needs it.
        for (Object obj3 : requiredConverters.entrySet()) {
            Map.Entry entry = (Map.Entry) obj3;
            Class cls4 = (Class) entry.getKey();
            for (Object obj4 : (List) entry.getValue()) {
                Class cls5 = (Class) obj4;
                int size4 = typeConverters.size() - 1;
                int i7 = -1;
                if (size4 >= 0) {
                    while (true) {
                        int i8 = size4 - 1;
                        Object obj5 = typeConverters.get(size4);
                        if (!cls5.isAssignableFrom(obj5.getClass())) {
                            if (i8 < 0) {
                                break;
                            } else {
                                size4 = i8;
                            }
                        } else {
                            bitSet2.set(size4);
                            i7 = size4;
                            break;
                        }
                    }
                }

                if (!(i7 >= 0)) {
                    throw new IllegalArgumentException(("A required type converter (" + cls5 + ") for " + cls4.getCanonicalName() + " is missing in the database configuration.").toString());
                }

                roomDatabase.lIl1111l1.put(obj4, typeConverters.get(i7));
            }
        }
        // A supplied converter that no class required is rejected, as with unclaimed specs.
        int size5 = typeConverters.size() - 1;
        if (size5 >= 0) {
            while (true) {
                int i9 = size5 - 1;
                if (bitSet2.get(size5)) {
                    if (i9 < 0) {
                        break;
                    } else {
                        size5 = i9;
                    }
                } else {
                    throw new IllegalArgumentException("Unexpected type converter " + typeConverters.get(size5) + ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder.");
                }
            }
        }
        return (DataManager) roomDatabase;
    }
}
