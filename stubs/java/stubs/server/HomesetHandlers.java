/*
 * Part of the stand-in for the app's backend (see StandInServer): the home and settings screens'
 * calls that Handlers lacks (the releases with episode notifications chosen by dubbing type),
 * computed from the Store.
 */
package stubs.server;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubs.server.Store.page;

final class HomesetHandlers {

    private final Handlers h;
    private final Store store;

    HomesetHandlers(Handlers handlers, Store store) {
        this.h = handlers;
        this.store = store;
    }

    void register() {
        h.on("NotificationPreferenceApi.profileReleaseTypeNotificationPreferenceReleases", c -> {
            List<ObjectNode> list = new ArrayList<>();
            for (Map.Entry<Long, Set<Long>> e : store.typeNotifications.getOrDefault(Handlers.me(c), Map.of()).entrySet()) {
                ObjectNode release = store.release(e.getKey(), c.viewer);
                if (release == null || e.getValue().isEmpty()) continue;
                list.add(release.put("is_release_type_notifications_enabled", true)
                        .put("profile_release_type_notification_preference_count", e.getValue().size()));
            }
            return page(list, c.n(0));
        });
    }
}
