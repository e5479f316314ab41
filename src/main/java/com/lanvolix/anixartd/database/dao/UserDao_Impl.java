/*
 * Keeps the signed-in user in the User table. setUser writes the entity through an INSERT OR
 * REPLACE adapter, and getCurrentUser reads a whole row back. getUserName and getUserAvatar each
 * read a single column through readText. Every read takes the first row only.
 */
package com.lanvolix.anixartd.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanvolix.anixartd.database.DataManager_Impl;
import com.lanvolix.anixartd.database.entity.User;

public final class UserDao_Impl implements UserDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<User> userAdapter;
    public final EntityDeletionOrUpdateAdapter<User> updateAdapter;

    public UserDao_Impl(DataManager_Impl dataManager) {
        this.database = dataManager;
        this.userAdapter = new EntityInsertionAdapter<User>(dataManager) {
            @Override
            public String createQuery() {
                // id is the primary key, so setUser with the same id, say 42, replaces that row,
                // while a different id adds a second row.
                return "INSERT OR REPLACE INTO `User` (`id`,`name`,`avatar`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, User user) {
                statement.bindLong(1, user.getId());
                // name and avatar are NOT NULL columns, so both must be set.
                statement.bindString(2, user.getName());
                statement.bindString(3, user.getAvatar());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<User>(dataManager) {
            @Override
            public String createQuery() {
                // Index 4 binds the current id as the match key. Index 1 is bound to the same id,
                // so the id itself does not change.
                return "UPDATE OR ABORT `User` SET `id` = ?,`name` = ?,`avatar` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, User user) {
                statement.bindLong(1, user.getId());
                statement.bindString(2, user.getName());
                statement.bindString(3, user.getAvatar());
                statement.bindLong(4, user.getId());
            }
        };
    }

    @Override
    public void setUser(User user) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Goes through the insert adapter, so the OR REPLACE above decides whether a row is
            // added or replaced.
            this.userAdapter.insert(user);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public User getCurrentUser() {
        // There is no ORDER BY, so when the table holds more than one row, LIMIT 1 returns
        // whichever row SQLite yields first.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM `User` LIMIT 1", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = this.database.query(query);
        try {
            // Stays null when the table is empty.
            User user = null;
            if (cursor.moveToFirst()) {
                user = new User();
                user.setId(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "id")));
                user.setName(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "name")));
                user.setAvatar(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "avatar")));
            }
            return user;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public String getUserName() {
        // Reads only the name column instead of building a whole User, and gives null when no user
        // is stored.
        return readText("SELECT `name` FROM `User` LIMIT 1");
    }

    @Override
    public String getUserAvatar() {
        return readText("SELECT `avatar` FROM `User` LIMIT 1");
    }

    /** The first column of the first row, or null when the table is empty. */
    private String readText(String sql) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = this.database.query(query);
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
