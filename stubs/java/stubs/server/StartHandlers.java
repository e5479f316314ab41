/*
 * Part of the stand-in for the app's backend (see StandInServer): what the main screen asks for at
 * its start, computed from the Store: the own profile's summary and the unread notification count.
 */
package stubs.server;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.List;
import java.util.Map;

import static stubs.server.Handlers.me;
import static stubs.server.Store.code;
import static stubs.server.Store.ok;

final class StartHandlers {

    /** The reply code of a profile banned for good (no end date). */
    static final int CODE_PERM_BANNED = 402;

    private final Handlers h;
    private final Store store;

    StartHandlers(Handlers handlers, Store store) {
        this.h = handlers;
        this.store = store;
    }

    void register() {
        h.on("ProfileApi.info", c -> {
            long me = me(c);
            ObjectNode p = store.profiles.get(me);
            if (p.path("is_banned").asBoolean() && p.path("ban_expires").asLong() == 0) return code(CODE_PERM_BANNED);
            ObjectNode r = ok().put("privilege_level", p.path("privilege_level").asLong())
                    .put("rating_score", p.path("rating_score").asInt())
                    .put("is_sponsor", p.path("is_sponsor").asBoolean())
                    .put("sponsorship_expires", p.path("sponsorship_expires").asLong());
            for (Map.Entry<Long, ObjectNode> e : store.channels.entrySet()) {
                if (e.getValue().path("_owner").asLong() == me) {
                    r.put("channel_id", e.getKey());
                    break;
                }
            }
            return r;
        });
        h.on("NotificationApi.count", c -> ok().put("count",
                store.notifications.getOrDefault(me(c), List.of()).stream().filter(n -> n.path("is_new").asBoolean()).count()));
    }
}
