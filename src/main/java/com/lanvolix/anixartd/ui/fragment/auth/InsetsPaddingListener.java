/*
 * Pads a view with its initial top and bottom padding plus window insets, keeps its current left
 * and right padding, and posts a scroll task while the keyboard is showing.
 */
package com.lanvolix.anixartd.ui.fragment.auth;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.widget.NestedScrollView;

import unnamed.AuthInsetsRunnable;

public final class InsetsPaddingListener implements OnApplyWindowInsetsListener {
    public final boolean considerIme;
    public final InitialPadding initialPadding;
    public final boolean includeStatusBarTop;
    public final NestedScrollView scrollView;

    public InsetsPaddingListener(boolean considerIme, InitialPadding initialPadding, boolean includeStatusBarTop, NestedScrollView scrollView) {
        this.considerIme = considerIme;
        this.initialPadding = initialPadding;
        this.includeStatusBarTop = includeStatusBarTop;
        this.scrollView = scrollView;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        // 135: system bars and display cutout, 8: IME
        Insets systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
        boolean hasIme = this.considerIme && windowInsets.isVisible(WindowInsetsCompat.Type.ime());
        // When the keyboard is considered and visible, its bottom inset replaces the system-bar
        // inset rather than adding to it; with an initial bottom of 16 and a 900 px keyboard,
        // bottom padding becomes 916.
        int bottomInset = hasIme
                ? windowInsets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                : systemBars.bottom;

        // Starting from initialPadding instead of the view's current padding keeps repeated inset
        // passes from adding up.
        int topPadding = this.initialPadding.getTop() + (this.includeStatusBarTop ? systemBars.top : 0);
        int bottomPadding = this.initialPadding.getBottom() + bottomInset;

        view.setPadding(
                view.getPaddingLeft(),
                topPadding,
                view.getPaddingRight(),
                bottomPadding
        );

        if (hasIme) {
            AuthInsetsRunnable authInsetsRunnable = new AuthInsetsRunnable(scrollView, 0);
            this.scrollView.post(authInsetsRunnable);
        }

        // The insets are returned unconsumed, so child views still receive them.
        return windowInsets;
    }
}
