/*
 * Declares the Hilt injector hook that fills CollectionEditorFragment's injected members.
 */
package com.lanvolix.anixartd.ui.fragment.main.collection;

public interface CollectionEditorFragment_GeneratedInjector {
  void inject(CollectionEditorFragment fragment);
}
