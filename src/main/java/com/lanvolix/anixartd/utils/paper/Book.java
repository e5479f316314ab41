/*
 * Key-value store that forwards each call to one DbStoragePlainFile, created in the constructor.
 * The storage is opened from either a Context or a database path, with the book name and a map of
 * classes to Kryo serializers. write rejects null values. read treats a missing key as absent and
 * returns the caller's default.
 */
package com.lanvolix.anixartd.utils.paper;

import android.content.Context;

import com.esotericsoftware.kryo.Serializer;

import java.util.HashMap;
import java.util.List;

public class Book {

    private final DbStoragePlainFile mStorage;

    public Book(Context context, String bookName, HashMap<Class, Serializer> serializerMap) {
        // Passes the application context, so the storage does not hold a shorter-lived context
        // such as an Activity.
        mStorage = new DbStoragePlainFile(context.getApplicationContext(), bookName, serializerMap);
    }

    public Book(String dbPath, String bookName, HashMap<Class, Serializer> serializerMap) {
        mStorage = new DbStoragePlainFile(dbPath, bookName, serializerMap);
    }

    public void setLogLevel(int logLevel) {
        mStorage.setLogLevel(logLevel);
    }

    public <T> Book write(String key, T val) {
        if (null == val) {
            // Null is refused because read returns the default whenever select yields null, so a
            // stored null could not be told apart from a missing key.
            throw new PaperDbException("Paper doesn't support writing null root values");
        }

        mStorage.insert(key, val);
        // Returning the book lets writes be chained.
        return this;
    }

    public <T> T read(String key) {
        // A missing key therefore yields null.
        return (T) read(key, null);
    }

    public <T> T read(String key, T defValue) {

        Object object = mStorage.select(key);
        if (null == object) {
            return defValue;
        }

        // The cast is unchecked, so a wrong T surfaces as ClassCastException where the caller uses
        // the result.
        return (T) object;
    }

    public void delete(String key) {
        mStorage.deleteIfExists(key);
    }

    public List<String> getAllKeys() {
        return mStorage.getAllKeys();
    }

    public boolean exist(String key) {
        return mStorage.exists(key);
    }

    public boolean contains(String key) {
        // Same check as exist.
        return mStorage.exists(key);
    }

    public void destroy() {
        mStorage.destroy();
    }

    public String getPath() {
        return mStorage.getRootFolderPath();
    }

    public String getPath(String tag) {
        return mStorage.getOriginalFilePath(tag);
    }

    public void registerObjectClass(Class<?> object) {
        mStorage.registerObjectClass(object);
    }

    public long lastModified(String key) {
        return mStorage.lastModified(key);
    }
}
