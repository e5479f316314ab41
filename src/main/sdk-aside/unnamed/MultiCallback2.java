// Not built. The branches of unnamed/MultiCallback2.java that only run inside library code (ad SDK, Firebase,
// media3, VK ID, AppMetrica, Tracer internals): no app code reaches them, and they read the libraries'
// private members, so they stay out of the build. Moved here as they stood in MultiCallback2.
final class MultiCallback2 {
    /**
     * Returns the task it was given on every path, so only the shared prefs state changes. Success
     * writes status -1 and the captured date as the last fetch time. A failure with no exception
     * changes nothing. A throttling failure and any other failure each call a different method on
     * the prefs client.
     */
    private final Object applyFetchResult(Task task) {
        ConfigFetchHandler configFetchHandler = (ConfigFetchHandler) this.first;
        Date date = (Date) this.second;

        final int[] backoffDurations = ConfigFetchHandler.lIl1111l1;
        if (task.isSuccessful()) {
            ConfigSharedPrefsClient configSharedPrefsClient = configFetchHandler.IllII1l1I1;
            // Both keys are put into one editor and applied together while the prefs client's lock
            // object is held. apply() updates the in-memory values at once and writes to disk in
            // the background.
            synchronized (configSharedPrefsClient.lI1l1I1ll1) {
                configSharedPrefsClient.IIlll1lIIl.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
            }
        } else {
            Exception exception = task.getException();
            // A failed task that carries no exception leaves the prefs untouched and is passed
            // through as is.
            if (exception == null) {
                return task;
            }
            if (exception instanceof FirebaseRemoteConfigFetchThrottledException) {
                configFetchHandler.IllII1l1I1.l1Il1l1I1I();
            } else {
                configFetchHandler.IllII1l1I1.IllII1l1I1();
            }
        }

        return task;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        String str = (String) this.first;
        Component component = (Component) this.second;
        try {
            // The trace section is named by the captured string. endSection runs in finally, so a
            // factory that throws still closes the section and begin and end calls stay paired on
            // this thread.
            Trace.beginSection(str);
            return component.factory.create(componentContainer);
        } finally {
            Trace.endSection();
        }
    }

    @Override
    public final void invoke(Object obj, FlagSet flagSet) {
        DefaultAnalyticsCollector defaultAnalyticsCollector = (DefaultAnalyticsCollector) this.first;
        Player player = (Player) this.second;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // Each listener gets a fresh Events built from the flag set and the collector's field. The
        // cast below throws ClassCastException for any listener that is not a
        // MediaMetricsListener.
        AnalyticsListener.Events events = new AnalyticsListener.Events(flagSet, defaultAnalyticsCollector.I1IIII11lI);
        ((MediaMetricsListener) analyticsListener).IIl11lIIll(player, events);
    }

    @Override
    public final void onCancel() {
        // Kind 12 ends the animator and logs only when the FragmentManager check for level 2
        // passes. Any other kind cancels the transition first and then runs the second object.
        switch (this.kind) {
            case 12:
                ((Animator) this.first).end();
                if (FragmentManager.l1l111I1ll(2)) {
                    Log.v("FragmentManager", "Animator from operation " + ((SpecialEffectsController.Operation) this.second) + " has been canceled.");
                }
                break;
            default:
                ((Transition) this.first).cancel();
                ((androidx.fragment.app.IIlll1lIIl) this.second).run();
                break;
        }
    }

