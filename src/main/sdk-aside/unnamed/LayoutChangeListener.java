// Not built. The branches of unnamed/LayoutChangeListener.java that only run inside library code (ad SDK, Firebase,
// media3, VK ID, AppMetrica, Tracer internals): no app code reaches them, and they read the libraries'
// private members, so they stay out of the build. Moved here as they stood in LayoutChangeListener.
final class LayoutChangeListener {
            default:
                PlayerControlView playerControlView = (PlayerControlView) callback;
                int margin = playerControlView.lIl1Il111;
                PopupWindow popupWindow = playerControlView.lll1l1IlII;
                // Only reposition the popup when the size changed while it is showing
                if ((right - left == oldRight - oldLeft && bottom - top == oldBottom - oldTop) || !popupWindow.isShowing()) {
                    return;
                }
                playerControlView.IlII1IlI1l();
                // Aligns the popup's right edge margin in from the control view's right edge and
                // raises it by its own height plus margin. The -1 arguments keep the popup's
                // current size. For example, a width of 1080, a popup width of 400 and a margin of
                // 16 give x = 664, and a popup height of 300 gives y = -316.
                popupWindow.update(view, playerControlView.getWidth() - popupWindow.getWidth() - margin, (-popupWindow.getHeight()) - margin, -1, -1);
                return;
}
