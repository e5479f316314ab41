/*
 * Reacts to network-type changes for a bandwidth meter, resetting its sampling state when the
 * connection switches to a new type. Every read and write happens while holding the meter's
 * monitor, so none of it interleaves with other code that synchronises on the same meter.
 */
package unnamed;

import androidx.media3.common.util.NetworkTypeObserver;
import androidx.media3.common.util.SystemClock;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;
import androidx.media3.exoplayer.upstream.SlidingPercentile;

import com.google.common.collect.ImmutableList;

public final class BandwidthNetworkListener implements NetworkTypeObserver.Listener {
    public final DefaultBandwidthMeter meter;

    public BandwidthNetworkListener(DefaultBandwidthMeter defaultBandwidthMeter) {
        this.meter = defaultBandwidthMeter;
    }

    @Override // androidx.media3.common.util.NetworkTypeObserver.Listener
    public final void onNetworkTypeChanged(int networkType) {
        DefaultBandwidthMeter meter = this.meter;
        synchronized (meter) {
            int currentType = meter.IllI111l11;
            // Proceeds only when no type has been recorded yet (0) or when the meter's IIl11lIIll
            // flag is set; otherwise the change is ignored.
            if (currentType == 0 || meter.IIl11lIIll) {
                if (currentType == networkType) {
                    return;
                }
                meter.IllI111l11 = networkType;
                // Types 0, 1 and 8 are recorded but do not reset the estimate or the samples.
                if (networkType != 1 && networkType != 0 && networkType != 8) {
                    meter.IIIIIll11I = meter.lI1l1I1ll1(networkType);
                    ((SystemClock) meter.lll1Illll).getClass();
                    long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                    // Passes the time elapsed since IllII1l1I1 (0 when l1II1lIIlI is not
                    // positive), the accumulated l1Il1l1I1I and the new estimate, before the reads
                    // below reset those values.
                    meter.lll1Illll(meter.l1II1lIIlI > 0 ? (int) (elapsedRealtime - meter.IllII1l1I1) : 0,
                            meter.l1Il1l1I1I, meter.IIIIIll11I);
                    meter.IllII1l1I1 = elapsedRealtime;
                    meter.l1Il1l1I1I = 0L;
                    meter.lIl1111l1 = 0L;
                    meter.llllllIllI = 0L;
                    // Empties the sliding percentile so that samples taken on the previous network
                    // do not affect the new one.
                    SlidingPercentile percentile = meter.IllIl1l1lI;
                    percentile.lI1l1I1ll1.clear();
                    percentile.IIl11lIIll = -1;
                    percentile.IllIl1l1lI = 0;
                    percentile.l1II1lIIlI = 0;
                    return;
                }
                return;
            }
        }
    }
}
