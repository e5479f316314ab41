/*
 * Stores the search history in the Search table. insert adds a query row, getAll reads every row
 * into a list, and deleteAll empties the table through a DELETE statement that is built once and
 * reused. Each write runs in its own transaction.
 */
package com.lanvolix.anixartd.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanvolix.anixartd.database.DataManager_Impl;
import com.lanvolix.anixartd.database.entity.Search;

import java.util.ArrayList;
import java.util.List;

public final class SearchDao_Impl implements SearchDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<Search> insertionAdapter;
    public final SharedSQLiteStatement deleteAllStatement;

    public SearchDao_Impl(DataManager_Impl dataManager) {
        this.database = dataManager;
        this.insertionAdapter = new EntityInsertionAdapter<Search>(dataManager) {
            @Override
            public String createQuery() {
                // An id of 0 becomes NULL, so SQLite gives the row the next id.
                return "INSERT OR REPLACE INTO `Search` (`id`,`query`) VALUES (nullif(?, 0),?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Search search) {
                // The same text inserted twice with id 0 gives two rows, because only id is
                // unique.
                statement.bindLong(1, search.getId());
                // query is NOT NULL in the table, so this value must not be null.
                statement.bindString(2, search.getQuery());
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(dataManager) {
            @Override
            public String createQuery() {
                return "DELETE FROM `Search`";
            }
        };
    }

    @Override
    public List<Search> getAll() {
        // Descending id gives newest first because AUTOINCREMENT ids only grow. For example, rows
        // 1, 2 and 3 come back as 3, 2, 1.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM `Search` ORDER BY `id` DESC", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = this.database.query(query);
        try {
            // The indexes are looked up once, before the loop, and reused for every row.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int queryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "query");
            List<Search> searches = new ArrayList<>(cursor.getCount());
            // An empty table gives an empty list, not null.
            while (cursor.moveToNext()) {
                Search search = new Search();
                search.setId(cursor.getLong(idIndex));
                search.setQuery(cursor.getString(queryIndex));
                searches.add(search);
            }
            return searches;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public void insert(Search search) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(search);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction and released in finally, so it
        // can be reused after a failed delete.
        SupportSQLiteStatement statement = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(statement);
        }
    }
}
