// Not built. The branches of unnamed/PreDrawAction.java that only run inside library code (ad SDK, Firebase,
// media3, VK ID, AppMetrica, Tracer internals): no app code reaches them, and they read the libraries'
// private members, so they stay out of the build. Moved here as they stood in PreDrawAction.
final class PreDrawAction {
            case 1:
                RenderNodeBlurController renderNodeBlurController = (RenderNodeBlurController) obj;
                // Both screen positions are refreshed into their arrays before the update call, so
                // it sees this frame's positions.
                renderNodeBlurController.IIl11lIIll.getLocationOnScreen(renderNodeBlurController.IIlll1lIIl);
                renderNodeBlurController.lll1Illll.getLocationOnScreen(renderNodeBlurController.lI1l1I1ll1);
                renderNodeBlurController.l1II1lIIlI();
                return true;
}
