/*
 * Injects a ReleaseCommentsFragment's members; cast to and called once from onAttach.
 */
package com.lanvolix.anixartd.ui.fragment.main.comments.release;

public interface ReleaseCommentsFragment_GeneratedInjector {
    void injectFragment(ReleaseCommentsFragment fragment);
}