                break;
            }
            case 14: {
                EnhancedIntentService enhancedIntentService = (EnhancedIntentService) this.first;
                Intent intent = (Intent) this.second;
                int i2 = EnhancedIntentService.IIIIIll11I;
                enhancedIntentService.IIlll1lIIl(intent);

    @Override
    public final Task then(Object obj) {
        // The Void input is ignored, so the result depends only on the captured container.
        ConfigCacheClient configCacheClient = (ConfigCacheClient) this.first;
        ConfigContainer configContainer = (ConfigContainer) this.second;
        Void unused = (Void) obj;
        HashMap hashMap = ConfigCacheClient.IIl11lIIll;
        // The cache's task field is replaced by an already completed task holding the container,
        // under the cache client's own monitor. The caller gets a separate completed task with the
        // same container.
        synchronized (configCacheClient) {
            configCacheClient.lll1Illll = Tasks.forResult(configContainer);
        }
        return Tasks.forResult(configContainer);
    }

    @Override
    public final Object then(Task task) {
        // Kind 8 hands the task on with 0L and the captured map. Kind 9 records the fetch outcome
        // and passes the task through. Every other kind treats the captured task as a realtime
        // connection attempt.
        switch (this.kind) {
            case 8: {
                ConfigFetchHandler configFetchHandler = (ConfigFetchHandler) this.first;
                HashMap hashMap = (HashMap) this.second;
                final int[] backoffDurations = ConfigFetchHandler.lIl1111l1;
                return configFetchHandler.lI1l1I1ll1(task, 0L, hashMap);
            }
            case 9: {
                applyFetchResult(task);
                return task;
            }
            default: {
                ConfigRealtimeHttpClient configRealtimeHttpClient = (ConfigRealtimeHttpClient) this.first;
                Task task2 = (Task) this.second;
                InputStream inputStream = null;
                InputStream inputStream2 = null;
                Integer responseCode = null;
                try {
                    // A failed connection task becomes an IOException, so it takes the same catch
                    // and finally path as a failed read. In that case responseCode stays null.
                    if (!task2.isSuccessful()) {
                        throw new IOException(task2.getException());
                    }
                    configRealtimeHttpClient.l1II1lIIlI = (HttpURLConnection) task2.getResult();
                    inputStream = configRealtimeHttpClient.l1II1lIIlI.getInputStream();
                    inputStream2 = configRealtimeHttpClient.l1II1lIIlI.getErrorStream();
                    responseCode = configRealtimeHttpClient.l1II1lIIlI.getResponseCode();
                    // Only status 200 sets the state to 8, calls IlII1IlI1l with 0, builds
                    // IllII1l1I1 from the open connection and calls lll1Illll on it. Every other
                    // code is dealt with in finally.
                    if (responseCode == 200) {
                        synchronized (configRealtimeHttpClient) {
                            configRealtimeHttpClient.lll1Illll = 8;
                        }
                        configRealtimeHttpClient.IlII1IlI1l.l1II1lIIlI(0, ConfigSharedPrefsClient.l1II1lIIlI);
                        configRealtimeHttpClient.IllII1l1I1 = configRealtimeHttpClient.IllI111l11(configRealtimeHttpClient.l1II1lIIlI);
                        configRealtimeHttpClient.IllII1l1I1.lll1Illll();
                    }
                } catch (IOException e) {
                    if (configRealtimeHttpClient.IllIl1l1lI) {
                        configRealtimeHttpClient.l1Il1l1I1I();
                    } else {
                        Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", e);
                    }
                } finally {
                    // This runs on every path, and either stream may still be null when the
                    // connection failed before they were read.
                    configRealtimeHttpClient.lI1l1I1ll1(inputStream, inputStream2);
                    configRealtimeHttpClient.lIl1111l1(false);
                    // Retry when in the foreground and there is no response code or a retryable one
                    boolean z = !configRealtimeHttpClient.IllIl1l1lI && (responseCode == null || ConfigRealtimeHttpClient.IIl11lIIll(responseCode));
                    // Example: an IOException before getResponseCode leaves responseCode null.
                    // With IllIl1l1lI false, z is then true and the current time is passed on.
                    if (z) {
                        configRealtimeHttpClient.lIIlI11I1I(new Date(System.currentTimeMillis()));
                    }
                    // This branch is reached for an outcome that is neither a retry nor 200.
                    // Example: a 403 uses text read from a fresh getErrorStream call as the
                    // message. Any other code, such as 500, gets the formatted message, and a null
                    // code prints as null.
                    if (!z && responseCode != 200) {
                        String message = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", responseCode);
                        String errorMessage = responseCode == 403 ? ConfigRealtimeHttpClient.l1II1lIIlI(configRealtimeHttpClient.l1II1lIIlI.getErrorStream()) : message;
                        configRealtimeHttpClient.IllII1l1I1(new FirebaseRemoteConfigServerException(responseCode, errorMessage, 0));
                    } else {
                        // Both a 200 connection and every retry case end here.
                        configRealtimeHttpClient.llllllIllI();
                    }
                }
                // Both fields are cleared only after finally completes, so they are null whenever
                // this method returns normally.
                configRealtimeHttpClient.l1II1lIIlI = null;
                configRealtimeHttpClient.IllII1l1I1 = null;
                // The result is always a completed task holding null, whatever the connection
                // outcome.
                return Tasks.forResult(null);
            }
        }
    }
}
