/*
 * Injects a ReleaseCommentVotesFragment's members; cast to and called once from onAttach.
 */
package com.lanvolix.anixartd.ui.fragment.main.comments.release;

public interface ReleaseCommentVotesFragment_GeneratedInjector {
    void injectFragment(ReleaseCommentVotesFragment fragment);
}
