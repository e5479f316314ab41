/*
 * Part of the stand-in for the app's backend (see StandInServer): creating and editing channels,
 * articles and article suggestions, and publishing a suggestion. Each reply is computed from the
 * Store; the other channel and article methods are in ContentHandlers.
 */
package stubs.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import stubs.server.StandInServer.Call;

import java.util.HashMap;
import java.util.Map;

import static stubs.server.Handlers.me;
import static stubs.server.Store.code;
import static stubs.server.Store.now;
import static stubs.server.Store.obj;
import static stubs.server.Store.ok;

final class ArticlesHandlers {

    static final int TITLE_MAX = 64;
    static final int DESCRIPTION_MAX = 500;
    static final int CHANNELS_PER_PROFILE = 5;

    private final Handlers h;
    private final Store store;

    ArticlesHandlers(Handlers handlers, Store store) {
        this.h = handlers;
        this.store = store;
    }

    void register() {
        channels();
        articles();
        suggestions();
    }

    private int permission(Call c, long channel) {
        return c.viewer == null ? 0 : store.permissions.getOrDefault(channel, Map.of()).getOrDefault(c.viewer, 0);
    }

    private ObjectNode liveChannel(long id) {
        ObjectNode channel = store.channels.get(id);
        return channel == null || channel.path("is_deleted").asBoolean() ? null : channel;
    }

    // ---- channels -----------------------------------------------------------------------------------

    /** 2: bad title, 3: bad description; null when the request is valid. */
    private static ObjectNode invalidChannel(JsonNode req) {
        String title = ContentHandlers.field(req, "title").asText("").trim();
        if (title.isEmpty() || title.length() > TITLE_MAX) return code(2);
        if (ContentHandlers.field(req, "description").asText("").length() > DESCRIPTION_MAX) return code(3);
        return null;
    }

    private static void applyChannel(ObjectNode channel, JsonNode req) {
        channel.put("title", ContentHandlers.field(req, "title").asText().trim());
        channel.put("description", ContentHandlers.field(req, "description").asText(""));
        channel.put("is_commenting_enabled", ContentHandlers.field(req, "isCommentingEnabled").asBoolean());
        channel.put("is_article_suggestion_enabled", ContentHandlers.field(req, "isArticleSuggestionEnabled").asBoolean());
        for (String f : new String[]{"isEpisodeChannelWidgetEnabled", "episodeChannelWidgetSort",
                "episodeChannelWidgetPopularityPeriod", "episodeChannelWidgetArticleCount"}) {
            JsonNode v = ContentHandlers.field(req, f);
            if (!v.isMissingNode() && !v.isNull()) channel.set(Handlers.snake(f), v);
        }
        channel.put("last_update_date", now());
    }

    private ObjectNode channelReply(long id, long me) {
        ObjectNode r = ok();
        r.set("channel", store.channel(id, me));
        return r;
    }

    private void channels() {
        h.on("ChannelApi.create", c -> {
            long me = me(c);
            ObjectNode invalid = invalidChannel(c.body(0));
            if (invalid != null) return invalid;
            long owned = store.channels.values().stream().filter(ch -> ch.path("_owner").asLong() == me
                    && !ch.has("_blog_profile") && !ch.path("is_deleted").asBoolean()).count();
            if (owned >= CHANNELS_PER_PROFILE) return code(4);
            long id = store.newId();
            ObjectNode channel = obj().put("id", id).put("creation_date", now()).put("_owner", me);
            applyChannel(channel, c.body(0));
            store.channels.put(id, channel);
            store.permissions.computeIfAbsent(id, k -> new HashMap<>()).put(me, 2);
            return channelReply(id, me);
        });
        h.on("ChannelApi.edit", c -> {
            long me = me(c);
            ObjectNode channel = liveChannel(c.l(0));
            if (channel == null) return code(2);
            if (permission(c, c.l(0)) < 2) return code(7);
            ObjectNode invalid = invalidChannel(c.body(1));
            if (invalid != null) return invalid;
            applyChannel(channel, c.body(1));
            return channelReply(c.l(0), me);
        });
    }

    // ---- articles -----------------------------------------------------------------------------------

