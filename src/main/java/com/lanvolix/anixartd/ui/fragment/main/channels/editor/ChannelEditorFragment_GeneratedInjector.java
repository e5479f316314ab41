package com.lanvolix.anixartd.ui.fragment.main.channels.editor;

/** Generated entry point to inject the fragment */
public interface ChannelEditorFragment_GeneratedInjector {
  /**
   * Hilt's fragment component implements this; Hilt_ChannelEditorFragment casts its component to
   * it on attach.
   */
  void injectChannelEditorFragment(ChannelEditorFragment channelEditorFragment);
}
