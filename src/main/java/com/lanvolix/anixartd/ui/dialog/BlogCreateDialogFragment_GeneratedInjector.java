package com.lanvolix.anixartd.ui.dialog;

/**
 * Implemented by the generated fragment component; Hilt_BlogCreateDialogFragment calls it once per fragment.
 */
public interface BlogCreateDialogFragment_GeneratedInjector {
    void injectBlogCreateDialogFragment(BlogCreateDialogFragment blogCreateDialogFragment);
}
