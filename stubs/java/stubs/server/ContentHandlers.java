/*
 * Part of the stand-in for the app's backend (see StandInServer): releases, episodes, types and
 * sources, lists, favourites, history and votes, the catalogue filter, discover and search,
 * collections, comments (of releases, collections and articles) with replies and votes, channels,
 * articles, reposts, suggestions and the feed, and release videos.
 */
package stubs.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import stubs.server.StandInServer.Call;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static stubs.server.Handlers.me;
import static stubs.server.Store.code;
import static stubs.server.Store.filter;
import static stubs.server.Store.now;
import static stubs.server.Store.obj;
import static stubs.server.Store.ok;
import static stubs.server.Store.page;

final class ContentHandlers {

    private final Handlers h;
    private final Store store;

    ContentHandlers(Handlers handlers, Store store) {
        this.h = handlers;
        this.store = store;
    }

    void register() {
        releases();
        episodes();
        lists();
        catalogue();
        search();
        collections();
        for (String api : List.of("ReleaseCommentApi", "CollectionCommentApi", "ArticleCommentApi")) comments(api);
        channels();
        articles();
        videos();
    }

    /** A request field under its camelCase or snake_case name. */
    static JsonNode field(JsonNode req, String camel) {
        return req.has(camel) ? req.get(camel) : req.path(Handlers.snake(camel));
    }

    private List<ObjectNode> releaseList(Iterable<Long> ids, Long viewer) {
        List<ObjectNode> out = new ArrayList<>();
        for (JsonNode r : store.releases(ids, viewer)) out.add((ObjectNode) r);
        return out;
    }

    private ObjectNode releaseReply(Long id, Long viewer) {
        ObjectNode release = id == null ? null : store.release(id, viewer);
        if (release == null) return code(2);
        ObjectNode r = ok();
        r.set("release", release);
        return r;
    }

    private ObjectNode random(List<Long> ids, Long viewer) {
        return ids.isEmpty() ? code(2) : releaseReply(ids.get((int) (Math.random() * ids.size())), viewer);
    }

    // ---- releases ---------------------------------------------------------------------------------

    private void releases() {
        h.on("ReleaseApi.release", c -> {
            ObjectNode r = releaseReply(c.l(0), c.viewer);
            if (r.path("code").asInt() == 0) {
                ObjectNode release = (ObjectNode) r.get("release");
                List<ObjectNode> comments = newestComments("release", c.l(0), c.viewer);
                release.set("comments", StandInServer.JSON.valueToTree(comments.subList(0, Math.min(3, comments.size()))));
                release.set("related_releases", StandInServer.JSON.valueToTree(relatedOf(c.l(0), c.viewer)));
                release.set("recommended_releases", StandInServer.JSON.valueToTree(recommendedOf(c.l(0), c.viewer)));
                release.set("video_banners", videoBannersOf(c.l(0)));
                // The counts of the page's collections section (as CollectionApi.releaseCollections lists them) and badges section.
                long collections = 0;
                for (ObjectNode col : store.collections.values()) {
                    boolean holds = false;
                    for (JsonNode id : col.path("_releases")) holds |= id.asLong() == c.l(0);
                    if (holds && (!col.path("is_private").asBoolean() || Long.valueOf(col.path("_creator").asLong()).equals(c.viewer))) collections++;
                }
                release.put("collection_count", collections);
                release.put("badge_count", filter(store.badges.values(), b -> b.path("_release").asLong() == c.l(0)).size());
            }
            return r;
        });
        h.on("ReleaseApi.random", c -> random(new ArrayList<>(store.releases.keySet()), c.viewer));
        h.on("ReleaseApi.randomFavorite", c -> random(new ArrayList<>(store.favorites.getOrDefault(me(c), Set.of())), c.viewer));
        h.on("ReleaseApi.randomProfileList", c -> {
            List<Long> ids = new ArrayList<>();
            store.lists.getOrDefault(c.l(0), Map.of()).forEach((id, status) -> {
                if (c.n(1) == 0 || status == c.n(1)) ids.add(id);
            });
            return random(ids, c.viewer);
        });
        h.on("ReleaseApi.randomCollection", c -> {
            ObjectNode collection = store.collections.get(c.l(0));
            List<Long> ids = new ArrayList<>();
            if (collection != null) for (JsonNode id : collection.path("_releases")) ids.add(id.asLong());
            return random(ids, c.viewer);
        });
        h.on("ReleaseApi.deleteVote", c ->
                store.releaseVotes.getOrDefault(c.l(0), new HashMap<>()).remove(me(c)) == null ? code(2) : ok());
        h.on("ReleaseApi.badges", c -> {
            List<ObjectNode> list = new ArrayList<>();
            for (ObjectNode b : store.badges.values()) {
                if (b.path("_release").asLong() == c.l(0)) list.add(store.badge(b.path("id").asLong(), c.viewer));
            }
            return page(list, 0);
        });
    }

    /** One banner for each video category that holds videos of the release: it opens that category. */
    private ArrayNode videoBannersOf(long release) {
        ArrayNode banners = StandInServer.JSON.createArrayNode();
        for (JsonNode category : store.config.path("video_categories")) {
            long id = category.path("id").asLong();
            boolean any = false;
            for (ObjectNode v : store.videos.values()) any |= v.path("_release").asLong() == release && v.path("_category").asLong() == id;
            if (any) banners.addObject().put("name", category.path("name").asText()).put("image", "")
                    .put("action_id", 0).put("value", String.valueOf(id)).put("is_new", false);
        }
        return banners;
    }

    private List<ObjectNode> relatedOf(long id, Long viewer) {
        ObjectNode release = store.releases.get(id);
        List<Long> ids = new ArrayList<>();
        if (release != null && release.has("_franchise")) {
            for (ObjectNode r : store.releases.values()) {
                if (r.path("_franchise").asText().equals(release.path("_franchise").asText()) && r.path("id").asLong() != id) {
                    ids.add(r.path("id").asLong());
                }
            }
        }
        return releaseList(ids, viewer);
    }

    /** The releases that share a genre with the release (its "genres" list, comma-separated), the release itself left out. */
    private List<ObjectNode> recommendedOf(long id, Long viewer) {
        List<String> genres = List.of(store.releases.get(id).path("genres").asText().split(",\\s*"));
        List<Long> ids = new ArrayList<>();
        for (ObjectNode r : store.releases.values()) {
            boolean shares = false;
            for (String genre : r.path("genres").asText().split(",\\s*")) shares |= !genre.isEmpty() && genres.contains(genre);
            if (shares && r.path("id").asLong() != id) ids.add(r.path("id").asLong());
        }
        return releaseList(ids, viewer);
    }

    // ---- episodes, types, history -------------------------------------------------------------------

    private List<ObjectNode> sourcesOf(long release, long type) {
        return filter(store.sources.values(), s -> s.path("_release").asLong() == release
                && (type == 0 || s.path("_type").asLong() == type));
    }

    private List<Long> episodeIds(long release, long source, Integer position) {
        List<Long> out = new ArrayList<>();
        store.episodes.forEach((id, e) -> {
            if (e.path("_release").asLong() == release && e.path("_source").asLong() == source
                    && (position == null || e.path("position").asInt() == position)) out.add(id);
        });
        return out;
    }

