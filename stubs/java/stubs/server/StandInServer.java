/*
 * Stand-in for the app's backend: a small HTTP server on loopback for runs and tests, not a product
 * server. It serves every method of the app's API interfaces (com.lanvolix.anixartd.network.api.*),
 * found on the class path and routed by their Retrofit annotations, keeps its state in memory
 * (Store), seeded from stubs/data/seed.json (or the file in system property "stubs.seed"), and
 * computes each reply from that state and the request (Handlers). It also answers the start-up URL
 * check: ConfigApi's URL list points at this server, and HEAD on any path answers 200.
 */
package stubs.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.databind.node.TextNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public final class StandInServer {

    static final String API_PACKAGE = "com.lanvolix.anixartd.network.api";
    static final ObjectMapper JSON = new ObjectMapper();

    private final HttpServer http;
    private final ExecutorService executor;
    private final List<Route> routes = new ArrayList<>();
    final Store store;
    final Handlers handlers;

    private StandInServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
        this.handlers = new Handlers(store);
        this.executor = Executors.newFixedThreadPool(4);
        for (Class<?> api : apiInterfaces()) {
            for (Method method : api.getMethods()) {
                Route route = Route.of(api, method);
                if (route != null) routes.add(route);
            }
        }
        // A path with more fixed segments wins over a template that would also match it.
        routes.sort((a, b) -> b.literalCount - a.literalCount);
        http.createContext("/", this::handle);
        http.setExecutor(executor);
    }

    /** Starts the server on 127.0.0.1 (port 0 = any free port), seeded from the given file or the default one. */
    public static StandInServer start(int port, Path seedOrNull) throws IOException {
        Path seed = seedOrNull != null ? seedOrNull
                : Paths.get(System.getProperty("stubs.seed", "stubs/data/seed.json"));
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        StandInServer server = new StandInServer(http, new Store(JSON.readTree(seed.toFile())));
        server.store.baseUrl = server.baseUrl();
        // Releases seeded without a poster get one from this server (the more sheet's shortcut needs a picture).
        for (ObjectNode release : server.store.releases.values()) {
            if (release.path("image").asText().isEmpty()) release.put("image", server.baseUrl() + "poster/" + release.path("id").asText());
            // Screenshots seeded as this server's paths (poster/N) get its address.
            JsonNode shots = release.path("screenshot_images");
            for (int i = 0; i < shots.size(); i++) ((ArrayNode) shots).set(i, TextNode.valueOf(server.baseUrl() + shots.get(i).asText()));
        }
        // Avatars seeded as this server's paths (poster/N) get its address: the image viewer fetches and saves them.
        for (ObjectNode profile : server.store.profiles.values()) {
            String avatar = profile.path("avatar").asText();
            if (!avatar.isEmpty() && !avatar.startsWith("http")) profile.put("avatar", server.baseUrl() + avatar);
        }
        http.start();
        return server;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The codes this server "e-mailed" (sign-up, resend, password restore), by address, newest last. */
    public List<String> mailbox(String email) {
        synchronized (store) {
            return new ArrayList<>(store.mailbox.getOrDefault(email, List.of()));
        }
    }

    /** "Interface.method" of each routed API method that has no handler (empty when all are served). */
    public List<String> unserved() {
        List<String> out = new ArrayList<>();
        for (Route r : routes) if (!handlers.has(r.key)) out.add(r.key);
        return out;
    }

    /** A release's poster: one solid colour, told apart by the release id. */
    private static byte[] poster(long id) throws IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(60, 90, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int rgb = java.awt.Color.HSBtoRGB((id * 0.27f) % 1f, 0.5f, 0.8f);
        for (int x = 0; x < image.getWidth(); x++) for (int y = 0; y < image.getHeight(); y++) image.setRGB(x, y, rgb);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String verb = ex.getRequestMethod();
            String path = ex.getRequestURI().getRawPath().replaceAll("^/+", "");
            String[] segments = path.isEmpty() ? new String[0] : path.split("/");
            Map<String, List<String>> query = decodeForm(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            if (segments.length == 2 && segments[0].equals("files") && verb.equals("GET")) {
                byte[] file;
                synchronized (store) {
                    file = store.files.get(segments[1]);
                }
                send(ex, file == null ? 404 : 200, file == null ? new byte[0] : file, "application/octet-stream");
                return;
            }
            if (segments.length == 2 && segments[0].equals("poster") && verb.equals("GET")) {
                send(ex, 200, poster(Long.parseLong(segments[1])), "image/png");
                return;
            }
            if (segments.length == 2 && segments[0].equals("kodik")) {
                kodik(ex, segments[1], body);
                return;
            }
            if (segments.length >= 2 && segments[0].equals("video") && segments[1].matches("\\d+") && verb.equals("GET")) {
                video(ex, segments[1]);
                return;
            }
            for (Route route : routes) {
                if (!route.verb.equals(verb)) continue;
                String[] pathValues = route.match(segments);
                if (pathValues == null) continue;
                Call call = route.bind(pathValues, query, body, ex.getRequestHeaders().getFirst("Content-Type"));
                Object reply;
                synchronized (store) {
                    call.viewer = store.sessions.get(call.token);
                    if (call.viewer != null && store.profiles.containsKey(call.viewer)) {
                        store.profiles.get(call.viewer).put("_last_activity_time", Store.now());
                    }
                    reply = handlers.call(route.key, call);
                }
                if (Boolean.getBoolean("stubs.log")) System.out.println("stand-in: " + verb + " " + path + " " + route.key + " -> " + String.valueOf(reply).substring(0, Math.min(160, String.valueOf(reply).length())));
                if (reply == null) {
                    send(ex, 501, ("no handler for " + route.key).getBytes(StandardCharsets.UTF_8), "text/plain");
                } else {
                    send(ex, 200, verb.equals("HEAD") ? new byte[0] : JSON.writeValueAsBytes(reply), "application/json");
                }
                return;
            }
            // The start-up probe sends HEAD to the API's base URL: this server is up.
            send(ex, verb.equals("HEAD") ? 200 : 404, new byte[0], "text/plain");
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8), "text/plain");
        } finally {
            ex.close();
        }
    }

    /**
     * The partner player's side (the toggles point the app here): "ad", its advert page, which calls
     * KodikInterface.advertEnded() when it is over; "links", the stream links of the partner episode page
     * posted as "link", one per height, each this server's stream of that episode.
     */
    private void kodik(HttpExchange ex, String page, byte[] body) throws IOException {
        if (page.equals("ad")) {
            send(ex, 200, ("<html><body><p>Advert</p><script>setTimeout(function () { KodikInterface.advertEnded(); }, 5000);</script>"
                    + "</body></html>").getBytes(StandardCharsets.UTF_8), "text/html");
            return;
        }
        String link = decodeForm(new String(body, StandardCharsets.UTF_8)).getOrDefault("link", List.of("")).get(0);
        Long id = null;
        synchronized (store) {
            for (JsonNode e : store.episodes.values()) if (e.path("url").asText().equals(link)) id = e.path("id").asLong();
        }
        System.out.println("stand-in kodik links: " + link + " -> episode " + id);
        if (id == null) {
            send(ex, 404, new byte[0], "text/plain");
            return;
        }
        ObjectNode links = JSON.createObjectNode();
        for (int height : new int[]{360, 720}) links.put(height + "", store.baseUrl + "video/" + id + "/" + height + ".mp4");
        send(ex, 200, JSON.writeValueAsBytes(JSON.createObjectNode().set("links", links)), "application/json");
    }

    /**
     * An episode's stream: a WAV as long as its release's episodes (the "duration" minutes), a quiet
     * tone at 8 kHz, 8-bit mono, written as it is read (a player reads ahead only as far as it buffers).
     */
    private void video(HttpExchange ex, String episodeId) throws IOException {
        int minutes;
        synchronized (store) {
            JsonNode episode = store.episodes.get(Long.parseLong(episodeId));
            if (episode == null) {
                send(ex, 404, new byte[0], "text/plain");
                return;
            }
            minutes = store.releases.get(episode.path("_release").asLong()).path("duration").asInt(24);
        }
        int rate = 8000, data = minutes * 60 * rate;
        java.nio.ByteBuffer header = java.nio.ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + data).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(data);
        System.out.println("stand-in video: episode " + episodeId + ", " + minutes + " min");
        ex.getResponseHeaders().set("Content-Type", "audio/wav");
        ex.sendResponseHeaders(200, 44L + data);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(header.array());
            byte[] chunk = new byte[rate];
            for (int i = 0; i < rate; i++) chunk[i] = (byte) (128 + 8 * Math.sin(2 * Math.PI * 440 * i / rate));
            for (int written = 0; written < data; written += rate) out.write(chunk, 0, Math.min(rate, data - written));
        } catch (IOException closed) {
            // the player stopped reading (it closed the stream or seeks elsewhere)
        }
    }

    private static void send(HttpExchange ex, int status, byte[] body, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean empty = ex.getRequestMethod().equals("HEAD") || body.length == 0;
        ex.sendResponseHeaders(status, empty ? -1 : body.length);
        if (!empty) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    static Map<String, List<String>> decodeForm(String raw) {
        Map<String, List<String>> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            out.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }
        return out;
    }

    /** The API interfaces that the app declares, found in its package on the class path. */
    static List<Class<?>> apiInterfaces() {
        TreeSet<String> names = new TreeSet<>();
        ClassLoader loader = StandInServer.class.getClassLoader();
        String dir = API_PACKAGE.replace('.', '/');
        try {
            Enumeration<URL> urls = loader.getResources(dir);
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                if (url.getProtocol().equals("file")) {
                    String[] files = new File(url.toURI()).list();
                    if (files != null) for (String f : files) addClassName(names, f);
                } else if (url.getProtocol().equals("jar")) {
                    JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                        String entry = e.nextElement().getName();
                        if (entry.startsWith(dir + "/") && entry.indexOf('/', dir.length() + 1) < 0) {
                            addClassName(names, entry.substring(dir.length() + 1));
                        }
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot list " + API_PACKAGE, e);
        }
        List<Class<?>> out = new ArrayList<>();
        for (String name : names) {
            try {
                Class<?> c = Class.forName(API_PACKAGE + "." + name, false, loader);
                if (c.isInterface()) out.add(c);
            } catch (ClassNotFoundException | LinkageError ignored) {
                // Not loadable here: not one of the app's API interfaces.
            }
        }
        return out;
    }

    private static void addClassName(TreeSet<String> names, String file) {
        if (file.endsWith(".class") && !file.contains("$")) names.add(file.substring(0, file.length() - 6));
    }

    /** One API method: its HTTP verb, path template and how its parameters are taken from a request. */
    static final class Route {
        final String key;
        final String verb;
        final String[] template;
        final int literalCount;
        final String[][] params; // per parameter: {kind, name}

        private Route(String key, String verb, String path, String[][] params) {
            this.key = key;
            this.verb = verb;
            int q = path.indexOf('?');
            String clean = (q < 0 ? path : path.substring(0, q)).replaceAll("^/+", "").replaceAll("/+$", "");
            this.template = clean.isEmpty() ? new String[0] : clean.split("/");
            int literals = 0;
            for (String s : template) if (!s.startsWith("{")) literals++;
            this.literalCount = literals;
            this.params = params;
        }

        static Route of(Class<?> api, Method method) {
            String verb = null;
            String path = null;
            for (Annotation a : method.getAnnotations()) {
                String type = a.annotationType().getName();
                if (!type.startsWith("retrofit2.http.")) continue;
                String simple = a.annotationType().getSimpleName();
                if (simple.equals("HTTP")) {
                    verb = (String) attribute(a, "method");
                    path = (String) attribute(a, "path");
                } else if (List.of("GET", "POST", "PUT", "DELETE", "PATCH", "HEAD", "OPTIONS").contains(simple)) {
                    verb = simple;
                    path = (String) attribute(a, "value");
                }
            }
            if (verb == null) return null;
            Annotation[][] annotations = method.getParameterAnnotations();
            String[][] params = new String[annotations.length][];
            for (int i = 0; i < annotations.length; i++) {
                params[i] = new String[]{"none", ""};
                for (Annotation a : annotations[i]) {
                    if (!a.annotationType().getName().startsWith("retrofit2.http.")) continue;
                    String kind = a.annotationType().getSimpleName();
                    Object name = kind.equals("Body") || kind.equals("QueryMap") || kind.equals("FieldMap")
                            || kind.equals("Url") || kind.equals("PartMap") || kind.equals("HeaderMap")
                            ? "" : attribute(a, "value");
                    params[i] = new String[]{kind, String.valueOf(name)};
                }
            }
            return new Route(api.getSimpleName() + "." + method.getName(), verb, path, params);
        }

        private static Object attribute(Annotation a, String name) {
            try {
                return a.annotationType().getMethod(name).invoke(a);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        /** The path values of this route's "{...}" segments, or null if the path doesn't fit. */
        String[] match(String[] segments) {
            if (segments.length != template.length) return null;
            List<String> values = new ArrayList<>();
            for (int i = 0; i < template.length; i++) {
                if (template[i].startsWith("{")) {
                    values.add(template[i].substring(1, template[i].length() - 1));
                    values.add(URLDecoder.decode(segments[i].replace("+", "%2B"), StandardCharsets.UTF_8));
                } else if (!template[i].equals(segments[i])) {
                    return null;
                }
            }
            return values.toArray(new String[0]);
        }

        Call bind(String[] pathValues, Map<String, List<String>> query, byte[] body, String contentType) throws IOException {
            Map<String, String> path = new LinkedHashMap<>();
            for (int i = 0; i < pathValues.length; i += 2) path.put(pathValues[i], pathValues[i + 1]);
            String type = contentType == null ? "" : contentType;
            Map<String, List<String>> fields = type.startsWith("application/x-www-form-urlencoded")
                    ? decodeForm(new String(body, StandardCharsets.UTF_8)) : Map.of();
            Map<String, byte[]> parts = type.startsWith("multipart/") ? Multipart.parse(body, type) : Map.of();
            Call call = new Call();
            call.args = new Object[params.length];
            // A MultipartBody.Part parameter has no name in its annotation: it takes the parts in order.
            Map<String, byte[]> rest = new LinkedHashMap<>(parts);
            for (String[] p : params) if (p[0].equals("Part")) rest.remove(p[1]);
            java.util.Iterator<byte[]> unnamedParts = rest.values().iterator();
            for (int i = 0; i < params.length; i++) {
                String kind = params[i][0];
                String name = params[i][1];
                Object value = switch (kind) {
                    case "Path" -> path.get(name);
                    case "Query" -> first(query.get(name));
                    case "QueryMap" -> query;
                    case "Field" -> first(fields.get(name));
                    case "FieldMap" -> fields;
                    case "Part" -> name.isEmpty() ? (unnamedParts.hasNext() ? unnamedParts.next() : null) : parts.get(name);
                    case "PartMap" -> parts;
                    case "Body" -> body.length == 0 ? null : readBody(body, parts);
                    default -> null;
                };
                call.args[i] = value;
                if (!name.isEmpty()) call.named.put(name, value);
            }
            Object token = call.named.get("token");
            call.token = token instanceof String s ? s : first(query.get("token"));
            return call;
        }

        private static Object readBody(byte[] body, Map<String, byte[]> parts) throws IOException {
            if (!parts.isEmpty()) return parts;
            return JSON.readTree(body);
        }

        private static String first(List<String> values) {
            return values == null || values.isEmpty() ? null : values.get(0);
        }
    }

    /** One incoming API call: its arguments by position (as the interface declares them) and by name. */
    public static final class Call {
        Object[] args;
        final Map<String, Object> named = new LinkedHashMap<>();
        String token;
        Long viewer;

        String s(int i) {
            if (i >= args.length || args[i] == null) return null;
            return args[i] instanceof JsonNode n ? n.asText() : args[i] instanceof byte[] b
                    ? new String(b, StandardCharsets.UTF_8) : String.valueOf(args[i]);
        }

        long l(int i) {
            String s = s(i);
            return s == null || s.isEmpty() || s.equals("null") ? 0 : Long.parseLong(s.trim());
        }

        int n(int i) {
            return (int) l(i);
        }

        boolean b(int i) {
            return Boolean.parseBoolean(s(i));
        }

        /** The JSON body (or an empty object when the call has none at that position). */
        JsonNode body(int i) {
            return i < args.length && args[i] instanceof JsonNode n ? n : JSON.createObjectNode();
        }

        byte[] bytes(int i) {
            return i < args.length && args[i] instanceof byte[] b ? b : null;
        }
    }

    /** Reads multipart/form-data bodies: the bytes of each part by its name. */
    static final class Multipart {
        static Map<String, byte[]> parse(byte[] body, String contentType) {
            Map<String, byte[]> parts = new LinkedHashMap<>();
            int b = contentType.indexOf("boundary=");
            if (b < 0) return parts;
            byte[] boundary = ("--" + contentType.substring(b + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, boundary, 0);
            while (pos >= 0) {
                int start = pos + boundary.length + 2;
                int next = indexOf(body, boundary, start);
                if (next < 0 || start >= body.length) break;
                int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                String headers = new String(body, start, Math.max(0, headersEnd - start), StandardCharsets.UTF_8);
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
                if (headersEnd > 0 && m.find()) {
                    parts.put(m.group(1), java.util.Arrays.copyOfRange(body, headersEnd + 4, Math.max(headersEnd + 4, next - 2)));
                }
                pos = next;
            }
            return parts;
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
                return i;
            }
            return -1;
        }
    }

    /** Runs the server alone until killed: java stubs.server.StandInServer [port] [seed]. */
    public static void main(String[] args) throws IOException {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0,
                args.length > 1 ? Paths.get(args[1]) : null);
        System.out.println("stand-in server at " + server.baseUrl() + " (" + server.routes.size() + " API methods)");
        List<String> unserved = server.unserved();
        if (!unserved.isEmpty()) System.out.println("without handler: " + unserved);
    }
}