    /** The plain text of the paragraph, header and quote blocks, which search reads. */
    private static String text(JsonNode payload) {
        StringBuilder out = new StringBuilder();
        for (JsonNode block : payload.path("blocks")) {
            String t = block.path("data").path("text").asText("");
            if (!t.isEmpty()) out.append(out.length() == 0 ? "" : " ").append(t);
        }
        return out.toString();
    }

    /**
     * Checks an article request: 2 when the reposted article is missing, 3 when there is neither a
     * block nor a repost. Null when it is valid.
     */
    private ObjectNode invalidArticle(JsonNode req) {
        long repost = ContentHandlers.field(req, "repostArticleId").asLong();
        if (repost != 0 && (!store.articles.containsKey(repost) || store.articles.get(repost).path("is_deleted").asBoolean())) {
            return code(2);
        }
        JsonNode payload = req.path("payload");
        if (!payload.path("blocks").isArray() || (payload.path("blocks").isEmpty() && repost == 0)) return code(3);
        return null;
    }

    private static ObjectNode applyArticle(ObjectNode article, JsonNode req) {
        JsonNode payload = req.path("payload");
        article.set("payload", payload.deepCopy());
        article.put("_text", text(payload));
        article.put("is_signed", ContentHandlers.field(req, "isSigned").asBoolean());
        long repost = ContentHandlers.field(req, "repostArticleId").asLong();
        if (repost != 0) article.put("_repost", repost);
        else article.remove("_repost");
        return article.put("last_update_date", now());
    }

    private ObjectNode articleReply(long id, long me) {
        ObjectNode r = ok();
        r.set("article", store.article(id, me));
        return r;
    }

    /** A new article of the author in the channel, stored and returned as the reply. */
    private ObjectNode newArticle(long channel, long author, JsonNode req, long viewer) {
        long id = store.newId();
        ObjectNode article = obj().put("id", id).put("_channel", channel).put("_author", author).put("creation_date", now());
        store.articles.put(id, applyArticle(article, req));
        return articleReply(id, viewer);
    }

    private void articles() {
        h.on("ArticleApi.create", c -> {
            long me = me(c);
            long channel = c.l(0);
            if (liveChannel(channel) == null) return code(2);
            if (permission(c, channel) < 1) return code(9);
            ObjectNode invalid = invalidArticle(c.body(1));
            return invalid != null ? invalid : newArticle(channel, me, c.body(1), me);
        });
        h.on("ArticleApi.edit", c -> {
            long me = me(c);
            ObjectNode article = store.articles.get(c.l(0));
            if (article == null || article.path("is_deleted").asBoolean()) return code(2);
            if (article.path("_author").asLong() != me && permission(c, article.path("_channel").asLong()) < 2) return code(9);
            ObjectNode invalid = invalidArticle(c.body(1));
            if (invalid != null) return invalid;
            applyArticle(article, c.body(1));
            return articleReply(c.l(0), me);
        });
    }

    // ---- suggestions --------------------------------------------------------------------------------

    private void suggestions() {
        h.on("ArticleSuggestionApi.create", c -> {
            long me = me(c);
            ObjectNode channel = liveChannel(c.l(0));
            if (channel == null) return code(2);
            if (!channel.path("is_article_suggestion_enabled").asBoolean()) return code(5);
            ObjectNode invalid = invalidArticle(c.body(1));
            if (invalid != null) return invalid;
            long id = store.newId();
            ObjectNode suggestion = obj().put("id", id).put("_channel", c.l(0)).put("_author", me).put("creation_date", now());
            store.suggestions.put(id, applyArticle(suggestion, c.body(1)));
            ObjectNode shown = Store.clean(suggestion);
            shown.set("channel", store.channel(c.l(0), me));
            shown.set("author", store.profileCompact(me));
            ObjectNode r = ok();
            r.set("article", shown);
            return r;
        });
        h.on("ArticleSuggestionApi.publish", c -> {
            long me = me(c);
            ObjectNode suggestion = store.suggestions.get(c.l(0));
            if (suggestion == null) return code(2);
            long channel = suggestion.path("_channel").asLong();
            if (liveChannel(channel) == null) return code(2);
            if (permission(c, channel) < 1) return code(9);
            ObjectNode invalid = invalidArticle(c.body(1));
            if (invalid != null) return invalid;
            store.suggestions.remove(c.l(0));
            return newArticle(channel, suggestion.path("_author").asLong(), c.body(1), me);
        });
    }
}