    private void episodes() {
        h.on("EpisodeApi.types", c -> {
            if (!store.releases.containsKey(c.l(0))) return code(2);
            Map<Long, ObjectNode> types = new LinkedHashMap<>();
            for (ObjectNode s : sourcesOf(c.l(0), 0)) {
                long type = s.path("_type").asLong();
                ObjectNode t = types.computeIfAbsent(type, k -> store.type(k, c.viewer).put("episodes_count", 0));
                t.put("episodes_count", t.path("episodes_count").asLong() + episodeIds(c.l(0), s.path("id").asLong(), null).size());
            }
            ObjectNode r = ok();
            r.set("types", StandInServer.JSON.valueToTree(new ArrayList<>(types.values())));
            return r;
        });
        h.on("EpisodeApi.sources", c -> {
            ObjectNode r = ok();
            ArrayNode list = r.putArray("sources");
            for (ObjectNode s : sourcesOf(c.l(0), c.l(1))) list.add(store.source(s.path("id").asLong(), c.viewer));
            return r;
        });
        h.on("EpisodeApi.episodes", c -> {
            List<ObjectNode> list = new ArrayList<>();
            for (long id : episodeIds(c.l(0), c.l(2), null)) list.add(store.episode(id, c.viewer));
            list.sort(Comparator.comparingInt(e -> e.path("position").asInt()));
            if (c.n(3) == 2) java.util.Collections.reverse(list);
            ObjectNode r = ok();
            r.set("episodes", StandInServer.JSON.valueToTree(list));
            return r;
        });
        h.on("EpisodeApi.episodeTarget", c -> {
            List<Long> ids = episodeIds(c.l(0), c.l(1), c.n(2));
            if (ids.isEmpty()) return code(2);
            ObjectNode r = ok();
            r.set("episode", store.episode(ids.get(0), c.viewer));
            return r;
        });
        h.on("EpisodeApi.watch", c -> markWatched(c, true));
        h.on("EpisodeApi.unwatch", c -> markWatched(c, false));
        h.on("HistoryApi.add", c -> {
            long me = me(c);
            List<Long> ids = episodeIds(c.l(0), c.l(1), c.n(2));
            if (ids.isEmpty()) return code(2);
            List<ObjectNode> history = store.history.computeIfAbsent(me, k -> new ArrayList<>());
            history.removeIf(e -> e.path("release_id").asLong() == c.l(0));
            history.add(0, obj().put("release_id", c.l(0)).put("source_id", c.l(1)).put("position", c.n(2)).put("timestamp", now()));
            Store.set(store.watched, me).add(ids.get(0));
            return ok();
        });
        h.on("TypeApi.types", c -> {
            ObjectNode r = ok();
            ArrayNode list = r.putArray("types");
            ArrayNode popular = r.putArray("popular_type_ids");
            for (long id : store.types.keySet()) {
                list.add(store.type(id, c.viewer));
                if (store.types.get(id).path("_popular").asBoolean()) popular.add(id);
            }
            return r;
        });
        h.on("TypeApi.channel", c -> {
            ObjectNode type = store.types.get(c.l(0));
            if (type == null) return code(2);
            ObjectNode r = ok();
            long channelId = type.path("_channel").asLong();
            ObjectNode channel = store.channel(channelId, c.viewer);
            r.set("channel", channel);
            ArrayNode articles = r.putArray("articles");
            if (channel != null) for (ObjectNode a : channelArticles(channelId, c.viewer)) if (articles.size() < 4) articles.add(a);
            boolean hidden = c.viewer != null && store.hiddenWidgets.getOrDefault(c.viewer, Set.of()).contains(c.l(0));
            boolean hiddenGlobally = c.viewer != null && store.profiles.get(c.viewer).path("_widgets_hidden").asBoolean();
            return r.put("are_widgets_hidden_globally", hiddenGlobally).put("is_hidden_by_user", hidden)
                    .put("is_widget_eligible", channel != null && channel.path("is_episode_channel_widget_enabled").asBoolean(true));
        });
        h.on("TypeApi.hideWidget", c -> {
            if (c.args.length > 2 && !c.b(1)) Store.set(store.hiddenWidgets, me(c)).remove(c.l(0));
            else Store.set(store.hiddenWidgets, me(c)).add(c.l(0));
            return ok();
        });
        h.on("TypeApi.unhideWidget", c -> Store.set(store.hiddenWidgets, me(c)).remove(c.l(0)) ? ok() : code(2));
        h.on("TypeApi.pin", c -> Store.set(store.pinnedTypes, me(c)).add(c.l(c.args.length > 2 ? 1 : 0)) ? ok() : code(2));
        h.on("TypeApi.unpin", c -> Store.set(store.pinnedTypes, me(c)).remove(c.l(c.args.length > 2 ? 1 : 0)) ? ok() : code(2));
    }

    private ObjectNode markWatched(Call c, boolean watch) {
        long me = me(c);
        Integer position = c.args.length >= 4 ? Integer.valueOf(c.n(2)) : null;
        List<Long> ids = episodeIds(c.l(0), c.l(1), position);
        if (ids.isEmpty()) return code(2);
        if (watch) Store.set(store.watched, me).addAll(ids);
        else Store.set(store.watched, me).removeAll(ids);
        if (watch) for (long id : ids) store.watchTimes.put(id + ":" + me, now());
        return ok();
    }

    // ---- lists and favourites ----------------------------------------------------------------------

    private void lists() {
        h.on("ProfileListApi.add", c -> {
            if (!store.releases.containsKey(c.l(1))) return code(2);
            if (c.n(0) < 1 || c.n(0) > 5) return code(3);
            Map<Long, Integer> list = store.lists.computeIfAbsent(me(c), k -> new LinkedHashMap<>());
            list.remove(c.l(1));
            list.put(c.l(1), c.n(0));
            return ok();
        });
        h.on("ProfileListApi.delete", c -> {
            Map<Long, Integer> list = store.lists.computeIfAbsent(me(c), k -> new LinkedHashMap<>());
            Integer status = list.get(c.l(1));
            if (status == null || (c.n(0) != 0 && status != c.n(0))) return code(2);
            list.remove(c.l(1));
            return ok();
        });
    }

    // ---- filter and discover --------------------------------------------------------------------

    private boolean matches(ObjectNode r, JsonNode req) {
        if (req == null || req.isMissingNode()) return true;
        String[][] exact = {{"category_id", "_category"}, {"status_id", "_status"}, {"country", "country"},
                {"studio", "studio"}, {"source", "source"}, {"season", "season"}};
        for (String[] f : exact) {
            JsonNode want = req.path(f[0]);
            if (!want.isNull() && !want.isMissingNode() && !want.asText().isEmpty() && !(want.isNumber() && want.asLong() == 0)
                    && !r.path(f[1]).asText().equalsIgnoreCase(want.asText())) return false;
        }
        int year = r.path("year").asInt();
        if (req.path("start_year").asInt(0) > 0 && year < req.path("start_year").asInt()) return false;
        if (req.path("end_year").asInt(0) > 0 && year > req.path("end_year").asInt()) return false;
        int count = r.path("episodes_total").asInt();
        if (req.path("episodes_from").asInt(0) > 0 && count < req.path("episodes_from").asInt()) return false;
        if (req.path("episodes_to").asInt(0) > 0 && count > req.path("episodes_to").asInt()) return false;
        int duration = r.path("duration").asInt();
        if (req.path("episode_duration_from").asInt(0) > 0 && duration < req.path("episode_duration_from").asInt()) return false;
        if (req.path("episode_duration_to").asInt(0) > 0 && duration > req.path("episode_duration_to").asInt()) return false;
        List<String> genres = List.of(r.path("genres").asText().toLowerCase(Locale.ROOT).split(",\\s*"));
        JsonNode wanted = req.path("genres");
        boolean exclude = req.path("is_genres_exclude_mode_enabled").asBoolean();
        boolean all = req.path("genres_mode").asInt() == 0;
        boolean any = false, every = true;
        for (JsonNode g : wanted) {
            boolean has = genres.contains(g.asText().toLowerCase(Locale.ROOT));
            any |= has;
            every &= has;
        }
        if (wanted.size() > 0 && (exclude ? any : !(all ? every : any))) return false;
        JsonNode typeIds = req.path("types");
        if (typeIds.size() > 0) {
            boolean hasType = false;
            for (JsonNode t : typeIds) hasType |= !sourcesOf(r.path("id").asLong(), t.asLong()).isEmpty();
            if (!hasType) return false;
        }
        JsonNode ages = req.path("age_ratings");
        if (ages.size() > 0 && !Handlers.asList(ages).stream().anyMatch(a -> a.asInt() == r.path("age_rating").asInt())) return false;
        return true;
    }

