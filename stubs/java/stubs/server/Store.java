/*
 * Part of the stand-in for the app's backend (see StandInServer): its whole state, in memory, seeded
 * from the data file, and how each kind of entity is shown to a given viewer. Fields of a stored
 * entity whose name starts with "_" are the server's own bookkeeping and are not sent.
 */
package stubs.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.function.ToLongFunction;

final class Store {

    static final int PAGE_SIZE = 25;

    /** Friend states between two profiles, as ordered by id (first = the smaller id), and their JSON names. */
    static final int FRIEND = 0, PENDING_FIRST_SECOND = 1, PENDING_SECOND_FIRST = 2;
    static final String[] FRIEND_STATUS_NAMES = {"FRIEND", "PENDING_FIRST_SECOND", "PENDING_SECOND_FIRST"};

    String baseUrl = "";
    final ObjectNode config;
    private long nextId = 100_000;

    // accounts and sessions
    final Map<Long, ObjectNode> accounts = new LinkedHashMap<>(); // login, email, password, provider ids
    final Map<Long, ObjectNode> profiles = new LinkedHashMap<>();
    final Map<String, Long> sessions = new HashMap<>();
    final Map<String, ObjectNode> pending = new HashMap<>(); // sign-ups and restores waiting for their code, by hash
    final Map<String, List<String>> mailbox = new HashMap<>();

    // catalogue
    final Map<Long, ObjectNode> releases = new LinkedHashMap<>();
    final Map<Long, ObjectNode> types = new LinkedHashMap<>();
    final Map<Long, ObjectNode> sources = new LinkedHashMap<>();
    final Map<Long, ObjectNode> episodes = new LinkedHashMap<>();
    final Map<Long, ObjectNode> videos = new LinkedHashMap<>();
    final Map<Long, ObjectNode> badges = new LinkedHashMap<>();
    final Map<Long, ObjectNode> themes = new LinkedHashMap<>();

    // what each profile did with releases
    final Map<Long, Map<Long, Integer>> lists = new HashMap<>(); // profile -> release -> list status
    final Map<Long, Set<Long>> favorites = new HashMap<>();
    final Map<Long, List<ObjectNode>> history = new HashMap<>();
    final Map<Long, Set<Long>> watched = new HashMap<>(); // profile -> episode ids
    final Map<String, Long> watchTimes = new HashMap<>(); // "episode:profile" -> when it was last marked watched
    final Map<Long, Map<Long, Integer>> releaseVotes = new HashMap<>(); // release -> profile -> 1..5
    final Map<String, Long> releaseVoteTimes = new HashMap<>(); // "release:profile" -> when the rating was given
    final Map<Long, Set<Long>> videoFavorites = new HashMap<>();
    final Map<Long, Map<Long, Set<Long>>> typeNotifications = new HashMap<>(); // profile -> release -> types
    final Map<Long, Set<Long>> pinnedTypes = new HashMap<>();
    final Map<Long, Set<Long>> hiddenWidgets = new HashMap<>();

    // social
    final Map<Long, ObjectNode> comments = new LinkedHashMap<>(); // _kind release|collection|article, _target, _profile
    final Map<Long, Map<Long, Integer>> commentVotes = new HashMap<>();
    final Map<Long, ObjectNode> collections = new LinkedHashMap<>(); // _creator, _releases
    final Map<Long, Set<Long>> favoriteCollections = new HashMap<>();
    final Map<String, Integer> friendships = new HashMap<>(); // "small:big" -> FRIEND / PENDING_*
    final Map<Long, Set<Long>> hiddenRequests = new HashMap<>();
    final Map<Long, Set<Long>> blocked = new HashMap<>();
    final Map<Long, List<Long>> ownedBadges = new HashMap<>();
    final Map<Long, List<Long>> showcase = new HashMap<>();
    final Map<Long, List<ObjectNode>> notifications = new HashMap<>();
    final Map<Long, ObjectNode> notificationPreferences = new HashMap<>();
    final Map<Long, List<ObjectNode>> loginHistory = new HashMap<>();
    final Map<Long, ObjectNode> deletions = new HashMap<>();
    final List<ObjectNode> appeals = new ArrayList<>();

