// Not built. The branches of unnamed/BackgroundTaskCallable.java that only run inside library code (ad SDK, Firebase,
// media3, VK ID, AppMetrica, Tracer internals): no app code reaches them, and they read the libraries'
// private members, so they stay out of the build. Moved here as they stood in BackgroundTaskCallable.
final class BackgroundTaskCallable {
    /**
     * Writes the fetched config container to the storage client's file. It takes the container's
     * IIlll1lIIl field, calls toString on it, encodes the text as UTF-8 and writes it through
     * openFileOutput with mode 0. It returns null because the callable only has to signal that the
     * write finished.
     */
    private final Object saveConfig() throws IOException {
        ConfigCacheClient configCacheClient = (ConfigCacheClient) this.first;
        ConfigContainer configContainer = (ConfigContainer) this.second;
        ConfigStorageClient configStorageClient = configCacheClient.lI1l1I1ll1;
        // Locking on the storage client stops two saves to the same file from interleaving their
        // writes.
        synchronized (configStorageClient) {
            FileOutputStream openFileOutput = configStorageClient.IIlll1lIIl.openFileOutput(configStorageClient.lI1l1I1ll1, 0);
            try {
                openFileOutput.write(configContainer.IIlll1lIIl.toString().getBytes("UTF-8"));
            } finally {
                // Closing in finally releases the stream even when write throws, and the
                // IOException still reaches the caller.
                openFileOutput.close();
            }
        }
        return null;
    }


        /**
         * The kind picks the job: 1 saves the config, 2 loads a bitmap, and any other value stores
         * the fetch settings.
         */
        switch (this.kind) {
            case 1:
                return saveConfig();
            case 2:
                DataSourceBitmapLoader dataSourceBitmapLoader = (DataSourceBitmapLoader) this.first;
                Uri uri = (Uri) this.second;
                // At first result holds the data source from the loader. It is replaced by the
                // decoded bitmap only after decoding returns, so the catch block can still cast it
                // back to the source.
                Object result = dataSourceBitmapLoader.lI1l1I1ll1.IIlll1lIIl();
                DefaultDataSource defaultDataSource;
                try {
                    // The spec starts at position 0 with length -1, so the whole resource is read
                    // from the start.
                    DataSpec dataSpec = new DataSpec(uri, 1, null, Collections.EMPTY_MAP, 0L, -1L, null, 0);
                    defaultDataSource = (DefaultDataSource) result;
                    defaultDataSource.open(dataSpec);
                    byte[] buffer = new byte[1024];
                    int read = 0;
                    int length = 0;
                    // Read the whole source, doubling the buffer whenever it is full
                    while (read != -1) {
                        if (length == buffer.length) {
                            // When the buffer fills, its size doubles. For example, a 3000-byte
                            // source fills 1024 bytes, grows to 2048, fills that, then grows to
                            // 4096 and stops at length 3000.
                            buffer = Arrays.copyOf(buffer, buffer.length * 2);
                        }
                        // Each read only fills the free tail of the buffer, and -1 marks the end
                        // of input.
                        read = defaultDataSource.read(buffer, length, buffer.length - length);
                        if (read != -1) {
                            length += read;
                        }
                    }
                    // The copy trims the buffer to the bytes actually read, so the decoder sees no
                    // unused zero padding.
                    byte[] data = Arrays.copyOf(buffer, length);
                    result = BitmapUtil.IIlll1lIIl(data.length, data);
                } catch (Throwable th) {
                    ((DefaultDataSource) result).close();
                    // On any failure, including a decode error, the source is closed before the
                    // throwable is rethrown.
                    throw th;
                }
                defaultDataSource.close();
                return result;
            default:
                FirebaseRemoteConfig firebaseRemoteConfig = (FirebaseRemoteConfig) this.first;
                FirebaseRemoteConfigSettings firebaseRemoteConfigSettings = (FirebaseRemoteConfigSettings) this.second;
                ConfigSharedPrefsClient configSharedPrefsClient = firebaseRemoteConfig.IllII1l1I1;
                synchronized (configSharedPrefsClient.lI1l1I1ll1) {
                    // Both settings are written in one editor transaction. commit writes
                    // synchronously while the lock on lI1l1I1ll1 is held.
                    configSharedPrefsClient.IIlll1lIIl.edit().putLong("fetch_timeout_in_seconds", firebaseRemoteConfigSettings.IIlll1lIIl).putLong("minimum_fetch_interval_in_seconds", firebaseRemoteConfigSettings.lI1l1I1ll1).commit();
                    return null;
                }
        }
}
