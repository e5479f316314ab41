/*
 * Hands out one Book per name, made on first request and kept in a concurrent map, so all callers
 * of a name share one instance, and all books share one serializer map. init must run before book
 * and keeps the application context.
 */
package com.lanvolix.anixartd.utils.paper;

import android.content.Context;

import com.esotericsoftware.kryo.Serializer;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

/** Entry point of the key-value store: one {@link Book} per name, kept under the app's files. */
public final class Paper {

    private static final ConcurrentHashMap<String, Book> books = new ConcurrentHashMap<>();
    private static final HashMap<Class, Serializer> serializers = new HashMap<>();
    private static Context context;

    private Paper() {
    }

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static Book book(String name) {
        if (context == null) {
            throw new PaperDbException("Paper.init is not called");
        }
        return books.computeIfAbsent(name, n -> new Book(context, n, serializers));
    }
}