    private List<ObjectNode> sorted(List<ObjectNode> list, int sort) {
        Comparator<ObjectNode> order = switch (sort) {
            case 1 -> Comparator.comparingDouble((ObjectNode r) -> r.path("grade").asDouble()).reversed();
            case 2 -> Comparator.comparingLong((ObjectNode r) -> r.path("year").asLong()).reversed();
            case 3 -> Comparator.comparingLong((ObjectNode r) -> r.path("favorite_count").asLong()).reversed();
            case 4 -> Comparator.comparingLong((ObjectNode r) -> r.path("comment_count").asLong()).reversed();
            default -> Comparator.comparingLong((ObjectNode r) -> r.path("last_update_date").asLong()).reversed();
        };
        list.sort(order);
        return list;
    }

    private void catalogue() {
        h.on("FilterApi.filter", c -> {
            JsonNode req = c.body(1);
            Set<Long> exclusions = new java.util.HashSet<>();
            if (c.viewer != null) {
                for (JsonNode status : req.path("profile_list_exclusions")) {
                    store.lists.getOrDefault(c.viewer, Map.of()).forEach((id, s) -> {
                        if (s == status.asInt()) exclusions.add(id);
                    });
                }
            }
            List<ObjectNode> list = new ArrayList<>();
            for (ObjectNode r : store.releases.values()) {
                if (!exclusions.contains(r.path("id").asLong()) && matches(r, req)) list.add(store.release(r.path("id").asLong(), c.viewer));
            }
            // The filter's sorts 4 to 7 are sorts 0 to 3 the other way round (oldest, lowest rated, oldest year, least popular).
            int sort = req.path("sort").asInt();
            sorted(list, sort % 4);
            if (sort >= 4) java.util.Collections.reverse(list);
            return page(list, c.n(0));
        });
        h.on("DiscoverApi.recommendations", c -> {
            Set<Long> seen = new java.util.HashSet<>();
            if (c.viewer != null) seen.addAll(store.lists.getOrDefault(c.viewer, Map.of()).keySet());
            List<ObjectNode> list = new ArrayList<>();
            for (long id : store.releases.keySet()) if (!seen.contains(id)) list.add(store.release(id, c.viewer));
            return page(sorted(list, 1), c.n(1));
        });
        h.on("DiscoverApi.interesting", c -> {
            List<ObjectNode> list = new ArrayList<>();
            for (ObjectNode release : store.releases.values()) {
                if (!release.path("_interesting").asBoolean()) continue;
                list.add(obj().put("id", release.path("id").asLong()).put("title", release.path("title_ru").asText())
                        .put("description", release.path("description").asText()).put("image", release.path("image").asText())
                        .put("type", 1).put("action", release.path("id").asText()));
            }
            return page(list, 0);
        });
        h.on("DiscoverApi.watching", c -> {
            // The path value is the page: the list's load-more asks for the next one.
            String count = "watching_count";
            List<ObjectNode> list = new ArrayList<>();
            for (long id : store.releases.keySet()) {
                ObjectNode r = store.release(id, c.viewer);
                if (r.path(count).asLong() > 0) list.add(r);
            }
            list.sort(Comparator.comparingLong((ObjectNode r) -> r.path(count).asLong()).reversed());
            return page(list, c.n(0));
        });
        h.on("DiscoverApi.discussing", c -> {
            List<ObjectNode> list = new ArrayList<>();
            for (long id : store.releases.keySet()) list.add(store.release(id, c.viewer));
            return page(sorted(list, 4), 0);
        });
        h.on("DiscoverApi.commentsWeek", c -> {
            ObjectNode r = ok();
            List<ObjectNode> list = new ArrayList<>();
            for (ObjectNode cm : store.comments.values()) {
                if (cm.path("_kind").asText().equals("release") && cm.path("timestamp").asLong() > now() - 7L * 24 * 3600
                        && !cm.path("is_deleted").asBoolean()) {
                    ObjectNode shown = store.comment(cm.path("id").asLong(), c.viewer);
                    shown.set("profile", store.profile(cm.path("_profile").asLong(), c.viewer));
                    shown.set("release", store.release(cm.path("_target").asLong(), c.viewer));
                    list.add(shown);
                }
            }
            list.sort(Comparator.comparingLong((ObjectNode x) -> x.path("vote_count").asLong()).reversed());
            r.set("comments", StandInServer.JSON.valueToTree(list.subList(0, Math.min(10, list.size()))));
            return r;
        });
    }

    // ---- search ---------------------------------------------------------------------------------

    static boolean contains(JsonNode node, String query, String... fields) {
        if (query == null || query.isBlank()) return true;
        String q = query.toLowerCase(Locale.ROOT);
        for (String f : fields) if (node.path(f).asText().toLowerCase(Locale.ROOT).contains(q)) return true;
        return false;
    }

    private static String query(JsonNode req) {
        return req == null ? "" : req.path("query").asText("");
    }

    private ObjectNode searchReleases(Iterable<Long> ids, Call c, int page, JsonNode req) {
        List<ObjectNode> list = filter(releaseList(ids, c.viewer),
                r -> contains(r, query(req), "title_ru", "title_original", "title_alt", "genres", "studio", "director", "author"));
        return page(list, page);
    }

