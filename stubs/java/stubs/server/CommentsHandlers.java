/*
 * Part of the stand-in for the app's backend (see StandInServer): the bookmark lists (favourite
 * releases, the profile lists, watch history), the favourite collections and a release added to one's own
 * collection, computed from the Store.
 */
package stubs.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubs.server.Handlers.me;
import static stubs.server.Store.code;
import static stubs.server.Store.ok;
import static stubs.server.Store.page;

final class CommentsHandlers {

    /** The release status of an announced release. */
    static final int STATUS_ANNOUNCE = 3;

    private final Handlers h;
    private final Store store;

    CommentsHandlers(Handlers handlers, Store store) {
        this.h = handlers;
        this.store = store;
    }

    void register() {
        h.on("FavoriteApi.favorites", c -> page(sorted(releases(store.favorites.getOrDefault(me(c), Set.of()), c.viewer, c.n(2)), c.n(1)), c.n(0)));
        h.on("ProfileListApi.list", c -> {
            List<Long> ids = new ArrayList<>();
            store.lists.getOrDefault(me(c), Map.of()).forEach((id, status) -> {
                if (status == c.n(0)) ids.add(id);
            });
            return page(sorted(releases(ids, c.viewer, c.n(3)), c.n(2)), c.n(1));
        });
        h.on("HistoryApi.history", c -> {
            List<Long> ids = new ArrayList<>();
            for (ObjectNode e : store.history.getOrDefault(me(c), List.of())) ids.add(e.path("release_id").asLong());
            return page(releases(ids, c.viewer, 0), c.n(0));
        });
        h.on("HistoryApi.delete", c -> store.history.getOrDefault(me(c), new ArrayList<>())
                .removeIf(e -> e.path("release_id").asLong() == c.l(0)) ? ok() : code(2));
        h.on("CollectionFavoriteApi.add", c -> {
            if (!store.collections.containsKey(c.l(0))) return code(2);
            return Store.set(store.favoriteCollections, me(c)).add(c.l(0)) ? ok() : code(3);
        });
        h.on("CollectionMyApi.releaseAdd", c -> {
            ObjectNode x = store.collections.get(c.l(0));
            if (x == null || x.path("_creator").asLong() != me(c) || !store.releases.containsKey(c.l(1))) return code(2);
            for (JsonNode id : x.path("_releases")) if (id.asLong() == c.l(1)) return code(5);
            if (x.path("_releases").size() >= 100) return code(7);
            x.withArray("_releases").add(c.l(1));
            return ok();
        });
        h.on("CollectionFavoriteApi.delete", c -> Store.set(store.favoriteCollections, me(c)).remove(c.l(0)) ? ok() : code(2));
        h.on("CollectionFavoriteApi.favorites", c -> {
            List<ObjectNode> list = new ArrayList<>();
            for (long id : store.favoriteCollections.getOrDefault(me(c), Set.of())) {
                ObjectNode collection = store.collection(id, c.viewer);
                if (collection != null) list.add(collection);
            }
            return page(list, c.n(0));
        });
    }

    /**
     * The releases in the order of the bookmarks' sort (ExtraBookmarksModel.updateSortLabel): odd codes descending,
     * even ascending, by date added (1, 2; 0, the first load, as 1), release date (3, 4), title (5, 6), rating (7, 8).
     */
    private static List<ObjectNode> sorted(List<ObjectNode> list, int sort) {
        Comparator<ObjectNode> order = switch ((sort + 1) / 2) {
            case 2 -> Comparator.comparingLong((ObjectNode r) -> r.path("year").asLong()).thenComparingInt(r -> r.path("season").asInt());
            case 3 -> Comparator.comparing((ObjectNode r) -> r.path("title_ru").asText());
            case 4 -> Comparator.comparingDouble((ObjectNode r) -> r.path("grade").asDouble());
            default -> null; // date added: the order the ids were stored in
        };
        if (order != null) list.sort(sort % 2 == 1 ? order.reversed() : order);
        else if (sort != 2) Collections.reverse(list);
        return list;
    }

    /** The releases with these ids; filter 1 keeps only announced ones, 2 only the others. */
    private List<ObjectNode> releases(Iterable<Long> ids, Long viewer, int filter) {
        List<ObjectNode> list = new ArrayList<>();
        for (long id : ids) {
            ObjectNode stored = store.releases.get(id);
            if (stored == null) continue;
            boolean announced = stored.path("_status").asInt() == STATUS_ANNOUNCE;
            if (filter == 1 && !announced || filter == 2 && announced) continue;
            list.add(store.release(id, viewer));
        }
        return list;
    }
}
