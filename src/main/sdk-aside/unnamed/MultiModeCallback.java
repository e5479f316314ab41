// Not built. The branches of unnamed/MultiModeCallback.java that only run inside library code (ad SDK, Firebase,
// media3, VK ID, AppMetrica, Tracer internals): no app code reaches them, and they read the libraries'
// private members, so they stay out of the build. Moved here as they stood in MultiModeCallback.
final class MultiModeCallback {
                   LibraryVersionComponent.VersionExtractor,

                   GlideSuppliers.GlideSupplier,
                   PrimitiveConstructor.PrimitiveConstructionFunction,

                   FunctionWithThrowable,

    }

    @Override
    public final Object constructPrimitive(Key key) throws GeneralSecurityException {
        HmacKey hmacKey = (HmacKey) key;
        ChunkedHmacImpl chunkedHmac = new ChunkedHmacImpl(hmacKey);
        // The HmacKey cast above throws ClassCastException for any other key type. The check fails
        // only in FIPS mode without BoringCrypto; then no primitive is returned and the caller
        // gets the exception.
        if (TinkFipsUtil.AlgorithmFipsCompatibility.ALGORITHM_REQUIRES_BORINGCRYPTO.isCompatible()) {
            return chunkedHmac;
        }
        throw new GeneralSecurityException("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");

     * Mode 2 expects a Clock. Every other mode casts its argument to ActivityManager and throws
     * ClassCastException on anything else.
     */
    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 2:
                return new DefaultAnalyticsCollector((Clock) obj);
            default:
                return K2.lI1l1I1ll1((ActivityManager) obj);
        }
    }

    @Override
    public final Object get() {
        return GlideBitmapFactory.GainmapDecoderWorkaroundStateCalculator.IIlll1lIIl();
    }

    /**

    /**
     * Mode 0 returns a ScheduledExecutorService and mode 1 the UI executor. Mode 12 builds the
     * installations component, and every other mode builds Firestore.
     */
    @Override
    public final Object create(ComponentContainer componentContainer) {
        switch (this.mode) {
            case 0:
                return (ScheduledExecutorService) ExecutorsRegistrar.lI1l1I1ll1.get();
            case 1:
                Lazy lazy = ExecutorsRegistrar.IIlll1lIIl;
                return UiExecutor.INSTANCE;
            case 12:
                return FirebaseInstallationsRegistrar.IIlll1lIIl(componentContainer);
            default:
                return FirestoreRegistrar.IIlll1lIIl(componentContainer);
        }
    }

    /**
     * No branch returns null. A missing ApplicationInfo or installer gives "".
     */
    @Override
    public final String extract(Context context) {
        switch (this.mode) {
            case 8:
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
            case 9:
                return FirebaseCommonRegistrar.IIlll1lIIl(context);
            case 10:
                int i = Build.VERSION.SDK_INT;
                // Features are tested in the order tv, watch, auto, embedded, so a device
                // declaring several gets the first match. Embedded counts only from API 26, and a
                // device with none of these gets "".
                return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv" : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch" : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto" : (i < 26 || !context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) ? "" : "embedded";
            default:
                String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                return installerPackageName != null ? FirebaseCommonRegistrar.lI1l1I1ll1(installerPackageName) : "";
        }
    }
}