    private void search() {
        h.on("SearchApi.releaseSearch", c -> {
            ObjectNode r = searchReleases(store.releases.keySet(), c, c.n(0), c.body(1));
            r.set("releases", r.get("content"));
            return r.putNull("related");
        });
        h.on("SearchApi.historySearch", c -> {
            List<Long> ids = new ArrayList<>();
            for (ObjectNode e : store.history.getOrDefault(me(c), List.of())) ids.add(e.path("release_id").asLong());
            return searchReleases(ids, c, c.n(0), c.body(1));
        });
        h.on("SearchApi.favoritesSearch", c -> searchReleases(store.favorites.getOrDefault(me(c), Set.of()), c, c.n(0), c.body(1)));
        h.on("SearchApi.profileListSearch", c -> {
            List<Long> ids = new ArrayList<>();
            store.lists.getOrDefault(me(c), Map.of()).forEach((id, s) -> {
                if (s == c.n(0)) ids.add(id);
            });
            return searchReleases(ids, c, c.n(1), c.body(2));
        });
        h.on("SearchApi.profileSearch", c -> {
            List<ObjectNode> list = new ArrayList<>();
            for (long id : store.profiles.keySet()) {
                ObjectNode p = store.profile(id, c.viewer);
                if (contains(p, query(c.body(1)), "login")) list.add(p);
            }
            return page(list, c.n(0));
        });
        h.on("SearchApi.collectionSearch", c -> page(collectionsWhere(c, x -> true, c.body(1)), c.n(0)));
        h.on("SearchApi.favoriteCollectionsSearch", c -> {
            Set<Long> favorites = store.favoriteCollections.getOrDefault(me(c), Set.of());
            return page(collectionsWhere(c, x -> favorites.contains(x.path("id").asLong()), c.body(1)), c.n(0));
        });
        h.on("SearchApi.profileCollectionSearch", c ->
                page(collectionsWhere(c, x -> x.path("_creator").asLong() == c.l(0), c.body(2)), c.n(1)));
        h.on("SearchApi.channelSearch", c -> {
            List<ObjectNode> list = new ArrayList<>();
            for (long id : store.channels.keySet()) {
                ObjectNode ch = store.channel(id, c.viewer);
                if (!ch.path("is_blog").asBoolean() && contains(ch, query(c.body(1)), "title", "description")) list.add(ch);
            }
            return page(list, c.n(0));
        });
        h.on("SearchApi.channelSubscribersSearch", c -> {
            List<ObjectNode> list = new ArrayList<>();
            for (long id : store.subscriptions.getOrDefault(c.l(0), Set.of())) {
                ObjectNode p = store.profile(id, c.viewer).put("channel_id", c.l(0));
                if (contains(p, query(c.body(2)), "login")) list.add(p);
            }
            return page(list, c.n(1));
        });
        h.on("SearchApi.articleSearch", c -> {
            List<ObjectNode> list = new ArrayList<>();
            for (long id : store.articles.keySet()) {
                ObjectNode a = store.article(id, c.viewer);
                long channel = c.body(1).path("channel_id").asLong();
                if (channel != 0 && store.articles.get(id).path("_channel").asLong() != channel) continue;
                if (!a.path("is_deleted").asBoolean() && contains(store.articles.get(id), query(c.body(1)), "_text")) list.add(a);
            }
            return page(list, c.n(0));
        });
        h.on("SearchApi.feedSearch", c -> {
            String q = query(c.body(1));
            ObjectNode r = ok();
            List<ObjectNode> channels = new ArrayList<>(), blogs = new ArrayList<>(), articles = new ArrayList<>();
            for (long id : store.channels.keySet()) {
                ObjectNode ch = store.channel(id, c.viewer);
                if (contains(ch, q, "title", "description")) (ch.path("is_blog").asBoolean() ? blogs : channels).add(ch);
            }
            for (long id : store.articles.keySet()) if (contains(store.articles.get(id), q, "_text")) articles.add(store.article(id, c.viewer));
            r.set("channels", page(channels, c.n(0)));
            r.set("blogs", page(blogs, c.n(0)));
            r.set("articles", page(articles, c.n(0)));
            r.set("tags", page(List.of(), 0));
            r.setAll(page(articles, c.n(0)));
            return r;
        });
    }

    // ---- collections ------------------------------------------------------------------------------

    private List<ObjectNode> collectionsWhere(Call c, java.util.function.Predicate<ObjectNode> keep, JsonNode req) {
        List<ObjectNode> out = new ArrayList<>();
        for (ObjectNode x : store.collections.values()) {
            boolean visible = !x.path("is_private").asBoolean() || (c.viewer != null && x.path("_creator").asLong() == c.viewer);
            if (visible && keep.test(x) && contains(x, query(req), "title", "description")) {
                out.add(store.collection(x.path("id").asLong(), c.viewer));
            }
        }
        return out;
    }

    private ObjectNode ownCollection(Call c, long id) {
        ObjectNode x = store.collections.get(id);
        return x != null && x.path("_creator").asLong() == me(c) ? x : null;
    }

    private ObjectNode editCollection(ObjectNode x, JsonNode req) {
        String title = req.path("title").asText("");
        if (title.length() < 3 || title.length() > 60) return code(2);
        if (req.path("description").asText("").length() > 1000) return code(3);
        ArrayNode ids = StandInServer.JSON.createArrayNode();
        for (JsonNode id : req.path("releases")) if (store.releases.containsKey(id.asLong())) ids.add(id.asLong());
        if (ids.isEmpty()) return code(4);
        x.put("title", title).put("description", req.path("description").asText(""))
                .put("is_private", req.path("is_private").asBoolean()).put("last_update_date", now()).set("_releases", ids);
        return null;
    }

    private void collections() {
        h.on("CollectionApi.collection", c -> {
            ObjectNode x = store.collections.get(c.l(0));
            if (x == null || (x.path("is_private").asBoolean() && (c.viewer == null || x.path("_creator").asLong() != c.viewer))) {
                return code(2);
            }
            ObjectNode r = ok();
            r.set("collection", store.collection(c.l(0), c.viewer));
            String[] names = {"watching_count", "plan_count", "completed_count", "hold_on_count", "dropped_count"};
            Map<Long, Integer> mine = c.viewer == null ? Map.of() : store.lists.getOrDefault(c.viewer, Map.of());
            for (int s = 1; s <= 5; s++) {
                int count = 0;
                for (JsonNode id : x.path("_releases")) if (Integer.valueOf(s).equals(mine.get(id.asLong()))) count++;
                r.put(names[s - 1], count);
            }
            return r;
        });
        h.on("CollectionApi.releases", c -> {
            ObjectNode x = store.collections.get(c.l(0));
            if (x == null) return code(2);
            List<Long> ids = new ArrayList<>();
            for (JsonNode id : x.path("_releases")) ids.add(id.asLong());
            return page(releaseList(ids, c.viewer), c.n(1));
        });
        h.on("CollectionApi.collections", c -> {
            List<ObjectNode> list = collectionsWhere(c, x -> c.l(0) <= 0 || x.path("_creator").asLong() == c.l(0), null);
            list.sort(Comparator.comparingLong((ObjectNode x) -> x.path("favorites_count").asLong()).reversed());
            return page(list, c.n(1));
        });
        h.on("CollectionApi.create", c -> {
            long me = me(c);
            ObjectNode x = obj().put("id", store.newId()).put("_creator", me).put("creation_date", now()).put("image", "");
            ObjectNode error = editCollection(x, c.body(0));
            if (error != null) return error;
            store.collections.put(x.path("id").asLong(), x);
            ObjectNode r = ok();
            r.set("collection", store.collection(x.path("id").asLong(), me));
            return r;
        });
        h.on("CollectionApi.edit", c -> {
            ObjectNode x = ownCollection(c, c.l(0));
            if (x == null) return code(5);
            ObjectNode error = editCollection(x, c.body(1));
            if (error != null) return error;
            ObjectNode r = ok();
            r.set("collection", store.collection(c.l(0), c.viewer));
            return r;
        });
        h.on("CollectionApi.editImage", c -> {
            ObjectNode x = ownCollection(c, c.l(0));
            if (x == null) return code(2);
            byte[] image = c.bytes(1);
            if (image == null || image.length == 0) return code(3);
            String name = "collection-" + store.newId();
            store.files.put(name, image);
            x.put("image", store.baseUrl + "files/" + name);
            return ok().put("url", x.path("image").asText());
        });
        h.on("CollectionApi.delete", c -> {
            ObjectNode x = ownCollection(c, c.l(0));
            if (x == null) return code(2);
            store.collections.remove(c.l(0));
            store.comments.values().removeIf(cm -> cm.path("_kind").asText().equals("collection") && cm.path("_target").asLong() == c.l(0));
            return ok();
        });
        h.on("CollectionMyApi.collections", c -> page(collectionsWhere(c, x -> x.path("_creator").asLong() == me(c), null), c.n(0)));
    }

    // ---- comments -------------------------------------------------------------------------------

