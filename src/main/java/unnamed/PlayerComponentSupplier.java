/*
 * Supplies media3 player parts for the player activity, chosen by type: 0 gives a
 * DefaultMediaSourceFactory with default extractors, 1 gives a DefaultTrackSelector, and any other
 * value gives the shared DefaultBandwidthMeter. Cases 0 and 1 build a new object on each get call.
 */
package unnamed;

import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;
import androidx.media3.extractor.DefaultExtractorsFactory;

import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableList;
import com.lanvolix.anixartd.ui.activity.swiftplayer.SwiftPlayerActivity;

public final class PlayerComponentSupplier implements Supplier {
    public final int type;
    public final SwiftPlayerActivity activity;

    public PlayerComponentSupplier(SwiftPlayerActivity swiftPlayerActivity, int i) {
        this.type = i;
        this.activity = swiftPlayerActivity;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        int i = this.type;
        SwiftPlayerActivity swiftPlayerActivity = this.activity;
        switch (i) {
            case 0:
                return new DefaultMediaSourceFactory(swiftPlayerActivity, new DefaultExtractorsFactory());
            case 1:
                return new DefaultTrackSelector(swiftPlayerActivity);
            default:
                DefaultBandwidthMeter bandwidthMeter;
                // Lazily creates the shared bandwidth meter instance
                synchronized (DefaultBandwidthMeter.class) {
                    // getSingletonInstance hands back one shared meter, so every player built from
                    // this supplier shares one bandwidth estimate; the lock on the class object
                    // guards that shared instance.
                    bandwidthMeter = DefaultBandwidthMeter.getSingletonInstance(swiftPlayerActivity);
                }
                return bandwidthMeter;
        }
    }
}
