/*
 * Runnable that, when posted, scrolls the given NestedScrollView so that its focused field comes
 * into view. Every kind value leads to the same call, so the value chosen at construction does not
 * change what happens.
 */
package unnamed;

import androidx.core.widget.NestedScrollView;

import com.lanvolix.anixartd.ui.fragment.auth.AuthInsetsUtilsKt;

public final class AuthInsetsRunnable implements Runnable {

    public final int kind;
    public final NestedScrollView scrollView;

    public AuthInsetsRunnable(NestedScrollView nestedScrollView, int i) {
        this.kind = i;
        this.scrollView = nestedScrollView;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AuthInsetsUtilsKt.scrollFocusedFieldIntoView(this.scrollView);
                return;
            default:
                AuthInsetsUtilsKt.scrollFocusedFieldIntoView(this.scrollView);
                return;
        }
    }
}