    // channels and articles
    final Map<Long, ObjectNode> channels = new LinkedHashMap<>(); // _owner
    final Map<Long, Set<Long>> subscriptions = new HashMap<>(); // channel -> profiles
    final Map<Long, Set<Long>> channelMutes = new HashMap<>(); // profile -> channels
    final Map<Long, Map<Long, ObjectNode>> channelBlocks = new HashMap<>(); // channel -> profile -> block
    final Map<Long, Map<Long, Integer>> permissions = new HashMap<>(); // channel -> profile -> permission
    final Map<String, Long> permissionTimes = new HashMap<>(); // "channel:profile" -> when the permission was given
    final Map<Long, ObjectNode> articles = new LinkedHashMap<>(); // _channel, _author, _repost
    final Map<Long, Map<Long, Integer>> articleVotes = new HashMap<>();
    final Map<Long, Set<Long>> articleMutes = new HashMap<>(); // profile -> articles
    final Map<Long, ObjectNode> suggestions = new LinkedHashMap<>();
    final Map<Long, Long> articleHits = new HashMap<>();

    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, Long> achievementCodes = new HashMap<>(); // claim code -> badge id

    Store(JsonNode seed) {
        config = seed.path("config").isObject() ? (ObjectNode) seed.get("config").deepCopy()
                : StandInServer.JSON.createObjectNode();
        for (JsonNode a : seed.path("accounts")) {
            ObjectNode profile = ((ObjectNode) a.path("profile").deepCopy());
            long id = a.path("id").asLong();
            profile.put("id", id).put("login", a.path("login").asText());
            profiles.put(id, defaults(profile));
            accounts.put(id, obj().put("login", a.path("login").asText()).put("email", a.path("email").asText())
                    .put("password", a.path("password").asText()));
            for (JsonNode b : a.path("badges")) ownedBadges.computeIfAbsent(id, k -> new ArrayList<>()).add(b.asLong());
        }
        putAll(types, seed.path("types"));
        putAll(badges, seed.path("badges"));
        putAll(themes, seed.path("themes"));
        putAll(videos, seed.path("release_videos"));
        for (JsonNode r : seed.path("releases")) {
            ObjectNode release = ((ObjectNode) r.deepCopy());
            release.remove("sources");
            releases.put(release.path("id").asLong(), release);
            for (JsonNode s : r.path("sources")) {
                ObjectNode source = obj().put("id", s.path("id").asLong()).put("name", s.path("name").asText())
                        .put("_release", release.path("id").asLong()).put("_type", s.path("type_id").asLong());
                sources.put(source.path("id").asLong(), source);
                for (int i = 1; i <= s.path("episodes").asInt(); i++) {
                    long id = source.path("id").asLong() * 1000 + i;
                    episodes.put(id, obj().put("id", id).put("position", i).put("name", i + "")
                            .put("url", s.has("url") ? s.path("url").asText() + i : "video/" + id).put("_source", source.path("id").asLong())
                            .put("_release", release.path("id").asLong()));
                }
            }
        }
        for (JsonNode c : seed.path("channels")) {
            ObjectNode channel = (ObjectNode) c.deepCopy();
            channels.put(channel.path("id").asLong(), channel);
            permissions.computeIfAbsent(channel.path("id").asLong(), k -> new HashMap<>())
                    .put(channel.path("_owner").asLong(), 2);
        }
        putAll(articles, seed.path("articles"));
        putAll(suggestions, seed.path("suggestions"));
        putAll(collections, seed.path("collections"));
        putAll(comments, seed.path("comments"));
        for (JsonNode l : seed.path("lists")) {
            lists.computeIfAbsent(l.path("profile").asLong(), k -> new LinkedHashMap<>())
                    .put(l.path("release").asLong(), l.path("status").asInt());
        }
        for (JsonNode f : seed.path("favorites")) {
            favorites.computeIfAbsent(f.path("profile").asLong(), k -> new LinkedHashSet<>()).add(f.path("release").asLong());
        }
        for (JsonNode f : seed.path("friends")) friendships.put(pair(f.get(0).asLong(), f.get(1).asLong()), FRIEND);
        // A request waiting: [from, to].
        for (JsonNode f : seed.path("friend_requests")) friendships.put(pair(f.get(0).asLong(), f.get(1).asLong()),
                f.get(0).asLong() < f.get(1).asLong() ? PENDING_FIRST_SECOND : PENDING_SECOND_FIRST);
        seed.path("achievement_codes").fields().forEachRemaining(e -> achievementCodes.put(e.getKey(), e.getValue().asLong()));
    }

    private static void putAll(Map<Long, ObjectNode> into, JsonNode items) {
        for (JsonNode item : items) into.put(item.path("id").asLong(), (ObjectNode) item.deepCopy());
    }

    static ObjectNode obj() {
        return StandInServer.JSON.createObjectNode();
    }

