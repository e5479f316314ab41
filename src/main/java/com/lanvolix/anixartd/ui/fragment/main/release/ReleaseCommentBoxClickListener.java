/*
 * Handles taps on the release screen's comment box. Guests get the need-auth prompt through
 * onShowNeedAuth. A release with more than three comments logs an AppMetrica event and opens
 * ReleaseCommentsFragment for that release. Otherwise the screen scrolls to the inline box, but
 * only when the tapped view holds focus.
 */
package com.lanvolix.anixartd.ui.fragment.main.release;

import android.view.View;


import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.database.entity.release.Release;
import com.lanvolix.anixartd.presentation.main.release.ReleasePresenter;
import com.lanvolix.anixartd.ui.fragment.FragmentNavigation;
import com.lanvolix.anixartd.ui.fragment.main.comments.release.ReleaseCommentsFragment;

import io.appmetrica.analytics.AppMetrica;


public final class ReleaseCommentBoxClickListener implements View.OnClickListener {
    public final ReleaseFragment fragment;
    public final Release release;

    public ReleaseCommentBoxClickListener(ReleaseFragment releaseFragment, Release release) {
        this.fragment = releaseFragment;
        this.release = release;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // The guest check comes first, so guests never reach the comments screen or the scroll.
        if (this.fragment.getPresenter().prefs.isGuest()) {
            this.fragment.onShowNeedAuth();
            return;
        }
        // With more than three comments the full comments screen is opened instead of the inline box
        if (this.release.getCommentCount() > 3) {
            // Event name comes from the comments-section string resource.
            AppMetrica.reportEvent(this.fragment.getString(R.string.analytics_section_comments));
            FragmentNavigation fragmentNavigation = this.fragment.navigation;
            fragmentNavigation.showFragment(ReleaseCommentsFragment.Companion.newInstance(this.release.getId(), this.release));
            return;
        }
        // Example: with 2 comments and the box focused, a tap scrolls to it; if it is not focused,
        // this tap does nothing.
        if (v.hasFocus()) {
            this.fragment.scrollToCommentBox();
        }
    }
}