    private List<ObjectNode> newestComments(String kind, long target, Long viewer) {
        List<ObjectNode> list = new ArrayList<>();
        for (ObjectNode cm : store.comments.values()) {
            if (cm.path("_kind").asText().equals(kind) && cm.path("_target").asLong() == target
                    && cm.path("parent_comment_id").asLong() == 0) list.add(store.comment(cm.path("id").asLong(), viewer));
        }
        return Store.newestFirst(list, "timestamp");
    }

    private boolean targetExists(String kind, long id) {
        return switch (kind) {
            case "release" -> store.releases.containsKey(id);
            case "collection" -> store.collections.containsKey(id);
            default -> store.articles.containsKey(id);
        };
    }

    private List<ObjectNode> sortComments(List<ObjectNode> list, int sort) {
        if (sort == 3) list.sort(Comparator.comparingLong((ObjectNode x) -> x.path("timestamp").asLong()));
        else if (sort == 2) list.sort(Comparator.comparingLong((ObjectNode x) -> x.path("vote_count").asLong()).reversed());
        else Store.newestFirst(list, "timestamp");
        return list;
    }

    private void comments(String api) {
        String kind = switch (api) {
            case "ReleaseCommentApi" -> "release";
            case "CollectionCommentApi" -> "collection";
            default -> "article";
        };
        h.on(api + ".add", c -> {
            long me = me(c);
            long target = c.l(0);
            JsonNode req = c.body(1);
            String message = req.path("message").asText("").trim();
            if (!targetExists(kind, target)) return code(2);
            if (store.profiles.get(me).path("is_banned").asBoolean()) return code(402);
            if (message.length() < 5) return code(3);
            if (message.length() > 2000) return code(4);
            long parent = req.path("parentCommentId").asLong(0);
            if (parent != 0 && !store.comments.containsKey(parent)) return code(2);
            long id = store.newId();
            ObjectNode cm = obj().put("id", id).put("_kind", kind).put("_target", target).put("_profile", me)
                    .put("message", message).put("is_spoiler", req.path("spoiler").asBoolean()).put("timestamp", now())
                    .put("parent_comment_id", parent).put("type", 0);
            // A release comment keeps the episode of the release that its author last watched.
            if (kind.equals("release")) for (ObjectNode e : store.history.getOrDefault(me, List.of())) {
                if (e.path("release_id").asLong() == target) cm.put("posted_at_episode", e.path("position").asInt());
            }
            store.comments.put(id, cm);
            long notifyProfile = req.path("replyToProfileId").asLong(parent != 0 ? store.comments.get(parent).path("_profile").asLong() : 0);
            if (notifyProfile != 0 && notifyProfile != me) {
                ObjectNode data = obj();
                data.set("comment", store.comment(id, notifyProfile));
                if (parent != 0) data.set("parentComment", store.comment(parent, notifyProfile));
                store.notify(notifyProfile, me, kind + "Comment", data);
            }
            // The owner of the article's channel, or the collection's creator, hears of each comment on it.
            long owner = kind.equals("article") ? store.channels.get(store.articles.get(target).path("_channel").asLong()).path("_owner").asLong()
                    : kind.equals("collection") ? store.collections.get(target).path("_creator").asLong() : 0;
            if (owner != 0 && owner != me && owner != notifyProfile) {
                ObjectNode data = obj();
                data.set(kind + "_comment", store.comment(id, owner));
                store.notify(owner, me, kind.equals("article") ? "myArticle" : "myCollection", data);
            }
            ObjectNode r = ok();
            r.set("comment", store.comment(id, me));
            return r;
        });
        h.on(api + ".edit", c -> {
            ObjectNode cm = store.comments.get(c.l(0));
            if (cm == null || !cm.path("_kind").asText().equals(kind)) return code(2);
            if (cm.path("_profile").asLong() != me(c)) return code(5);
            if (cm.path("is_deleted").asBoolean()) return code(6);
            String message = c.body(1).path("message").asText("").trim();
            if (message.length() < 5) return code(3);
            if (message.length() > 2000) return code(4);
            cm.put("message", message).put("is_spoiler", c.body(1).path("spoiler").asBoolean()).put("is_edited", true);
            return ok();
        });
        h.on(api + ".delete", c -> {
            ObjectNode cm = store.comments.get(c.l(0));
            if (cm == null || !cm.path("_kind").asText().equals(kind) || cm.path("is_deleted").asBoolean()) return code(2);
            long me = me(c);
            // The author, a moderator or the collection's creator (on its comments) may delete.
            if (cm.path("_profile").asLong() != me && store.profiles.get(me).path("privilege_level").asInt() < 2
                    && !(kind.equals("collection") && ownCollection(c, cm.path("_target").asLong()) != null)) return code(3);
            cm.put("is_deleted", true);
            return ok();
        });
        h.on(api + ".comment", c -> {
            ObjectNode cm = store.comments.get(c.l(0));
            if (cm == null || !cm.path("_kind").asText().equals(kind)) return code(2);
            ObjectNode r = ok();
            r.set("comment", store.comment(c.l(0), c.viewer));
            return r;
        });
        h.on(api + ".comments", c -> page(sortComments(newestComments(kind, c.l(0), c.viewer), c.n(2)), c.n(1)));
        if (kind.equals("article")) h.on(api + ".commentsPopular", c -> {
            List<ObjectNode> list = sortComments(newestComments(kind, c.l(0), c.viewer), 2);
            return page(list.subList(0, Math.min(3, list.size())), 0);
        });
        h.on(api + ".replies", c -> {
            List<ObjectNode> list = new ArrayList<>();
            for (ObjectNode cm : store.comments.values()) {
                if (cm.path("parent_comment_id").asLong() == c.l(0)) list.add(store.comment(cm.path("id").asLong(), c.viewer));
            }
            list.sort(Comparator.comparingLong((ObjectNode x) -> x.path("timestamp").asLong()));
            return page(list, c.n(1));
        });
        h.on(api + ".profileComments", c -> {
            List<ObjectNode> list = new ArrayList<>();
            for (ObjectNode cm : store.comments.values()) {
                if (cm.path("_kind").asText().equals(kind) && cm.path("_profile").asLong() == c.l(0) && !cm.path("is_deleted").asBoolean()) {
                    list.add(store.comment(cm.path("id").asLong(), c.viewer));
                }
            }
            return page(sortComments(list, c.args.length > 3 ? c.n(2) : 0), c.n(1));
        });
        h.on(api + ".vote", c -> {
            ObjectNode cm = store.comments.get(c.l(0));
            if (cm == null || !cm.path("_kind").asText().equals(kind)) return code(1);
            long me = me(c);
            Store.cast(store.commentVotes.computeIfAbsent(c.l(0), k -> new HashMap<>()), me, c.n(1));
            ObjectNode shown = store.comment(c.l(0), me);
            return ok().put("vote_count", shown.path("vote_count").asInt()).put("vote", shown.path("vote").asInt());
        });
        h.on(api + ".votes", c -> {
            List<ObjectNode> list = new ArrayList<>();
            store.commentVotes.getOrDefault(c.l(0), Map.of()).forEach((profile, vote) -> {
                ObjectNode p = store.profileCompact(profile);
                p.put("vote", Store.shown(vote));
                if (c.args.length < 4 || c.n(2) == 0 || (c.n(2) == 1) == (vote > 0)) list.add(p);
            });
            return page(list, c.n(1));
        });
        h.on(api + ".process", c -> {
            ObjectNode cm = store.comments.get(c.l(0));
            if (cm == null) return code(2);
            if (store.profiles.get(me(c)).path("privilege_level").asInt() < 2) return code(3);
            JsonNode req = c.body(1);
            if (req.has("message") && !req.path("message").isNull()) cm.put("message", req.path("message").asText());
            cm.put("is_spoiler", req.path("is_spoiler").asBoolean()).put("is_deleted", req.path("is_deleted").asBoolean());
            if (req.path("is_banned").asBoolean()) {
                ObjectNode author = store.profiles.get(cm.path("_profile").asLong());
                author.put("is_banned", true).put("ban_reason", field(req, "banReason").asText()).put("ban_expires", field(req, "banExpires").asLong());
                h.recordBan(author, author.path("ban_reason").asText(), author.path("ban_expires").asLong());
            }
            return ok();
        });
    }

