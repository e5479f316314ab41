// Not built. The branches of unnamed/MultiCallback.java that only run inside library code (ad SDK, Firebase,
// media3, VK ID, AppMetrica, Tracer internals): no app code reaches them, and they read the libraries'
// private members, so they stay out of the build. Moved here as they stood in MultiCallback.
final class MultiCallback {
    }

    @Override
    public final Object execute() {
        Object obj = this.first;
        DefaultScheduler defaultScheduler = (DefaultScheduler) obj;
        TransportContext transportContext = (TransportContext) this.second;
        EventInternal eventInternal = (EventInternal) this.third;
        ((SQLiteEventStore) defaultScheduler.eventStore).persist(transportContext, eventInternal);
        ((JobInfoScheduler) defaultScheduler.workScheduler).schedule(transportContext, 1, false);
        return null;

    @Override
    public final Object then(Task task) {
        // The fields are read into locals once; each case below casts them to its own types.
        int i = this.kind;
        Object obj = this.third;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (i) {
            case 2:
                ConfigRealtimeHttpClient configRealtimeHttpClient = (ConfigRealtimeHttpClient) obj3;
                Task installationAuthTokenTask = (Task) obj2;
                Task installationIdTask = (Task) obj;
                int[] iArr = ConfigRealtimeHttpClient.IIIlIlI1lI;
                // The auth-token task is checked before the installation-ID task, so when both
                // fail the error names the token.
                if (!installationAuthTokenTask.isSuccessful()) {
                    return Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for config update listener connection.", installationAuthTokenTask.getException()));
                } else if (!installationIdTask.isSuccessful()) {
                    return Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for config update listener connection.", installationIdTask.getException()));
                } else {
                    try {
                        URL url = null;
                        try {
                            // A malformed URL is only logged here.
                            url = new URL(configRealtimeHttpClient.lll1Illll(configRealtimeHttpClient.lIIlI11I1I));
                        } catch (MalformedURLException e) {
                            Log.e("FirebaseRemoteConfig", "URL is malformed");
                        }
                        // openConnection does not connect yet. The connection is set up with the
                        // installation ID and token, and the caller receives it unconnected in a
                        // finished task.
                        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
                        String token = ((InstallationTokenResult) installationAuthTokenTask.getResult()).getToken();
                        configRealtimeHttpClient.IIIlI111I(httpURLConnection, (String) installationIdTask.getResult(), token);
                        return Tasks.forResult(httpURLConnection);
                    } catch (IOException e2) {
                        // An IOException while opening or setting up the connection becomes a
                        // failed task with a client exception, not a thrown error.
                        return Tasks.forException(new FirebaseRemoteConfigClientException("Failed to open HTTP stream connection", e2));
                    }
                }
            default:
                FirebaseRemoteConfig firebaseRemoteConfig = (FirebaseRemoteConfig) obj3;
                Task lastFetchTask = (Task) obj2;
                Task lastActivatedFetchTaskLong = (Task) obj;
                // Activation goes ahead only when the last fetch succeeded and produced a
                // container.
                if (lastFetchTask.isSuccessful() && lastFetchTask.getResult() != null) {
                    ConfigContainer lastFetchedConfigs = (ConfigContainer) lastFetchTask.getResult();
                    if (lastActivatedFetchTaskLong.isSuccessful()) {
                        ConfigContainer lastFetchedConfigs2 = (ConfigContainer) lastActivatedFetchTaskLong.getResult();
                        // If the fetched container's lll1Illll matches the one already activated,
                        // nothing is new and the result is FALSE. A failed activated-config task
                        // skips this check, so activation still goes ahead.
                        if (lastFetchedConfigs2 != null && lastFetchedConfigs.lll1Illll.equals(lastFetchedConfigs2.lll1Illll)) {
                            return Tasks.forResult(Boolean.FALSE);
                        }
                    }
                    ConfigCacheClient configCacheClient = firebaseRemoteConfig.IIl11lIIll;
                    Executor executor = configCacheClient.IIlll1lIIl;
                    // The chain first saves the fetched container on the cache client's executor,
                    // using BackgroundTaskCallable kind 1. It then runs MultiCallback2 kind 7 on
                    // the same executor and builds the final result on firebaseRemoteConfig's
                    // lI1l1I1ll1 executor.
                    return Tasks.call(executor, new BackgroundTaskCallable(1, configCacheClient, lastFetchedConfigs)).onSuccessTask(executor, new MultiCallback2(7, configCacheClient, lastFetchedConfigs)).continueWith(firebaseRemoteConfig.lI1l1I1ll1, new ActivateResultContinuation(firebaseRemoteConfig));
                }
                // A failed fetch, or one that produced no container, reports FALSE without
                // touching the cache.
                return Tasks.forResult(Boolean.FALSE);
        }
    }
}
