package unnamed;

import com.lanvolix.anixartd.database.entity.channel.Channel;
import com.lanvolix.anixartd.network.response.channels.ChannelCreateEditResponse;
import com.lanvolix.anixartd.network.response.channels.ChannelUploadCoverAvatarResponse;

import kotlin.jvm.functions.Function1;

/**
 * Maps the reply of an image upload made after a channel was created or edited back to that
 * create/edit reply. A successful upload puts the new image URL on the channel: kind 0 the
 * avatar, kind 1 the cover.
 */
public final class ChannelUploadResultHandler implements Function1<Object, Object> {
    public final Channel channel;
    public final ChannelCreateEditResponse response;
    public final int kind;

    public ChannelUploadResultHandler(Channel channel, ChannelCreateEditResponse response, int kind) {
        this.channel = channel;
        this.response = response;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        ChannelUploadCoverAvatarResponse upload = (ChannelUploadCoverAvatarResponse) obj;
        if (upload.isSuccess() && upload.getUrl() != null) {
            if (kind == 0) channel.setAvatar(upload.getUrl());
            else channel.setCover(upload.getUrl());
        }
        return response;
    }
}