    // ---- channels ---------------------------------------------------------------------------------

    private List<ObjectNode> channelArticles(long channel, Long viewer) {
        List<ObjectNode> list = new ArrayList<>();
        for (ObjectNode a : store.articles.values()) {
            if (a.path("_channel").asLong() == channel && !a.path("is_deleted").asBoolean()) list.add(store.article(a.path("id").asLong(), viewer));
        }
        Store.newestFirst(list, "creation_date");
        list.sort(Comparator.comparing((ObjectNode a) -> !a.path("is_pinned").asBoolean()));
        return list;
    }

    private int permission(Call c, long channel) {
        return c.viewer == null ? 0 : store.permissions.getOrDefault(channel, Map.of()).getOrDefault(c.viewer, 0);
    }

    private ObjectNode channelReply(Long id, Call c) {
        ObjectNode channel = id == null ? null : store.channel(id, c.viewer);
        if (channel == null || channel.path("is_deleted").asBoolean()) return code(2);
        ObjectNode r = ok();
        r.set("channel", channel);
        return r.put("suggestion_count", filter(store.suggestions.values(), s -> s.path("_channel").asLong() == id).size());
    }

    private Long blogOf(long profile) {
        for (ObjectNode ch : store.channels.values()) {
            if (ch.path("_blog_profile").asLong() == profile && !ch.path("is_deleted").asBoolean()) return ch.path("id").asLong();
        }
        return null;
    }

    private ObjectNode upload(Call c, String field) {
        long channel = c.l(0);
        if (permission(c, channel) < 2) return code(2);
        byte[] image = c.bytes(1);
        if (image == null || image.length == 0) return code(3);
        String name = field + "-" + store.newId();
        store.files.put(name, image);
        store.channels.get(channel).put(field, store.baseUrl + "files/" + name);
        ObjectNode r = ok().put("url", store.baseUrl + "files/" + name);
        r.set("channel", store.channel(channel, c.viewer));
        return r;
    }

    /** A block as the app reads it: its terms only (the profile and target are the store's). */
    private static ObjectNode shownBlock(ObjectNode block) {
        ObjectNode shown = block.deepCopy();
        shown.remove(List.of("target_profile_id", "is_blocked", "profile"));
        return shown.put("@id", 1); // the app's ChannelBlock carries a Jackson object id
    }