    long newId() {
        return ++nextId;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static ObjectNode defaults(ObjectNode profile) {
        if (!profile.has("avatar")) profile.put("avatar", "");
        if (!profile.has("status")) profile.put("status", "");
        if (!profile.has("register_date")) profile.put("register_date", now());
        for (String f : List.of("rating_score", "privilege_level")) if (!profile.has(f)) profile.put(f, 0);
        for (String f : List.of("vk_page", "tg_page", "inst_page", "tt_page", "discord_page")) {
            if (!profile.has(f)) profile.put(f, "");
        }
        return profile;
    }

    /** One profile's vote as the app sends it (2 like, 1 dislike), kept as +1 or -1; the same vote again takes it back. */
    static void cast(Map<Long, Integer> votes, long profile, int sent) {
        int vote = sent == 2 ? 1 : sent == 1 ? -1 : 0;
        if (vote == 0 || Integer.valueOf(vote).equals(votes.get(profile))) votes.remove(profile);
        else votes.put(profile, vote);
    }

    /** A kept vote in the app's form: 2 like, 1 dislike, 0 none. */
    static int shown(int vote) {
        return vote > 0 ? 2 : vote < 0 ? 1 : 0;
    }

    static String pair(long a, long b) {
        return Math.min(a, b) + ":" + Math.max(a, b);
    }

    /** The friend state of two profiles, or null when they are neither friends nor asked. */
    Integer friendStatus(long a, long b) {
        return friendships.get(pair(a, b));
    }

    static <T> Set<T> set(Map<Long, Set<T>> map, long key) {
        return map.computeIfAbsent(key, k -> new LinkedHashSet<>());
    }

    // ---- views -------------------------------------------------------------------------------

    /** A stored entity without the server's own fields. */
    static ObjectNode clean(ObjectNode stored) {
        ObjectNode out = stored.deepCopy();
        for (Iterator<String> it = out.fieldNames(); it.hasNext(); ) if (it.next().startsWith("_")) it.remove();
        return out;
    }

    ObjectNode profile(long id, Long viewer) {
        ObjectNode stored = profiles.get(id);
        if (stored == null) return null;
        ObjectNode p = clean(stored);
        Map<Long, Integer> list = lists.getOrDefault(id, Map.of());
        String[] counts = {"watching_count", "plan_count", "completed_count", "hold_on_count", "dropped_count"};
        for (int status = 1; status <= 5; status++) {
            final int s = status;
            p.put(counts[status - 1], list.values().stream().filter(v -> v == s).count());
        }
        p.put("favorite_count", favorites.getOrDefault(id, Set.of()).size());
        p.put("comment_count", comments.values().stream().filter(c -> c.path("_profile").asLong() == id).count());
        p.put("collection_count", collections.values().stream().filter(c -> c.path("_creator").asLong() == id).count());
        p.put("friend_count", friendships.entrySet().stream().filter(e -> e.getValue() == FRIEND
                && List.of(e.getKey().split(":")).contains(id + "")).count());
        p.put("video_count", videoFavorites.getOrDefault(id, Set.of()).size());
        p.put("is_blocked", viewer != null && blocked.getOrDefault(viewer, Set.of()).contains(id));
        p.put("is_me_blocked", viewer != null && blocked.getOrDefault(id, Set.of()).contains(viewer));
        Integer friend = viewer == null ? null : friendStatus(viewer, id);
        if (friend == null) p.putNull("friend_status"); else p.put("friend_status", FRIEND_STATUS_NAMES[friend]);
        p.setAll(profileCompact(id));
        if (stored.has("_badge")) p.set("badge", badge(stored.path("_badge").asLong(), viewer));
        p.put("badge_count", ownedBadges.getOrDefault(id, List.of()).size());
        ObjectNode deletion = deletions.get(id);
        p.put("is_deletion_requested", deletion != null);
        p.put("deletion_requested_at", deletion == null ? 0 : deletion.path("requested_at").asLong());
        p.put("deletion_delete_at", deletion == null ? 0 : deletion.path("delete_at").asLong());
        p.put("is_deleted", deletion != null && deletion.path("delete_at").asLong() <= now());
        p.put("is_incognito", stored.path("_incognito").asBoolean());
        p.put("is_stats_hidden", stored.path("_privacy_stats").asInt() != 0);
        p.put("is_counts_hidden", stored.path("_privacy_counts").asInt() != 0);
        p.put("is_social_hidden", stored.path("_privacy_social").asInt() != 0);
        p.put("is_friend_requests_disallowed", stored.path("_privacy_friend_requests").asInt() != 0);
        p.put("watched_episode_count", watched.getOrDefault(id, Set.of()).size());
        // Minutes: each watched episode counts its release's episode length.
        p.put("watched_time", watched.getOrDefault(id, Set.of()).stream()
                .mapToLong(e -> releases.get(episodes.get(e).path("_release").asLong()).path("duration").asLong()).sum());
        p.put("last_activity_time", stored.path("_last_activity_time").asLong());
        // Each genre's share of the genres of the releases in the profile's lists.
        Map<String, Integer> genres = new LinkedHashMap<>();
        for (long release : list.keySet()) {
            for (String genre : releases.get(release).path("genres").asText().split(",")) {
                if (!genre.isBlank()) genres.merge(genre.trim(), 1, Integer::sum);
            }
        }
        int tags = genres.values().stream().mapToInt(Integer::intValue).sum();
        ArrayNode preferred = p.putArray("preferred_genres");
        genres.forEach((name, n) -> preferred.add(obj().put("name", name).put("percentage", Math.round(100f * n / tags))));
        ArrayNode roles = p.putArray("roles");
        for (JsonNode role : stored.path("_roles")) roles.add(config.path("roles").path(role.asText()));
        ObjectNode theme = themes.get(stored.path("_theme").asLong(1));
        if (theme != null) {
            theme.fields().forEachRemaining(e -> {
                if (e.getKey().startsWith("theme_")) p.set(e.getKey(), e.getValue());
            });
        }
        return p;
    }

    /** The previews of a profile's sections, which only the full profile reply carries. */
    ObjectNode withPreviews(ObjectNode p, long id, Long viewer) {
        ArrayNode collectionsPreview = p.putArray("collections_preview");
        for (ObjectNode c : collections.values()) {
            if (c.path("_creator").asLong() == id && (!c.path("is_private").asBoolean() || Long.valueOf(id).equals(viewer))) {
                collectionsPreview.add(collection(c.path("id").asLong(), viewer));
            }
        }
        ArrayNode votesPreview = p.putArray("votes");
        releaseVotes.forEach((release, votes) -> {
            ObjectNode r = votes.containsKey(id) ? release(release, viewer) : null;
            if (r != null) votesPreview.add(r.put("my_vote", votes.get(id)).put("voted_at", releaseVoteTimes.getOrDefault(release + ":" + id, 0L)));
        });
        ArrayNode commentsPreview = p.putArray("comments_preview");
        for (JsonNode c : newestFirst(filter(comments.values(), cm -> cm.path("_profile").asLong() == id
                && cm.path("_kind").asText().equals("release") && !cm.path("is_deleted").asBoolean()), "timestamp")) {
            commentsPreview.add(comment(c.path("id").asLong(), viewer));
        }
        ArrayNode videosPreview = p.putArray("release_videos_preview");
        for (long videoId : videoFavorites.getOrDefault(id, Set.of())) {
            if (videos.containsKey(videoId)) videosPreview.add(video(videos.get(videoId), viewer));
        }
        ArrayNode badgesPreview = p.putArray("badges_preview");
        List<Long> showcased = showcase.getOrDefault(id, List.of());
        for (long badgeId : ownedBadges.getOrDefault(id, List.of())) {
            ObjectNode b = badge(badgeId, viewer);
            if (b != null) badgesPreview.add(b.put("is_showcased", showcased.contains(badgeId)));
        }
        ArrayNode friendsPreview = p.putArray("friends_preview");
        friendships.forEach((key, status) -> {
            List<String> ids = List.of(key.split(":"));
            if (status == FRIEND && ids.contains(id + "")) {
                friendsPreview.add(profileCompact(Long.parseLong(ids.get(ids.get(0).equals(id + "") ? 1 : 0))));
            }
        });
        ArrayNode lastViewed = p.putArray("history");
        for (ObjectNode h : history.getOrDefault(id, List.of())) {
            ObjectNode r = release(h.path("release_id").asLong(), viewer);
            for (ObjectNode e : episodes.values()) {
                if (r != null && e.path("_release").asLong() == h.path("release_id").asLong() && e.path("_source").asLong() == h.path("source_id").asLong()
                        && e.path("position").asInt() == h.path("position").asInt()) {
                    lastViewed.add(r.put("last_view_timestamp", h.path("timestamp").asLong()).set("last_view_episode", episode(e.path("id").asLong(), viewer)));
                    break;
                }
            }
        }
        p.set("watch_dynamics", watchDynamics(id));
        return p;
    }

    /** The episodes a profile watched on each of the last ten days that has any, oldest first; day 10 is today. */
    ArrayNode watchDynamics(long id) {
        java.time.ZoneId zone = java.time.ZoneId.systemDefault();
        java.time.LocalDate today = java.time.LocalDate.now(zone);
        Map<java.time.LocalDate, Integer> counts = new java.util.TreeMap<>();
        for (long episode : watched.getOrDefault(id, Set.of())) {
            Long time = watchTimes.get(episode + ":" + id);
            java.time.LocalDate date = time == null ? null : java.time.Instant.ofEpochSecond(time).atZone(zone).toLocalDate();
            if (date != null && date.isAfter(today.minusDays(10))) counts.merge(date, 1, Integer::sum);
        }
        ArrayNode out = StandInServer.JSON.createArrayNode();
        counts.forEach((date, count) -> out.add(obj().put("id", date.toEpochDay()).put("timestamp", date.atStartOfDay(zone).toEpochSecond())
                .put("count", count).put("day", 10 - (int) (today.toEpochDay() - date.toEpochDay()))));
        return out;
    }

    /** A release video (or appeal) as ReleaseVideo reads it: its release, author, category, favourites and player page. */
    ObjectNode video(ObjectNode v, Long viewer) {
        ObjectNode shown = clean(v);
        long id = v.path("id").asLong();
        shown.set("release", release(v.path("_release").asLong(), viewer));
        shown.set("profile", profile(v.path("_profile").asLong(), viewer));
        for (JsonNode category : config.path("video_categories")) {
            if (category.path("id").asLong() == v.path("_category").asLong()) shown.set("category", category);
        }
        shown.put("favorites_count", videoFavorites.values().stream().filter(f -> f.contains(id)).count());
        shown.put("player_url", v.path("url").asText());
        return shown.put("is_favorite", viewer != null && videoFavorites.getOrDefault(viewer, Set.of()).contains(id));
    }

    /** The short form of a profile that comments, articles and lists carry. */
    ObjectNode profileCompact(long id) {
        ObjectNode p = profiles.get(id);
        ObjectNode out = obj().put("id", id);
        if (p == null) return out.put("login", "").put("avatar", "");
        out.put("login", p.path("login").asText()).put("avatar", p.path("avatar").asText())
                .put("privilege_level", p.path("privilege_level").asInt()).put("is_verified", p.path("is_verified").asBoolean())
                .put("is_banned", p.path("is_banned").asBoolean()).put("ban_reason", p.path("ban_reason").asText(null))
                .put("ban_expires", p.path("ban_expires").asLong());
        ObjectNode badge = p.has("_badge") ? badges.get(p.path("_badge").asLong()) : null;
        if (badge != null) {
            out.put("badge_id", badge.path("id").asLong()).put("badge_name", badge.path("name").asText())
                    .put("badge_type", badge.path("type").asInt()).put("badge_url", badge.path("badge_url").asText());
        }
        return out;
    }

    ObjectNode release(long id, Long viewer) {
        ObjectNode stored = releases.get(id);
        if (stored == null) return null;
        ObjectNode r = clean(stored);
        Map<Long, Integer> votes = releaseVotes.getOrDefault(id, Map.of());
        for (int v = 1; v <= 5; v++) {
            final int value = v;
            r.put("vote_" + v + "_count", votes.values().stream().filter(x -> x == value).count()
                    + stored.path("_vote_" + v).asLong());
        }
        long count = 0, sum = 0;
        for (int v = 1; v <= 5; v++) {
            count += r.path("vote_" + v + "_count").asLong();
            sum += v * r.path("vote_" + v + "_count").asLong();
        }
        r.put("vote_count", count);
        r.put("grade", count == 0 ? 0.0 : Math.round(100.0 * sum / count) / 100.0);
        r.put("my_vote", viewer == null ? 0 : votes.getOrDefault(viewer, 0));
        r.put("is_favorite", viewer != null && favorites.getOrDefault(viewer, Set.of()).contains(id));
        r.put("profile_list_status", viewer == null ? 0 : lists.getOrDefault(viewer, Map.of()).getOrDefault(id, 0));
        r.put("favorite_count", favorites.values().stream().filter(s -> s.contains(id)).count());
        Set<Long> seen = viewer == null ? Set.of() : watched.getOrDefault(viewer, Set.of());
        r.put("is_viewed", episodes.values().stream().anyMatch(e -> e.path("_release").asLong() == id && seen.contains(e.path("id").asLong())));
        r.put("comment_count", comments.values().stream()
                .filter(c -> c.path("_kind").asText().equals("release") && c.path("_target").asLong() == id).count());
        for (int status = 1; status <= 5; status++) {
            final int s = status;
            String[] names = {"watching_count", "plan_count", "completed_count", "hold_on_count", "dropped_count"};
            r.put(names[status - 1], lists.values().stream().filter(m -> Integer.valueOf(s).equals(m.get(id))).count());
        }
        List<ObjectNode> updates = episodeUpdates(id);
        if (!updates.isEmpty()) r.set("episode_last_update", clean(updates.get(0)));
        return r;
    }

    /** The release's episodes as EpisodeUpdate reads them (dub, source, the release's update date), latest first. */
    List<ObjectNode> episodeUpdates(long release) {
        long date = releases.get(release).path("last_update_date").asLong();
        List<ObjectNode> list = new ArrayList<>();
        for (ObjectNode e : episodes.values()) {
            if (e.path("_release").asLong() != release) continue;
            ObjectNode source = sources.get(e.path("_source").asLong());
            ObjectNode type = types.get(source.path("_type").asLong());
            list.add(obj().put("id", e.path("id").asLong()).put("_position", e.path("position").asInt())
                    .put("last_episode_update_name", e.path("name").asText())
                    .put("last_episode_type_update_name", type == null ? "" : type.path("name").asText())
                    .put("last_episode_type_update_id", source.path("_type").asLong())
                    .put("last_episode_source_update_name", source.path("name").asText())
                    .put("last_episode_source_update_id", source.path("id").asLong())
                    .put("last_episode_update_date", date));
        }
        list.sort((a, b) -> b.path("_position").asInt() - a.path("_position").asInt());
        return list;
    }

    ArrayNode releases(Iterable<Long> ids, Long viewer) {
        ArrayNode out = StandInServer.JSON.createArrayNode();
        for (Long id : ids) {
            ObjectNode r = release(id, viewer);
            if (r != null) out.add(r);
        }
        return out;
    }

    ObjectNode type(long id, Long viewer) {
        ObjectNode t = clean(types.get(id));
        t.put("pinned", viewer != null && pinnedTypes.getOrDefault(viewer, Set.of()).contains(id));
        return t;
    }

    ObjectNode source(long id, Long viewer) {
        ObjectNode stored = sources.get(id);
        ObjectNode s = clean(stored);
        s.set("type", type(stored.path("_type").asLong(), viewer));
        s.put("episodes_count", episodes.values().stream().filter(e -> e.path("_source").asLong() == id).count());
        return s;
    }

    ObjectNode episode(long id, Long viewer) {
        ObjectNode stored = episodes.get(id);
        ObjectNode e = clean(stored);
        e.put("is_watched", viewer != null && watched.getOrDefault(viewer, Set.of()).contains(id));
        if (!e.path("url").asText().startsWith("http")) e.put("url", baseUrl + e.path("url").asText());
        long source = stored.path("_source").asLong();
        e.put("release_id", stored.path("_release").asLong()).put("source_id", source)
                .put("type_id", sources.get(source).path("_type").asLong());
        e.set("source", source(source, viewer));
        ObjectNode release = releases.get(stored.path("_release").asLong());
        e.set("release", obj().put("id", release.path("id").asLong()).put("title_ru", release.path("title_ru").asText())
                .put("title_original", release.path("title_original").asText()).put("image", release.path("image").asText()));
        return e;
    }

    ObjectNode comment(long id, Long viewer) {
        ObjectNode stored = comments.get(id);
        if (stored == null) return null;
        ObjectNode c = clean(stored);
        c.set("profile", profileCompact(stored.path("_profile").asLong()));
        Map<Long, Integer> votes = commentVotes.getOrDefault(id, Map.of());
        c.put("vote_count", votes.values().stream().mapToInt(Integer::intValue).sum());
        c.put("likes_count", votes.values().stream().filter(v -> v > 0).count());
        c.put("vote", shown(viewer == null ? 0 : votes.getOrDefault(viewer, 0)));
        c.put("reply_count", comments.values().stream().filter(r -> r.path("parent_comment_id").asLong() == id).count());
        c.put("is_reply", stored.path("parent_comment_id").asLong() != 0);
        if (stored.path("parent_comment_id").asLong() == 0) c.putNull("parent_comment_id");
        c.put("can_like", viewer != null && viewer != stored.path("_profile").asLong());
        String kind = stored.path("_kind").asText();
        long target = stored.path("_target").asLong();
        if (kind.equals("release") && releases.containsKey(target)) {
            // The whole release: its episode count and status tell the app when to show posted_at_episode.
            c.set("release", release(target, viewer));
        } else if (kind.equals("collection") && collections.containsKey(target)) {
            ObjectNode collection = collections.get(target);
            c.set("collection", obj().put("id", target).put("title", collection.path("title").asText())
                    .put("image", collection.path("image").asText())
                    .set("creator", profileCompact(collection.path("_creator").asLong())));
        } else if (kind.equals("article") && articles.containsKey(target)) {
            c.set("article", article(target, viewer));
            // An article comment's author is shown as a profile of the article's channel.
            long channel = articles.get(target).path("_channel").asLong();
            ((ObjectNode) c.get("profile")).put("channel_id", channel)
                    .put("is_blocked", channelBlocks.getOrDefault(channel, Map.of()).containsKey(stored.path("_profile").asLong()));
        }
        if (stored.path("is_deleted").asBoolean()) c.put("message", "");
        return c;
    }

    ObjectNode collection(long id, Long viewer) {
        ObjectNode stored = collections.get(id);
        if (stored == null) return null;
        ObjectNode c = clean(stored);
        long creator = stored.path("_creator").asLong();
        c.set("creator", profileCompact(creator));
        List<Long> ids = new ArrayList<>();
        for (JsonNode r : stored.path("_releases")) ids.add(r.asLong());
        c.set("releases", releases(ids, viewer));
        c.put("is_favorite", viewer != null && favoriteCollections.getOrDefault(viewer, Set.of()).contains(id));
        c.put("favorites_count", favoriteCollections.values().stream().filter(s -> s.contains(id)).count());
        c.put("comment_count", comments.values().stream()
                .filter(x -> x.path("_kind").asText().equals("collection") && x.path("_target").asLong() == id).count());
        return c;
    }

    ObjectNode channel(long id, Long viewer) {
        ObjectNode stored = channels.get(id);
        if (stored == null) return null;
        ObjectNode c = clean(stored);
        // A channel without a cover gets the no-cover image, whose URL the app reads as no real cover.
        if (!c.hasNonNull("cover")) c.put("cover", baseUrl + "files/no_cover");
        c.put("subscriber_count", subscriptions.getOrDefault(id, Set.of()).size());
        c.put("is_subscribed", viewer != null && subscriptions.getOrDefault(id, Set.of()).contains(viewer));
        c.put("is_muted", viewer != null && channelMutes.getOrDefault(viewer, Set.of()).contains(id));
        c.put("permission", viewer == null ? 0 : permissions.getOrDefault(id, Map.of()).getOrDefault(viewer, 0));
        ObjectNode block = viewer == null ? null : channelBlocks.getOrDefault(id, Map.of()).get(viewer);
        c.put("is_blocked", block != null && block.path("is_blocked").asBoolean());
        if (block != null) c.put("block_reason", block.path("reason").asText()).set("block_expire_date", block.get("expire_date"));
        List<ObjectNode> own = filter(articles.values(), a -> a.path("_channel").asLong() == id && !a.path("is_deleted").asBoolean());
        c.put("article_count", own.size());
        c.put("last_article_date", own.stream().mapToLong(a -> a.path("creation_date").asLong()).max().orElse(0));
        c.put("is_blog", stored.has("_blog_profile"));
        if (stored.has("_blog_profile")) c.put("blog_profile_id", stored.path("_blog_profile").asLong());
        return c;
    }

    ObjectNode article(long id, Long viewer) {
        ObjectNode stored = articles.get(id);
        if (stored == null) return null;
        ObjectNode a = clean(stored);
        a.set("channel", channel(stored.path("_channel").asLong(), viewer));
        a.set("author", profileCompact(stored.path("_author").asLong()));
        Map<Long, Integer> votes = articleVotes.getOrDefault(id, Map.of());
        a.put("vote_count", votes.values().stream().mapToInt(Integer::intValue).sum());
        a.put("vote", shown(viewer == null ? 0 : votes.getOrDefault(viewer, 0)));
        a.put("comment_count", comments.values().stream()
                .filter(x -> x.path("_kind").asText().equals("article") && x.path("_target").asLong() == id).count());
        a.put("repost_count", articles.values().stream().filter(x -> x.path("_repost").asLong() == id).count());
        a.put("is_muted", viewer != null && articleMutes.getOrDefault(viewer, Set.of()).contains(id));
        long repost = stored.path("_repost").asLong();
        a.put("contains_repost_article", repost != 0 && articles.containsKey(repost));
        if (repost != 0 && articles.containsKey(repost)) a.set("repost_article", article(repost, viewer));
        if (!a.has("payload")) a.set("payload", obj().set("blocks", StandInServer.JSON.createArrayNode()));
        // The card's popular comment: the article's most voted comment, the newest of equals.
        ToLongFunction<ObjectNode> score = x -> commentVotes.getOrDefault(x.path("id").asLong(), Map.of()).values().stream().mapToInt(Integer::intValue).sum();
        comments.values().stream().filter(x -> x.path("_kind").asText().equals("article") && x.path("_target").asLong() == id
                        && x.path("parent_comment_id").asLong() == 0 && !x.path("is_deleted").asBoolean())
                .max(Comparator.comparingLong(score).thenComparingLong(x -> x.path("timestamp").asLong()))
                .ifPresent(x -> a.set("popular_comment", obj().put("id", x.path("id").asLong()).put("message", x.path("message").asText())
                        .put("vote_count", score.applyAsLong(x)).put("timestamp", x.path("timestamp").asLong())
                        .set("profile", profileCompact(x.path("_profile").asLong()))));
        return a;
    }

    /** A badge as the viewer sees it: whether they own it and show it on their showcase. */
    ObjectNode badge(long id, Long viewer) {
        ObjectNode b = badges.get(id);
        if (b == null) return null;
        long owners = ownedBadges.values().stream().filter(l -> l.contains(id)).count();
        ObjectNode shown = clean(b).put("is_owned", viewer != null && ownedBadges.getOrDefault(viewer, List.of()).contains(id))
                .put("is_showcased", viewer != null && showcase.getOrDefault(viewer, List.of()).contains(id))
                .put("ownership_percentage", profiles.isEmpty() ? 0.0 : 100.0 * owners / profiles.size());
        // How and when the viewer obtained it, as recorded then, with the title and poster of its release.
        JsonNode award = viewer == null || !profiles.containsKey(viewer) ? null : profiles.get(viewer).path("_awards").get(String.valueOf(id));
        if (award != null) {
            ObjectNode release = releases.get(award.path("release_id").asLong());
            ObjectNode a = shown.put("timestamp", award.path("_timestamp").asLong()).putObject("award").setAll(clean((ObjectNode) award));
            if (release != null) a.put("release_title", release.path("title_ru").asText()).put("release_image", release.path("image").asText());
        }
        return shown;
    }

    // ---- replies -----------------------------------------------------------------------------

    static ObjectNode ok() {
        return code(0);
    }

    static ObjectNode code(int code) {
        return obj().put("code", code);
    }

    /** A PageableResponse of the given items, page numbers from 0. */
    static ObjectNode page(List<? extends JsonNode> all, int page) {
        return page(all, page, PAGE_SIZE);
    }

    static ObjectNode page(List<? extends JsonNode> all, int page, int size) {
        ObjectNode out = ok();
        ArrayNode content = out.putArray("content");
        int from = Math.max(0, page) * size;
        for (int i = from; i < Math.min(all.size(), from + size); i++) content.add(all.get(i));
        int pages = (all.size() + size - 1) / size;
        return out.put("total_count", all.size()).put("total_page_count", pages).put("current_page", Math.max(0, page));
    }

    static <T> List<T> filter(Iterable<T> items, Predicate<T> keep) {
        List<T> out = new ArrayList<>();
        for (T t : items) if (keep.test(t)) out.add(t);
        return out;
    }

    static <T extends JsonNode> List<T> newestFirst(List<T> items, String field) {
        items.sort(Comparator.comparingLong((T n) -> n.path(field).asLong()).reversed());
        return items;
    }

    /** Adds a notification of the type (a name the app's ProfileNotification knows) from the actor, unless turned off. */
    void notify(long profileId, long actor, String type, ObjectNode data) {
        ObjectNode prefs = notificationPreferences.get(profileId);
        String flag = type.startsWith("my") ? "is_" + Handlers.snake(type) + "_comment_notifications_enabled"
                : type.endsWith("Comment") ? "is_comment_notifications_enabled" : "is_" + type + "_notifications_enabled";
        if (prefs != null && prefs.has(flag) && !prefs.path(flag).asBoolean()) return;
        data.put("id", newId()).put("type", type).put("timestamp", now()).put("is_new", true).put("_actor", actor);
        notifications.computeIfAbsent(profileId, k -> new ArrayList<>()).add(0, data);
    }
}
