/*
 * Part of the stand-in for the app's backend (see StandInServer): the release page's own calls —
 * rating, favourites, a release's episode updates, the franchise (related) list, the collections that hold a release, where to
 * watch it, its videos by category, the video categories of an appeal, and reports with their
 * reasons. Every reply is computed from the Store; reports are kept in memory here.
 */
package stubs.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import static stubs.server.Handlers.me;
import static stubs.server.Store.code;
import static stubs.server.Store.obj;
import static stubs.server.Store.ok;
import static stubs.server.Store.page;

final class ReleaseHandlers {

    /** Report reply codes the app tells apart: the message or the reason is invalid. */
    static final int REPORT_INVALID_MESSAGE = 3;
    static final int REPORT_INVALID_REASON = 4;

    private final Handlers h;
    private final Store store;
    final List<ObjectNode> reports = new ArrayList<>();

    ReleaseHandlers(Handlers handlers, Store store) {
        this.h = handlers;
        this.store = store;
    }

    void register() {
        h.on("ReleaseApi.vote", c -> {
            if (!store.releases.containsKey(c.l(0))) return code(2);
            if (c.n(1) < 1 || c.n(1) > 5) return code(3);
            store.releaseVotes.computeIfAbsent(c.l(0), k -> new HashMap<>()).put(me(c), c.n(1));
            store.releaseVoteTimes.put(c.l(0) + ":" + me(c), Store.now());
            return ok();
        });
        h.on("FavoriteApi.add", c -> {
            if (!store.releases.containsKey(c.l(0))) return code(2);
            return Store.set(store.favorites, me(c)).add(c.l(0)) ? ok() : code(3);
        });
        h.on("FavoriteApi.delete", c -> Store.set(store.favorites, me(c)).remove(c.l(0)) ? ok() : code(2));
        h.on("RelatedApi.related", c -> {
            List<Long> ids = new ArrayList<>();
            for (ObjectNode r : store.releases.values()) {
                if (r.path("related").path("id").asLong(-1) == c.l(0)) ids.add(r.path("id").asLong());
            }
            return page(list(store.releases(ids, c.viewer)), c.n(1));
        });
        h.on("CollectionApi.releaseCollections", c -> {
            List<ObjectNode> list = new ArrayList<>();
            for (ObjectNode col : store.collections.values()) {
                boolean holds = false;
                for (JsonNode id : col.path("_releases")) holds |= id.asLong() == c.l(0);
                boolean visible = !col.path("is_private").asBoolean() || col.path("_creator").asLong() == (c.viewer == null ? -1 : c.viewer);
                if (holds && visible) list.add(store.collection(col.path("id").asLong(), c.viewer));
            }
            return page(Store.newestFirst(list, "last_update_date"), c.n(1));
        });
        h.on("ReleaseStreamingPlatformApi.platforms", c -> page(platformsOf(c.l(0)), 0));
        h.on("ReleaseVideoApi.videos", c -> {
            ObjectNode release = store.release(c.l(0), c.viewer);
            if (release == null) return code(2);
            ObjectNode reply = ok();
            reply.set("release", release);
            ArrayNode blocks = reply.putArray("blocks");
            ArrayNode last = reply.putArray("last_videos");
            for (JsonNode category : store.config.path("video_categories")) {
                List<ObjectNode> videos = videos(c.l(0), category.path("id").asLong(), c.viewer);
                if (videos.isEmpty()) continue;
                ObjectNode block = blocks.addObject();
                block.set("category", category);
                block.set("videos", StandInServer.JSON.valueToTree(videos));
                last.add(videos.get(0));
            }
            reply.set("streaming_platforms", StandInServer.JSON.valueToTree(platformsOf(c.l(0))));
            return reply.put("can_appeal", c.viewer != null);
        });
        h.on("ReleaseVideoApi.categoryVideos", c -> page(videos(c.l(0), c.l(1), c.viewer), c.n(2)));
        h.on("ReleaseVideoAppealApi.categories", c -> {
            ObjectNode reply = ok();
            reply.set("categories", store.config.path("video_categories"));
            return reply;
        });
        h.on("EpisodeApi.updates", c -> {
            if (!store.releases.containsKey(c.l(0))) return code(2);
            ObjectNode reply = page(store.episodeUpdates(c.l(0)), c.n(1));
            ArrayNode updates = reply.putArray("updates");
            for (JsonNode u : reply.path("content")) updates.add(Store.clean((ObjectNode) u));
            reply.remove("content");
            reply.putObject("pagination").put("last_id", updates.isEmpty() ? 0 : updates.get(updates.size() - 1).path("id").asLong());
            return reply;
        });
        h.on("ReportApi.reasons", c -> page(list(store.config.path("report_reasons")), 0));
        h.on("ReportApi.report", c -> {
            long me = me(c);
            boolean reason = false;
            for (JsonNode r : store.config.path("report_reasons")) reason |= r.path("id").asLong() == c.l(2);
            if (!reason) return code(REPORT_INVALID_REASON);
            String message = c.s(3) == null ? "" : c.s(3);
            if (message.length() > 1000) return code(REPORT_INVALID_MESSAGE);
            reports.add(obj().put("id", store.newId()).put("type", c.n(0)).put("entity_id", c.l(1))
                    .put("reason_id", c.l(2)).put("message", message).put("_profile", me).put("timestamp", Store.now()));
            return ok();
        });
    }

    private List<ObjectNode> platformsOf(long release) {
        List<ObjectNode> out = new ArrayList<>();
        for (JsonNode p : store.config.path("streaming_platforms")) {
            if (p.path("_release").asLong() == release) out.add(Store.clean((ObjectNode) p));
        }
        return out;
    }

    /** The release's videos of one category, newest first, in the shape ReleaseVideo reads. */
    private List<ObjectNode> videos(long release, long category, Long viewer) {
        List<ObjectNode> out = new ArrayList<>();
        for (ObjectNode v : store.videos.values()) {
            if (v.path("_release").asLong() != release || v.path("_category").asLong() != category) continue;
            ObjectNode shown = Store.clean(v);
            shown.set("profile", store.profile(v.path("_profile").asLong(), viewer));
            for (JsonNode cat : store.config.path("video_categories")) if (cat.path("id").asLong() == category) shown.set("category", cat);
            long id = v.path("id").asLong();
            shown.put("is_favorite", viewer != null && store.videoFavorites.getOrDefault(viewer, Set.of()).contains(id));
            out.add(shown.put("player_url", v.path("url").asText()));
        }
        return Store.newestFirst(out, "timestamp");
    }

    private static List<ObjectNode> list(JsonNode array) {
        List<ObjectNode> out = new ArrayList<>();
        for (JsonNode n : array) out.add((ObjectNode) n);
        return out;
    }
}
