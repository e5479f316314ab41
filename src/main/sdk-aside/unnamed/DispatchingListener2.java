// Not built. The branches of unnamed/DispatchingListener2.java that only run inside library code (ad SDK, Firebase,
// media3, VK ID, AppMetrica, Tracer internals): no app code reaches them, and they read the libraries'
// private members, so they stay out of the build. Moved here as they stood in DispatchingListener2.
final class DispatchingListener2 {
    }

    @Override // androidx.media3.extractor.BinarySearchSeeker.SeekTimestampConverter
    public final long timeUsToTargetTime(long j2) {
        FlacStreamMetadata flacStreamMetadata = (FlacStreamMetadata) this.target;
        // Multiplies before dividing so sub-second values keep precision. For example, j2 =
        // 2,000,000 and IllIl1l1lI = 44100 give 88200 as the first argument. The product overflows
        // a long if j2 * IllIl1l1lI exceeds Long.MAX_VALUE.
        return Util.lIl1111l1((j2 * flacStreamMetadata.IllIl1l1lI) / 1000000, 0L, flacStreamMetadata.lIl1111l1 - 1);

            case 21:
                return K2.IIlll1lIIl((s2) obj2, (UsageStatsManager) obj);

            case 3:
                ((FirebaseMessaging) obj2).getClass();
                CloudMessage cloudMessage = (CloudMessage) obj;
                // A null message is ignored. The getClass call above still throws first if the
                // target is null.
                if (cloudMessage != null) {
                    // The analytics call runs before l1II1lIIlI on the target, so a throw here
                    // skips that second call.
                    MessagingAnalytics.lI1l1I1ll1(cloudMessage.IIIIIll11I);
                    ((FirebaseMessaging) obj2).l1II1lIIlI();
                    return;
                }
                return;
}
