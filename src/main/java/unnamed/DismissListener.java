/*
 * Reacts to a PopupWindow being dismissed, with kind deciding what the target is. Kind 0 treats it
 * as an ArticleEditorFragment and clears its channelPopup field. Any other kind treats it as a
 * PopupMenuBuilder, tidies the anchor and runs the builder's own dismiss callback.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.widget.PopupWindow;

import com.skydoves.balloon.Balloon;
import com.lanvolix.anixartd.ui.fragment.main.articles.editor.ArticleEditorFragment;
import com.lanvolix.anixartd.utils.ui.menu.PopupMenuBuilder;

public final class DismissListener implements PopupWindow.OnDismissListener {
    public final int kind;
    public final Object target;

    public DismissListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDismiss() {
        switch (kind) {
            case 0: {
                ArticleEditorFragment fragment = (ArticleEditorFragment) target;
                // Dropping the reference means the fragment no longer holds the dismissed popup.
                fragment.channelPopup = null;
                break;
            }
            default: {
                PopupMenuBuilder popupMenuBuilder = (PopupMenuBuilder) target;
                // The anchor's animation is cleared only when the menu dismisses on touch. The
                // optional onDismiss callback then runs in either case and is skipped only when it
                // is null.
                if (popupMenuBuilder.getDismissOnTouch()) {
                    popupMenuBuilder.getAnchor().clearAnimation();
                }
                kotlin.jvm.functions.Function0 dismissListener = popupMenuBuilder.getOnDismiss();
                if (dismissListener != null) {
                    dismissListener.invoke();
                }
                break;
            }
        }
    }
}
