// Not built. The branches of unnamed/AppDependencyProvider.java that only run inside library code (ad SDK, Firebase,
// media3, VK ID, AppMetrica, Tracer internals): no app code reaches them, and they read the libraries'
// private members, so they stay out of the build. Moved here as they stood in AppDependencyProvider.
final class AppDependencyProvider {
            case 5:
                // From here on each mode maps to one static factory, so mode numbers must match
                // wherever these providers are created.
                return TracerPerformanceTracker.IIlll1lIIl();
}
