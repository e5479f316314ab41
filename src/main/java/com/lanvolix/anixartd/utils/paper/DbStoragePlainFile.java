/*
 * Keeps each key's value as one Kryo-serialized file in the book's folder, and every operation on
 * keys is synchronized on the instance. Each thread gets its own Kryo from the ThreadLocal.
 * createKryo builds it from the shared serializer map, and getKryo adds the classes passed to
 * registerObjectClass. Every key path goes through getOriginalFilePath, whose folder() call
 * creates the book folder on first use.
 */
package com.lanvolix.anixartd.utils.paper;

import android.content.Context;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.Serializer;
import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.io.Output;
import com.esotericsoftware.kryo.util.DefaultInstantiatorStrategy;

import org.objenesis.strategy.StdInstantiatorStrategy;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A book's storage: one file per key in the book's folder, each holding one value written with
 * Kryo. A write goes to a temporary file first and replaces the old one, so a failed write leaves
 * the earlier value.
 */
class DbStoragePlainFile {

    /**
     * Only names ending in .pt count as keys, and getAllKeys strips the ending: "user.pt" lists as
     * "user", while a leftover "user.pt.tmp" is skipped.
     */
    private static final String EXTENSION = ".pt";

    private final String dbPath;
    private final Context context;
    private final String bookName;
    private final HashMap<Class, Serializer> serializers;
    private final ThreadLocal<Kryo> kryo = ThreadLocal.withInitial(this::createKryo);
    private final List<Class<?>> registeredClasses = new ArrayList<>();
    private int logLevel;

    DbStoragePlainFile(Context context, String bookName, HashMap<Class, Serializer> serializers) {
        this.context = context;
        this.dbPath = null;
        this.bookName = bookName;
        this.serializers = serializers;
    }

    DbStoragePlainFile(String dbPath, String bookName, HashMap<Class, Serializer> serializers) {
        this.context = null;
        this.dbPath = dbPath;
        this.bookName = bookName;
        this.serializers = serializers;
    }

    private Kryo createKryo() {
        Kryo k = new Kryo();
        // Unregistered classes are still accepted and written with their class name. With
        // references on, an object reached twice is written once, and cycles survive.
        k.setRegistrationRequired(false);
        k.setReferences(true);
        // Objects are built with a no-argument constructor where one exists, else through
        // Objenesis without running any constructor.
        k.setInstantiatorStrategy(new DefaultInstantiatorStrategy(new StdInstantiatorStrategy()));
        List<Map.Entry<Class, Serializer>> entries = new ArrayList<>(serializers.entrySet());
        // Kryo numbers registrations in the order they are made. Sorting by class name gives each
        // class the same number on every thread and every run, whatever order the HashMap iterates
        // in.
        entries.sort((a, b) -> a.getKey().getName().compareTo(b.getKey().getName()));
        for (Map.Entry<Class, Serializer> e : entries) {
            k.register(e.getKey(), e.getValue());
        }
        return k;
    }

    private Kryo getKryo() {
        Kryo k = kryo.get();
        // The classes from registerObjectClass are registered again on each call, in list order,
        // so a thread whose Kryo was built later knows them too.
        for (Class<?> type : registeredClasses) {
            k.register(type);
        }
        return k;
    }

    void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }

    String getRootFolderPath() {
        String root = dbPath != null ? dbPath : context.getFilesDir().getAbsolutePath();
        return root + File.separator + "io.paperdb" + File.separator + bookName;
    }

    private File folder() {
        File folder = new File(getRootFolderPath());
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new PaperDbException("Couldn't create the folder " + folder);
        }
        return folder;
    }

    String getOriginalFilePath(String key) {
        return new File(folder(), key + EXTENSION).getPath();
    }

    synchronized <T> void insert(String key, T value) {
        File file = new File(getOriginalFilePath(key));
        File tmp = new File(file.getPath() + ".tmp");
        try (Output out = new Output(new FileOutputStream(tmp))) {
            getKryo().writeClassAndObject(out, value);
        } catch (IOException | RuntimeException e) {
            tmp.delete();
            throw new PaperDbException("Couldn't save the value of " + key, e);
        }
        // The old file is replaced only after a complete write. If the rename fails, tmp is
        // removed and the old value stays.
        if (!tmp.renameTo(file)) {
            tmp.delete();
            throw new PaperDbException("Couldn't replace the file of " + key);
        }
    }

    synchronized Object select(String key) {
        File file = new File(getOriginalFilePath(key));
        // A missing key gives null, and so does an unreadable file below, so the caller can't tell
        // the two apart.
        if (!file.exists()) {
            return null;
        }
        try (Input in = new Input(new FileInputStream(file))) {
            return getKryo().readClassAndObject(in);
        } catch (IOException | RuntimeException e) {
            // An unreadable value (for example of a class that changed) is dropped.
            file.delete();
            return null;
        }
    }

    synchronized boolean exists(String key) {
        return new File(getOriginalFilePath(key)).exists();
    }

    synchronized void deleteIfExists(String key) {
        File file = new File(getOriginalFilePath(key));
        // A missing key is a no-op; only an existing file that can't be removed throws.
        if (file.exists() && !file.delete()) {
            throw new PaperDbException("Couldn't delete the file of " + key);
        }
    }

    synchronized List<String> getAllKeys() {
        List<String> keys = new ArrayList<>();
        String[] names = folder().list();
        if (names != null) {
            for (String name : names) {
                if (name.endsWith(EXTENSION)) {
                    keys.add(name.substring(0, name.length() - EXTENSION.length()));
                }
            }
        }
        return keys;
    }

    synchronized long lastModified(String key) {
        return new File(getOriginalFilePath(key)).lastModified();
    }

    synchronized void registerObjectClass(Class<?> type) {
        registeredClasses.add(type);
        // kryo.get() registers the class at once on the calling thread; the list entry carries it
        // to other threads through getKryo.
        kryo.get().register(type);
    }

    synchronized void destroy() {
        // Every entry in the folder is deleted and failures are ignored. The folder itself stays.
        File[] files = folder().listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }
}
