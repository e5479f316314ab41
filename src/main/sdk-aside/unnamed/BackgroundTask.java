// Not built. The branches of unnamed/BackgroundTask.java that only run inside library code (ad SDK, Firebase,
// media3, VK ID, AppMetrica, Tracer internals): no app code reaches them, and they read the libraries'
// private members, so they stay out of the build. Moved here as they stood in BackgroundTask.
final class BackgroundTask {
        if (id == 0) {
            return ((B0) this.payload).p();
        } else if (id == 1) {
            // The storage client is also the lock, so this read never overlaps other code
            // synchronized on the same instance.
            Object lock = (ConfigStorageClient) this.payload;
            synchronized (lock) {
                FileInputStream input = null;
                Object container = null;
                try {
                    Context context = ((ConfigStorageClient) lock).IIlll1lIIl;
                    String fileName = ((ConfigStorageClient) lock).lI1l1I1ll1;
                    input = context.openFileInput(fileName);
                    // The file is read into one buffer sized by available(), and the bytes are
                    // decoded as UTF-8 JSON.
                    int size = input.available();
                    byte[] bytes = new byte[size];
                    input.read(bytes, 0, size);
                    String json = new String(bytes, "UTF-8");
                    JSONObject root = new JSONObject(json);
                    container = ConfigContainer.IIlll1lIIl(root);
                } catch (JSONException | FileNotFoundException exception) {
                    // A missing or malformed file yields no container
                } catch (Throwable throwable) {
                    // Close before rethrowing so a failed read does not leave the file open.
                    if (input != null) {
                        input.close();
                    }
                    throw throwable;
                }
                if (input != null) {
                    input.close();
                }
                // Null when the file is absent or not valid JSON.
                return container;
            }
        } else if (id == 2) {
            byte[] bytes = (byte[]) this.payload;
            Supplier supplier = DataSourceBitmapLoader.lll1Illll;
            // Decodes the whole array, from offset zero to bytes.length.
            return BitmapUtil.IIlll1lIIl(bytes.length, bytes);
        } else if (id == 3) {
            FirebaseInstallations lock1 = (FirebaseInstallations) this.payload;
            FirebaseApp firebaseApp = lock1.IIlll1lIIl;
            Object lock2 = FirebaseInstallations.IllI111l11;
            lock1.IllI111l11(null);
            PersistedInstallationEntry entry = lock1.IllIl1l1lI();
            // Entries failing this check are stored without any server call. Only the other branch
            // sends a DELETE.
            if (!entry.l1Il1l1I1I()) {
                lock1.IllII1l1I1(entry.lIIlI11I1I());
            } else {
                FirebaseInstallationServiceClient client = lock1.lI1l1I1ll1;
                firebaseApp.IIlll1lIIl();
                String apiKey = firebaseApp.lll1Illll.IIlll1lIIl;
                String fid = entry.lll1Illll();
                firebaseApp.IIlll1lIIl();
                String projectId = firebaseApp.lll1Illll.IllII1l1I1;
                String authToken = entry.IIl11lIIll();
                // Builds the resource path "projects/<projectId>/installations/<fid>", for example
                // "projects/p1/installations/abc".
                StringBuilder builder = new StringBuilder();
                builder.append("projects/");
                builder.append(projectId);
                builder.append("/installations/");
                builder.append(fid);
                URL url = FirebaseInstallationServiceClient.lll1Illll(builder.toString());
                // attempt takes the values 0 and 1 only, so at most two DELETE requests are sent.
                attempt = 0;
                // One retry on I/O errors, rate limiting or server errors
                while (attempt <= 1) {
                    // Tags this thread's sockets for traffic accounting. Every exit path clears
                    // the tag again.
                    TrafficStats.setThreadStatsTag(32770);
                    HttpURLConnection conn = client.IllIl1l1lI(url, apiKey);
                    boolean deleted = false;
                    try {
                        conn.setRequestMethod("DELETE");
                        StringBuilder authHeader = new StringBuilder();
                        authHeader.append("FIS_v2 ");
                        authHeader.append(authToken);
                        conn.addRequestProperty("Authorization", authHeader.toString());
                        int code = conn.getResponseCode();
                        // 200, 401 and 404 all count as done, and the local entry is then updated.
                        if (code == 200 || code == 401 || code == 404) {
                            deleted = true;
                        } else {
                            FirebaseInstallationServiceClient.IIl11lIIll(conn, null, apiKey, projectId);
                            // Only 429 and 5xx fall through to another attempt. Any other code,
                            // such as 400, throws at once without a retry. 503 retries.
                            if (code != 429 && (code < 500 || code >= 600)) {
                                Log.e("Firebase-Installations", "Firebase Installations can not communicate with Firebase server APIs due to invalid configuration. Please update your Firebase initialization process and set valid Firebase options (API key, Project ID, Application ID) when initializing Firebase.");
                                throw new FirebaseInstallationsException("Bad config while trying to delete FID");
                            }
                        }
                    } catch (IOException exception) {
                        // retried below
                    } catch (Throwable throwable) {
                        // Disconnect and untag before rethrowing, so neither outlives the failed
                        // call.
                        conn.disconnect();
                        TrafficStats.clearThreadStatsTag();
                        throw throwable;
                    }
                    conn.disconnect();
                    TrafficStats.clearThreadStatsTag();
                    // The local entry changes only after the server answered with an accepted
                    // code.
                    if (deleted) {
                        lock1.IllII1l1I1(entry.lIIlI11I1I());
                        return null;
                    }
                    attempt++;
                }
                // Reached when both attempts ended in an IOException, 429 or 5xx.
                throw new FirebaseInstallationsException("Firebase Installations Service is unavailable. Please try again later.");
            }
            return null;
        } else if (id == 4) {

        } else if (id == 5) {
            return ((RemoteConfigComponent) this.payload).lll1Illll();
}