    private void channels() {
        h.on("ChannelApi.channel", c -> channelReply(c.l(0), c));
        h.on("ChannelApi.blog", c -> channelReply(blogOf(c.l(0)), c));
        h.on("ChannelApi.profileChannel", c -> channelReply(blogOf(c.l(0)), c));
        h.on("ChannelApi.articles", c -> page(channelArticles(c.l(0), c.viewer), c.n(1)));
        h.on("ChannelApi.channels", c -> {
            JsonNode req = c.body(1);
            List<ObjectNode> list = new ArrayList<>();
            for (long id : store.channels.keySet()) {
                ObjectNode ch = store.channel(id, c.viewer);
                if (ch.path("is_deleted").asBoolean()) continue;
                if (req.has("is_blog") && !req.get("is_blog").isNull() && ch.path("is_blog").asBoolean() != req.get("is_blog").asBoolean()) continue;
                if (req.has("is_subscribed") && !req.get("is_subscribed").isNull()
                        && ch.path("is_subscribed").asBoolean() != req.get("is_subscribed").asBoolean()) continue;
                if (req.has("permission") && !req.get("permission").isNull() && ch.path("permission").asInt() < req.get("permission").asInt()) continue;
                list.add(ch);
            }
            if (req.path("sort").asInt() == 1) list.sort(Comparator.comparingInt((ObjectNode x) -> x.path("subscriber_count").asInt()).reversed());
            return page(list, c.n(0));
        });
        h.on("ChannelApi.recommendations", c -> {
            List<ObjectNode> list = new ArrayList<>();
            for (long id : store.channels.keySet()) {
                ObjectNode ch = store.channel(id, c.viewer);
                boolean subscribedOk = c.s(2) == null || ch.path("is_subscribed").asBoolean() == c.b(2);
                boolean blogOk = c.s(3) == null || ch.path("is_blog").asBoolean() == c.b(3);
                if (subscribedOk && blogOk && !ch.path("is_deleted").asBoolean()) list.add(ch);
            }
            list.sort(Comparator.comparingInt((ObjectNode x) -> x.path("subscriber_count").asInt()).reversed());
            return page(list, c.n(0));
        });
        h.on("ChannelApi.subscriptions", c -> {
            // The profile is in the path (the app sends no token), and the channels read as that profile sees them.
            long profile = c.l(1);
            List<ObjectNode> list = new ArrayList<>();
            store.subscriptions.forEach((id, subs) -> {
                if (subs.contains(profile) && store.channels.containsKey(id)) list.add(store.channel(id, profile));
            });
            return page(list, c.n(0));
        });
        h.on("ChannelApi.subscriptionCount", c -> {
            int count = filter(store.subscriptions.values(), s -> s.contains(me(c))).size();
            return ok().put("subscription_count", count).put("is_subscribed", count > 0);
        });
        h.on("ChannelApi.subscribe", c -> {
            if (!store.channels.containsKey(c.l(0))) return code(2);
            return Store.set(store.subscriptions, c.l(0)).add(me(c)) ? ok() : code(3);
        });
        h.on("ChannelApi.unsubscribe", c -> Store.set(store.subscriptions, c.l(0)).remove(me(c)) ? ok() : code(2));
        h.on("ChannelApi.mute", c -> Store.set(store.channelMutes, me(c)).add(c.l(0)) ? ok() : code(2));
        h.on("ChannelApi.unmute", c -> Store.set(store.channelMutes, me(c)).remove(c.l(0)) ? ok() : code(2));
        h.on("ChannelApi.mutes", c -> {
            List<ObjectNode> list = new ArrayList<>();
            for (long id : store.channelMutes.getOrDefault(me(c), Set.of())) if (store.channels.containsKey(id)) list.add(store.channel(id, c.viewer));
            ObjectNode r = page(list, c.n(0));
            r.set("mutes", r.get("content"));
            return r;
        });
        h.on("ChannelApi.block", c -> {
            ObjectNode block = store.channelBlocks.getOrDefault(c.l(1), Map.of()).get(c.l(0));
            ObjectNode r = ok();
            r.set("channel_block", block == null ? obj().put("@id", 1) : shownBlock(block));
            return r;
        });
        h.on("ChannelApi.blockManage", c -> {
            long channel = c.l(0);
            if (permission(c, channel) < 1) return code(2);
            JsonNode req = c.body(1);
            long target = req.path("target_profile_id").asLong();
            if (!store.profiles.containsKey(target)) return code(3);
            ObjectNode block = obj().put("target_profile_id", target).put("is_blocked", req.path("is_blocked").asBoolean())
                    .put("reason", req.path("reason").asText("")).put("is_perm_blocked", req.path("is_perm_blocked").asBoolean())
                    .put("is_reason_showing_enabled", req.path("is_reason_showing_enabled").asBoolean())
                    .put("added_date", now()).put("expire_date", req.path("expire_date").asLong());
            block.set("profile", store.profileCompact(target));
            if (block.path("is_blocked").asBoolean()) store.channelBlocks.computeIfAbsent(channel, k -> new LinkedHashMap<>()).put(target, block);
            else store.channelBlocks.getOrDefault(channel, new HashMap<>()).remove(target);
            ObjectNode r = ok();
            r.set("channel_block", shownBlock(block));
            return r;
        });
        h.on("ChannelApi.blocks", c -> {
            // The blocked profiles of the channel, each with its block.
            List<ObjectNode> list = new ArrayList<>();
            store.channelBlocks.getOrDefault(c.l(0), Map.of()).forEach((profile, block) -> list.add(store.profileCompact(profile)
                    .put("channel_id", c.l(0)).put("is_blocked", true).put("block_reason", block.path("reason").asText())
                    .put("block_expire_date", block.path("expire_date").asLong()).put("is_perm_blocked", block.path("is_perm_blocked").asBoolean())));
            return page(list, c.n(1));
        });
        h.on("ChannelApi.permissions", c -> {
            int wanted = c.body(2).path("permission").asInt();
            List<ObjectNode> list = new ArrayList<>();
            store.permissions.getOrDefault(c.l(0), Map.of()).forEach((profile, p) -> {
                ObjectNode block = store.channelBlocks.getOrDefault(c.l(0), Map.of()).get(profile);
                if (wanted == 0 || p == wanted) {
                    list.add(store.profileCompact(profile).put("channel_id", c.l(0)).put("permission", p)
                            .put("permission_creation_date", store.permissionTimes.getOrDefault(c.l(0) + ":" + profile,
                                    store.channels.get(c.l(0)).path("creation_date").asLong()))
                            .put("is_blocked", block != null).put("block_reason", block == null ? null : block.path("reason").asText()));
                }
            });
            return page(list, c.n(1));
        });
        h.on("ChannelApi.permissionManage", c -> {
            long channel = c.l(0);
            if (permission(c, channel) < 2) return code(2);
            JsonNode req = c.body(1);
            long target = req.path("target_profile_id").asLong();
            if (!store.profiles.containsKey(target)) return code(3);
            if (req.path("permission").isNull() || req.path("permission").asInt() == 0) store.permissions.get(channel).remove(target);
            else {
                store.permissions.computeIfAbsent(channel, k -> new HashMap<>()).put(target, req.path("permission").asInt());
                store.permissionTimes.put(channel + ":" + target, now());
            }
            return ok();
        });
        h.on("ChannelApi.coverUpload", c -> upload(c, "cover"));
        h.on("ChannelApi.avatarUpload", c -> upload(c, "avatar"));
        h.on("ChannelApi.coverDelete", c -> {
            if (permission(c, c.l(0)) < 2) return code(2);
            // Without its cover the channel shows the no-cover image (Store.channel), whose URL the reply names.
            store.channels.get(c.l(0)).remove("cover");
            ObjectNode channel = store.channel(c.l(0), c.viewer);
            ObjectNode r = ok().put("url", channel.path("cover").asText());
            r.set("channel", channel);
            return r;
        });
        h.on("ChannelApi.createBlog", c -> {
            long me = me(c);
            // The app's codes: 2 rating too low (BlogCreateAction), 402 banned; 3 (already has a blog) it shows nothing for.
            if (blogOf(me) != null) return code(3);
            int minRating = store.config.path("toggles").path("min_blog_create_rating_score").asInt();
            if (store.profiles.get(me).path("rating_score").asInt() < minRating) return code(2);
            long id = store.newId();
            store.channels.put(id, obj().put("id", id).put("title", store.profiles.get(me).path("login").asText())
                    .put("description", "").put("creation_date", now()).put("_blog_profile", me).put("_owner", me)
                    .put("is_commenting_enabled", true));
            store.permissions.computeIfAbsent(id, k -> new HashMap<>()).put(me, 2);
            ObjectNode r = ok();
            r.set("channel", store.channel(id, me));
            return r;
        });
        h.on("ChannelApi.delete", c -> {
            if (permission(c, c.l(0)) < 2) return code(2);
            store.channels.get(c.l(0)).put("is_deleted", true);
            return ok();
        });
        h.on("ChannelApi.editorAvailable", c -> {
            long channel = c.l(0);
            if (!store.channels.containsKey(channel)) return code(2);
            boolean suggestion = c.b(1);
            if (!suggestion && permission(c, channel) < 1) return code(3);
            if (suggestion && !store.channels.get(channel).path("is_article_suggestion_enabled").asBoolean()) return code(4);
            return ok().put("media_upload_token", java.util.UUID.randomUUID().toString());
        });
        h.on("ChannelApi.editorAvailableChannels", c -> {
            long me = me(c);
            ObjectNode r = ok();
            ArrayNode list = r.putArray("channels");
            store.permissions.forEach((id, perms) -> {
                if (perms.getOrDefault(me, 0) >= 1 && store.channels.containsKey(id) && !store.channels.get(id).path("is_deleted").asBoolean()) {
                    list.add(store.channel(id, me));
                }
            });
            return r;
        });
    }

    // ---- articles, suggestions, feed ----------------------------------------------------------------

    private ObjectNode articleReply(long id, Long viewer) {
        ObjectNode a = store.article(id, viewer);
        if (a == null || a.path("is_deleted").asBoolean()) return code(2);
        ObjectNode r = ok();
        r.set("article", a);
        return r;
    }

