/*
 * Injects a ReleaseCommentRepliesFragment's members; cast to and called once from onAttach.
 */
package com.lanvolix.anixartd.ui.fragment.main.comments.release;

public interface ReleaseCommentRepliesFragment_GeneratedInjector {
    void injectFragment(ReleaseCommentRepliesFragment fragment);
}
