/*
 * A Function1 used mostly as a predicate: it compares an id taken from the argument with a fixed
 * target id and returns a Boolean. The mode decides both the argument's expected type and which id
 * is read: an article's own id, its channel's id, or a badge, channel, edit-enforcement entity or
 * release-video id. Mode 15 differs: it takes a channel-unsubscribe response, posts a channel
 * mutation event for the target id on success, and returns Unit rather than a Boolean.
 */
package unnamed;

import com.lanvolix.anixartd.database.entity.article.Article;
import com.lanvolix.anixartd.database.entity.channel.Channel;
import com.lanvolix.anixartd.database.entity.profile.Badge;
import com.lanvolix.anixartd.database.entity.profile.enforcement.EditEnforcement;
import com.lanvolix.anixartd.database.entity.release.video.ReleaseVideo;
import com.lanvolix.anixartd.network.response.channels.ChannelUnsubscribeResponse;
import com.lanvolix.anixartd.utils.events.ChannelMutationEvent;
import com.lanvolix.anixartd.utils.events.EventBusKt;
import com.lanvolix.anixartd.utils.events.mutation.ChannelMutation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IdMatchPredicate implements Function1 {
    public final int mode;
    /**
     * Compared with == as a primitive long, so a match is exact numeric equality.
     */
    public final long targetId;
    @Override
    public final Object invoke(Object item) {
        switch (mode) {
            case 0:
                return Boolean.valueOf(((Article) item).getId() == targetId);
            case 1:
                // Modes 1, 10 and 14 match articles by their channel's id, e.g. every article in
                // channel 42 when targetId is 42.
                return Boolean.valueOf(((Article) item).getChannel().getId() == targetId);
            case 10:
                return Boolean.valueOf(((Article) item).getChannel().getId() == targetId);
            case 17:
                return Boolean.valueOf(((Badge) item).getId() == targetId);
            case 18:
                {
                    
                    Long entityId = ((EditEnforcement) item).getEntityId();
                    // A null entity id never matches, and the null check also keeps the Long from
                    // being unboxed while null.
                    return Boolean.valueOf(entityId != null && entityId.longValue() == targetId);
                }
            case 14:
                return Boolean.valueOf(((Article) item).getChannel().getId() == targetId);
            case 19:
                return Boolean.valueOf(((Article) item).getId() == targetId);
            case 12:
                return Boolean.valueOf(((Article) item).getId() == targetId);
            case 2:
                return Boolean.valueOf(((Article) item).getId() == targetId);
            case 3:
                return Boolean.valueOf(((Article) item).getId() == targetId);
            case 6:
                return Boolean.valueOf(((Article) item).getId() == targetId);
            case 11:
                return Boolean.valueOf(((Article) item).getId() == targetId);
            case 4:
                return Boolean.valueOf(((Channel) item).getId() == targetId);
            case 5:
                return Boolean.valueOf(((Channel) item).getId() == targetId);
            case 7:
                return Boolean.valueOf(((Channel) item).getId() == targetId);
            case 8:
                return Boolean.valueOf(((Channel) item).getId() == targetId);
            case 9:
                return Boolean.valueOf(((Channel) item).getId() == targetId);
            case 13:
                return Boolean.valueOf(((Channel) item).getId() == targetId);
            case 16:
                return Boolean.valueOf(((Channel) item).getId() == targetId);
            case 15:
                if (((ChannelUnsubscribeResponse) item).isSuccess()) {
                    long l = this.targetId;
                    // The mutation carries -1 and Boolean.FALSE in the places where the subscribe
                    // handlers send 1 and TRUE.
                    ChannelMutation channelMutation = new ChannelMutation(null, null, null, null, null, null, null, null, null, null, Integer.valueOf(- 1), Boolean.FALSE, null, null);
                    EventBusKt.post(new ChannelMutationEvent(l, channelMutation));
                }
                return Unit.INSTANCE;
            default:
                // Any mode not listed, such as 20, treats the argument as a ReleaseVideo.
                return Boolean.valueOf(((ReleaseVideo) item).getId() == targetId);
        }
    }

    /**
     * The mode must match the type of the items later passed to invoke, or the cast throws
     * ClassCastException.
     */
    public IdMatchPredicate(long j, int value) {
        this.mode = value;
        targetId = j;
    }

}