    private void articles() {
        h.on("ArticleApi.article", c -> articleReply(c.l(0), c.viewer));
        h.on("ArticleApi.hits", c -> {
            for (JsonNode id : c.body(0).path("articles")) store.articleHits.merge(id.asLong(), 1L, Long::sum);
            return ok();
        });
        h.on("ArticleApi.vote", c -> {
            if (!store.articles.containsKey(c.l(0))) return code(2);
            long me = me(c);
            Store.cast(store.articleVotes.computeIfAbsent(c.l(0), k -> new HashMap<>()), me, c.n(1));
            ObjectNode a = store.article(c.l(0), me);
            return ok().put("vote_count", a.path("vote_count").asInt()).put("votes", a.path("vote_count").asInt()).put("vote", a.path("vote").asInt());
        });
        h.on("ArticleApi.votes", c -> {
            ArrayNode list = StandInServer.JSON.createArrayNode();
            List<Long> voters = new ArrayList<>();
            store.articleVotes.getOrDefault(c.l(0), Map.of()).forEach((profile, vote) -> {
                if (c.n(2) == 0 || (c.n(2) == 1) == (vote > 0)) voters.add(profile);
            });
            int from = c.n(1) * Store.PAGE_SIZE;
            for (int i = from; i < Math.min(voters.size(), from + Store.PAGE_SIZE); i++) list.add(store.profile(voters.get(i), null));
            return list;
        });
        h.on("ArticleApi.reposts", c -> {
            List<ObjectNode> list = new ArrayList<>();
            for (ObjectNode a : store.articles.values()) {
                if (a.path("_repost").asLong() == c.l(0) && !a.path("is_deleted").asBoolean()) list.add(store.article(a.path("id").asLong(), c.viewer));
            }
            return page(Store.newestFirst(list, "creation_date"), c.n(1));
        });
        h.on("ArticleApi.editIsPinned", c -> {
            ObjectNode a = store.articles.get(c.l(0));
            if (a == null) return code(2);
            if (permission(c, a.path("_channel").asLong()) < 2) return code(3);
            a.put("is_pinned", c.b(1));
            return ok();
        });
        h.on("ArticleApi.mute", c -> Store.set(store.articleMutes, me(c)).add(c.l(0)) ? ok() : code(2));
        h.on("ArticleApi.unmute", c -> Store.set(store.articleMutes, me(c)).remove(c.l(0)) ? ok() : code(2));
        h.on("ArticleApi.delete", c -> {
            ObjectNode a = store.articles.get(c.l(0));
            if (a == null || a.path("is_deleted").asBoolean()) return code(2);
            if (a.path("_author").asLong() != me(c) && permission(c, a.path("_channel").asLong()) < 2) return code(3);
            a.put("is_deleted", true);
            return ok();
        });
        h.on("ArticleSuggestionApi.articleSuggestion", c -> {
            ObjectNode s = store.suggestions.get(c.l(0));
            if (s == null) return code(2);
            ObjectNode r = ok();
            ObjectNode shown = Store.clean(s);
            shown.set("channel", store.channel(s.path("_channel").asLong(), c.viewer));
            shown.set("author", store.profileCompact(s.path("_author").asLong()));
            r.set("article", shown);
            return r;
        });
        h.on("ArticleSuggestionApi.delete", c -> {
            ObjectNode s = store.suggestions.get(c.l(0));
            if (s == null) return code(2);
            if (s.path("_author").asLong() != me(c) && permission(c, s.path("_channel").asLong()) < 1) return code(3);
            store.suggestions.remove(c.l(0));
            return ok();
        });
        h.on("ArticleSuggestionApi.articleSuggestions", c -> {
            long channel = c.body(1).path("channel_id").asLong();
            List<ObjectNode> list = new ArrayList<>();
            for (ObjectNode s : store.suggestions.values()) {
                if (channel != 0 && s.path("_channel").asLong() != channel) continue;
                if (permission(c, s.path("_channel").asLong()) < 1 && (c.viewer == null || s.path("_author").asLong() != c.viewer)) continue;
                ObjectNode shown = Store.clean(s);
                shown.set("channel", store.channel(s.path("_channel").asLong(), c.viewer));
                shown.set("author", store.profileCompact(s.path("_author").asLong()));
                list.add(shown);
            }
            return page(list, c.n(0));
        });
        h.on("FeedApi.news", c -> {
            JsonNode req = c.body(1);
            long channelId = req.path("channel_id").asLong();
            long since = switch (req.path("date").asInt()) {
                case 1 -> now() - 24 * 3600;
                case 2 -> now() - 7 * 24 * 3600;
                case 3 -> now() - 30L * 24 * 3600;
                case 4 -> now() - 365L * 24 * 3600;
                default -> 0;
            };
            Set<Long> muted = c.viewer == null ? Set.of() : store.channelMutes.getOrDefault(c.viewer, Set.of());
            List<ObjectNode> list = new ArrayList<>();
            for (ObjectNode a : store.articles.values()) {
                long ch = a.path("_channel").asLong();
                if (a.path("is_deleted").asBoolean() || a.path("creation_date").asLong() < since || muted.contains(ch)
                        || (channelId != 0 && ch != channelId)) continue;
                list.add(store.article(a.path("id").asLong(), c.viewer));
            }
            if (req.path("date").asInt() != 0) {
                list.sort(Comparator.comparingInt((ObjectNode a) -> a.path("vote_count").asInt()).reversed());
            } else {
                Store.newestFirst(list, "creation_date");
            }
            return page(list, c.n(0));
        });
        h.on("FeedApi.latestArticle", c -> {
            long latest = 0, at = -1;
            for (ObjectNode a : store.articles.values()) {
                if (!a.path("is_deleted").asBoolean() && a.path("creation_date").asLong() > at) {
                    at = a.path("creation_date").asLong();
                    latest = a.path("id").asLong();
                }
            }
            return ok().put("article_id", latest);
        });
        h.on("FeedApi.latestArticles", c -> page(articlesWhere(c, a -> true), c.n(0)));
        h.on("FeedApi.feed", c -> {
            long me = me(c);
            long channelId = c.l(1);
            return page(articlesWhere(c, a -> channelId != 0 ? a.path("_channel").asLong() == channelId
                    : store.subscriptions.getOrDefault(a.path("_channel").asLong(), Set.of()).contains(me)), c.n(0));
        });
    }

    /** The articles that are not deleted and that the viewer has not muted (or their channels), newest first. */
    private List<ObjectNode> articlesWhere(Call c, java.util.function.Predicate<ObjectNode> keep) {
        Set<Long> mutedChannels = c.viewer == null ? Set.of() : store.channelMutes.getOrDefault(c.viewer, Set.of());
        List<ObjectNode> list = new ArrayList<>();
        for (ObjectNode a : store.articles.values()) {
            if (!a.path("is_deleted").asBoolean() && !mutedChannels.contains(a.path("_channel").asLong()) && keep.test(a)) {
                list.add(store.article(a.path("id").asLong(), c.viewer));
            }
        }
        return Store.newestFirst(list, "creation_date");
    }

    // ---- release videos ---------------------------------------------------------------------------

    private List<ObjectNode> videosWhere(Long viewer, java.util.function.Predicate<ObjectNode> keep) {
        List<ObjectNode> out = new ArrayList<>();
        for (ObjectNode v : store.videos.values()) if (keep.test(v)) out.add(store.video(v, viewer));
        return Store.newestFirst(out, "timestamp");
    }

    private void videos() {
        h.on("ReleaseVideoApi.profileVideo", c ->
                page(videosWhere(c.viewer, v -> v.path("_profile").asLong() == c.l(0)), c.n(1)));
        h.on("ReleaseVideoFavoriteApi.add", c -> {
            if (!store.videos.containsKey(c.l(0))) return code(2);
            return Store.set(store.videoFavorites, me(c)).add(c.l(0)) ? ok() : code(3);
        });
        h.on("ReleaseVideoFavoriteApi.delete", c -> Store.set(store.videoFavorites, me(c)).remove(c.l(0)) ? ok() : code(2));
        h.on("ReleaseVideoFavoriteApi.favorites", c -> {
            Set<Long> favorites = store.videoFavorites.getOrDefault(c.l(0), Set.of());
            return page(videosWhere(c.viewer, v -> favorites.contains(v.path("id").asLong())), c.n(1));
        });
        h.on("ReleaseVideoAppealApi.add", c -> {
            long me = me(c);
            JsonNode req = c.body(0);
            long release = req.path("release_id").asLong();
            String url = req.path("url").asText("");
            String title = req.path("title").asText("");
            boolean category = false;
            for (JsonNode x : store.config.path("video_categories")) category |= x.path("id").asLong() == req.path("category_id").asLong();
            if (!store.releases.containsKey(release)) return code(2);
            if (title.length() < 3) return code(3);
            if (!category) return code(4);
            if (!url.matches("https?://\\S+")) return code(5);
            for (ObjectNode a : store.appeals) if (a.path("url").asText().equals(url)) return code(6);
            ObjectNode appeal = obj().put("id", store.newId()).put("_profile", me).put("_release", release).put("title", title)
                    .put("url", url).put("_category", req.path("category_id").asLong()).put("timestamp", now());
            appeal.putObject("hosting").put("name", java.net.URI.create(url).getHost()).put("icon", ""); // the site the link points at
            store.appeals.add(appeal);
            return ok();
        });
        h.on("ReleaseVideoAppealApi.appeals", c -> {
            long me = me(c);
            List<ObjectNode> list = new ArrayList<>();
            for (ObjectNode a : store.appeals) if (a.path("_profile").asLong() == me) list.add(store.video(a, me));
            return page(Store.newestFirst(list, "timestamp"), 0);
        });
    }
}
