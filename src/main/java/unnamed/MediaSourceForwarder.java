/*
 * Adapts a child source's callback to its CompositeMediaSource. When the child reports a source
 * and Timeline through the MediaSourceCaller method, the composite receives them alongside the
 * childSourceId object set at construction.
 */
package unnamed;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.BaseMediaSource;
import androidx.media3.exoplayer.source.CompositeMediaSource;
import androidx.media3.exoplayer.source.MediaSource;

public final class MediaSourceForwarder implements MediaSource.MediaSourceCaller {
    public final CompositeMediaSource compositeSource;
    public final Object childSourceId;

    public MediaSourceForwarder(CompositeMediaSource compositeMediaSource, Object obj) {
        this.compositeSource = compositeMediaSource;
        this.childSourceId = obj;
    }

    @Override
    public final void IIlll1lIIl(BaseMediaSource baseMediaSource, Timeline timeline) {
        // The argument order is id, then source, then timeline, and all three reach the
        // composite's method unchanged.
        this.compositeSource.IIIllI1lIl(this.childSourceId, baseMediaSource, timeline);
    }
}
