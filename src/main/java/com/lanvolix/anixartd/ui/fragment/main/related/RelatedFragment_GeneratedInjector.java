/*
 * Injection entry point that fills RelatedFragment's fields from its component.
 */
package com.lanvolix.anixartd.ui.fragment.main.related;

public interface RelatedFragment_GeneratedInjector {
    void injectRelatedFragment(RelatedFragment relatedFragment);
}
