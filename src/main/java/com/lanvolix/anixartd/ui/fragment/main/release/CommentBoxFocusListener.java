/*
 * Holds the ReleaseFragment it was built with and calls its scrollToCommentBox each time the
 * watched view gains focus; a loss of focus is ignored.
 */
package com.lanvolix.anixartd.ui.fragment.main.release;

import android.view.View;



public final class CommentBoxFocusListener implements View.OnFocusChangeListener {
    public final ReleaseFragment fragment;

    public CommentBoxFocusListener(ReleaseFragment releaseFragment) {
        this.fragment = releaseFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            this.fragment.scrollToCommentBox();
        }
    }
}
