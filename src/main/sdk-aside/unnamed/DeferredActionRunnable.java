// Not built. The branches of unnamed/DeferredActionRunnable.java that only run inside library code (ad SDK, Firebase,
// media3, VK ID, AppMetrica, Tracer internals): no app code reaches them, and they read the libraries'
// private members, so they stay out of the build. Moved here as they stood in DeferredActionRunnable.
final class DeferredActionRunnable {
            case 3: {
                final ImageViewerView imageViewerView = (ImageViewerView)target;
                final int index = ImageViewerView.IlI1Il1llI;
                // The value is passed shifted by one, e.g. 0 becomes 1.
                imageViewerView.IIIIIll11I(value + 1);
                return;
            }
            case 4: {
                ((ResourcesCompat.FontCallback)target).lI1l1I1ll1(value);
                return;
            }
            case 5: {
                final SideSheetBehavior sideSheetBehavior = (SideSheetBehavior)target;
                final View view = (View)sideSheetBehavior.l1111lII1I.get();
                // If the stored reference yields no view, nothing happens.
                if (view != null) {
                    sideSheetBehavior.II11Il11(value, view, false);
                }
                return;
            }
// Kind 2 (ad SDK): nothing in the app builds it.
            case 2: {
                Ha.a((Ha)target, value);
                return;
            }
}
